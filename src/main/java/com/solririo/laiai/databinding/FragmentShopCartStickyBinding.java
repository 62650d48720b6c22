/*
 * Gives typed, final references to the views of the fragment_shop_cart_sticky layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up sixteen ids in a fixed
 * order and wraps the subtree under vid_bottom in its own nested binding. It calls the private
 * constructor only when every lookup succeeds. A missing id stops the lookups at that point and
 * raises a NullPointerException that names it, so a caller either gets a binding with all fields
 * set or gets no binding.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.solririo.laiai.R;

import dev.widget.ui.round.RoundRelativeLayout;
import dev.widget.ui.round.RoundTextView;

public final class FragmentShopCartStickyBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind. bind casts it to FrameLayout without a check, so a
     * layout whose root has another type fails with ClassCastException, and only after every id
     * lookup has already passed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView vidActivityGotoTv;

    /**
     * Stored as the nested binding type rather than as a View, so the raw view found under
     * vid_bottom is not kept anywhere in this class.
     */
    @NonNull
    public final IncludeShopCartBottomFunctionBinding vidBottom;

    @NonNull
    public final ConsecutiveScrollerLayout vidConsecutiveScroller;

    @NonNull
    public final LinearLayout vidEmptyData;

    @NonNull
    public final TextView vidFreightTipsTv;

    @NonNull
    public final RoundRelativeLayout vidGradeTipsRl;

    @NonNull
    public final RoundTextView vidGradeTv;

    @NonNull
    public final ProgressBar vidLoadProgressbar;

    @NonNull
    public final RelativeLayout vidOrderFreeShippingRequireTipsRela;

    @NonNull
    public final FrameLayout vidOrderFreeShippingTipsFrame;

    @NonNull
    public final TextView vidOrderFreeShippingTipsTv;

    @NonNull
    public final FrameLayout vidRecommendMoreFrame;

    @NonNull
    public final RecyclerView vidRecommendRecyclerview;

    @NonNull
    public final TextView vidRecommendTitle;

    /**
     * The declared type is AndroidX SwipeRefreshLayout, while FragmentShopperWaitCheckBinding
     * reads the same vid_refresh id as a SmartRefreshLayout. Each field type has to match the
     * element in its own layout, because the implicit cast on assignment from findViewById throws
     * ClassCastException on a mismatch.
     */
    @NonNull
    public final SwipeRefreshLayout vidRefresh;

    @NonNull
    public final TextView vidTipsTv;

    /**
     * The constructor is private, so instances come only from bind. bind passes a non-null view
     * for every argument, and the constructor stores them as given without further checks.
     */
    private FragmentShopCartStickyBinding(@NonNull FrameLayout rootView,
        @NonNull TextView vidActivityGotoTv, @NonNull IncludeShopCartBottomFunctionBinding vidBottom,
        @NonNull ConsecutiveScrollerLayout vidConsecutiveScroller,
        @NonNull LinearLayout vidEmptyData, @NonNull TextView vidFreightTipsTv,
        @NonNull RoundRelativeLayout vidGradeTipsRl, @NonNull RoundTextView vidGradeTv,
        @NonNull ProgressBar vidLoadProgressbar,
        @NonNull RelativeLayout vidOrderFreeShippingRequireTipsRela,
        @NonNull FrameLayout vidOrderFreeShippingTipsFrame,
        @NonNull TextView vidOrderFreeShippingTipsTv, @NonNull FrameLayout vidRecommendMoreFrame,
        @NonNull RecyclerView vidRecommendRecyclerview, @NonNull TextView vidRecommendTitle,
        @NonNull SwipeRefreshLayout vidRefresh, @NonNull TextView vidTipsTv) {
        this.rootView = rootView;
        this.vidActivityGotoTv = vidActivityGotoTv;
        this.vidBottom = vidBottom;
        this.vidConsecutiveScroller = vidConsecutiveScroller;
        this.vidEmptyData = vidEmptyData;
        this.vidFreightTipsTv = vidFreightTipsTv;
        this.vidGradeTipsRl = vidGradeTipsRl;
        this.vidGradeTv = vidGradeTv;
        this.vidLoadProgressbar = vidLoadProgressbar;
        this.vidOrderFreeShippingRequireTipsRela = vidOrderFreeShippingRequireTipsRela;
        this.vidOrderFreeShippingTipsFrame = vidOrderFreeShippingTipsFrame;
        this.vidOrderFreeShippingTipsTv = vidOrderFreeShippingTipsTv;
        this.vidRecommendMoreFrame = vidRecommendMoreFrame;
        this.vidRecommendRecyclerview = vidRecommendRecyclerview;
        this.vidRecommendTitle = vidRecommendTitle;
        this.vidRefresh = vidRefresh;
        this.vidTipsTv = vidTipsTv;
    }

    /**
     * The return type is narrowed from View to FrameLayout, so callers get the concrete root type
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the layout_ attributes on
     * the layout's root are not turned into layout params, so whoever adds the root later has to
     * supply them.
     */
    @NonNull
    public static FragmentShopCartStickyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly as the
     * container. When it is false, parent only serves as the source of layout params.
     */
    @NonNull
    public static FragmentShopCartStickyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and that root is the view bind expects. Passing parent still lets the inflater
        // build matching layout params for that root.
        View root = inflater.inflate(R.layout.fragment_shop_cart_sticky, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's top view instead
        // of at the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing view tree. The lookups run in alphabetical order of id
     * name, so when several ids are missing, the exception names the first one in that order.
     */
    @NonNull
    public static FragmentShopCartStickyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is read after the labelled block to name
        // whichever view came back null.
        int id;
        // Every failed lookup breaks out of this labelled block. The block otherwise ends in a
        // return, so code after it runs only when a required view is missing.
        missingId: {
            id = R.id.vid_activity_goto_tv;
            // findViewById checks rootView itself and then its descendants, and yields null when
            // nothing carries the id.
            TextView vidActivityGotoTv = rootView.findViewById(id);
            if (vidActivityGotoTv == null) {
                break missingId;
            }

            id = R.id.vid_bottom;
            View vidBottom = rootView.findViewById(id);
            if (vidBottom == null) {
                break missingId;
            }
            // The nested binding is created right away, before the later ids are checked, so its
            // binding work has already run even if a later lookup fails and no instance of this
            // class is returned.
            IncludeShopCartBottomFunctionBinding binding_vidBottom = IncludeShopCartBottomFunctionBinding.bind(vidBottom);

            id = R.id.vid_consecutive_scroller;
            ConsecutiveScrollerLayout vidConsecutiveScroller = rootView.findViewById(id);
            if (vidConsecutiveScroller == null) {
                break missingId;
            }

            id = R.id.vid_empty_data;
            LinearLayout vidEmptyData = rootView.findViewById(id);
            if (vidEmptyData == null) {
                break missingId;
            }

            id = R.id.vid_freight_tips_tv;
            TextView vidFreightTipsTv = rootView.findViewById(id);
            if (vidFreightTipsTv == null) {
                break missingId;
            }

            id = R.id.vid_grade_tips_rl;
            RoundRelativeLayout vidGradeTipsRl = rootView.findViewById(id);
            if (vidGradeTipsRl == null) {
                break missingId;
            }

            id = R.id.vid_grade_tv;
            RoundTextView vidGradeTv = rootView.findViewById(id);
            if (vidGradeTv == null) {
                break missingId;
            }

            id = R.id.vid_load_progressbar;
            ProgressBar vidLoadProgressbar = rootView.findViewById(id);
            if (vidLoadProgressbar == null) {
                break missingId;
            }

            id = R.id.vid_order_free_shipping_require_tips_rela;
            RelativeLayout vidOrderFreeShippingRequireTipsRela = rootView.findViewById(id);
            if (vidOrderFreeShippingRequireTipsRela == null) {
                break missingId;
            }

            id = R.id.vid_order_free_shipping_tips_frame;
            FrameLayout vidOrderFreeShippingTipsFrame = rootView.findViewById(id);
            if (vidOrderFreeShippingTipsFrame == null) {
                break missingId;
            }

            id = R.id.vid_order_free_shipping_tips_tv;
            TextView vidOrderFreeShippingTipsTv = rootView.findViewById(id);
            if (vidOrderFreeShippingTipsTv == null) {
                break missingId;
            }

            id = R.id.vid_recommend_more_frame;
            FrameLayout vidRecommendMoreFrame = rootView.findViewById(id);
            if (vidRecommendMoreFrame == null) {
                break missingId;
            }

            id = R.id.vid_recommend_recyclerview;
            RecyclerView vidRecommendRecyclerview = rootView.findViewById(id);
            if (vidRecommendRecyclerview == null) {
                break missingId;
            }

            id = R.id.vid_recommend_title;
            TextView vidRecommendTitle = rootView.findViewById(id);
            if (vidRecommendTitle == null) {
                break missingId;
            }

            id = R.id.vid_refresh;
            SwipeRefreshLayout vidRefresh = rootView.findViewById(id);
            if (vidRefresh == null) {
                break missingId;
            }

            id = R.id.vid_tips_tv;
            TextView vidTipsTv = rootView.findViewById(id);
            if (vidTipsTv == null) {
                break missingId;
            }

            // All sixteen lookups have passed at this point. The cast of rootView is the last
            // check, and the arguments follow the constructor's parameter order exactly.
            return new FragmentShopCartStickyBinding((FrameLayout) rootView, vidActivityGotoTv,
                binding_vidBottom, vidConsecutiveScroller, vidEmptyData, vidFreightTipsTv,
                vidGradeTipsRl, vidGradeTv, vidLoadProgressbar, vidOrderFreeShippingRequireTipsRela,
                vidOrderFreeShippingTipsFrame, vidOrderFreeShippingTipsTv, vidRecommendMoreFrame,
                vidRecommendRecyclerview, vidRecommendTitle, vidRefresh, vidTipsTv);
        }
        // Converts the numeric id into its full resource name. For example, a null result for
        // R.id.vid_grade_tv gives a name of the form package:id/vid_grade_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message reads "Missing required view with ID: " followed by that name, for
        // example ending in ":id/vid_grade_tv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
