/*
 * Shows one sport's home tab: an expert ranking row with subscribe buttons, a horizontal row of
 * focus matches, and a pager of three PlanListFragment lists under a collapsing app bar.
 * onCreateView inflates the binding and wires every view in initView, then starts three
 * view-lifecycle collectors that hand viewModel.matchList, expertModel.list and
 * expertModel.navigationActions to helper collector classes. planType (1 to 3) is the state shared
 * by the tab buttons, the ViewPager2 page (planType - 1) and the pull-to-refresh target, and the
 * pager callback calls initTab so swipes and taps stay in step. Subscription taps go to
 * expertModel.expertSubscription and mark the row as loading. The app bar offset sets the top
 * overlay's alpha.
 */
package com.evtanix.sports.ui.main.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.widget.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.launchAndRepeatWithViewLifecycle
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogCancelSubscriptionConfirmBinding
import com.evtanix.sports.databinding.FragmentHomeClassifyNewBinding
import com.evtanix.sports.databinding.ItemPopBinding
import com.evtanix.sports.databinding.ItemTodayFocusMatchBinding
import com.evtanix.sports.isValidColor
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertList
import com.evtanix.sports.response.FocusNewMathList
import com.evtanix.sports.ui.basketball.BasketballMatchDetailActivity
import com.evtanix.sports.ui.football.FootballMatchDetailActivity
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity
import com.evtanix.sports.ui.main.expert.ExpertActivity
import com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1
import com.evtanix.sports.ui.paln.PlanListFragment
import com.evtanix.sports.view.ExpertSubscriptionView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * matchClassify 1 selects the football list, adapter and detail screen. Any other value uses
 * basketball. It is kept in the arguments (the key HomeClassifyViewModel reads), so the fragment
 * that the system re-creates has it too.
 */
@AndroidEntryPoint
class HomeClassifyFragmentNew() : Hilt_HomeClassifyFragmentNew(),
    AppBarLayout.OnOffsetChangedListener {
    constructor(matchClassify: Int) : this() {
        arguments = bundleOf("match_classify_type" to matchClassify)
    }

    /**
     * Read from the arguments on every access; requireArguments throws IllegalStateException if no
     * arguments were ever set, so a fragment built with only the no-argument constructor cannot
     * use this.
     */
    internal val matchClassify: Int get() = requireArguments().getInt("match_classify_type")

    /**
     * Both models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes with it.
     */
    internal val viewModel: HomeClassifyViewModel by viewModels()
    internal val expertModel: ExpertRankingHitTargetViewModelNew1 by viewModels()

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeClassifyNewBinding
    lateinit var expertAdapter: BaseViewBindingAdapter<ExpertList, ItemPopBinding>

    /**
     * Assigned in initView to either the football or the basketball adapter, chosen by
     * matchClassify.
     */
    lateinit var matchAdapter: BaseViewBindingAdapter<FocusNewMathList.Item, ItemTodayFocusMatchBinding>

    /**
     * Built once per fragment instance from matchClassify, on first use (the arguments are set
     * after construction).
     */
    private val fragmentList by lazy { initFragmentList() }//列表fragment

    /**
     * Ranges from 1 to 3 and indexes fragmentList and the pager as planType - 1; tab4 maps to
     * value 3.
     */
    private var planType: Int = 1 //选择预测类型

    /**
     * Read only by the football adapter: it is passed to footBallFormatStatusText and decides
     * whether tvSymbol is visible or merely invisible for status 2 or 4.
     */
    private var symbol = false//是否显示预计符号

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used with no container, so the root is not attached
        // here and is returned at the end for the framework to attach.
        binding = FragmentHomeClassifyNewBinding.inflate(layoutInflater)
        // initView runs before the collectors start, so matchAdapter and expertAdapter are
        // assigned before the collectors, which receive this fragment, can run.
        initView()
        //今日关注赛事
        launchAndRepeatWithViewLifecycle {
            // Each flow gets its own block because collect suspends for as long as the flow is
            // active, so a second collect in the same block would not start while the first one
            // runs.
            viewModel.matchList.collect(HomeClassifyFragmentNewEntityCollector(this@HomeClassifyFragmentNew))
        }
        //专家排行
        launchAndRepeatWithViewLifecycle {
            expertModel.list.collect(HomeClassifyFragmentNewListCollector(this@HomeClassifyFragmentNew))
        }
        //订阅结果
        launchAndRepeatWithViewLifecycle {
            expertModel.navigationActions.collect(HomeClassifyFragmentNewActionCollector(this@HomeClassifyFragmentNew))
        }
        return binding.root
    }

    override fun onDestroy() {
        binding.appBar.removeOnOffsetChangedListener(this);
        super.onDestroy()
    }

    /**
     * The three lists differ only in search_type (1, 2 and 4), and their order in the returned
     * list fixes the page index: planType 3 opens page 2, the search_type 4 list. All three carry
     * the same match_classify_type.
     */
    private fun initFragmentList(): List<PlanListFragment> {
        val fp1 = PlanListFragment().apply {
            arguments = bundleOf(
                "search_type" to 1, "match_classify_type" to matchClassify
            )
        }
        val fp2 = PlanListFragment().apply {
            arguments = bundleOf(
                "search_type" to 2, "match_classify_type" to matchClassify
            )
        }
        val fp4 = PlanListFragment().apply {
            arguments = bundleOf(
                "search_type" to 4, "match_classify_type" to matchClassify
            )
        }
        return listOf(fp1, fp2, fp4)
    }

    /**
     * 初始化专家排行、今日关注赛事及方案列表
     */
    private fun initView() {
        // Rows show the avatar, the name and a subscription button whose status is 3 while a
        // request is pending, 1 when follow_type is "1", and 2 for any other value, including
        // null.
        expertAdapter = object : BaseViewBindingAdapter<ExpertList, ItemPopBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater, parent: ViewGroup, viewType: Int
            ) = ItemPopBinding.inflate(inflater, parent, false)

            override fun bindItem(
                item: ExpertList, viewBinding: ItemPopBinding, viewType: Int, position: Int
            ) {
                // Any URL containing ".gif" is loaded as an animated GIF. A null avatar_url takes
                // the plain branch, and both branches use the default head as placeholder and
                // error image.
                if (item.avatar_url?.contains(".gif") == true) {
                    Glide.with(requireActivity()).asGif().load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head).into(viewBinding.iv)
                } else {
                    Glide.with(requireActivity()).load(item.avatar_url)
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head).into(viewBinding.iv)
                }
                viewBinding.tvName.text = item.expert_name
                if (item.isLoading) {
                    viewBinding.subscriptionGroup.setStatus(3)
                } else {
                    viewBinding.subscriptionGroup.setStatus(if (item.follow_type == "1") 1 else 2)
                }
            }
        }
        // Opens the expert detail screen with that row's expert_id, which may be null.
        expertAdapter.setOnItemClickListener { adapter, view, position ->
            val expertId = expertAdapter.getItem(position).expert_id
            ActivityUtils.startActivity(bundleOf("expert_id" to expertId), ExpertDetailActivity::class.java)
        }
        binding.popRecycler.adapter = expertAdapter
        // The subscription button must be registered as a child click view, or the child click
        // listener below never fires for it.
        expertAdapter.addChildClickViewIds(R.id.subscription_group)
        // follow_type "2" only shows a toast and sends nothing. "1" asks for confirmation before
        // cancelling. Any other value, null included, subscribes directly with action 1.
        expertAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.subscription_group) {
                val followType = expertAdapter.getItem(position).follow_type
                if (followType == "2") {
                    ToastManger.show("订阅失败，请先取消屏蔽")
                } else if (followType == "1") {
                    showCancelDialog(expertAdapter.getItem(position)) {
                        // After confirmation the button is disabled for 1500 ms to absorb repeated
                        // taps. The re-enable runs in the fragment's lifecycleScope, so it is
                        // cancelled if the fragment is destroyed first.
                        view.isClickable = false
                        view.isEnabled = false
                        lifecycleScope.launch {
                            delay(1500)
                            view.isClickable = true
                            view.isEnabled = true
                        }
                        // 0 cancels the subscription; without an expert_id no request is sent.
                        val expertId = expertAdapter.getItem(position).expert_id ?: return@showCancelDialog
                        expertModel.expertSubscription(expertId, 0, position)
                        // isLoading makes bindItem show status 3 when the row is rebound, and the
                        // direct setStatus(3) changes the visible button at once without waiting
                        // for a rebind.
                        expertAdapter.getItem(position).isLoading = true
                        (view as ExpertSubscriptionView).setStatus(3)
                    }
                } else {
                    val expertId = expertAdapter.getItem(position).expert_id
                    // With a null expert_id the tap does nothing: no request, no loading state.
                    if (expertId != null) {
                        expertModel.expertSubscription(expertId, 1, position)
                        expertAdapter.getItem(position).isLoading = true
                        (view as ExpertSubscriptionView).setStatus(3)
                    }
                }
            }
        }
        //专家排行查看全部
        binding.llc.setClick(lifecycleScope) {
            // Opens the full expert list screen with no extras.
            ActivityUtils.startActivity(ExpertActivity::class.java)
        }
        //监听appbar
        binding.appBar.addOnOffsetChangedListener(this)
        //监听查看全部-今日关注赛事
        binding.focusGamesMore.setClick(lifecycleScope) {
            // The dialog is shown in the activity's fragment manager and carries the same
            // match_classify_type as this fragment.
            val focusMatchDialogFragment = FocusMatchDialogFragment();
            focusMatchDialogFragment.arguments = bundleOf("match_classify_type" to matchClassify)
            focusMatchDialogFragment.show(requireActivity().supportFragmentManager,"FocusMatchDialogFragment")
        }

        //今日关注赛事 条目显示
        matchAdapter = if (matchClassify == 1) {
            // The adapter is chosen once, when the view is built; matchClassify comes from the
            // arguments, so it stays the same for the life of the fragment.
            createFootballAdapter()
        } else {
            createBasketballAdapter()
        }
        binding.focusGamesRecyclerView.adapter = matchAdapter
        //今日关注赛事的条目跳转事件
        matchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = matchAdapter.getItem(position)
            // The detail screen follows the same sport rule as the adapter: 1 opens football, any
            // other value opens basketball.
            ActivityUtils.startActivity(
                bundleOf("match_id" to item.match_id),
                if (matchClassify == 1) FootballMatchDetailActivity::class.java else BasketballMatchDetailActivity::class.java
            )
        }
        //禁用加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        //注册刷新
        binding.refreshLayout.setOnRefreshListener {
            //请求今日关注的赛事
            viewModel.getFootballMathFocusList()
            //刷新当前方案列表
            fragmentList[planType - 1].refresh()
        }
        // The refresh listener just above reloads the focus list and only the visible plan page:
        // with planType 3 it refreshes fragmentList[2], the search_type 4 list. setMatchType hands
        // the header the sport type.
        binding.refreshHeader.setMatchType(matchClassify)

        // The plan lists sit in this fragment's own manager, so they go and come back with it.
        val fragmentStatePagerAdapter = FragmentStateAdapter(childFragmentManager, lifecycle, fragmentList)
        binding.viewPage.adapter = fragmentStatePagerAdapter
        // Page positions 0 to 2 become planType 1 to 3. initTab writes only state derived from its
        // argument, so if a tab tap moves the pager and this callback calls initTab again with the
        // same value, nothing changes.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                initTab(position + 1)
            }
        })
        //点击方案选择
        binding.tab1.isSelected = true
        // tab1 starts selected because planType starts at 1 and the pager starts on page 0. Taps
        // are ignored while refreshing, so the page that the refresh listener reloads through
        // fragmentList[planType - 1] stays the same during a refresh.
        binding.tab1.setClick(lifecycleScope) {
            if (planType != 1) {
                //刷新中不切换tab
                if (binding.refreshLayout.isRefreshing) {
                    return@setClick
                }
                initTab(1)
            }
        }
        binding.tab2.setClick(lifecycleScope) {
            if (planType != 2) {
                //刷新中不切换tab
                if (binding.refreshLayout.isRefreshing) {
                    return@setClick
                }
                initTab(2)
            }
        }
        // tab4 is the third tab: it maps to planType 3 and page index 2.
        binding.tab4.setClick(lifecycleScope) {
            if (planType != 3) {
                //刷新中不切换tab
                if (binding.refreshLayout.isRefreshing) {
                    return@setClick
                }
                initTab(3)
            }
        }

        // The free toggle flips its own selected state and then sends 1 (selected) or 0 to all
        // three lists, including pages that are not visible.
        binding.free.setClick(lifecycleScope) {
            binding.free.isSelected = !binding.free.isSelected
            fragmentList.forEach {
                it.changeIsFree(if (binding.free.isSelected) 1 else 0)
            }
        }
        //顶部遮挡高度 = 状态栏高度 + 40dp
        var layoutParams = binding.topSevered.layoutParams
        // For example, at density 3 with a 72 px status bar the height is 120 + 72 = 192 px; the
        // same height is the divisor in onOffsetChanged.
        layoutParams.height = ConvertUtils.dp2px(40f) + BarUtils.getStatusBarHeight()
        binding.topSevered.layoutParams = layoutParams
        //点击重试
        binding.focusMatchErrorView.retry.setClick(lifecycleScope){
            // Retry makes the same request as pull-to-refresh, but does not refresh the plan list.
            viewModel.getFootballMathFocusList()
        }
    }

    /**
     * Football rows: the status text comes from footBallFormatStatusText for live statuses, and
     * the score is shown for a wider set of statuses than the red colour.
     */
    private fun createFootballAdapter() =
        object : BaseViewBindingAdapter<FocusNewMathList.Item, ItemTodayFocusMatchBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemTodayFocusMatchBinding {
                val viewBinding = ItemTodayFocusMatchBinding.inflate(inflater, parent, false)
                //item宽度为屏幕宽度的5/9
                val layoutParams = viewBinding.root.layoutParams
                // The multiplication comes before the division so the integer math does not round
                // 5/9 down to 0; for example, 1080 px wide gives 1080 * 5 / 9 = 600 px.
                layoutParams.width = ScreenUtils.getScreenWidth() * 5 / 9
                viewBinding.root.layoutParams = layoutParams
                return viewBinding
            }

            override fun bindItem(
                item: FocusNewMathList.Item,
                viewBinding: ItemTodayFocusMatchBinding,
                viewType: Int,
                position: Int
            ) {
                viewBinding.bgIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_focus_match_football
                    )
                )
                viewBinding.tvLeagueName.text = item.competition_name ?: ""
                // Color.parseColor throws IllegalArgumentException on malformed input, so only a
                // colour that passes isValidColor reaches it; any other value falls back to
                // #333333.
                val color =
                    if (item.competition_primary_color.isValidColor()) item.competition_primary_color else "#333333"
                viewBinding.tvLeagueName.setTextColor(Color.parseColor(color))
                // A null logo loads an empty string, so the placeholder shows.
                Glide.with(requireActivity()).load(item.home_team?.logo ?: "")
                    .placeholder(R.drawable.ic_default_football).into(viewBinding.ivHostTeam)
                Glide.with(requireActivity()).load(item.away_team?.logo ?: "")
                    .placeholder(R.drawable.ic_default_football).into(viewBinding.ivVisitingTeam)
                // match_time is taken as seconds and converted to Long before the multiply, so
                // seconds × 1000 does not overflow Int; TimeUtils formats the result as HH:mm. A
                // null time leaves the text empty.
                viewBinding.tvTime.text = item.match_time?.let {
                    TimeUtils.date2String(
                        Date(it.toLong() * 1000),
                        "HH:mm"
                    )
                } ?: ""
                // A null or zero count gives "暂无方案", but the next statement hides the view in both
                // cases, so the text only shows for positive counts, such as 3 giving "3方案".
                viewBinding.tvProjectCount.text = item.plan_num?.let { count ->
                    if (count == 0) "暂无方案" else "${count}方案"
                } ?: "暂无方案"
                viewBinding.tvProjectCount.visibility =
                    if ((item.plan_num ?: 0) > 0) View.VISIBLE else View.GONE
                viewBinding.tvHostTeamName.text = item.home_team?.team_name ?: ""
                viewBinding.tvVisitingTeamName.text = item.away_team?.team_name ?: ""
                viewBinding.tvStatusStr.apply {
                    // Statuses 2 to 6 get red text from footBallFormatStatusText(symbol), 7 gets
                    // red text from status_str, and every other status gets status_str in gray.
                    when (item.status_id) {
                        2, 3, 4, 5, 6 -> {
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.red_cc1736))
                            text = item.footBallFormatStatusText(symbol)
                        }

                        7 -> {
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.red_cc1736))
                            text = item.status_str ?: ""
                        }

                        else -> {
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_5e))
                            text = item.status_str ?: ""
                        }
                    }
                }
                // Only statuses 2 and 4 keep a slot for the symbol: it is visible when symbol is
                // true and INVISIBLE (space kept) otherwise. All other statuses remove it with
                // GONE.
                viewBinding.tvSymbol.visibility = if (item.status_id == 2 || item.status_id == 4) {
                    if (symbol){
                        View.VISIBLE
                    }else{
                        View.INVISIBLE
                    }
                } else View.GONE
                viewBinding.tvScore.apply {
                    when (item.status_id) {
                        // For these statuses the score replaces the VS icon as "home-away", with
                        // an empty side for a null score: home 2 and away null gives "2-".
                        // Otherwise the score is INVISIBLE, so the row keeps its size, and VS is
                        // shown.
                        2, 3, 4, 5, 6, 7, 8, 10, 11 -> {
                            visibility = View.VISIBLE
                            viewBinding.ivVs.visibility = View.GONE
                            text = String.format("%s-%s", item.home_bifen ?: "", item.away_bifen ?: "")
                        }

                        else -> {
                            visibility = View.INVISIBLE
                            viewBinding.ivVs.visibility = View.VISIBLE
                        }
                    }

                }

            }
        }

    /**
     * Basketball rows use the same layout and width rule as football but never set tvSymbol.
     * status_str is always the status text: red for status 2 to 9 and gray otherwise. The score
     * shows for status 2 to 11 and for 14.
     */
    private fun createBasketballAdapter() =
        object : BaseViewBindingAdapter<FocusNewMathList.Item, ItemTodayFocusMatchBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemTodayFocusMatchBinding {
                val viewBinding = ItemTodayFocusMatchBinding.inflate(inflater, parent, false)
                //item宽度为屏幕宽度的5/9
                val layoutParams = viewBinding.root.layoutParams
                layoutParams.width = ScreenUtils.getScreenWidth() * 5 / 9
                viewBinding.root.layoutParams = layoutParams
                return viewBinding
            }

            override fun bindItem(
                item: FocusNewMathList.Item,
                viewBinding: ItemTodayFocusMatchBinding,
                viewType: Int,
                position: Int
            ) {
                viewBinding.bgIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_focus_match_basketball
                    )
                )
                viewBinding.tvLeagueName.text = item.competition_name ?: ""
                val color =
                    if (item.competition_primary_color.isValidColor()) item.competition_primary_color else "#333333"
                viewBinding.tvLeagueName.setTextColor(Color.parseColor(color))
                Glide.with(requireActivity()).load(item.home_team?.logo ?: "")
                    .placeholder(R.drawable.ic_default_football).into(viewBinding.ivHostTeam)
                Glide.with(requireActivity()).load(item.away_team?.logo ?: "")
                    .placeholder(R.drawable.ic_default_football).into(viewBinding.ivVisitingTeam)
                viewBinding.tvTime.text = item.match_time?.let {
                    TimeUtils.date2String(
                        Date(it.toLong() * 1000),
                        "HH:mm"
                    )
                } ?: ""
                viewBinding.tvProjectCount.text = item.plan_num?.let { count ->
                    if (count == 0) "暂无方案" else "${count}方案"
                } ?: "暂无方案"
                viewBinding.tvProjectCount.visibility =
                    if ((item.plan_num ?: 0) > 0) View.VISIBLE else View.GONE
                viewBinding.tvHostTeamName.text = item.home_team?.team_name ?: ""
                viewBinding.tvVisitingTeamName.text = item.away_team?.team_name ?: ""
                viewBinding.tvStatusStr.text = item.status_str ?: ""
                viewBinding.tvStatusStr.setTextColor(
                    if (item.status_id == 3 || item.status_id == 5 || item.status_id == 7
                        || item.status_id == 2 || item.status_id == 4 || item.status_id == 6
                        || item.status_id == 8 || item.status_id == 9
                    ) ContextCompat.getColor(requireContext(), R.color.red_cc1736) else ContextCompat.getColor(requireContext(),R.color.gray_5e)
                )
                // Statuses 12 and 13 are not in this list, so they show VS like any status below
                // 2.
                if (item.status_id == 2 || item.status_id == 3 || item.status_id == 4 || item.status_id == 5 || item.status_id == 6 || item.status_id == 7
                    || item.status_id == 8 || item.status_id == 9 || item.status_id == 10 || item.status_id == 11
                    || item.status_id == 14
                ) {
                    viewBinding.tvScore.text = String.format(
                        "%s-%s", item.home_bifen ?: "", item.away_bifen ?: ""
                    )
                    viewBinding.tvScore.visibility = View.VISIBLE
                    viewBinding.ivVs.visibility = View.GONE
                } else {
                    viewBinding.tvScore.visibility = View.INVISIBLE
                    viewBinding.ivVs.visibility = View.VISIBLE
                }
            }
        }

    /**
     * 切换选择tab
     */
    private fun initTab(countType: Int) {
        // Moves every tab indicator to the chosen planType and scrolls the pager; for example,
        // initTab(3) selects tab4, makes it bold, shows line4 and opens page 2.
        planType = countType
        binding.tab1.isSelected = (planType == 1)
        binding.tab2.isSelected = (planType == 2)
        binding.tab4.isSelected = (planType == 3)
        binding.tab1.setTypeface(if (planType == 1) Typeface.create("sans-serif-medium", Typeface.BOLD) else Typeface.create("sans-serif", Typeface.NORMAL))
        binding.tab2.setTypeface(if (planType == 2) Typeface.create("sans-serif-medium", Typeface.BOLD)  else Typeface.create("sans-serif", Typeface.NORMAL))
        binding.tab4.setTypeface(if (planType == 3) Typeface.create("sans-serif-medium", Typeface.BOLD) else Typeface.create("sans-serif", Typeface.NORMAL))
        // When the page really changes, this fires onPageSelected, which calls initTab again with
        // the same value.
        binding.viewPage.setCurrentItem(planType - 1)//改变列表
        binding.line1.visibility = if (planType == 1) View.VISIBLE else View.INVISIBLE
        binding.line2.visibility = if (planType == 2) View.VISIBLE else View.INVISIBLE
        binding.line4.visibility = if (planType == 3) View.VISIBLE else View.INVISIBLE
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows negative as it collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val abs = abs(verticalOffset)
        val height = binding.topSevered.height
        // The ratio is rounded to 2 decimals HALF_UP; for example, offset -96 over a 192 px
        // overlay gives 0.50. BigDecimal.divide throws ArithmeticException on a zero divisor, so
        // this needs topSevered to have a nonzero height.
        val divide =
            BigDecimal(abs).divide(
                BigDecimal(height),
                2,
                RoundingMode.HALF_UP
            )
                .toFloat()
        // Alpha is clamped at 1. Exactly 1.00 still counts as not past the overlay, because the
        // background test below is a strict greater-than.
        binding.topSevered.alpha = if (divide > 1) 1f else divide
        Log.e("onOffsetChanged", "==$divide");
        // view2 turns white only once the scroll has gone past the overlay height, and reverts to
        // activity_bg when it comes back.
        if (divide > 1) {
            binding.view2.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            binding.view2.setBackgroundColor(resources.getColor(R.color.activity_bg))
        }
    }

    /**
     * Builds a confirmation title with three colour spans: the prefix "确定取消订阅 " and the final "?"
     * in black_33, and everything between them in red. The confirm button runs the callback and
     * then dismisses the dialog; the other button only dismisses it.
     */
    private fun showCancelDialog(item: ExpertList, function: () -> Unit) {
        val viewBind = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        val showCustomDialog = AppDialog.showCustomDialog(requireContext(), viewBind.root, true);
        // With the name "AB" the string is "确定取消订阅 AB ?" (11 characters): the red span covers
        // indexes 7 to 9 ("AB "), and the last black span covers index 10. A null name leaves only
        // the space in red.
        val s = "确定取消订阅 ${item.expert_name ?: ""} ?"
        val mService = SpannableString(s)
        val colorSpan1 =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.black_33
                )
            )
        val colorSpan2 =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.red_cc1736
                )
            )
        val colorSpan3 =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.black_33
                )
            )
        // The spans are exclusive at both ends, so they meet at their boundaries without
        // overlapping.
        mService.setSpan(
            colorSpan1, 0, "确定取消订阅 ".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mService.setSpan(
            colorSpan3, s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mService.setSpan(
            colorSpan2, "确定取消订阅 ".length, s.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        viewBind.title.text = mService
        viewBind.left.setOnClickListener {
            showCustomDialog.dismiss()
        }
        // The callback runs before dismiss, so the request is sent even if the dialog is being
        // torn down.
        viewBind.right.setOnClickListener {
            function()
            showCustomDialog.dismiss()
        }
    }

}
