/*
 * Builds on BaseLazyFragment with FragmentBasketballFiltrateHandicapBinding; its overrides pass
 * straight to the base class, except the first-visible hook, which has an empty body and skips
 * super.
 */
package com.evtanix.sports.ui.home.fragment.basketball.filtrate

import cn.zennelia.base.base.BaseLazyFragment
import com.evtanix.sports.databinding.FragmentBasketballFiltrateHandicapBinding

/**
 * 比分过滤器- 让分球队
 */
class BasketballFiltrateHandicapFragment :
    BaseLazyFragment<FragmentBasketballFiltrateHandicapBinding>() {

    companion object {
        private const val TAG = "BasketballFiltrateHandicapFragment-----"
        /**
         * Lives in the companion, so it is one value for every instance, not one per fragment.
         */
        var mPagerIndex = 0

        /**
         * No arguments are passed, so instances differ in nothing.
         */
        fun newInstance(): BasketballFiltrateHandicapFragment {
            return BasketballFiltrateHandicapFragment()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()

    }

    /**
     * 初始化相关参数：页面数据应该只加载一次。viewpager+fragment，才有懒加载的概念。
     */
    override fun onFirstUserVisible() {

    }

    /**
     * 业务代码在这里
     */
    override fun initView() {
        super.initView()

    }

    override fun initViewModel() {
        super.initViewModel()

    }

    override fun observe() {
        super.observe()

    }
}
