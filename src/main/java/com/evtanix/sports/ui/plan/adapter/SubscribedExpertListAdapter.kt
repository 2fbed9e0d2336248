/*
 * Fills one row of the subscribed-expert list, a load-more list built on the same
 * SearchExpertListBean as the expert search results. Each convert call loads the avatar, shows or
 * hides the label, fills the name and introduction, formats the fan and plan counts, and sets the
 * follow button. The adapter keeps no state between rows.
 */
package com.evtanix.sports.ui.plan.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterSubscribedExpertListItemBinding
import com.evtanix.sports.https.bean.SearchExpertListBean

class SubscribedExpertListAdapter: BaseQuickAdapter<SearchExpertListBean, BaseViewHolder>(R.layout.adapter_subscribed_expert_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SearchExpertListBean) {
        with(holder.getBinding(AdapterSubscribedExpertListItemBinding::bind)) {
            val avatarUrl = item.avatarUrl
            // A ".gif" substring anywhere in the URL selects GIF decoding. A null URL skips to the
            // plain load.
            if (avatarUrl != null && avatarUrl.contains(".gif")) {
                Glide.with(context)
                    .asGif()
                    .load(item.avatarUrl)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(ivHead)
            } else {
                // A null URL becomes an empty string. A load error shows the default head image.
                Glide.with(context)
                    .load(avatarUrl ?: "")
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(ivHead)
            }
            tvName.text = item.expertName ?: ""
            val safeLabel = item.labels ?: ""
            // Both branches set visibility so that a recycled row never keeps the previous item's
            // state.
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
                // A missing fan count shows "0".
                fansCount == null -> "0"
                // Zero shows "0"; negatives reach the 万 branch, and 25000 shows "2.5万".
                fansCount in 0..9999 -> fansCount.toString()
                else -> String.format("%.1f万", fansCount / 10000.0)
            }
            // A missing plan count shows "0".
            tvPlanCount.text = (item.planNum ?: 0).toString()

            val followType = item.followType
            // The button reads "已关注" (followed) only when followType is exactly 1.
            tvFollow.text = if (followType != null && followType == 1) "已关注" else "关注"
            // isSelected is true whenever followType is not 1, which includes null.
            tvFollow.isSelected = item.followType != 1
        }
    }
}
