/*
 * Collects nineteen required child views from a layout whose root is a LinearLayout into one
 * holder of final fields, so screen code reaches each view through a plain field. inflate builds
 * the view tree and passes its root to bind. bind runs one findViewById per field in a fixed
 * order, and the private constructor only stores what bind found. A missing view ends binding with
 * an exception that names its resource, so no holder is ever built with a null field.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundTextView;

public final class ActivityNewComerBinding implements ViewBinding {

    /**
     * The view that every lookup in bind searched, kept so that getRoot returns exactly the tree
     * the public fields belong to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final FrameLayout vidBannerFl;

    @NonNull
    public final ImageView vidBannerIv;

    @NonNull
    public final RelativeLayout vidGoHomeRl;

    @NonNull
    public final LinearLayout vidNc1Ll;

    @NonNull
    public final RecyclerView vidNc1Rv;

    @NonNull
    public final LinearLayout vidNc2Ll;

    @NonNull
    public final RecyclerView vidNc2Rv;

    @NonNull
    public final LinearLayout vidNc3Ll;

    @NonNull
    public final RecyclerView vidNc3Rv;

    @NonNull
    public final ImageView vidNullIv;

    @NonNull
    public final RelativeLayout vidNullRl;

    @NonNull
    public final TextView vidNullTv;

    @NonNull
    public final ImageView vidQrcodeIv;

    @NonNull
    public final LinearLayout vidQrcodeLl;

    @NonNull
    public final TextView vidQrcodeTv;

    @NonNull
    public final SmartRefreshLayout vidRefresh;

    @NonNull
    public final RoundTextView vidRuleTv;

    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so a holder can only come from bind, which has already checked every argument for
     * null. The constructor itself only copies references and does no checking.
     */
    private ActivityNewComerBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
                                    @NonNull FrameLayout vidBannerFl, @NonNull ImageView vidBannerIv,
                                    @NonNull RelativeLayout vidGoHomeRl, @NonNull LinearLayout vidNc1Ll,
                                    @NonNull RecyclerView vidNc1Rv, @NonNull LinearLayout vidNc2Ll,
                                    @NonNull RecyclerView vidNc2Rv, @NonNull LinearLayout vidNc3Ll,
                                    @NonNull RecyclerView vidNc3Rv, @NonNull ImageView vidNullIv,
                                    @NonNull RelativeLayout vidNullRl, @NonNull TextView vidNullTv,
                                    @NonNull ImageView vidQrcodeIv, @NonNull LinearLayout vidQrcodeLl,
                                    @NonNull TextView vidQrcodeTv, @NonNull SmartRefreshLayout vidRefresh,
                                    @NonNull RoundTextView vidRuleTv, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidBannerFl = vidBannerFl;
        this.vidBannerIv = vidBannerIv;
        this.vidGoHomeRl = vidGoHomeRl;
        this.vidNc1Ll = vidNc1Ll;
        this.vidNc1Rv = vidNc1Rv;
        this.vidNc2Ll = vidNc2Ll;
        this.vidNc2Rv = vidNc2Rv;
        this.vidNc3Ll = vidNc3Ll;
        this.vidNc3Rv = vidNc3Rv;
        this.vidNullIv = vidNullIv;
        this.vidNullRl = vidNullRl;
        this.vidNullTv = vidNullTv;
        this.vidQrcodeIv = vidQrcodeIv;
        this.vidQrcodeLl = vidQrcodeLl;
        this.vidQrcodeTv = vidQrcodeTv;
        this.vidRefresh = vidRefresh;
        this.vidRuleTv = vidRuleTv;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewComerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so parent here only supplies layout params. When
        // attachToParent is true, the root is added explicitly below, which makes a null parent
        // throw a NullPointerException in that case.
        View root = inflater.inflate(R.layout.activity_new_comer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewComerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A null result from any lookup breaks out past the return, so control reaches the
        // exception code only on failure, with id still holding the id that failed. Checks stop at
        // the first miss: if both vid_nc2_rv and vid_rule_tv are absent, only vid_nc2_rv is
        // reported.
        missingId:
        {
            // findViewById searches the root and all its descendants and returns the first match,
            // so a matching id nested anywhere in the tree satisfies a lookup. A found view whose
            // type does not fit the declared local type fails with ClassCastException rather than
            // the missing-view message.
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_banner_fl;
            FrameLayout vidBannerFl = rootView.findViewById(id);
            if (vidBannerFl == null) {
                break missingId;
            }

            id = R.id.vid_banner_iv;
            ImageView vidBannerIv = rootView.findViewById(id);
            if (vidBannerIv == null) {
                break missingId;
            }

            id = R.id.vid_go_home_rl;
            RelativeLayout vidGoHomeRl = rootView.findViewById(id);
            if (vidGoHomeRl == null) {
                break missingId;
            }

            id = R.id.vid_nc1_ll;
            LinearLayout vidNc1Ll = rootView.findViewById(id);
            if (vidNc1Ll == null) {
                break missingId;
            }

            id = R.id.vid_nc1_rv;
            RecyclerView vidNc1Rv = rootView.findViewById(id);
            if (vidNc1Rv == null) {
                break missingId;
            }

            id = R.id.vid_nc2_ll;
            LinearLayout vidNc2Ll = rootView.findViewById(id);
            if (vidNc2Ll == null) {
                break missingId;
            }

            id = R.id.vid_nc2_rv;
            RecyclerView vidNc2Rv = rootView.findViewById(id);
            if (vidNc2Rv == null) {
                break missingId;
            }

            id = R.id.vid_nc3_ll;
            LinearLayout vidNc3Ll = rootView.findViewById(id);
            if (vidNc3Ll == null) {
                break missingId;
            }

            id = R.id.vid_nc3_rv;
            RecyclerView vidNc3Rv = rootView.findViewById(id);
            if (vidNc3Rv == null) {
                break missingId;
            }

            id = R.id.vid_null_iv;
            ImageView vidNullIv = rootView.findViewById(id);
            if (vidNullIv == null) {
                break missingId;
            }

            id = R.id.vid_null_rl;
            RelativeLayout vidNullRl = rootView.findViewById(id);
            if (vidNullRl == null) {
                break missingId;
            }

            id = R.id.vid_null_tv;
            TextView vidNullTv = rootView.findViewById(id);
            if (vidNullTv == null) {
                break missingId;
            }

            id = R.id.vid_qrcode_iv;
            ImageView vidQrcodeIv = rootView.findViewById(id);
            if (vidQrcodeIv == null) {
                break missingId;
            }

            id = R.id.vid_qrcode_ll;
            LinearLayout vidQrcodeLl = rootView.findViewById(id);
            if (vidQrcodeLl == null) {
                break missingId;
            }

            id = R.id.vid_qrcode_tv;
            TextView vidQrcodeTv = rootView.findViewById(id);
            if (vidQrcodeTv == null) {
                break missingId;
            }

            id = R.id.vid_refresh;
            SmartRefreshLayout vidRefresh = rootView.findViewById(id);
            if (vidRefresh == null) {
                break missingId;
            }

            id = R.id.vid_rule_tv;
            RoundTextView vidRuleTv = rootView.findViewById(id);
            if (vidRuleTv == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The root cast throws
            // ClassCastException when the layout's top-level view is not a LinearLayout.
            return new ActivityNewComerBinding((LinearLayout) rootView, toolbar, vidBannerFl,
                    vidBannerIv, vidGoHomeRl, vidNc1Ll, vidNc1Rv, vidNc2Ll, vidNc2Rv, vidNc3Ll, vidNc3Rv,
                    vidNullIv, vidNullRl, vidNullTv, vidQrcodeIv, vidQrcodeLl, vidQrcodeTv, vidRefresh,
                    vidRuleTv, viewStatusBar);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing
        // status-bar view yields a message ending in id/view_status_bar that points at the exact
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
