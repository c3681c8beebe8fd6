/*
 * Checks the launcher menu, the six part screens, the past-papers list, and the past-papers host
 * both plain and on its second tab. A shared table of screens is opened through open(), which taps
 * a tab label when a row names one. banks() rebuilds the joined question and answer lists a screen
 * slices from, so expected set contents come from the same bank classes the app uses. The tests
 * cover which activity each button starts and with what extras, progress bars derived from stored
 * positions and their reset, bookmark toasts before the database exists, and the return from a
 * quiz result.
 */
package com.lormevel.librarymcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lormevel.librarymcqs.Constants.Bookmarkactivity;
import com.lormevel.librarymcqs.Constants.Quiz_Mcqs;
import com.lormevel.librarymcqs.Constants.SET1;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_1;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_2;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_3;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_4;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_5;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_6;
import com.lormevel.librarymcqs.PastPaperFragment.MainActivity_PastPapers_with_Fragment;
import com.lormevel.librarymcqs.PastPapers.Main_PastPapers;
import com.lormevel.librarymcqs.PastPapers.Questions_Pastpapers;
import com.lormevel.librarymcqs.PastPapers.Questions_Pastpapers_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The parts menu, the part and past-paper list screens and the past-papers host. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndListScreensTest {
    private static final Class<MainActivity_PastPapers_with_Fragment> HOST =
            MainActivity_PastPapers_with_Fragment.class;

    /** Every list screen as the app shows it; a host row names the paper's tab, or none. */
    private static final Object[][] SCREENS = {
            {Main_Part_1.class, null}, {Main_Part_2.class, null}, {Main_Part_3.class, null},
            {Main_Part_4.class, null}, {Main_Part_5.class, null}, {Main_Part_6.class, null},
            {Main_PastPapers.class, null}, {HOST, null}, {HOST, "Past Paper 2"}};

    /**
     * Column 0 is the activity class and column 1 an optional tab label to tap after opening. The
     * cast is unchecked and holds because every row stores an Activity class.
     */
    private static Activity open(Object[] screen) {
        Activity activity = Screens.open((Class<? extends Activity>) screen[0]);
        if (screen[1] != null) {
            Screens.tap(activity, (String) screen[1]);
        }
        return activity;
    }

    private static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
    }

    /** The questions (0) and answers (1) of the banks laid end to end, as a screen lists them. */
    private static List<List<String>> banks(QuestionBank... banks) {
        // Arrays.asList fixes the outer list at two entries, while the inner ArrayLists still
        // grow. Questions go at index 0 and answers at index 1, aligned so that entry i's answer
        // sits at i in list 1.
        List<List<String>> lists = Arrays.asList(new ArrayList<>(), new ArrayList<>());
        for (QuestionBank bank : banks) {
            // Banks are appended in the order given. A range such as 690 to 720 for Part 3
            // therefore indexes Questions_1 and Questions_2 joined.
            for (int i = 0; i < bank.getQlib_size(); i++) {
                lists.get(0).add(bank.getQuestion(i));
                lists.get(1).add(bank.getCorrectAnswer(i));
            }
        }
        return lists;
    }

    @Test
    public void menuOpensEachOfItsScreens() {
        Context app = RuntimeEnvironment.getApplication();
        // Opens whatever activity the manifest launches, as the home screen would, and checks that
        // it is the parts menu.
        Activity menu = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(Main_LibraryMcqsParts.class, menu.getClass());
        assertEquals("Library MCQs", ((AppCompatActivity) menu).getSupportActionBar().getTitle());
        Object[][] buttons = {{"Part 1", Main_Part_1.class}, {"Part 2", Main_Part_2.class},
                {"Part 3", Main_Part_3.class}, {"Part 4", Main_Part_4.class},
                {"Part 5", Main_Part_5.class}, {"Part 6", Main_Part_6.class},
                {"Past Paper 1 & Past Paper 2", HOST}, {"Past Papers", Main_PastPapers.class}};
        // Each tap must start the expected class. follow() then opens that class, so its setup
        // must also run without error.
        for (Object[] button : buttons) {
            Screens.tap(menu, (String) button[0]);
            Screens.follow(menu, (Class<? extends Activity>) button[1]);
        }
    }

    @Test
    public void setButtonsOpenTheirSliceAndQuizzesDrawTwentyFromTheirRange() {
        QuestionBank q1 = new Questions_1(), q2 = new Questions_2();
        QuestionBank paper = new Questions_Pastpapers(), paper2 = new Questions_Pastpapers_2();
        // screen, set button, its title, the banks the screen lists, set range, getco, code the
        // set sends as calling_activity_main, quiz range, code the quiz sends
        Object[][] cases = {
                {SCREENS[0], "Set 9", "Set 9: Part 1", banks(q1), 240, 270, "part1_9", 1001, 0, 270, 1001},
                {SCREENS[1], "Set 3", "Set 3: Part 2", banks(q1), 330, 360, "part2_3", 1002, 270, 540, 1002},
                {SCREENS[2], "Set 6", "Set 6: Part 3", banks(q1, q2), 690, 720, "part3_6", 1003, 540, 810, 1003},
                {SCREENS[3], "Set 1", "Set 1: Part 4", banks(q2), 110, 140, "part4_1", 1004, 110, 380, 1004},
                {SCREENS[4], "Set 9", "Set 9: Part 5", banks(q2), 620, 650, "part5_9", 1005, 380, 650, 1005},
                {SCREENS[5], "Set 3", "Set 3: Part 6", banks(q2), 710, 728, "part6_3", 1006, 650, 728, 1006},
                {SCREENS[6], "Set 24", "Set 24: Past Papers", banks(paper), 690, 700, "prog_24", 34, 0, 270, 34},
                {SCREENS[6], "Set 32", "Set 32: Past Papers", banks(paper), 210, 240, "prog_32", 34, 0, 270, 34},
                {SCREENS[7], "Set 24", "Set 24: Past Paper 1", banks(paper), 690, 700, "prog_24", 36, 0, 270, 34},
                {SCREENS[8], "Set 18", "Set 18: Past Papers", banks(paper2), 510, 540, "ppaper2_18", 34, 0, 270, 34}};
        // subList ranges end before their second bound. For example, Part 2 Set 3 is 330 to 360,
        // which is 30 questions, while Past Papers Set 24 is 690 to 700, which is only 10.
        for (Object[] c : cases) {
            Activity screen = open((Object[]) c[0]);
            List<List<String>> bank = (List<List<String>>) c[3];
            int from = (Integer) c[4], to = (Integer) c[5];

            Screens.tap(screen, (String) c[1]);
            Intent set = Screens.started(screen, SET1.class);
            assertEquals(c[2], set.getStringExtra("TIT"));
            assertEquals(bank.get(0).subList(from, to), set.getStringArrayListExtra("mQ"));
            assertEquals(bank.get(1).subList(from, to), set.getStringArrayListExtra("mA"));
            // Opening a set stores its getco key, such as part2_3, which the set screen later uses
            // for its position.
            assertEquals(c[6], save().getString("getco", null));
            assertEquals(5001, set.getIntExtra("calling_activity", 0));
            // The host's Set 24 sends 36 while the plain list sends 34, although both of their
            // quizzes send 34.
            assertEquals(c[7], set.getIntExtra("calling_activity_main", 0));
            // Opens the set so the screen must build from these extras before the list's Quiz
            // button is tried.
            Screens.open(set);

            Screens.tap(screen, "Quiz");
            Intent quiz = Screens.started(screen, Quiz_Mcqs.class);
            // Quiz questions come from the part's quiz range; Part 4, for example, draws from
            // entries 110 to 380 of Questions_2.
            List<String> pool = bank.get(0).subList((Integer) c[8], (Integer) c[9]);
            List<String> questions = quiz.getStringArrayListExtra("Q");
            assertEquals(20, new HashSet<>(questions).size());
            for (int i = 0; i < questions.size(); i++) {
                // The first match in the joined list supplies the expected answer, so the answer
                // list must stay aligned with the question list.
                assertTrue(c[1] + ": " + questions.get(i), pool.contains(questions.get(i)));
                assertEquals(bank.get(1).get(bank.get(0).indexOf(questions.get(i))),
                        quiz.getStringArrayListExtra("A").get(i));
            }
            assertEquals("Quiz", quiz.getStringExtra("TIT"));
            assertEquals(c[10], quiz.getIntExtra("calling_activity", 0));
            assertEquals(c[10], quiz.getIntExtra("calling_activity_main", 0));
        }
    }

    @Test
    public void barsShowTheStoredPositionsAndResetClearsThem() {
        // screen, key prefix, the most each set stores: the last position of a set of 30 is 29
        Object[][] cases = {
                {SCREENS[0], "part1_", 9, 29}, {SCREENS[1], "part2_", 9, 29},
                {SCREENS[2], "part3_", 9, 29}, {SCREENS[3], "part4_", 9, 29},
                {SCREENS[4], "part5_", 9, 29}, {SCREENS[5], "part6_", 3, 17},
                {SCREENS[6], "prog_", 36, 9}, {SCREENS[7], "prog_", 24, 9},
                {SCREENS[8], "ppaper2_", 18, 29}};
        for (Object[] c : cases) {
            String prefix = (String) c[1];
            int sets = (Integer) c[2];
            SharedPreferences.Editor edit = save().edit();
            int total = 0;
            for (int n = 1; n <= sets; n++) {
                // Set 3 of part 6 holds 18 questions and set 24 of the papers 10; the rest 30.
                int last = n == sets && sets < 24 || n == 24 ? (Integer) c[3] : 29;
                edit.putInt(prefix + n, last);
                total += last;
            }
            // commit writes synchronously, so the screen opened next reads these values.
            edit.commit();
            Activity screen = open((Object[]) c[0]);
            for (int n = 1; n <= sets; n++) {
                assertEquals(prefix + n, save().getInt(prefix + n, -1), bar(screen, "progressBar" + n));
            }
            // The overall bar is the sum of the stored positions. For Part 6 that is 29 + 29 + 17
            // = 75.
            assertEquals(total, bar(screen, "progressBar"));

            // Reset zeroes every bar and removes each stored key, not merely setting it to 0.
            Screens.tap(screen, "Reset");
            assertEquals(0, bar(screen, "progressBar"));
            for (int n = 1; n <= sets; n++) {
                assertEquals(0, bar(screen, "progressBar" + n));
                assertFalse(save().contains(prefix + n));
            }
        }
    }

    /**
     * Looks the id up by name, so progressBar1 to progressBar36 need no R constants written out.
     */
    private static int bar(Activity screen, String id) {
        int resId = screen.getResources().getIdentifier(id, "id", screen.getPackageName());
        return ((ProgressBar) screen.findViewById(resId)).getProgress();
    }

    @Test
    public void bookmarksToastUntilTheDatabaseExistsThenOpenTheBookmarks() {
        // No set has been opened yet in this test, so every screen shows a toast and starts
        // nothing.
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            Screens.tap(activity, "Bookmarks");
            assertEquals("No BookMarks found!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Opening a set opens the bookmark database.
        Activity part = open(SCREENS[0]);
        Screens.tap(part, "Set 1");
        Screens.follow(part, SET1.class);
        // With the database now present, every screen opens the bookmark list instead.
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            Screens.tap(activity, "Bookmarks");
            Screens.follow(activity, Bookmarkactivity.class);
        }
    }

    @Test
    public void hostShowsPaperOneThenPaperTwoAndBackOnAMockResultReturnsToIt() {
        Activity host = Screens.open(HOST);
        assertEquals("Past Paper 1", ((AppCompatActivity) host).getSupportActionBar().getTitle());
        Screens.tap(host, "Past Paper 2");
        assertEquals("Past Paper 2", ((AppCompatActivity) host).getSupportActionBar().getTitle());

        // The Quiz button on the second tab starts a 20-question quiz. Passing 20 to answerQuiz
        // answers every question rightly.
        Screens.tap(host, "Quiz");
        Activity quiz = Screens.follow(host, Quiz_Mcqs.class);
        Activity result = Screens.open(Screens.answerQuiz(quiz, 20));
        // Back from the result screen must start the host again once the main thread has run.
        result.onBackPressed();
        Screens.idle(java.time.Duration.ZERO);
        Screens.started(result, HOST);
    }
}
