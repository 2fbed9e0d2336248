/*
 * Shows one expert's paginated list of plans for a match type, and loads it only when the fragment
 * first becomes visible. initView reads the expert id, match type and name that newInstance
 * stored, and requestListData asks PlanFootballViewModel for page mPageIndex. The success and
 * error LiveData observers in observe pass the result to the adapter and close the loading dialog.
 * A successful collect-expert response or any RefreshExpertDetailsEvent reloads the list, and
 * tapping a row opens the plan details screen.
 */
package com.evtanix.sports.ui.plan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.zennelia.base.base.BaseListLazyFragment
import cn.zennelia.base.widget.CommonItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentExpertPlanListBinding
import com.evtanix.sports.event.RefreshExpertDetailsEvent
import com.evtanix.sports.https.bean.ExpertPlanListBean
import com.evtanix.sports.https.viewmodel.PlanFootballViewModel
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity
import com.evtanix.sports.ui.plan.adapter.ExpertPlanListAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExpertPlanListFragment :
    BaseListLazyFragment<FragmentExpertPlanListBinding, ExpertPlanListBean>() {

    private lateinit var mViewModel: PlanFootballViewModel
    /**
     * Both ids stay at -1 until initView copies them from the fragment arguments.
     */
    private var mMatchType = -1
    private var mExpertId = -1
    private var mExpertName=""

    companion object {
        private const val TAG = "MostPopularExpertListFragment-----"

        /**
         * The bundle keys used here must match the keys initView reads back.
         */
        fun newInstance(expertId: Int, expertName:String,matchType: Int): ExpertPlanListFragment {
            val f = Bundle()
            val fragment = ExpertPlanListFragment()
            f.putInt("expertId", expertId)
            f.putInt("matchType", matchType)
            f.putString("expertName", expertName)
            fragment.arguments = f
            return fragment
        }
    }

    /**
     * The loading dialog opened here is closed by either the success observer or the error
     * observer.
     */
    override fun onFirstUserVisible() {
        showLoadingDialog()
        requestListData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // Arguments must have been set by newInstance; if they are null, the !! operator throws.
        mExpertId = arguments!!.getInt("expertId", -1)
        mMatchType = arguments!!.getInt("matchType", -1)
        mExpertName=arguments!!.getString("expertName", "")

        // The isDoubleClick guard drops repeated taps so the details screen is not opened twice.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isDoubleClick()) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.data[position]
            // A null planId or departmentId is passed as 0 and a null title as an empty string;
            // the expert name comes from the arguments, not from the row.
            PlanDetailsActivity.start(
                mContext,
                bean.planId ?: 0,
                mExpertName,
                bean.title ?: "",
                bean.departmentId ?: 0
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getFragmentViewModel(PlanFootballViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        mViewModel.getExpertPlanListCallback.observe(this, Observer {
            // The empty layout is installed only for a list that is present and empty; a null data
            // or list skips this step.
            if (it?.data()?.list?.isEmpty() == true) {
                setAdapterEmptyLayout("empty")
            }
            setDataAuto(it?.data()?.list,
                it.data()?.totalSize)
            hideLoadingDialog()
        })

        mViewModel.getExpertPlanListErrorCallback.observe(this, Observer {
            setAdapterEmptyLayout("error")
            // On error the list is cleared with an empty page and a total of 0, so the error
            // layout with its retry button can show.
            setDataAuto(ArrayList(), 0)
            hideLoadingDialog()
        })

        mViewModel.collectExpertCallback.observe(this, { responseSuccess ->
            if (responseSuccess.isSuccess) {
                // After a successful collect request, the list is reloaded so it reflects the
                // change.
                requestListData()
            }
        })


    }

    override fun requestListData() {
        super.requestListData()
        // Each request asks for a page of 20 items, and the last argument is always 0.
        mViewModel.getExpertPlanList(mPageIndex, 20, mExpertId, mMatchType, 0)
    }

    override fun getAdapter(): BaseQuickAdapter<ExpertPlanListBean, BaseViewHolder> {
        return ExpertPlanListAdapter()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPlanList
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return CommonItemDecoration(0, 0, 0, 0, 0, 0)
    }

    override fun isLoadMoreEnable(): Boolean {
        return true
    }

    /**
     * Returning true here is what lets onChangeMatchTypePageEvent receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The value "error" gives a layout whose retry button calls requestListData again; any other
     * value gives the plain empty layout.
     */
    private fun setAdapterEmptyLayout(type: String) {
        if (type == "error") {
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.adapter_error_layout, binding.rvPlanList, false)
            val retry = emptyView.findViewById<TextView>(R.id.retry)
            retry.setOnClickListener {
                requestListData()
            }
            mAdapter.setEmptyView(emptyView)
        } else {
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.adapter_empty_layout, binding.rvPlanList, false)
            mAdapter.setEmptyView(emptyView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeMatchTypePageEvent(event: RefreshExpertDetailsEvent?) {
        // Events that arrive while the host activity is finishing are ignored.
        if (activity?.isFinishing == true) {
            return
        }
        // A null event does not trigger a reload.
        event?.let {
            requestListData()
        }
    }
}
