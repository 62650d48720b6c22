/*
 * Adds a presenter to the ViewBinding fragment. The final insertMethod runs the parent step and
 * then creates the presenter. onDestroy, which is the fragment's own destruction and not the
 * view's, calls destroyView on the presenter if one was created.
 */
package com.solririo.laiai.base;

import androidx.viewbinding.ViewBinding;

/**
 * 使用ViewBinding来取代原本的findViewById, 兼容MVP
 * <p>
 * 本类使用的是JAVA写法, 暂不兼容Kotlin
 */
public abstract class BaseViewBindingMVPFragment<VB extends ViewBinding, Presenter extends BasePresenter> extends BaseViewBindingFragment<VB> {

	protected Presenter mPresenter = null;

	public abstract Presenter createPresenter();

	@Override
	public final void insertMethod() {
		super.insertMethod();
		mPresenter = createPresenter();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPresenter != null) mPresenter.destroyView();
	}
}
