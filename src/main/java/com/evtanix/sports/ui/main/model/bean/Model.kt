/*
 * Plain data holders for an account balance and a list of model items; they hold no logic and do
 * nothing beyond what Kotlin data classes generate.
 */
package com.evtanix.sports.ui.main.model.bean

/**
 * Both properties are nullable with no defaults, so callers must handle a missing balance or list.
 */
data class ModelKt(
    /**
     * 余额
     */
    val balance: String?,
    //------------- 模型信息 -------------
    val list: List<Item>?
) {
    /**
     * Because type sits in the class body, equals, hashCode, toString and copy ignore it, and
     * copy() resets it to 0.
     */
    data class Item(
        val model_goods_id: String?,
        /**
         * 模型名称
         */
        val model_name: String?,
        /**
         * 图文介绍
         */
        val introduce: String?,
        /**
         * 售价
         */
        val price: Int = 0,
        val over_time: Long = 0L,
        /**
         * 真实胜率
         */
        val day_win_rate: String?,
        /**
         * 是否开通模型
         */
        val open_msg: Int = 0,
        /**
         * 模型剩余有效期
         */
        val over_days: Int = 0,
        /**
         * 购买后 是否可以试用免费
         */
        val free_on: Int = 0,
        /**
         * 试用天数
         */
        val free_day: Int = 0,
        /**
         * 购买方式
         */
        val buy_type: Int = 0,
        /**
         * 支付金额
         */
        val balance: String?
    ) {
        // 列表项类型，不参与 equals/hashCode
        var type: Int = 0
    }
}
