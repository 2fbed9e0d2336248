package com.evtanix.sports.request

/**
 * @description: 创建金币充值订单选项接口，请求参数
 */
data class SetCoinOrderOption(
    val custom_coin: Int = 0,       // 自定义金额
    val pay_channel: Int = 1,       // 支付渠道，1-支付宝，2-微信
    val cz_type: Int = 1,           // 充值类型，1-金币充值，2-VIP
    val coin_id: Int = 0            // 充值等级，0-自定义
)
