/*
 * Keeps a server-supplied list of control entries and answers whether a given feature is switched
 * off. setControl replaces the whole list, and isControl(Key) checks the key's id and then each
 * shorter prefix formed by dropping two trailing digits. If any of those ids has a matching entry
 * with disabled == 1, the result is true. Until setControl is called with entries, every check
 * reports false.
 */
package com.evtanix.sports.utils

import com.evtanix.sports.https.bean.CloudControlBean

/**
 * 云控
 */
object CloudControl {

    /**
     * Shared state for the whole process; it is refilled in place by setControl, and when empty
     * nothing is treated as disabled.
     */
    private val mCloudControl: MutableList<CloudControlBean.CloudControl> = mutableListOf()

    /**
     * A null list leaves the control list empty, so every later check returns false.
     */
    fun setControl(list: List<CloudControlBean.CloudControl>?) {
        mCloudControl.clear()
        if (list != null) {
            mCloudControl.addAll(list)
        }
    }

    /**
     * Only the first entry whose id matches decides the result. If that entry has disabled other
     * than 1, the result is false even when a later duplicate entry with the same id has disabled
     * == 1.
     */
    private fun isControl(id: Long): Boolean {
        if (mCloudControl.isEmpty()) return false
        for (control in mCloudControl) {
            val controlId = control.id
            if (controlId != null && controlId == id) {
                return control.disabled == 1
            }
        }
        return false
    }

    // 依次检查自身及各级父节点的id（每级两位）
    private fun isPidControl(id: Long): Boolean {
        if (mCloudControl.isEmpty()) return false
        // Example: id 110402 gives len 6, then 4, then 2, so the loop checks 110402, 1104 and 11,
        // then stops at len 0.
        var pid = "$id"
        var len = pid.length
        while (len > 0) {
            // Each pass cuts the previous prefix shorter, which is valid because len only shrinks.
            pid = pid.substring(0, len)
            if (isControl(pid.toLong())) return true
            len -= 2
        }
        return false
    }

    /**
     * Disabling a parent id disables every key whose id starts with it. For example, an entry for
     * 11 with disabled == 1 makes this true for 1103 and for 110301.
     */
    fun isControl(key: Key): Boolean {
        return isPidControl(key.id)
    }

    /**
     * Ids follow a hierarchy in which a child id is its parent's id with two digits appended, for
     * example MATCH_FILTER_LEAGUE 110301 under MATCH_TAB_FILTER 1103 under HOME_TAB_MATCH 11. The
     * prefix lookup depends on this layout. Here only id is read, not label or describe.
     */
    enum class Key(val id: Long, val label: String, val describe: String) {
        // 首页
        HOME_TAB_MATCH(11L, "首页", "主页底部首页栏"),
        HOME_TAB_PLAN(12L, "方案", "主页底部方案栏"),
        HOME_TAB_MODEL(13L, "模型", "主页底部模型栏"),
        HOME_TAB_MESSAGE(14L, "消息", "主页底部消息栏"),
        HOME_TAB_MINE(15L, "我的", "主页底部我的栏"),
        HOME_TAB_DOINGS(16L, "活动", "活动类型一级分类"),

        // 比赛
        MATCH_TAB_FOOTBALL(1101L, "足球", "首页-足球Tab"),
        MATCH_TAB_BASKETBALL(1102L, "篮球", "首页-篮球Tab"),
        MATCH_TAB_FILTER(1103L, "筛选", "首页-筛选漏斗（同时控制足球/篮球）"),

        // 比赛详情
        MATCH_FOOTBALL_DETAIL(1104L, "足球详情", "足球详情页（不能点击进入）"),
        MATCH_BASKETBALL_DETAIL(1105L, "篮球详情", "篮球详情页（不能点击进入）"),

        // 方案
        PLAN_TAB_FOOTBALL(1201L, "足球", "方案-足球Tab"),
        PLAN_TAB_BASKETBALL(1202L, "篮球", "方案-篮球Tab"),
        PLAN_MATCH_LIST(1203L, "焦点比赛", "方案页-焦点比赛栏目（同时控制足球/篮球）"),
        PLAN_EXPERT_LIST(1204L, "热门专家", "方案页-热门专家栏目（同时控制足球/篮球）"),
        PLAN_PLAN_LIST(1205L, "方案列表", "方案页-方案列表（同时控制足球/篮球）"),
        EXPERT_HOME(1206L, "专家主页", "专家主页（不能点击进入）"),

        // 模型
        MODEL_LIST_WARNING(1301L, "绝杀预警", "模型列表-绝杀预警"),
        MODEL_LIST_MIDFIELD(1302L, "中场推荐", "模型列表-中场推荐"),
        MODEL_LIST_ABNORMAL(1303L, "异动扫描", "模型列表-异动扫描"),
        MODEL_LIST_FORESEE(1304L, "赛前先知", "模型列表-赛前先知"),
        MODEL_LIST_TRACK(1305L, "智能追踪", "模型列表-智能追踪"),

        // 消息
        MESSAGE_PRIVATE(1401L, "私信", "消息-私信(含专家私信按钮)"),
        MESSAGE_MODEL(1402L, "模型", "消息-模型"),
        MESSAGE_SUBSCRIBE(1403L, "订阅", "消息-订阅"),
        MESSAGE_OFFICIAL(1404L, "官方", "消息-官方"),

        // 我的
        MINE_PHONE(1501L, "手机号", "付款前验证手机号(默认需要验证，使用云控=禁用校验)"),
        MINE_PAY(1502L, "充值中心", "我的-充值中心"),
        MINE_MESSAGE(1503L, "我的消息", "我的-消息按钮"),
        MINE_ORDER(1504L, "我的订单", "我的-订单按钮"),
        MINE_FOLLOW(1505L, "我的关注", "我的-关注按钮"),
        MINE_COLLECT(1506L, "我的收藏", "我的-收藏按钮"),
        MINE_SERVICE(1507L, "在线客服", "我的-在线客服"),
        MINE_SHIELD(1508L, "屏蔽管理", "我的-屏蔽管理"),
        MINE_ABOUT(1509L, "关于我们", "我的-关于我们"),
        MINE_SHARE(1510L, "邀请分享", "我的-邀请分享"),

        // 广告
        ADVERTISING_HOME_BANNER(1601L, "首页Banner", "比赛列表-广告位（同时控制足球/篮球）"),
        ADVERTISING_DETAIL_BANNER(1602L, "赛事详情Banner", "比赛详细直播页-广告位（同时控制足球/篮球）"),
        ADVERTISING_NEW_CUSTOMER(1603L, "新人活动", "主页弹框-未绑定手机号的新账号"),
        ADVERTISING_MINE_BANNER(1604L, "我的Banner", "我的页面-广告位"),

        // ============================== 二级页面 ==============================
        // 足球/篮球筛选
        MATCH_FILTER_LEAGUE(110301L, "赛事筛选", "包含筛选详细页Tab和筛选漏斗选项"),
        MATCH_FILTER_CONDITION(110302L, "条件筛选", "包含筛选详细页Tab和筛选漏斗选项"),
        MATCH_FILTER_ASIA(110303L, "让球筛选", "包含筛选详细页Tab和筛选漏斗选项"),
        MATCH_FILTER_GOAL(110304L, "进球筛选", "包含筛选详细页Tab和筛选漏斗选项"),
        MATCH_FILTER_JZ(110305L, "竟足", "包含筛选详细页Tab和筛选漏斗选项"),
        MATCH_FILTER_JL(110306L, "竟蓝", "包含筛选详细页Tab和筛选漏斗选项"),
        MATCH_FILTER_BD(110307L, "北单", "筛选详细页-北单栏"),

        // 足球详情
        FOOTBALL_DETAIL_TAB_LIVE(110401L, "直播", "比赛详情页-直播Tab"),
        FOOTBALL_DETAIL_TAB_DATA(110402L, "数据", "比赛详情页-数据Tab"),
        FOOTBALL_DETAIL_TAB_LINEUP(110403L, "阵容", "比赛详情页-阵容Tab"),
        FOOTBALL_DETAIL_TAB_ODDS(110404L, "指数", "比赛详情页-指数Tab"),
        FOOTBALL_DETAIL_TAB_GEN(110405L, "情报", "比赛详情页-情报Tab"),
        FOOTBALL_DETAIL_TAB_AI(110406L, "AI看球", "足球详情页-AI看球Tab（含比赛列表AI标签）"),
        FOOTBALL_DETAIL_TAB_PLAN(110407L, "方案", "足球详情页-方案Tab（含比赛列表方案标签）"),

        // 篮球详情
        BASKETBALL_DETAIL_TAB_LIVE(110501L, "直播", "比赛详情页-直播Tab"),
        BASKETBALL_DETAIL_TAB_DATA(110502L, "数据", "比赛详情页-数据Tab"),
        BASKETBALL_DETAIL_TAB_STATISTICS(110503L, "统计", "比赛详情页-统计Tab"),
        BASKETBALL_DETAIL_TAB_ODDS(110504L, "指数", "比赛详情页-指数Tab"),
        BASKETBALL_DETAIL_TAB_GEN(110505L, "情报", "比赛详情页-情报Tab"),
        BASKETBALL_DETAIL_TAB_PLAN(110506L, "方案", "篮球详情页-方案Tab"),

        // 专家主页
        EXPERT_HOME_FOOTBALL(120601L, "足球", "专家主页-足球Tab"),
        /**
         * 120601 resolves upward to EXPERT_HOME (1206) and then to HOME_TAB_PLAN (12).
         */
        EXPERT_HOME_BASKETBALL(120602L, "篮球", "专家主页-篮球Tab")
    }
}
