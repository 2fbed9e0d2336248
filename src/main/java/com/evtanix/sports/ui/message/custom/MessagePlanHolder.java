/*
 * Chat list view holder for CustomPlanMessage. It inflates item_message_plan, binds the bean's
 * title, competition, team names and match time into the card, and makes a tap open
 * PlanDetailsActivity for that plan.
 */
package com.evtanix.sports.ui.message.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zennelia.base.utils.SpManger;

import com.evtanix.sports.R;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

//方案消息的ViewHolder
public class MessagePlanHolder extends MessageBaseHolder<CustomPlanMessage> {
    private TextView tvIntro, tvMatchTime, tvCompetitionName, tvHomeTeamName, tvVisitingTeamName, tvConfirm;
    private LinearLayout llBottom;

    /**
     * The view lookups run once per holder, and layoutViews reuses them each time a recycled row
     * is bound to another message.
     */
    public MessagePlanHolder(View itemView) {
        super(itemView);
        tvIntro = itemView.findViewById(R.id.tv_intro);
        tvMatchTime = itemView.findViewById(R.id.tv_matchTime);
        tvCompetitionName = itemView.findViewById(R.id.tv_competitionName);
        tvHomeTeamName = itemView.findViewById(R.id.tv_homeTeamName);
        tvVisitingTeamName = itemView.findViewById(R.id.tv_visitingTeamName);
        tvConfirm = itemView.findViewById(R.id.tv_confirm);
        llBottom = itemView.findViewById(R.id.ll_bottom);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_message_plan;
    }

    @Override
    public void layoutViews(CustomPlanMessage msg, int position) {
        // The base holder binds the shared row parts before the plan card fields are filled.
        super.layoutViews(msg, position);
        MessagePlanBean bean = msg.getBean();
        // When a message's payload did not parse, the text is cleared so a recycled row does not
        // show the previous plan, and the tap listener is dropped.
        if (bean == null) {
            tvIntro.setText("");
            tvCompetitionName.setText("");
            tvHomeTeamName.setText("");
            tvVisitingTeamName.setText("");
            tvMatchTime.setText("");
            msgContentFrame.setOnClickListener(null);
            return;
        }
        // 设置内容，显示自定义消息的样式
        tvIntro.setText(bean.title);
        tvCompetitionName.setText(bean.competitionName);
        tvHomeTeamName.setText(bean.homeTeamName);
        tvVisitingTeamName.setText(bean.awayTeamName);
        tvMatchTime.setText(bean.matchTimeStr);
        tvConfirm.setText("解锁");
        llBottom.setVisibility(View.GONE);
        msgContentFrame.setClickable(true);
        msgContentFrame.setLongClickable(true);
        // The lambda captures this bean, so each bind replaces the listener. A tap then opens the
        // plan of the row's current message, passing its id, title and department id plus the
        // bound expert name from SpManger.
        msgContentFrame.setOnClickListener((v) ->
                PlanDetailsActivity.start(TUIChatService.getAppContext(), bean.planId,
                        SpManger.getUserBindExpertName(), bean.title, bean.departmentId));

        // Returning true consumes the long press, so it is not handed on to other long-click
        // handling.
        msgContentFrame.setOnLongClickListener((v) -> {
            return true;
        });
    }
}
