/*
 * Shows a part's progress on three question sets and starts quizzes over a fixed slice of a larger
 * question bank. onCreate copies the whole bank from Questions_2 into six index-aligned lists,
 * shows the saved per-set scores from the "save" preferences in progress bars, and loads an
 * adaptive banner ad. Each set handler copies a slice of those lists into intent extras and stores
 * the slice bounds and score key in preferences before starting SET1. The master quiz draws 20
 * random questions from indices 650 to 727 and starts Quiz_Mcqs only after a host-name lookup
 * succeeds within two seconds.
 */
package com.lormevel.librarymcqs.Main_Parts;

import android.annotation.SuppressLint;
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

public class Main_Part_6 extends AppCompatActivity {


    /**
     * Question source; onCreate reads every index from 0 up to getQlib_size()-1, and set3 uses
     * that size as the end of the last set.
     */
    Questions_2 ch2;
    /**
     * Filled in one loop with op1..op4 and ans, so index i in each list holds question i, its four
     * choices and its answer; every slice below depends on that alignment.
     */
    List<String> que;
    List<String> op1;
    List<String> op2;
    List<String> op3;
    List<String> op4;
    List<String> ans;
    /**
     * Bank bounds of this part, start inclusive and end exclusive: 728-650 gives 78 questions for
     * the master quiz, while sets 1 and 2 take 30 each from start and set 3 runs from 710 to the
     * bank size.
     */
    final int start = 650;
    final int end = 728;


    /**
     * Rebuilt on each Build_Chapter_Quiz call and sent to the master quiz.
     */
    List<String> QUE;
    List<String> OP1;
    List<String> OP2;
    List<String> OP3;
    List<String> OP4;
    List<String> ANS;


    List<String> Q;
    List<String> aNs;

    /**
     * The editor is created once in onCreate and reused by RESET.
     */
    SharedPreferences pre;
    SharedPreferences.Editor edit;
    /**
     * p1 to p3 show the saved scores of sets 1 to 3; progressBar shows their sum.
     */
    ProgressBar  p1, p2, p3, progressBar;



    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__part_6);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.part_6));

        ch2 = new Questions_2();

        que = new ArrayList<>();
        op1 = new ArrayList<>();
        op2 = new ArrayList<>();
        op3 = new ArrayList<>();
        op4 = new ArrayList<>();
        ans = new ArrayList<>();

        // FIND_Views reads from pre, so pre must be set before it is called.
        pre = getSharedPreferences("save", MODE_PRIVATE);
        edit = pre.edit();
        FIND_Views();
        // The loop copies the whole bank, not just this part, so later slice indices are bank
        // indices such as 650.
        for (int i = 0; i < ch2.getQlib_size(); i++) {
            que.add(ch2.getQuestion(i));
            ans.add(ch2.getCorrectAnswer(i));
            op1.add(ch2.getChoice1(i));
            op2.add(ch2.getChoice2(i));
            op3.add(ch2.getChoice3(i));
            op4.add(ch2.getChoice4(i));
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit ID is set and the view is attached before loadBanner sizes it and requests
        // an ad.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();
    }

    private void loadBanner() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration is applied globally before the request is built, so the listed device
        // receives test ads.
        MobileAds.setRequestConfiguration(configuration);
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units; for example, 1080 px at density 2.75 gives
        // 392 after truncation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public  void FIND_Views() {
        /////progressbar
        progressBar = findViewById(R.id.progressBar);
        // The overall bar is the sum of the three set scores, for example 10 + 5 + 0 = 15; a
        // missing key counts as 0.
        int a=pre.getInt("part6_1", 0)+pre.getInt("part6_2", 0)+pre.getInt("part6_3", 0);
        progressBar.setProgress(a);

        ///////seprate
        p1 = findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("part6_1", 0));
        p2= findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("part6_2", 0));
        p3 = findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("part6_3", 0));
    }


    @Override
    protected void onResume() {
        // The values are read again each time the screen returns to the front, so scores saved
        // while another screen was open appear here.
        int a=pre.getInt("part6_1", 0)+pre.getInt("part6_2", 0)+pre.getInt("part6_3", 0);
        progressBar.setProgress(a);
        p1.setProgress(pre.getInt("part6_1", 0));
        p2.setProgress(pre.getInt("part6_2", 0));
        p3.setProgress(pre.getInt("part6_3", 0));
        super.onResume();
    }

    public void RESET(View view) {
        // The bars are cleared before the keys are removed; afterwards getInt's default of 0 makes
        // the removed keys read as no progress.
        p1.setProgress(0);
        p2.setProgress(0);
        p3.setProgress(0);
        progressBar.setProgress(0);
        edit.remove("part6_1");
        edit.remove("part6_2");
        edit.remove("part6_3");
        // commit writes synchronously, so the keys are gone before the handler returns.
        edit.commit();
    }

    public void set1(View view) {
        Intent intent = new Intent(this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set1) + ": " + getResources().getString(R.string.part_6));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1006);

        // This is a separate editor on the same "save" file that the progress bars read from.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor mEditor = getSharedPreferences("save", MODE_PRIVATE).edit();

        // Stores the bank range 650 to 680 and the score key part6_1, the key shown by p1.
        mEditor.putInt("FROM", start);
        mEditor.putInt("TO", start + 30);
        mEditor.putString("getco", "part6_1");


        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        // subList only gives a view of the full list; copying into a new ArrayList makes the later
        // cast to ArrayList valid. Here that covers indices 650 to 679.
        mQ.addAll(que.subList(start, start + 30));
        mA.addAll(ans.subList(start, start + 30));
        m1.addAll(op1.subList(start, start + 30));
        m2.addAll(op2.subList(start, start + 30));
        m3.addAll(op3.subList(start, start + 30));
        m4.addAll(op4.subList(start, start + 30));

        intent.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        // commit finishes before startActivity, so the range and key are stored before the next
        // screen launches.
        mEditor.commit();
        startActivity(intent);
    }

    public void set2(View view) {

        Intent intent = new Intent(this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set2) + ": " + getResources().getString(R.string.part_6));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1006);

        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor mEditor = getSharedPreferences("save", MODE_PRIVATE).edit();

        // Same as set1, shifted to indices 680 to 709 and the key part6_2.
        mEditor.putInt("FROM", start + 30);
        mEditor.putInt("TO", start + 60);
        mEditor.putString("getco", "part6_2");


        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        mQ.addAll(que.subList(start + 30, start + 60));
        mA.addAll(ans.subList(start + 30, start + 60));
        m1.addAll(op1.subList(start + 30, start + 60));
        m2.addAll(op2.subList(start + 30, start + 60));
        m3.addAll(op3.subList(start + 30, start + 60));
        m4.addAll(op4.subList(start + 30, start + 60));

        intent.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        mEditor.commit();
        startActivity(intent);
    }

    public void set3(View view) {

        Intent intent = new Intent(this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set3) + ": " + getResources().getString(R.string.part_6));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1006);

        // Set 3 runs to the end of the bank, so the bank must hold at least 710 entries or subList
        // throws IndexOutOfBoundsException.
        int N = ch2.getQlib_size();

        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor mEditor = getSharedPreferences("save", MODE_PRIVATE).edit();

        mEditor.putInt("FROM", start + 60);
        mEditor.putInt("TO", N);
        mEditor.putString("getco", "part6_3");


        List<String> mQ = new ArrayList<>();
        List<String> mA = new ArrayList<>();
        List<String> m1 = new ArrayList<>();
        List<String> m2 = new ArrayList<>();
        List<String> m3 = new ArrayList<>();
        List<String> m4 = new ArrayList<>();

        mQ.addAll(que.subList(start + 60, N));
        mA.addAll(ans.subList(start + 60, N));
        m1.addAll(op1.subList(start + 60, N));
        m2.addAll(op2.subList(start + 60, N));
        m3.addAll(op3.subList(start + 60, N));
        m4.addAll(op4.subList(start + 60, N));

        intent.putStringArrayListExtra("mQ", (ArrayList<String>) mQ);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) mA);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) m1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) m2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) m3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) m4);

        mEditor.commit();
        startActivity(intent);
    }

    public void MasterQuiz(View view) {
        grandquiz();
    }

    public void Build_Chapter_Quiz() {
        QUE = new ArrayList<>();
        OP1 = new ArrayList<>();
        OP2 = new ArrayList<>();
        OP3 = new ArrayList<>();
        OP4 = new ArrayList<>();
        ANS = new ArrayList<>();


        // These locals are views that shadow the fields within this method; only the elements are
        // copied into QUE and the other uppercase lists.
        List<String> que = this.que.subList(start, end);
        List<String> op1 = this.op1.subList(start, end);
        List<String> op2 = this.op2.subList(start, end);
        List<String> op3 = this.op3.subList(start, end);
        List<String> op4 = this.op4.subList(start, end);
        List<String> ans = this.ans.subList(start, end);

        // pick 20 distinct random questions from this part
        List<Integer> indexs = new ArrayList<>();
        int i = 0;
        // The loop ends only after 20 distinct indices are found, so the slice must hold at least
        // 20 entries; start to end gives 78.
        while (i < 20) {
            // Math.random is in [0, 1), so after truncation the index runs from 0 to 77 for 78
            // entries.
            int number = (int) (Math.random() * que.size());
            // Indices already drawn are skipped, so i counts only new picks and no question
            // repeats.
            if (!indexs.contains(number)) {
                indexs.add(number);
                QUE.add(que.get(number));
                OP1.add(op1.get(number));
                OP2.add(op2.get(number));
                OP3.add(op3.get(number));
                OP4.add(op4.get(number));
                ANS.add(ans.get(number));
                i++;
            }
        }
        // Drops any question whose text, choices or answer is null, removing the same index from
        // all six lists to keep them aligned.
        for (int k = 0; k < QUE.size(); k++) {
            try {
                if (QUE.get(k) == null || OP1.get(k) == null || OP2.get(k) == null || OP3.get(k) == null
                        || OP4.get(k) == null || ANS.get(k) == null) {
                    QUE.remove(k);
                    ANS.remove(k);
                    OP1.remove(k);
                    OP2.remove(k);
                    OP3.remove(k);
                    OP4.remove(k);
                    // The next entry has moved down to k, so k is checked again.
                    k--;
                }
            } catch (Exception ll) {
            }
        }
    }

    public void grandquiz() {

        // The lookup blocks the calling thread for up to 2000 ms before either the toast or the
        // quiz.
        if (!internetConnectionAvailable(2000)) {
            Toast.makeText(getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // QUE and the other uppercase lists are rebuilt here, so each launch gets a fresh
            // random draw.
            Build_Chapter_Quiz();
            Intent intent = new Intent(this, Quiz_Mcqs.class);

            // The casts hold because Build_Chapter_Quiz creates these lists as ArrayList.
            intent.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            intent.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            intent.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            intent.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            intent.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            intent.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            intent.putExtra("TIT", getResources().getString(R.string.quiz));

            intent.putExtra("calling_activity", 1006);
            intent.putExtra("calling_activity_main", 1006);
            startActivity(intent);
        }
    }

    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        // A new single-thread executor is created on each call, so the lookup can be abandoned on
        // timeout without blocking longer.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // Any address that resolves counts as being online; an unknown host
                        // returns null.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // On timeout, interruption or failure, the exception is caught and inetAddress stays
            // null.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        // True only when the lookup returned an address within timeOut.
        return inetAddress != null && !inetAddress.equals("");
    }

    public void BOOKMARKS(View view) {
        goto_bookmark_activity();
    }

    public void goto_bookmark_activity() {
        try {
            // Any exception while checking the database is handled the same way as a missing
            // database: the same toast appears.
            DatabaseHandler db = new DatabaseHandler(getApplicationContext());
            if (db.doesDatabaseExist(getApplicationContext())) {
                Intent intent = new Intent(this, Bookmarkactivity.class);
                startActivity(intent);
            } else {
                Toast toast = Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
                // The toast is centred on screen, unlike the connection toast in grandquiz.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            Toast toast = Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void SEARCH(View view) {
    }
}
