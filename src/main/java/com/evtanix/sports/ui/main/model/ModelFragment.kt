/*
 * Shows a pull-to-refresh list of model items from ModelViewModel and opens ModelDetailActivity
 * when a row is tapped. onCreateView inflates the layout, builds the adapter in initView, calls
 * getOption, then collects modListOption while the view is at least STARTED, storing the balance
 * and feeding the list to the adapter. Reloads come from the refresh gesture and from
 * UpdateModelEvent on EventBus. Registration happens in initView and is undone only in onDestroy,
 * so events are still handled while the view is torn down on the back stack.
 */
package com.evtanix.sports.ui.main.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentModelBinding
import com.evtanix.sports.databinding.ItemModelBinding
import com.evtanix.sports.even.UpdateModelEvent
import com.evtanix.sports.ui.main.model.bean.ModelKt
import com.evtanix.sports.ui.main.model.bean.ModelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ModelFragment : Hilt_ModelFragment(), IBaseRefreshAndLoadMoreView {


    private lateinit var binding: FragmentModelBinding
    /**
     * Assigned from each non-null result and read by the click handler, so it must be set before a
     * row is tapped. A null balance becomes the text "null" through toString.
     */
    lateinit var balance:String
    lateinit var adapter: BaseViewBindingAdapter<ModelKt.Item, ItemModelBinding>
    /**
     * 是否可以领取免费：0-否，1-是
     */
    private var free_on:Int = 0

    /**
     * 到期时间
     */
    private var over_time:Long = 0

    /**
     * Scoped to this fragment, so the same view model and its flow survive view recreation.
     */
    val viewModel:ModelViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentModelBinding.inflate(layoutInflater)
        initView()
        // Initial fetch; results arrive only through the collector below.
        viewModel.getOption()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, bound to
            // the view lifecycle rather than the fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.modListOption.collect { res ->
                    res?.apply {
                        balance = data?.balance.toString()
                        // A null list clears the adapter instead of keeping stale rows.
                        adapter.setDataList(data?.list?.toMutableList()?: mutableListOf<ModelKt.Item>())
                    }
                }
            }
        }
        return binding.root
    }


    private fun initView() {
        // EventBus throws if the same subscriber registers twice, and initView runs on every view
        // recreation, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        binding.topSevered.layoutParams = binding.topSevered.layoutParams.apply {
            // Spacer height is 40dp plus the status bar; e.g. 120px at density 3 plus a 72px bar
            // gives 192px.
            height = ConvertUtils.dp2px(40f) + BarUtils.getStatusBarHeight()
        }
        adapter = object : BaseViewBindingAdapter<ModelKt.Item, ItemModelBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemModelBinding {
                // attachToParent is false because the RecyclerView adds the row itself.
                return ItemModelBinding.inflate(inflater, parent,false)
            }

            override fun bindItem(
                item: ModelKt.Item,
                viewBinding: ItemModelBinding,
                viewType: Int,
                position: Int
            ) {
                viewBinding.modelName.setText(item.model_name?:"")
                viewBinding.introduce.setText(item.introduce?:"")
                viewBinding.dayWinRate.setText("昨日命中率："+item.day_win_rate + "%")

                // Overwritten on every bind, so these fields hold the values of whichever row was
                // bound last, not a chosen one.
                over_time=item.over_time
                free_on=item.free_on


                // Ids 1 to 5 each pick an icon, title color and background. Any other value or
                // null leaves those views untouched, so a recycled row keeps its previous styling.
                when (item.model_goods_id?.toInt()){
                    1 -> {
                        viewBinding.ivIcon.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model1)
                        viewBinding.modelName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.c4E65DC))
                        viewBinding.llBg.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model_bg1)
                    }
                    2 -> {
                        viewBinding.ivIcon.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model2)
                        viewBinding.modelName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.cF89B1D))
                        viewBinding.llBg.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model_bg2)
                    }
                    3 -> {
                        viewBinding.ivIcon.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model3)
                        viewBinding.modelName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.cE72B59))
                        viewBinding.llBg.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model_bg3)
                    }
                    4 -> {
                        viewBinding.ivIcon.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model4)
                        viewBinding.modelName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.c9373E6))
                        viewBinding.llBg.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model_bg4)
                    }
                    5 -> {
                        viewBinding.ivIcon.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model5)
                        viewBinding.modelName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.c3B6A74))
                        viewBinding.llBg.background = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_model_bg5)
                    }
                }


                // An active term takes priority over a free offer. A positive over_time shows
                // remaining over_days; otherwise free_on 1 shows the free_day trial; anything else
                // shows not opened.
                if (item.over_time > 0){
                    viewBinding.overTime.background  = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_open_model)
                    viewBinding.overTime.setTextColor(ContextCompat.getColor(requireActivity(),R.color.ff2a213f))
                    viewBinding.overTime.setText("剩余"+item.over_days+"天")
                }else{
                    if (item.free_on == 1) {
                        viewBinding.overTime.background  = ContextCompat.getDrawable(requireActivity(),R.drawable.icon_model_new)
                        viewBinding.overTime.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                        viewBinding.overTime.setText("新客限免"+item.free_day+"天")
                    }else{
                        viewBinding.overTime.background  = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_un_open_model)
                        viewBinding.overTime.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                        viewBinding.overTime.setText("未开通")
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // The spinner is closed right after the request is started, not when data returns; new
            // rows reach the list through the collector.
            viewModel.getOption()
            binding.refreshLayout.finishRefresh()
        }
        // The bundle carries the tapped item's fields plus the balance from the latest response,
        // so the detail screen sees that balance rather than a fresh one.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bundle = bundleOf(
                "model_goods_id" to item.model_goods_id,
                "price" to item.price,
                "balance" to balance,
                "over_time" to item.over_time,
                "free_on" to item.free_on,
                "buy_type" to item.buy_type,
                "open_msg" to item.open_msg,
            )
            ActivityUtils.startActivity(bundle,ModelDetailActivity::class.java)
        }
        binding.recycler.setAdapter(adapter);

    }


    /**
     * Delivered on the main thread whenever an UpdateModelEvent is posted, triggering the same
     * reload as a pull to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateModelData(event: UpdateModelEvent) {
        viewModel.getOption()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView; done here rather than with the view so updates
        // keep arriving while only the view is gone.
        EventBus.getDefault().unregister(this);

    }

}
