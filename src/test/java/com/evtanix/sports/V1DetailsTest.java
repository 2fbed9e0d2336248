package com.evtanix.sports;

import static com.evtanix.sports.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.BasketballTeamInfoActivity;
import com.evtanix.sports.ui.home.activity.FootballMatchDetailsActivity;
import com.evtanix.sports.ui.home.activity.FootballTeamInfoActivity;
import com.evtanix.sports.ui.home.activity.notes.AllNotesActivity;
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballConfigurationTagsActivity;
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballNotesDetailsActivity;
import com.evtanix.sports.ui.home.activity.notes.basketball.fragment.BasketballAllNotesFragment;
import com.evtanix.sports.ui.home.activity.notes.football.FootballConfigurationTagsActivity;
import com.evtanix.sports.ui.home.activity.notes.football.FootballNotesDetailsActivity;
import com.evtanix.sports.ui.home.activity.notes.football.fragment.FootballAllNotesFragment;
import com.evtanix.sports.ui.home.fragment.basketball.details.BasketballTeamInfoFragment;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The team pages and the notes details, reached from a loaded match and from the saved notes as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class V1DetailsTest {

    @Before
    public void start() {
        // The returned server is not kept here; these tests check only what the screens show.
        StandIn.server();
        // Runs the androidx.startup provider so the app's startup initializers have run before any
        // Activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtanix.sports.androidx-startup");
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass sets the component on the caller's intent and returns it, and setup() takes the
        // Activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** A user's tap, a moment after the last one (the app ignores taps less than 300 ms apart, by the wall clock). */
    private static void tap(View view) throws InterruptedException {
        // The real sleep is what moves the wall clock that the tap guard reads; idling the looper
        // alone would leave it where it was.
        Thread.sleep(400);
        // Runs pending main-thread work first, such as server answers and delayed posts, so the
        // view tapped is in its loaded state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs what the click posted, so the caller sees its effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next Activity the app started of the given class, opened with the app's intent. */
    private static <T extends Activity> T next(Class<T> cls) {
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so intents of other classes
        // passed over here are gone for later calls.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Fails the test once no started intents remain.
            assertNotNull(cls.getSimpleName() + " was not started", intent);
        } while (!cls.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the match, taps a team, and checks the team page the app opens shows that team and loads its tabs. */
    private static void teamPage(Class<? extends Activity> match, String matchId, int team, int name,
            Class<? extends Activity> page) throws Exception {
        Activity details = open(match, new Intent().putExtra("match_id", matchId));
        // The host team's name is filled only once the match's data has loaded, so taps before
        // this point would hit an empty page.
        until(() -> !text(details, R.id.tv_host_team_name).isEmpty());
        tap(details.findViewById(team));
        Activity teamPage = next(page);
        // The name id must be the label of the tapped team, since the team page has to show the
        // same name.
        assertEquals(text(details, name), text(teamPage, R.id.tv_teamName));
        ViewPager2 tabs = teamPage.findViewById(R.id.view_page2);
        until(() -> tabs.getAdapter() != null);
        assertTrue("the team's tabs load", tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
    }

    @Test
    public void teamPagesOpenFromTheMatchDetails() throws Exception {
        // Football match 1004 is reached through its host team, and basketball match 2002 below
        // through its visiting team, so both sides get tapped.
        teamPage(FootballMatchDetailsActivity.class, "1004", R.id.iv_host_team, R.id.tv_host_team_name,
                FootballTeamInfoActivity.class);
        teamPage(BasketballMatchDetailsActivity.class, "2002", R.id.iv_visiting_team, R.id.tv_visiting_team_name,
                BasketballTeamInfoActivity.class);
    }

    @Test
    public void teamScheduleTakesTheShownYearAfterTheTeamPageIsRecreated() throws Exception {
        Activity details = open(BasketballMatchDetailsActivity.class, new Intent().putExtra("match_id", "2002"));
        until(() -> !text(details, R.id.tv_host_team_name).isEmpty());
        tap(details.findViewById(R.id.iv_visiting_team));
        // Builds the team page from the next started intent directly and keeps the
        // ActivityController, which next() would not return, so recreate() can be called on it.
        ActivityController<BasketballTeamInfoActivity> team = Robolectric.buildActivity(BasketballTeamInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        until(() -> ((ViewPager2) team.get().findViewById(R.id.view_page2)).getAdapter() != null);
        // recreate() destroys the Activity and builds a new one, so the Activity has to be fetched
        // again through team.get() on the next line.
        team.recreate(); // a turn of the phone
        FragmentActivity page = team.get();
        until(() -> ((ViewPager2) page.findViewById(R.id.view_page2)).getAdapter() != null);
        ArrayList<View> titles = new ArrayList<>();
        // Looks up the 赛程 tab by its text inside the indicator; get(0) needs at least one match.
        page.findViewById(R.id.indicator).findViewsWithText(titles, "赛程", View.FIND_VIEWS_WITH_TEXT);
        tap(titles.get(0)); // the schedule, which takes the year shown beside the tabs
        // Picks the resumed BasketballTeamInfoFragment, the one on screen, in case the recreated
        // manager holds more than one.
        WebView shown = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasketballTeamInfoFragment && f.isResumed()).findFirst().get().requireView().findViewById(R.id.webView);
        // The loaded URL must end with year= followed by the text of ll_date, so the schedule uses
        // the year the page shows.
        assertTrue(shadowOf(shown).getLastLoadedUrl(), shadowOf(shown).getLastLoadedUrl().endsWith("year=" + text(page, R.id.ll_date)));
    }

    /** Saves a note on the match's tag screen as a user does, then opens it from the list of all notes by its tab. */
    private static void noteDetails(Class<? extends Activity> tags, int matchId, String note,
            Class<? extends Fragment> list, String tab, Class<? extends Activity> details) throws Exception {
        // The tag screens take matchId as an int extra, while the match details above take
        // match_id as a string.
        Activity tagScreen = open(tags, new Intent().putExtra("matchId", matchId));
        until(() -> !text(tagScreen, R.id.tv_homeTeamName).isEmpty());
        ((EditText) tagScreen.findViewById(R.id.et_notesContent)).setText(note);
        tap(tagScreen.findViewById(R.id.tv_saveNotes));
        // Takes the details screen that saving opens off the queue, so the next(details) after the
        // row tap can only match the screen the list opens.
        next(details);

        // The type extra is the details class's simple name.
        FragmentActivity all = open(AllNotesActivity.class, new Intent().putExtra("type", details.getSimpleName()).putExtra("matchId", matchId));
        ArrayList<View> titles = new ArrayList<>();
        all.findViewById(R.id.indicator).findViewsWithText(titles, tab, View.FIND_VIEWS_WITH_TEXT);
        tap(titles.get(0));
        Fragment fragment = all.getSupportFragmentManager().getFragments().stream().filter(list::isInstance).findFirst().get();
        RecyclerView notes = fragment.requireView().findViewById(R.id.rv_notesList);
        // Waits for data and also for a laid-out view holder at position 0, because the tap needs
        // a row view, not just data.
        until(() -> !((BaseQuickAdapter<?, ?>) notes.getAdapter()).getData().isEmpty()
                && notes.findViewHolderForAdapterPosition(0) != null);
        tap(notes.findViewHolderForAdapterPosition(0).itemView);
        Activity shown = next(details);
        until(() -> ((RecyclerView) shown.findViewById(R.id.rv_notesList)).getChildCount() > 0);
        RecyclerView shownNotes = shown.findViewById(R.id.rv_notesList);
        // The first shown note has to carry exactly the text saved on the tag screen.
        assertEquals(note, ((TextView) shownNotes.getChildAt(0).findViewById(R.id.tv_notesContent)).getText().toString());
    }

    @Test
    public void notesDetailsOpenFromAllNotes() throws Exception {
        noteDetails(FootballConfigurationTagsActivity.class, 1004, "主队控球占优", FootballAllNotesFragment.class, "足球",
                FootballNotesDetailsActivity.class);
        noteDetails(BasketballConfigurationTagsActivity.class, 2002, "看好客队外线", BasketballAllNotesFragment.class, "篮球",
                BasketballNotesDetailsActivity.class);
    }

    /** Saves a note tagged away win and big goal instead of the default, reopens the match's tag screen, and checks it shows those two selected. */
    private static void tagsReopen(Class<? extends Activity> tags, int matchId, int... tagViews) throws Exception {
        Activity tagScreen = open(tags, new Intent().putExtra("matchId", matchId));
        until(() -> !text(tagScreen, R.id.tv_homeTeamName).isEmpty());
        // After these three taps only away win and big goal may be selected; the loop below
        // expects home win unselected.
        tap(tagScreen.findViewById(R.id.tv_homeWin));
        tap(tagScreen.findViewById(R.id.tv_awayWin));
        tap(tagScreen.findViewById(R.id.tv_bigGoal));
        tap(tagScreen.findViewById(R.id.tv_saveNotes));
        // A fresh tag screen for the same match, so its selection can only come from the saved
        // note.
        Activity reopened = open(tags, new Intent().putExtra("matchId", matchId));
        for (int id : tagViews) {
            // The failure message is the tag's own text, and a tag's expected state is selected
            // only for tv_awayWin and tv_bigGoal.
            assertEquals(text(reopened, id), id == R.id.tv_awayWin || id == R.id.tv_bigGoal, reopened.findViewById(id).isSelected());
        }
        // The count shown must agree with the two selected tags.
        assertEquals("2", text(reopened, R.id.tv_tagCount));
    }

    @Test
    public void tagScreenReopensWithTheSavedTags() throws Exception {
        // Football passes its ten tag views, and basketball below passes six, so every tag a
        // screen has is checked.
        tagsReopen(FootballConfigurationTagsActivity.class, 1004, R.id.tv_homeWin, R.id.tv_draw, R.id.tv_awayWin,
                R.id.tv_handicapWin, R.id.tv_handicapDraw, R.id.tv_handicapLoss, R.id.tv_bigGoal, R.id.tv_smallGoal,
                R.id.tv_bigCorner, R.id.tv_smallCorner);
        tagsReopen(BasketballConfigurationTagsActivity.class, 2002, R.id.tv_homeWin, R.id.tv_awayWin,
                R.id.tv_handicapWin, R.id.tv_handicapLoss, R.id.tv_bigGoal, R.id.tv_smallGoal);
    }
}
