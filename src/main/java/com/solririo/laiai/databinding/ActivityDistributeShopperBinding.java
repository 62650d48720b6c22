/*
 * Binds the activity_distribute_shopper layout: a LinearLayout root with six required children,
 * among them a SlidingTabLayout, a ViewPager and two text views. inflate builds the tree from that
 * layout and passes it to bind, which can also be called on a tree inflated elsewhere; bind
 * resolves each child by id and only then calls the private constructor. Callers read the public
 * final fields and getRoot, and a tree lacking any required id yields NullPointerException from
 * bind rather than a binding.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

import dev.widget.ui.round.RoundTextView;

public final class ActivityDistributeShopperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final SlidingTabLayout vidAdsTablyout;

    @NonNull
    public final ViewPager vidAdsViewpager;

    @NonNull
    public final TextView vidAmountTv;

    @NonNull
    public final RoundTextView vidSendLinkTv;

    @NonNull
    public final View viewStatusBar;

    private ActivityDistributeShopperBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
                                             @NonNull SlidingTabLayout vidAdsTablyout, @NonNull ViewPager vidAdsViewpager,
                                             @NonNull TextView vidAmountTv, @NonNull RoundTextView vidSendLinkTv,
                                             @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAdsTablyout = vidAdsTablyout;
        this.vidAdsViewpager = vidAdsViewpager;
        this.vidAmountTv = vidAmountTv;
        this.vidSendLinkTv = vidSendLinkTv;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDistributeShopperBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the layout params declared on the top element
        // are dropped by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDistributeShopperBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the layout; when attachToParent is true the root is
        // added to parent afterwards, so getRoot returns the layout's root in both cases, never
        // the parent.
        View root = inflater.inflate(R.layout.activity_distribute_shopper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDistributeShopperBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Each step writes id before searching, so at a break id names the view that failed. The
        // order is alphabetical by id name: with vid_amount_tv and vid_send_link_tv both absent,
        // the error names vid_amount_tv.
        missingId:
        {
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_ads_tablyout;
            SlidingTabLayout vidAdsTablyout = rootView.findViewById(id);
            if (vidAdsTablyout == null) {
                break missingId;
            }

            id = R.id.vid_ads_viewpager;
            ViewPager vidAdsViewpager = rootView.findViewById(id);
            if (vidAdsViewpager == null) {
                break missingId;
            }

            id = R.id.vid_amount_tv;
            TextView vidAmountTv = rootView.findViewById(id);
            if (vidAmountTv == null) {
                break missingId;
            }

            id = R.id.vid_send_link_tv;
            // findViewById is generic, so assigning its result to a RoundTextView casts it; a view
            // of a different class under this id throws ClassCastException here instead of the
            // missing-id error.
            RoundTextView vidSendLinkTv = rootView.findViewById(id);
            if (vidSendLinkTv == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the root cast requires the
            // layout's top view to be a LinearLayout.
            return new ActivityDistributeShopperBinding((LinearLayout) rootView, toolbar, vidAdsTablyout,
                    vidAdsViewpager, vidAmountTv, vidSendLinkTv, viewStatusBar);
        }
        // Turns the numeric id into its resource name so the exception text is readable; the
        // NullPointerException propagates to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
