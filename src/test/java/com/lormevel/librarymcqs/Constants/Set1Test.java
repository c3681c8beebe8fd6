/*
 * Drives the set study screen under Robolectric, reaching it as a user does: it opens Part 2, taps
 * Set 3 and opens the intent that tap started. Helpers read the question label and text, the
 * drawable resource a view was built from, and the "save" preferences the screen writes. Other
 * helpers fake a horizontal swipe and drive the go-to dialog. Each test opens a fresh screen,
 * since Robolectric gives every test a new application with empty preferences and database. The
 * tests then check answer marking, wrapping navigation, bookmarks, sound, the saved position,
 * share and report intents, and the quiz intents built from the set.
 */
package com.lormevel.librarymcqs.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormevel.librarymcqs.DatabaseHandler;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_2;
import com.lormevel.librarymcqs.PastPaperFragment.MainActivity_PastPapers_with_Fragment;
import com.lormevel.librarymcqs.R;
import com.lormevel.librarymcqs.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The study screen, opened as Part 2 opens its set 3 (Questions_1 entries 330 to 359). */
@RunWith(RobolectricTestRunner.class)
public class Set1Test {

    /**
     * Returns the intent rather than the activity, so a test can open it twice or hand it to its
     * own controller. started() also asserts that the tap launched SET1 and not some other screen.
     */
    private static Intent setIntent() {
        Activity part = Screens.open(Main_Part_2.class);
        Screens.tap(part, "Set 3");
        return Screens.started(part, SET1.class);
    }

    private static SET1 openSet() {
        return Screens.open(setIntent());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Question n of the set is bank entry 329 + n, and the label reads "n:30". For example, 1
     * gives "1:30" with entry 330, and 30 gives "30:30" with entry 359.
     */
    private static void assertShows(SET1 set, int number) {
        assertEquals(number + ":30", text(set, R.id.q_num));
        assertEquals("Questions_1, question " + (329 + number), text(set, R.id.question));
    }

    /**
     * An ImageView is judged by its image drawable and any other view by its background. The
     * shadow records the resource id the drawable was inflated from, so the result compares
     * directly with R.drawable constants.
     */
    private static int drawn(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable()
                : view.getBackground()).getCreatedFromResId();
    }

    /**
     * The same preferences file the screen writes, read back after an action to see what it
     * stored.
     */
    private static SharedPreferences save() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
    }

    /**
     * Sends down, move and up at a fixed y of 300, 10 ms apart. When fromX is larger than toX the
     * drag is leftward, which the tests expect to move forward; the reverse drag moves back.
     * Idling afterwards applies the move before the caller asserts.
     */
    private static void swipe(SET1 set, float fromX, float toX) {
        View scroll = set.findViewById(R.id.scw);
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
        Screens.idle(java.time.Duration.ZERO);
    }

    /**
     * Opens the go-to dialog through the settings menu item, types the entry into the first
     * EditText of the dialog's views, confirms it, then runs the due main-thread work.
     */
    private static void goTo(SET1 set, String entry) {
        shadowOf(set).clickMenuItem(R.id.action_settings);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(entry);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(java.time.Duration.ZERO);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition checks for a ViewGroup, so for a leaf view the body never runs and
        // the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheQuestionAndMarksARightAndAWrongPick() {
        SET1 set = openSet();
        assertShows(set, 1);
        assertEquals("Set 3: Part 2", set.getSupportActionBar().getTitle());
        // Entry 330's answer is its third choice.
        Screens.tap(set, "Option 1 of question 330");
        // A wrong pick gives choice 1 the false shape and also reveals choice 3 as the true one,
        // while untouched choice 2 stays normal.
        assertEquals(R.drawable.false_button_shape, drawn(set.findViewById(R.id.choice1)));
        assertEquals(R.drawable.true_buttonshape, drawn(set.findViewById(R.id.choice3)));
        assertEquals(R.drawable.normal_button_shape, drawn(set.findViewById(R.id.choice2)));

        // Moving on resets every choice to the normal shape. Entry 331's answer is its fourth
        // choice, so this right pick marks only choice 4.
        Screens.tap(set, "Next");
        assertEquals(R.drawable.normal_button_shape, drawn(set.findViewById(R.id.choice1)));
        Screens.tap(set, "Option 4 of question 331");
        assertEquals(R.drawable.true_buttonshape, drawn(set.findViewById(R.id.choice4)));
        assertEquals(R.drawable.normal_button_shape, drawn(set.findViewById(R.id.choice1)));
    }

    @Test
    public void nextPreviousAndSwipesMoveAndWrapAtBothEnds() {
        SET1 set = openSet();
        // From question 1, Previous wraps to 30, and Next from 30 wraps back to 1.
        Screens.tap(set, "Previous");
        assertShows(set, 30);
        Screens.tap(set, "Next");
        assertShows(set, 1);
        // The leftward drag from 400 to 50 moves forward to 2. The two rightward drags then go
        // back to 1 and wrap to 30.
        swipe(set, 400, 50);
        assertShows(set, 2);
        swipe(set, 50, 400);
        swipe(set, 50, 400);
        assertShows(set, 30);
        // Each move plays its own slide, not every slide played before.
        assertEquals(1, set.animatorSet.getChildAnimations().size());
    }

    @Test
    public void goToANumberAndBadEntriesKeepScreenLabelAndStarInStep() {
        SET1 set = openSet();
        // Question 7 is starred here so the next checks can show that the star follows the
        // question shown, not the last one starred.
        goTo(set, "7");
        assertShows(set, 7);
        Screens.tap(set, "Bookmarks");
        assertEquals(R.drawable.star1, drawn(set.findViewById(R.id.bookmark)));

        // A number above 30 shows a toast with the valid range. The screen lands on question 1
        // with its star empty, because only question 7 was starred.
        goTo(set, "31");
        assertEquals("Please Enter Question No 1 to 30 !", ShadowToast.getTextOfLatestToast());
        assertShows(set, 1);
        assertEquals(R.drawable.star0, drawn(set.findViewById(R.id.bookmark)));

        goTo(set, "7");
        // An empty entry also shows a toast and returns to question 1, not to question 7 shown
        // just before.
        goTo(set, "");
        assertEquals("You didn't chose any Question No:", ShadowToast.getTextOfLatestToast());
        assertShows(set, 1);
        assertEquals(R.drawable.star0, drawn(set.findViewById(R.id.bookmark)));
    }

    @Test
    public void bookmarkToggleStoresAndRemovesTheQuestionAndTheStarFollows() {
        SET1 set = openSet();
        // A second handler on the same application reads the database the screen writes.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Starring stores the question text as the only bookmark, because the database starts
        // empty in each test.
        Screens.tap(set, "Bookmarks");
        assertEquals(List.of("Questions_1, question 330"), db.getAll_Q());
        assertEquals(R.drawable.star1, drawn(set.findViewById(R.id.bookmark)));
        // The star follows the current question: it is empty on 331 and filled again on 330.
        Screens.tap(set, "Next");
        assertEquals(R.drawable.star0, drawn(set.findViewById(R.id.bookmark)));
        Screens.tap(set, "Previous");
        assertEquals(R.drawable.star1, drawn(set.findViewById(R.id.bookmark)));

        // The bookmark list shows one row made of the question, its four numbered options and the
        // answer, one per line.
        ListView list = Screens.open(Bookmarkactivity.class).findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Questions_1, question 330\n1. Option 1 of question 330\n2. Option 2 of question 330"
                        + "\n3. Option 3 of question 330\n4. Option 4 of question 330"
                        + "\nAnswer: Option 3 of question 330", list.getAdapter().getItem(0));

        // Tapping again on the starred question removes it from the database, and the star
        // empties.
        Screens.tap(set, "Bookmarks");
        assertTrue(db.getAll_Q().isEmpty());
        assertEquals(R.drawable.star0, drawn(set.findViewById(R.id.bookmark)));
    }

    @Test
    public void soundToggleStoresOnAndPicksPlayOnlyWhenItIsOn() {
        SET1 set = openSet();
        // The first tap stores ON as true and shows the on icon. After that, a right pick plays
        // the right sound and a wrong pick the wrong sound.
        Screens.tap(set, "Sound");
        assertTrue(save().getBoolean("ON", false));
        assertEquals(R.drawable.audio_on, drawn(set.findViewById(R.id.sound)));
        Screens.tap(set, "Option 3 of question 330");
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.sound_right));
        Screens.tap(set, "Option 1 of question 330");
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.sound_wrong));

        // The second tap stores false. clearPlayed forgets earlier plays, so the loop below sees
        // only the Next and pick that happen while sound is off.
        Screens.tap(set, "Sound");
        assertFalse(save().getBoolean("ON", true));
        assertEquals(R.drawable.audio_off, drawn(set.findViewById(R.id.sound)));
        shadowOf(SoundManager.soundPool).clearPlayed();
        Screens.tap(set, "Next");
        Screens.tap(set, "Option 1 of question 331");
        for (int sound : new int[]{R.raw.sound_next, R.raw.sound_right, R.raw.sound_wrong}) {
            assertFalse(shadowOf(SoundManager.soundPool).wasResourcePlayed(sound));
        }
    }

    @Test
    public void positionIsSavedUnderGetcoOnPauseAndBackAndReopened() {
        Intent intent = setIntent();
        ActivityController<SET1> controller = Robolectric.buildActivity(SET1.class, intent).setup();
        // Four Next taps leave the screen on question 5, whose zero-based index is 4.
        for (int i = 0; i < 4; i++) {
            Screens.tap(controller.get(), "Next");
        }
        // Ending the activity through its lifecycle stores that index under part2_3, the key Part
        // 2 gives its set 3.
        controller.pause().stop().destroy();
        assertEquals(4, save().getInt("part2_3", -1));

        // Reopening with the same intent resumes at question 5.
        SET1 set = Screens.open(intent);
        assertShows(set, 5);
        // After moving to 6 and pressing back, the stored index is 5 and the activity finishes.
        Screens.tap(set, "Next");
        set.onBackPressed();
        assertEquals(5, save().getInt("part2_3", -1));
        assertTrue(set.isFinishing());
    }

    @Test
    public void shareAndReportSendTheQuestion() {
        SET1 set = openSet();
        // The started intent carries the real send intent as its EXTRA_INTENT, so the payload is
        // read from there.
        shadowOf(set).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(set).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Question No:1\nQuestions_1, question 330\n1. Option 1 of question 330"
                        + "\n2. Option 2 of question 330\n3. Option 3 of question 330\n4. Option 4 of question 330",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The report intent goes to one address. Its text quotes the question and the first option
        // and ends with the answer.
        Screens.tap(set, "Report");
        Intent report = shadowOf(set).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, report.getAction());
        assertEquals("feedback@quizapp.example", report.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).contains(
                "Questions_1, question 330\n" + "Option 1 of question 330"));
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).endsWith("Answer: Option 3 of question 330"));
    }

    @Test
    public void startQuizAndTheQuizButtonAfterTheAdOpenTwelveQuestionsOfTheSet() throws Exception {
        SET1 set = openSet();
        Intent setIntent = set.getIntent();
        // The menu item and the Quiz button both start the quiz, and each launch is checked the
        // same way below.
        shadowOf(set).clickMenuItem(R.id.action_startquiz);
        Intent fromMenu = Screens.started(set, Quiz_Mcqs.class);
        Screens.tap(set, "Quiz");
        Intent fromButton = Screens.started(set, Quiz_Mcqs.class);
        for (Intent quiz : new Intent[]{fromMenu, fromButton}) {
            List<String> questions = quiz.getStringArrayListExtra("Q");
            List<String> all = setIntent.getStringArrayListExtra("mQ");
            // The quiz holds twelve distinct questions, and every one must appear in the set.
            assertEquals(12, new HashSet<>(questions).size());
            for (int i = 0; i < 12; i++) {
                // Each question's answer and second choice come from the same index of the set's
                // lists. This keeps question, answer and choice paired whatever order the quiz
                // uses.
                int at = all.indexOf(questions.get(i));
                assertTrue(at >= 0);
                assertEquals(setIntent.getStringArrayListExtra("mA").get(at), quiz.getStringArrayListExtra("A").get(i));
                assertEquals(setIntent.getStringArrayListExtra("m2").get(at), quiz.getStringArrayListExtra("2").get(i));
            }
            // The set's full lists go to the quiz unchanged.
            for (String key : new String[]{"mQ", "m1", "m2", "m3", "m4", "mA"}) {
                assertEquals(setIntent.getStringArrayListExtra(key), quiz.getStringArrayListExtra(key));
            }
            assertEquals("Set 3: Part 2", quiz.getStringExtra("TIT"));
            // 5001 and 1002 are the codes Part 2 sends when it opens this set.
            assertEquals(5001, quiz.getIntExtra("calling_activity", 0));
            assertEquals(1002, quiz.getIntExtra("calling_activity_main", 0));
        }

        // Set 24 of paper 1 holds 10 questions: its quiz takes them all. It is first built on
        // another thread, so that a quiz that can never be built fails here instead of hanging.
        Activity host = Screens.open(MainActivity_PastPapers_with_Fragment.class);
        Screens.tap(host, "Set 24");
        SET1 last = Screens.follow(host, SET1.class);
        // get throws TimeoutException after 10 seconds, so a build that never returns fails the
        // test instead of blocking it.
        Executors.newSingleThreadExecutor().submit(last::Build_Chapter_Quiz).get(10, TimeUnit.SECONDS);
        shadowOf(last).clickMenuItem(R.id.action_startquiz);
        // With only 10 questions, the quiz holds exactly the set's questions. They are compared as
        // sets because order is not checked.
        assertEquals(new HashSet<>(last.getIntent().getStringArrayListExtra("mQ")),
                new HashSet<>(Screens.started(last, Quiz_Mcqs.class).getStringArrayListExtra("Q")));
    }
}
