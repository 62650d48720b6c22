/** Stand-in for the DevUtils library (dev.utils.app.RecyclerViewUtils): sets the span count of a grid RecyclerView. */
package dev.utils.app;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static boolean setSpanCount(final RecyclerView recyclerView, final int spanCount) {
        if (recyclerView == null) return false;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanCount(spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) manager).setSpanCount(spanCount);
        } else {
            return false;
        }
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        return true;
    }
}
