// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener,
// written for this project from its call sites (a lambda (index, data)).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {

    void onActionClick(int index, Object data);
}
