/*
 * Shows an expert's revenue records as a paged list, filtered by a month and a revenue type. Both
 * filters live in activity fields; a month picker and a type popup change them and then call
 * onRefresh. requestListData sends the current page, a page size of 20 and both filters to
 * MineViewModel. The two LiveData observers feed the adapter, pick the empty or error view, stop
 * the pull-to-refresh spinner and hide the loading overlay.
 */
package com.evtanix.sports.ui.mine.expert.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListActivity
import cn.zennelia.base.common.clickNoRepeat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.startActivity
import com.evtanix.sports.R
import com.evtanix.sports.customview.RevenueTypeBottomPopup
import com.evtanix.sports.databinding.ActivityExpertRevenueBinding
import com.evtanix.sports.https.bean.ExpertRevenueListBean
import com.evtanix.sports.https.viewmodel.MineViewModel
import com.evtanix.sports.ui.mine.expert.adapter.ExpertRevenueListAdapter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class ExpertRevenueActivity : BaseListActivity<ActivityExpertRevenueBinding, ExpertRevenueListBean>() {
    /**
     * This is lateinit, so any use before initViewModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMineModel: MineViewModel

    /**
     * Holds a "yyyy-MM" style string, because both assignments keep only the first seven
     * characters of a full date string.
     */
    private var mDateString = "" //选中时间

    /** 收益类型 0 全部 2 退款  */
    var mRevenueType = 0

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        updateStatusBar(false)

        // Under TimeUtils' default "yyyy-MM-dd HH:mm:ss" pattern, the substring below keeps just
        // the year and month.
        val now = TimeUtils.getNowString()
        mDateString = "${now.substring(0, 7)}"
        // The label uses the "y年M月" format, while the request uses the dashed prefix, so display
        // and query come from separate strings.
        binding.tvDate.text = formatTimestamp(TimeUtils.getNowMills())

        binding.rlBackLayout.clickNoRepeat { finish() }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // The animated loading overlay stays visible until one of the two observers sets
        // llLoadingLayout to GONE.
        Glide.with(mContext).asGif().load(R.drawable.home_loading).into(binding.ivLoading)

        requestListData()

        //日期筛选
        binding.llDateLayout.clickNoRepeat{
            val selectedDate = Calendar.getInstance()

            //startDate
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so month 0 is January and the earliest choice is the
            // first of January.
            startDate.set(2024, 0, 1)

            //endDate
            val endDate = Calendar.getInstance()
            // Calls set(year, month, day) with the calendar's own current values, so the upper
            // bound is the current date.
            endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] = endDate[Calendar.DAY_OF_MONTH]

            val pvTime = TimePickerBuilder(this@ExpertRevenueActivity) { date: Date, _: View? ->
                binding.tvDate.text = formatTimestamp(TimeUtils.date2Millis(date))
                // Again keeps the first seven characters, so only the year and month of the picked
                // date reach mDateString.
                val selectDate = TimeUtils.date2String(date)
                mDateString = "${selectDate.substring(0, 7)}"

                onRefresh()
            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(16)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.gray_66))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.white))
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.red_main))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.gray_99))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_black_new))
                .setBgColor(ContextCompat.getColor(mContext, R.color.gray_black_new))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate) //默认选中
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false) //是否显示为对话框样式
                .build()
            pvTime.show()
        }

        binding.llRevenueTypeLayout.clickNoRepeat {
            // The current type is read back from the label, so any text other than "全部" is treated
            // as type 2.
            mRevenueType = if (binding.tvRevenueType.text ==  "全部") 0 else 2

            // The popup opens with the current type, and only a confirmed choice changes the
            // field, the label and the list.
            RevenueTypeBottomPopup.show(mContext, mRevenueType) {confirm, type ->
                if (confirm) {
                    mRevenueType = type
                    if (type == 0){
                        binding.tvRevenueType.text ="全部"
                    }else{
                        binding.tvRevenueType.text ="退款"
                    }

                    onRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    //时间戳转（y年M月）
    private fun formatTimestamp(timestamp: Long): String {
        // 'y' prints the year and unpadded 'M' prints the month without a leading zero, in the
        // device's time zone.
        val formatter = DateTimeFormatter.ofPattern("y年M月")
            .withZone(ZoneId.systemDefault())
        val instant = Instant.ofEpochMilli(timestamp)
        return formatter.format(instant)
    }

    companion object {
        private const val TAG = "ExpertRevenueActivity-----"

        @JvmStatic
        fun start(context: Context) {
            startActivity(Intent(context, ExpertRevenueActivity::class.java))
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        mMineModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // A null response, null data or an empty list all go to the empty branch. That branch
        // passes an empty list with a total of 0.
        mMineModel.getExpertRevenueListCallback.observe(this) { response ->
            val data = response?.data()?.list
            if (data.isNullOrEmpty()){
                setAdapterEmptyLayout("empty")
                setDataAuto(mutableListOf(),0)
            }else{
                setDataAuto(response?.data()?.list,response?.data()?.totalSize)
            }
            Log.d(TAG, "getExpertFansListCallback---->${mAdapter.data.size}")

            // finishRefresh runs only while a pull-to-refresh is active, so page loads started any
            // other way leave the spinner alone.
            if (binding.refreshLayout.isRefreshing){
                binding.refreshLayout.finishRefresh()
            }
            binding.llLoadingLayout.visibility = View.GONE
        }
        // On failure the list is cleared with a total of 0, and the retry button in the error view
        // calls onRefresh.
        mMineModel.getExpertRevenueListErrorCallback.observe(this) { _ ->
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }

            setAdapterEmptyLayout("error")
            setDataAuto(mutableListOf(),0)

            binding.llLoadingLayout.visibility = View.GONE
        }
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertRevenueListBean, BaseViewHolder>{
        return ExpertRevenueListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvFansList
    }

    override fun requestListData() {
        super.requestListData()
        // The page index comes from the base class. Page size is fixed at 20, and both filters are
        // read when the request is made.
        mMineModel.getExpertRevenueList(mPageIndex,20,mDateString,mRevenueType)
    }

    /**
     * Only the exact string "error" picks the retry layout; any other value shows the plain empty
     * layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            // Inflating against rvFansList with attachToRoot false gives the view the
            // RecyclerView's layout params, and the adapter still owns placing it.
            val emptyView: View =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_error_layout, binding.rvFansList, false)
            val retryText = emptyView.findViewById<TextView>(R.id.retry)
            retryText.setOnClickListener {
                onRefresh()
            }
            //设置空布局
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView: View =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout, binding.rvFansList, false)
            //设置空布局
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * Always true, so the base list can ask for further pages through requestListData.
     */
    override fun isLoadMoreEnable(): Boolean {
        return true
    }
}
