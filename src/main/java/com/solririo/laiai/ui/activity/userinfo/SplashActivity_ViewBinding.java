/*
 * Binds SplashActivity's banner image and skip text to their views under a root and sends taps on
 * either to onViewClicked, which tells them apart by view ID. unbind nulls both fields, detaches
 * both listeners, and throws if called a second time.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View splashIvView;

  private View timeTvView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The root defaults to the window's decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID fails here with an error naming the field and method, rather than leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.splash_iv, "field 'mSplashIv' and method 'onViewClicked'");
    target.mSplashIv = Utils.castView(view, R.id.splash_iv, "field 'mSplashIv'", ImageView.class);
    splashIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'mTimeTv' and method 'onViewClicked'");
    target.mTimeTv = Utils.castView(view, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashIv = null;
    target.mTimeTv = null;

    // Listeners are removed through the saved view references because the activity fields were
    // already nulled above.
    splashIvView.setOnClickListener(null);
    splashIvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
