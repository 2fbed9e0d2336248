// Stand-in for TUIKit's pop-up menu entry
// com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction, written for this project from
// its call sites (actionName, weight, actionClickListener).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {

    private String actionName;
    private int weight;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
