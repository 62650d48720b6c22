/*
 * Binds the activity_task_message_core layout to typed references. inflate builds the tree from
 * that resource and always ends in bind, which looks up fourteen required views under the root and
 * stores them with the root in final public fields. The lookups run in alphabetical order of id
 * name, which is also the constructor's parameter order. The fields are six RelativeLayout views,
 * six plain View views, the toolbar and the status-bar view, and bind checks nothing about them
 * beyond presence. The first null lookup ends binding with a NullPointerException naming that id,
 * so only one missing view is reported per call.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityTaskMessageCoreBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, as are the other atmc..._redview fields, so callers get just the base
     * View API for it.
     */
    @NonNull
    public final View atmcAftersaleRedview;

    @NonNull
    public final RelativeLayout atmcAftersaleRela;

    @NonNull
    public final View atmcAnnouncementRedview;

    @NonNull
    public final RelativeLayout atmcAnnouncementRela;

    @NonNull
    public final RelativeLayout atmcMessageNotice;

    @NonNull
    public final View atmcMessageRedview;

    @NonNull
    public final View atmcOrderRedview;

    @NonNull
    public final RelativeLayout atmcOrderRela;

    @NonNull
    public final View atmcPullNewRedview;

    @NonNull
    public final RelativeLayout atmcPullNewRela;

    @NonNull
    public final View atmcServiceRedview;

    @NonNull
    public final RelativeLayout atmcServiceRela;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final View viewStatusBar;

    /**
     * Fifteen positional parameters, seven of them plain View and six RelativeLayout, so swapping
     * two arguments of the same type would still compile; the call in bind must keep exactly this
     * order.
     */
    private ActivityTaskMessageCoreBinding(@NonNull LinearLayout rootView, @NonNull View atmcAftersaleRedview, @NonNull RelativeLayout atmcAftersaleRela, @NonNull View atmcAnnouncementRedview, @NonNull RelativeLayout atmcAnnouncementRela, @NonNull RelativeLayout atmcMessageNotice, @NonNull View atmcMessageRedview, @NonNull View atmcOrderRedview, @NonNull RelativeLayout atmcOrderRela, @NonNull View atmcPullNewRedview, @NonNull RelativeLayout atmcPullNewRela, @NonNull View atmcServiceRedview, @NonNull RelativeLayout atmcServiceRela, @NonNull MyToolbar toolbar, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.atmcAftersaleRedview = atmcAftersaleRedview;
        this.atmcAftersaleRela = atmcAftersaleRela;
        this.atmcAnnouncementRedview = atmcAnnouncementRedview;
        this.atmcAnnouncementRela = atmcAnnouncementRela;
        this.atmcMessageNotice = atmcMessageNotice;
        this.atmcMessageRedview = atmcMessageRedview;
        this.atmcOrderRedview = atmcOrderRedview;
        this.atmcOrderRela = atmcOrderRela;
        this.atmcPullNewRedview = atmcPullNewRedview;
        this.atmcPullNewRela = atmcPullNewRela;
        this.atmcServiceRedview = atmcServiceRedview;
        this.atmcServiceRela = atmcServiceRela;
        this.toolbar = toolbar;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTaskMessageCoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container supplies layout params and the root
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskMessageCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the root gets layout params matching that
        // container; the addView below is the only attach step, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_task_message_core, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskMessageCoreBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId:
        {
            // Each lookup overwrites id before searching, and the first null result decides which
            // id the error reports.
            id = R.id.atmc_aftersale_redview;
            View atmcAftersaleRedview = rootView.findViewById(id);
            if (atmcAftersaleRedview == null) {
                break missingId;
            }

            id = R.id.atmc_aftersale_rela;
            RelativeLayout atmcAftersaleRela = rootView.findViewById(id);
            if (atmcAftersaleRela == null) {
                break missingId;
            }

            id = R.id.atmc_announcement_redview;
            View atmcAnnouncementRedview = rootView.findViewById(id);
            if (atmcAnnouncementRedview == null) {
                break missingId;
            }

            id = R.id.atmc_announcement_rela;
            RelativeLayout atmcAnnouncementRela = rootView.findViewById(id);
            if (atmcAnnouncementRela == null) {
                break missingId;
            }

            id = R.id.atmc_message_notice;
            RelativeLayout atmcMessageNotice = rootView.findViewById(id);
            // Example: if both atmc_message_notice and atmc_order_rela are absent, binding stops
            // here and only atmc_message_notice appears in the message; the second gap is reported
            // only once the first view exists.
            if (atmcMessageNotice == null) {
                break missingId;
            }

            id = R.id.atmc_message_redview;
            View atmcMessageRedview = rootView.findViewById(id);
            if (atmcMessageRedview == null) {
                break missingId;
            }

            id = R.id.atmc_order_redview;
            View atmcOrderRedview = rootView.findViewById(id);
            if (atmcOrderRedview == null) {
                break missingId;
            }

            id = R.id.atmc_order_rela;
            RelativeLayout atmcOrderRela = rootView.findViewById(id);
            if (atmcOrderRela == null) {
                break missingId;
            }

            id = R.id.atmc_pull_new_redview;
            View atmcPullNewRedview = rootView.findViewById(id);
            if (atmcPullNewRedview == null) {
                break missingId;
            }

            id = R.id.atmc_pull_new_rela;
            RelativeLayout atmcPullNewRela = rootView.findViewById(id);
            if (atmcPullNewRela == null) {
                break missingId;
            }

            id = R.id.atmc_service_redview;
            View atmcServiceRedview = rootView.findViewById(id);
            if (atmcServiceRedview == null) {
                break missingId;
            }

            id = R.id.atmc_service_rela;
            RelativeLayout atmcServiceRela = rootView.findViewById(id);
            if (atmcServiceRela == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the LinearLayout cast still throws
            // ClassCastException if rootView is some other type.
            return new ActivityTaskMessageCoreBinding((LinearLayout) rootView, atmcAftersaleRedview,
                    atmcAftersaleRela, atmcAnnouncementRedview, atmcAnnouncementRela, atmcMessageNotice,
                    atmcMessageRedview, atmcOrderRedview, atmcOrderRela, atmcPullNewRedview, atmcPullNewRela,
                    atmcServiceRedview, atmcServiceRela, toolbar, viewStatusBar);
        }
        // The message names the resource, e.g. com.solririo.laiai:id/view_status_bar, rather than
        // the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
