/*
 * Shows two pages of notes, football first and basketball second, under a tab strip. start packs a
 * type string and a match id into the intent, and init reads them back. init then sets the back
 * control to reopen the matching details screen and builds the pager. initViewPager2 creates the
 * two fragments and the adapter, chooses the starting page from the stored match type once the
 * screen is resumed, and then calls initIndicator. initIndicator builds badge-capable title tabs
 * and a bitmap indicator, then binds the strip to the pager.
 */
package com.evtanix.sports.ui.home.activity.notes

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.widget.FragmentStateAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.CustomLinePagerIndicator
import com.evtanix.sports.databinding.ActivityFootballAllNotesBinding
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballNotesDetailsActivity
import com.evtanix.sports.ui.home.activity.notes.basketball.fragment.BasketballAllNotesFragment
import com.evtanix.sports.ui.home.activity.notes.football.FootballNotesDetailsActivity
import com.evtanix.sports.ui.home.activity.notes.football.fragment.FootballAllNotesFragment
import com.evtanix.sports.utils.CustomViewPager2Helper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class AllNotesActivity : BaseActivity<ActivityFootballAllNotesBinding>() {


    companion object {

        private const val TAG = "AllNotesActivity-----"

        @JvmStatic
        fun start(context: Context, type: String, matchId: Int) {
            val intent = Intent(context, AllNotesActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("matchId", matchId)
            intent.startActivity()
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)

        // When the extra is missing, getStringExtra gives null, and toString turns that into the
        // text "null". That text fails the football check, so back goes to the basketball screen.
        mType = intent.getStringExtra("type").toString()
        // Defaults to -1 when no id was passed, and that value is forwarded unchanged to whichever
        // details screen back opens.
        mMatchId = intent.getIntExtra("matchId", -1)

        // Opening the details screen and then finishing swaps this screen for it, rather than
        // leaving it beneath on the back stack.
        binding.llBackLayout.clickNoRepeat {
            if (mType == "FootballNotesDetailsActivity") {
                FootballNotesDetailsActivity.start(mContext, mMatchId)
            }else{
                BasketballNotesDetailsActivity.start(mContext,mMatchId)
            }
            finish()
        }
        initViewPager2()
    }


    private var mType = ""
    private var mMatchId = -1


    private fun initViewPager2() {
        val list: MutableList<Fragment> = ArrayList()
        list.add(FootballAllNotesFragment.newInstance())
        list.add(BasketballAllNotesFragment.newInstance())

        val adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, list)
        // With two pages and a limit of two, both fragments stay alive once created, so switching
        // tabs does not rebuild the other one.
        binding.viewPager2.offscreenPageLimit = list.size
        binding.viewPager2.adapter = adapter

        // The page switch waits until the activity is resumed. A stored match type of 1 opens page
        // 0 (football), any other value opens page 1 (basketball), and false skips the scroll
        // animation.
        lifecycleScope.launchWhenResumed {
            binding.viewPager2.setCurrentItem(if (SpManger.getMatchType() == 1) 0 else 1, false)
        }

        initIndicator()

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }


    /**
     * Label i names pager page i, and tab clicks use the same index, so this order must follow the
     * fragment list.
     */
    private val titlesList = mutableListOf("足球", "篮球") //指示器Tab

    private lateinit var mCommonNavigator: CommonNavigator

    private fun initIndicator() {

        mCommonNavigator = CommonNavigator(mContext)
        // Adjust mode makes the tabs share the strip's width instead of scrolling.
        mCommonNavigator.isAdjustMode = true
        val indicator: MagicIndicator = binding.indicator

        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titlesList.size
            }

            // Each tab is a badge wrapper around a colour-changing title. The selected title
            // becomes bold at 16sp, and a deselected one goes back to normal weight at 14sp.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val badgeView =
                    LayoutInflater.from(context).inflate(R.layout.item_home_corner_mark, null) as TextView

                val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                        textSize = 16f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        textSize = 14f
                    }
                }
                simplePagerTitleView.apply {
                    normalColor = ContextCompat.getColor(mContext, R.color.gray_99)//默认字色
                    selectedColor = ContextCompat.getColor(mContext, R.color.white)//选中后字色
                    text = titlesList[index]
                    // A tap moves the pager to the same index as the tab, and the pager's change
                    // then flows back to the strip through the binding below.
                    clickNoRepeat {
                        binding.viewPager2.currentItem = index
                    }
                }
                // The title must be set as the inner view before badge rules apply, because the
                // rules position the badge against this content.
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView //设置内容视图
                badgePagerTitleView.badgeView = badgeView //设置角标视图
                badgeView.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_fcc66f))


                //badgeRule针对角标视图，anchor针对附着的目标视图
                //附着在目标的右边的什么地方
                badgePagerTitleView.setXBadgeRule(
                    BadgeRule(
                        BadgeAnchor.CONTENT_RIGHT,
                        UIUtil.dip2px(context, 2.0)
                    )
                )
                //附着在目标的上边的什么地方
                badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, -10))

                // Turning off auto-cancel keeps a shown badge visible after its tab is selected.
                badgePagerTitleView.isAutoCancelBadge = false
                return badgePagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePagerIndicator(context).apply {
                    setBitmap(R.drawable.ic_home_indicator, 6, 18)
                }
            }
        }
        indicator.navigator = mCommonNavigator

        // The strip's height is forced to 46dp in code, overriding whatever the layout declares.
        val layoutParams = binding.indicator.layoutParams
        layoutParams.height = ConvertUtils.dp2px(46f)
        binding.indicator.layoutParams = layoutParams

        // Bound last, after the navigator has been set on the strip, so the strip and the pager
        // both exist when they are linked.
        CustomViewPager2Helper.bind(binding.indicator, binding.viewPager2)
    }
}
