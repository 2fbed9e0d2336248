// Stand-in for Meiqia customer-service SDK's com.meiqia.meiqiasdk.util.MQIntentBuilder, written for
// this project from its call sites (MQIntentBuilder(ctx).build(), then startActivity). There is no
// customer-service service here: the Intent opens the stand-in screen
// com.meiqia.meiqiasdk.activity.MQConversationActivity, which says so.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {

    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, MQConversationActivity.class);
    }
}
