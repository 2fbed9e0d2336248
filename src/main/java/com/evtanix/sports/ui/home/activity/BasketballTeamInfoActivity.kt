/*
 * Shows one team of a basketball match, home or away, in a collapsing header above swipeable tabs
 * of web pages. The static start method puts the match bean and team type into the Intent. init
 * reads them, and initViews sizes the header, fills in the team and asks the view model for tabs.
 * The tab callback in observe then builds one page per kept title and wires the pager, the
 * indicator and the year picker. mViewModel must be assigned in initViewModel before initViews
 * runs, and titles and fragmentList must stay aligned by index, because both the page callback and
 * the year picker look up one by the other's position.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.popup.AttachListPopup
import com.evtanix.sports.databinding.ActivityBasketballTeamInfoBinding
import com.evtanix.sports.https.bean.BasketballMatchDetailsBean
import com.evtanix.sports.https.viewmodel.HomeBasketballViewModel
import com.evtanix.sports.ui.home.fragment.basketball.details.BasketballTeamInfoFragment
import com.evtanix.sports.utils.CustomViewPager2Helper
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.google.android.material.appbar.AppBarLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import kotlin.math.abs

/**
 * 篮球球队信息
 */
class BasketballTeamInfoActivity : BaseActivity<ActivityBasketballTeamInfoBinding>(),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Match detail passed in through the Intent; it supplies both teams' names, logos and ids and
     * the competition name.
     */
    private var mBasketballMatchDetailsBean: BasketballMatchDetailsBean? = null
    /**
     * Pager pages, one per kept title. An index here is the same index in titles once observe has
     * filtered them.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    private lateinit var mViewModel: HomeBasketballViewModel
    /**
     * Tab titles from the view model, cut down to the "资料" and "赛程" entries that have pages.
     */
    val titles = mutableListOf<String>()
    /**
     * Id of the team on show, taken from homeTeam or awayTeam in initViews and put into every page
     * URL.
     */
    private var mTeamId = 0
    private var mTeamType = 0// 1 主队  其他 客队
    private var mMatchId = 0

    override fun init(savedInstanceState: Bundle?) {
        mBasketballMatchDetailsBean =
            intent.getParcelableExtra("basketballMatchDetailsBean")
        mTeamType = intent.getIntExtra("teamType", 0)
        // Throws if the bean extra is missing or its matchId is null, so the screen cannot open
        // without a match.
        mMatchId = mBasketballMatchDetailsBean?.matchId!!
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        // Light mode off means light status bar icons over the transparent bar.
        BarUtils.setStatusBarLightMode(window, false)
        initViews()
    }

    private fun initViews() {
        //状态栏高度
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The bar covers the status bar plus the dp_44 title height. For example, a 72px status
        // bar and a dimension of 132px give a 204px bar.
        val tabHeight = resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt() + statusBarHeight
        // The expanded info block is 46dp + 154dp = 200dp in pixels, and the status bar height is
        // added on top of it when it is applied.
        val liveInfoGroup = ConvertUtils.dp2px(46f) + ConvertUtils.dp2px(154f)
        val constraintLayout: ConstraintLayout = binding.barGroup
        val lp = constraintLayout.layoutParams
        lp.height = tabHeight
        constraintLayout.layoutParams = lp
        val infoGroup: ConstraintLayout = binding.liveInfoGroup
        val lpi = infoGroup.layoutParams
        lpi.height = liveInfoGroup + statusBarHeight
        infoGroup.layoutParams = lpi
        //折叠后保留状态栏和标题栏的高度
        binding.toolbarLayout
            .minimumHeight = statusBarHeight + resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt()
        // Makes this activity receive onOffsetChanged, which cross-fades the two header groups.
        binding.appBar.addOnOffsetChangedListener(this)
        binding.loadView.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        binding.ivBack.clickNoRepeat { finish() }
        // teamType 1 fills the views from homeTeam, and any other value from awayTeam. Both
        // branches fill the same views, and a null teamId throws when it is unwrapped.
        if (mTeamType == 1) {
            binding.tvTeamName.text = mBasketballMatchDetailsBean?.homeTeam?.teamName.toString()
            Glide.with(mContext).load(mBasketballMatchDetailsBean?.homeTeam?.logo)
                .into(binding.ivTeamLogo)
            binding.constraintName.text = mBasketballMatchDetailsBean?.homeTeam?.teamName.toString()
            Glide.with(this).load(mBasketballMatchDetailsBean?.homeTeam?.logo)
                .into(binding.constraintImg)
            binding.tvTeamRanking.text = mBasketballMatchDetailsBean?.competition?.name ?: ""
            mTeamId = mBasketballMatchDetailsBean?.homeTeam?.teamId!!
        } else {
            binding.tvTeamName.text = mBasketballMatchDetailsBean?.awayTeam?.teamName.toString()
            Glide.with(mContext).load(mBasketballMatchDetailsBean?.awayTeam?.logo)
                .into(binding.ivTeamLogo)
            binding.constraintName.text = mBasketballMatchDetailsBean?.awayTeam?.teamName.toString()
            Glide.with(this).load(mBasketballMatchDetailsBean?.awayTeam?.logo)
                .into(binding.constraintImg)
            binding.tvTeamRanking.text = mBasketballMatchDetailsBean?.competition?.name ?: ""
            mTeamId = mBasketballMatchDetailsBean?.awayTeam?.teamId!!
        }
        // Fixed year choices for the schedule picker, each a popup index with the year text.
        val year = mutableListOf<AttachListPopup.PopupBean>()
        year.add(AttachListPopup.PopupBean(0, "2025"))
        year.add(AttachListPopup.PopupBean(1, "2024"))
        // On a pick, the chosen year is shown and only a schedule tab currently in view reloads
        // with that year text. getOrNull keeps this from failing when no tabs have loaded yet.
        binding.llDate.setData(year) {
            binding.llDate.setText(it.text)
            if (titles.getOrNull(binding.viewPage2.currentItem) == "赛程") {
                //赛程刷新
                val basketballTeamInfoFragment =
                    this.fragmentList[binding.viewPage2.currentItem] as? BasketballTeamInfoFragment
                basketballTeamInfoFragment?.onReloadUrl(it.text)
            }

        }
        // The result arrives in the getBasketballTeamInfoTabCallback observer in observe.
        mViewModel.getBasketballTeamInfoTab(mTeamId)
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(HomeBasketballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // When the tab list is null or empty, titles ends up empty and no adapter or navigator is
        // set.
        mViewModel.getBasketballTeamInfoTabCallback.observe(this) { tabs ->
            titles.clear()
            if (!tabs.isNullOrEmpty()) {
                tabs.indices.forEach {
                    titles.add(tabs[it].name.toString())
                }
                // Only the "资料" and "赛程" titles get a page, each a web page for mTeamId; other
                // titles are logged and then dropped from the tab list. The pages are added in title order.
                titles.indices.forEach {
                    if (titles[it] == "资料") {
                        val url = Constant.h5Url + "/#/pages/basketball/team/detail?team_id=" + mTeamId
                        this.fragmentList.add(BasketballTeamInfoFragment.newInstance(url))
                    } else if (titles[it] == "赛程") {
                        val url =
                            Constant.h5Url + "/#/pages/basketball/team/schedule?team_id=" + mTeamId + "&year=" + getCurrentYear()
                        this.fragmentList.add(BasketballTeamInfoFragment.newInstance(url))
                    } else {
                        Log.e(TAG, "titles[i]---" + titles[it].toString())
                    }
                }
                // Filtering keeps titles aligned with fragmentList. For tabs ["资料", "阵容", "赛程"],
                // the pages are [detail, schedule] and titles becomes ["资料", "赛程"], so index 1 is
                // the schedule in both.
                titles.retainAll { it == "资料" || it == "赛程" }
                // The year picker stays hidden until a schedule page is selected.
                binding.llDate.visibility = View.INVISIBLE
                // 避免每次都销毁重建ViewPager中的View,默认情况下是离开当前页那么当前页的下一页会预加载，再下一页就会被销毁重建
                binding.viewPage2.offscreenPageLimit = 1
                // The adapter serves the fragments from fragmentList in order.
                binding.viewPage2.adapter = FragmentStateAdapter(supportFragmentManager, lifecycle, this.fragmentList)
                binding.indicator.setNavigator(createNavigator()) //初始化tab
                CustomViewPager2Helper.bind(binding.indicator, binding.viewPage2)
                binding.viewPage2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Selecting the schedule tab shows the picker and reloads that page with the
                    // year now in llDate. The page itself was first built with getCurrentYear in
                    // its URL. Any other tab hides the picker.
                    override fun onPageSelected(position: Int) {
                        if (titles[position] == "赛程") {
                            binding.llDate.visibility = View.VISIBLE
                            val basketballTeamInfoFragment =
                                this@BasketballTeamInfoActivity.fragmentList[binding.viewPage2.currentItem] as? BasketballTeamInfoFragment
                            basketballTeamInfoFragment?.onReloadUrl(binding.llDate.text.toString())
                        } else {
                            binding.llDate.visibility = View.INVISIBLE
                        }
                    }
                })
            }
        }

    }

    /**
     * The navigator takes its tab count and labels from titles, so it has to be built after the
     * filtering in observe.
     */
    private fun createNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                // The selected tab is drawn bold at 16, and the others are normal weight at 14.
                val clipPagerTitleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                            setTextSize(16.0f)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                            setTextSize(14.0f)
                        }
                    }
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray_99))
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white))
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.gravity = Gravity.CENTER
                // A tab tap moves the pager to that index and logs an analytics event carrying the
                // tab's title.
                clipPagerTitleView.clickNoRepeat {
                    binding.viewPage2.currentItem = index
                    UMengUtil.onClickEvent(
                        mContext,
                        UMengEnum.MATCH_TEAM_TAB,
                        titles[index]
                    )
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The underline has a fixed width of 21dp, is 3dp tall and has rounded ends.
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(mContext, R.color.EB4425))
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                indicator.lineWidth = ConvertUtils.dp2px(21f).toFloat()
                indicator.roundRadius = ConvertUtils.dp2px(8f).toFloat()
                return indicator
            }
        }
        return commonNavigator
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout!!.totalScrollRange
        // Progress runs from 0 when expanded to 1 when fully collapsed. For example, a range of
        // 400 and an offset of -100 give 0.25, so matchScoreGroup gets alpha 0.25 and
        // liveInfoGroup gets 0.75.
        val progress = abs(verticalOffset).toFloat() / totalScrollRange
        binding.matchScoreGroup.alpha = progress
        binding.liveInfoGroup.alpha = 1 - progress
    }

    companion object {
        @JvmStatic
        fun start(context: Context, teamType: Int, basketballMatchDetailsBean: BasketballMatchDetailsBean) {
            // The extras use the same keys that init reads back, and teamType 1 selects the home
            // team.
            val intent = Intent(context, BasketballTeamInfoActivity::class.java)
            intent.putExtra("basketballMatchDetailsBean", basketballMatchDetailsBean)
            intent.putExtra("teamType", teamType)
            startActivity(intent)
        }

        private const val TAG = "BasketballTeamInfoActivity-----"

    }

    //获取当前年份
    private fun getCurrentYear(): String {
        // TimeUtils.getNowString uses the "yyyy-MM-dd HH:mm:ss" pattern by default, so the first
        // four characters are the year.
        return TimeUtils.getNowString().substring(0, 4)
    }
    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause, so the show event spans the time this screen is in
        // the foreground.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MATCH_TEAM)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MATCH_TEAM)
    }
}
