/*
 * Shows one team from a match's detail object: a collapsing header with the team's name, logo and
 * competition ranking, and a pager of web-page tabs below it. start packs the detail bean and a
 * home/away flag into the intent, and init reads them back. initViews then sizes the header, fills
 * in the chosen team, stores its id and asks the view model for the tab list. mViewModel is
 * lateinit, so initViewModel must have run before that request. observe turns the returned tab
 * names into fragments and URLs, then wires the adapter, tab strip and page callback; the year
 * dropdown and page callback reload the current tab through the shared titles and fragmentList.
 */
package com.evtanix.sports.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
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
import com.evtanix.sports.databinding.ActivityFootballTeamInfoBinding
import com.evtanix.sports.https.bean.FootballMatchDetailsBean
import com.evtanix.sports.https.viewmodel.HomeFootballViewModel
import com.evtanix.sports.ui.home.fragment.football.details.FootballTeamInfoFragment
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
 * 足球球队详情
 */
class FootballTeamInfoActivity : BaseActivity<ActivityFootballTeamInfoBinding>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Read from the intent in init and dereferenced with !! for matchId and teamId, so a missing
     * extra or missing team throws during init.
     */
    private var mFootballMatchDetailsBean: FootballMatchDetailsBean? = null

    /**
     * The value 1 selects the home team; any other value, including the default 0, selects the
     * away team.
     */
    private var mTeamType = 0
    private var mTeamId = 0
    private var mMatchId = 0

    private lateinit var mViewModel: HomeFootballViewModel

    /**
     * Holds one fragment for each recognised tab name, in tab order. It is indexed by pager
     * position alongside titles.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Holds tab names after filtering to the three known names; the navigator adapter and the page
     * callback both read it by index.
     */
    private val titles: MutableList<String> = ArrayList()

    override fun init(savedInstanceState: Bundle?) {
        mFootballMatchDetailsBean =
            intent.getParcelableExtra("footballMatchDetailsBean")
        mTeamType = intent.getIntExtra("teamType", 0)
        mMatchId = mFootballMatchDetailsBean?.matchId!!
        //修改状态栏样式
        val window = window
        // Sets a fully transparent status bar with light mode off, so status icons are drawn light
        // over the header image.
        BarUtils.setStatusBarColor(window, 0x00000000)
        BarUtils.setStatusBarLightMode(window, false)
        initViews()
    }

    private fun initViews() {
        // The bar group is status bar plus 44dp tall. The info group is 154dp + 46dp (200dp in
        // pixels) plus the status bar, so its content starts below the status bar.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val height =
            statusBarHeight + this.resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt()
        val height1 = ConvertUtils.dp2px(154f) + ConvertUtils.dp2px(46f)

        val barGroupParams = binding.barGroup.layoutParams
        barGroupParams.height = height
        binding.barGroup.layoutParams = barGroupParams
        val liveInfoGroupParams = binding.liveInfoGroup.layoutParams
        liveInfoGroupParams.height = height1 + statusBarHeight
        binding.liveInfoGroup.layoutParams = liveInfoGroupParams
        // Sets the collapsed height to the bar group height, so collapsing stops with the 44dp
        // toolbar still showing under the status bar.
        binding.toolbarLayout.minimumHeight =
            statusBarHeight + this.resources.getDimension(cn.zennelia.base.R.dimen.dp_44).toInt()
        binding.appBar.addOnOffsetChangedListener(this)
        binding.loadView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.ivBack.clickNoRepeat {
            finish()
        }

        if (mTeamType == 1) {//主队
            // Calling toString on a nullable name yields the text "null" when the name is missing.
            binding.tvTeamName.text = mFootballMatchDetailsBean?.homeTeam?.teamName.toString()
            Glide.with(mContext).load(mFootballMatchDetailsBean?.homeTeam?.logo)
                .into(binding.ivTeamLogo)
            binding.constraintName.text = mFootballMatchDetailsBean?.homeTeam?.teamName.toString()
            Glide.with(this).load(mFootballMatchDetailsBean?.homeTeam?.logo)
                .into(binding.constraintImg)

            // Shows the competition name alone when there is no position. Otherwise it appends the
            // position in brackets, e.g. name "League" and position "3" give "League [3]".
            if (mFootballMatchDetailsBean?.homeTeam?.position.isNullOrEmpty()) {
                binding.tvTeamRanking.text = mFootballMatchDetailsBean?.competition?.name ?: ""
            } else {

                val pos = mFootballMatchDetailsBean?.homeTeam?.position
                binding.tvTeamRanking.text =
                    mFootballMatchDetailsBean?.competition?.name + " [" + pos + "]"

            }
            // This team id feeds the tab request and every tab URL built in observe.
            mTeamId = mFootballMatchDetailsBean?.homeTeam?.teamId!!
        } else {//客队
            binding.tvTeamName.text = mFootballMatchDetailsBean?.awayTeam?.teamName.toString()
            Glide.with(mContext).load(mFootballMatchDetailsBean?.awayTeam?.logo)
                .into(binding.ivTeamLogo)
            binding.constraintName.text = mFootballMatchDetailsBean?.awayTeam?.teamName.toString()
            Glide.with(this).load(mFootballMatchDetailsBean?.awayTeam?.logo)
                .into(binding.constraintImg)

            if (mFootballMatchDetailsBean?.awayTeam?.position.isNullOrEmpty()) {
                binding.tvTeamRanking.text = mFootballMatchDetailsBean?.competition?.name ?: ""
            } else {
                val pos = mFootballMatchDetailsBean?.awayTeam?.position
                binding.tvTeamRanking.text =
                    mFootballMatchDetailsBean?.competition?.name + " [" + pos + "]"
            }
            mTeamId = mFootballMatchDetailsBean?.awayTeam?.teamId!!

        }
        // The response arrives asynchronously through getFootballTeamInfoTabCallback, which
        // observe handles.
        mViewModel.getFootballTeamInfoTab(mTeamId)
        // These are the year choices for the dropdown; the picked entry's text is what gets passed
        // to onReloadUrl.
        val list: MutableList<AttachListPopup.PopupBean> = ArrayList()
        list.add(AttachListPopup.PopupBean(0, "2025"))
        list.add(AttachListPopup.PopupBean(1, "2024"))
        binding.llDate.setData(
            list
        ) { popupBean: AttachListPopup.PopupBean ->
            binding.llDate.setText(popupBean.text)
            // Before the tab list arrives, titles is empty, so picking a year only updates the
            // label and reloads nothing.
            val titleStr = titles.getOrNull(binding.viewPage2.currentItem) ?: return@setData
            // Only the points and schedule pages take a year; the info page keeps its URL.
            if (titleStr == "积分榜" ||  titleStr == "赛程") {
                if (fragmentList[binding.viewPage2.currentItem] is FootballTeamInfoFragment){
                    (fragmentList[binding.viewPage2.currentItem] as FootballTeamInfoFragment).onReloadUrl(
                        popupBean.text
                    )
                }

            }
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        // Uses the activity-scoped instance, so the request in initViews and the observer in
        // observe share one view model.
        mViewModel = getActivityViewModel(HomeFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Rebuilds titles from each response. A null or empty list leaves titles empty and the
        // pager without an adapter.
        mViewModel.getFootballTeamInfoTabCallback.observe(this) {
            titles.clear()
            if (!it.isNullOrEmpty()) {
                for (i in it.indices) {
                    titles.add(it[i].name.toString())
                }

                for (i in titles.indices) {
                    // Tab names are matched literally against the names returned by the server.
                    // Any other name is logged, gets no fragment and is dropped from the tabs.
                    if (titles[i] == "资料") {
                        // The info URL carries only the team id. The points and schedule URLs also
                        // add the current year, e.g. team_id=12&year=2025.
                        fragmentList.add(FootballTeamInfoFragment.newInstance(Constant.h5Url + "/#/pages/soccer/team/detail?team_id=" + mTeamId))

                    } else if (titles[i] == "积分榜") {
                        fragmentList.add(
                            FootballTeamInfoFragment.newInstance("${Constant.h5Url}/#/pages/soccer/team/points?team_id=${mTeamId}&year=${getCurrentYear()}")
                        )
                    } else if (titles[i] == "赛程") {
                        fragmentList.add(
                            FootballTeamInfoFragment.newInstance("${Constant.h5Url}/#/pages/soccer/team/schedule?team_id=${mTeamId}&year=${getCurrentYear()}")
                        )
                    } else {
                        Log.e(TAG, "titles[i]---" + titles[i])
                    }

                }
                // Drops unrecognised names while keeping order. Each remaining index then matches
                // the fragment added for it above.
                titles.retainAll(listOf("资料", "积分榜", "赛程"))
                // Keeps one neighbouring page alive on each side of the current one.
                binding.viewPage2.offscreenPageLimit = 1
                binding.viewPage2.adapter = FragmentStateAdapter(
                    supportFragmentManager, lifecycle, fragmentList
                )
                // Built only after titles is final, because the adapter's count and labels read
                // titles directly.
                binding.indicator.navigator = createNavigator()
                CustomViewPager2Helper.bind(binding.indicator, binding.viewPage2)
                binding.viewPage2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {

                    // The info tab hides the year selector; INVISIBLE keeps its space, so the
                    // header does not shift. The other tabs show it and reload with the label's
                    // current year, so a year picked on one tab carries over to the next.
                    override fun onPageSelected(position: Int) {
                        // 资料页隐藏年份选择，积分榜和赛程按所选年份重新加载
                        if (titles[position] == "资料") {
                            binding.llDate.visibility = View.INVISIBLE
                        } else {
                            binding.llDate.visibility = View.VISIBLE
                            var titleStr :String
                            titles[binding.viewPage2.currentItem].also { titleStr = it }
                            if (titleStr == "积分榜" ||  titleStr == "赛程") {
                                if (fragmentList[binding.viewPage2.currentItem] is FootballTeamInfoFragment){
                                    (fragmentList[binding.viewPage2.currentItem] as FootballTeamInfoFragment).onReloadUrl(
                                        binding.llDate.text.toString()
                                    )
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds the tab strip whose titles, count and click targets all come from titles.
     */
    private fun createNavigator(): IPagerNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Each title is white, bold sans-serif-medium at 16sp when selected, and gray
            // sans-serif at 14sp otherwise. The color fades between the two while the pager
            // scrolls.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView: ColorTransitionPagerTitleView =
                    object : ColorTransitionPagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                            textSize = 16f
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                            textSize = 14f
                        }
                    }
                titleView.normalColor = ContextCompat.getColor(mContext, R.color.gray_99)
                titleView.selectedColor = ContextCompat.getColor(mContext, R.color.white)
                titleView.text = titles[index]
                titleView.gravity = Gravity.CENTER
                // Setting currentItem triggers onPageSelected. The click also reports the tab name
                // as an analytics event.
                titleView.clickNoRepeat {
                    binding.viewPage2.currentItem = index
                    UMengUtil.onClickEvent(
                        mContext,
                        UMengEnum.MATCH_TEAM_TAB,
                        titles[index]
                    )
                }
                return titleView
            }

            // Draws a fixed 21dp by 3dp line with rounded ends under the selected title, whatever
            // the title width.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        mContext,
                        R.color.EB4425
                    )
                )
                linePagerIndicator.setLineHeight(ConvertUtils.dp2px(3f).toFloat())
                linePagerIndicator.setLineWidth(ConvertUtils.dp2px(21f).toFloat())
                linePagerIndicator.setRoundRadius(ConvertUtils.dp2px(8f).toFloat())
                return linePagerIndicator
            }
        }
        return navigator
    }

    /**
     * Cross-fades the two header groups by how far the app bar has collapsed. For example, a range
     * of 400 at offset -100 gives 0.25: the score group at 0.25 alpha and the info group at 0.75.
     * At full collapse the score group is opaque and the info group is hidden.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout!!.totalScrollRange
        val percentage = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
        binding.matchScoreGroup.alpha = percentage
        binding.liveInfoGroup.alpha = 1 - percentage
    }

    /**
     * Takes the first four characters of TimeUtils' current time string, so it relies on that
     * string starting with the four-digit year.
     */
    private fun getCurrentYear(): String {
        val currentDateTime = TimeUtils.getNowString()
        return currentDateTime.substring(0, 4)
    }

    /**
     * Starts the analytics display timer on each resume; onPause ends it, so every visible stretch
     * is timed separately.
     */
    override fun onResume() {
        super.onResume()
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MATCH_TEAM)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MATCH_TEAM)
    }

    companion object {

        private const val TAG = "FootballTeamInfoActivity-----"
        @JvmStatic
        fun start(context: Context, teamType: Int, footballMatchDetailsBean: FootballMatchDetailsBean) {
            val starter = Intent(context, FootballTeamInfoActivity::class.java)
            starter.putExtra("footballMatchDetailsBean", footballMatchDetailsBean)
            starter.putExtra("teamType", teamType)
            startActivity(starter)
        }
    }


}
