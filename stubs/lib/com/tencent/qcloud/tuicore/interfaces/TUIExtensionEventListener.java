// Stand-in for TUIKit's com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener, written for
// this project from its call sites (onClicked(param)).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {

    public void onClicked(Map<String, Object> param) {
    }
}
