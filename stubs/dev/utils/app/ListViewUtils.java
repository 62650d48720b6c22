/** Stand-in for the DevUtils library (dev.utils.app.ListViewUtils): scrolls RecyclerView, ListView, ScrollView and NestedScrollView to a position or the top. */
package dev.utils.app;

import android.view.View;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListViewUtils {

    private ListViewUtils() {
    }

    public static <T extends View> T scrollToPosition(final T view, final int position) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(Math.max(0, position));
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(Math.max(0, position));
        }
        return view;
    }

    public static <T extends View> T smoothScrollToPosition(final T view, final int position) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).smoothScrollToPosition(Math.max(0, position));
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollToPosition(Math.max(0, position));
        }
        return view;
    }

    public static <T extends View> T scrollToTop(final T view) {
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            scrollToPosition(view, 0);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).scrollTo(0, 0);
        } else if (view instanceof ScrollView || view instanceof HorizontalScrollView) {
            view.scrollTo(0, 0);
        } else if (view != null) {
            view.scrollTo(0, 0);
        }
        return view;
    }

    public static <T extends View> T smoothScrollToTop(final T view) {
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            smoothScrollToPosition(view, 0);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).smoothScrollTo(0, 0);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).smoothScrollTo(0, 0);
        } else if (view instanceof HorizontalScrollView) {
            ((HorizontalScrollView) view).smoothScrollTo(0, 0);
        } else if (view != null) {
            view.scrollTo(0, 0);
        }
        return view;
    }
}
