// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA, written for this project from its
// call sites.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
