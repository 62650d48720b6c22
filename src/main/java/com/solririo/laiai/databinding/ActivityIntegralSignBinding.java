/*
 * Binds the activity_integral_sign layout to typed fields, including a refresh layout, a scroll
 * view, a RecyclerView and a nested binding for an included layout. inflate builds the tree and
 * delegates to bind. bind resolves each required view in a fixed order and stops with an exception
 * at the first one missing. For the included layout, bind finds its root by id and wraps it with
 * IncludeIntegralDayRewardBinding.bind, so the views inside it are reached through vidImaControl,
 * not through fields of this class.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityIntegralSignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final RecyclerView vidAisRecycler;

    @NonNull
    public final SmartRefreshLayout vidAisRefresh;

    @NonNull
    public final CustomNestedScrollView vidAisScrollview;

    @NonNull
    public final CardView vidAisSigninCardview;

    @NonNull
    public final LinearLayout vidAisSigninLinear;

    @NonNull
    public final TextView vidAisTitleRecycler;

    /**
     * Stored as a binding object rather than a View; the view found under vid_ima_control is
     * passed to IncludeIntegralDayRewardBinding.bind to produce it.
     */
    @NonNull
    public final IncludeIntegralDayRewardBinding vidImaControl;

    @NonNull
    public final TextView vidImaSigninDayTv;

    @NonNull
    public final TextView vidImaSigninOperateTv;

    @NonNull
    public final ImageView vidImaSigninSwitchIv;

    @NonNull
    public final View viewStatusBar;

    private ActivityIntegralSignBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
            @NonNull RecyclerView vidAisRecycler, @NonNull SmartRefreshLayout vidAisRefresh,
            @NonNull CustomNestedScrollView vidAisScrollview, @NonNull CardView vidAisSigninCardview,
            @NonNull LinearLayout vidAisSigninLinear, @NonNull TextView vidAisTitleRecycler,
            @NonNull IncludeIntegralDayRewardBinding vidImaControl, @NonNull TextView vidImaSigninDayTv,
            @NonNull TextView vidImaSigninOperateTv, @NonNull ImageView vidImaSigninSwitchIv,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAisRecycler = vidAisRecycler;
        this.vidAisRefresh = vidAisRefresh;
        this.vidAisScrollview = vidAisScrollview;
        this.vidAisSigninCardview = vidAisSigninCardview;
        this.vidAisSigninLinear = vidAisSigninLinear;
        this.vidAisTitleRecycler = vidAisTitleRecycler;
        this.vidImaControl = vidImaControl;
        this.vidImaSigninDayTv = vidImaSigninDayTv;
        this.vidImaSigninOperateTv = vidImaSigninOperateTv;
        this.vidImaSigninSwitchIv = vidImaSigninSwitchIv;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent container, so the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is what reaches bind.
        // Attaching happens afterwards only when requested.
        View root = inflater.inflate(R.layout.activity_integral_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralSignBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Each step sets id first, so a null result leaves that id for the error path. The
            // sequence fixes which view is reported when several are absent: if vid_ais_recycler
            // and view_status_bar are both missing, the message names vid_ais_recycler.
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_ais_recycler;
            RecyclerView vidAisRecycler = rootView.findViewById(id);
            if (vidAisRecycler == null) {
                break missingId;
            }

            id = R.id.vid_ais_refresh;
            SmartRefreshLayout vidAisRefresh = rootView.findViewById(id);
            if (vidAisRefresh == null) {
                break missingId;
            }

            id = R.id.vid_ais_scrollview;
            CustomNestedScrollView vidAisScrollview = rootView.findViewById(id);
            if (vidAisScrollview == null) {
                break missingId;
            }

            id = R.id.vid_ais_signin_cardview;
            CardView vidAisSigninCardview = rootView.findViewById(id);
            if (vidAisSigninCardview == null) {
                break missingId;
            }

            id = R.id.vid_ais_signin_linear;
            LinearLayout vidAisSigninLinear = rootView.findViewById(id);
            if (vidAisSigninLinear == null) {
                break missingId;
            }

            id = R.id.vid_ais_title_recycler;
            TextView vidAisTitleRecycler = rootView.findViewById(id);
            if (vidAisTitleRecycler == null) {
                break missingId;
            }

            id = R.id.vid_ima_control;
            // Fetched as a plain View because only its presence is checked here; its children are
            // resolved by the nested binding on the next statement.
            View vidImaControl = rootView.findViewById(id);
            if (vidImaControl == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so whatever happens inside this nested bind
            // occurs before the three vid_ima_signin views and the status bar are searched for.
            IncludeIntegralDayRewardBinding binding_vidImaControl =
                    IncludeIntegralDayRewardBinding.bind(vidImaControl);

            id = R.id.vid_ima_signin_day_tv;
            TextView vidImaSigninDayTv = rootView.findViewById(id);
            if (vidImaSigninDayTv == null) {
                break missingId;
            }

            id = R.id.vid_ima_signin_operate_tv;
            TextView vidImaSigninOperateTv = rootView.findViewById(id);
            if (vidImaSigninOperateTv == null) {
                break missingId;
            }

            id = R.id.vid_ima_signin_switch_iv;
            ImageView vidImaSigninSwitchIv = rootView.findViewById(id);
            if (vidImaSigninSwitchIv == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. rootView must itself be a
            // LinearLayout for the cast to pass, and the nested binding is passed in place of the
            // raw included view.
            return new ActivityIntegralSignBinding((LinearLayout) rootView, toolbar, vidAisRecycler, vidAisRefresh,
                    vidAisScrollview, vidAisSigninCardview, vidAisSigninLinear, vidAisTitleRecycler,
                    binding_vidImaControl, vidImaSigninDayTv, vidImaSigninOperateTv, vidImaSigninSwitchIv,
                    viewStatusBar);
        }
        // id holds the identifier of the lookup that returned null, and getResourceName expands it
        // to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException naming that resource, for example
        // one ending in id/vid_ais_refresh.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
