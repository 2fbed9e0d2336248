package com.evtanix.sports;

import static com.evtanix.sports.V1PopupsTest.open;
import static com.evtanix.sports.V2PartsTest.tap;
import static com.evtanix.sports.V2PartsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.home.activity.FootballSettingActivity;
import com.evtanix.sports.ui.mine.activity.ChangePhoneActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Controls the code listens on show on screen what they are, with room for a finger, in the screens that show them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ClickViewsTest {

    @Before
    public void start() {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    /** The control is on screen, has a size, and shows the text. */
    private static View shows(View control, String text) {
        assertTrue(text + " is shown", control.isShown());
        assertTrue(text + " has a size: " + control.getWidth() + "x" + control.getHeight(), control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(texts(control) + " names " + text, texts(control).contains(text));
        return control;
    }

    @Test
    public void tabsRowsAndButtonsShowTheirNames() throws Exception {
        // V1 home: the sport tabs
        MainActivity main = open(MainActivity.class, new Intent());
        tap(shows(main.findViewById(R.id.rl_basketballLayout), "篮球"));
        assertEquals(2, SpManger.INSTANCE.getMatchType());
        // V1 match alerts: the range a person picks
        FootballSettingActivity alerts = open(FootballSettingActivity.class, new Intent().putExtra("isFloatingWindowSetting", false));
        tap(shows(alerts.findViewById(R.id.rl_follow), "关注比赛"));
        assertEquals(2, SpManger.INSTANCE.getMatchTipsRange());
        assertTrue(alerts.findViewById(R.id.iv_followMatchImage).isSelected());
        // V1 change of phone: the button that sends the code
        shows(open(ChangePhoneActivity.class, new Intent()).findViewById(R.id.get_phone_code), "获取验证码");
    }
}
