/*
 * Shows a scrolling, refreshable list of coin changes grouped under date headers, with a floating
 * header pinned above the list. The adapter shows a row's own header only when its create_time_str
 * differs from the row above. A scroll listener keeps the floating header's text and vertical
 * offset matched to the first visible row. Picking a year and month sets the header text and
 * passes the value to the view model's changeDate.
 */
package com.evtanix.sports.ui.main.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityCoinDetailBinding
import com.evtanix.sports.databinding.ItemCoinDetailBinding
import com.evtanix.sports.response.CoinDetail
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoinDetailActivity : Hilt_CoinDetailActivity(), IBaseRefreshAndLoadMoreView {

    lateinit var binding: ActivityCoinDetailBinding
    val viewModel by viewModels<CoinDetailViewModel>()
    lateinit var adapter: BaseViewBindingAdapter<CoinDetail, ItemCoinDetailBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Collects dataList only while the activity is at least STARTED; collection is cancelled
        // on stop and restarted on start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect { data ->
                    if (data.isNullOrEmpty()) {

                    }
                }
            }
        }
        initView()
    }

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }

        adapter = object : BaseViewBindingAdapter<CoinDetail, ItemCoinDetailBinding>() {
            override fun createViewBinding(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemCoinDetailBinding {
                return ItemCoinDetailBinding.inflate(layoutInflater, parent, false)
            }

            override fun bindItem(
                item: CoinDetail,
                viewBinding: ItemCoinDetailBinding,
                viewType: Int,
                position: Int
            ) {
                // A null create_time_str becomes "", so neighbouring rows that both lack it count
                // as one group.
                val headerDate = item.create_time_str ?: ""
                if (position == 0) {
                    viewBinding.titleGroup.visibility = View.VISIBLE
                } else {
                    // Safe because position is above 0 here. With dates A, A, B, headers show at
                    // rows 0 and 2 only.
                    val previousItem = getItem(position - 1)
                    if ((previousItem.create_time_str ?: "") == headerDate) {
                        // 如果和上一个item的日期一致, 则不显示
                        viewBinding.titleGroup.visibility = View.GONE
                    } else {
                        // 不一致, 显示
                        viewBinding.titleGroup.visibility = View.VISIBLE
                    }
                }
                viewBinding.tvTitleTime.text = headerDate
                viewBinding.tvType.text = item.reason_type_str ?: ""
                // create_time is in seconds and is multiplied by 1000 for Date's milliseconds; a
                // null time becomes 0, the epoch.
                viewBinding.tvTime.text = TimeUtils.date2String(Date(((item.create_time ?: 0) * 1000L)), "yyyy-MM-dd HH:mm")
                // Concatenates change_type and change_num, with either null treated as empty text.
                viewBinding.tvCoin.text = String.format("%s%s", item.change_type ?: "", item.change_num ?: "")
            }
        }

        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        // Running total of vertical scroll since the listener was added, kept across onScrolled
        // calls. It is never reset when the data changes.
        var scrollY = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 获取第一个可见项的位置
                val position = manager.findFirstVisibleItemPosition()
                scrollY += dy
                // At the very top, row 0 shows its own header, so the floating copy is hidden.
                // With no data, the floating header keeps whatever visibility it had.
                if (position == 0 && scrollY <= 0) {
                    //第一个
                    if (adapter.data.size != 0) {
                        // 如果有数据, 则不显示置顶的日期
                        binding.titleGroup.visibility = View.GONE
                    }
                } else {
                    binding.titleGroup.visibility = View.VISIBLE
                    //其他情况
                    if (position >= 0 && position < adapter.data.size) {
                        // The bounds check skips the text update when no row is visible (position
                        // -1) or the position is beyond the data.
                        binding.tvTitleTime.text = adapter.getItem(position).create_time_str ?: ""
                    }
                    // 获取顶部UI, 判断时间前后是否一致, 来改变头部UI的移动方式
                    val titleViewTop =
                        recyclerView.findChildViewUnder(
                            (binding.titleGroup.measuredWidth / 2).toFloat(),
                            (binding.titleGroup.measuredHeight + 1).toFloat()
                        )
                    // Probes the child just below the floating header's bottom edge, at its
                    // horizontal centre. offsetY is that child's top minus the header height. For
                    // example, a 40px header over a child at top 25 gives -15, lifting the header
                    // 15px. With no child found, top is 0 and offsetY is minus the full height.
                    val top = titleViewTop?.top ?: 0
                    val offsetY = (top - binding.titleGroup.measuredHeight).toFloat()
                    // 最后一条item不处理
                    if (position < adapter.data.size - 1) {
                        val currentData = adapter.getItem(position).create_time_str ?: ""
                        val nextData = adapter.getItem(position + 1).create_time_str ?: ""
                        if (currentData != nextData) {
                            // 两个数据的日期不相等, 上滑时顶部日期随下一组移动
                            if (((titleViewTop?.top) ?: 0) > 0) {
                                binding.titleGroup.setTranslationY(offsetY)
                            } else {
                                binding.titleGroup.setTranslationY(0f)
                            }
                        } else {
                            // 两个数据日期相等, 上滑固定
                            binding.titleGroup.setTranslationY(0f)
                        }
                    }
                }
            }
        })
        // Taps on a row's select_time view open the same picker as the activity-level selectTime.
        adapter.addChildClickViewIds(R.id.select_time)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.select_time) {
                showTimePickerView()
            }
        }

        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this
        )

        // Initial header text comes from the view model's search_key before any date is picked.
        binding.tvTitleTime.text = viewModel.parameters.search_key
        binding.selectTime.setClick(lifecycleScope) {
            showTimePickerView()
        }
    }

    private fun showTimePickerView() {
        // The picker reports the chosen date formatted as yyyy-MM; that string is both shown and
        // sent to changeDate.
        val pickerBuilder = TimePickerBuilder(this) { date, v ->
            val time = TimeUtils.date2String(date, "yyyy-MM")
            binding.tvTitleTime.text = time
            viewModel.changeDate(time)
        }
        // Only the first two columns, year and month, are enabled.
        pickerBuilder.setType(booleanArrayOf(true, true, false, false, false, false))
        pickerBuilder.setDate(Calendar.getInstance())
        // The selectable range runs from one year ago to now, and now is the preselected date.
        val calendarStart = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1)
        }
        val calendarEnd = Calendar.getInstance()
        pickerBuilder.setRangDate(calendarStart, calendarEnd)
        pickerBuilder.setTitleBgColor(Color.WHITE)
        pickerBuilder.setCancelColor(ContextCompat.getColor(this, R.color.gray_99))
        pickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.red_cc1736))
        pickerBuilder.setTextColorCenter(ContextCompat.getColor(this, R.color.black_33))
        pickerBuilder.setTextColorOut(ContextCompat.getColor(this, R.color.gray_99))
        pickerBuilder.setOutSideCancelable(true)
        pickerBuilder.setLabel("年", "月", "", "", "", "")
        val build = pickerBuilder.build()
        build.show()

    }

}
