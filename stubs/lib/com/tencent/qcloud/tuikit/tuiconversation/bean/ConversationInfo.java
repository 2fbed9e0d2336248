// Stand-in for TUIKit's conversation model com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo,
// written for this project from its call sites (id, conversationId, title, type, group, top, iconPath,
// draft, groupType, groupAtInfoList, unRead, markUnread, markFold), and the last message, which the
// stand-in list shows.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder of fields with getters and setters and no checks, except that setGroupAtInfoList
 * copies the given list into a new ArrayList (an empty one for null), so the list is never null;
 * toString prints only id, title, type and group.
 */
public class ConversationInfo {

    private String id;
    private String conversationId;
    private String title;
    private int type;
    private boolean group;
    private boolean top;
    private String iconPath;
    private DraftInfo draft;
    private String groupType;
    private List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();
    private int unRead;
    private boolean markUnread;
    private boolean markFold;
    private TUIMessageBean lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /** Kept as an ArrayList, which the project passes on as Serializable. */
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }

    public void setGroupAtInfoList(List<V2TIMGroupAtInfo> groupAtInfoList) {
        this.groupAtInfoList = groupAtInfoList != null ? new ArrayList<>(groupAtInfoList) : new ArrayList<>();
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isMarkUnread() {
        return markUnread;
    }

    public void setMarkUnread(boolean markUnread) {
        this.markUnread = markUnread;
    }

    public boolean isMarkFold() {
        return markFold;
    }

    public void setMarkFold(boolean markFold) {
        this.markFold = markFold;
    }

    public TUIMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(TUIMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String toString() {
        return "ConversationInfo{id='" + id + "', title='" + title + "', type=" + type + ", group=" + group + "}";
    }
}
