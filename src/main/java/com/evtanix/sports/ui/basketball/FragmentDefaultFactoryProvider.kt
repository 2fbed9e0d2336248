/*
 * Supplies a ViewModelProvider.Factory on demand by resolving the lazily supplied store owner and
 * preferring its default factory, otherwise using the fragment's default factory.
 */
package com.evtanix.sports.ui.basketball

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// 默认的 factory提供者
class FragmentDefaultFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner> // 提供 ViewModelStoreOwner 的延迟委托
) : (() -> ViewModelProvider.Factory) {

    // 返回 androidx.lifecycle.ViewModelProvider.Factory
    // 重写接口里的invoke方法
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value initializes the lazy owner at invocation time rather than at
        // construction.
        val owner = ownerDelegate.value // 从委托中取得 owner
        return if (owner is HasDefaultViewModelProviderFactory) { // owner 提供默认 factory 时优先使用，否则回退到 fragment 的
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner that implements only ViewModelStoreOwner lands here and gets the fragment's
            // factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
