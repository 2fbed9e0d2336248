// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessage, written for this project from its call
// sites (passed in an Intent as Serializable, getCustomElem()). Built only by the stand-in
// tuichat.util.ChatMessageBuilder; the stand-in IM receives no message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private V2TIMCustomElem customElem;

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public void setCustomElem(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }
}
