package cn.zennelia.base.architecture

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * Non-sticky LiveData: an observer only receives values set after it started observing, so a
 * screen that subscribes later does not replay an old request result (a toast, a navigation).
 * Every setValue/postValue is delivered once to each observer that was registered at that time.
 */
open class MyUnPeekLiveData<T> : MutableLiveData<T>() {

    /**
     * Counts the values set so far; an observer remembers the count it joined at.
     */
    @Volatile
    private var mVersion = 0

    private val mObservers = ConcurrentHashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Accepts both the caller's observer and the wrapper LiveData hands out internally.
        val wrapper = mObservers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            mObservers.entries.firstOrNull { it.value === observer }?.let { mObservers.remove(it.key) }
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        mVersion++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // The same observer registered twice keeps its first wrapper, as LiveData keeps the first
        // registration.
        return mObservers.getOrPut(observer) {
            val startVersion = mVersion
            object : Observer<T> {
                private var lastVersion = startVersion
                override fun onChanged(t: T) {
                    if (mVersion > lastVersion) {
                        lastVersion = mVersion
                        observer.onChanged(t)
                    }
                }
            }
        }
    }
}
