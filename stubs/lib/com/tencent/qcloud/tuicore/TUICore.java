// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUICore, written for this project from its call
// sites (getExtensionList). No TUIKit extension module is present here, so no extension is listed.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {

    public static List<TUIExtensionInfo> getExtensionList(String extensionId, Map<String, Object> param) {
        return new ArrayList<>();
    }
}
