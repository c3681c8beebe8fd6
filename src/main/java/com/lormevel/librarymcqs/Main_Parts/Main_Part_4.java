/*
 * Shows the user's progress through part 4 of a multiple-choice question bank and starts its
 * quizzes from there. onCreate copies the whole bank from Questions_2 into six parallel lists
 * (que, ans, op1 to op4) and reads per-set scores from the "save" preferences into nine progress
 * bars plus a total bar. Each set button sends a 30-question slice to SET1 and records the slice
 * bounds and a score key in the same preferences. The master quiz samples 20 questions from the
 * part's whole range after a timed network check. A bookmark button and an adaptive banner ad
 * complete the screen, and every handler relies on the lists and preferences set up in onCreate.
 */
package com.lormevel.librarymcqs.Main_Parts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lormevel.librarymcqs.Constants.Bookmarkactivity;
import com.lormevel.librarymcqs.Constants.Quiz_Mcqs;
import com.lormevel.librarymcqs.Constants.SET1;
import com.lormevel.librarymcqs.DatabaseHandler;
import com.lormevel.librarymcqs.Questions_2;
import com.lormevel.librarymcqs.R;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Main_Part_4 extends AppCompatActivity {
    /**
     * progressBar shows the sum of all nine set scores; p1 to p9 each show one set's score read
     * from keys "part4_1" to "part4_9".
     */
    ProgressBar progressBar, p1, p2, p3, p4, p5, p6, p7, p8, p9;
    /**
     * que, ans and op1 to op4 hold the whole bank in parallel, so one index gives a question, its
     * answer and its four choices; QUE, ANS and OP1 to OP4 hold the current master-quiz sample in
     * the same layout.
     */
    List<String> QUE, OP1, OP2, OP3, OP4, ANS, que, op1, op2, op3, op4, ans, Q, aNs;
    /**
     * Both come from the "save" file in onCreate; edit is shared by RESET, while the set handlers
     * open their own editors on the same file.
     */
    SharedPreferences pre;
    SharedPreferences.Editor edit;
    /**
     * Part 4 covers bank indices 110 up to but not including 380, which is 270 questions: nine
     * sets of 30, from 110–140 up to 350–380.
     */
    final int start = 110, end = 380;
    private FrameLayout adContainerView;
    private AdView adView;
    Questions_2 ch2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Copies the bank into the parallel lists, fills the progress bars and starts the banner
        // ad.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__part_4);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(R.string.part_4));

        ch2 = new Questions_2();
        que = new ArrayList<>();
        op1 = new ArrayList<>();
        op2 = new ArrayList<>();
        op3 = new ArrayList<>();
        op4 = new ArrayList<>();
        ans = new ArrayList<>();
        // pre and edit must exist before FIND_Views runs, because it reads every score from pre.
        pre = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        edit = pre.edit();

        FIND_Views();

        // Each pass appends to all six lists at once, so entry i in any list belongs to question i
        // of the bank; the set handlers and the master quiz depend on this alignment.
        for (int i = 0; i < ch2.getQlib_size(); i++) {

            que.add(ch2.getQuestion(i));
            ans.add(ch2.getCorrectAnswer(i));
            op1.add(ch2.getChoice1(i));
            op2.add(ch2.getChoice2(i));
            op3.add(ch2.getChoice3(i));
            op4.add(ch2.getChoice4(i));
        }

        // The completion callback is empty, so nothing here waits for initialization before the
        // banner is requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);

// Create an ad view and set the ad unit ID
        adView = new AdView(this);
        // The ad view is built and attached here because loadBanner reads the adView field and
        // sets its size, so loadBanner must run after this step.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adContainerView.addView(adView);

// Set the ad size
// Pick an ad size and call loadBanner() to load a banner ad.
        loadBanner();
    }

    /**
     * Registers the listed device as a test device, sizes the banner to the screen width and
     * requests an ad.
     */
    private void loadBanner() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new
                        RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // This configuration is set before the ad request is built, so it covers the request made
        // below.
        MobileAds.setRequestConfiguration(configuration);
        AdSize adSize = getAdSize();
        // Use the anchored adaptive banner size calculated for the screen width.
        adView.setAdSize(adSize);
        // Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width is the screen width in
     * density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, truncating: for example, 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Looks up the ten bars and sets each from its stored score; missing keys count as 0.
     */
    public void FIND_Views() {

        progressBar = findViewById(R.id.progressBar);
        // The total is the sum of the nine set scores: with part4_1 at 12, part4_2 at 30 and the
        // rest absent, the bar gets 42.
        progressBar.setProgress(pre.getInt("part4_1", 0) + pre.getInt("part4_2", 0) + pre.getInt("part4_3", 0) + pre.getInt("part4_4", 0) + pre.getInt("part4_5", 0) + pre.getInt("part4_6", 0) + pre.getInt("part4_7", 0) + pre.getInt("part4_8", 0) + pre.getInt("part4_9", 0));

        p1 = findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("part4_1", 0));
        p2 = findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("part4_2", 0));
        p3 = findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("part4_3", 0));
        p4 = findViewById(R.id.progressBar4);
        p4.setProgress(pre.getInt("part4_4", 0));
        p5 = findViewById(R.id.progressBar5);
        p5.setProgress(pre.getInt("part4_5", 0));
        p6 = findViewById(R.id.progressBar6);
        p6.setProgress(pre.getInt("part4_6", 0));
        p7 = findViewById(R.id.progressBar7);
        p8 = findViewById(R.id.progressBar8);
        p9 = findViewById(R.id.progressBar9);
        p7.setProgress(pre.getInt("part4_7", 0));
        p8.setProgress(pre.getInt("part4_8", 0));
        p9.setProgress(pre.getInt("part4_9", 0));


    }

    /**
     * Reads all ten values again so scores changed while another activity was in front appear when
     * this screen returns; it relies on FIND_Views having assigned the bars in onCreate.
     */
    @Override
    protected void onResume() {
        progressBar.setProgress(pre.getInt("part4_1", 0) + pre.getInt("part4_2", 0) + pre.getInt("part4_3", 0) + pre.getInt("part4_4", 0) + pre.getInt("part4_5", 0) + pre.getInt("part4_6", 0) + pre.getInt("part4_7", 0) + pre.getInt("part4_8", 0) + pre.getInt("part4_9", 0));
        p1.setProgress(pre.getInt("part4_1", 0));
        p2.setProgress(pre.getInt("part4_2", 0));
        p3.setProgress(pre.getInt("part4_3", 0));
        p4.setProgress(pre.getInt("part4_4", 0));
        p5.setProgress(pre.getInt("part4_5", 0));
        p6.setProgress(pre.getInt("part4_6", 0));
        p7.setProgress(pre.getInt("part4_7", 0));
        p8.setProgress(pre.getInt("part4_8", 0));
        p9.setProgress(pre.getInt("part4_9", 0));

        super.onResume();
    }

    /**
     * Clears every bar and removes all nine score keys, so later reads fall back to 0.
     */
    public void RESET(View view) {
        p1.setProgress(0);
        p2.setProgress(0);
        p3.setProgress(0);
        p4.setProgress(0);
        p5.setProgress(0);
        p6.setProgress(0);
        p7.setProgress(0);
        p8.setProgress(0);
        p9.setProgress(0);
        progressBar.setProgress(0);

        edit.remove("part4_1");
        edit.remove("part4_2");
        edit.remove("part4_3");
        edit.remove("part4_4");
        edit.remove("part4_5");
        edit.remove("part4_6");
        edit.remove("part4_7");
        edit.remove("part4_8");
        edit.remove("part4_9");
        // commit writes synchronously, so the removals are stored before the handler returns and
        // the next onResume already reads zeros.
        edit.commit();
    }

    /**
     * Starts SET1 with questions 110 to 139 and records the bounds and the score key "part4_1" in
     * the "save" preferences.
     */
    public void set1(View view) {

        Intent i = new Intent(this, SET1.class);
        // Title such as "<set 1 label>: <part 4 label>", built from string resources.
        i.putExtra("TIT", getResources().getString(R.string.set1) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        // A separate editor on the same "save" file as pre, so the values it writes are visible
        // through pre afterwards.
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", start);
        editor.putInt("TO", 140);
        editor.putString("getco", "part4_1");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // subList(110, 140) covers 30 entries, 110 to 139; addAll copies them into a new list, and
        // a bank shorter than 140 entries makes subList throw IndexOutOfBoundsException.
        mQ.addAll(que.subList(start, 140));
        mA.addAll(ans.subList(start, 140));
        m1.addAll(op1.subList(start, 140));
        m2.addAll(op2.subList(start, 140));
        m3.addAll(op3.subList(start, 140));
        m4.addAll(op4.subList(start, 140));

        // These casts succeed because each list was created as an ArrayList just above.
        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        // The preferences are committed before startActivity, so FROM, TO and getco are already
        // stored when SET1 starts.
        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 140 to 169, with score key "part4_2".
     */
    public void set2(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set2) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 140);
        editor.putInt("TO", 170);
        editor.putString("getco", "part4_2");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Copies 30 entries, indices 140 to 169, from each parallel list.
        mQ.addAll(que.subList(140, 170));
        mA.addAll(ans.subList(140, 170));
        m1.addAll(op1.subList(140, 170));
        m2.addAll(op2.subList(140, 170));
        m3.addAll(op3.subList(140, 170));
        m4.addAll(op4.subList(140, 170));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        // Committed before the activity starts, as in set1.
        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 170 to 199, with score key "part4_3".
     */
    public void set3(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set3) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 170);
        editor.putInt("TO", 200);
        editor.putString("getco", "part4_3");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Indices 170 to 199, taken from all six lists so they stay aligned.
        mQ.addAll(que.subList(170, 200));
        mA.addAll(ans.subList(170, 200));
        m1.addAll(op1.subList(170, 200));
        m2.addAll(op2.subList(170, 200));
        m3.addAll(op3.subList(170, 200));
        m4.addAll(op4.subList(170, 200));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 200 to 229, with score key "part4_4".
     */
    public void set4(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set4) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 200);
        editor.putInt("TO", 230);
        editor.putString("getco", "part4_4");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Indices 200 to 229.
        mQ.addAll(que.subList(200, 230));
        mA.addAll(ans.subList(200, 230));
        m1.addAll(op1.subList(200, 230));
        m2.addAll(op2.subList(200, 230));
        m3.addAll(op3.subList(200, 230));
        m4.addAll(op4.subList(200, 230));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 230 to 259, with score key "part4_5".
     */
    public void set5(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set5) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 230);
        editor.putInt("TO", 260);
        editor.putString("getco", "part4_5");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Indices 230 to 259.
        mQ.addAll(que.subList(230, 260));
        mA.addAll(ans.subList(230, 260));
        m1.addAll(op1.subList(230, 260));
        m2.addAll(op2.subList(230, 260));
        m3.addAll(op3.subList(230, 260));
        m4.addAll(op4.subList(230, 260));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 260 to 289, with score key "part4_6".
     */
    public void set6(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set6) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 260);
        editor.putInt("TO", 290);
        editor.putString("getco", "part4_6");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Indices 260 to 289.
        mQ.addAll(que.subList(260, 290));
        mA.addAll(ans.subList(260, 290));
        m1.addAll(op1.subList(260, 290));
        m2.addAll(op2.subList(260, 290));
        m3.addAll(op3.subList(260, 290));
        m4.addAll(op4.subList(260, 290));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 290 to 319, with score key "part4_7".
     */
    public void set7(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set7) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 290);
        editor.putInt("TO", 320);
        editor.putString("getco", "part4_7");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Indices 290 to 319.
        mQ.addAll(que.subList(290, 320));
        mA.addAll(ans.subList(290, 320));
        m1.addAll(op1.subList(290, 320));
        m2.addAll(op2.subList(290, 320));
        m3.addAll(op3.subList(290, 320));
        m4.addAll(op4.subList(290, 320));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for questions 320 to 349, with score key "part4_8".
     */
    public void set8(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set8) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 320);
        editor.putInt("TO", 350);
        editor.putString("getco", "part4_8");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Indices 320 to 349.
        mQ.addAll(que.subList(320, 350));
        mA.addAll(ans.subList(320, 350));
        m1.addAll(op1.subList(320, 350));
        m2.addAll(op2.subList(320, 350));
        m3.addAll(op3.subList(320, 350));
        m4.addAll(op4.subList(320, 350));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Same steps as set1 for the last set, questions 350 to 379, with score key "part4_9"; TO is
     * written as 380, the same value as end.
     */
    public void set9(View view) {
        Intent i = new Intent(this, SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set9) + ": " + getResources().getString(R.string.part_4));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1004);
        SharedPreferences.Editor editor = this.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
        editor.putInt("FROM", 350);
        editor.putInt("TO", 380);
        editor.putString("getco", "part4_9");

        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // Uses end (380) as the upper bound, so this slice closes exactly where the master quiz
        // range ends.
        mQ.addAll(que.subList(350, end));
        mA.addAll(ans.subList(350, end));
        m1.addAll(op1.subList(350, end));
        m2.addAll(op2.subList(350, end));
        m3.addAll(op3.subList(350, end));
        m4.addAll(op4.subList(350, end));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        i.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        i.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        editor.commit();
        startActivity(i);
    }

    /**
     * Button handler that only starts the master quiz flow.
     */
    public void MasterQuiz(View view) {
        grandquiz();
    }

    /**
     * Replaces QUE, ANS and OP1 to OP4 with a new random sample of 20 distinct questions from the
     * whole part.
     */
    public void Build_Chapter_Quiz() {
        QUE = new ArrayList<>();
        OP1 = new ArrayList<>();
        OP2 = new ArrayList<>();
        OP3 = new ArrayList<>();
        OP4 = new ArrayList<>();
        ANS = new ArrayList<>();

        List<String> que_chapter;
        List<String> op1_chapter;
        List<String> op2_chapter;
        List<String> op3_chapter;
        List<String> op4_chapter;
        List<String> ans_chapter;

        // These are views over indices 110 to 379 (270 entries), not copies; index 0 of each view
        // is bank entry 110.
        que_chapter = que.subList(start, end);
        op1_chapter = op1.subList(start, end);
        op2_chapter = op2.subList(start, end);
        op3_chapter = op3.subList(start, end);
        op4_chapter = op4.subList(start, end);
        ans_chapter = ans.subList(start, end);


        // Pick 20 distinct random questions from this part
        List<Integer> randomNumbers = new ArrayList<Integer>();
        // This samples with rejection: an index already in randomNumbers is drawn again. The range
        // must hold at least 20 entries, or the loop never ends.
        int k = 0;
        while (k < 20) {
            // Math.random() is in [0, 1), so the index runs from 0 to 269; a draw of 0.5 gives
            // 135, which is bank entry 245.
            final int index = (int) (Math.random() * que_chapter.size());
            // contains is a linear scan of at most 19 earlier picks, and all six lists receive the
            // same index so each question keeps its own answer and choices.
            if (!randomNumbers.contains(index)) {
                randomNumbers.add(index);
                QUE.add(que_chapter.get(index));
                OP1.add(op1_chapter.get(index));
                OP2.add(op2_chapter.get(index));
                OP3.add(op3_chapter.get(index));
                OP4.add(op4_chapter.get(index));
                ANS.add(ans_chapter.get(index));
                k++;
            }

        }

        // Removes any sampled entry whose question, answer or choice is null, so the sample can
        // end with fewer than 20 entries.
        for (int i = 0; i < QUE.size(); i++) {
            try {
                // All six lists are checked and trimmed together so that one index keeps pointing
                // at one question across them.
                if (QUE.get(i) == null || OP1.get(i) == null || OP2.get(i) == null || OP3.get(i) == null || OP4.get(i) == null || ANS.get(i) == null) {
                    QUE.remove(i);
                    ANS.remove(i);
                    OP1.remove(i);
                    OP2.remove(i);
                    OP3.remove(i);
                    OP4.remove(i);
                    // The next entry has moved down to i, so i is checked again.
                    i--;
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Starts the master quiz only if a host-name lookup succeeds within 2000 ms; otherwise it
     * shows a toast and starts nothing.
     */
    public void grandquiz() {
        // The check waits on the calling thread for up to 2000 ms before either branch runs.
        if (!internetConnectionAvailable(2000)) {
            Toast.makeText(getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // Must run before the extras are filled, because it replaces the QUE, OP and ANS
            // fields with new lists.
            Build_Chapter_Quiz();
            Intent quiz = new Intent(this, Quiz_Mcqs.class);
            // The casts succeed because Build_Chapter_Quiz creates each of these lists as an
            // ArrayList.
            quiz.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            quiz.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            quiz.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            quiz.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            quiz.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            quiz.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            quiz.putExtra("TIT", getResources().getString(R.string.quiz));
            quiz.putExtra("calling_activity", 1004);
            quiz.putExtra("calling_activity_main", 1004);
            startActivity(quiz);
        }
    }

    /**
     * Resolves a fixed host name on a worker thread and waits at most timeOut milliseconds for the
     * result; it returns true only when an address comes back in time.
     */
    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // An unknown host yields null here rather than an exception, so it is
                        // reported as no connection.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // An interrupt, a failed task or a timeout skips the assignment, so inetAddress stays
            // null and the method returns false.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        return inetAddress != null && !inetAddress.equals("");
    }

    /**
     * Button handler that only delegates to goto_bookmark_activity.
     */
    public void BOOKMARKS(View view) {
        goto_bookmark_activity();
    }

    /**
     * Opens the bookmark screen when the bookmark database exists; otherwise it shows a centred
     * "No BookMarks found!" toast.
     */
    public void goto_bookmark_activity() {
        try {
            DatabaseHandler mDatabaseHandler = new DatabaseHandler(getApplicationContext());
            // The existence check decides between the two outcomes; nothing else about the stored
            // bookmarks is read here.
            final boolean isDataExist = mDatabaseHandler.doesDatabaseExist(getApplicationContext());
            if (isDataExist) {
                startActivity(new Intent(this, Bookmarkactivity.class));
            } else {
                Toast toast = Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            Toast toast = Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Click handler bound to a view; it takes no action and touches no state.
     */
    public void SEARCH(View view) {
    }
}
