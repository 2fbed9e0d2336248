/*
 * Binds one cell of the hot expert row, sizing each cell so four fit across the screen. The cell
 * shows the avatar, name, follow icon state, labels, follower count and plan count.
 */
package com.evtanix.sports.ui.plan.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.AdapterHotExpertListItemBinding
import com.evtanix.sports.https.bean.HotExpertListBean

/**
 * 方案中心 热门推荐 专家列表 适配器
 */
class HotExpertListAdapter :
    BaseQuickAdapter<HotExpertListBean, BaseViewHolder>(R.layout.adapter_hot_expert_list_item) {

    override fun convert(holder: BaseViewHolder, item: HotExpertListBean) {
        val adapterHotExpertListItemBinding: AdapterHotExpertListItemBinding = holder.getBinding(AdapterHotExpertListItemBinding::bind)
        val totalPadding = ConvertUtils.dp2px(19f)
        val itemRightPading = ConvertUtils.dp2px(15f)
        // The width is the screen width less 19dp on each side and one 15dp gap, split four ways
        // with integer division. For example, at 1080px and density 3: (1080 - 114 - 45) / 4 =
        // 230px.
        val itemWidth = (ScreenUtils.getScreenWidth() - totalPadding * 2 - itemRightPading) / 4
        adapterHotExpertListItemBinding.rlContainer.layoutParams.width = itemWidth
        Glide.with(context).load(item.avatarUrl).placeholder(R.drawable.ic_default_head).into(adapterHotExpertListItemBinding.ifvAvatar)
        adapterHotExpertListItemBinding.tvExpertName.text = item.expertName.toString()
        // The value is forced non-null, so a null followType throws. 1 selects the icon, 0 and 2
        // deselect it, and any other value leaves the selected state from the holder's previous
        // bind.
        when (item.followType!!) {
            0 -> adapterHotExpertListItemBinding.ivFollow.isSelected = false
            1 -> adapterHotExpertListItemBinding.ivFollow.isSelected = true
            2 -> adapterHotExpertListItemBinding.ivFollow.isSelected = false
        }
        // labels is rendered by its own toString(), not joined by this code.
        adapterHotExpertListItemBinding.tvExpertLabel.text = item.labels.toString()
        adapterHotExpertListItemBinding.tvFollowNum.text = item.followNum.toString()
        adapterHotExpertListItemBinding.tvPlanNum.text = item.planNum.toString()
    }
}
