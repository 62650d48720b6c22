/*
 * Inflates the activity_integral_exchange_fans layout and keeps final references to eight of its
 * child views. These include a MyToolbar, a RecyclerView, a SmartRefreshLayout, several TextViews
 * and a plain View under view_status_bar. The inflate overloads produce the root and pass it to
 * bind, which checks every required id and builds the instance. If any child is absent, bind
 * throws with that view's resource name, so a returned binding never has a null field.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityIntegralExchangeFansBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the passed root to LinearLayout, so a root of another
     * class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView vidAiefEmptyData;

    @NonNull
    public final TextView vidAiefIntegralTv;

    @NonNull
    public final RecyclerView vidAiefRecycler;

    @NonNull
    public final SmartRefreshLayout vidAiefRefresh;

    @NonNull
    public final TextView vidAiefTimeTv;

    @NonNull
    public final TextView vidAiefTitleTv;

    /**
     * Typed only as View, so callers get no subclass methods without their own cast.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityIntegralExchangeFansBinding(@NonNull LinearLayout rootView,
            @NonNull MyToolbar toolbar, @NonNull TextView vidAiefEmptyData,
            @NonNull TextView vidAiefIntegralTv, @NonNull RecyclerView vidAiefRecycler,
            @NonNull SmartRefreshLayout vidAiefRefresh, @NonNull TextView vidAiefTimeTv,
            @NonNull TextView vidAiefTitleTv, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAiefEmptyData = vidAiefEmptyData;
        this.vidAiefIntegralTv = vidAiefIntegralTv;
        this.vidAiefRecycler = vidAiefRecycler;
        this.vidAiefRefresh = vidAiefRefresh;
        this.vidAiefTimeTv = vidAiefTimeTv;
        this.vidAiefTitleTv = vidAiefTitleTv;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralExchangeFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralExchangeFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout's own root rather than parent,
        // which is what bind needs to search.
        View root = inflater.inflate(R.layout.activity_integral_exchange_fans, parent, false);
        if (attachToParent) {
            // Manual attach; a true attachToParent with a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralExchangeFansBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first null lookup breaks out of this block past the return, to the throw below with
        // id still set to the missing view. The order here decides which of several missing views
        // is reported: toolbar is checked first, view_status_bar last.
        missingId: {
            id = R.id.toolbar;
            // The result of findViewById is cast to the declared type, so a view of the wrong
            // class under this id throws ClassCastException.
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_aief_empty_data;
            TextView vidAiefEmptyData = rootView.findViewById(id);
            if (vidAiefEmptyData == null) {
                break missingId;
            }

            id = R.id.vid_aief_integral_tv;
            TextView vidAiefIntegralTv = rootView.findViewById(id);
            if (vidAiefIntegralTv == null) {
                break missingId;
            }

            id = R.id.vid_aief_recycler;
            RecyclerView vidAiefRecycler = rootView.findViewById(id);
            if (vidAiefRecycler == null) {
                break missingId;
            }

            id = R.id.vid_aief_refresh;
            SmartRefreshLayout vidAiefRefresh = rootView.findViewById(id);
            if (vidAiefRefresh == null) {
                break missingId;
            }

            id = R.id.vid_aief_time_tv;
            TextView vidAiefTimeTv = rootView.findViewById(id);
            if (vidAiefTimeTv == null) {
                break missingId;
            }

            id = R.id.vid_aief_title_tv;
            TextView vidAiefTitleTv = rootView.findViewById(id);
            if (vidAiefTitleTv == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Only reached when all eight views were found.
            return new ActivityIntegralExchangeFansBinding((LinearLayout) rootView, toolbar,
                    vidAiefEmptyData, vidAiefIntegralTv, vidAiefRecycler, vidAiefRefresh,
                    vidAiefTimeTv, vidAiefTitleTv, viewStatusBar);
        }
        // The full resource name of the failing id, e.g. one ending in id/toolbar, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
