// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMGroupAtInfo (an "@ mention" in a group chat),
// written for this project from its call sites, where it only travels in an Intent as Serializable.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
