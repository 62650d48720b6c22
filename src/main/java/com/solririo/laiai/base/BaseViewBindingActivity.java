/*
 * Builds the activity's content view through a ViewBinding class taken from the subclass's generic
 * type argument. getBindingView inflates getLayoutRes. It then finds the binding class by
 * reflection from the direct superclass's type arguments and invokes that class's static bind
 * method on the inflated view. The binding is cached in the public field, so later calls return
 * the same root view. Any failure is logged and yields null instead of an exception.
 */
package com.solririo.laiai.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import dev.utils.LogPrintUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 使用ViewBinding来取代原本的findViewById
 * <p>
 * 本类使用的是JAVA写法, 暂不兼容Kotlin
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

	public VB binding;

	protected String TAG = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = this.getClass().getSimpleName();
	}

	@Override
	public final View getBindingView() {
		// Reuse guard: without it, each call would inflate a new view and replace binding.
		if (binding != null) return binding.getRoot();
		try {
			View view = LayoutInflater.from(this).inflate(getLayoutRes(), null, false);
			binding = viewBindingJavaClass(getLayoutInflater(), null, view, this.getClass());
			return binding.getRoot();
		} catch (Exception e) {
			LogPrintUtils.eTag(TAG, e, "getBindingView");
			return null;
		}
	}

	/**
	 * Reads the type arguments of the immediate generic superclass, so the concrete class must
	 * extend a parameterized base directly, or the ParameterizedType cast fails. The first
	 * argument whose name ends in Binding wins, with the first argument as fallback. For example,
	 * a subclass of BaseViewBindingMVPActivity<FooBinding, FooPresenter> yields FooBinding and
	 * FooPresenter, and the suffix test selects FooBinding.
	 */
	private <VB extends ViewBinding> Class<VB> getClassVB(Class clazz) {
		Type type = clazz.getGenericSuperclass();
		Type[] types = ((ParameterizedType) type).getActualTypeArguments();
		for (Type typeArgument : types) {
			if (typeArgument != null && typeArgument.toString().endsWith("Binding")) {
				return (Class<VB>) typeArgument;
			}
		}
		return (Class<VB>) types[0];
	}

	/**
	 * 获取泛型对应的ViewBinding
	 */
	private <VB extends ViewBinding> VB viewBindingJavaClass(LayoutInflater inflater, ViewGroup parent, View splashView, Class myClass) throws Exception {
		try {
			return viewBinding(inflater, parent, splashView, getClassVB(myClass));
		} catch (Exception e) {
			LogPrintUtils.eTag(TAG, e, "viewBinding");
			throw new Exception(myClass.getSimpleName() + " viewBinding error");
		}
	}

	/**
	 * 反射
	 *
	 * @param layoutInflater LayoutInflater
	 * @param parent         根布局
	 * @param splashView     可直接传入父布局, 因为不需要二次add, 故不需要父布局
	 * @param TClass         类
	 * @return {@link ViewBinding}
	 */
	private <VB extends ViewBinding> VB viewBinding(LayoutInflater layoutInflater, ViewGroup parent, View splashView,
	                                                Class<VB> TClass) throws Exception {
		try {
			VB vb;
			// When a view is present, the static bind(View) method is used, which only looks up
			// child views and does not inflate again. getBindingView always passes a view, so it
			// always takes this branch.
			if (splashView != null) {
				vb = (VB) TClass.getMethod("bind", View.class).invoke(null, splashView);
			} else {
				vb = (VB) TClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.class)
						.invoke(null, layoutInflater, parent, false);
			}
			return vb;
		} catch (Exception e) {
			LogPrintUtils.eTag(TAG, e, "viewBinding");
			throw new Exception(TClass.getSimpleName() + " viewBinding error");
		}
	}

}
