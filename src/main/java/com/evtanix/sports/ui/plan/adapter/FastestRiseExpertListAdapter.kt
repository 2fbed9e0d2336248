/*
 * Binds one row of a paged expert ranking list; LoadMoreModule lets the list fetch more pages as
 * it scrolls. Each row shows its rank, name, avatar and follow state. Position decides the row's
 * background and whether the "no more data" footer shows, so rows re-bound after the data size
 * changes can change their look.
 */
package com.evtanix.sports.ui.plan.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterFastestRiseExpertListItemBinding
import com.evtanix.sports.https.bean.RiseExpertListBean

class FastestRiseExpertListAdapter :
    BaseQuickAdapter<RiseExpertListBean, BaseViewHolder>(R.layout.adapter_fastest_rise_expert_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RiseExpertListBean) {
        val binding: AdapterFastestRiseExpertListItemBinding = holder.getBinding(AdapterFastestRiseExpertListItemBinding::bind)
        // The shown rank is the row position plus 4, so position 0 shows "4" and position 5 shows
        // "9".
        binding.tvRanking.text = (holder.layoutPosition + 4).toString()
        binding.tvName.text = item.expertName ?: ""
        // The check is a case-sensitive match for ".gif" anywhere in the URL; a match is decoded
        // as an animated GIF, and any other URL, including null, takes the plain load.
        if (item.avatarUrl != null && item.avatarUrl!!.contains(".gif")) {
            Glide.with(context).asGif().load(item.avatarUrl).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(binding.ivHead)
        } else {
            Glide.with(context).load(item.avatarUrl).placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(binding.ivHead)
        }
        // A followType of 1 shows the followed label with the view not selected. Any other value,
        // including null, shows the follow prompt with the view selected.
        binding.tvFollow.text = if (item.followType == 1) "已关注" else "关注"
        binding.tvFollow.isSelected = item.followType != 1

        // 底部显示暂无更多数据
        if (holder.layoutPosition == data.size - 1) {
            binding.tvNoMoreData.visibility = View.VISIBLE
        } else {
            binding.tvNoMoreData.visibility = View.GONE
        }
        // Branches are tried top-down, so with only one or two items the last row still gets the
        // top background rather than the bottom one.
        when (holder.layoutPosition) {
            //前两个
            0, 1 -> binding.rlContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_expert_top_item_bg)
            //最后一个
            data.size - 1 -> binding.rlContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_expert_bottom_item_bg)
            //中间
            else -> binding.rlContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_expert_center_item_bg)
        }
    }
}
