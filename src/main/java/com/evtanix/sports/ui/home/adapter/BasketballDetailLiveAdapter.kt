/*
 * Shows live play-by-play lines. Each line is a caret-separated string: field 1 is the time, field
 * 4 the score and field 5 the text. Field 2 picks the logo: "1" shows the home logo, "2" the away
 * logo, and any other value hides it. getLogo only stores the two URLs, so it must run before rows
 * bind or be followed by a refresh.
 */
package com.evtanix.sports.ui.home.adapter

import android.view.View
import cn.zennelia.base.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemBasketballDetailsLiveBinding

class BasketballDetailLiveAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_basketball_details_live) {
    private var mLogoHome: String? = null
    private var mLogoAway: String? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        // A string with fewer than six fields throws on the index reads below.
        val split = item.split("^")
        val binding = holder.getBinding<ItemBasketballDetailsLiveBinding> { ItemBasketballDetailsLiveBinding.bind(it) }
        binding.tvTime.text = split[1]
        binding.tvScore.text = split[4]
        binding.tvContent.text = split[5]
        when(split[2]) {
            "1" -> {
                binding.ivLogo.visibility = View.VISIBLE
                GlideUtil.showCircular(context, binding.ivLogo, mLogoHome)
            }
            "2" -> {
                binding.ivLogo.visibility = View.VISIBLE
                GlideUtil.showCircular(context, binding.ivLogo, mLogoAway)
            }
            else -> {
                binding.ivLogo.visibility = View.GONE
            }
        }

    }

    fun getLogo(logoHome: String?, logoAway: String?) {
        mLogoHome = logoHome
        mLogoAway = logoAway
    }
}
