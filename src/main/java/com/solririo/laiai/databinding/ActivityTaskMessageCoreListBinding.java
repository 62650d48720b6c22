/*
 * Binds the activity_task_message_core_list layout. inflate builds the tree and passes the root to
 * bind, which finds five required views by id and keeps them, with the LinearLayout root, in final
 * fields. Any missing view stops bind with a NullPointerException naming its id, so a binding that
 * is returned never holds a null field.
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

public final class ActivityTaskMessageCoreListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tvEmptyData;

    @NonNull
    public final View viewStatusBar;

    /**
     * Reached only from bind, after every lookup has succeeded, so no argument here is null.
     */
    private ActivityTaskMessageCoreListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh, @NonNull MyToolbar toolbar, @NonNull TextView tvEmptyData, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.tvEmptyData = tvEmptyData;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTaskMessageCoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskMessageCoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens below, and a null parent
        // with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.activity_task_message_core_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskMessageCoreListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty_data;
            TextView tvEmptyData = rootView.findViewById(id);
            if (tvEmptyData == null) {
                // Example: if tv_empty_data is absent, the three earlier lookups succeed, this one
                // returns null with id still R.id.tv_empty_data, and view_status_bar is never
                // looked up.
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException, not the missing-view error, when
            // rootView has another type.
            return new ActivityTaskMessageCoreListBinding((LinearLayout) rootView, recyclerView, refresh,
                    toolbar, tvEmptyData, viewStatusBar);
        }
        // Names the missing resource, e.g. com.solririo.laiai:id/refresh, in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
