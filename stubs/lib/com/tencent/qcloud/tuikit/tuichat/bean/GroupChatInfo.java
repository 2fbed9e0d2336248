// Stand-in for TUIKit's group chat description com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo,
// written for this project from its call sites (groupName, groupType, notice).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupChatInfo extends ChatInfo {

    private String groupName;
    private String groupType;
    private String notice;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
