// Stand-in for TUIKit's folded conversations screen
// com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity, written for
// this project from its call sites (started with a plain Intent): a plain activity with a
// ConversationLayout, which shows an empty-list message since there is no IM service. Needs an
// <activity> entry in the manifest.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class TUIFoldedConversationActivity extends Activity {

    private ConversationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConversationLayout layout = new ConversationLayout(this);
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        layout.setPresenter(presenter);
        layout.initDefault();
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
