/*
 * Gathers string keys as compile-time constants. According to the existing doc, the top-level keys
 * carry values between activities. The nested objects group keys for football and basketball
 * remind and notification switches, plus short socket event codes. The string value is what
 * identifies an entry, so each value must stay unique among keys used together. If a value
 * changes, reads with the new string will not find entries written under the old one.
 */
package com.evtanix.sports

/**
 * activity跳转参数key
 */
object ExtraKey {
    const val Type = "type"
    const val ExpertId = "expert_id"
    const val Match = "match"
    const val MatchId = "match_id"
    const val PlanId = "plan_id"
    const val SearchType = "search_type"
    const val MatchScope = "match_scope"
    const val MatchClassifyType = "match_classify_type"
    const val Refresh = "refresh"
    const val RefreshCollect = "refresh_collect"
    const val StatusStr = "status_str"
    const val ToastModel = "toast_model"
    const val FirstEnter = "first_enter"
    /**
     * The value spells "model" although the name says Mode; lookups depend only on the value.
     */
    const val ModeGoodsId="model_goods_id"
    const val Balance = "balance"
    const val Url = "url"
    const val Day = "day"
    const val SelectOptionPage = "select_option_page"
    const val SelectOptionList = "select_option_list"
    const val NotUpdateVersion = "not_update_version"
    const val NotUpdateVersionTime = "not_update_version_time"
    const val UserAvatar = "user_avatar"
    const val UserName = "user_name"
    const val UserId = "user_id"
    const val UserPhone = "user_phone"
    const val RefreshSubscription = "refresh_subscription"
    /*通知关闭时间*/
    const val NotificationCloseTime="notification_close_time"


    const val ImUserId = "im_user_id"
    const val Token = "token"


    /**
     * Every value here starts with "football_", which keeps it apart from the "basketball_" keys,
     * so both sports can share one store.
     */
    object FootballRemindSetting{
        /*关注*/
        const val Attention="football_attention"

        /*进球*/
        const val Goal="football_goal"

        /* 摇一摇*/
        const val Shake="football_shake"

        /*红卡*/
        const val RedCard="football_red_card"

        /*比赛开关*/
        const val MatchRemind="football_match_remind"

        /*原型，仅仅提醒关注*/
        const val Model = "football_model"

        /*提醒范围*/
        const val MatchRemindScope="football_match_remind_scope"

    }
    /*足球通知*/
    object FootballNotificationSetting{

        /*开启*/
        const val Open="football_notification_open"

        /*进球*/
        const val Goal="football_match_remind_goal"

        /*红卡*/
        const val RedCard="football_notification_red_card"


        /*角球*/
        const val CornerKick="football_notification_corner_kick"


        /*上半场*/
        const val Halftime="football_notification_halftime"


        /*结束*/
        const val Over="football_notification_over"

    }

    /*籃球通知*/
    object  BasketballNotificationSetting{
        /*开启*/
        const val Open="basketball_notification_open"

        /*结束*/
        const val Over="basketball_notification_over"
    }



    /**
     * Unlike the football group, this group has no RedCard or Model key.
     */
    object BasketballRemindSetting{

        /*关注*/
        const val Attention="basketball_attention"

        /*进球*/
        const val Goal="basketball_goal"

        /* 摇一摇*/
        const val Shake="basketball_shake"


        /*比赛开关*/
        const val MatchRemind="basketball_match_remind"

        /*提醒范围*/
        const val MatchRemindScope="basketball_match_remind_scope"

    }


    /**
     * Each cancel code is its base code with "_back" appended, so a received value tells both
     * which event it is and whether it is being withdrawn.
     */
    object SocketRemind{
        const val Goal="jq"
        const val GoalCancel="jq_back"
        const val RedCard="red"
        const val RedCardCancel="red_back"
    }




}
