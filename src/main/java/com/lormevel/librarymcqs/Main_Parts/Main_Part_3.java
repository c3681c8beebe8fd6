/*
 * Shows a quiz section that covers question indices 540 to 809 of a combined question bank, split
 * into nine sets of 30, with one progress bar per set and a total bar. onCreate concatenates two
 * question sources into six parallel lists, reads saved per-set progress from the "save"
 * preferences, and loads an adaptive banner ad. Each setN handler writes the set's range and
 * progress key to the same preferences, then opens SET1 with copies of that set's 30 questions and
 * options. The master quiz draws 20 distinct random questions from the whole range, but only after
 * a timed network check succeeds.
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

/**
 * Activity behind the section screen; its public methods taking a View are the handlers whose
 * names the layout supplies.
 */
public class Main_Part_3 extends AppCompatActivity {
    /**
     * The two question sources; onCreate reads every entry from each through their index getters.
     */
    Questions_1 ch1;
    Questions_2 ch2;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Parallel lists in which index i of each list describes the same question: its text, four
     * choices and correct answer. Every other method indexes into them by absolute position.
     */
    List<String> que,op1,op2,op3,op4,ans;

    /**
     * The section is the half-open range [start, end), so 810 - 540 = 270 questions, which is nine
     * sets of 30.
     */
    final int start=540;
    final int end=810;
    /**
     * Per-set progress bars; pN shows the value stored under "part3_N".
     */
    ProgressBar p1,p2,p3,p4,p5,p6,p7,p8,p9;

    /**
     * Total bar showing the sum of the nine per-set values.
     */
    ProgressBar progressBar;
    /**
     * The "save" preferences hold both per-set progress and the range and key handed to a set
     * screen; edit is the shared editor that RESET uses.
     */
    SharedPreferences pre;
    SharedPreferences.Editor edit;
    /**
     * The 20-question master quiz, rebuilt by each Build_Chapter_Quiz call and passed on by
     * grandquiz.
     */
    List<String> QUE ,OP1,OP2,OP3,OP4,ANS;
    List<String>aNs,Q;
    /**
     * Order matters here: pre has to be assigned before FIND_Views, which reads it, and the lists
     * have to be filled before any set handler can slice them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__part_3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.part_3));


        ch1=new Questions_1();
        ch2=new Questions_2();

        que = new ArrayList<String>();
        op1 = new ArrayList<String>();
        op2 = new ArrayList<String>();
        op3 = new ArrayList<String>();
        op4 = new ArrayList<String>();
        ans = new ArrayList<String>();


        // Private mode keeps the file to this app; every read and write in this class uses the
        // name "save".
        this.pre = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        edit = pre.edit();

        // Looks up the bars and gives them their saved values. This has to run in onCreate because
        // onResume and RESET use the bar fields.
        FIND_Views();


        // The first source's questions take indices 0 up to its size minus one, so absolute
        // positions such as start depend on how many entries each source holds.
        for (int i = 0; i < ch1.getQlib_size(); i++) {
            que.add(ch1.getQuestion(i));
            ans.add(ch1.getCorrectAnswer(i));
            op1.add(ch1.getChoice1(i));
            op2.add(ch1.getChoice2(i));
            op3.add(ch1.getChoice3(i));
            op4.add(ch1.getChoice4(i));
        }

        // The second source's entries come right after the first, which keeps all six lists the
        // same length and aligned.
        for (int i = 0; i < ch2.getQlib_size(); i++) {
            que.add(ch2.getQuestion(i));
            ans.add(ch2.getCorrectAnswer(i));
            op1.add(ch2.getChoice1(i));
            op2.add(ch2.getChoice2(i));
            op3.add(ch2.getChoice3(i));
            op4.add(ch2.getChoice4(i));
        }




        //ADMOB
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad view is created in code and placed in the layout's container, so its size can be
        // set from the screen width before loading.
        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        // Called only after adView exists, because loadBanner sets its size and starts loading on
        // it.
        loadBanner();

    }

    //Banner Ad
    private void loadBanner() {

        // Registers one device id as a test device in a request configuration. Because the
        // configuration is applied through MobileAds, it affects every later ad request in the
        // app, not just this banner.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The size must be set before loadAd, because the ad view needs a size when it loads.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Turns the display width into density-independent units, which is the width the adaptive
     * anchored banner size expects.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, truncated by the int cast; for example 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }


    /**
     * Finds the ten bars and sets them from preferences; a key that was never written counts as 0.
     */
    public void FIND_Views() {
        progressBar =findViewById(R.id.progressBar);
        // Total progress is the sum of the nine per-set keys; for example, saved values 30, 12 and
        // zeros elsewhere show 42. Whether that fits depends on the bar's max, which the layout
        // sets.
        progressBar.setProgress(pre.getInt("part3_1",0)+pre.getInt("part3_2",0)+
                pre.getInt("part3_3",0)+pre.getInt("part3_4",0)+pre.getInt("part3_5",0)+pre.getInt("part3_6",0)+
                pre.getInt("part3_7",0)+pre.getInt("part3_8",0)+pre.getInt("part3_9",0)

        );

        p1=findViewById(R.id.progressBar1);
        p2=findViewById(R.id.progressBar2);
        p3=findViewById(R.id.progressBar3);
        p4=findViewById(R.id.progressBar4);
        p5=findViewById(R.id.progressBar5);
        p6=findViewById(R.id.progressBar6);
        p7=findViewById(R.id.progressBar7);
        p8=findViewById(R.id.progressBar8);
        p9=findViewById(R.id.progressBar9);

        // Each bar is tied to one key by its number. Changing a set's key string here also
        // requires changing it in the matching setN handler, onResume and RESET.
        p1.setProgress(pre.getInt("part3_1",0));
        p2.setProgress(pre.getInt("part3_2",0));
        p3.setProgress(pre.getInt("part3_3",0));
        p4.setProgress(pre.getInt("part3_4",0));
        p5.setProgress(pre.getInt("part3_5",0));
        p6.setProgress(pre.getInt("part3_6",0));
        p7.setProgress(pre.getInt("part3_7",0));
        p8.setProgress(pre.getInt("part3_8",0));
        p9.setProgress(pre.getInt("part3_9",0));
    }
    /**
     * Reads the same nine keys again each time the activity returns to the front, so values
     * written while another screen was shown appear here. This uses the fields that FIND_Views set
     * up in onCreate.
     */
    @Override
    protected void onResume() {

        progressBar.setProgress(pre.getInt("part3_1",0)+pre.getInt("part3_2",0)+
                pre.getInt("part3_3",0)+pre.getInt("part3_4",0)+pre.getInt("part3_5",0)+pre.getInt("part3_6",0)+
                pre.getInt("part3_7",0)+pre.getInt("part3_8",0)+pre.getInt("part3_9",0)

        );

        p1.setProgress(pre.getInt("part3_1",0));
        p2.setProgress(pre.getInt("part3_2",0));
        p3.setProgress(pre.getInt("part3_3",0));
        p4.setProgress(pre.getInt("part3_4",0));
        p5.setProgress(pre.getInt("part3_5",0));
        p6.setProgress(pre.getInt("part3_6",0));
        p7.setProgress(pre.getInt("part3_7",0));
        p8.setProgress(pre.getInt("part3_8",0));
        p9.setProgress(pre.getInt("part3_9",0));

        super.onResume();
    }

    /**
     * Sets every bar to zero at once and deletes the nine stored keys, so later reads fall back to
     * the default of 0.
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

        // The keys are removed rather than set to 0, and the reads still give 0 through their
        // default.
        edit.remove("part3_1");
        edit.remove("part3_2");
        edit.remove("part3_3");
        edit.remove("part3_4");
        edit.remove("part3_5");
        edit.remove("part3_6");
        edit.remove("part3_7");
        edit.remove("part3_8");
        edit.remove("part3_9");

        // commit writes synchronously, so the removals are saved before the handler returns.
        edit.commit();

    }

    /**
     * Opens set 1, which covers absolute indices 540 to 569. The set screen gets the slice as
     * intent extras, and the range and progress key go through preferences.
     */
    public void set1(View view) {

        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set1)+": "+getString(R.string.part_3));
        // Two fixed origin codes go with the intent; set handlers send 5001 and 1003, while the
        // master quiz sends 1003 for both.
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);

        // A local editor on the same "save" file, separate from the edit field. The puts below
        // take effect only at its commit.
        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        // FROM and TO record the absolute half-open range of this set, here 540 and 570.
        edit.putInt("FROM",start);
        edit.putInt("TO",start+30);
        // getco names the preference key that holds this set's progress, the same key that p1
        // reads.
        edit.putString("getco","part3_1");



        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        // subList gives a view of the range, and addAll copies it into a fresh ArrayList, which is
        // the type putStringArrayListExtra needs. A source list shorter than the range end throws
        // IndexOutOfBoundsException here.
        mQ.addAll(que.subList(start,start+30));
        mA.addAll(ans.subList(start,start+30));
        m1.addAll(op1.subList(start,start+30));
        m2.addAll(op2.subList(start,start+30));
        m3.addAll(op3.subList(start,start+30));
        m4.addAll(op4.subList(start,start+30));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        // The range and key are committed before the activity starts, so the set screen can read
        // them as soon as it opens.
        edit.commit();
        Main_Part_3.this.startActivity(intent1);
    }
    /**
     * Same steps as set1 for indices 570 to 599 and key "part3_2".
     */
    public void set2(View view) {

        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set2)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);

        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+30);
        edit.putInt("TO",start+60);
        edit.putString("getco","part3_2");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();
        mQ.addAll(que.subList(start+30,start+60));
        mA.addAll(ans.subList(start+30,start+60));
        m1.addAll(op1.subList(start+30,start+60));
        m2.addAll(op2.subList(start+30,start+60));
        m3.addAll(op3.subList(start+30,start+60));
        m4.addAll(op4.subList(start+30,start+60));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();
        Main_Part_3.this.startActivity(intent1);

    }
    /**
     * Same steps as set1 for indices 600 to 629 and key "part3_3".
     */
    public void set3(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set3)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);


        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+60);
        edit.putInt("TO",start+90);
        edit.putString("getco","part3_3");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+60,start+90));
        mA.addAll(ans.subList(start+60,start+90));
        m1.addAll(op1.subList(start+60,start+90));
        m2.addAll(op2.subList(start+60,start+90));
        m3.addAll(op3.subList(start+60,start+90));
        m4.addAll(op4.subList(start+60,start+90));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();

        Main_Part_3.this.startActivity(intent1);

    }
    /**
     * Same steps as set1 for indices 630 to 659 and key "part3_4".
     */
    public void set4(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set4)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);


        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+90);
        edit.putInt("TO",start+120);
        edit.putString("getco","part3_4");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+90,start+120));
        mA.addAll(ans.subList(start+90,start+120));
        m1.addAll(op1.subList(start+90,start+120));
        m2.addAll(op2.subList(start+90,start+120));
        m3.addAll(op3.subList(start+90,start+120));
        m4.addAll(op4.subList(start+90,start+120));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();

        Main_Part_3.this.startActivity(intent1);
    }
    /**
     * Same steps as set1 for indices 660 to 689 and key "part3_5".
     */
    public void set5(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set5)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);


        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+120);
        edit.putInt("TO",start+150);
        edit.putString("getco","part3_5");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+120,start+150));
        mA.addAll(ans.subList(start+120,start+150));
        m1.addAll(op1.subList(start+120,start+150));
        m2.addAll(op2.subList(start+120,start+150));
        m3.addAll(op3.subList(start+120,start+150));
        m4.addAll(op4.subList(start+120,start+150));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();
        Main_Part_3.this.startActivity(intent1);
    }
    /**
     * Same steps as set1 for indices 690 to 719 and key "part3_6".
     */
    public void set6(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set6)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);


        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+150);
        edit.putInt("TO",start+180);
        edit.putString("getco","part3_6");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+150,start+180));
        mA.addAll(ans.subList(start+150,start+180));
        m1.addAll(op1.subList(start+150,start+180));
        m2.addAll(op2.subList(start+150,start+180));
        m3.addAll(op3.subList(start+150,start+180));
        m4.addAll(op4.subList(start+150,start+180));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();

        Main_Part_3.this.startActivity(intent1);
    }
    /**
     * Same steps as set1 for indices 720 to 749 and key "part3_7".
     */
    public void set7(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set7)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);

        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+180);
        edit.putInt("TO",start+210);
        edit.putString("getco","part3_7");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+180,start+210));
        mA.addAll(ans.subList(start+180,start+210));
        m1.addAll(op1.subList(start+180,start+210));
        m2.addAll(op2.subList(start+180,start+210));
        m3.addAll(op3.subList(start+180,start+210));
        m4.addAll(op4.subList(start+180,start+210));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();
        Main_Part_3.this.startActivity(intent1);
    }
    /**
     * Same steps as set1 for indices 750 to 779 and key "part3_8".
     */
    public void set8(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set8)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);

        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+210);
        edit.putInt("TO",start+240);
        edit.putString("getco","part3_8");

        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+210,start+240));
        mA.addAll(ans.subList(start+210,start+240));
        m1.addAll(op1.subList(start+210,start+240));
        m2.addAll(op2.subList(start+210,start+240));
        m3.addAll(op3.subList(start+210,start+240));
        m4.addAll(op4.subList(start+210,start+240));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();

        Main_Part_3.this.startActivity(intent1);
    }
    /**
     * The last set ends at end rather than start+270. Both are 810, so it also holds 30 questions,
     * 780 to 809.
     */
    public void set9(View view) {
        Intent intent1=new Intent(Main_Part_3.this, SET1.class);
        intent1.putExtra("TIT",getResources().getString(R.string.set9)+": "+getString(R.string.part_3));
        intent1.putExtra("calling_activity",5001);
        intent1.putExtra("calling_activity_main",1003);

        SharedPreferences preferences =getSharedPreferences("save",MODE_PRIVATE);
        SharedPreferences.Editor edit=preferences.edit();
        edit.putInt("FROM",start+240);
        edit.putInt("TO",end);
        edit.putString("getco","part3_9");


        ArrayList<String> mQ=new ArrayList<>();
        ArrayList<String> mA=new ArrayList<>();
        ArrayList<String> m1=new ArrayList<>();
        ArrayList<String> m2=new ArrayList<>();
        ArrayList<String> m3=new ArrayList<>();
        ArrayList<String> m4=new ArrayList<>();

        mQ.addAll(que.subList(start+240,end));
        mA.addAll(ans.subList(start+240,end));
        m1.addAll(op1.subList(start+240,end));
        m2.addAll(op2.subList(start+240,end));
        m3.addAll(op3.subList(start+240,end));
        m4.addAll(op4.subList(start+240,end));
        intent1.putStringArrayListExtra("mQ",mQ);
        intent1.putStringArrayListExtra("mA",mA);
        intent1.putStringArrayListExtra("m1",m1);
        intent1.putStringArrayListExtra("m2",m2);
        intent1.putStringArrayListExtra("m3",m3);
        intent1.putStringArrayListExtra("m4",m4);
        edit.commit();
        Main_Part_3.this.startActivity(intent1);
    }

    /**
     * Button handler that passes straight to grandquiz.
     */
    public void MasterQuiz(View view){
        grandquiz();
    }

    /**
     * Builds the master quiz by drawing indices at random and without repeats from the section's
     * range, then removing any entry that has a null field.
     */
    public void Build_Chapter_Quiz() {
        QUE = new ArrayList<>();
        OP1 = new ArrayList<>();
        OP2 = new ArrayList<>();
        OP3 = new ArrayList<>();
        OP4 = new ArrayList<>();
        ANS = new ArrayList<>();

        // 810 - 540 = 270, the number of questions in the section.
        final int que_part_size = end - start;

        // Number of questions the quiz aims for. The range must hold at least this many, or the
        // draw below cannot collect enough distinct indices.
        int noofitems=20;
        // These are views into the full lists, so index k here is absolute index start + k; for
        // example, k = 135 is question 675.
        List<String> que_chapter=que.subList(start, start + que_part_size);
        List<String> op1_chapter= op1.subList(start, start + que_part_size);
        List<String> op2_chapter= op2.subList(start, start + que_part_size);
        List<String> op3_chapter= op3.subList(start, start + que_part_size);
        List<String> op4_chapter= op4.subList(start, start + que_part_size);
        List<String> ans_chapter= ans.subList(start, start + que_part_size);

        // pick distinct random questions from this part
        List<Integer> addedNumList = new ArrayList<>();
        // Repeats draws until 20 different indices are kept; duplicate draws are simply retried,
        // which takes longer the closer noofitems is to the range size.
        while (addedNumList.size() < noofitems) {
            // Math.random() is in [0, 1), so the index runs from 0 to que_chapter.size() - 1 and is
            // relative to start, not to the whole list.
            int aRandomNumber = (int) (Math.random() * que_chapter.size());
            // The contains check on the kept indices is what makes questions distinct; for
            // example, with random value 0.5 the draw gives (int)(0.5 * 270) = 135, and a second
            // 135 is rejected.
            if (!addedNumList.contains(aRandomNumber)) {
                addedNumList.add(aRandomNumber);

                QUE.add(que_chapter.get(aRandomNumber));
                OP1.add(op1_chapter.get(aRandomNumber));
                OP2.add(op2_chapter.get(aRandomNumber));
                OP3.add(op3_chapter.get(aRandomNumber));
                OP4.add(op4_chapter.get(aRandomNumber));
                ANS.add(ans_chapter.get(aRandomNumber));
            }

        }

        // After the draw, entries where any of the six fields is null are dropped, so the quiz can
        // end up with fewer than 20 questions.
        for (int i = 0; i < QUE.size(); i++) {
            try {
                // All six lists are removed at the same index to keep them aligned; removing from
                // only some of them would pair questions with the wrong choices.
                if (QUE.get(i) == null || OP1.get(i) == null || OP2.get(i) == null || OP3.get(i) == null || OP4.get(i)==null || ANS.get(i)==null) {
                    QUE.remove(i);
                    ANS.remove(i);
                    OP1.remove(i);
                    OP2.remove(i);
                    OP3.remove(i);
                    OP4.remove(i);
                    // The next entry has moved down to i, so i is checked again.
                    i--;



                }
            } catch (Exception ignore) {

            }
        }




    }

    /**
     * Opens the master quiz only if a hostname lookup answers within 2000 ms; otherwise it shows a
     * toast and builds nothing.
     */
    public void grandquiz(){

        // The check blocks the calling thread, here the UI thread, for up to the timeout.
        if(! internetConnectionAvailable(2000)){
            Toast.makeText(getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
        }else{

            // The quiz is rebuilt on every launch, so each attempt gets a new random selection.
            Build_Chapter_Quiz();
            Intent intent = new Intent(Main_Part_3.this,  Quiz_Mcqs.class);
            // The casts hold because Build_Chapter_Quiz always assigns ArrayList instances to
            // these fields.
            intent.putStringArrayListExtra("Q",(ArrayList<String>) QUE);
            intent.putStringArrayListExtra("1",(ArrayList<String>) OP1);
            intent.putStringArrayListExtra("2",(ArrayList<String>) OP2);
            intent.putStringArrayListExtra("3",(ArrayList<String>) OP3);
            intent.putStringArrayListExtra("4",(ArrayList<String>) OP4);
            intent.putStringArrayListExtra("A",(ArrayList<String>) ANS);
            intent.putExtra("TIT",getResources().getString(R.string.quiz));
            // The master quiz sends 1003 as both codes, while the set handlers send 5001 as
            // calling_activity.
            intent.putExtra("calling_activity",1003);// Calling Activity

            intent.putExtra("calling_activity_main",1003);// this Activity
            startActivity(intent);
        }
    }

    /**
     * Treats a successful name lookup within timeOut milliseconds as a sign of connectivity. The
     * lookup runs on a separate thread so the wait can be capped.
     */
    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        // A new single-thread executor per call; it is shut down after the wait, whatever the
        // outcome.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // Resolves a public hostname; an UnknownHostException turns into null and
                        // so reads as offline.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // Waits at most timeOut ms. On timeout, interruption or failure the catch leaves
            // inetAddress null, so the method returns false.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            // Asks for the lookup to be interrupted if it is still running. This has no effect
            // when get already returned a result.
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException ignored) {

        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        // True only when the lookup produced an address within the time allowed.
        return inetAddress!=null && !inetAddress.equals("");
    }
    /**
     * Button handler that passes straight to goto_bookmark_activity.
     */
    public void BOOKMARKS(View view) {
        goto_bookmark_activity();
    }
    /**
     * Opens the bookmarks screen only when the bookmark database exists, and shows the same
     * centered toast when it doesn't or when checking it throws.
     */
    public void goto_bookmark_activity() {
        DatabaseHandler db_hndl=null;
        try {
            // The handler is built with the application context, so it does not hold on to this
            // activity.
            db_hndl=new DatabaseHandler(getApplicationContext());

            // The existence check decides between opening the bookmarks screen and showing the
            // toast.
            boolean db_status=db_hndl.doesDatabaseExist(getApplicationContext());

            if(db_status){
                Intent main=new Intent(Main_Part_3.this,Bookmarkactivity.class);
                startActivity(main);
            }else{
                Toast toast = Toast.makeText(Main_Part_3.this, "No BookMarks found!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } catch (Exception e) {
            // Any exception from creating the handler or checking the database is reported with
            // the same message as a missing database.
            Toast toast = Toast.makeText(Main_Part_3.this, "No BookMarks found!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

    public void SEARCH(View view) {
    }
}
