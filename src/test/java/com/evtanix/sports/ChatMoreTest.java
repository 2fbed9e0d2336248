package com.evtanix.sports;

import static com.evtanix.sports.V1PopupsTest.next;
import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V1PopupsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.message.ui.MessageChatActivity;
import com.evtanix.sports.ui.mine.activity.BindExpertActivity;
import com.evtanix.sports.ui.mine.expert.activity.ExpertFansManagementActivity;
import com.evtanix.sports.ui.plan.activity.PlanDetailsActivity;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat (the IM stand-in keeps what is sent in the run): an expert sends a fan a plan from the more panel and a
 * typed message, both show in the chat, and 消息 lists the conversation, whose row opens the chat; its long-press menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ChatMoreTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** The view showing exactly that text on the screen's windows (its dialogs and popups too), or null. */
    private static View shown(Activity screen, String text) {
        return LaunchApp.find(LaunchApp.windows(screen), v -> v instanceof TextView && !(v instanceof EditText)
                && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /** A finger on the view: the view around it that takes taps gets the tap. */
    private static void press(View view) throws InterruptedException {
        while (!view.isClickable()) view = (View) view.getParent();
        tap(view);
    }

    /** Types the words into the chat's input bar and taps 发送; they show in the chat. */
    private static void send(Activity chat, String words) throws InterruptedException {
        ((EditText) LaunchApp.find(LaunchApp.windows(chat), v -> v instanceof EditText)).setText(words);
        press(shown(chat, "发送"));
        StandIn.await("the chat showing " + words, () -> shown(chat, words) != null);
    }

    /** The 消息 tab's row of that conversation, or null. */
    private static View row(Activity main, String title) {
        View view = shown(main, title);
        while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Whether the row shows its unread dot. */
    private static boolean unread(View row) {
        ArrayList<View> dot = new ArrayList<>();
        row.findViewsWithText(dot, "未读", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !dot.isEmpty();
    }

    /** Long-presses the conversation's row: its menu opens. */
    private static void longPress(Activity main, String title) throws InterruptedException {
        StandIn.await("the row of " + title, () -> row(main, title) != null);
        row(main, title).performLongClick();
        StandIn.await("the menu", () -> LaunchApp.find(LaunchApp.windows(main), v -> v.getId() == R.id.pop_dialog_listview) != null);
    }

    /** Picks that item of the open menu. */
    private static void pick(Activity main, String item) throws InterruptedException {
        View choice = shown(main, item);
        ListView menu = (ListView) choice.getParent();
        menu.performItemClick(choice, menu.getPositionForView(choice), 0);
        StandIn.await("the menu closed", () -> !choice.isShown());
    }

    @Test
    public void aPlanAndWordsSentToAFanShowInTheChatAndItsConversationUnderMessages() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        StandIn.await("the app's user", () -> !SpManger.INSTANCE.getToken().isEmpty());
        BindExpertActivity bind = open(BindExpertActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_expertId)).setText("003001"); // data.json: fans 球迷阿杰 and 老周看球
        tap(bind.findViewById(R.id.tv_bind));
        StandIn.await("the expert bound", bind::isFinishing);
        SpManger.INSTANCE.setUserIsExpert(1); // as the app stores it from the expert's user info
        ExpertFansManagementActivity fans = open(ExpertFansManagementActivity.class, new Intent());
        RecyclerView list = fans.findViewById(R.id.rv_fansList);
        StandIn.await("the fans", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0).findViewById(R.id.rl_chat)); // 球迷阿杰's 聊天
        MessageChatActivity chat = next(MessageChatActivity.class);
        press(shown(chat, "更多"));
        press(shown(chat, "方案"));
        String plan = "金狮主场强势，让球可期"; // Plan 4001
        StandIn.await("the expert's plans", () -> shown(chat, plan) != null);
        tap(((View) shown(chat, plan).getParent()).findViewById(R.id.tv_confirm)); // 发送
        StandIn.await("the plan's card in the chat", () -> shown(chat, "解锁") != null);
        press(shown(chat, "解锁")); // the card (the popup's rows read 发送)
        assertEquals("the card opens its plan", 4001, next(PlanDetailsActivity.class).getIntent().getIntExtra("planId", 0));
        send(chat, "今晚这场可以关注");

        StandIn.await("the home's 消息 tab (the tabs come with the server's settings)", () -> shown(main, "消息") != null);
        press(shown(main, "消息"));
        StandIn.await("the fan's conversation", () -> row(main, "球迷阿杰") != null);
        assertTrue("the row shows the last message", V2PartsTest.texts(row(main, "球迷阿杰")).contains("今晚这场可以关注"));
        tap(row(main, "球迷阿杰"));
        MessageChatActivity again = next(MessageChatActivity.class);
        StandIn.await("the chat with both messages", () -> shown(again, "解锁") != null && shown(again, "今晚这场可以关注") != null);

        longPress(main, "球迷阿杰");
        pick(main, "删除");
        press(shown(main, "确定"));
        StandIn.await("the conversation deleted", () -> row(main, "球迷阿杰") == null);
        tap(list.getChildAt(0).findViewById(R.id.rl_chat)); // the fan's chat again: its messages went with it
        MessageChatActivity emptied = next(MessageChatActivity.class);
        StandIn.await("the chat emptied", () -> shown(emptied, "暂无消息") != null);
    }

    @Test
    public void aConversationIsMarkedUnreadThenReadAndTheServiceChatOffersNoDelete() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.nb5)); // 我的
        StandIn.await("我的", () -> main.findViewById(R.id.ll_customerServiceLayout) != null);
        tap(main.findViewById(R.id.ll_customerServiceLayout)); // 联系客服: the chat 看球小料
        send(next(MessageChatActivity.class), "你好");
        press(shown(main, "消息"));
        longPress(main, "看球小料");
        assertNull("看球小料 offers no 删除", shown(main, "删除"));
        pick(main, "标为未读");
        StandIn.await("the row marked unread", () -> unread(row(main, "看球小料")));
        longPress(main, "看球小料");
        pick(main, "标为已读");
        StandIn.await("the mark cleared", () -> row(main, "看球小料") != null && !unread(row(main, "看球小料")));
    }
}
