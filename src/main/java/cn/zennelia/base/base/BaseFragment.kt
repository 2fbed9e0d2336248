/*
 * Generic base for fragments that inflate their ViewBinding from the VB type argument and run a
 * fixed setup sequence. onAttach stores the host context and activity, then calls initViewModel;
 * onCreateView inflates the binding. onViewCreated takes the host's loading view model when the
 * host is a BaseActivity, then calls init, initView, optionally observe, and registers with
 * EventBus when useEventBus returns true. ViewModel providers for activity, fragment and
 * application scope are created on first use and cached. onDestroyView releases the binding and
 * unregisters from EventBus, so binding is usable only between those two callbacks.
 */
package cn.zennelia.base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.utils.ToastUtil
import cn.zennelia.base.widget.LoadingDialog

import com.dylanc.viewbinding.base.ViewBindingUtil

import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnTouchListener {

    lateinit var mContext: Context

    lateinit var mActivity: AppCompatActivity

    private var _binding: VB? = null
    /**
     * Throws NullPointerException when read before onCreateView has set _binding or after
     * onDestroyView has cleared it.
     */
    val binding get() = _binding!!

    private var activityProvider: ViewModelProvider? = null
    private var fragmentProvider: ViewModelProvider? = null

    private var mApplicationProvider: ViewModelProvider? = null

    protected var mGlobalLoadingViewModel: GlobalLoadingViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException unless the host is an AppCompatActivity;
        // initViewModel runs here, before any view exists, so it must not touch binding.
        mActivity = context as AppCompatActivity
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBar()
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    open fun setStatusBar() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mContext is BaseActivity<*>) {
            mGlobalLoadingViewModel = (mContext as BaseActivity<*>).mLoadingViewModel
        }
        // Because onTouch always returns true, touches on the root view are consumed there instead
        // of falling through to views behind this fragment.
        view.setOnTouchListener(this)
        init(savedInstanceState)
        initView()
        if (needObserveOnViewCreated()) {
            observe()
        }
        // useEventBus must return the same value here and in onDestroyView, or registration and
        // unregistration no longer pair up.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 是否使用 eventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    open fun needObserveOnViewCreated(): Boolean {
        return true
    }

    /**
     * 获取Activity的ViewModel对象
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // ViewModelProvider(mActivity) scopes models to the host activity, so fragments of the
        // same activity asking for the same class share one instance.
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(mActivity)
        }

        return activityProvider!!.get(modelClass)
    }

    /**
     * 获取Fragment的ViewModel对象
     */
    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }

        return fragmentProvider!!.get(modelClass)
    }

    /**
     * 获取父Fragment的ViewModel对象
     * @param parentFragment 父Fragment对象
     */
    protected open fun <T : ViewModel> getParentFragmentViewModel(
        parentFragment: Fragment,
        modelClass: Class<T>
    ): T {
        // Uses a provider owned by parentFragment, separate from fragmentProvider.
        return ViewModelProvider(parentFragment).get(modelClass)
    }

    /**
     * 获取Application的ViewModel对象
     */
    protected open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // Requires the application class to be a BaseApplication, which serves as the
            // ViewModelStoreOwner here; any other application class makes the cast throw.
            val application: BaseApplication = mContext.applicationContext as BaseApplication

            mApplicationProvider =
                ViewModelProvider(application)
        }

        return mApplicationProvider!!.get(modelClass)
    }

    open fun initViewModel() {
    }

    @CallSuper
    open fun init(savedInstanceState: Bundle?) {
    }

    @CallSuper
    open fun initView() {
    }

    @CallSuper
    open fun observe() {
    }

    protected fun nav(): NavController {
        return NavHostFragment.findNavController(this)
    }

    /**
     * Long messages use a plain Toast on mContext, while short ones go through ToastUtil.
     */
    fun showToast(message: String, isLong: Boolean = false) {
        if (isLong) {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
        } else {
            ToastUtil.show(message)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host's loading view model, so the detached fragment no longer
        // holds it.
        mGlobalLoadingViewModel = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }


    open fun getSupportFragmentManager(): FragmentManager {
        return mActivity.getSupportFragmentManager()
    }

    private var mLoadingDialog: LoadingDialog? = null

    open fun showLoadingDialog(msg: String?) {
        // Any dialog already shown is dismissed first, so this fragment keeps at most one loading
        // dialog on screen.
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(mContext, msg.toString())
        mLoadingDialog?.show()
    }

    open fun showLoadingDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(mContext, "加载中...")
        mLoadingDialog?.show()
    }

    open fun hideLoadingDialog() {
        // The dialog reference is kept after dismissal, so isDialogShowing then reports false
        // through isShowing.
        if (null != mLoadingDialog) {
            mLoadingDialog?.dismiss()
        }
    }

    open fun isDialogShowing(): Boolean {
        return mLoadingDialog?.isShowing ?: false
    }
}
