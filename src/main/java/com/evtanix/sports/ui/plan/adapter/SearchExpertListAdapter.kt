/*
 * Fills one row of a searched-expert list that supports load-more paging. Each convert call takes
 * a SearchExpertListBean and writes it into the row's view binding. It loads the avatar with
 * Glide, shows the label only when there is one, shortens large fan counts, and sets the follow
 * button's text and selected state. The adapter holds no fields, so each row depends only on its
 * own bean.
 */
package com.evtanix.sports.ui.plan.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterSearchExpertListItemBinding
import com.evtanix.sports.https.bean.SearchExpertListBean

class SearchExpertListAdapter : BaseQuickAdapter<SearchExpertListBean, BaseViewHolder>(R.layout.adapter_search_expert_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SearchExpertListBean) {
        with(holder.getBinding(AdapterSearchExpertListItemBinding::bind)) {
            val avatarUrl = item.avatarUrl
            // Any URL with ".gif" anywhere in it, not only at the end, is decoded as an animated
            // GIF. Every other URL, and a null one, takes the plain load below.
            if (avatarUrl != null && avatarUrl.contains(".gif")) {
                Glide.with(context)
                    .asGif()
                    .load(item.avatarUrl)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(ivHead)
            } else {
                // A null URL is passed as an empty string. Any failed load shows the default head
                // drawable through error().
                Glide.with(context)
                    .load(avatarUrl ?: "")
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(ivHead)
            }
            tvName.text = item.expertName ?: ""
            val safeLabel = item.labels ?: ""
            // Null and empty labels both set GONE, so the view takes no space. The VISIBLE branch
            // must set visibility again because rows are recycled and may still hold GONE.
            if (safeLabel.isEmpty()){
                tvLabels.visibility = View.GONE
            } else {
                tvLabels.visibility = View.VISIBLE
                tvLabels.text = safeLabel
            }

            tvAbstract.text = item.introduction ?: ""

            val fansCount = item.collectNum
            // 不在 0..9999 范围内的数量按“万”显示
            tvFans.text = when {
                fansCount == null -> "0"
                // Zero shows "0"; negative counts fall to the 万 branch, and 12345
                // shows "1.2万".
                fansCount in 0..9999 -> fansCount.toString()
                else -> String.format("%.1f万", fansCount / 10000.0)
            }
            // A missing plan count shows "0".
            tvPlanCount.text = (item.planNum ?: 0).toString()

            val followType = item.followType
            // Only followType 1 counts as followed. Null or any other value shows "关注" (follow).
            tvFollow.text = if (followType != null && followType == 1) "已关注" else "关注"
            // The selected state is the opposite of followed: it is true for every value except 1,
            // including null.
            tvFollow.isSelected = item.followType != 1
        }
    }
}
