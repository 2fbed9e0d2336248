// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversation, written for this project from its
// call sites: the one-to-one conversation type, which the project also writes as the number 1.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
