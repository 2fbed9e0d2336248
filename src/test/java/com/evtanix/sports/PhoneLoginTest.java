package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import cn.zennelia.base.utils.SpManger;
import com.evtanix.sports.socket.WsManager;
import com.evtanix.sports.ui.MainActivity;
import com.evtanix.sports.ui.mine.activity.ChangePhoneActivity;
import com.evtanix.sports.ui.mine.activity.PhoneCodeLoginActivity;
import java.time.Duration;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SportsServer;

/** A user logs in with the code the server sends to the phone: the phone joins the app's user, and the app reloads. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Test
    public void logsInWithThePhoneCode() throws Exception {
        SportsServer server = StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        // The home gets the device's token and opens the live socket, which the login closes.
        Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> server.userOf(SpManger.INSTANCE.getToken()) > 0);
        // the home settles its token before it opens the socket: on a busy machine a user-info call sent before the first
        // token came back is refused and fetches a second one, which replaces the first
        StandIn.await("the home's live socket", () -> WsManager.ws != null);
        String token = SpManger.INSTANCE.getToken();
        until(() -> WsManager.ws != null);

        PhoneCodeLoginActivity screen = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup().get();
        String phone = "13800001234";
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.get_phone_code).performClick();
        until(() -> server.lastCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText(server.lastCode(phone));
        TextView login = screen.findViewById(R.id.tv_login);
        assertTrue("a full code enables the login", login.isSelected());
        // clickNoRepeat drops a tap within 300 ms of the last one by the wall clock, which Robolectric's clock doesn't move.
        Thread.sleep(500);
        login.performClick();
        until(screen::isFinishing);

        assertNull("the server took the code", server.lastCode(phone));
        assertEquals("the app keeps its user's token", token, SpManger.INSTANCE.getToken());
        int user = server.userOf(token);
        assertTrue("the phone is the user's", Pattern.compile("(?m)^" + user + " .* phone=" + phone + " ").matcher(server.command("users")).find());
        Intent reload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the app restarts at its home", MainActivity.class.getName(), reload.getComponent().getClassName());
    }

    /** With the agreement box unticked, 登录 asks for the agreement; agreeing there logs in with the typed code. */
    @Test
    public void agreeingInTheDialogLogsIn() throws Exception {
        SportsServer server = StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> server.userOf(SpManger.INSTANCE.getToken()) > 0);

        PhoneCodeLoginActivity screen = Robolectric.buildActivity(PhoneCodeLoginActivity.class).setup().get();
        String phone = "13800005678";
        CheckBox agree = screen.findViewById(R.id.checkbox);
        agree.setChecked(true);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.get_phone_code).performClick();
        until(() -> server.lastCode(phone) != null);
        String code = server.lastCode(phone);
        agree.setChecked(false);
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText(code);
        Thread.sleep(500);
        screen.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View agreeInDialog = null; // the home may have opened its own dialogs meanwhile
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(R.id.remind) != null) agreeInDialog = dialog.findViewById(R.id.right);
        agreeInDialog.performClick();
        until(screen::isFinishing);

        assertTrue("agreeing ticks the box", agree.isChecked());
        assertTrue("and logs in", screen.isFinishing());
        assertNull("with the code sent before", server.lastCode(phone));
    }

    /** A number pasted with spaces loses them, and the cleaned 11 digits let the code be asked for (V2 login, V1 phone change). */
    @Test
    public void aNumberPastedWithSpacesCanAskForACode() throws Exception {
        StandIn.server();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
        Activity v2 = Robolectric.buildActivity(com.evtanix.sports.ui.main.mine.PhoneCodeLoginActivity.class).setup().get();
        Activity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        for (Activity screen : new Activity[] {v2, change}) {
            EditText number = screen.findViewById(R.id.et_phone);
            number.setText("138 0000 1234");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("13800001234", number.getText().toString());
            assertTrue(screen.getLocalClassName() + ": the code button takes the cleaned number", screen.findViewById(R.id.get_phone_code).isEnabled());
        }
    }
}
