/*
 * Binds DeprecatTaskDetailListActivity's title bar, list, refresh layout and empty text to its
 * fields and routes taps on the back and right buttons to onViewClicked. unbind clears those
 * fields and listeners and may be called only once.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class DeprecatTaskDetailListActivity_ViewBinding implements Unbinder {
  private DeprecatTaskDetailListActivity target;

  private View mBackIvView;

  private View mRightTvView;

  public DeprecatTaskDetailListActivity_ViewBinding(DeprecatTaskDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeprecatTaskDetailListActivity_ViewBinding(DeprecatTaskDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The back image is fetched as a plain View first so the same object can take the listener and
    // also be cast for the field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    mRightTvView = view;
    // Both buttons share onViewClicked, which chooses its action by view id; the debouncing
    // listener drops a second tap that comes too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    DeprecatTaskDetailListActivity target = this.target;
    // Calling unbind a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mRecylerview = null;
    target.mRefresh = null;
    target.mTvEmpty = null;

    // Removing the listeners breaks their reference back to the activity through this binding.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
    mRightTvView.setOnClickListener(null);
    mRightTvView = null;
  }
}
