/*
 * Builds a data-bound fragment whose ViewModel type comes from the subclass's second type
 * argument. onCreateView inflates the layout. onViewCreated then creates or reuses the ViewModel,
 * sets it into the layout, observes it, and only afterwards calls initMethod. With isShare true,
 * the ViewModel comes from the host activity's store, so it is the same instance the activity and
 * sibling fragments get for that class. The remaining getters delegate to a per-instance
 * BaseViewModelAssist.
 */
package com.solririo.laiai.base.mvvm

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.solririo.laiai.base.BaseFragment
import java.lang.reflect.ParameterizedType

/**
 * @Description : 基类Fmt
 */
abstract class BaseMvvmFragment<VDB : ViewDataBinding, VM : BaseViewModel>
    (layout: Int, viewModelId: Int = 0, isShare: Boolean = false)
    : BaseFragment() {

    /**
     * This is lateinit and is assigned in onCreateView, so reading it earlier throws.
     */
    protected lateinit var binding: VDB
    /**
     * The value stays set on the fragment instance across view recreation, so a returning view
     * reuses it.
     */
    var viewModel: VM? = null
    private var viewModelId : Int = 0

    private var layoutId = -1

    /**
     * Fmt的ViewModel是否共享Act的ViewModel
     */
    private val isShare : Boolean  = isShare

    protected var viewModelAssist = BaseViewModelAssist()

    init {
        layoutId = layout
        this.viewModelId = viewModelId
    }

    /**
     * The layout comes from layoutId in onCreateView, not from this value.
     */
    override fun getLayoutRes(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = layoutId.let { inflater.let { inflater ->
            DataBindingUtil.inflate<ViewDataBinding>(inflater, it, container, false) as VDB
         } }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
        initMethod()
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewDataBinding() {
        // This is skipped on the second and later onViewCreated, such as returning from the back
        // stack, so the ViewModel keeps its state.
        if (viewModel == null) {
            // 从第二个泛型参数取 ViewModel 类型
            val superType = javaClass.genericSuperclass
            val modelCls = if (superType is ParameterizedType){
                // For HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>, index 1
                // yields HomeViewModel.
                superType.actualTypeArguments[1] as Class<BaseViewModel>
            }else{
                BaseViewModel::class.java}
            viewModel = createViewModel(this, modelCls) as VM
        }
        binding?.setVariable(viewModelId, viewModel)
        // The value is non-null here because the branch above assigns it. Registering the same
        // observer again on a later view is ignored by LifecycleRegistry.
        lifecycle.addObserver(viewModel!! as LifecycleObserver)
    }

    fun <T : ViewModel?> getActivityViewModel(modelClass: Class<T>): T? {
        return viewModelAssist.getActivityViewModelCache(activity, modelClass)
    }

    private fun <T : ViewModel> createViewModel(fragment: Fragment?, cls: Class<T>): T {
        // The activity store is used only when shared; that requires the fragment to be attached,
        // since activity is null otherwise and the cast fails.
        return (if (isShare) ViewModelProvider(activity as AppCompatActivity)
        else ViewModelProvider(fragment as ViewModelStoreOwner))[cls]
    }

    fun <T : ViewModel?> getFragmentViewModel(fragment: Fragment?, modelClass: Class<T>): T? {
        return viewModelAssist.getFragmentViewModel(fragment, modelClass)
    }

    fun <T : ViewModel?> getAppViewModel(application: Application?, modelClass: Class<T>): T? {
        return viewModelAssist.getAppViewModel(application, modelClass)
    }

    fun getAppViewModelProvider(application: Application?): ViewModelProvider? {
        return viewModelAssist.getAppViewModelProvider(application)
    }

    fun getAppFactory(application: Application?): ViewModelProvider.Factory? {
        return viewModelAssist.getAppFactory(application)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens in onDestroy, not onDestroyView, so across view recreation the binding
        // is replaced without being unbound.
        binding?.unbind()
    }

    fun <T : ViewModel?> getFragmentViewModel(modelClass: Class<T>): T? {
        return null
    }

}
