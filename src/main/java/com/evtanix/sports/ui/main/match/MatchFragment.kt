/*
 * Hosts the football and basketball match pages in a ViewPager2 with swiping turned off, under a
 * MagicIndicator tab strip, and shows or hides the filter and settings buttons according to the
 * scope the visible page reports. A tab tap saves the chosen type in SpManger and posts a
 * MatchClassifyTypeChangeEvent, which this fragment also receives and uses to switch the pager.
 * Each page selection then updates currentItem and tells MainActivity the current page. The filter
 * button sends the current page's selection state to LeagueFiltrateActivity and writes the
 * returned selection back into that page.
 */
package com.evtanix.sports.ui.main.match

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMatchBinding
import com.evtanix.sports.even.MatchClassifyTypeChangeEvent
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.ui.main.MainActivity
import com.evtanix.sports.ui.main.MainViewModel
import com.evtanix.sports.ui.setting.BasketBallMessageSettingActivity
import com.evtanix.sports.ui.setting.FootBallMessageSettingActivity
import com.evtanix.sports.view.ViewPagerHelper
import com.evtanix.sports.view.magicindicator.HomeFragmentPagerTitleView
import com.itxca.msa.IManageStartActivity
import com.itxca.msa.msa

import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The startForResult called on an Intent below is reached through the IManageStartActivity
 * delegation to msa().
 */
class MatchFragment : Fragment() , IManageStartActivity by msa() {

    //足球、篮球两个分类页面
    private val fragmentList: List<BaseMatchFragment> =
        listOf(
            MatchClassifyFragment.newInstance(1).apply {
                // Each child reports scope changes through this callback, so the buttons also
                // update when a page changes its own scope without a pager switch.
                pageChange = {
                    this@MatchFragment.pageChange(it)
                }
            }, MatchClassifyFragment.newInstance(2).apply {
                pageChange = {
                    this@MatchFragment.pageChange(it)
                }
            }
        )


    private val titles = listOf("足球", "篮球")
    /**
     * Updated only in onPageSelected and read by getPage.
     */
    private var currentItem = 0

    /**
     * Assigned in onCreateView, so pageChange and the event handler need the view to exist when
     * they run.
     */
    private lateinit var binding: FragmentMatchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment with the delegate here, before the filter button can call
        // startForResult.
        initManageStartActivity(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container.
        binding = FragmentMatchBinding.inflate(layoutInflater)
        initView()
        // Registration lasts from view creation to onDestroyView, so events stop arriving once the
        // binding's view is torn down.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {

        binding.setting.setClick(lifecycleScope) {
            lifecycleScope.launch {
                // Assumes the host activity is a MainActivity; any other host makes this cast
                // throw.
                val mainActivity = activity as MainActivity
                val viewModel: MainViewModel = mainActivity.mainActivityViewModel
                //检查有没有登录
                if (viewModel.checkLogin()) {
                    // Opens the settings screen only after checkLogin returns true: the football
                    // settings for page 0 and the basketball settings otherwise.
                    ActivityUtils.startActivity(
                        requireActivity(),
                        if (binding.viewPage.currentItem == 0) FootBallMessageSettingActivity::class.java else BasketBallMessageSettingActivity::class.java
                    )
                }
            }
        }

        //tab
        val adapter = FragmentStatePagerAdapter(requireActivity(), fragmentList)
        binding.viewPage.setAdapter(adapter)

        binding.indicator.setNavigator(CommonNavigator(context).apply {
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The tab count follows fragmentList, so titles needs at least as many entries
                    // or titles[index] will fail.
                    return fragmentList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView =
                        HomeFragmentPagerTitleView(context)
                    simplePagerTitleView.setNormalColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.gray_5e
                        )
                    )
                    simplePagerTitleView.getPaint().setFakeBoldText(true)
                    simplePagerTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color000
                        )
                    )
                    simplePagerTitleView.setTextSize(18f)
                    simplePagerTitleView.text = titles[index]
                    // A tap does not move the pager here. It saves the type and posts the event,
                    // and onExpertSubscriptionEvent does the switch. For example, tapping index 1
                    // saves type 2, the event carries 2, and the pager moves to page 1.
                    simplePagerTitleView.setClick(lifecycleScope) {
                        val matchClassifyType = if (index == 0) 1 else 2
                        SpManger.changeMatchClassifyType(matchClassifyType)
                        EventBus.getDefault()
                            .post(MatchClassifyTypeChangeEvent(matchClassifyType))
                        (activity as MainActivity).setCurrentPage(String.format("0-%d", index))
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed lineWidth below rather than at the
                    // title's width.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.setColors(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red_cc1736
                        )
                    )
                    // The 3, 24 and 8 dp sizes are converted to pixels before they are given to
                    // the indicator.
                    linePagerIndicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                    linePagerIndicator.lineWidth = ConvertUtils.dp2px(24f).toFloat()
                    linePagerIndicator.roundRadius = ConvertUtils.dp2px(8f).toFloat()
                    return linePagerIndicator
                }
            })
        })
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        // With swiping off, the page changes only through setCurrentItem calls: the event handler
        // and the restore step below.
        binding.viewPage.isUserInputEnabled = false

        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentItem = position
                // The selected child's page value is passed as the scope that decides which
                // buttons show.
                pageChange(fragmentList[position].page)
                (activity as MainActivity).setCurrentPage(String.format("0-%d", position))
            }
        })

        // Restores the saved type without animation. Type 1 opens page 0, and any other stored
        // value opens page 1.
        binding.viewPage.setCurrentItem(if (SpManger.getMatchClassifyType() == 1) 0 else 1, false)


        binding.filtrate.setClick(lifecycleScope) {
            val intent = Intent(requireActivity(), LeagueFiltrateActivity::class.java)
            // Sends the type derived from the current page, together with that page's scope, day,
            // option page and selected list.
            intent.putExtras(
                bundleOf(
                    "match_classify_type" to if (binding.viewPage.currentItem == 0) 1 else 2,
                    "match_scope" to fragmentList[binding.viewPage.currentItem].matchScope,
                    "day" to fragmentList[binding.viewPage.currentItem].day,
                    "select_option_page" to fragmentList[binding.viewPage.currentItem].selectOptionPage,
                    "select_option_list" to fragmentList[binding.viewPage.currentItem].selectList
                )
            )
            intent.startForResult { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Applies the result to whichever page is current when the result arrives. The
                    // option page defaults to 0 if the extra is missing, and the list can be null.
                    fragmentList[binding.viewPage.currentItem].setSelectList(
                        data.getIntExtra("select_option_page", 0),
                        data.getIntegerArrayListExtra("select_option_list")
                    )
                }
            }
        }
    }

    //页面切换
    private fun pageChange(matchScope: Int) {
        // Scopes 0 and 1 show both buttons, 2 hides only the filter, and 3 and 4 hide only
        // settings. Any other value leaves the previous visibility in place. INVISIBLE keeps each
        // button's layout space.
        when (matchScope) {
            0 -> {
                binding.filtrate.visibility = View.VISIBLE
                binding.setting.visibility = View.VISIBLE
            }
            1 -> {
                binding.filtrate.visibility = View.VISIBLE
                binding.setting.visibility = View.VISIBLE
            }
            2 -> {
                binding.filtrate.visibility = View.INVISIBLE
                binding.setting.visibility = View.VISIBLE
            }
            3 -> {
                binding.filtrate.visibility = View.VISIBLE
                binding.setting.visibility = View.INVISIBLE
            }
            4 -> {
                binding.filtrate.visibility = View.VISIBLE
                binding.setting.visibility = View.INVISIBLE
            }
        }
        // the placeholder art's words go with their buttons
        binding.root.findViewById<View>(R.id.filtrate_word).visibility = binding.filtrate.visibility
        // Copied after the when, so the labels also keep the unchanged state when no branch
        // matches.
        binding.root.findViewById<View>(R.id.setting_word).visibility = binding.setting.visibility
    }

    /**
     * Returns the index last seen by onPageSelected, or 0 if no page has been selected yet.
     */
    fun getPage(): Int {
        return currentItem
    }

    /**
     * Runs on the main thread for every MatchClassifyTypeChangeEvent, whether this fragment's tabs
     * or any other code posted it. It uses the same type-to-page mapping as the restore step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: MatchClassifyTypeChangeEvent) {
        binding.viewPage.setCurrentItem(if (event.type == 1) 0 else 1, false)
    }
}
