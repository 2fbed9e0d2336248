// Stand-in screen for the Meiqia customer-service SDK's conversation screen, written for this project.
// Opened by the stand-in MQIntentBuilder; it only says that online customer service is not available.
// Needs an <activity> entry in the manifest.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("在线客服暂不可用");
        setContentView(text);
    }
}
