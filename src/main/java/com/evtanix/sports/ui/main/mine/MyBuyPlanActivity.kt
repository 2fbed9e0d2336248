/*
 * Shows the user's purchased plans as a list grouped by payment month, with a month header pinned
 * above the list that follows scrolling. The view model's data list and load result flows are
 * collected only while the activity is at least STARTED. One updates the pinned header when the
 * list is empty; the other ends refresh and load-more after each load. A year-month picker feeds
 * the chosen month back to the view model through changeDate, and tapping a row opens
 * PlanDetailActivity with that row's plan_id.
 */
package com.evtanix.sports.ui.main.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityMyBuyPlanBinding
import com.evtanix.sports.databinding.ItemMyBuyPlanBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.ui.paln.PlanDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Description 我的购买方案页面
 */
@AndroidEntryPoint
class MyBuyPlanActivity : Hilt_MyBuyPlanActivity(), IBaseRefreshAndLoadMoreView {

    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    private val viewModel by viewModels<MyBuyPlanViewModel>()

    private lateinit var binding: ActivityMyBuyPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBuyPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // repeatOnLifecycle restarts collection on each return to STARTED and cancels it on
        // STOPPED, so the pinned header is not touched while the activity is in the background.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect {
                    // With no rows there is no pay_time_str to show, so the pinned header falls
                    // back to the view model's current search_key.
                    if (it.isNullOrEmpty()) {
                        binding.tvTitleTime.text = viewModel.parameters.search_key
                    }
                }
            }
        }
        initView()

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission is treated as the end of a load; only -1 is treated as a failure
                // and shows a toast.
                viewModel.loadDataResult.collect {
                    if (it == -1) {
                        ToastManger.show("网络错误")
                    }
                    // After any result, further load-more is turned off while pull-to-refresh
                    // stays available.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * Assigned in initView; the scroll listener and click handlers read it later, so it must be
     * set before the list scrolls or is clicked.
     */
    lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemMyBuyPlanBinding>

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }
        adapter = object : BaseViewBindingAdapter<PlanList, ItemMyBuyPlanBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater, parent: ViewGroup, viewType: Int
            ): ItemMyBuyPlanBinding {
                return ItemMyBuyPlanBinding.inflate(inflater, parent, false)
            }

            @SuppressLint("SetTextI18n")
            override fun bindItem(data: PlanList, binding: ItemMyBuyPlanBinding, type: Int, position: Int) {
                val payTimeStr = data.pay_time_str ?: ""
                // A row shows its own month header only when it starts a group. For pay_time_str
                // values A, A, B, row 0 shows A, row 1 hides its header, and row 2 shows B. A null
                // value counts as an empty string, so neighbouring nulls share one group.
                if (position == 0) {
                    binding.tvTitleTime.visibility = View.VISIBLE
                    binding.tvTitleTime.text = payTimeStr
                } else {
                    val preTime = getItem(position - 1).pay_time_str ?: ""
                    if (preTime != payTimeStr) {
                        binding.tvTitleTime.visibility = View.VISIBLE
                        binding.tvTitleTime.text = payTimeStr
                    } else {
                        binding.tvTitleTime.visibility = View.GONE
                    }
                }
                // pay_time is in seconds and is multiplied by 1000 for Date; for example, 60
                // becomes 60000 ms. A null pay_time leaves the text empty.
                binding.tvBuyTime.text = data.pay_time?.let {
                    "购买于 ${TimeUtils.date2String(Date(it * 1000), "yyyy-MM-dd HH:mm")}"
                } ?: ""

                val avatarUrl = data.expert?.avatar_url
                // Any URL containing ".gif" is loaded with asGif so it animates. Other URLs,
                // including a null one passed in as an empty string, load as a static image with
                // the same placeholder and error drawable.
                if (avatarUrl?.contains(".gif") == true) {
                    Glide.with(context)
                        .asGif()
                        .load(avatarUrl)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(binding.ivHead)
                } else {
                    Glide.with(context)
                        .load(avatarUrl ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(binding.ivHead)
                }

                binding.tvName.text = data.expert?.expert_name ?: ""

                // A null or empty value hides the view instead of leaving an empty gap; the two
                // labels below follow the same rule.
                val labels = data.labels ?: ""
                if (labels.isEmpty()) {
                    binding.tvLabels.visibility = View.GONE
                } else {
                    binding.tvLabels.visibility = View.VISIBLE
                    binding.tvLabels.text = labels
                }

                val winStr = data.expert?.win_str ?: ""
                if (winStr.isEmpty()) {
                    binding.labelHitRate.visibility = View.GONE
                } else {
                    binding.labelHitRate.visibility = View.VISIBLE
                    binding.labelHitRate.text = data.expert?.win_str ?: ""
                }
                val contRedNum = data.expert?.cont_red_num ?: ""
                if (contRedNum.isEmpty()) {
                    binding.labelWinningStreak.visibility = View.GONE
                } else {
                    binding.labelWinningStreak.visibility = View.VISIBLE
                    binding.labelWinningStreak.text = data.expert?.cont_red_num ?: ""
                }

                binding.tvIntro.text = data.title ?: ""

                val match = data.match
                // A plan without a match hides the whole match line.
                if (match == null) {
                    binding.tvContent.visibility = View.GONE
                } else {
                    binding.tvContent.visibility = View.VISIBLE
                    val competitionName = match.competition_name ?: ""
                    val matchTime = match.match_time
                    // match_time is also in seconds. Today's matches show only HH:mm, and other
                    // days show MM-dd HH:mm.
                    val time = matchTime?.let {
                        val timeL = it.toLong() * 1000
                        TimeUtils.date2String(
                            Date(timeL), if (TimeUtils.isToday(timeL)) "HH:mm" else "MM-dd HH:mm"
                        )
                    } ?: ""
                    val vs = String.format(
                        "%s VS %s", match.home_team_name ?: "", match.away_team_name ?: ""
                    )
                    // Produces "competition time | home VS away". Missing parts become empty
                    // strings, so a missing time leaves two spaces before the bar.
                    binding.tvContent.text = String.format("%s %s | %s", competitionName, time, vs)
                }

                // Only the exact value 1 shows the recommend label; a null value or any other
                // value hides it.
                binding.labelRecommend.visibility = if (data.is_recommend == 1) View.VISIBLE else View.GONE

                val publishTime = data.publish_time ?: 0L
                binding.tvTime.text = publishTime.formatPlanTimeText()
                binding.tvReadCount.text = data.look_num?.toString() ?: "0"

            }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        // This is the total vertical scroll since the listener was added. It lets the check below
        // tell a list resting at the top from one where the first row is partly scrolled off.
        var offsetTop = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var first = linearLayoutManager.findFirstVisibleItemPosition()
                offsetTop += dy
                // The condition reduces to first != 0 || offsetTop > 0, so when the list rests at
                // the top the header keeps whatever text it already has.
                if (first != 0 || (first == 0 && offsetTop > 0)) {
                    if (first in 0..(adapter.data.size - 1)) {
                        binding.tvTitleTime.text = adapter.getItem(first).pay_time_str ?: ""
                    }

                    // Probes the row sitting one pixel below the pinned header's bottom edge, at
                    // its horizontal centre.
                    val mTitleGroupX = binding.titleGroup.measuredWidth / 2
                    val mTitleGroupY = binding.titleGroup.measuredHeight + 1
                    val view = recyclerView.findChildViewUnder(
                        mTitleGroupX.toFloat(), mTitleGroupY.toFloat()
                    )
                    val getViewTag = view?.top ?: 0
                    // This value is negative while that row's top lies inside the header. For
                    // example, with a header height of 40 and a row top of 30, the header moves by
                    // -10.
                    val mPinnedHeaderMove = getViewTag - binding.titleGroup.measuredHeight

                    if (first < adapter.data.size - 1) {
                        val preData1 = adapter.getItem(first).pay_time_str ?: ""
                        val preData2 = adapter.getItem(first + 1).pay_time_str ?: ""
                        // The header is pushed up only when the next row starts a new month, so
                        // the incoming month header appears to shove the old one out. Otherwise it
                        // is pinned back at 0.
                        if (preData1 != preData2) {
                            if ((view?.top ?: 0) > 0) {
                                binding.titleGroup.translationY = mPinnedHeaderMove.toFloat()
                            } else {
                                binding.titleGroup.translationY = 0F
                            }
                        } else {
                            binding.titleGroup.translationY = 0F
                        }
                    }
                }
            }
        })

        // Registering these ids makes the child-click listener fire for taps on these views inside
        // item layouts.
        adapter.addChildClickViewIds(R.id.select_time, R.id.layout_data)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.select_time -> {
                    showTimePickerView()
                }

                R.id.layout_data -> {
                    // Reads the row's plan_id and passes it under the key "plan_id" to
                    // PlanDetailActivity.
                    val planId = adapter.getItem(position).plan_id
                    val bundle = bundleOf("plan_id" to planId)
                    ActivityUtils.startActivity(bundle, PlanDetailActivity::class.java)
                }
            }
        }

        // loadMoreEnable is true here, but each loadDataResult emission later switches load-more
        // off again.
        setupRefreshAndLoadMore(
            binding.refreshLayout, viewModel, adapter, binding.recyclerView, this, loadMoreEnable = true
        )


        // The activity-level selector opens the same picker as the select_time view inside items.
        binding.selectTime.setClick(lifecycleScope) {
            showTimePickerView()
        }

    }

    private fun showTimePickerView() {
        // The chosen date is reduced to yyyy-MM, then written to the pinned header and passed to
        // the view model in that order.
        val pvTime = TimePickerBuilder(this) { date, v ->
            val data = TimeUtils.date2String(date, "yyyy-MM")
            binding.tvTitleTime.text = data
            viewModel.changeDate(data)
        }
        // Only the year and month columns are shown.
        pvTime.setType(booleanArrayOf(true, true, false, false, false, false)) //选择时间格式
        pvTime.setDate(Calendar.getInstance())
        // Despite its name, this holds the date one year before now and is the earliest selectable
        // value. The range ends at the current moment.
        val selectedEndDate = Calendar.getInstance()
        selectedEndDate.add(Calendar.YEAR, -1)
        pvTime.setRangDate(selectedEndDate, Calendar.getInstance())

        pvTime.setTitleBgColor(-0x1) //标题背景颜色
        pvTime.setCancelColor(ContextCompat.getColor(this, R.color.gray_99))
        pvTime.setSubmitColor(ContextCompat.getColor(this, R.color.red_cc1736))
        pvTime.setTextColorCenter(ContextCompat.getColor(this, R.color.black_33))
        pvTime.setTextColorOut(ContextCompat.getColor(this, R.color.gray_99))
        // Tapping outside the picker dismisses it without a selection, so changeDate is not
        // called.
        pvTime.setOutSideCancelable(true)
        pvTime.setLabel("年", "月", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
        pvTime.build().show()
    }
}
