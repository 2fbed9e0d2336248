// Stand-in for TUIKit's one-to-one chat screen
// com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity, written for this project from
// its call sites (started with the extras "chatId" and "chatType", optionally "chatName"). A plain
// activity that hosts the stand-in TUIC2CChatFragment, which shows who the chat is with. Without a
// chat id it closes. Needs an <activity> entry in the manifest.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIC2CChatActivity extends FragmentActivity {

    private static final String TAG = "TUIC2CChatActivity";
    private static final String KEY_CHAT_ID = "chatId";
    private static final String KEY_CHAT_TYPE = "chatType";
    private static final String KEY_CHAT_NAME = "chatName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showChat(intent);
    }

    private void showChat(Intent intent) {
        String chatId = intent != null ? intent.getStringExtra(KEY_CHAT_ID) : null;
        if (TextUtils.isEmpty(chatId)) {
            TUIChatLog.e(TAG, "no chat id, closing");
            finish();
            return;
        }
        ChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setType(intent.getIntExtra(KEY_CHAT_TYPE, 1));
        chatInfo.setChatName(intent.getStringExtra(KEY_CHAT_NAME));
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        fragment.setChatInfo(chatInfo);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
