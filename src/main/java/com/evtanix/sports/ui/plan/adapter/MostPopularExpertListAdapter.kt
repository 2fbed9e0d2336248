/*
 * Binds a pageable list of popular experts, with LoadMoreModule letting the adapter append further
 * pages. Each row shows a rank number, name, avatar and follow button. Its background and the
 * no-more-data text depend on the row's position relative to the current data list, so they are
 * recomputed on every bind.
 */
package com.evtanix.sports.ui.plan.adapter

import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterMostPopularExpertListItemBinding
import com.evtanix.sports.https.bean.HotExpertListBean

class MostPopularExpertListAdapter : BaseQuickAdapter<HotExpertListBean, BaseViewHolder>(R.layout.adapter_most_popular_expert_list_item),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: HotExpertListBean) {
        val binding = holder.getBinding(AdapterMostPopularExpertListItemBinding::bind)
        // Ranks are offset by four from the layout position, so position 0 shows "4" and position
        // 5 shows "9".
        binding.tvRanking.text = (holder.layoutPosition+4).toString()
        binding.tvName.text = item.expertName ?:""
        // URLs containing ".gif" are loaded through asGif so animated avatars play; both paths use
        // the default head as placeholder and on error.
        if (item.avatarUrl?.contains(".gif") == true) {
            Glide.with(context)
                .asGif()
                .load(item.avatarUrl)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(binding.ivHead)
        } else {
            Glide.with(context)
                .load(item.avatarUrl)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(binding.ivHead)
        }
        binding.tvFollow.text = if(item.followType == 1 ) "已关注" else "关注"
        // Selection is the inverse of following: followType 1 shows the followed text unselected,
        // and any other value, null included, shows the follow prompt selected.
        binding.tvFollow.isSelected = item.followType != 1
        // Only the row at the last index of data shows the no-more-data text.
        if(holder.layoutPosition == data.size-1){
            binding.tvNoMoreData.isVisible = true
        } else {
            binding.tvNoMoreData.isGone = true
        }
        // Branches are matched in order, so with one or two items the last row still gets the top
        // background rather than the bottom one.
        when(holder.layoutPosition){
            0,1->{
                binding.rlContainer.background = ContextCompat.getDrawable(context,R.drawable.bg_expert_top_item_bg)
            }
            data.size -1->{
                binding.rlContainer.background = ContextCompat.getDrawable(context,R.drawable.bg_expert_bottom_item_bg)
            }
            else ->{
                binding.rlContainer.background = ContextCompat.getDrawable(context,R.drawable.bg_expert_center_item_bg)
            }
        }
    }
}
