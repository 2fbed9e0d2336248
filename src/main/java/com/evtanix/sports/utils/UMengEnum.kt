/*
 * Defines a fixed catalogue of tracking events as enum constants, each carrying four strings: an
 * id code, an event key, a value label and a human-readable description. Nothing here sends or
 * formats anything; callers pick a constant and read its fields. Ids and keys repeat across many
 * constants, so a group of constants shares one id and key and is told apart by its value. Some
 * values and descriptions contain %s or %S format specifiers, which only become readable text once
 * a caller fills them in, for example with String.format.
 */
package com.evtanix.sports.utils

/**
 * All four properties are read-only and fixed per constant. Because id and key repeat, a search by
 * id or key alone can match several constants (searching for "C006" matches every settings and
 * login entry), while valueOf(name) returns exactly one. An empty value marks an event with no
 * sub-label. Ordinal follows declaration order, so inserting a constant in the middle shifts the
 * ordinal of every later one.
 */
enum class UMengEnum(val id: String, val key: String, val value: String, val description: String) {

    // 底部导航
    BOTTOM_NAVIGATION_HOME("C001", "navigation_click1", "", "底部导航点击_首页"),
    /**
     * Each bottom-navigation entry has its own id and key and an empty value, so the key alone
     * tells the five tabs apart.
     */
    BOTTOM_NAVIGATION_PLAN("C002", "navigation_click2", "", "底部导航点击_方案"),
    BOTTOM_NAVIGATION_MODEL("C003", "navigation_click3", "", "底部导航点击_模型"),
    BOTTOM_NAVIGATION_MESSAGE("C004", "navigation_click4", "", "底部导航点击_消息"),
    BOTTOM_NAVIGATION_MINE("C005", "navigation_click5", "", "底部导航点击_我的"),

    // 设置页面
    USER_EDIT_BINDING_PHONE("C006", "user_edit", "绑定手机号", "绑定手机号"),
    /**
     * From here on, several constants share id C006 and key user_edit, so only the value (the
     * Chinese label) distinguishes binding a phone, removing an account, the avatar, the nickname
     * and going to login.
     */
    USER_EDIT_REMOVE_ACCOUNT("C006", "user_edit", "账号注销", "账号注销"),
    USER_EDIT_AVATAR("C006", "user_edit", "头像", "修改头像"),
    USER_EDIT_NICKNAME("C006", "user_edit", "昵称", "修改昵称"),
    USER_EDIT_LOGIN("C006", "user_edit", "去登录", "去登录"),
    /**
     * These login entries keep id C006 but switch the key to login_click, and LOGIN_FAIL switches
     * again to fail_click, so one id does not imply one key.
     */
    LOGIN_ENTER("C006", "login_click", "登录入口点击", "登录入口点击"),
    LOGIN_ONE_KEY("C006", "login_click", "本机号一键登录", "本机号一键登录"),
    LOGIN_OTHER_PHONE("C006", "login_click", "其他手机号登录", "其他手机号登录"),
    LOGIN_AGREEMENT("C006", "login_click", "登录协议", "登录协议"),
    LOGIN_CAPTCHA("C006", "login_click", "获取验证码", "获取验证码"),
    LOGIN_FAIL("C006", "fail_click", "登录失败", "登录失败"),

    // 版本校验弹框
    UPGRADE_UPDATE("C007", "version_upgrade", "升级", "版本校验弹框_升级按钮"),
    /**
     * The three upgrade-dialog buttons share id C007 and key version_upgrade and differ only in
     * value.
     */
    UPGRADE_CLOSE("C007", "version_upgrade", "关闭", "版本校验弹框_关闭按钮"),
    UPGRADE_IGNORE("C007", "version_upgrade", "不再提醒", "版本校验弹框_忽略按钮"),

    // 首页点击
    HOME_TAB_FOOTBALL("C008", "home_tab_click", "点击足球", "首页点击足球"),
    HOME_TAB_BASKETBALL("C008", "home_tab_click", "点击篮球", "首页点击篮球"),


    // 点击比赛卡片
    MATCH_DETAIL_CLICK(
        "C009",
        "home_game_click",
        "【%S】【%S】【%S】【%S】",
        "首页点击比赛详情页【联赛名】【客队】【主队】【开赛时间】"
    ),

    //点击比赛详情页
    MATCH_DETAIL_TAB("C010", "game_detail_click", "%s", "赛事详情点击tab栏点击_'直播'"),
    /**
     * MATCH_DETAIL_TAB above carries a bare "%s" value for a tab label supplied at runtime; the
     * entries from here down use the same id and key with fixed labels. Formatting "%s" with "数据"
     * gives the same value that MATCH_DETAIL_TAB_DATA already holds.
     */
    MATCH_DETAIL_TAB_LIVE("C010", "game_detail_click", "直播", "赛事详情点击tab栏点击_直播"),
    MATCH_DETAIL_TAB_DATA("C010", "game_detail_click", "数据", "赛事详情点击tab栏点击_数据"),
    MATCH_DETAIL_TAB_GEN("C010", "game_detail_click", "情报", "赛事详情点击tab栏点击_情报"),
    MATCH_DETAIL_TAB_PLAN("C010", "game_detail_click", "方案", "赛事详情点击tab栏点击_方案"),
    MATCH_DETAIL_TAB_ODDS("C010", "game_detail_click", "指数", "赛事详情点击tab栏点击_指数"),
    MATCH_DETAIL_TAB_AI("C010", "game_detail_click", "Ai小料", "赛事详情点击tab栏点击_Ai小料"),
    MATCH_DETAIL_TAB_LOGO("C010", "game_detail_click", "logo", "赛事详情点击tab栏点击_logo"),

    //点击球队
    MATCH_TEAM_TAB("C011", "game_logo_click", "%s", "点击球队_'资料'"),
    /**
     * The team-tab entries follow the same pattern as the match-detail tabs: a "%s" template
     * above, then fixed labels under the shared C011 id and game_logo_click key.
     */
    MATCH_TEAM_TAB_INFO("C011", "game_logo_click", "基本信息", "点击球队_基本信息"),
    MATCH_TEAM_TAB_RANKING("C011", "game_logo_click", "积分榜", "点击球队_积分榜"),
    MATCH_TEAM_TAB_SCHEDULE("C011", "game_logo_click", "赛程", "点击球队_赛程"),

    //点击比赛设置
    MATCH_SETTING_TIP("C012", "home_set_click", "比赛提示", "点击比赛设置_提示"),
    /**
     * This value keeps one %S slot inside the brackets. With Java's Formatter, %S upper-cases its
     * argument, so format("提示范围【%S】", "all") yields "提示范围【ALL】", while Chinese text passes through
     * unchanged.
     */
    MATCH_SETTING_RANGE("C012", "home_set_click", "提示范围【%S】", "点击比赛设置_提示范围【全部||仅关注】"),
    MATCH_SETTING_SOUND("C012", "home_set_click", "声音提示", "点击比赛设置_声音提示"),
    MATCH_SETTING_GOAL_SOUND("C012", "home_set_click", "进球声音", "点击比赛设置_进球声音"),
    MATCH_SETTING_CARD_SOUND("C012", "home_set_click", "红牌声音", "点击比赛设置_红牌音效"),
    MATCH_SETTING_VIBRATION_SWITCH("C012", "home_set_click", "震动提示", "点击比赛设置_震动提示"),
    MATCH_SETTING_VIBRATION_GOAL("C012", "home_set_click", "进球震动", "点击比赛设置_进球震动"),
    MATCH_SETTING_VIBRATION_CARD("C012", "home_set_click", "红牌震动", "点击比赛设置_红牌震动"),
    MATCH_SETTING_NOTICE_SWITCH("C012", "home_set_click", "通知设置", "点击比赛设置_通知设置"),
    MATCH_SETTING_NOTICE_FOLLOW("C012", "home_set_click", "仅关注通知", "点击比赛设置_通知设置_关注"),
    MATCH_SETTING_NOTICE_LINEUP("C012", "home_set_click", "阵容", "点击比赛设置_通知设置_阵容"),
    MATCH_SETTING_NOTICE_GOAL("C012", "home_set_click", "进球", "点击比赛设置_通知设置_进球"),
    MATCH_SETTING_NOTICE_CARD("C012", "home_set_click", "红牌", "点击比赛设置_通知设置_红牌"),
    MATCH_SETTING_NOTICE_CORNER("C012", "home_set_click", "角球", "点击比赛设置_通知设置_角球"),
    MATCH_SETTING_NOTICE_START("C012", "home_set_click", "开场提醒", "点击比赛设置_通知设置_开场提醒"),
    /**
     * This multi-line constructor call takes the same four arguments in the same order as the
     * one-line entries; only the layout differs.
     */
    MATCH_SETTING_NOTICE_INTERMISSION(
        "C012",
        "home_set_click",
        "中场结束",
        "点击比赛设置_通知设置_中场结束"
    ),
    MATCH_SETTING_NOTICE_END(
        "C012", "home_set_click", "全程结束提醒", "点击比赛设置_通知设置_比赛结束"
    ),

    //点击联赛筛选
    FILTER_LEAGUE_ALL(
        "C013",
        "home_screen_click",
        "全部",
        "筛选页_赛事_完整TAB"
    ),
    /**
     * Each league-filter entry shares id C013 and key home_screen_click; the value names which tab
     * or button was pressed.
     */
    FILTER_LEAGUE_JZ(
        "C013",
        "home_screen_click",
        "竞足",
        "筛选页_赛事_竞足TAB"
    ),
    FILTER_LEAGUE_BD(
        "C013",
        "home_screen_click",
        "北单",
        "筛选页_赛事_北单TAB"
    ),
    FILTER_LEAGUE_SELECT_ALL(
        "C013",
        "home_screen_click",
        "全选",
        "筛选页_赛事_全选按钮"
    ),
    FILTER_LEAGUE_SELECT_INVERT(
        "C013",
        "home_screen_click",
        "反选",
        "筛选页_赛事_反选按钮"
    ),
    FILTER_LEAGUE_FINISH(
        "C013",
        "home_screen_click",
        "完成",
        "筛选页_赛事_完成按钮"
    ),

    //点击足球tab栏
    MATCH_FOOTBALL_TAB("C014", "football_status_click", "%s", "首页比赛TAB_%s"),
    /**
     * MATCH_FOOTBALL_TAB above has "%s" in both value and description, so a caller filling it has
     * to format each field separately; formatting one leaves the other holding the raw specifier.
     */
    FOOTBALL_TAB_ALL("C014", "football_status_click", "全部", "首页比赛足球栏_全部"),
    FOOTBALL_TAB_NOW("C014", "football_status_click", "进行中", "首页比赛足球栏_进行中"),
    FOOTBALL_TAB_LIKE("C014", "football_status_click", "关注", "首页比赛足球栏_关注"),
    FOOTBALL_TAB_SCHEDULE("C014", "football_status_click", "赛程", "首页比赛足球栏_赛程"),
    FOOTBALL_TAB_RESULTS("C014", "football_status_click", "赛果", "首页比赛足球栏_赛果"),

    //点击篮球tab栏
    MATCH_BASKETBALL_TAB("C015", "basketball_status_click", "%s", "首页比赛TAB_%s"),
    /**
     * The basketball status tabs mirror the football set under id C015 and key
     * basketball_status_click, with the same five fixed values.
     */
    BASKETBALL_TAB_ALL("C015", "basketball_status_click", "全部", "首页比赛篮球栏_全部"),
    BASKETBALL_TAB_NOW("C015", "basketball_status_click", "进行中", "首页比赛篮球栏_进行中"),
    BASKETBALL_TAB_LIKE("C015", "basketball_status_click", "关注", "首页比赛篮球栏_关注"),
    BASKETBALL_TAB_SCHEDULE("C015", "basketball_status_click", "赛程", "首页比赛篮球栏_赛程"),
    BASKETBALL_TAB_RESULTS("C015", "basketball_status_click", "赛果", "首页比赛篮球栏_赛果"),

    //点击绝杀预警模块
    MODEL_WARNING_CLICK(
        "C016",
        "model_click1",
        "",
        "点击绝杀预警模型统计"
    ),
    //点击绝杀预警明细
    MODEL_DETAIL_WARNING_NEW(
        "C017",
        "model_warning_click",
        "新购",
        "模型_绝杀预警明细_新购"
    ),
    /**
     * Each model detail group uses the same six value labels (新购, 确认支付, 支付成功, 支付失败, 确认购买协议, 通知关闭);
     * the id and key tell which model the step belongs to.
     */
    MODEL_DETAIL_WARNING_PAY(
        "C017",
        "model_warning_click",
        "确认支付",
        "模型_绝杀预警明细_确认支付"
    ),
    MODEL_DETAIL_WARNING_SUCCESS(
        "C017",
        "model_warning_click",
        "支付成功",
        "模型_绝杀预警明细_支付成功"
    ),
    MODEL_DETAIL_WARNING_FAIL(
        "C017",
        "model_warning_click",
        "支付失败",
        "模型_绝杀预警明细_支付失败"
    ),
    MODEL_DETAIL_WARNING_AGREEMENT(
        "C017",
        "model_warning_click",
        "确认购买协议",
        "模型_绝杀预警明细_确认购买协议"
    ),
    MODEL_DETAIL_WARNING_NOTICE(
        "C017",
        "model_warning_click",
        "通知关闭",
        "模型_绝杀预警明细_通知关闭"
    ),

    //点击异常扫描模块
    MODEL_ABNORMAL_CLICK(
        "C018",
        "model_click2",
        "",
        "点击异常扫描模型统计"
    ),
    //点击异常扫描明细
    MODEL_DETAIL_ABNORMAL_NEW(
        "C019",
        "model_abnormal_click",
        "新购",
        "模型_异常扫描明细_新购"
    ),
    MODEL_DETAIL_ABNORMAL_PAY(
        "C019",
        "model_abnormal_click",
        "确认支付",
        "模型_异常扫描明细_确认支付"
    ),
    MODEL_DETAIL_ABNORMAL_SUCCESS(
        "C019",
        "model_abnormal_click",
        "支付成功",
        "模型_异常扫描明细_支付成功"
    ),
    MODEL_DETAIL_ABNORMAL_FAIL(
        "C019",
        "model_abnormal_click",
        "支付失败",
        "模型_异常扫描明细_支付失败"
    ),
    MODEL_DETAIL_ABNORMAL_AGREEMENT(
        "C019",
        "model_abnormal_click",
        "确认购买协议",
        "模型_异常扫描明细_确认购买协议"
    ),
    MODEL_DETAIL_ABNORMAL_NOTICE(
        "C019",
        "model_abnormal_click",
        "通知关闭",
        "模型_异常扫描明细_通知关闭"
    ),

    //点击赛前先知模块
    MODEL_FORESEE_CLICK(
        "C020",
        "model_click3",
        "",
        "点击赛前先知模型统计"
    ),
    //点击赛前先知明细
    MODEL_FORESEE_DETAIL_NEW(
        "C021",
        "model_foresee_click",
        "新购",
        "模型_赛前先知_新购"
    ),
    MODEL_FORESEE_DETAIL_PAY(
        "C021",
        "model_foresee_click",
        "确认支付",
        "模型_赛前先知_确认支付"
    ),
    MODEL_FORESEE_DETAIL_SUCCESS(
        "C021",
        "model_foresee_click",
        "支付成功",
        "模型_赛前先知_支付成功"
    ),
    MODEL_FORESEE_DETAIL_FAIL(
        "C021",
        "model_foresee_click",
        "支付失败",
        "模型_赛前先知_支付失败"
    ),
    MODEL_FORESEE_DETAIL_AGREEMENT(
        "C021",
        "model_foresee_click",
        "确认购买协议",
        "模型_赛前先知_确认购买协议"
    ),
    MODEL_FORESEE_DETAIL_NOTICE(
        "C021",
        "model_foresee_click",
        "通知关闭",
        "模型_赛前先知_通知关闭"
    ),

    //点击智能追踪模块
    MODEL_TRACK_CLICK(
        "C022",
        "model_click4",
        "",
        "智能追踪信息的点击统计"
    ),
    //点击智能追踪明细
    MODEL_TRACK_DETAIL_NEW(
        "C023",
        "model_track_click",
        "新购",
        "模型_智能追踪明细_新购"
    ),
    MODEL_TRACK_DETAIL_PAY(
        "C023",
        "model_track_click",
        "确认支付",
        "模型_智能追踪明细_确认支付"
    ),
    MODEL_TRACK_DETAIL_SUCCESS(
        "C023",
        "model_track_click",
        "支付成功",
        "模型_智能追踪明细_支付成功"
    ),
    MODEL_TRACK_DETAIL_FAIL(
        "C023",
        "model_track_click",
        "支付失败",
        "模型_智能追踪明细_支付失败"
    ),
    MODEL_TRACK_DETAIL_AGREEMENT(
        "C023",
        "model_track_click",
        "确认购买协议",
        "模型_智能追踪明细_确认购买协议"
    ),
    MODEL_TRACK_DETAIL_NOTICE(
        "C023",
        "model_track_click",
        "通知关闭",
        "模型_智能追踪明细_通知关闭"
    ),

    //点击中场推荐模块
    MODEL_MIDFIELD_CLICK(
        "C066",
        "model_click5",
        "",
        "点击中场推荐模型统计"
    ),
    //点击中场推荐明细
    MODEL_MIDFIELD_DETAIL_NEW(
        "C067",
        "model_midfield_click",
        "新购",
        "模型_中场推荐明细_新购"
    ),
    /**
     * Ids C066 and C067 are declared between C023 and C024, so iterating values() does not visit
     * ids in numeric order.
     */
    MODEL_MIDFIELD_DETAIL_PAY(
        "C067",
        "model_midfield_click",
        "确认支付",
        "模型_中场推荐明细_确认支付"
    ),
    MODEL_MIDFIELD_DETAIL_SUCCESS(
        "C067",
        "model_midfield_click",
        "支付成功",
        "模型_中场推荐明细_支付成功"
    ),
    MODEL_MIDFIELD_DETAIL_FAIL(
        "C067",
        "model_midfield_click",
        "支付失败",
        "模型_中场推荐明细_支付失败"
    ),
    MODEL_MIDFIELD_DETAIL_AGREEMENT(
        "C067",
        "model_midfield_click",
        "确认购买协议",
        "模型_中场推荐明细_确认购买协议"
    ),
    MODEL_MIDFIELD_DETAIL_NOTICE(
        "C067",
        "model_midfield_click",
        "通知关闭",
        "模型_中场推荐明细_通知关闭"
    ),

    // 充值中心点击
    RECHARGE_CENTER_DETAIL("C024", "user_pay_click", "查看明细", "充值中心_查看明细"),
    /**
     * The %S slot sits before the fixed suffix; formatting with 60 gives "60球币", since
     * upper-casing leaves digits unchanged.
     */
    RECHARGE_CENTER_MONEY("C024", "user_pay_click", "%S球币", "充值中心_球币列表选中"),
    RECHARGE_CENTER_AGREEMENT("C024", "user_pay_click", "充值协议", "充值中心_查看用户购买协议"),
    RECHARGE_CENTER_PAY("C024", "user_pay_click", "点击充值", "充值中心_点击充值按钮"),

    // 充值弹框点击
    PAYMENT_DIALOG_WECHAT("C025", "pay_method_click", "微信", "充值弹框_点击微信支付"),
    /**
     * The payment-dialog entries share id C025 and key pay_method_click; the two methods and the
     * two outcomes are told apart by value only.
     */
    PAYMENT_DIALOG_ALIPAY("C025", "pay_method_click", "支付宝", "充值弹框_点击支付宝支付"),
    PAYMENT_DIALOG_SUCCESS("C025", "pay_method_click", "支付成功", "充值弹框_支付成功"),
    PAYMENT_DIALOG_FAIL("C025", "pay_method_click", "支付失败", "充值弹框_支付失败"),

    // 个人中心点击
    MINE_RECHARGE("C026", "user_click", "充值中心", "我的_个人中心_充值中心"),
    /**
     * The personal-centre entries all use id C026 and key user_click, one value per menu item.
     */
    MINE_PLAN_COLLECT("C026", "user_click", "方案收藏", "我的_个人中心_方案收藏"),
    MINE_BUY_HISTORY("C026", "user_click", "我的购买", "我的_个人中心_我的购买"),
    MINE_SHIELD("C026", "user_click", "屏蔽管理", "我的_个人中心_屏蔽管理"),
    MINE_ABOUT("C026", "user_click", "关于我们", "我的_个人中心_关于我们"),
    MINE_SETTING("C026", "user_click", "设置", "我的_个人中心_设置"),

    // 我的购买切换tab点击
    BUY_TAB_PLAN("C027", "user_mypay_click", "方案", "点击我的购物切换tab_方案"),
    BUY_TAB_MODEL("C027", "user_mypay_click", "模型", "点击我的购物切换tab_模型"),

    // 方案首页TAB栏点击
    PLAN_TAB_FOOTBALL("C028", "scheme_tab_click", "足球", "方案首页_顶部TAB栏_足球"),
    PLAN_TAB_BASKETBALL("C028", "scheme_tab_click", "篮球", "方案首页_顶部TAB栏_篮球"),

    // 方案首页_筛选TAB点击
    PLAN_FILTER_HOT("C029", "scheme_screen_click", "最受欢迎", "方案首页_筛选TAB_最受欢迎"),
    /**
     * The plan filter tabs share C029 and scheme_screen_click; value holds the visible tab label.
     */
    PLAN_FILTER_UP("C029", "scheme_screen_click", "上升最快", "方案首页_筛选TAB_上升最快"),
    PLAN_FILTER_TIME("C029", "scheme_screen_click", "开赛时间", "方案首页_筛选TAB_开赛时间"),
    PLAN_FILTER_FREE("C029", "scheme_screen_click", "仅看免费", "方案首页_筛选TAB_仅看免费"),

    // 方案首页_点击进入明细
    PLAN_DETAIL_ENTER(
        "C030",
        "scheme_click",
        "【%s】【%s】",
        "方案首页_点击进入明细【专家名】【方案名】"
    ),

    // 热门专家列表
    PLAN_EXPERT_ENTER(
        "C033",
        "scheme_expert_click",
        "【%s】",
        "热门专家列表_点击进入【专家名】"
    ),
    /**
     * This template takes one argument: format("订阅【%s】", "expertA") gives "订阅【expertA】".
     * PLAN_EXPERT_ENTER above has the same single slot without the prefix.
     */
    PLAN_EXPERT_SUBSCRIBE(
        "C033",
        "scheme_expert_click",
        "订阅【%s】",
        "热门专家列表_点击订阅【专家名】"
    ),

    // 方案页焦点比赛
    PLAN_MATCH_ENTER(
        "C036",
        "scheme_game_click",
        "【%s】【%s】【%s】",
        "方案页-焦点比赛_点击进入【联赛名】【主队名】【客队名】"
    ),
    /**
     * Unlike PLAN_MATCH_ENTER, which needs three arguments, this entry has a fixed value and needs
     * no formatting.
     */
    PLAN_MATCH_MORE(
        "C036",
        "scheme_game_click",
        "更多",
        "方案页-焦点比赛_点击更多"
    ),

    // 方案明细
    PLAN_DETAIL_SUBSCRIBE(
        "C031",
        "scheme_detail_click",
        "订阅【%s】【%s】",
        "方案详情页_点击订阅【专家名】【方案名】"
    ),
    /**
     * Each scheme-detail template takes two arguments in the order given by its description,
     * expert name then plan name; swapping them would swap the bracketed fields.
     */
    PLAN_DETAIL_COLLECT(
        "C031",
        "scheme_detail_click",
        "收藏【%s】【%s】",
        "方案详情页_点击收藏【专家名】【方案名】"
    ),
    PLAN_DETAIL_PAY(
        "C031",
        "scheme_detail_click",
        "去支付【%s】【%s】",
        "方案详情页_点击支付【专家名】【方案名】"
    ),

    // 支付按钮
    PLAN_PAY_CONFIRM(
        "C032",
        "scheme_pay_click",
        "确认支付【%s】【%s】",
        "方案详情页_点击确认支付【专家名】【方案名】"
    ),
    /**
     * Success and failure use the same two-slot layout as the confirm entry, so a caller passes
     * the same pair of names for every step of one purchase.
     */
    PLAN_PAY_SUCCESS(
        "C032",
        "scheme_pay_click",
        "支付成功【%s】【%s】",
        "方案详情页_支付成功【专家名】【方案名】"
    ),
    PLAN_PAY_FAIL(
        "C032",
        "scheme_pay_click",
        "支付失败【%s】【%s】",
        "方案详情页_支付失败【专家名】【方案名】"
    ),
    PLAN_PAY_AGREEMENT(
        "C032",
        "scheme_pay_click",
        "确认购买协议【%s】【%s】",
        "方案详情页_确认购买协议【%s】【%s】"
    ),

    // 专家排行榜
    EXPERT_RANKING_TAB_HOT(
        "C034",
        "expert_charts_click",
        "最受欢迎",
        "专家排行榜_TAB_最受欢迎"
    ),
    /**
     * The ranking tabs reuse the labels of the plan filter tabs but sit under id C034, so only the
     * id and key separate the two screens.
     */
    EXPERT_RANKING_TAB_UP(
        "C034",
        "expert_charts_click",
        "上升最快",
        "专家排行榜_TAB_上升最快"
    ),
    EXPERT_RANKING_SUBSCRIBE(
        "C034",
        "expert_charts_click",
        "订阅【%s】",
        "专家排行榜_点击订阅【专家名】"
    ),
    /**
     * A fixed "更多" value, in contrast to the subscribe template above, which needs one name.
     */
    EXPERT_RANKING_MORE(
        "C034",
        "expert_charts_click",
        "更多",
        "专家排行榜_点击查看更多"
    ),

    /**
     * The expert-detail entries share C035 and expert_detail_click and each takes one expert name
     * in its %s slot.
     */
    EXPERT_DETAIL_SUBSCRIBE(
        "C035",
        "expert_detail_click",
        "订阅【%s】",
        "专家详情页_点击订阅【专家名】"
    ),
    EXPERT_DETAIL_MESSAGE(
        "C035",
        "expert_detail_click",
        "私信【%s】",
        "专家详情页_点击私信【专家名】"
    ),

    // 搜索点击
    PLAN_SEARCH_CLICK(
        "C037",
        "scheme_search_click",
        "",
        "点击搜索按钮上报"
    ),
    /**
     * Search results use id C038 and key search_result, separate from the C037 button press above;
     * two values name the tab and two the outcome.
     */
    PLAN_SEARCH_TAB_EXPERT(
        "C038",
        "search_result",
        "专家",
        "方案搜索页_点击TAB栏_专家"
    ),
    PLAN_SEARCH_TAB_PLAN(
        "C038",
        "search_result",
        "方案",
        "方案搜索页_点击TAB栏_方案"
    ),
    PLAN_SEARCH_RESULTS(
        "C038",
        "search_result",
        "有结果",
        "方案搜索页_搜索有结果"
    ),
    PLAN_SEARCH_NOTHING(
        "C038",
        "search_result",
        "无结果",
        "方案搜索页_搜索无结果"
    ),

    // 启动页曝光
    SHOW_LAUNCH(
        "C039",
        "launch_show",
        "",
        "启动页曝光"
    ),

    // 首页曝光
    SHOW_HOME(
        "C040",
        "home_show",
        "",
        "首页曝光"
    ),
    /**
     * SHOW_HOME, SHOW_HOME_FOOTBALL and SHOW_HOME_BASKETBALL share C040 and home_show; SHOW_HOME
     * is the one with an empty value.
     */
    SHOW_HOME_FOOTBALL(
        "C040",
        "home_show",
        "足球",
        "首页足球曝光"
    ),
    SHOW_HOME_BASKETBALL(
        "C040",
        "home_show",
        "篮球",
        "首页篮球曝光"
    ),

    // 比赛详情页曝光
    SHOW_MATCH_DETAIL(
        "C041",
        "game_detail_show",
        "",
        "比赛详情页曝光"
    ),

    // 球队详情页曝光
    SHOW_MATCH_TEAM(
        "C042",
        "game_logo_show",
        "",
        "球队详情页曝光"
    ),

    // 方案页曝光
    SHOW_PLAN(
        "C043",
        "scheme_show",
        "",
        "方案页曝光"
    ),

    // 方案详情页
    SHOW_PLAN_DETAIL(
        "C044",
        "scheme_detail_show",
        "【%s】【%s】",
        "方案详情页曝光【专家名】【方案名】"
    ),

    // 专家详情页
    SHOW_EXPERT_DETAILS(
        "C045",
        "expert_detail_show",
        "【%s】",
        "专家详情页曝光【专家名】"
    ),

    // 专家排行页曝光
    SHOW_EXPERT_RANKING(
        "C046",
        "expert_show",
        "",
        "专家排行榜曝光"
    ),

    // 模型页曝光
    SHOW_MODEL(
        "C047",
        "model_show",
        "",
        "模型页曝光"
    ),
    SHOW_MODEL_WARNING(
        "C048",
        "model_warning_show",
        "",
        "模型页绝杀预警曝光"
    ),
    SHOW_MODEL_MIDFIELD(
        "C048",
        "model_midfield_show",
        "",
        "模型页中场推荐曝光"
    ),
    SHOW_MODEL_ABNORMAL(
        "C049",
        "model_scanning_show",
        "",
        "模型页异动扫描曝光"
    ),
    /**
     * Each model-page exposure entry pairs its own key with a C0xx id and an empty value.
     */
    SHOW_MODEL_FORESEE(
        "C050",
        "model_foresee_show",
        "",
        "模型页赛前先知曝光"
    ),
    SHOW_MODEL_TRACK(
        "C051",
        "model_track_show",
        "",
        "模型页智能追踪曝光"
    ),

    // 消息页曝光
    SHOW_MESSAGE(
        "C052",
        "message_show",
        "",
        "消息页曝光"
    ),

    // 我的页面曝光
    SHOW_MINE(
        "C053",
        "user_show",
        "",
        "我的页曝光"
    ),

    // 充值中心曝光
    SHOW_PAYMENT(
        "C054",
        "user_pay_show",
        "",
        "充值中心曝光"
    ),

    // 设置页曝光
    SHOW_SETTING(
        "C055",
        "user_edit_show",
        "",
        "设置页曝光"
    ),

    // 详情页曝光
    SHOW_MINE_PLAN(
        "C056",
        "user_detail_show",
        "方案收藏",
        "我的_方案收藏"
    ),
    /**
     * The C056 detail-page exposures reuse the labels of the matching MINE_* click entries as
     * values, but under the user_detail_show key.
     */
    SHOW_MINE_BUYS(
        "C056",
        "user_detail_show",
        "我的购买",
        "我的_我的购买"
    ),
    SHOW_MINE_SHIELD(
        "C056",
        "user_detail_show",
        "屏蔽管理",
        "我的_屏蔽管理"
    ),
    /**
     * The semicolon ends the constant list; any properties or functions added to the enum have to
     * come after it.
     */
    SHOW_MINE_ABOUT(
        "C056",
        "user_detail_show",
        "关于我们",
        "我的_关于我们"
    );
}
