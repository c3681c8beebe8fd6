/*
 * Static helpers for the screen tests. open builds an activity through Robolectric's full setup.
 * started takes the next intent an activity launched and asserts its class, and follow opens that
 * intent. tap finds a view by its shown text and clicks it, then runs the main-thread work already
 * due. Each started call consumes one queued intent, so callers check launches once each, in the
 * order they happened. answerQuiz builds on tap and started to run a quiz through to its result.
 */
package com.lormevel.librarymcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Test helper: opens screens as the app starts them and taps what a user sees. */
public final class Screens {
    /**
     * Only static helpers, so no instances.
     */
    private Screens() {
    }

    /** Opens the activity that an intent names, with that intent. */
    public static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup moves the activity through create, start and resume and makes it visible, so
            // its views exist before a test taps them. A missing class becomes an AssertionError,
            // so the test fails instead of erroring.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type) {
        // An explicit intent for the class in the test application, with no extras.
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity that from started, checked to be of the expected class. */
    public static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call sees
        // the following launch or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the next activity that from started, checked to be of the expected class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(started(from, expected));
    }

    /** Taps the view that shows text, through its onClick attribute or its listener. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // performClick runs the view's onClick attribute or its listener. Idling for zero time
        // then runs posted work that is already due, such as view updates.
        view.performClick();
        idle(Duration.ZERO);
    }

    /** The view whose text, or else whose description, is text. */
    public static View find(View root, String text) {
        // A TextView is matched only by its text and any other view by its content description, so
        // image buttons are found by description. The search is depth-first and returns the first
        // match in child order.
        CharSequence shown = root instanceof TextView
                ? ((TextView) root).getText() : root.getContentDescription();
        if (shown != null && text.contentEquals(shown)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers a running quiz from the question on screen to its end, questions before number
     * `right` rightly and the rest with their first wrong choice, and returns the intent of the
     * result screen it starts.
     */
    public static Intent answerQuiz(Activity quiz, int right) {
        java.util.List<String> answers = quiz.getIntent().getStringArrayListExtra("A");
        TextView number = quiz.findViewById(R.id.q_num);
        // Starts at the number before the colon minus one, so a label of "3:20" resumes at index
        // 2.
        for (int q = Integer.parseInt(number.getText().toString().split(":")[0]) - 1; q < answers.size(); q++) {
            String pick = answers.get(q);
            // For q < right the loop never runs and the answer itself is picked. Otherwise it
            // tries the lists "1", "2" and so on until a choice differs from the answer.
            for (int n = 1; q >= right && pick.equals(answers.get(q)); n++) {
                pick = quiz.getIntent().getStringArrayListExtra("" + n).get(q);
            }
            tap(quiz, pick);
            // Idling one second lets delayed work, such as moving to the next question, run before
            // the next pick.
            idle(Duration.ofSeconds(1));
        }
        // After the last answer the quiz must have started the result screen.
        return started(quiz, com.lormevel.librarymcqs.Constants.Result_MCQS.class);
    }

    /** Runs what the main thread has due within the given time. */
    public static void idle(Duration time) {
        // idleFor advances the paused main looper's clock by the given time and runs every task
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
