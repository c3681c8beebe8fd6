/*
 * onCreate reads Q, the four choice lists and A from the starting intent, all indexed by question,
 * and shows the question at mQuestionNumber on four buttons. A tap calls pick, which records the
 * pick, scores it by text, marks the buttons and posts the move to the next question. That posted
 * task is the only place mQuestionNumber changes, and picked.size() shows whether the current
 * question is already answered. Once the counter passes the last question, showResult packs the
 * score and all the lists into an intent and finishes this screen.
 */
package com.lormevel.librarymcqs.Constants;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormevel.librarymcqs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a quiz over the parallel lists Q, 1 to 4 and A, one question at a time. A pick is
 * recorded and marked right or wrong with the shapes SET1 uses, then the next question slides
 * in. After the last one Result_MCQS opens with the score and the lists it reads.
 */
public class Quiz_Mcqs extends AppCompatActivity {
    /** How long a marked pick stays on screen before the next question. */
    static final int NEXT_DELAY_MS = 800;
    /**
     * The three key arrays line up by index: the list read under KEYS[k] is passed on whole under
     * the same key and split under WRONG_KEYS[k] and RIGHT_KEYS[k].
     */
    private static final String[] KEYS = {"Q", "1", "2", "3", "4", "A"};
    private static final String[] WRONG_KEYS = {"RQ", "R1", "R2", "R3", "R4", "RA"};
    private static final String[] RIGHT_KEYS =
            {"Q_right", "R1_right", "R2_right", "R3_right", "R4_right", "RA_right"};

    List<String> Q, A;
    /**
     * options.get(n) is the choice list shown on button n, in the order of the keys "1" to "4".
     */
    List<List<String>> options = new ArrayList<>();
    private Button[] choices;
    private TextView mQuestionView, tx_mQnum;
    private LinearLayout linearLayout;
    private int mQuestionNumber = 0;
    private int score = 0;
    /** The picked answers in order, the picked choice numbers and the indices picked wrongly. */
    private final ArrayList<String> picked = new ArrayList<>();
    private final ArrayList<Integer> myList = new ArrayList<>();
    private final ArrayList<Integer> wrongList = new ArrayList<>();
    /**
     * Bound to the main looper so the delayed advance runs on the UI thread, where the views are
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("TIT"));
        Q = getIntent().getStringArrayListExtra("Q");
        A = getIntent().getStringArrayListExtra("A");
        // Each choice list must be at least as long as Q, because updateQuestion reads every list
        // at the current index.
        for (int n = 1; n <= 4; n++) {
            options.add(getIntent().getStringArrayListExtra("" + n));
        }
        mQuestionView = findViewById(R.id.question);
        tx_mQnum = findViewById(R.id.q_num);
        linearLayout = findViewById(R.id.linear);
        choices = new Button[]{findViewById(R.id.choice1), findViewById(R.id.choice2),
                findViewById(R.id.choice3), findViewById(R.id.choice4)};
        for (int n = 0; n < 4; n++) {
            // Copied into a final local so each listener keeps its own button index, 0 to 3.
            final int choice = n;
            choices[n].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(choice);
                }
            });
        }
        // Q must hold at least one question, since this call reads Q.get(0) at once.
        updateQuestion();
    }

    private void updateQuestion() {
        // The counter is zero-based but shown one-based, so the first of 12 questions reads
        // "1:12".
        tx_mQnum.setText((mQuestionNumber + 1) + ":" + Q.size());
        mQuestionView.setText(Q.get(mQuestionNumber));
        for (int n = 0; n < 4; n++) {
            choices[n].setText(options.get(n).get(mQuestionNumber));
            // Every button is reset to the normal shape and black text, which clears the marks
            // pick left on the previous question.
            choices[n].setBackgroundResource(R.drawable.normal_button_shape);
            choices[n].setTextColor(getResources().getColor(R.color.black));
        }
        Sample.startanimation(linearLayout);
    }

    /** Records the first pick of the question on screen; later taps on it are ignored. */
    private void pick(int choice) {
        // After a pick, picked holds mQuestionNumber + 1 entries until the delayed advance runs.
        // For example, on question 0 the size is 1 > 0, so any further tap in that window returns
        // here.
        if (picked.size() > mQuestionNumber) {
            return;
        }
        String answer = A.get(mQuestionNumber);
        picked.add(choices[choice].getText().toString());
        // Stored one-based, so button index 2 is recorded as 3.
        myList.add(choice + 1);
        // Scoring compares the button text with the answer text, so a pick is right when the
        // labels are equal, whatever button holds them.
        if (answer.equals(choices[choice].getText().toString())) {
            score++;
        } else {
            wrongList.add(mQuestionNumber);
            choices[choice].setBackgroundResource(R.drawable.false_button_shape);
            choices[choice].setTextColor(getResources().getColor(R.color.white));
        }
        // Every button whose text equals the answer is marked right, including the picked one when
        // it was correct.
        for (Button b : choices) {
            if (answer.equals(b.getText().toString())) {
                b.setBackgroundResource(R.drawable.true_buttonshape);
                b.setTextColor(getResources().getColor(R.color.White));
            }
        }
        // The delay keeps the marks visible. Because the counter moves only inside this task, pick
        // stays locked on the answered question until the task runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mQuestionNumber++;
                // When the incremented counter reaches Q.size(), the quiz is over.
                if (mQuestionNumber < Q.size()) {
                    updateQuestion();
                } else {
                    showResult();
                }
            }
        }, NEXT_DELAY_MS);
    }

    private void showResult() {
        Intent i = new Intent(this, Result_MCQS.class);
        i.putExtra("score", score);
        // Each question gets exactly one pick, so score plus wrong always equals Q.size().
        i.putExtra("wrong", wrongList.size());
        i.putExtra("size", Q.size());
        i.putExtra("TIT", getIntent().getStringExtra("TIT"));
        // Missing codes default to 0, and the same value is sent under both calling_activity and
        // calling-activity.
        int calling_activity = getIntent().getIntExtra("calling_activity", 0);
        i.putExtra("calling_activity", calling_activity);
        i.putExtra("calling-activity", calling_activity);
        i.putExtra("calling_activity_main", getIntent().getIntExtra("calling_activity_main", 0));
        // The m-prefixed lists are passed on unchanged.
        for (String key : new String[]{"mQ", "m1", "m2", "m3", "m4", "mA"}) {
            i.putStringArrayListExtra(key, getIntent().getStringArrayListExtra(key));
        }
        // Each quiz list goes on whole, and split into its wrongly and rightly answered entries.
        for (int k = 0; k < KEYS.length; k++) {
            ArrayList<String> all = getIntent().getStringArrayListExtra(KEYS[k]);
            ArrayList<String> wrong = new ArrayList<>();
            ArrayList<String> right = new ArrayList<>();
            // For example, with wrongList [9, 10, 11] and 12 entries, entries 0 to 8 go to the
            // right list and entries 9 to 11 to the wrong list.
            for (int q = 0; q < all.size(); q++) {
                (wrongList.contains(q) ? wrong : right).add(all.get(q));
            }
            i.putStringArrayListExtra(KEYS[k], all);
            i.putStringArrayListExtra(WRONG_KEYS[k], wrong);
            i.putStringArrayListExtra(RIGHT_KEYS[k], right);
        }
        i.putStringArrayListExtra("Y", picked);
        i.putIntegerArrayListExtra("myList", myList);
        i.putIntegerArrayListExtra("wrongList", wrongList);
        startActivity(i);
        // Finishing removes the quiz from the back stack, so leaving the result screen never
        // returns to a finished quiz.
        finish();
    }
}
