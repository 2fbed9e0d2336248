// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.TUIChatConstants, written for this project
// from its call sites: the version number the project writes into its custom message JSON.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {

    public static final int version = 1;
}
