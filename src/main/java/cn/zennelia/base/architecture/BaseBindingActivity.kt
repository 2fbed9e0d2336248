package cn.zennelia.base.architecture

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.zennelia.base.BaseApplication
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Activity whose content view is the ViewBinding named by the subclass's type argument, e.g.
 * `class AboutActivity : BaseActivity<ActivityAboutBinding>()`: onCreate inflates it through the
 * binding class's static inflate(LayoutInflater), sets its root as the content view and then
 * calls initViewModel.
 */
abstract class BaseBindingActivity<VB : ViewBinding?> : AppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Set in onCreate before subclasses run, so reading it earlier throws.
     */
    val binding: VB
        get() = _binding!!

    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflateBinding(layoutInflater)
        _binding?.let { setContentView(it.root) }
        initViewModel()
    }

    /**
     * Called in onCreate right after the content view is set and before the subclass's own
     * setup, so view models fetched here are ready for it.
     */
    open fun initViewModel() {
    }

    /**
     * 获取Activity作用域的ViewModel
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider!!.get(modelClass)
    }

    /**
     * 获取Application作用域的ViewModel, shared by every screen through the BaseApplication's store.
     */
    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            mApplicationProvider = ViewModelProvider(applicationContext as BaseApplication)
        }
        return mApplicationProvider!!.get(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater): VB? {
        val bindingClass = findBindingClass() ?: return null
        return try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /**
     * The first ViewBinding class given as a type argument on the way up from the concrete class.
     */
    private fun findBindingClass(): Class<*>? {
        var clazz: Class<*>? = javaClass
        while (clazz != null && clazz != BaseBindingActivity::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && argument != ViewBinding::class.java &&
                        ViewBinding::class.java.isAssignableFrom(argument)
                    ) {
                        return argument
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
