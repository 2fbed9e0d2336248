/*
 * Shows the user's purchased models in a refreshable list, with refresh and paging wired through
 * setupRefreshAndLoadMore against MyBuyModelViewModel. onCreateView inflates the binding first,
 * starts two collectors tied to the view lifecycle, then builds the adapter. The dataList
 * collector fills the title time from getDate when the list is null or empty. The loadDataResult
 * collector shows a toast on -1 and resets the refresh layout after each result.
 */
package com.evtanix.sports.ui.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMyBuyPlanBinding
import com.evtanix.sports.databinding.ItemMyBuyModelBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanList
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyBuyModelFragment : Hilt_MyBuyModelFragment(), IBaseRefreshAndLoadMoreView {
    lateinit var binding: FragmentMyBuyPlanBinding
    private lateinit var adapter: BaseViewBindingAdapter<PlanList, ItemMyBuyModelBinding>

    private val viewModel: MyBuyModelViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the collectors start, since both of them write into its
        // views.
        binding = FragmentMyBuyPlanBinding.inflate(layoutInflater)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it starts again each
            // time the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataList.collect {
                    if(it.isNullOrEmpty() == true){
                        binding.tvTitleTime.setText(viewModel.getDate())
                    }
                }
            }
        }
        initView()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emitted result, -1 or not, ends the refresh with no more data and turns
                // loading more off. This overrides the loadMoreEnable = true passed in initView.
                viewModel.loadDataResult.collect {
                    if (it == -1) {
                        ToastManger.show("网络错误")
                    }
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }

        return binding.root
    }

    private fun initView() {
        // Binds each PlanList row. A missing name, introduction or pay time becomes empty text.
        adapter = object : BaseViewBindingAdapter<PlanList, ItemMyBuyModelBinding>() {
            override fun bindItem(item: PlanList, viewBinding: ItemMyBuyModelBinding, viewType: Int, position: Int) {
                viewBinding.tvName.setText(item.model_name ?: "")
                viewBinding.tvContent.setText(item.introduce ?: "")
                // pay_time is read as seconds and multiplied by 1000 for Date, so 90 becomes 90000
                // milliseconds before formatting.
                viewBinding.tvTime.setText(item.pay_time?.let { "购买于 "+TimeUtils.date2String(Date(it*1000), "yyyy-MM-dd HH:mm") } ?: "")
                // Ids 1 to 5 pick the matching ic_model drawable. Any other id, or null, leaves
                // the current background untouched.
                if (item.model_goods_id?.toInt() == 1){
                    viewBinding.imgStatus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_model1))
                }else if (item.model_goods_id?.toInt() == 2){
                    viewBinding.imgStatus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_model2))
                }else if (item.model_goods_id?.toInt() == 3){
                    viewBinding.imgStatus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_model3))
                }else if (item.model_goods_id?.toInt() == 4){
                    viewBinding.imgStatus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_model4))
                }else if (item.model_goods_id?.toInt() == 5){
                    viewBinding.imgStatus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_model5))
                }

            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemMyBuyModelBinding {
                return ItemMyBuyModelBinding.inflate(inflater, parent, false)
            }

        }
        val manager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = manager
        // The fragment itself is passed as the view side, with loading more requested as enabled.
        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this,
            loadMoreEnable = true
        )
    }
}
