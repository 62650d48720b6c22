/*
 * Defers data loading until the fragment's view exists and it is marked visible to the user. Two
 * flags drive this. isInit becomes true once onCreateView inflates the layout and false again in
 * onDestroyView, and isLoad records that lazyLoad has run since then. onViewCreated and
 * setUserVisibleHint both go through isCanLoadData, so loading starts on whichever of the two
 * arrives last. Hiding the fragment after a load calls stopLoad. Subclasses give the layout id and
 * override initView, lazyLoad and stopLoad as needed.
 */
package com.solririo.laiai.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solririo.laiai.ui.dialog.DelayDialog;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.app.DialogUtils;

/**
 * Fragment使用之懒加载刷新 (可模拟fragmentPagerAdapter懒加载和脏刷)
 */
public abstract class BaseFragmentToLazyLoad extends Fragment {

	protected final String TAG = "BaseFragmentToLazyLoad";

	protected BaseActivity mActivity;
	// 视图加载之后进行加载
	protected boolean isInit = false;
	// 是否被加载过
	protected boolean isLoad = false;
	// fragment 承载的view
	protected View view;

	// 返回页面加载的View
	protected abstract int setContentView();


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with attachToParent false because the fragment framework adds the returned view
		// to the container itself.
		view = inflater.inflate(setContentView(), container, false);
		isInit = true;
		return view;
	}

	private DelayDialog mDelayDialog;

	public void hideDelayDialog() {
		DialogUtils.closeDialog(mDelayDialog);
	}

	public void showDelayDialog() {
		if (mDelayDialog != null && !mDelayDialog.isShowing()) {
			mDelayDialog.show();
		}
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (getActivity() instanceof BaseActivity) mActivity = (BaseActivity) getActivity();
		mDelayDialog = new DelayDialog(mActivity);
		initView();
		// Covers a visibility hint set before the view existed: that earlier call returned early
		// because isInit was still false.
		isCanLoadData();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// This can run before onCreateView, and then isCanLoadData does nothing until the view is
		// created.
		isCanLoadData();
	}

	/**
	 * 判断是否可以加载数据
	 */
	private void isCanLoadData() {
		if (!isInit) {
			return;
		}
		if (getUserVisibleHint()) { // 如果可见
			// lazyLoad runs on every call made while visible, not only the first one, so a
			// subclass that wants a single load must guard it itself.
			lazyLoad();
			isLoad = true;
		} else {
			// stopLoad fires only if a load has happened since the view was last created.
			if (isLoad) {
				stopLoad();
			}
		}
	}

	protected void initView() {}

	/**
	 * 加载数据 -- 也不必须实现
	 */
	protected void lazyLoad() {}

	/**
	 * 停止加载
	 */
	protected void stopLoad() {}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Resetting both flags means a recreated view triggers lazyLoad again once it is visible.
		isInit = false;
		isLoad = false;
	}

	private TrackItem _trackItem;

	public TrackItem getTrackItem() {
		// The value is cached on the first call, so later changes to the arguments are not picked
		// up.
		if (_trackItem != null) return _trackItem;
		return _trackItem = TrackItem.getTrackItem(getArguments());
	}

}
