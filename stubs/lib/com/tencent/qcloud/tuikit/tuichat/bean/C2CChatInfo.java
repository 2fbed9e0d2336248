// Stand-in for TUIKit's one-to-one chat description com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo,
// written for this project from its call sites.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class C2CChatInfo extends ChatInfo {
}
