/*
 * Sets up a data-bound activity whose ViewModel type comes from the subclass's second type
 * argument. dataBindingView inflates the layout into the window, creates the ViewModel from this
 * activity's store unless one is already set, sets it into the layout variable, and registers it
 * as a lifecycle observer. Both binding and viewModel are lateinit, so neither may be read before
 * dataBindingView runs. The other lookups delegate to a per-instance BaseViewModelAssist.
 */
package com.solririo.laiai.base.mvvm

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.solririo.laiai.base.BaseActivity
import java.lang.reflect.ParameterizedType

/**
 * @Description : 基类Act
 */
abstract class BaseMvvmActivity<VDB : ViewDataBinding, VM : BaseViewModel>
    (layout: Int, viewModelId: Int= 0)
    : BaseActivity() {

    protected lateinit var binding: VDB
    lateinit var viewModel: VM

    /**
     * Binding variable id that receives the ViewModel in setVariable.
     */
    private var viewModelId: Int = 0
    /**
     * Holds -1 only until init stores the constructor's layout id.
     */
    private var layoutId = -1

    protected var viewModelAssist = BaseViewModelAssist()

    init {
        this.viewModelId = viewModelId
        layoutId = layout
    }



    @SuppressLint("WrongThread")
    override fun dataBindingView(): Boolean {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as VDB
        // A subclass that assigns viewModel before this call keeps its own instance.
        if (!::viewModel.isInitialized) {
            // 从第二个泛型参数取 ViewModel 类型
            val superType = javaClass.genericSuperclass
            // For MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>, index 1
            // yields MainViewModel. A subclass of such a subclass sees a parameterized type only
            // if it passes type arguments itself, and otherwise gets BaseViewModel.
            val modelCls = if (superType is ParameterizedType){
                superType.actualTypeArguments[1] as Class<BaseViewModel>
            }else{
                BaseViewModel::class.java}
            viewModel = createViewModel(this, modelCls) as VM
        }
        binding?.setVariable(viewModelId, viewModel)
        // This cast requires the ViewModel to implement LifecycleObserver, or it throws
        // ClassCastException.
        lifecycle.addObserver(viewModel as LifecycleObserver)
        // Layout expressions bound to LiveData update only while this activity's lifecycle is
        // active.
        binding.lifecycleOwner = this
        return true
    }

    fun <T : ViewModel?> getFragmentViewModel(modelClass: Class<T>): T? {
        return null
    }

    fun <T : ViewModel?> getActivityViewModel(modelClass: Class<T>): T? {
        return viewModelAssist.getActivityViewModelCache(this, modelClass)
    }

    fun <T : ViewModel> createViewModel(activity: FragmentActivity, cls: Class<T>): T {
        // A given class maps to one instance in this activity's ViewModelStore, which survives
        // configuration changes.
        return ViewModelProvider(activity as ViewModelStoreOwner).get(cls)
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
        // Releases the binding's listeners on the views once the activity is destroyed.
        binding?.unbind()
    }

}
