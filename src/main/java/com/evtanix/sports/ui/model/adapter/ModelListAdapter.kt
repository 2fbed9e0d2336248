/*
 * Binds each model list item into the item layout: its name, introduction, day win rate, status
 * text and subscriber count. It also chooses an image background from the goods id and a status
 * background from keywords in the status text. LoadMoreModule lets the list load further pages at
 * the bottom. Each bind sets every background, including a null or fallback one, so a reused row
 * never keeps the previous item's drawable.
 */
package com.evtanix.sports.ui.model.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemModelBinding
import com.evtanix.sports.https.bean.ModelListBean

class ModelListAdapter : BaseQuickAdapter<ModelListBean.Item, BaseViewHolder>(R.layout.item_model),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelListBean.Item) {
        val binding = holder.getBinding(ItemModelBinding::bind)
        binding.modelName.text = item.model_name ?: ""
        binding.introduce.text = item.introduce ?: ""
        // A null rate shows as "0%". A rate of 62 shows as "62%".
        binding.dayWinRate.text = "${item.day_win_rate ?: "0"}%"
        // The same status text is matched below to pick this view's background.
        binding.overTime.text = item.str
        binding.tvSubscription.text = "${item.subscriptions}人订阅"

        // A null id or any id outside 1 to 5 clears the background.
        when (item.model_goods_id?.toInt()) {
            1 -> binding.ivImage.background =
                ContextCompat.getDrawable(context, R.drawable.ic_lore_warning_new)

            2 -> binding.ivImage.background =
                ContextCompat.getDrawable(context, R.drawable.ic_midfield_recommendation_new)

            3 -> binding.ivImage.background =
                ContextCompat.getDrawable(context, R.drawable.ic_unusual_movement_scanning_new)

            4 -> binding.ivImage.background =
                ContextCompat.getDrawable(context, R.drawable.ic_pre_match_prediction_new)

            5 -> binding.ivImage.background =
                ContextCompat.getDrawable(context, R.drawable.ic_intelligent_tracking_new)

            else -> binding.ivImage.background = null
        }

        // A null str becomes the text "null". It matches no keyword and falls to the else branch.
        val str: String = item.str.toString()
        // Branches are tested in order, so the first keyword found wins. A text containing both
        // 新客限免 and 剩余 gets the limited-free background. Unmatched text also gets the limited-free
        // background.
        when {
            str.contains("新客限免") -> binding.overTime.background =
                ContextCompat.getDrawable(context, R.drawable.bg_model_limited_free)

            str.contains("未开通") -> binding.overTime.background =
                ContextCompat.getDrawable(context, R.drawable.bg_model_not_activated)

            str.contains("已过期") -> binding.overTime.background =
                ContextCompat.getDrawable(context, R.drawable.bg_model_expired)

            str.contains("剩余") -> binding.overTime.background =
                ContextCompat.getDrawable(context, R.drawable.bg_model_remaining)

            else -> binding.overTime.background =
                ContextCompat.getDrawable(context, R.drawable.bg_model_limited_free)
        }
    }
}
