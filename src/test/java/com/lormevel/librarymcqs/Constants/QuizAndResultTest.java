/*
 * Robolectric tests that act only through the Screens helpers: opening a screen, tapping a view by
 * its label, following the screen a tap starts, answering a quiz with a given number right, and
 * idling the main looper. setQuiz reaches Quiz_Mcqs through Part 2's set 3 and the SET1 start-quiz
 * item, so the checked intents carry whatever those screens put in. answerQuiz(quiz, n) is
 * expected to answer the first n questions right and the rest wrong, and it yields the intent sent
 * to Result_MCQS. The tests cover pick marking, the extras sent to the result, the rating bands,
 * the answer list, revision quizzes, and where Main menu and Back lead.
 */
package com.lormevel.librarymcqs.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lormevel.librarymcqs.Main_LibraryMcqsParts;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_2;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_4;
import com.lormevel.librarymcqs.PastPaperFragment.MainActivity_PastPapers_with_Fragment;
import com.lormevel.librarymcqs.R;
import com.lormevel.librarymcqs.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The quiz, the result screen and the answers and revision screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class QuizAndResultTest {

    /** The set quiz of Part 2's set 3, started from the study screen as a user starts it. */
    private static Quiz_Mcqs setQuiz() {
        Activity part = Screens.open(Main_Part_2.class);
        Screens.tap(part, "Set 3");
        SET1 set = Screens.follow(part, SET1.class);
        // The set screen's start-quiz item launches the quiz, so the quiz intent is built by SET1,
        // not by the test.
        shadowOf(set).clickMenuItem(R.id.action_startquiz);
        return Screens.follow(set, Quiz_Mcqs.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds a result intent directly, with wrong equal to size minus score, so ratings can be
     * checked without running a quiz.
     */
    private static Intent result(int score, int size) {
        return new Intent(RuntimeEnvironment.getApplication(), Result_MCQS.class)
                .putExtra("score", score).putExtra("wrong", size - score).putExtra("size", size);
    }

    @Test
    public void aPickIsMarkedOnceAndTheNextQuestionSlidesIn() {
        Quiz_Mcqs quiz = setQuiz();
        assertEquals("Set 3: Part 2", quiz.getSupportActionBar().getTitle());
        // The 1:12 counter shows the quiz received set 3's twelve questions.
        assertEquals("1:12", text(quiz, R.id.q_num));
        String question = text(quiz, R.id.question);
        String answer = quiz.getIntent().getStringArrayListExtra("A").get(0);
        // Picks a wrong choice number: choice 1, or choice 2 when choice 1 holds the answer. This
        // relies on the first two choices of question 0 differing.
        int wrong = quiz.getIntent().getStringArrayListExtra("1").get(0).equals(answer) ? 2 : 1;
        Screens.tap(quiz, quiz.getIntent().getStringArrayListExtra("" + wrong).get(0));
        // The tap on the right answer comes before the delay ends, so pick must ignore it.
        Screens.tap(quiz, answer);
        int[] ids = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};
        assertEquals(R.drawable.false_button_shape,
                shadowOf(quiz.findViewById(ids[wrong - 1]).getBackground()).getCreatedFromResId());
        for (int n = 0; n < 4; n++) {
            TextView choice = quiz.findViewById(ids[n]);
            if (choice.getText().toString().equals(answer)) {
                assertEquals(R.drawable.true_buttonshape, shadowOf(choice.getBackground()).getCreatedFromResId());
            }
        }
        // The question must not change until the looper runs past NEXT_DELAY_MS, which is 800 ms;
        // one second of idling covers it.
        assertEquals(question, text(quiz, R.id.question));
        Screens.idle(Duration.ofSeconds(1));
        assertEquals("2:12", text(quiz, R.id.q_num));
        // After the advance, the button marked wrong is back to the normal shape.
        assertEquals(R.drawable.normal_button_shape,
                shadowOf(quiz.findViewById(ids[wrong - 1]).getBackground()).getCreatedFromResId());
        // The second tap on the first question was not recorded: it stays a wrong answer.
        Intent result = Screens.answerQuiz(quiz, 0);
        assertEquals(0, result.getIntExtra("score", -1));
    }

    @Test
    public void quizEndsInResultWithScoreWrongCountRatingAndItsLists() {
        Quiz_Mcqs quiz = setQuiz();
        Intent sent = quiz.getIntent();
        // Nine of twelve right gives score 9 and wrong 3, and the list checks below expect indices
        // 9 to 11 to be the wrong ones.
        Intent result = Screens.answerQuiz(quiz, 9);
        assertEquals(9, result.getIntExtra("score", -1));
        assertEquals(3, result.getIntExtra("wrong", -1));
        assertEquals(12, result.getIntExtra("size", -1));
        assertEquals("Set 3: Part 2", result.getStringExtra("TIT"));
        // The calling codes the quiz received must reach the result unchanged, under both
        // spellings of the calling_activity key.
        assertEquals(5001, result.getIntExtra("calling_activity", 0));
        assertEquals(5001, result.getIntExtra("calling-activity", 0));
        assertEquals(1002, result.getIntExtra("calling_activity_main", 0));
        String[] keys = {"Q", "1", "2", "3", "4", "A"};
        String[] wrongKeys = {"RQ", "R1", "R2", "R3", "R4", "RA"};
        String[] rightKeys = {"Q_right", "R1_right", "R2_right", "R3_right", "R4_right", "RA_right"};
        for (int k = 0; k < keys.length; k++) {
            List<String> all = sent.getStringArrayListExtra(keys[k]);
            assertEquals(all, result.getStringArrayListExtra(keys[k]));
            // subList(9, 12) is the wrong split and subList(0, 9) the right split, matching
            // wrongList [9, 10, 11].
            assertEquals(all.subList(9, 12), result.getStringArrayListExtra(wrongKeys[k]));
            assertEquals(all.subList(0, 9), result.getStringArrayListExtra(rightKeys[k]));
            assertEquals(sent.getStringArrayListExtra("m" + keys[k]), result.getStringArrayListExtra("m" + keys[k]));
        }
        assertEquals(List.of(9, 10, 11), result.getIntegerArrayListExtra("wrongList"));
        List<String> picked = result.getStringArrayListExtra("Y");
        // The first nine picks were right, so their texts equal the first nine answers.
        assertEquals(sent.getStringArrayListExtra("A").subList(0, 9), picked.subList(0, 9));
        for (int q = 0; q < 12; q++) {
            int choice = result.getIntegerArrayListExtra("myList").get(q);
            // myList holds one-based choice numbers, so each picked text must sit in the choice
            // list named by that number, at the same question index.
            assertEquals(picked.get(q), sent.getStringArrayListExtra("" + choice).get(q));
        }

        Result_MCQS screen = Screens.open(result);
        assertEquals("Result: Set 3: Part 2", screen.getSupportActionBar().getTitle());
        assertEquals("9", text(screen, R.id.score));
        assertEquals("3", text(screen, R.id.wrong));
        // 9 of 12 is 75 percent, which must rate Very Good.
        assertEquals("Very Good", text(screen, R.id.rating));
    }

    @Test
    public void ratingFollowsThePercentageBands() {
        // Each pair is score and size; 33, 50, 70, 85 and 90 percent must map to the five ratings
        // in order.
        int[][] scores = {{1, 3}, {1, 2}, {7, 10}, {17, 20}, {18, 20}};
        String[] ratings = {"Poor", "Not Bad", "Good", "Very Good", "Excellent"};
        for (int i = 0; i < scores.length; i++) {
            Activity screen = Screens.open(result(scores[i][0], scores[i][1]));
            assertEquals(ratings[i], text(screen, R.id.rating));
        }
    }

    @Test
    public void answersOpenAfterTheAdWithEachQuestionItsAnswerAndThePick() {
        Quiz_Mcqs quiz = setQuiz();
        Intent sent = quiz.getIntent();
        // Ten of twelve right, so rows 0 to 9 must be black and rows 10 and 11 red.
        Result_MCQS result = Screens.open(Screens.answerQuiz(quiz, 10));
        Screens.tap(result, "Answers");
        AnswerActivity answers = Screens.follow(result, AnswerActivity.class);
        assertEquals("Set 3: Part 2", answers.getSupportActionBar().getTitle());
        ListView list = answers.findViewById(R.id.list);
        assertEquals(12, list.getAdapter().getCount());
        List<String> picked = answers.getIntent().getStringArrayListExtra("Y");
        for (int q = 0; q < 12; q++) {
            // getView is called with a null convertView, so each row is built fresh rather than
            // recycled.
            TextView row = (TextView) list.getAdapter().getView(q, null, list);
            assertEquals((q + 1) + ". " + sent.getStringArrayListExtra("Q").get(q)
                    + "\nAnswer: " + sent.getStringArrayListExtra("A").get(q)
                    + "\nYour answer (" + answers.getIntent().getIntegerArrayListExtra("myList").get(q)
                    + "): " + picked.get(q), row.getText().toString());
            assertEquals(answers.getResources().getColor(q < 10 ? R.color.black : R.color.wrong_answer),
                    row.getCurrentTextColor());
        }
    }

    @Test
    public void reviseOpensJustTheWrongOrRightQuestionsAndToastsWhenThereAreNone() {
        Quiz_Mcqs quiz = setQuiz();
        List<String> questions = quiz.getIntent().getStringArrayListExtra("Q");
        // Eight of twelve right: the incorrect revision must get questions 8 to 11 and the correct
        // one questions 0 to 7, with answers split the same way.
        Result_MCQS result = Screens.open(Screens.answerQuiz(quiz, 8));
        Screens.tap(result, "Revise incorrect attempts");
        Intent wrong = Screens.started(result, Rev_MCQS.class);
        assertEquals("Revise incorrect attempts", wrong.getStringExtra("TIT"));
        assertEquals(questions.subList(8, 12), wrong.getStringArrayListExtra("Q"));
        Screens.tap(result, "Revise correct attempts");
        Intent right = Screens.started(result, Rev_MCQS.class);
        assertEquals("Revise Correct attempts", right.getStringExtra("TIT"));
        assertEquals(questions.subList(0, 8), right.getStringArrayListExtra("Q"));
        assertEquals(quiz.getIntent().getStringArrayListExtra("A").subList(0, 8), right.getStringArrayListExtra("A"));

        // The revision runs as a quiz of its own and ends in its own result.
        Activity revision = Screens.open(right);
        // The revision screen reads the right split under the plain keys, so its counter shows 8
        // questions.
        assertEquals("1:8", text(revision, R.id.q_num));
        // Answering all 8 right leaves no incorrect attempts, so that button must only toast and
        // start nothing.
        Result_MCQS allRight = Screens.open(Screens.answerQuiz(revision, 8));
        assertEquals("8", text(allRight, R.id.score));
        Screens.tap(allRight, "Revise incorrect attempts");
        assertEquals("Incorrect attempts Not found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(allRight).getNextStartedActivity());

        // The incorrect revision of 4 questions is answered with none right, which leaves no
        // correct attempts.
        Result_MCQS allWrong = Screens.open(Screens.answerQuiz(Screens.open(wrong), 0));
        Screens.tap(allWrong, "Revise correct attempts");
        assertEquals("Correct attempts Not found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(allWrong).getNextStartedActivity());
    }

    @Test
    public void mainMenuAndBackLandWhereTheCodesSay() {
        // A part's master quiz: both lead back to the part.
        Activity part = Screens.open(Main_Part_4.class);
        // The part's own Quiz button starts its master quiz directly, without a set screen.
        Screens.tap(part, "Quiz");
        Intent partResult = Screens.answerQuiz(Screens.follow(part, Quiz_Mcqs.class), 5);
        Activity result = Screens.open(partResult);
        Screens.tap(result, "Main menu");
        Screens.started(result, Main_Part_4.class);
        // A second result screen is opened from the same intent so Back can be checked on its own.
        result = Screens.open(partResult);
        result.onBackPressed();
        // The ad shows first; the screen goes back and finishes once it is closed.
        assertFalse(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
        // Idling runs the pending ad close, after which Back must start the part and finish the
        // result.
        Screens.idle(Duration.ZERO);
        Screens.started(result, Main_Part_4.class);
        assertTrue(result.isFinishing());

        // A set quiz: Back reopens the set with its codes, and a second quiz from it still
        // leads the main-menu button to the set's part.
        result = Screens.open(Screens.answerQuiz(setQuiz(), 5));
        result.onBackPressed();
        Screens.idle(Duration.ZERO);
        SET1 set = Screens.follow(result, SET1.class);
        // Back from a set quiz's result reopens SET1 with the same calling codes, starting again
        // at the first of its 30 questions.
        assertEquals(5001, set.getIntent().getIntExtra("calling_activity", 0));
        assertEquals(1002, set.getIntent().getIntExtra("calling_activity_main", 0));
        assertEquals("1:30", text(set, R.id.q_num));
        shadowOf(set).clickMenuItem(R.id.action_startquiz);
        result = Screens.open(Screens.answerQuiz(Screens.follow(set, Quiz_Mcqs.class), 5));
        Screens.tap(result, "Main menu");
        // A second quiz from the reopened set still leads to Main_Part_2, so the codes survive the
        // round trip.
        Screens.started(result, Main_Part_2.class);

        // A set of past paper 1 in the host: the main-menu button returns to the host.
        Activity host = Screens.open(MainActivity_PastPapers_with_Fragment.class);
        // Set 2 here belongs to paper 1, which the host shows first.
        Screens.tap(host, "Set 2");
        set = Screens.follow(host, SET1.class);
        shadowOf(set).clickMenuItem(R.id.action_startquiz);
        result = Screens.open(Screens.answerQuiz(Screens.follow(set, Quiz_Mcqs.class), 5));
        Screens.tap(result, "Main menu");
        Screens.started(result, MainActivity_PastPapers_with_Fragment.class);

        // A revision carries no codes: both go to the parts menu.
        Screens.tap(result, "Revise incorrect attempts");
        // A revision answered with one right ends in a result that carries no calling codes, so
        // both Main menu and Back must fall through to the parts menu.
        Intent revisionResult = Screens.answerQuiz(Screens.follow(result, Rev_MCQS.class), 1);
        result = Screens.open(revisionResult);
        Screens.tap(result, "Main menu");
        Screens.started(result, Main_LibraryMcqsParts.class);
        result = Screens.open(revisionResult);
        result.onBackPressed();
        Screens.idle(Duration.ZERO);
        Screens.started(result, Main_LibraryMcqsParts.class);
    }
}
