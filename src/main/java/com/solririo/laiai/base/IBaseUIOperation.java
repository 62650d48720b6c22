/*
 * Screen setup contract: layout id, binding root, separate setup steps and click handling in one
 * interface.
 */
package com.solririo.laiai.base;

import android.view.View;

/**
 * UI操作接口
 * <p>
 * 并且继承View.OnClickListener{@link #onClick(View)}接口
 */
public interface IBaseUIOperation extends View.OnClickListener {

	View getBindingView();

	int getLayoutRes();

	void insertMethod();

	void initView();

	void initListener();

	void initData();

}
