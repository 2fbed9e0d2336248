/*
 * Holds the plan card payload that Gson fills from the message JSON. Each field starts with a
 * placeholder value, which stays when the JSON omits that key.
 */
package com.evtanix.sports.ui.message.custom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessagePlanBean implements Serializable {

    /**
     * Has no SerializedName, so Gson matches the JSON key by the field name itself, as with
     * businessID.
     */
    public int version = 0;

    /**
     * 方案标题
     */
    @SerializedName("title")
    public String title = "方案标题"; // 方案标题
    @SerializedName("plan_id")
    public Integer planId = 0; // 方案ID
    @SerializedName("competition_name")
    public String competitionName = "赛事名称";
    @SerializedName("home_team_name")
    public String homeTeamName = "主队名称";
    @SerializedName("away_team_name")
    public String awayTeamName = "客队名称";
    @SerializedName("department_id")
    public Integer departmentId = 0; // 方案科目类型
    @SerializedName("look_num")
    public Integer lookNum = 0; // 浏览量
    @SerializedName("collect_num")
    public Integer collectNum = 0; // 收藏量
    @SerializedName("order_num")
    public Integer orderNum = 0; // 订阅量
    @SerializedName("publish_time")
    public Long publishTime = 1700000000L; // 发布时间时间戳
    @SerializedName("game_time")
    public Long gameTime = 1700000000L; // 比赛时间
    @SerializedName("match_time")
    public Long matchTime = 1700000000L;
    /**
     * This is already formatted text, and MessagePlanHolder shows it as is without converting
     * matchTime.
     */
    @SerializedName("match_time_str")
    public String matchTimeStr = "01/01 00:00";
    @SerializedName("publish_time_str")
    public String publishTimeStr = "01/01 00:00";

    //自定义业务ID
    public String businessID = "custom_plan";
    /**
     * This field is static, so Gson neither reads nor writes it.
     */
    public static final int CUSTOM_PLAN_ACTION_ID = 10;
}
