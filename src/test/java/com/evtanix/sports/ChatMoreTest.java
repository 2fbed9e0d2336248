package com.evtanix.sports;

import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.shows;
import static com.evtanix.sports.V1PopupsTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.ui.message.custom.MessagePlanPopup;
import com.evtanix.sports.ui.message.ui.MessageChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat's input bar offers the items the app adds to its more panel; a tap on one does what the app set. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatMoreTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** The one view on the screen that shows that text. */
    private static View text(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text + " shows once", 1, found.size());
        return found.get(0);
    }

    @Test
    public void expertsChatOpensThePlanPopupFromTheMorePanel() throws Exception {
        // an expert's chat with a fan, as the fans screen opens it
        SpManger.INSTANCE.setUserIsExpert(1);
        ConversationInfo fan = new ConversationInfo();
        fan.setId("fan_1"); // a fan's IM id
        MessageChatActivity.start(RuntimeEnvironment.getApplication(), fan);
        MessageChatActivity chat = next(MessageChatActivity.class);
        tap(text(chat, "更多"));
        tap((View) text(chat, "方案").getParent());
        shows(chat, MessagePlanPopup.class);
        assertEquals("a plan is sent to this chat", "fan_1", chat.getMChatInfoId());
    }
}
