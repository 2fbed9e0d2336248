// Stand-in for Umeng share's com.umeng.socialize.ShareAction, written for this project from its call
// sites (ShareAction(activity).setPlatform().withMedia().share()). There is no share service here
// (no WeChat SDK): share() shares nothing and only logs that sharing is not available.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "share to " + platform + " not available in this build; nothing shared: "
                + (web != null ? web.toUrl() : null));
    }
}
