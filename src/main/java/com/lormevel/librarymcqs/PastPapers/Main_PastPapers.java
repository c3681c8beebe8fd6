/*
 * Runs the past-papers menu screen. In onCreate it copies the entries of two Questions_Pastpapers
 * instances into six index-aligned lists: questions, four choice columns and answers. It also
 * shows per-set progress read from the "save" preferences file and loads an adaptive banner ad.
 * Each setN click handler copies one fixed slice of those lists into intent extras, stores the
 * slice bounds and a progress key name in preferences, and opens SET1. The master quiz draws 20
 * random distinct entries from the first 270 and opens Quiz_Mcqs, but only after a host-name
 * lookup succeeds within two seconds. RESET zeroes the bars and deletes the stored progress keys.
 */
package com.lormevel.librarymcqs.PastPapers;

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

/**
 * Nothing in this class calls the public handlers that take a View, such as set1, RESET,
 * MasterQuiz and BOOKMARKS, so they are reached from outside it. Their public void name(View)
 * shape is the form Android's onClick layout attribute requires, so renaming one needs a matching
 * change wherever it is bound.
 */
public class Main_PastPapers extends AppCompatActivity {
    /**
     * Bounds of the slice the master quiz samples from: 0 inclusive to 270 exclusive, so 270
     * candidates. The combined lists must hold at least 270 entries, or subList in
     * Build_Chapter_Quiz throws IndexOutOfBoundsException. This range is exactly the union of the
     * ranges used by set1 through set9.
     */
    final int start = 0;
    final int end = 270;

    List<String> aNs;
    /**
     * Parallel lists filled in onCreate: position k in que, op1 to op4 and ans all describe the
     * same question. Every slice or removal must therefore use the same bounds or index on all six
     * lists.
     */
    List<String> que, op1, op2, op3, op4, ans;
    /**
     * Question sources read only in onCreate and set24. onCreate appends all of ch1's entries
     * first and then all of ch2's, so ch2's entry j sits at combined index ch1.getQlib_size() + j.
     */
    Questions_Pastpapers ch1, ch2;
    /**
     * Output lists of Build_Chapter_Quiz. They are replaced by new lists on every call and sent to
     * Quiz_Mcqs by grandquiz, and they stay null until the master quiz is started for the first
     * time.
     */
    List<String> QUE, OP1, OP2, OP3, OP4, ANS, Q;

    // for the progress bar
    SharedPreferences pre;
    /**
     * Editor opened once in onCreate from pre. Only RESET stages changes on it and commits them;
     * the setN handlers open their own local editor on the same file.
     */
    SharedPreferences.Editor edit;
    /**
     * Overall bar, whose progress is the sum of the stored values under keys prog_1 through
     * prog_37, with missing keys counted as 0.
     */
    ProgressBar progressBar;
    /**
     * Per-set bars: bar pN shows the int stored under key prog_N. Each one is null until
     * FIND_Views looks it up, so no code may touch them before onCreate has called that method.
     */
    ProgressBar p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20;
    /**
     * Continuation of the per-set bars. They are looked up by findViewById in FIND_Views and
     * refreshed in onResume like the first twenty.
     */
    ProgressBar p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39;

    //for the ads
    private AdView adView;
    /**
     * Layout container that receives the AdView created in onCreate. It is the only place the ad
     * view is attached.
     */
    private FrameLayout adContainerView;

    /**
     * Order matters here: pre must be assigned before FIND_Views, because that method reads
     * progress values from it. The six lists are filled before the ad work, and the ad view is
     * attached to its container before loadBanner starts the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because every findViewById below, including those
        // inside FIND_Views, searches this layout.
        setContentView(R.layout.activity_main__past_papers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar backed by the toolbar installed on the previous
        // line, so the title lands on that toolbar.
        getSupportActionBar().setTitle(getString(R.string.pastpaper));

        // Two instances of the same question class. Their entries are concatenated below in
        // ch1-then-ch2 order, and that order fixes every index the set handlers and the master
        // quiz use.
        ch1 = new Questions_Pastpapers();
        ch2 = new Questions_Pastpapers();

        que = new ArrayList<>();
        op1 = new ArrayList<>();
        op2 = new ArrayList<>();
        op3 = new ArrayList<>();
        op4 = new ArrayList<>();
        ans = new ArrayList<>();

        // Same private "save" file that the setN handlers write FROM, TO and getco into. This
        // class only reads and removes the prog_N keys and never stores a value under them.
        pre = getSharedPreferences("save", MODE_PRIVATE);
        edit = pre.edit();

        // Finds and fills all bars once pre exists, so they show stored progress from the first
        // frame. onResume then refreshes them again each time the activity returns to the
        // foreground.
        FIND_Views();

        //adding multiple chapters into the questions,answers and multiple choices
        for (int i = 0; i < ch1.getQlib_size(); i++) {
            // Each iteration adds exactly one element to all six lists, which keeps them the same
            // length so that one index addresses one question across them.
            que.add(ch1.getQuestion(i));
            ans.add(ch1.getCorrectAnswer(i));
            op1.add(ch1.getChoice1(i));
            op2.add(ch1.getChoice2(i));
            op3.add(ch1.getChoice3(i));
            op4.add(ch1.getChoice4(i));
        }
        // The second source is appended after the first. If ch1 held 720 entries, ch2's entry 0
        // would land at combined index 720 and its entry 5 at 725.
        for (int i = 0; i < ch2.getQlib_size(); i++) {
            que.add(ch2.getQuestion(i));
            ans.add(ch2.getCorrectAnswer(i));
            op1.add(ch2.getChoice1(i));
            op2.add(ch2.getChoice2(i));
            op3.add(ch2.getChoice3(i));
            op4.add(ch2.getChoice4(i));
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback body is empty: the banner set-up below runs straight away and does not
            // wait for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The container must exist in activity_main__past_papers; if findViewById returns null,
        // the addView call two lines down throws a NullPointerException.
        adContainerView = findViewById(R.id.ad_view_container);
        // Create a new ad view and set the ad unit ID on it.
        adView = new AdView(this);
        // The ad unit id comes from a string resource and must be on the view before loadAd is
        // called in loadBanner.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        // Runs after addView, so the view is already in the hierarchy when its size is set and the
        // request goes out.
        loadBanner();

    }

    /**
     * Registers the test device list, sizes the banner, then loads it. The request configuration
     * is set through MobileAds, so it applies to every later ad request in the app, not only to
     * this view.
     */
    private void loadBanner() {
        List<String> testDeviceIds = new ArrayList<>();
        // Hashed device id placed in the test device list; ad requests made from a device matching
        // it are served test ads by the SDK.
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();
        // Set the ad size for the ad view.
        adView.setAdSize(adSize);
        // Create an ad request and load the adView.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adaptive banner size for the current screen width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills outMetrics in place with the default display's size and density; it
        // returns nothing.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The values are copied into floats so that the division below is floating point rather
        // than integer division.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to dp, the unit the adaptive banner call expects. For example,
        // 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Re-reads every stored per-set value each time the screen comes back to the foreground, so
     * values changed in the preferences file while another activity was in front are shown on
     * return.
     */
    @Override
    protected void onResume() {
        // The total adds keys prog_1 through prog_37, and getInt returns 0 for any key that is
        // absent. With only prog_1 = 12 and prog_2 = 30 stored, prog is 42.
        int prog = pre.getInt("prog_1", 0) + pre.getInt("prog_2", 0) + pre.getInt("prog_3", 0) + pre.getInt("prog_4", 0) +
                pre.getInt("prog_5", 0) + pre.getInt("prog_6", 0) + pre.getInt("prog_7", 0) + pre.getInt("prog_8", 0) +
                pre.getInt("prog_9", 0) + pre.getInt("prog_10", 0) + pre.getInt("prog_11", 0) + pre.getInt("prog_12", 0) +
                pre.getInt("prog_13", 0) + pre.getInt("prog_14", 0) + pre.getInt("prog_15", 0) +
                pre.getInt("prog_16", 0) + pre.getInt("prog_17", 0) + pre.getInt("prog_18", 0) + pre.getInt("prog_19", 0) +
                pre.getInt("prog_20", 0) + pre.getInt("prog_21", 0) + pre.getInt("prog_22", 0) + pre.getInt("prog_23", 0) +
                pre.getInt("prog_24", 0) + pre.getInt("prog_25", 0) + pre.getInt("prog_26", 0) + pre.getInt("prog_27", 0) +
                pre.getInt("prog_28", 0) + pre.getInt("prog_29", 0) + pre.getInt("prog_30", 0) + pre.getInt("prog_31", 0) +
                pre.getInt("prog_32", 0) + pre.getInt("prog_33", 0) + pre.getInt("prog_34", 0) + pre.getInt("prog_35", 0) +
                pre.getInt("prog_36", 0) + pre.getInt("prog_37", 0);

        // ProgressBar clamps the value to its own minimum and maximum, which this class does not
        // set. A total above the bar's maximum shows as a full bar.
        progressBar.setProgress(prog);
        // From here on, each bar pN mirrors key prog_N one to one, from p1 through p39.
        p1.setProgress(pre.getInt("prog_1", 0));
        p2.setProgress(pre.getInt("prog_2", 0));
        p3.setProgress(pre.getInt("prog_3", 0));
        p4.setProgress(pre.getInt("prog_4", 0));
        p5.setProgress(pre.getInt("prog_5", 0));
        p6.setProgress(pre.getInt("prog_6", 0));
        p7.setProgress(pre.getInt("prog_7", 0));
        p8.setProgress(pre.getInt("prog_8", 0));
        p9.setProgress(pre.getInt("prog_9", 0));
        p10.setProgress(pre.getInt("prog_10", 0));
        p11.setProgress(pre.getInt("prog_11", 0));
        p12.setProgress(pre.getInt("prog_12", 0));
        p13.setProgress(pre.getInt("prog_13", 0));
        p14.setProgress(pre.getInt("prog_14", 0));
        p15.setProgress(pre.getInt("prog_15", 0));
        p16.setProgress(pre.getInt("prog_16", 0));
        p17.setProgress(pre.getInt("prog_17", 0));
        p18.setProgress(pre.getInt("prog_18", 0));
        p19.setProgress(pre.getInt("prog_19", 0));
        p20.setProgress(pre.getInt("prog_20", 0));
        p21.setProgress(pre.getInt("prog_21", 0));
        p22.setProgress(pre.getInt("prog_22", 0));
        p23.setProgress(pre.getInt("prog_23", 0));
        p24.setProgress(pre.getInt("prog_24", 0));
        p25.setProgress(pre.getInt("prog_25", 0));
        p26.setProgress(pre.getInt("prog_26", 0));
        p27.setProgress(pre.getInt("prog_27", 0));
        p28.setProgress(pre.getInt("prog_28", 0));
        p29.setProgress(pre.getInt("prog_29", 0));
        p30.setProgress(pre.getInt("prog_30", 0));
        p31.setProgress(pre.getInt("prog_31", 0));
        p32.setProgress(pre.getInt("prog_32", 0));
        p33.setProgress(pre.getInt("prog_33", 0));
        p34.setProgress(pre.getInt("prog_34", 0));
        p35.setProgress(pre.getInt("prog_35", 0));
        p36.setProgress(pre.getInt("prog_36", 0));
        p37.setProgress(pre.getInt("prog_37", 0));
        p38.setProgress(pre.getInt("prog_38", 0));
        p39.setProgress(pre.getInt("prog_39", 0));

        // The superclass call comes after the updates; the bars were created in onCreate, so they
        // can be written before it runs.
        super.onResume();
    }

    /**
     * Clears progress on screen first and then deletes the stored keys, so later reads fall back
     * to 0. Both halves are needed: zeroing only the bars would let the next onResume refill them
     * from preferences.
     */
    public void RESET(View view) {
        // The overall bar is zeroed directly rather than recomputed, because every key it sums is
        // about to be removed.
        progressBar.setProgress(0);
        p1.setProgress(0);
        p2.setProgress(0);
        p3.setProgress(0);
        p4.setProgress(0);
        p5.setProgress(0);
        p6.setProgress(0);
        p7.setProgress(0);
        p8.setProgress(0);
        p9.setProgress(0);
        p10.setProgress(0);
        p11.setProgress(0);
        p12.setProgress(0);
        p13.setProgress(0);
        p14.setProgress(0);
        p15.setProgress(0);
        p16.setProgress(0);
        p17.setProgress(0);
        p18.setProgress(0);
        p19.setProgress(0);
        p20.setProgress(0);
        p21.setProgress(0);
        p22.setProgress(0);
        p23.setProgress(0);
        p24.setProgress(0);
        p25.setProgress(0);
        p26.setProgress(0);
        p27.setProgress(0);
        p28.setProgress(0);
        p29.setProgress(0);
        p30.setProgress(0);
        p31.setProgress(0);
        p32.setProgress(0);
        p33.setProgress(0);
        p34.setProgress(0);
        p35.setProgress(0);
        p36.setProgress(0);
        p37.setProgress(0);
        p38.setProgress(0);
        p39.setProgress(0);

        // remove only stages a deletion on the shared editor, and nothing reaches storage until
        // commit. Removing a key that was never stored does nothing and raises no error.
        edit.remove("prog_1");
        edit.remove("prog_2");
        edit.remove("prog_3");
        edit.remove("prog_4");
        edit.remove("prog_5");
        edit.remove("prog_6");
        edit.remove("prog_7");
        edit.remove("prog_8");
        edit.remove("prog_9");
        edit.remove("prog_10");
        edit.remove("prog_11");
        edit.remove("prog_12");
        edit.remove("prog_13");
        edit.remove("prog_14");
        edit.remove("prog_15");
        edit.remove("prog_16");
        edit.remove("prog_17");
        edit.remove("prog_18");
        edit.remove("prog_19");
        edit.remove("prog_20");
        edit.remove("prog_21");
        edit.remove("prog_22");
        edit.remove("prog_23");
        edit.remove("prog_24");
        edit.remove("prog_25");
        edit.remove("prog_26");
        edit.remove("prog_27");
        edit.remove("prog_28");
        edit.remove("prog_29");
        edit.remove("prog_30");
        edit.remove("prog_31");
        edit.remove("prog_32");
        edit.remove("prog_33");
        edit.remove("prog_34");
        edit.remove("prog_35");
        edit.remove("prog_36");
        edit.remove("prog_37");
        edit.remove("prog_38");
        edit.remove("prog_39");
        // commit writes synchronously on the calling thread, so the deletions are stored before
        // the handler returns. Anything else staged on the field edit is committed together with
        // them.
        edit.commit();
    }

    /**
     * Looks up every bar and fills it from preferences, so it relies on pre being set already;
     * onCreate calls it right after opening the file. The lookups and setProgress calls are
     * interleaved for p1 to p6 and grouped for p7 to p39, but each bar is found before its value
     * is set.
     */
    public void FIND_Views() {
        progressBar = findViewById(R.id.progressBar);
        // Same sum as in onResume. Computing it here lets the overall bar show the total before
        // the first onResume runs.
        int prog = pre.getInt("prog_1", 0) + pre.getInt("prog_2", 0) + pre.getInt("prog_3", 0) + pre.getInt("prog_4", 0) +
                pre.getInt("prog_5", 0) + pre.getInt("prog_6", 0) + pre.getInt("prog_7", 0) + pre.getInt("prog_8", 0) +
                pre.getInt("prog_9", 0) + pre.getInt("prog_10", 0) + pre.getInt("prog_11", 0) + pre.getInt("prog_12", 0) +
                pre.getInt("prog_13", 0) + pre.getInt("prog_14", 0) + pre.getInt("prog_15", 0) +
                pre.getInt("prog_16", 0) + pre.getInt("prog_17", 0) + pre.getInt("prog_18", 0) + pre.getInt("prog_19", 0) +
                pre.getInt("prog_20", 0) + pre.getInt("prog_21", 0) + pre.getInt("prog_22", 0) + pre.getInt("prog_23", 0) +
                pre.getInt("prog_24", 0) + pre.getInt("prog_25", 0) + pre.getInt("prog_26", 0) + pre.getInt("prog_27", 0) +
                pre.getInt("prog_28", 0) + pre.getInt("prog_29", 0) + pre.getInt("prog_30", 0) + pre.getInt("prog_31", 0) +
                pre.getInt("prog_32", 0) + pre.getInt("prog_33", 0) + pre.getInt("prog_34", 0) + pre.getInt("prog_35", 0) +
                pre.getInt("prog_36", 0) + pre.getInt("prog_37", 0);

        progressBar.setProgress(prog);
        // findViewById returns null when the id is missing from the current layout, and the
        // setProgress on the next line would then throw a NullPointerException.
        p1 = findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("prog_1", 0));
        p2 = findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("prog_2", 0));
        p3 = findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("prog_3", 0));
        p4 = findViewById(R.id.progressBar4);
        p4.setProgress(pre.getInt("prog_4", 0));
        p5 = findViewById(R.id.progressBar5);
        p5.setProgress(pre.getInt("prog_5", 0));
        p6 = findViewById(R.id.progressBar6);
        p6.setProgress(pre.getInt("prog_6", 0));
        p7 = findViewById(R.id.progressBar7);
        // Bars p7 to p39 are only looked up here; their values are filled in by the block further
        // down, which must stay after these lookups.
        p8 = findViewById(R.id.progressBar8);
        p9 = findViewById(R.id.progressBar9);
        p10 = findViewById(R.id.progressBar10);
        p11 = findViewById(R.id.progressBar11);
        p12 = findViewById(R.id.progressBar12);
        p13 = findViewById(R.id.progressBar13);
        p14 = findViewById(R.id.progressBar14);
        p15 = findViewById(R.id.progressBar15);
        p16 = findViewById(R.id.progressBar16);
        p17 = findViewById(R.id.progressBar17);
        p18 = findViewById(R.id.progressBar18);
        p19 = findViewById(R.id.progressBar19);
        p20 = findViewById(R.id.progressBar20);
        p21 = findViewById(R.id.progressBar21);
        p22 = findViewById(R.id.progressBar22);
        p23 = findViewById(R.id.progressBar23);
        p24 = findViewById(R.id.progressBar24);
        p25 = findViewById(R.id.progressBar25);
        p26 = findViewById(R.id.progressBar26);
        p27 = findViewById(R.id.progressBar27);
        p28 = findViewById(R.id.progressBar28);
        p29 = findViewById(R.id.progressBar29);
        p30 = findViewById(R.id.progressBar30);
        p31 = findViewById(R.id.progressBar31);
        p32 = findViewById(R.id.progressBar32);
        p33 = findViewById(R.id.progressBar33);
        p34 = findViewById(R.id.progressBar34);
        p35 = findViewById(R.id.progressBar35);
        p36 = findViewById(R.id.progressBar36);
        p37 = findViewById(R.id.progressBar37);
        p38 = findViewById(R.id.progressBar38);
        p39 = findViewById(R.id.progressBar39);

        // Fills p7 through p39 from keys prog_7 through prog_39 now that all of them have been
        // found.
        p7.setProgress(pre.getInt("prog_7", 0));
        p8.setProgress(pre.getInt("prog_8", 0));
        p9.setProgress(pre.getInt("prog_9", 0));
        p10.setProgress(pre.getInt("prog_10", 0));
        p11.setProgress(pre.getInt("prog_11", 0));
        p12.setProgress(pre.getInt("prog_12", 0));
        p13.setProgress(pre.getInt("prog_13", 0));
        p14.setProgress(pre.getInt("prog_14", 0));
        p15.setProgress(pre.getInt("prog_15", 0));
        p16.setProgress(pre.getInt("prog_16", 0));
        p17.setProgress(pre.getInt("prog_17", 0));
        p18.setProgress(pre.getInt("prog_18", 0));
        p19.setProgress(pre.getInt("prog_19", 0));
        p20.setProgress(pre.getInt("prog_20", 0));
        p21.setProgress(pre.getInt("prog_21", 0));
        p22.setProgress(pre.getInt("prog_22", 0));
        p23.setProgress(pre.getInt("prog_23", 0));
        p24.setProgress(pre.getInt("prog_24", 0));
        p25.setProgress(pre.getInt("prog_25", 0));
        p26.setProgress(pre.getInt("prog_26", 0));
        p27.setProgress(pre.getInt("prog_27", 0));
        p28.setProgress(pre.getInt("prog_28", 0));
        p29.setProgress(pre.getInt("prog_29", 0));
        p30.setProgress(pre.getInt("prog_30", 0));
        p31.setProgress(pre.getInt("prog_31", 0));
        p32.setProgress(pre.getInt("prog_32", 0));
        p33.setProgress(pre.getInt("prog_33", 0));
        p34.setProgress(pre.getInt("prog_34", 0));
        p35.setProgress(pre.getInt("prog_35", 0));
        p36.setProgress(pre.getInt("prog_36", 0));
        p37.setProgress(pre.getInt("prog_37", 0));
        p38.setProgress(pre.getInt("prog_38", 0));
        p39.setProgress(pre.getInt("prog_39", 0));
    }

    /////////////////////////////////////Buttons Clicking including Master Quiz and Bookmarks

    public void set1(View view) {
        // Every set handler follows this sequence: build the title, add the caller codes, store
        // FROM, TO and the key name under getco, copy one slice of each parallel list into extras,
        // commit, then start SET1. Only the bounds, the title resource and the key name differ,
        // plus set24 taking its end bound from ch1's size.
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set1) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        // The set handlers all send 5001 under calling_activity and 34 under
        // calling_activity_main, while grandquiz sends 34 for both. The two launch paths therefore
        // differ only in the first code.
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        // A fresh editor on the same "save" file as pre. Its staged values are separate from those
        // on the field edit until each editor is committed.
        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        // The slice runs from f inclusive to t exclusive, so 0 to 30 copies indices 0 through 29,
        // which is 30 questions.
        f = 0;
        t = 30;
        // The bounds are stored as well as used, overwriting the previous set's values, so after
        // the commit the file holds the range of the most recent set launch.
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        // Stores the name of the progress key for this set, not a value. prog_1 is the same key
        // that bar p1 and the overall total read.
        edit.putString("getco", "prog_1");

        // New ArrayLists are needed because subList returns a view backed by the source list,
        // while putStringArrayListExtra takes an ArrayList. The casts below hold because these are
        // created as ArrayList.
        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        // subList throws IndexOutOfBoundsException when t exceeds the list size, so a set ending
        // at t needs at least t combined entries.
        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        // The extras use the keys mQ, mA and m1 to m4, and position k in each list refers to the
        // same question.
        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        // The commit happens before startActivity, so FROM, TO and getco are already stored when
        // the next screen is launched.
        edit.commit();

        startActivity(i);

    }

    /**
     * Second block of 30: bounds 30 and 60 give indices 30 to 59. Progress goes under key prog_2,
     * which bar p2 shows.
     */
    public void set2(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set2) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 30;
        t = 60;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_2");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Bounds 60 and 90, that is 2 × 30 to 3 × 30, give indices 60 to 89 and key prog_3.
     */
    public void set3(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set3) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 60;
        t = 90;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_3");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 90 to 119 and key prog_4. The start of set N for N up to 23 is (N − 1) × 30, so here
     * 3 × 30 = 90.
     */
    public void set4(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set4) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 90;
        t = 120;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_4");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 120 to 149 under prog_5. The lists need at least 150 entries for this slice to
     * succeed.
     */
    public void set5(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set5) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 120;
        t = 150;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_5");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 150 to 179 under prog_6. That is (6 − 1) × 30 = 150 up to 6 × 30 = 180 exclusive.
     */
    public void set6(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set6) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 150;
        t = 180;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_6");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 180 to 209 under prog_7. On screen this maps to bar p7, which FIND_Views fills in
     * its second group.
     */
    public void set7(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set7) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 180;
        t = 210;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_7");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 210 to 239 under prog_8. Set32 later copies the same range under a different key.
     */
    public void set8(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set8) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 210;
        t = 240;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_8");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 240 to 269 under prog_9. This is the last block inside the 0 to 270 range that
     * Build_Chapter_Quiz samples, so these questions can also appear in the master quiz.
     */
    public void set9(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set9) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 240;
        t = 270;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_9");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 270 to 299 under prog_10. They lie just past the master quiz's end of 270, so none
     * of these questions can be drawn there.
     */
    public void set10(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set10) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 270;
        t = 300;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_10");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 300 to 329 under prog_11. The combined lists need at least 330 entries.
     */
    public void set11(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set11) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 300;
        t = 330;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_11");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 330 to 359 under prog_12, since 11 × 30 = 330. Set36 reuses this same range with its
     * own key.
     */
    public void set12(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set12) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 330;
        t = 360;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_12");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 360 to 389 under prog_13. The start is 12 × 30 = 360.
     */
    public void set13(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set13) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 360;
        t = 390;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_13");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 390 to 419 under prog_14. At least 420 combined entries are required.
     */
    public void set14(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set14) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 390;
        t = 420;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_14");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 420 to 449 under prog_15, from 14 × 30 = 420.
     */
    public void set15(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set15) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 420;
        t = 450;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_15");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 450 to 479 under prog_16. The key name is stored under getco before SET1 starts.
     */
    public void set16(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set16) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 450;
        t = 480;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_16");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 480 to 509 under prog_17. The start is 16 × 30 = 480.
     */
    public void set17(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set17) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 480;
        t = 510;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_17");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 510 to 539 under prog_18. The lists must reach 540 entries.
     */
    public void set18(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set18) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 510;
        t = 540;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_18");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 540 to 569 under prog_19, from 18 × 30 = 540.
     */
    public void set19(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set19) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 540;
        t = 570;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_19");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 570 to 599 under prog_20. At least 600 combined entries are needed.
     */
    public void set20(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set20) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 570;
        t = 600;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_20");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 600 to 629 under prog_21. The start is 20 × 30 = 600.
     */
    public void set21(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set21) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 600;
        t = 630;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_21");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 630 to 659 under prog_22. The lists must hold 660 entries.
     */
    public void set22(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set22) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 630;
        t = 660;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_22");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Indices 660 to 689 under prog_23. This is the last set whose end is a fixed multiple of 30,
     * since 23 × 30 = 690.
     */
    public void set23(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set23) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 660;
        t = 690;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_23");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * The last block of the first source: it starts at 690 and ends at ch1's size, so its length
     * depends on the data. With 715 entries in ch1 it holds 25 questions. subList needs 690 ≤ t,
     * otherwise it throws IndexOutOfBoundsException.
     */
    public void set24(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set24) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t, y;
        f = 690;
        y = ch1.getQlib_size();
        // The end is the first source's length, so this slice never reaches into ch2's entries,
        // which begin at exactly that index.
        t = y;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_24");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set1, indices 0 to 29, but progress is kept under prog_25. Both sets therefore
     * show the same questions while tracking separate progress.
     */
    public void set25(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set25) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 0;
        t = 30;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_25");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set2, indices 30 to 59, with separate progress under prog_26.
     */
    public void set26(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set26) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 30;
        t = 60;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_26");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set3, indices 60 to 89, with progress under prog_27.
     */
    public void set27(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set27) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 60;
        t = 90;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_27");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set4, indices 90 to 119, with progress under prog_28.
     */
    public void set28(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set28) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 90;
        t = 120;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_28");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set5, indices 120 to 149, with progress under prog_29.
     */
    public void set29(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set29) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 120;
        t = 150;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_29");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set6, indices 150 to 179, with progress under prog_30.
     */
    public void set30(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set30) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 150;
        t = 180;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_30");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Same range as set7, indices 180 to 209, with progress under prog_31.
     */
    public void set31(View view) {
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set31) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        f = 180;
        t = 210;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_31");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    public void set32(View view) {
        // Set 32: indices 210 to 239, progress key prog_32. Otherwise the same as set1.
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set32) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        // This is the same range set8 copies, so both open identical question slices and differ
        // only in the stored key name.
        f = 210;
        t = 240;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_32");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    public void set33(View view) {
        // Set 33: indices 240 to 269, progress key prog_33. Otherwise the same as set1.
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set33) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        // This is the same range set9 copies, and it lies inside the master quiz's 0 to 270
        // candidate range.
        f = 240;
        t = 270;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_33");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    public void set34(View view) {
        // Set 34: indices 270 to 299, progress key prog_34. Otherwise the same as set1.
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set34) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        // This is the same range set10 copies, just outside the master quiz's candidate range.
        f = 270;
        t = 300;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_34");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    public void set35(View view) {
        // Set 35: indices 300 to 329, progress key prog_35. It needs at least 330 combined
        // entries.
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set35) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        // This is the same range set11 copies, so the two sets share questions but keep separate
        // progress keys.
        f = 300;
        t = 330;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_35");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    public void set36(View view) {
        // Set 36: indices 330 to 359, progress key prog_36. It needs at least 360 combined
        // entries.
        Intent i = new Intent(Main_PastPapers.this, SET1.class);
        String tit = getResources().getString(R.string.set36) + ": " + getResources().getString(R.string.pastpaper);
        i.putExtra("TIT", tit);
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 34);

        SharedPreferences preferences = getSharedPreferences("save", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        int f, t;
        // This is the same range set12 copies. The overall total on screen sums this set's key
        // prog_36 along with the others up to prog_37.
        f = 330;
        t = 360;
        edit.putInt("FROM", f);
        edit.putInt("TO", t);

        edit.putString("getco", "prog_36");

        List<String> Q = new ArrayList<>();
        List<String> A = new ArrayList<>();
        List<String> O1 = new ArrayList<>();
        List<String> O2 = new ArrayList<>();
        List<String> O3 = new ArrayList<>();
        List<String> O4 = new ArrayList<>();

        Q.addAll(que.subList(f, t));
        A.addAll(ans.subList(f, t));
        O1.addAll(op1.subList(f, t));
        O2.addAll(op2.subList(f, t));
        O3.addAll(op3.subList(f, t));
        O4.addAll(op4.subList(f, t));


        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) A);
        i.putStringArrayListExtra("m1", (ArrayList<String>) O1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) O2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) O3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) O4);

        edit.commit();

        startActivity(i);
    }

    /**
     * Click handler for the master quiz. All of its work, including the connectivity check,
     * happens in grandquiz.
     */
    public void MasterQuiz(View view) {
        grandquiz();
    }

    /**
     * Rebuilds the master-quiz lists from scratch. It takes views over indices start to end, picks
     * 20 distinct random positions, and then drops any picked entry with a null field. The output
     * lists are replaced on each call, so a second master quiz carries nothing over from the
     * first.
     */
    public void Build_Chapter_Quiz() {
        /////////////Initializing The Arrays

        QUE = new ArrayList<>();
        OP1 = new ArrayList<>();
        OP2 = new ArrayList<>();
        OP3 = new ArrayList<>();
        OP4 = new ArrayList<>();
        ANS = new ArrayList<>();

        // These are subList views, not copies. With start 0 and end 270 they cover combined
        // indices 0 to 269 and report size 270, and position p in the view is combined index start
        // + p.
        List<String> quest = que.subList(start, end);
        List<String> choice1 = op1.subList(start, end);
        List<String> choice2 = op2.subList(start, end);
        List<String> choice3 = op3.subList(start, end);
        List<String> choice4 = op4.subList(start, end);
        List<String> answer = ans.subList(start, end);

        // pick 20 distinct random questions
        List<Integer> RandomIndex = new ArrayList<>();
        // The loop counts accepted picks, not attempts. A repeated index takes the else branch,
        // whose e-- cancels the loop's e++, so the loop ends only after 20 distinct indices have
        // been added.
        for (int e = 0; e < 20; e++) {
            // Math.random returns a value in [0, 1), so multiplying by 270 and truncating gives 0
            // to 269. For example, 0.5 gives 135 and 0.9999 gives 269.
            int index = (int) (Math.random() * quest.size());
            // contains scans at most 20 picked indices. The same index then feeds all six lists,
            // which keeps each question with its own choices and answer.
            if (!RandomIndex.contains(index)) {
                RandomIndex.add(index);
                QUE.add(quest.get(index));
                OP1.add(choice1.get(index));
                OP2.add(choice2.get(index));
                OP3.add(choice3.get(index));
                OP4.add(choice4.get(index));
                ANS.add(answer.get(index));
            } else {
                // Undoes the loop's increment, so a duplicate draw does not use up one of the 20
                // slots.
                e--;
            }


        }


        // Just to handle Nulls
        for (int i = 0; i < QUE.size(); i++) {
            // Any exception raised while checking or removing is caught and ignored, and the loop
            // moves on to the next index.
            try {
                // An entry is dropped if any one of its six fields is null, so the quiz can end up
                // with fewer than 20 questions; two such entries leave 18.
                if (QUE.get(i) == null || OP1.get(i) == null || OP2.get(i) == null || OP3.get(i) == null || OP4.get(i) == null || ANS.get(i) == null) {
                    // The int argument selects List.remove(int), which removes by position rather
                    // than by matching value. All six lists lose the same position, so they stay
                    // aligned.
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
     * Builds and opens the master quiz only when the host lookup succeeds within 2000 ms;
     * otherwise it shows a toast and builds nothing. The calling thread waits for that probe, up
     * to the full timeout.
     */
    public void grandquiz() {
        if (!internetConnectionAvailable(2000)) {
            Toast.makeText(getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // Must run before the extras are filled, because it replaces QUE and the other output
            // lists that the extras send.
            Build_Chapter_Quiz();

            Intent i = new Intent(Main_PastPapers.this, Quiz_Mcqs.class);
            // The casts hold because Build_Chapter_Quiz creates these as ArrayList. The keys Q, 1
            // to 4 and A differ from the mQ, mA and m1 to m4 keys the set handlers use.
            i.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            i.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            i.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            i.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            i.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            i.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            i.putExtra("TIT", getResources().getString(R.string.quiz));

            // Both codes are 34 here, whereas the set handlers send 5001 under calling_activity.
            i.putExtra("calling_activity", 34);
            i.putExtra("calling_activity_main", 34);

            startActivity(i);
        }
    }

    /**
     * Probes connectivity by resolving a host name on a single worker thread and waiting at most
     * timeout milliseconds. A resolved address gives true. An unknown host, an interrupt, an
     * exception in the task or a timeout leaves inetAddress null and gives false. Only name
     * resolution is tested, which may be answered from a cache, and no connection to the host is
     * opened.
     */
    private boolean internetConnectionAvailable(int timeout) {
        InetAddress inetAddress = null;
        // A new single-thread executor is created on every call and shut down before this method
        // returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // getByName blocks until resolution finishes or fails.
                        // UnknownHostException is turned into null, which the caller then reads as
                        // no connection.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // get waits at most timeout milliseconds. On timeout it throws TimeoutException, which
            // the catch below absorbs, so inetAddress keeps its initial null.
            inetAddress = future.get(timeout, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException ignored) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        // The result is true only for a non-null address. With grandquiz's 2000 ms limit, a lookup
        // that takes 2500 ms counts as no connection even if it later succeeds.
        return inetAddress != null && !inetAddress.equals("");
    }

    /**
     * Click handler that only delegates to goto_bookmark_activity.
     */
    public void BOOKMARKS(View view) {
        goto_bookmark_activity();
    }


    /**
     * Opens the bookmark list only when DatabaseHandler reports that the database exists. When it
     * does not, or when creating the handler or checking throws, the same centred "No BookMarks
     * found!" toast appears.
     */
    public void goto_bookmark_activity() {
        try {
            // The handler is created only to ask whether the database exists, and it is built with
            // the application context rather than the activity.
            DatabaseHandler db = new DatabaseHandler(getApplicationContext());
            boolean exist = db.doesDatabaseExist(getApplicationContext());
            if (exist) {
                Intent back = new Intent(Main_PastPapers.this, Bookmarkactivity.class);
                startActivity(back);
            } else {
                Toast t = Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
                // CENTER gravity with zero x and y offsets asks for the toast in the middle of the
                // screen rather than its default position.
                t.setGravity(Gravity.CENTER, 0, 0);
                t.show();

            }
        } catch (Exception e) {
            // Any exception from the database check lands here, and the user sees the same message
            // as when no database exists.
            Toast t = Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
        }
    }

    public void SEARCH(View view) {
    }
}
