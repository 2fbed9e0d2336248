/*
 * Renders live text commentary rows, each showing the record text and a type icon, while
 * non-neutral rows add a circular team logo. Logos come from the URLs stored by getLogo, so that
 * call has to happen before rows bind, or they load null.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemFootballDetailsLiveBinding
import com.evtanix.sports.https.bean.FootballDetailLiveBean

/**
 * 足球详情 - 直播
 */
class FootballDetailLiveAdapter :
    BaseQuickAdapter<FootballDetailLiveBean.UpData.TLive, BaseViewHolder>(R.layout.item_football_details_live) {

    private var mLogoHome: String? = null
    private var mLogoAway: String? = null

    override fun convert(holder: BaseViewHolder, item: FootballDetailLiveBean.UpData.TLive) {
        val binding = holder.getBinding(ItemFootballDetailsLiveBinding::bind)
        binding.tvContent.text = item.record
        GlideUtil.showNormal(context, binding.ivIcon, null, item.getIcon(item.type))
        // Position 0 rows get the rounded dark background and no logo; position 1 uses the home
        // logo and any other value uses the away logo.
        if (item.position == 0) {
            binding.tvContent.background =
                ContextCompat.getDrawable(context, R.drawable.bg_1a1c1e_r4)
            binding.ivTeam.visibility = View.GONE
        } else {
            binding.tvContent.background = null
            binding.ivTeam.visibility = View.VISIBLE
            GlideUtil.showCircular(
                context,
                binding.ivTeam,
                if (item.position == 1) {
                    mLogoHome
                } else {
                    mLogoAway
                }
            )
        }
        // The divider is hidden only under the final item, so in a list of 3 it is hidden at index
        // 2.
        if (getItemPosition(item) == data.size - 1) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }
    }

    /**
     * Only stores the URLs; rows that are already bound keep their old logo until they are bound
     * again.
     */
    fun getLogo(logoHome: String?, logoAway: String?) {
        mLogoHome = logoHome
        mLogoAway = logoAway
    }
}
