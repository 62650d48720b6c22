/*
 * Looks up the income screen's views under a root view, stores them in MyIncomeActivity's fields,
 * and routes clicks on ten of them to its single onViewClicked(View) method. The constructor does
 * every lookup right away, so a missing id or a wrong widget type fails when binding happens, not
 * on first use. Each clickable view is also kept in a private view7f0a field. unbind first clears
 * the activity's fields and its own target reference, then uses those kept views to detach the
 * listeners.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

/**
 * detail: 收入中心 ViewBinding
 */
public class MyIncomeActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private MyIncomeActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener after the activity's
     * fields are cleared.
     */
    private View view7f0a0313;
    private View view7f0a0663;
    private View view7f0a0a85;
    private View view7f0a15d3;
    private View view7f0a0205;
    private View view7f0a0012;
    private View view7f0a0487;
    private View view7f0a048a;
    private View view7f0a073b;

    public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Display-only views are bound with findRequiredViewAsType. Clickable views are found once
     * with findRequiredView, cast into the field and given a listener, so one lookup serves both
     * uses. The description string only goes into the exception message when the id is absent or
     * the type is wrong.
     */
    public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view; its value is copied into the matching view7f0a field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.day_tv, "field 'mDaysTv' and method 'onViewClicked'");
        target.mDaysTv = Utils.castView(view, R.id.day_tv, "field 'mDaysTv'", TextView.class);
        view7f0a0313 = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so a quick double tap reaches onViewClicked once. The clicked view is passed on so the
        // activity can tell day, month, total and the other views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_tv, "field 'mMonthTv' and method 'onViewClicked'");
        target.mMonthTv = Utils.castView(view, R.id.month_tv, "field 'mMonthTv'", TextView.class);
        view7f0a0663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_tv, "field 'mTotalTv' and method 'onViewClicked'");
        target.mTotalTv = Utils.castView(view, R.id.total_tv, "field 'mTotalTv'", TextView.class);
        view7f0a0a85 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener and no extra reference, so unbind only nulls their
        // fields.
        target.mInNumber = Utils.findRequiredViewAsType(source, R.id.in_number, "field 'mInNumber'", TextView.class);
        target.mSyTv = Utils.findRequiredViewAsType(source, R.id.sy_tv, "field 'mSyTv'", TextView.class);
        target.mZyTv = Utils.findRequiredViewAsType(source, R.id.zy_tv, "field 'mZyTv'", TextView.class);
        target.mFreezeTv = Utils.findRequiredViewAsType(source, R.id.freeze_tv, "field 'mFreezeTv'", TextView.class);
        target.mWithdrawcountTv = Utils.findRequiredViewAsType(source, R.id.withdrawcount_tv, "field 'mWithdrawcountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'mWithdrawTv' and method 'onViewClicked'");
        target.mWithdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'mWithdrawTv'", TextView.class);
        view7f0a15d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0a0205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitel = Utils.findRequiredViewAsType(source, R.id.titel, "field 'mTitel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.MyBond_tv, "field 'mMyBondTv' and method 'onViewClicked'");
        target.mMyBondTv = Utils.castView(view, R.id.MyBond_tv, "field 'mMyBondTv'", TextView.class);
        view7f0a0012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCollapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'mCollapsing'", CollapsingToolbarLayout.class);
        target.mIncomeIv = Utils.findRequiredViewAsType(source, R.id.income_iv, "field 'mIncomeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.income_rl, "field 'mIncomeRl' and method 'onViewClicked'");
        target.mIncomeRl = Utils.castView(view, R.id.income_rl, "field 'mIncomeRl'", RelativeLayout.class);
        view7f0a0487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIncometypeIv = Utils.findRequiredViewAsType(source, R.id.incometype_iv, "field 'mIncometypeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.incometype_rl, "field 'mIncometypeRl' and method 'onViewClicked'");
        target.mIncometypeRl = Utils.castView(view, R.id.incometype_rl, "field 'mIncometypeRl'", RelativeLayout.class);
        view7f0a048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'mCoordinatorlayout'", CoordinatorLayout.class);
        target.mTitelRl = Utils.findRequiredViewAsType(source, R.id.titel_rl, "field 'mTitelRl'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIncomeLl = Utils.findRequiredViewAsType(source, R.id.income_ll, "field 'mIncomeLl'", LinearLayout.class);
        target.mIncomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'mIncomeTv'", TextView.class);
        target.mIncometypeTv = Utils.findRequiredViewAsType(source, R.id.incometype_tv, "field 'mIncometypeTv'", TextView.class);
        // Bound as a plain View with no cast, so any widget type under cover_view is accepted.
        target.mCoverView = Utils.findRequiredView(source, R.id.cover_view, "field 'mCoverView'");
        target.mNodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'mNodataTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'mRefreshTv' and method 'onViewClicked'");
        target.mRefreshTv = Utils.castView(view, R.id.refresh_tv, "field 'mRefreshTv'", TextView.class);
        view7f0a073b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBottomrefresh = Utils.findRequiredViewAsType(source, R.id.bottomrefresh, "field 'mBottomrefresh'", SmartRefreshLayout.class);
        target.mToprefresh = Utils.findRequiredViewAsType(source, R.id.toprefresh, "field 'mToprefresh'", SmartRefreshLayout.class);
        // freeze_linear is wired for clicks only and has no field in the activity. unbind
        // therefore nulls no target field for it but still detaches its listener.
        view = Utils.findRequiredView(source, R.id.freeze_linear, "method 'onViewClicked'");
        view7f0a03d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Holds the freeze_linear view for unbind; declaring it after the constructor changes nothing,
     * since the field exists before the constructor body runs.
     */
    private View view7f0a03d5;

    @Override
    public void unbind() {
        // Reading target into a local lets the check and the clearing work on one value.
        // this.target becomes null right after, so a second call throws instead of touching
        // released views.
        MyIncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the activity from keeping the old view tree reachable
        // once its views are gone.
        target.mDaysTv = null;
        target.mMonthTv = null;
        target.mTotalTv = null;
        target.mInNumber = null;
        target.mSyTv = null;
        target.mZyTv = null;
        target.mFreezeTv = null;
        target.mWithdrawcountTv = null;
        target.mWithdrawTv = null;
        target.mBackIv = null;
        target.mTitel = null;
        target.mMyBondTv = null;
        target.mCollapsing = null;
        target.mIncomeIv = null;
        target.mIncomeRl = null;
        target.mIncometypeIv = null;
        target.mIncometypeRl = null;
        target.mAppbar = null;
        target.mRecylerview = null;
        target.mCoordinatorlayout = null;
        target.mTitelRl = null;
        target.mToolbar = null;
        target.mIncomeLl = null;
        target.mIncomeTv = null;
        target.mIncometypeTv = null;
        target.mCoverView = null;
        target.mNodataTv = null;
        target.mRefreshTv = null;
        target.mBottomrefresh = null;
        target.mToprefresh = null;

        // Each anonymous listener captures target, so it is removed; otherwise any view still
        // referenced elsewhere would keep the activity reachable.
        view7f0a0313.setOnClickListener(null);
        view7f0a0313 = null;
        view7f0a0663.setOnClickListener(null);
        view7f0a0663 = null;
        view7f0a0a85.setOnClickListener(null);
        view7f0a0a85 = null;
        view7f0a15d3.setOnClickListener(null);
        view7f0a15d3 = null;
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
        view7f0a0012.setOnClickListener(null);
        view7f0a0012 = null;
        view7f0a0487.setOnClickListener(null);
        view7f0a0487 = null;
        view7f0a048a.setOnClickListener(null);
        view7f0a048a = null;
        view7f0a073b.setOnClickListener(null);
        view7f0a073b = null;

        view7f0a03d5.setOnClickListener(null);
        view7f0a03d5 = null;
    }
}
