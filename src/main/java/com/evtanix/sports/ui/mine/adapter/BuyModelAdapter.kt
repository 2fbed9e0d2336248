/*
 * Binds one purchased model per row into the item_my_buy_model layout of a load-more list, filling
 * the name, introduction, pay time, status image, order number and price from a PlanListBean. The
 * base adapter calls convert for each row it shows. convert writes every view on every call, and
 * the status image is cleared when no drawable matches. Because of this, a recycled row never
 * keeps values from the item it showed before.
 */
package com.evtanix.sports.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ItemMyBuyModelBinding
import com.evtanix.sports.https.bean.PlanListBean
import java.util.Date

class BuyModelAdapter :BaseQuickAdapter<PlanListBean, BaseViewHolder>(R.layout.item_my_buy_model),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanListBean) {
        val binding=holder.getBinding(ItemMyBuyModelBinding::bind)
        binding.tvName.text=item.modelName?:""
        binding.tvContent.text=item.introduce?:""
        // payTime is in seconds, so it is multiplied by 1000 because Date takes milliseconds: 90
        // becomes 90000 ms. It is then shown after a fixed label as year-month-day and
        // hour:minute. A null payTime leaves the text empty instead of showing the label alone.
        binding.tvTime.text= item.payTime?.let { "支付时间："+TimeUtils.date2String(Date(it.toLong()*1000), "yyyy-MM-dd HH:mm") }?:""
        // Only modelGoodsId 1 to 5 pick a status drawable. Any other value, or null, clears the
        // background.
        if (item.modelGoodsId?.toInt() == 1) {
            binding.imgStatus.background = ContextCompat.getDrawable(
                context,
                R.drawable.ic_buy_killer_warning
            )
        } else if (item.modelGoodsId?.toInt() == 2) {
            binding.imgStatus.background = ContextCompat.getDrawable(
                context,
                R.drawable.ic_buy_midfield
            )
        } else if (item.modelGoodsId?.toInt() == 3) {
            binding.imgStatus.background = ContextCompat.getDrawable(
                context,
                R.drawable.ic_buy_unusual)
        }else if (item.modelGoodsId?.toInt() == 4) {
            binding.imgStatus.background = ContextCompat.getDrawable(
                context,
                R.drawable.ic_buy_pre_match_prediction)
        } else if (item.modelGoodsId?.toInt() == 5) {
            binding.imgStatus.background = ContextCompat.getDrawable(
                context,
                R.drawable.ic_buy_ai
            )
        } else {
            binding.imgStatus.background = null
        }
        binding.tvPlanId.text= "订单号："+item.orderNo
        // The price is shown as its plain toString form, with no currency sign or rounding added
        // here.
        binding.tvPrice.text= item.price.toString()

    }


}
