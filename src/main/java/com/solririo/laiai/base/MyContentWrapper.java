/*
 * Wraps a context so that each broadcast receiver registration is logged along with every action
 * in its filter, and each unregistration is logged too. Both calls are then passed on to the
 * wrapped context unchanged.
 */
package com.solririo.laiai.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * 装饰类，用来记录注册过的监听，不影响原来Ｒeceiver的正常运行。
 */
public class MyContentWrapper extends ContextWrapper {
	public static final String TAG = "MyContextWrapper";

	public MyContentWrapper(Context base) {
		super(base);
	}

	@Override
	public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		Log.d(TAG, "--------注册平台包名:" + receiver + "开始--------");
		// Walks the filter's actions starting at index 0.
		printAction(filter, 0);
		Log.d(TAG, "--------注册平台包名:" + receiver + "结束--------");
		return super.registerReceiver(receiver, filter);
	}

	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		Log.d(TAG, "unregisterReceiver" + receiver);
		super.unregisterReceiver(receiver);
	}

	//从countNum起递归打印action, 越界时由异常结束
	private void printAction(IntentFilter filter, int countNum) {
		// Each action adds one stack frame. For a filter with three actions, indices 0 to 2 are
		// logged, index 3 throws, and the catch prints that exception and stops.
		try {
			Log.d(TAG, "---------注册的广播行为:" + filter.getAction(countNum));
			printAction(filter, ++countNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
