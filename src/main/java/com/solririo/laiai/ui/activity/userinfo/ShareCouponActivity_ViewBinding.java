/*
 * Connects ShareCouponActivity's annotated fields to the views found under a root view. Taps on
 * the back icon and the right-hand text both go to the activity's onViewClicked, which tells them
 * apart by view ID. The constructor must run before the activity touches those fields. unbind
 * undoes all of it: it nulls the fields, detaches both click listeners, and throws if called a
 * second time.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class ShareCouponActivity_ViewBinding implements Unbinder {
  private ShareCouponActivity target;

  private View backIvView;

  private View rightTvView;

  @UiThread
  public ShareCouponActivity_ViewBinding(ShareCouponActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCouponActivity_ViewBinding(final ShareCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an error naming the field when the ID is absent, instead
    // of leaving the field null.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    // The view is kept separately so that unbind can remove its listener after the activity field
    // has been nulled.
    backIvView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not finish or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCouponActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mEmptyTv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
