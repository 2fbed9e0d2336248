/*
 * Shows one expert's profile page: a header with avatar, fan and plan counts, football and
 * basketball stat blocks, and a tab pager holding a plan list per sport. onCreate builds the
 * static views in initView, then collects viewModel.detail while the screen is at least STARTED
 * and fills every view from each successful result. The subscription control and the title bar's
 * right button both set the status view to its loading state and call viewModel.expertSubscription
 * with a numeric code. Tabs and pages are created once, on the first successful result, from the
 * expert's sport flags. The activity is its own AppBarLayout offset listener, and that listener
 * fades in the bar background and title as the header collapses.
 */
package com.evtanix.sports.ui.main.expert

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityExpertDetailBinding
import com.evtanix.sports.databinding.DialogCancelSubscriptionConfirmBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.ExpertDetail
import com.evtanix.sports.view.ViewPagerHelper
import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Registered as the app bar's offset listener in initView and removed again in onDestroy, so
 * onOffsetChanged only runs while the view tree is alive.
 */
@AndroidEntryPoint
class ExpertDetailActivity : Hilt_ExpertDetailActivity(), AppBarLayout.OnOffsetChangedListener {
    private val viewModel: ExpertDetailViewModel by viewModels()

    private lateinit var binding: ActivityExpertDetailBinding
    /**
     * Filled together with titles and in the same order, so titles[i] always labels
     * fragmentList[i]; the navigator and the pager both depend on that pairing.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private val titles = mutableListOf<String>()

    /**
     * Assigned only inside a successful detail emission, so the private-chat click handler reads
     * it only after the first successful load.
     */
    private lateinit var im_user_id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpertDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Opens the one-to-one chat page for the expert's IM user, passing chatId and chatType 1
        // as extras.
        binding.tvPv.setClick(lifecycleScope) {
            val intent = Intent(this, TUIC2CChatActivity::class.java)
            intent.putExtra("chatId", im_user_id)
            intent.putExtra("chatType", 1)
            startActivity(intent)
        }

        // repeatOnLifecycle cancels the collection when the activity stops and starts it again on
        // the next start, so the whole binding block below can run many times for one activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detail.collect {
                    // A null value is skipped, which leaves the loading view showing; the first
                    // non-null result hides it whether it succeeded or failed.
                    it?.let { mDetail ->
                        binding.loadView.isVisible = false
                        // The error view and the content views (pink bar background, data layout)
                        // are toggled as opposites from the same isSuccess flag.
                        binding.errorView.visibility =
                            if (mDetail.isSuccess) View.GONE else View.VISIBLE
                        binding.bgBarViewPink.visibility =
                            if (mDetail.isSuccess) View.VISIBLE else View.GONE
                        binding.layoutData.visibility =
                            if (mDetail.isSuccess) View.VISIBLE else View.GONE
                        if (mDetail.isSuccess) {
                            // A success with null data hides the error view but leaves every
                            // content view with whatever it showed before.
                            mDetail.data?.let { item ->
                                /**
                                 * IM用户id
                                 */
                                im_user_id = item.im_user_id.toString()
                                // GIF avatars are loaded through asGif so they animate; any other
                                // URL, including a null one turned into an empty string, uses the
                                // plain loader with the same placeholder and error image.
                                if (item.avatar_url.orEmpty().contains(".gif")) {
                                    Glide.with(this@ExpertDetailActivity)
                                        .asGif()
                                        .load(item.avatar_url)
                                        .placeholder(R.drawable.ic_default_basketball)
                                        .error(R.drawable.ic_default_basketball)
                                        .into(binding.ivHead)
                                } else {
                                    Glide.with(this@ExpertDetailActivity)
                                        .load(item.avatar_url.orEmpty())
                                        .placeholder(R.drawable.ic_default_basketball)
                                        .error(R.drawable.ic_default_basketball)
                                        .into(binding.ivHead)
                                }

                                binding.tvName.text = item.expert_name.orEmpty()
                                binding.bar.setTitle(item.expert_name.orEmpty())
                                binding.tvLabels.text = item.labels.orEmpty()

                                // While a subscription request is in flight, the item's isLoading
                                // flag takes priority and the status view stays at 3; otherwise
                                // follow_type 1 maps to status 1 and every other value maps to 2.
                                if (item.isLoading) {
                                    binding.subscriptionGroup.setStatus(//1=已订阅 2=未订阅 3加载中
                                        3
                                    )
                                } else {
                                    binding.subscriptionGroup.setStatus(
                                        if (item.follow_type == 1)
                                            1
                                        else
                                            2
                                    )
                                }

                                binding.tvAbstract.text = item.introduction.orEmpty()
                                // Counts from 0 to 9999 are shown as they are, and other values
                                // are divided by 10000 and given one decimal place plus the 万
                                // suffix. For example, 12345 becomes 1.2345 and shows as "1.2万". A
                                // null count shows "0".
                                binding.tvFans.text = item.collect_num?.let { count ->
                                    if (count in 0 until 10000) count.toString()
                                    else String.format("%.1f万", count / 10000.0)
                                } ?: "0"
                                binding.tvPlanCount.text = (item.plan_num ?: 0).toString()

                                binding.footballGroup.isVisible =
                                    item.is_football_expert == 1
                                binding.basketballGroup.isVisible =
                                    item.is_basketball_expert == 1

                                //列表为空显示
                                binding.emptyView.isVisible =
                                    !((item.is_football_expert == 1
                                            || item.is_basketball_expert == 1))

                                //页面容器
                                binding.viewPageGroup.isVisible =
                                    item.is_football_expert == 1 || item.is_basketball_expert == 1

                                // Shown only when exactly one of the two sport flags is 1:
                                // football-only or basketball-only experts get it, and those with
                                // both flags or neither do not.
                                binding.placeholderView.isVisible =
                                    item.is_basketball_expert == 1 && item.is_football_expert != 1
                                            || item.is_football_expert == 1 && item.is_basketball_expert != 1

                                /*足球Start*/
                                if (item.is_football_expert == 1) {
                                    // When the football flag is set but the football object is
                                    // null, the run branch shows the no-data text in place of the
                                    // percentage group.
                                    item.football?.let { football ->
                                        binding.tvFootballNoDada.isVisible = false
                                        binding.footballPerCentGroup.isVisible = true
                                        binding.tvFootballPerCent.text =
                                            "${football.win_cate ?: "0"}%"

                                        //命中率
                                        if ((football.plan_win ?: 0) != 0 && (football.plan_num ?: 0) != 0) {
                                            // The hit-rate label needs both plan_num and plan_win
                                            // to be non-zero; with plan_num 10 and plan_win 7 it
                                            // reads "近10中7", and if either is null or 0 the label
                                            // is hidden.
                                            binding.labelFootballHitRate.isVisible = true
                                            binding.labelFootballHitRate.text =
                                                "近${football.plan_num}中${football.plan_win}"
                                        } else {
                                            binding.labelFootballHitRate.isVisible = false
                                        }

                                        // A null or zero cont_red_num hides the streak label;
                                        // otherwise, for example with 4, it shows "4连红".
                                        if ((football.cont_red_num ?: 0) == 0) {
                                            binding.labelFootballWinningStreak.isVisible = false
                                        } else {
                                            binding.labelFootballWinningStreak.isVisible = true
                                            binding.labelFootballWinningStreak.text =
                                                "${football.cont_red_num}连红"
                                        }
                                    } ?: run {
                                        // Fallback for a missing football object: the no-data text
                                        // is shown and the percentage group is hidden.
                                        binding.tvFootballNoDada.isVisible =
                                            true
                                        binding.footballPerCentGroup.isVisible =
                                            false
                                    }
                                }
                                /*足球End*/

                                /*篮球Start*/
                                if (item.is_basketball_expert == 1) {
                                    // Mirrors the football block field for field, using the
                                    // basketball object and views.
                                    item.basketball?.let { basketball ->
                                        binding.tvBasketballNoDada.isVisible = false
                                        binding.basketballPerCentGroup.isVisible = true
                                        binding.tvBasketballPerCent.text =
                                            "${basketball.win_cate ?: "0"}%"

                                        //命中率
                                        if ((basketball.plan_win ?: 0) != 0 && (basketball.plan_num ?: 0) != 0
                                        ) {
                                            binding.labelBasketballHitRate.isVisible = true
                                            binding.labelBasketballHitRate.text =
                                                "近${basketball.plan_num}中${basketball.plan_win}"
                                        } else {
                                            binding.labelBasketballHitRate.isVisible = false
                                        }

                                        //连红
                                        if ((basketball.cont_red_num ?: 0) == 0) {
                                            binding.labelBasketballWinningStreak.isVisible = false
                                        } else {
                                            binding.labelBasketballWinningStreak.isVisible = true
                                            binding.labelBasketballWinningStreak.text =
                                                "${basketball.cont_red_num}连红"
                                        }

                                    } ?: run {
                                        // Fallback for a missing basketball object, matching the
                                        // football one.
                                        binding.tvBasketballNoDada.isVisible =
                                            true
                                        binding.basketballPerCentGroup.isVisible =
                                            false
                                    }
                                }
                                /*篮球End*/

                                if (fragmentList.isEmpty()) {
                                    // This sits inside the fragmentList.isEmpty() guard, so pages
                                    // are built only on the first successful emission; later
                                    // emissions (such as after a subscription change or a restart
                                    // of collection) do not rebuild or duplicate tabs, even if the
                                    // sport flags change. Football is always added before
                                    // basketball.
                                    if (item.is_football_expert == 1) {
                                        // Each page is a plan list that gets its sport through
                                        // match_classify_type (1 here, 2 for basketball) and the
                                        // view model's expertId.
                                        fragmentList.add(
                                            ExpertPlanListFragment().apply {
                                                arguments = bundleOf(
                                                    "match_classify_type" to 1,
                                                    "expert_id" to viewModel.expertId
                                                )
                                            })
                                        titles.add("足球")
                                    }

                                    if (item.is_basketball_expert == 1) {
                                        fragmentList.add(
                                            ExpertPlanListFragment().apply {
                                                arguments = bundleOf(
                                                    "match_classify_type" to 2,
                                                    "expert_id" to viewModel.expertId
                                                )
                                            })
                                        titles.add("篮球")
                                    }
                                    // Called once both lists are filled; if neither flag is 1, the
                                    // adapter and navigator are still set up, with zero pages.
                                    initIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }

        collectLoadingDialog(viewModel)
    }

    /**
     * Must run after fragmentList and titles are filled, because the adapter takes the list and
     * the navigator counts titles.
     */
    private fun initIndicator() {
        binding.viewPage.adapter =
            FragmentStatePagerAdapter(this, fragmentList)
        binding.indicator.navigator = createNavigator()
    }

    /**
     * Builds the tab strip from titles: each tab is a colour-changing text view, and one shared
     * line indicator slides under the selected tab.
     */
    private fun createNavigator(): IPagerNavigator {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Selected tabs switch to the medium sans-serif typeface and deselected ones return to
            // regular, on top of the grey-to-black colour change from the base class.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : ColorTransitionPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    }
                }
                titleView.normalColor =
                    ContextCompat.getColor(this@ExpertDetailActivity, R.color.gray_66)
                titleView.selectedColor =
                    ContextCompat.getColor(this@ExpertDetailActivity, R.color.black_33)
                titleView.textSize = 14f
                titleView.text = titles[index]
                // Tapping a tab moves the pager to the same index, which relies on titles and
                // fragmentList being in the same order.
                titleView.setClick(lifecycleScope) {
                    binding.viewPage.currentItem = index
                }
                return titleView
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth (8dp) rather than the width of
            // the title, with 3dp height and 2dp corner radius, in the red accent colour.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(
                    ContextCompat.getColor(
                        this@ExpertDetailActivity,
                        R.color.red_cc1736
                    )
                )//颜色
                indicator.lineHeight = ConvertUtils.dp2px(3f).toFloat()//高度
                indicator.lineWidth = ConvertUtils.dp2px(8f).toFloat()//长度
                indicator.roundRadius = ConvertUtils.dp2px(2f).toFloat()//圆角
                return indicator
            }
        }
        return navigator
    }

    /**
     * Sets up views that don't depend on data: a transparent status bar, the back and right bar
     * actions, retry, the bar height, the indicator-pager link, the offset listener and the
     * subscription click.
     */
    private fun initView() {
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window, false)

        binding.bar.setBackOnClickListener { finish() }

        // Does nothing until detail holds data. The dialog gets whether follow_type is 2; on
        // confirm, it shows the loading status and sends code 0 when follow_type is 2, or code 2
        // otherwise. A null expert_id skips the request but leaves the loading status set.
        binding.bar.setRightOnClickListener {
            viewModel.detail.value?.data?.let { item ->
                ExpertShieldDialogFragment(item.follow_type == 2, {
                    binding.subscriptionGroup.setStatus(3)
                    item.expert_id?.let { id ->
                        viewModel.expertSubscription(
                            id,
                            if (item.follow_type == 2) 0 else 2
                        )
                    }
                }).show(supportFragmentManager, "FocusMatchDialogFragment")
            }
        }

        // Retry on the error view asks the view model to reload through getPlanDetail, and the
        // result arrives through the same detail collection.
        binding.errorView.setReply { viewModel.getPlanDetail() }

        // Makes the bar group as tall as the status bar plus the bar itself, so the bar sits under
        // the transparent status bar.
        binding.barGroup.updateLayoutParams {
            height =
                BarUtils.getStatusBarHeight() + resources.getDimension(R.dimen.bar_height).toInt()
        }

        // Links the indicator to the pager here, before initIndicator gives the pager an adapter
        // and the indicator a navigator.
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)

        binding.appBar.addOnOffsetChangedListener(this)

        // With follow_type 2, only a toast is shown and no request is sent. With follow_type 1, a
        // confirm dialog comes first and then code 0 is sent. With any other value, code 1 is sent
        // at once. Both request paths set status 3 first.
        binding.subscriptionGroup.setOnClickListener {
            viewModel.detail.value?.data?.let { item ->
                if (item.follow_type == 2) {
                    ToastManger.show("订阅失败，请先取消屏蔽")
                } else {
                    if (item.follow_type == 1) {
                        showCancelDialog(item) {
                            binding.subscriptionGroup.setStatus(3)
                            item.expert_id?.let {
                                viewModel.expertSubscription(it, 0)
                            }
                        }
                    } else {
                        item.expert_id?.let {
                            binding.subscriptionGroup.setStatus(3)
                            viewModel.expertSubscription(it, 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Detaches this activity from the app bar after super.onDestroy, pairing with the
     * addOnOffsetChangedListener call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    /**
     * Shows a confirm dialog whose title colours the expert's name red and the rest dark. The
     * cancel button only dismisses the dialog; the confirm button runs function and then
     * dismisses. The local binding shadows the activity's binding inside this method.
     */
    private fun showCancelDialog(item: ExpertDetail, function: () -> Unit) {
        val binding = DialogCancelSubscriptionConfirmBinding.inflate(layoutInflater)
        //dialog
        val dialog = AppDialog.showCustomDialog(
            this,
            binding.root,
            true
        )

        //如果要改变选中的字颜色，以及大小，将改变的内容都提取出来
        val s = "确定取消订阅 ${item.expert_name.orEmpty()} ?"
        val string = SpannableString(s)

        val span = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_33))
        val span2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_cc1736))

        // The fixed prefix "确定取消订阅 " is 7 characters, so 0 to 7 covers it and the last character
        // (the question mark) is also dark. With the name "Li", s is "确定取消订阅 Li ?" (length 11),
        // and the red span covers 7 to 10, that is, the name and the space after it.
        string.setSpan(span, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_33)), s.length - 1, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(span2, 7, s.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.title.text = string

        binding.left.setOnClickListener { dialog.dismiss() }
        // function runs before dismiss, so the subscription request is already sent when the
        // dialog closes.
        binding.right.setOnClickListener {
            function.invoke()
            dialog.dismiss()
        }
    }

    /**
     * Alpha is the collapsed fraction of the header, rounded to two decimals. For example, offset
     * -150 with a collapsing layout 300px tall gives 150/300 = 0.50, and a fully collapsed header
     * gives 1.00.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset: Int = abs(verticalOffset)
        val totalScrollRange = binding.CollapsingToolbarLayout.height
        val alpha = BigDecimal(offset)
            .divide(BigDecimal(totalScrollRange), 2, RoundingMode.HALF_UP)
            .toFloat()
        Log.d("onOffsetChanged", alpha.toString())
        // The value is capped at 1 before it is applied, because the app bar's scroll range can be
        // larger than the collapsing layout's measured height.
        binding.bgBarView.alpha = if (alpha > 1f) 1f else alpha
        binding.bar.setTitleAlpha(if (alpha > 1f) 1f else alpha)
    }
}
