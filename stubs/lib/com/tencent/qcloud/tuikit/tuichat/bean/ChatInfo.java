// Stand-in for TUIKit's chat description com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo, written for
// this project from its call sites (id, type, chatName, draft, topChat, locateMessage, atInfoList,
// faceUrl, enableAudioCall/VideoCall/Room).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.List;

public class ChatInfo {

    private String id;
    private int type;
    private String chatName;
    private DraftInfo draft;
    private boolean topChat;
    private TUIMessageBean locateMessage;
    private List<V2TIMGroupAtInfo> atInfoList;
    private String faceUrl;
    private boolean enableAudioCall = true;
    private boolean enableVideoCall = true;
    private boolean enableRoom = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<V2TIMGroupAtInfo> atInfoList) {
        this.atInfoList = atInfoList;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isEnableAudioCall() {
        return enableAudioCall;
    }

    public void setEnableAudioCall(boolean enableAudioCall) {
        this.enableAudioCall = enableAudioCall;
    }

    public boolean isEnableVideoCall() {
        return enableVideoCall;
    }

    public void setEnableVideoCall(boolean enableVideoCall) {
        this.enableVideoCall = enableVideoCall;
    }

    public boolean isEnableRoom() {
        return enableRoom;
    }

    public void setEnableRoom(boolean enableRoom) {
        this.enableRoom = enableRoom;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id='" + id + "', type=" + type + ", chatName='" + chatName + "'}";
    }
}
