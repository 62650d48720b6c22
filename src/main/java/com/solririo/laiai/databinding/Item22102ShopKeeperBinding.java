/*
 * Wraps an inflated item_22102_shop_keeper layout whose root is a LinearLayout and holds direct
 * references to twenty-three of its child views: six RelativeLayout containers and seventeen
 * TextViews. Callers get an instance only through inflate or bind. inflate builds the view tree
 * from the layout resource, adds it to a parent if asked, then hands the root to bind. bind looks
 * up each child by resource ID in a fixed order and either passes all of them to the private
 * constructor or throws, so a returned binding never holds a null field. getRoot returns the same
 * root view that bind received.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

/**
 * Implements the androidx ViewBinding contract, whose one method is getRoot; with a private
 * constructor, instances come only from the static factories below.
 */
public final class Item22102ShopKeeperBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; it is private and reached only through
     * getRoot, whose LinearLayout return type spares callers a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of six RelativeLayout fields, each filled from the rl_activity_ ID with the same
     * suffix; all are final, assigned once in the constructor, and never null because bind checks
     * each one before constructing.
     */
    @NonNull
    public final RelativeLayout rlActivityBargain;

    @NonNull
    public final RelativeLayout rlActivityGroup;

    @NonNull
    public final RelativeLayout rlActivityLimitetime;

    @NonNull
    public final RelativeLayout rlActivityNewcomer;

    @NonNull
    public final RelativeLayout rlActivityNewshopper;

    @NonNull
    public final RelativeLayout rlActivityReduce;

    /**
     * The TextView fields start here, each matched to the tv_ ID it camel-cases, for example
     * tvLimitetimeTopPrice from R.id.tv_limitetime_topPrice; renaming an ID in the layout removes
     * the R.id constant that bind references, so the lookup there must change with it.
     */
    @NonNull
    public final TextView tvBargainPrice;

    @NonNull
    public final TextView tvBargainRmb;

    @NonNull
    public final TextView tvGroupPrice;

    @NonNull
    public final TextView tvGroupRmb;

    @NonNull
    public final TextView tvLimitetimeBottomprice;

    @NonNull
    public final TextView tvLimitetimeBottomtitle;

    @NonNull
    public final TextView tvLimitetimeRmb;

    @NonNull
    public final TextView tvLimitetimeTopPrice;

    @NonNull
    public final TextView tvLimitetimeToptitle;

    @NonNull
    public final TextView tvNewcomerBottomprice;

    @NonNull
    public final TextView tvNewcomerRmb;

    @NonNull
    public final TextView tvNewcomerTopPrice;

    @NonNull
    public final TextView tvNewshopperPrice;

    @NonNull
    public final TextView tvNewshopperRmb;

    @NonNull
    public final TextView tvReduceActivityPrice;

    @NonNull
    public final TextView tvReduceOriginalPrice;

    @NonNull
    public final TextView tvReduceRmb;

    /**
     * Stores the root and all twenty-three children unchanged and does no lookup or checking of
     * its own. Parameters are positional and most share the TextView type, so their order must
     * match the single call in bind exactly, because a swap would still compile.
     */
    private Item22102ShopKeeperBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlActivityBargain,
                                       @NonNull RelativeLayout rlActivityGroup, @NonNull RelativeLayout rlActivityLimitetime,
                                       @NonNull RelativeLayout rlActivityNewcomer, @NonNull RelativeLayout rlActivityNewshopper,
                                       @NonNull RelativeLayout rlActivityReduce, @NonNull TextView tvBargainPrice,
                                       @NonNull TextView tvBargainRmb, @NonNull TextView tvGroupPrice, @NonNull TextView tvGroupRmb,
                                       @NonNull TextView tvLimitetimeBottomprice, @NonNull TextView tvLimitetimeBottomtitle,
                                       @NonNull TextView tvLimitetimeRmb, @NonNull TextView tvLimitetimeTopPrice,
                                       @NonNull TextView tvLimitetimeToptitle, @NonNull TextView tvNewcomerBottomprice,
                                       @NonNull TextView tvNewcomerRmb, @NonNull TextView tvNewcomerTopPrice,
                                       @NonNull TextView tvNewshopperPrice, @NonNull TextView tvNewshopperRmb,
                                       @NonNull TextView tvReduceActivityPrice, @NonNull TextView tvReduceOriginalPrice,
                                       @NonNull TextView tvReduceRmb) {
        this.rootView = rootView;
        this.rlActivityBargain = rlActivityBargain;
        this.rlActivityGroup = rlActivityGroup;
        this.rlActivityLimitetime = rlActivityLimitetime;
        this.rlActivityNewcomer = rlActivityNewcomer;
        this.rlActivityNewshopper = rlActivityNewshopper;
        this.rlActivityReduce = rlActivityReduce;
        this.tvBargainPrice = tvBargainPrice;
        this.tvBargainRmb = tvBargainRmb;
        this.tvGroupPrice = tvGroupPrice;
        this.tvGroupRmb = tvGroupRmb;
        this.tvLimitetimeBottomprice = tvLimitetimeBottomprice;
        this.tvLimitetimeBottomtitle = tvLimitetimeBottomtitle;
        this.tvLimitetimeRmb = tvLimitetimeRmb;
        this.tvLimitetimeTopPrice = tvLimitetimeTopPrice;
        this.tvLimitetimeToptitle = tvLimitetimeToptitle;
        this.tvNewcomerBottomprice = tvNewcomerBottomprice;
        this.tvNewcomerRmb = tvNewcomerRmb;
        this.tvNewcomerTopPrice = tvNewcomerTopPrice;
        this.tvNewshopperPrice = tvNewshopperPrice;
        this.tvNewshopperRmb = tvNewshopperRmb;
        this.tvReduceActivityPrice = tvReduceActivityPrice;
        this.tvReduceOriginalPrice = tvReduceOriginalPrice;
        this.tvReduceRmb = tvReduceRmb;
    }

    /**
     * Returns the LinearLayout passed to bind, which after inflate is the layout's top-level view;
     * this is the view to add to a hierarchy, and every field sits inside it.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root tag produce no LayoutParams,
     * and whoever later adds getRoot to a container must supply them.
     */
    @NonNull
    public static Item22102ShopKeeperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * false, parent may be null or may be passed only so the root gets suitable LayoutParams.
     */
    @NonNull
    public static Item22102ShopKeeperBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams of the
        // parent's type from the root's attributes without attaching it, and makes inflate return
        // the layout's own root rather than parent, which is what bind needs to cast to
        // LinearLayout.
        View root = inflater.inflate(R.layout.item_22102_shop_keeper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries all twenty-three IDs, whether it came from inflate or
     * elsewhere; rootView itself must be a LinearLayout, and that cast runs only after every
     * lookup has succeeded.
     */
    @NonNull
    public static Item22102ShopKeeperBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is set before each findViewById, so when a
        // lookup returns null the value left behind names exactly that view.
        int id;
        // No statement breaks to this label, and the only success path returns from deep inside
        // it. Control leaves the block only by falling off its end once some null check fails, so
        // reaching the code after it always means a view was missing.
        missingId:
        {
            // Lookups run in a fixed order, containers first and then TextViews, and stop at the
            // first null. For example, if all six containers are found but tv_bargain_price is
            // absent, id still holds R.id.tv_bargain_price when the block ends, the message names
            // that resource, and no later ID is checked.
            id = R.id.rl_activity_bargain;
            // findViewById searches rootView and its descendants and returns the first match, so
            // if an ID is repeated in the subtree, this binds whichever view the search reaches
            // first.
            RelativeLayout rlActivityBargain = rootView.findViewById(R.id.rl_activity_bargain);
            if (rlActivityBargain != null) {
                id = R.id.rl_activity_group;
                RelativeLayout rlActivityGroup = rootView.findViewById(R.id.rl_activity_group);
                if (rlActivityGroup != null) {
                    id = R.id.rl_activity_limitetime;
                    RelativeLayout rlActivityLimitetime = rootView.findViewById(R.id.rl_activity_limitetime);
                    if (rlActivityLimitetime != null) {
                        id = R.id.rl_activity_newcomer;
                        RelativeLayout rlActivityNewcomer = rootView.findViewById(R.id.rl_activity_newcomer);
                        if (rlActivityNewcomer != null) {
                            id = R.id.rl_activity_newshopper;
                            RelativeLayout rlActivityNewshopper = rootView.findViewById(R.id.rl_activity_newshopper);
                            if (rlActivityNewshopper != null) {
                                id = R.id.rl_activity_reduce;
                                RelativeLayout rlActivityReduce = rootView.findViewById(R.id.rl_activity_reduce);
                                if (rlActivityReduce != null) {
                                    // Every container is known to be non-null from here on; each
                                    // TextView follows the same assign, look up, test pattern, so
                                    // adding a view means another step of that kind plus a
                                    // matching constructor argument.
                                    id = R.id.tv_bargain_price;
                                    TextView tvBargainPrice = rootView.findViewById(R.id.tv_bargain_price);
                                    if (tvBargainPrice != null) {
                                        id = R.id.tv_bargain_rmb;
                                        TextView tvBargainRmb = rootView.findViewById(R.id.tv_bargain_rmb);
                                        if (tvBargainRmb != null) {
                                            id = R.id.tv_group_price;
                                            TextView tvGroupPrice = rootView.findViewById(R.id.tv_group_price);
                                            if (tvGroupPrice != null) {
                                                id = R.id.tv_group_rmb;
                                                TextView tvGroupRmb = rootView.findViewById(R.id.tv_group_rmb);
                                                if (tvGroupRmb != null) {
                                                    id = R.id.tv_limitetime_bottomprice;
                                                    TextView tvLimitetimeBottomprice = rootView.findViewById(R.id.tv_limitetime_bottomprice);
                                                    if (tvLimitetimeBottomprice != null) {
                                                        id = R.id.tv_limitetime_bottomtitle;
                                                        TextView tvLimitetimeBottomtitle = rootView.findViewById(R.id.tv_limitetime_bottomtitle);
                                                        if (tvLimitetimeBottomtitle != null) {
                                                            id = R.id.tv_limitetime_rmb;
                                                            TextView tvLimitetimeRmb = rootView.findViewById(R.id.tv_limitetime_rmb);
                                                            if (tvLimitetimeRmb != null) {
                                                                id = R.id.tv_limitetime_topPrice;
                                                                TextView tvLimitetimeTopPrice = rootView.findViewById(R.id.tv_limitetime_topPrice);
                                                                if (tvLimitetimeTopPrice != null) {
                                                                    id = R.id.tv_limitetime_toptitle;
                                                                    TextView tvLimitetimeToptitle = rootView.findViewById(R.id.tv_limitetime_toptitle);
                                                                    if (tvLimitetimeToptitle != null) {
                                                                        id = R.id.tv_newcomer_bottomprice;
                                                                        TextView tvNewcomerBottomprice = rootView.findViewById(R.id.tv_newcomer_bottomprice);
                                                                        if (tvNewcomerBottomprice != null) {
                                                                            id = R.id.tv_newcomer_rmb;
                                                                            TextView tvNewcomerRmb = rootView.findViewById(R.id.tv_newcomer_rmb);
                                                                            if (tvNewcomerRmb != null) {
                                                                                id = R.id.tv_newcomer_topPrice;
                                                                                TextView tvNewcomerTopPrice = rootView.findViewById(R.id.tv_newcomer_topPrice);
                                                                                if (tvNewcomerTopPrice != null) {
                                                                                    id = R.id.tv_newshopper_price;
                                                                                    TextView tvNewshopperPrice = rootView.findViewById(R.id.tv_newshopper_price);
                                                                                    if (tvNewshopperPrice != null) {
                                                                                        id = R.id.tv_newshopper_rmb;
                                                                                        TextView tvNewshopperRmb = rootView.findViewById(R.id.tv_newshopper_rmb);
                                                                                        if (tvNewshopperRmb != null) {
                                                                                            id = R.id.tv_reduce_activity_price;
                                                                                            TextView tvReduceActivityPrice = rootView.findViewById(R.id.tv_reduce_activity_price);
                                                                                            if (tvReduceActivityPrice != null) {
                                                                                                id = R.id.tv_reduce_original_price;
                                                                                                TextView tvReduceOriginalPrice = rootView.findViewById(R.id.tv_reduce_original_price);
                                                                                                if (tvReduceOriginalPrice != null) {
                                                                                                    id = R.id.tv_reduce_rmb;
                                                                                                    TextView tvReduceRmb = rootView.findViewById(R.id.tv_reduce_rmb);
                                                                                                    if (tvReduceRmb != null) {
                                                                                                        // The generic findViewById result is cast at each
                                                                                                        // typed assignment above, so a view with the right
                                                                                                        // ID but the wrong class throws ClassCastException
                                                                                                        // there, not the missing-ID error; the root's cast
                                                                                                        // here comes last.
                                                                                                        return new Item22102ShopKeeperBinding((LinearLayout) rootView,
                                                                                                                rlActivityBargain, rlActivityGroup, rlActivityLimitetime,
                                                                                                                rlActivityNewcomer, rlActivityNewshopper, rlActivityReduce,
                                                                                                                tvBargainPrice, tvBargainRmb, tvGroupPrice, tvGroupRmb,
                                                                                                                tvLimitetimeBottomprice, tvLimitetimeBottomtitle, tvLimitetimeRmb,
                                                                                                                tvLimitetimeTopPrice, tvLimitetimeToptitle, tvNewcomerBottomprice,
                                                                                                                tvNewcomerRmb, tvNewcomerTopPrice, tvNewshopperPrice,
                                                                                                                tvNewshopperRmb, tvReduceActivityPrice, tvReduceOriginalPrice,
                                                                                                                tvReduceRmb);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so the
        // message shows the readable resource name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets no partial binding: a layout variant lacking any of these IDs cannot be
        // bound with this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
