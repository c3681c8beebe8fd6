/*
 * Shows one part of a question bank as nine fixed sets of 30 questions and a random 20-question
 * quiz, with a progress bar for each set, an overall bar and an adaptive banner ad. onCreate
 * copies every question, answer and the four choices out of Questions_1 into parallel lists. Each
 * set method slices those lists by index and sends the slices to SET1 as string-list extras, and
 * also records the slice in the "save" preferences as FROM, TO and a progress key name under
 * getco. The bars read the integers part2_1 to part2_9 from that file on creation and again on
 * every resume, and RESET deletes them. The grand quiz first checks connectivity with a name
 * lookup, then samples 20 distinct questions from the whole range for Quiz_Mcqs.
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
import com.lormevel.librarymcqs.Questions_1;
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

public class Main_Part_2 extends AppCompatActivity {
//   this start to end numbers, based on the question line.
    final int start = 270;
    /**
     * Exclusive upper bound. With start at 270, the part covers indices 270 to 539, which is 270
     * questions and exactly nine sets of 30. The full list must therefore hold at least 540
     * entries, or every subList call on this range throws IndexOutOfBoundsException.
     */
    final int end = 540;
    /**
     * One bar per set, p1 for set 1 through p9 for set 9. Each shows the integer stored under the
     * matching key, part2_1 to part2_9.
     */
    ProgressBar p1 , p2 , p3 , p4 , p5 , p6 , p7,p8 , p9 ;
    /**
     * Overall bar for the part. It is always set to the sum of the nine per-set values, so its
     * maximum in the layout has to allow for that total.
     */
    ProgressBar progressBar;
    // Shared Preference
    SharedPreferences pre;
    /**
     * A single editor created in onCreate and used only by RESET. The set methods open their own
     * editors on the same file instead.
     */
    SharedPreferences.Editor edit;
    /**
     * Source of the whole question bank; onCreate reads it once into the parallel lists below.
     */
    Questions_1 ch1;
    Questions_2 ch2;
    /**
     * que, op1 to op4 and ans are parallel lists: index i in each belongs to the same question, so
     * any change must keep all six the same length and order. QUE, OP1 to OP4 and ANS hold the
     * sampled grand quiz and are replaced with new lists on every call to Build_Chapter_Quiz.
     */
    List<String> que, op1, op2, op3, op4, ans,
            aNs,
            ANS,
            QUE, OP1, OP2, OP3, OP4, Q;


    /**
     * Banner view created in onCreate and sized and loaded in loadBanner; it must exist before
     * loadBanner runs.
     */
    private AdView adView;

    /**
     * Container from the layout that hosts the banner; the AdView is added to it in code rather
     * than declared in XML.
     */
    private FrameLayout adContainerView;



    /**
     * The order of steps matters. pre is opened before FIND_Views because FIND_Views reads saved
     * progress. The parallel lists are filled before any set button can slice them. The AdView is
     * created and added to its container before loadBanner, which sets its size and starts the
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__part2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // get Action bar instance
        getSupportActionBar().setTitle(getString(R.string.part_2));
        ch1 = new Questions_1();
        que = new ArrayList<>();
        op1 = new ArrayList<>();
        op2 = new ArrayList<>();
        op3 = new ArrayList<>();
        op4 = new ArrayList<>();
        ans = new ArrayList<>();
        // Same preferences file that the set methods and RESET use; all progress keys and the
        // FROM, TO and getco values live here.
        pre = getSharedPreferences("save", Context.MODE_PRIVATE);
        edit = pre.edit();
        FIND_Views();
        // Copies each entry into the six lists one index at a time, so every list ends up with
        // getQlib_size() entries in the bank's order. The set and quiz methods index into these
        // lists by absolute position.
        for (int i = 0; i < ch1.getQlib_size(); i++) {
            que.add(ch1.getQuestion(i));
            ans.add(ch1.getCorrectAnswer(i));
            op1.add(ch1.getChoice1(i));
            op2.add(ch1.getChoice2(i));
            op3.add(ch1.getChoice3(i));
            op4.add(ch1.getChoice4(i));
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion listener is empty, so the banner request below goes out without
            // waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        adContainerView = findViewById(R.id.ad_view_container);

        // Create an ad.
        adView = new AdView(this);
        // The unit id comes from string resources, so a different ad unit only needs a resource
        // change.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);




        // Start loading the ad in the background.
        loadBanner();


    }


//    Ads
    private void loadBanner() {

        // Register the test devices
        List<String> testDeviceIds = new ArrayList<>();
        // Devices listed here get test ads. The list is applied globally through MobileAds, not
        // just to this view.
        testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Applied before the request is built and loaded below, so this very request already uses
        // the configuration.
        MobileAds.setRequestConfiguration(configuration);



        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();


        // The size has to be set on the view before loadAd; the view needs both a unit id and a
        // size to load.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the screen width from pixels to density-independent units, because the adaptive
     * banner call takes its width in dp. Example: 1080 pixels at density 2.75 gives 392.7, and the
     * int cast truncates this to 392. The returned size follows the current orientation, so the
     * width is read from the display at call time.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place with the display's current width, height and
        // density.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }




    // Find the views from the layout
    public void FIND_Views() {
        // find ProgressBar from the XML file of the activity
        progressBar = findViewById(R.id.progressBar);
        // Sums the nine stored set values. A key that was never written reads as the default 0, so
        // a part nobody has played starts the bar at zero. Example: sets 1 and 2 stored as 12 and
        // 30, with the rest absent, give 42.
        progressBar.setProgress(pre.getInt("part2_1" , 0 )+
                pre.getInt("part2_2" , 0 )+
                pre.getInt("part2_3" , 0 )+
                pre.getInt("part2_4" , 0 )+
                pre.getInt("part2_5" , 0 )+
                pre.getInt("part2_6" , 0 )+
                pre.getInt("part2_7" , 0 )+
                pre.getInt("part2_8" , 0 )+
                pre.getInt("part2_9" , 0 )
        );

        // Each bar is looked up once and kept in a field, so onResume and RESET can update it
        // without another lookup.
        p1 = findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("part2_1" , 0 ));

        p2 = findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("part2_2" , 0 ));

        p3 = findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("part2_3" , 0 ));

        p4 = findViewById(R.id.progressBar4);
        p4.setProgress(pre.getInt("part2_4" , 0 ));

        p5 = findViewById(R.id.progressBar5);
        p5.setProgress(pre.getInt("part2_5" , 0 ));

        p6 = findViewById(R.id.progressBar6);
        p6.setProgress(pre.getInt("part2_6" , 0 ));

        // p7 to p9 are found first and filled afterwards; the result is the same as for p1 to p6.
        p7 = findViewById(R.id.progressBar7);
        p8 = findViewById(R.id.progressBar8);
        p9 = findViewById(R.id.progressBar9);

        p7.setProgress(pre.getInt("part2_7" , 0 ));
        p8.setProgress(pre.getInt("part2_8" , 0 ));
        p9.setProgress(pre.getInt("part2_9" , 0 ));
    }

    /**
     * Rereads all nine values each time the screen comes back to the front, so changes to the
     * stored values made while another screen was open show up without recreating the activity. It
     * relies on FIND_Views having assigned every bar in onCreate, which always runs before the
     * first onResume.
     */
    @Override
    protected void onResume() {
        progressBar.setProgress(pre.getInt("part2_1" , 0 )+
                pre.getInt("part2_2" , 0 )+
                pre.getInt("part2_3" , 0 )+
                pre.getInt("part2_4" , 0 )+
                pre.getInt("part2_5" , 0 )+
                pre.getInt("part2_6" , 0 )+
                pre.getInt("part2_7" , 0 )+
                pre.getInt("part2_8" , 0 )+
                pre.getInt("part2_9" , 0 )
        );

        p1.setProgress(pre.getInt("part2_1" , 0 ));
        p2.setProgress(pre.getInt("part2_2" , 0 ));
        p3.setProgress(pre.getInt("part2_3" , 0 ));
        p4.setProgress(pre.getInt("part2_4" , 0 ));
        p5.setProgress(pre.getInt("part2_5" , 0 ));
        p6.setProgress(pre.getInt("part2_6" , 0 ));
        p7.setProgress(pre.getInt("part2_7" , 0 ));
        p8.setProgress(pre.getInt("part2_8" , 0 ));
        p9.setProgress(pre.getInt("part2_9" , 0 ));
        super.onResume();

    }

    /**
     * Zeroes the bars on screen and deletes the nine keys, so later reads fall back to the default
     * 0. Other entries in the file, such as FROM, TO and getco, stay in place. It uses the editor
     * field created in onCreate.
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
        edit.remove("part2_1");
        edit.remove("part2_2");
        edit.remove("part2_3");
        edit.remove("part2_4");
        edit.remove("part2_5");
        edit.remove("part2_6");
        edit.remove("part2_7");
        edit.remove("part2_8");
        edit.remove("part2_9");
        // commit writes synchronously on the calling thread and returns only once the file is
        // updated, so a resume right after a reset already reads zeros.
        edit.commit();

    }

    /**
     * Opens SET1 with questions 270 to 299 of the full list: startingQ is inclusive and endingQ
     * exclusive. The range is passed two ways: as FROM and TO in the preferences, and as the
     * sliced lists in the intent. The title joins the set name and the part name.
     */
    public void set1(View view) {

        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set1) + ": " + getResources().getString(R.string.part_2));
        // Both extras are fixed integers passed unchanged to SET1; every set method here sends the
        // same pair.
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        int startingQ = start;
        // Set 1 begins at the part's first index. Each later set method adds a further 30 to
        // start: 300, 330, and so on up to 510.
        int endingQ = start + 30;

        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        // Stores the key that FIND_Views and onResume read into p1, which ties this set to its own
        // bar.
        editor.putString("getco" , "part2_1");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        // subList is only a view backed by que. addAll copies the 30 entries into a new ArrayList,
        // and that also lets the casts below succeed.
        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        // The casts hold because each list was created as an ArrayList just above.
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);


        // commit finishes writing FROM, TO and getco before startActivity runs, so the values are
        // stored by the time SET1 starts.
        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 300 to 329, with progress key part2_2 and bar p2.
     */
    public void set2(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set2) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 30 = 300, and endingQ is 330, exclusive.
        int startingQ = start + 30;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_2");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);
    }

    /**
     * Same flow as set1 for indices 330 to 359, with progress key part2_3 and bar p3.
     */
    public void set3(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set3) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 60 = 330, and endingQ is 360.
        int startingQ = start + 60;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_3");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 360 to 389, with progress key part2_4 and bar p4.
     */
    public void set4(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set4) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 90 = 360, and endingQ is 390.
        int startingQ = start + 90;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_4");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 390 to 419, with progress key part2_5 and bar p5.
     */
    public void set5(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set5) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 120 = 390, and endingQ is 420.
        int startingQ = start + 120;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_5");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 420 to 449, with progress key part2_6 and bar p6.
     */
    public void set6(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set6) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 150 = 420, and endingQ is 450.
        int startingQ = start + 150;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_6");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 450 to 479, with progress key part2_7 and bar p7.
     */
    public void set7(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set7) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 180 = 450, and endingQ is 480.
        int startingQ = start + 180;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_7");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 480 to 509, with progress key part2_8 and bar p8.
     */
    public void set8(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set8) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        // start + 210 = 480, and endingQ is 510.
        int startingQ = start + 210;
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_8");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }

    /**
     * Same flow as set1 for indices 510 to 539, with progress key part2_9 and bar p9.
     */
    public void set9(View view) {
        /// startingQ to endingQ
        Intent intent = new Intent(Main_Part_2.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set9) + ": " + getResources().getString(R.string.part_2));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1002);

        SharedPreferences.Editor editor;
        SharedPreferences pre1 = getSharedPreferences("save", Context.MODE_PRIVATE);

        editor = pre1.edit();
        int startingQ = start + 240;
        // endingQ is 540, equal to end, so the last set stops exactly at the part boundary; a
        // larger offset would run past it.
        int endingQ = startingQ + 30;
        editor.putInt("FROM", startingQ);
        editor.putInt("TO", endingQ);
        editor.putString("getco" , "part2_9");

        List<String> questions = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        List<String> options1 = new ArrayList<>();
        List<String> options2 = new ArrayList<>();
        List<String> options3 = new ArrayList<>();
        List<String> options4 = new ArrayList<>();

        questions.addAll(que.subList(startingQ, endingQ));
        answers.addAll(ans.subList(startingQ, endingQ));
        options1.addAll(op1.subList(startingQ, endingQ));
        options2.addAll(op2.subList(startingQ, endingQ));
        options3.addAll(op3.subList(startingQ, endingQ));
        options4.addAll(op4.subList(startingQ, endingQ));
        intent.putStringArrayListExtra("mQ", (ArrayList<String>) questions);
        intent.putStringArrayListExtra("mA", (ArrayList<String>) answers);
        intent.putStringArrayListExtra("m1", (ArrayList<String>) options1);
        intent.putStringArrayListExtra("m2", (ArrayList<String>) options2);
        intent.putStringArrayListExtra("m3", (ArrayList<String>) options3);
        intent.putStringArrayListExtra("m4", (ArrayList<String>) options4);

        editor.commit();
        startActivity(intent);

    }
//    ==========And its All About Quize Part==============
    public void MasterQuiz(View view) {

        // Button handler; the connection check and the quiz building all happen in grandquiz.
        grandquiz();
    }

    // Qizez
    public void Build_Chapter_Quiz() {
        // Draws 20 distinct questions at random from the part range and stores them in QUE, OP1 to
        // OP4 and ANS, keeping the six lists aligned by index.
        List<String> que_chapter;
        // ONE array contain
        // all the questions belogns to that chapter
        // ************************
        // Create
        QUE = new ArrayList<>();
        OP1 = new ArrayList<>();
        OP2 = new ArrayList<>();
        OP3 = new ArrayList<>();
        OP4 = new ArrayList<>();
        ANS = new ArrayList<>();

        List<String> op1_chapter;
        List<String> op2_chapter;
        List<String> op3_chapter;
        List<String> op4_chapter;
        List<String> ans_chapter;



        // to generate random
        int index;
        // These are views into the full lists, not copies. Index 0 of each view is index 270 of
        // the full list, and all six share the same offsets, so one random index picks matching
        // entries.
        que_chapter = que.subList(start, end);
        op1_chapter = op1.subList(start, end);
        op2_chapter = op2.subList(start, end);
        op3_chapter = op3.subList(start, end);
        op4_chapter = op4.subList(start, end);
        ans_chapter = ans.subList(start, end);

        // MAKE RANDOM 20 QUESTIONS PER QUIZ :)
        int counter = 0;
        List<Integer> to_check = new ArrayList<>();
        // The loop ends only after 20 different indices have been accepted, so the range must hold
        // at least 20 questions. With 270 available, a repeated index just causes another draw.
        while (counter < 20) {
                // Math.random returns a value in [0, 1), so index runs from 0 to size - 1.
                // Example: 0.5 times 270 gives 135.
                index = (int) (Math.random() * (que_chapter.size()));
                // to_check records the indices already used, so no question appears twice in one
                // quiz.
                if (!to_check.contains(index)) {
                    to_check.add(index);

                    QUE.add(que_chapter.get(index));
                    OP1.add(op1_chapter.get(index));
                    OP2.add(op2_chapter.get(index));
                    OP3.add(op3_chapter.get(index));
                    OP4.add(op4_chapter.get(index));
                    ANS.add(ans_chapter.get(index));
                    counter++;
                }


        }

        // drop any question that has a missing part



        for (int i = 0; i < QUE.size(); i++) {
            try {
                // A missing part in any of the six lists removes that entry from all six at the
                // same index, which keeps them aligned. Any exception thrown inside the check is
                // caught and ignored, and the loop moves on to the next index.
                if ((QUE.get(i) == null) || (OP1.get(i) == null) || (OP2.get(i) == null) || (OP3.get(i) == null) || (OP4.get(i) == null) || (ANS.get(i) == null)) {
                    QUE.remove(i);
                    ANS.remove(i);
                    OP1.remove(i);
                    OP2.remove(i);
                    OP3.remove(i);
                    OP4.remove(i);
                    // The next entry has moved down to i, so i is checked again.
                    i--;
                }

            } catch (Exception v) {
            }

        }


        }


    /**
     * Blocks the calling thread for up to 2000 ms while the connection check runs. If no address
     * comes back, it only shows a toast and builds nothing.
     */
    public void grandquiz() {

        if (!internetConnectionAvailable(2000)) {

            Toast.makeText(getApplicationContext(),"Please Check your Internet connection",Toast.LENGTH_SHORT).show();
        }else{
            // Building comes first so QUE and the other lists are fresh ArrayLists, which the
            // casts below rely on.
            Build_Chapter_Quiz();
            Intent intent = new Intent(Main_Part_2.this, Quiz_Mcqs.class);
            // put the extra data Arrays
            intent.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            intent.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            intent.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            intent.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            intent.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            intent.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            intent.putExtra("TIT", getResources().getString(R.string.quiz));
            // Unlike the set screens, both caller extras carry 1002 here.
            intent.putExtra("calling_activity", 1002);
            intent.putExtra("calling_activity_main", 1002);
            startActivity(intent);
        }



    }

    /**
     * Resolves a host name on a single worker thread and waits at most timeOut milliseconds for
     * the answer. Only an address returned by the lookup counts as a connection. A failed lookup
     * returns null from the task, and an interrupt, a task failure or a timeout leaves inetAddress
     * null, so each of these cases yields false.
     */
    private boolean internetConnectionAvailable(int timeOut) {

        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // An unresolved name becomes null instead of an exception, so the caller
                        // sees the failure as a null result.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // get throws TimeoutException once timeOut passes. With 2000, the caller waits about
            // two seconds at most, however long the lookup itself takes.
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
//    =================================================
    public void SEARCH(View view) {
    }

// BOOKMARKS
public void BOOKMARKS(View view) {
    // go to Bookmark Activity
    goto_bookmark_activity();

}

    /**
     * Opens the bookmark screen only when the handler reports that its database exists. Otherwise,
     * and also when creating the handler or running the check throws, the same centered toast is
     * shown.
     */
    public void goto_bookmark_activity() {
        try {
            DatabaseHandler db = new DatabaseHandler(getApplicationContext());


            boolean check = db.doesDatabaseExist(getApplicationContext());
            if (check) {
                Intent intent = new Intent(Main_Part_2.this, Bookmarkactivity.class);
                startActivity(intent);
            } else {
                Toast mToast = Toast.makeText(Main_Part_2.this, "No BookMarks found!", Toast.LENGTH_SHORT);

                // Gravity.CENTER with zero offsets puts the toast in the middle of the screen
                // instead of its default position.
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        } catch (Exception e) {
            Toast mToast = Toast.makeText(Main_Part_2.this, "No BookMarks found!", Toast.LENGTH_SHORT);

            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

}
