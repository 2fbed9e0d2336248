/*
 * Hosts two child expert lists, "most popular" and "fastest rising", for one match type inside a
 * ViewPager2 with swiping turned off, so only the two top tabs change pages. initView reads the
 * match type and wires up the tab clicks. The first time the fragment becomes visible, it builds
 * the child fragments with that type, attaches the adapter and, once resumed, selects the first
 * tab. setTopTitle keeps the tab selection and the pager page in step.
 */
package com.evtanix.sports.ui.plan.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.widget.FragmentStateAdapter
import com.evtanix.sports.databinding.FragmentMoreExpertListBinding
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel

class MoreExpertListFragment : BaseLazyFragment<FragmentMoreExpertListBinding>() {

    private lateinit var mViewModel: PlanFootballViewModel
    /**
     * The list is filled once in onFirstUserVisible; index 0 is the popular list and index 1 the
     * fastest-rise list, matching the type values used by setTopTitle.
     */
    private var fragmentList = mutableListOf<Fragment>()
    private val titles = listOf(
        "最受欢迎",
        "上升最快"
    )
    private var mMatchType = -1

    companion object {
        private const val TAG = "MoreExpertListFragment-----"

        fun newInstance(matchType: Int): MoreExpertListFragment {
            val f = Bundle()
            val fragment = MoreExpertListFragment()
            f.putInt("matchType", matchType)
            fragment.arguments = f
            return fragment
        }
    }

    override fun onFirstUserVisible() {

        // This must run before the adapter is created, because the adapter receives fragmentList.
        initFragment()
        binding.viewPager2.adapter = FragmentStateAdapter(childFragmentManager,lifecycle, fragmentList)
        // Swiping is turned off, so pages change only through setTopTitle.
        binding.viewPager2.isUserInputEnabled=false

        // This block waits until the lifecycle reaches RESUMED, then selects the first tab and
        // jumps to page 0 without animation.
        lifecycleScope.launchWhenResumed {
            binding.tvMostPopular.isSelected = true
            binding.tvFastestRise.isSelected = false
            binding.viewPager2.setCurrentItem(0, false)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // The default here is 1, unlike the field's initial value of -1.
        mMatchType = arguments!!.getInt("matchType", 1)

        binding.tvMostPopular.clickNoRepeat {
            setTopTitle(0)
        }

        binding.tvFastestRise.clickNoRepeat {
            setTopTitle(1)
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getHotExpertListCallback.observe(this, Observer {
        })
    }

    private fun initFragment() {
        fragmentList.add(
            MostPopularExpertListFragment.newInstance(mMatchType)
        )
        fragmentList.add(
            FastestRiseExpertListFragment.newInstance(mMatchType)
        )
    }


    /**
     * A type of 0 selects the popular tab; any other value selects the fastest-rise tab, and type
     * is also used as the page index, so 1 shows page 1.
     */
    private fun setTopTitle(type: Int) {
        if (type == 0) {
            binding.tvMostPopular.isSelected = true
            binding.tvFastestRise.isSelected = false
        } else {
            binding.tvMostPopular.isSelected = false
            binding.tvFastestRise.isSelected = true
        }
        binding.viewPager2.setCurrentItem(type)
    }


}
