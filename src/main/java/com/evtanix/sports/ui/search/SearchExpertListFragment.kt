/*
 * Shows expert search results for the hosting search screen as a refreshable, paged list.
 * onCreateView inflates the shared list layout, builds the row adapter in initView and connects it
 * to SearchExpertViewModel through setupRefreshAndLoadMore. initData then runs a first search with
 * the key already held by SearchActivity. Later keys arrive through setSearch, which forwards them
 * only after the views exist, as tracked by isInitializer. Tapping a row opens
 * ExpertDetailActivity with that expert's id.
 */
package com.evtanix.sports.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentCommonListBinding
import com.evtanix.sports.databinding.ItemSearchExpertBinding
import com.evtanix.sports.formatPlanTimeText
import com.evtanix.sports.response.SubscriptionExpertList
import com.evtanix.sports.ui.main.expert.ExpertDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchExpertListFragment : Hilt_SearchExpertListFragment(), IBaseRefreshAndLoadMoreView {

    private val viewModel: SearchExpertViewModel by viewModels()
    private lateinit var adapter: BaseViewBindingAdapter<SubscriptionExpertList, ItemSearchExpertBinding>
    private lateinit var binding: FragmentCommonListBinding

    /**
     * Becomes true at the start of initView. Until then setSearch drops keys, and initData reads
     * the activity's current key instead.
     */
    private var isInitializer: Boolean = false

    override fun getEmptyLayoutId() = R.layout.layout_empty_view

    /**
     * Calls made before the view is created are ignored, so a search runs only after initView has
     * set the flag.
     */
    override fun setSearch(key: String) {
        if (isInitializer)
            viewModel.search(key)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCommonListBinding.inflate(layoutInflater)

        // initView runs first so that the flag is set and the adapter is connected to the view
        // model before initData starts a search.
        initView()
        initData()

        return binding.root
    }


    private fun initView() {
        isInitializer = true
        adapter = object : BaseViewBindingAdapter<SubscriptionExpertList, ItemSearchExpertBinding>() {
            override fun bindItem(
                data: SubscriptionExpertList,
                viewBinding: ItemSearchExpertBinding,
                itemType: Int,
                position: Int
            ) {

                // GIF avatars are detected by a ".gif" substring anywhere in the URL and loaded
                // with asGif so they animate. A null URL counts as no match.
                if ((data.avatar_url ?: "").contains(".gif")) {
                    Glide.with(context).asGif()
                        .load(data.avatar_url)
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                } else {
                    Glide.with(context)
                        .load(data.avatar_url ?: "")
                        .placeholder(R.drawable.ic_default_basketball)
                        .error(R.drawable.ic_default_basketball)
                        .into(viewBinding.ivHead)
                }
                viewBinding.tvName.text = data.expert_name ?: ""

                // Null and empty labels both hide the label view. Visibility is set in both
                // branches because row views are recycled.
                if ((data.labels ?: "").isEmpty()) {
                    viewBinding.tvLabels.visibility = View.GONE
                } else {
                    viewBinding.tvLabels.visibility = View.VISIBLE
                    viewBinding.tvLabels.text = data.labels ?: ""
                }

                viewBinding.tvAbstract.text = data.introduction ?: ""
                // Counts from 0 to 9999 print as they are. Larger counts become ten-thousands with
                // one decimal and the 万 suffix, so 12345 shows as "1.2万". A null count shows "0".
                viewBinding.tvFans.text =
                    data.collect_num?.let { if (it in 0..9999) "$it" else "${String.format("%.1f", it / 10000.0)}万" }
                        ?: "0"
                viewBinding.tvPlanCount.text = "${data.plan_num ?: 0}"

                // Only new experts show the divider, the new badge and the publish time. A null
                // is_new is treated as false, and a null publish time is formatted as 0.
                if (data.is_new == true) {
                    viewBinding.divide.visibility = View.VISIBLE
                    viewBinding.ivNew.visibility = View.VISIBLE
                    viewBinding.tvTime.visibility = View.VISIBLE

                    viewBinding.tvTime.text = (data.unix_publish_time ?: 0).formatPlanTimeText()
                } else {
                    viewBinding.divide.visibility = View.GONE
                    viewBinding.ivNew.visibility = View.GONE
                    viewBinding.tvTime.visibility = View.GONE
                }
            }

            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemSearchExpertBinding {
                return ItemSearchExpertBinding.inflate(inflater, parent, false)
            }
        }

        // The divider between rows uses the app's 1px drawable. The !! throws if that drawable
        // cannot be loaded.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.recycler_view_divider_g7_1px)!!)
        })

        // Passes the clicked row's expert_id to the detail screen under the "expert_id" key.
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                bundleOf("expert_id" to adapter.getItem(position).expert_id),
                ExpertDetailActivity::class.java
            )
        }

        setupRefreshAndLoadMore(
            binding.refreshLayout,
            viewModel,
            adapter,
            binding.recyclerView,
            this
        )
    }

    private fun initData() {
        // Assumes the host activity is SearchActivity, because the cast throws otherwise. An empty
        // key starts no search, so the list stays empty until setSearch receives a key.
        val searchKey = (activity as SearchActivity).searchKey
        if (searchKey.isNotEmpty())
            viewModel.search(searchKey)
    }
}
