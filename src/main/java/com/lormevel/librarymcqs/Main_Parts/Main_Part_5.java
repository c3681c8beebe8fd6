/*
 * Shows the fifth part of a multiple-choice question bank as nine practice sets and a random quiz,
 * with one progress bar per set and one for the whole part. onCreate copies every question, answer
 * and the four choices from Questions_2 into six parallel lists. It reads stored per-set scores
 * from the "save" preferences and loads an adaptive banner ad. Each set handler slices a block of
 * 30 entries from the overall range 380 to 650, stores the range and a score key in the same
 * preferences, and starts SET1 with the slices as extras. The master quiz first checks network
 * reachability, then samples 20 distinct questions from the same range and starts Quiz_Mcqs.
 */
package com.lormevel.librarymcqs.Main_Parts;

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

public class Main_Part_5 extends AppCompatActivity {
    /**
     * Bounds of this part in the whole question bank: start is inclusive and end exclusive, so the
     * part holds 650 - 380 = 270 questions, split into nine sets of 30.
     */
    final int start = 380;
    final int end = 650;
    Questions_2 ch2;
    /**
     * Parallel lists filled in onCreate: index k in que, ans and op1 to op4 all describe the same
     * question, so every slice must use the same bounds on all six.
     */
    List<String> que;
    List<String> op1;
    List<String> op2;
    List<String> op3;
    List<String> op4;
    List<String> ans;
    /**
     * p1 to p9 show the stored score of each set, and progressBar shows the sum of all nine.
     */
    ProgressBar p1,p2,p3,p4,p5,p6,p7,p8,p9,progressBar;
    /**
     * Opened on the preferences file named save; edit is kept for RESET, while each set handler
     * takes its own editor on the same file.
     */
    SharedPreferences pre;
    SharedPreferences.Editor edit;
    /**
     * QUE, OP1 to OP4 and ANS are filled by Build_Chapter_Quiz and read by grandquiz, holding the
     * sampled quiz in matching order.
     */
    List<String>QUE,Q,aNs,ANS;
    List<String>OP1,OP2,OP3,OP4;
    /**
     * The container comes from the layout; the AdView is created in code and added to it.
     */
    private FrameLayout adContainerView;
    private AdView adView;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__part_5);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar returns the toolbar installed on the line above, which is why it can
        // be used directly here.
        getSupportActionBar().setTitle(getString(R.string.part_5));

        ch2 = new Questions_2();
        que = new ArrayList<>();
        op1 = new ArrayList<>();
        op2 = new ArrayList<>();
        op3 = new ArrayList<>();
        op4 = new ArrayList<>();
        ans = new ArrayList<>();

        // FIND_Views reads from pre, so the preferences must be opened before it is called.
        pre=getSharedPreferences("save",MODE_PRIVATE);
        edit=pre.edit();
        FIND_Views();
        // Copies the whole bank, not just this part, so start and end can be used as indexes
        // directly; the set handlers and Build_Chapter_Quiz need at least end (650) entries here,
        // or subList throws IndexOutOfBoundsException.
        for (int i=0;i<ch2.getQlib_size();i++)
        {

            que.add(ch2.getQuestion(i));
            ans.add(ch2.getCorrectAnswer(i));
            op1.add(ch2.getChoice1(i));
            op2.add(ch2.getChoice2(i));
            op3.add(ch2.getChoice3(i));
            op4.add(ch2.getChoice4(i));
        }


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, and loading the banner does not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Find the ad container.
        adContainerView = findViewById(R.id.ad_view_container);

        // Create an ad view and place it in the ad container.
        adView = new AdView(this);
        // The ad unit id is set before the first load; loadBanner then sets the size and starts
        // the load.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

    }

    /**
     * Configures test devices, sizes the banner to the screen width and starts an asynchronous
     * load.
     */
    private void loadBanner() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration requestConfiguration
                = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        // The configuration is global to the SDK and is set before loadAd, so the listed device id
        // gets test ads for this request.
        MobileAds.setRequestConfiguration(requestConfiguration);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive banner size whose width is the full display width in
     * density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates the result: 1080 px at density 2.625 gives 411.43,
        // which the cast makes 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Binds the ten progress bars and fills them from preferences; a set with no stored score
     * reads as 0.
     */
    public void FIND_Views()
    {
        progressBar=findViewById(R.id.progressBar);
        // The overall bar is the sum of the nine set keys; for example, scores of 20 and 15 with
        // the rest unset give 35.
        progressBar.setProgress(pre.getInt("part5_1",0)+pre.getInt("part5_2",0)+pre.getInt("part5_3",0)
                +pre.getInt("part5_4",0)+pre.getInt("part5_5",0)+pre.getInt("part5_6",0)
                +pre.getInt("part5_7",0)+pre.getInt("part5_8",0)+pre.getInt("part5_9",0));


        p1=findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("part5_1",0));

        p2=findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("part5_2",0));

        p3=findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("part5_3",0));

        p4=findViewById(R.id.progressBar4);
        p4.setProgress(pre.getInt("part5_4",0));

        p5=findViewById(R.id.progressBar5);
        p5.setProgress(pre.getInt("part5_5",0));

        p6=findViewById(R.id.progressBar6);
        p6.setProgress(pre.getInt("part5_6",0));

        p7=findViewById(R.id.progressBar7);
        p7.setProgress(pre.getInt("part5_7",0));

        p8=findViewById(R.id.progressBar8);
        p8.setProgress(pre.getInt("part5_8",0));

        p9=findViewById(R.id.progressBar9);
        p9.setProgress(pre.getInt("part5_9",0));
    }

    /**
     * Re-reads all nine keys each time the screen returns to the foreground, so any score stored
     * under them while another activity was on top appears without recreating this one. The bars
     * it updates were bound in onCreate, which runs before onResume.
     */
    @Override
    protected void onResume() {
        progressBar.setProgress(pre.getInt("part5_1",0)+pre.getInt("part5_2",0)+pre.getInt("part5_3",0)
                +pre.getInt("part5_4",0)+pre.getInt("part5_5",0)+pre.getInt("part5_6",0)
                +pre.getInt("part5_7",0)+pre.getInt("part5_8",0)+pre.getInt("part5_9",0));
        p1.setProgress(pre.getInt("part5_1",0));
        p2.setProgress(pre.getInt("part5_2",0));
        p3.setProgress(pre.getInt("part5_3",0));
        p4.setProgress(pre.getInt("part5_4",0));
        p5.setProgress(pre.getInt("part5_5",0));
        p6.setProgress(pre.getInt("part5_6",0));
        p7.setProgress(pre.getInt("part5_7",0));
        p8.setProgress(pre.getInt("part5_8",0));
        p9.setProgress(pre.getInt("part5_9",0));
        super.onResume();
    }

    /**
     * Zeroes the bars at once and deletes the nine keys; after removal getInt falls back to its
     * default of 0, so FIND_Views and onResume also show 0.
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



        edit.remove("part5_1");
        edit.remove("part5_2");
        edit.remove("part5_3");
        edit.remove("part5_4");
        edit.remove("part5_5");
        edit.remove("part5_6");
        edit.remove("part5_7");
        edit.remove("part5_8");
        edit.remove("part5_9");

        // commit writes synchronously, so the cleared keys are stored by the time the method
        // returns.
        edit.commit();
    }

    /**
     * Starts SET1 with questions start to start+30 (380 to 410). FROM, TO and getco go into
     * preferences rather than the intent, so they are read from the save file. getco names the key
     * under which this set's score is kept, the same key FIND_Views reads for p1.
     */
    public void set1(View view) {
        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set1)+": "+getResources().getString(R.string.part_5));

        // Both codes are passed to SET1 as fixed values, and every set handler sends the same
        // pair.
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);

        // A local editor on the same file as the edit field; its pending writes are separate from
        // the field's.
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start);
        edit.putInt("TO",start+30);
        edit.putString("getco","part5_1");

        // putStringArrayListExtra takes an ArrayList, and subList returns a view that is not one,
        // so the slices are copied into new ArrayLists; the casts below hold only because of that.
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();



        Q.addAll(que.subList(start,start+30));
        ANS.addAll(ans.subList(start,start+30));
        OP1.addAll(op1.subList(start,start+30));
        OP2.addAll(op2.subList(start,start+30));
        OP3.addAll(op3.subList(start,start+30));
        OP4.addAll(op4.subList(start,start+30));

        // mQ, mA and m1 to m4 are index-aligned, with 30 entries each.
        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        // Committed before startActivity, so FROM, TO and getco are stored before SET1 starts.
        edit.commit();
        startActivity(i);

    }

    /**
     * Same flow as set1 for the second block: indexes 410 to 440, score key part5_2.
     */
    public void set2(View view) {
        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set2)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+30);
        edit.putInt("TO",start+60);
        edit.putString("getco","part5_2");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+30,start+60));
        ANS.addAll(ans.subList(start+30,start+60));
        OP1.addAll(op1.subList(start+30,start+60));
        OP2.addAll(op2.subList(start+30,start+60));
        OP3.addAll(op3.subList(start+30,start+60));
        OP4.addAll(op4.subList(start+30,start+60));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);

    }

    /**
     * Third block: indexes 440 to 470, score key part5_3.
     */
    public void set3(View view) {

        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set3)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+60);
        edit.putInt("TO",start+90);
        edit.putString("getco","part5_3");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+60,start+90));
        ANS.addAll(ans.subList(start+60,start+90));
        OP1.addAll(op1.subList(start+60,start+90));
        OP2.addAll(op2.subList(start+60,start+90));
        OP3.addAll(op3.subList(start+60,start+90));
        OP4.addAll(op4.subList(start+60,start+90));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);

    }

    /**
     * Fourth block: indexes 470 to 500, score key part5_4.
     */
    public void set4(View view) {
        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set4)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+90);
        edit.putInt("TO",start+120);
        edit.putString("getco","part5_4");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+90,start+120));
        ANS.addAll(ans.subList(start+90,start+120));
        OP1.addAll(op1.subList(start+90,start+120));
        OP2.addAll(op2.subList(start+90,start+120));
        OP3.addAll(op3.subList(start+90,start+120));
        OP4.addAll(op4.subList(start+90,start+120));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);


    }

    /**
     * Fifth block: indexes 500 to 530, score key part5_5.
     */
    public void set5(View view) {
        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set5)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+120);
        edit.putInt("TO",start+150);
        edit.putString("getco","part5_5");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+120,start+150));
        ANS.addAll(ans.subList(start+120,start+150));
        OP1.addAll(op1.subList(start+120,start+150));
        OP2.addAll(op2.subList(start+120,start+150));
        OP3.addAll(op3.subList(start+120,start+150));
        OP4.addAll(op4.subList(start+120,start+150));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);
    }

    /**
     * Sixth block: indexes 530 to 560, score key part5_6.
     */
    public void set6(View view) {

        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set6)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+150);
        edit.putInt("TO",start+180);
        edit.putString("getco","part5_6");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+150,start+180));
        ANS.addAll(ans.subList(start+150,start+180));
        OP1.addAll(op1.subList(start+150,start+180));
        OP2.addAll(op2.subList(start+150,start+180));
        OP3.addAll(op3.subList(start+150,start+180));
        OP4.addAll(op4.subList(start+150,start+180));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);
    }

    /**
     * Seventh block: indexes 560 to 590, score key part5_7.
     */
    public void set7(View view) {

        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set7)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+180);
        edit.putInt("TO",start+210);
        edit.putString("getco","part5_7");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+180,start+210));
        ANS.addAll(ans.subList(start+180,start+210));
        OP1.addAll(op1.subList(start+180,start+210));
        OP2.addAll(op2.subList(start+180,start+210));
        OP3.addAll(op3.subList(start+180,start+210));
        OP4.addAll(op4.subList(start+180,start+210));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);
    }
    /**
     * Eighth block: indexes 590 to 620, score key part5_8.
     */
    public void set8(View view) {

        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set8)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+210);
        edit.putInt("TO",start+240);
        edit.putString("getco","part5_8");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+210,start+240));
        ANS.addAll(ans.subList(start+210,start+240));
        OP1.addAll(op1.subList(start+210,start+240));
        OP2.addAll(op2.subList(start+210,start+240));
        OP3.addAll(op3.subList(start+210,start+240));
        OP4.addAll(op4.subList(start+210,start+240));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);
    }
    /**
     * The last block ends at end instead of start+270; both are 650, so this set also has 30
     * questions, and changing end resizes only this set.
     */
    public void set9(View view) {

        Intent i=new Intent(Main_Part_5.this,SET1.class);
        i.putExtra("TIT",getResources().getString(R.string.set9)+": "+getResources().getString(R.string.part_5));


        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 1005);
        SharedPreferences preferences=getSharedPreferences("save",MODE_PRIVATE);

        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("FROM",start+240);
        edit.putInt("TO",end);
        edit.putString("getco","part5_9");
        List<String> Q = new ArrayList<>();
        List<String> ANS = new ArrayList<>();
        List<String> OP1 = new ArrayList<>();
        List<String> OP2 = new ArrayList<>();
        List<String> OP3 = new ArrayList<>();
        List<String> OP4 = new ArrayList<>();


        Q.addAll(que.subList(start+240,end));
        ANS.addAll(ans.subList(start+240,end));
        OP1.addAll(op1.subList(start+240,end));
        OP2.addAll(op2.subList(start+240,end));
        OP3.addAll(op3.subList(start+240,end));
        OP4.addAll(op4.subList(start+240,end));

        i.putStringArrayListExtra("mQ", (ArrayList<String>) Q);
        i.putStringArrayListExtra("mA", (ArrayList<String>) ANS);
        i.putStringArrayListExtra("m1", (ArrayList<String>) OP1);
        i.putStringArrayListExtra("m2", (ArrayList<String>) OP2);
        i.putStringArrayListExtra("m3", (ArrayList<String>) OP3);
        i.putStringArrayListExtra("m4", (ArrayList<String>) OP4);

        edit.commit();
        startActivity(i);
    }



    /**
     * Has the public void method(View) signature that layout onClick attributes use; the work is
     * done in grandquiz.
     */
    public void MasterQuiz(View view) {

        grandquiz();

    }


    /**
     * Builds a 20-question quiz from this part into QUE, OP1 to OP4 and ANS. Any earlier quiz is
     * replaced, because the field lists are recreated on each call.
     */
    public void Build_Chapter_Quiz()
    {
        QUE=new ArrayList<>();
        OP1=new ArrayList<>();
        OP2=new ArrayList<>();
        OP3=new ArrayList<>();
        OP4=new ArrayList<>();
        ANS=new ArrayList<>();
        List<String> Q = new ArrayList<>();
        List<String> aNs= new ArrayList<>();
        // These locals shadow the op1 to op4 fields, which is why the copies below read the fields
        // through this.
        List<String>op1= new ArrayList<>();
        List<String>op2= new ArrayList<>();
        List<String>op3= new ArrayList<>();
        List<String>op4= new ArrayList<>();

        // Positions in these copies are relative to start, so position 0 is question 380 of the
        // bank.
        Q.addAll(que.subList(start,end));

        aNs.addAll(ans.subList(start,end));
        op1.addAll(this.op1.subList(start,end));
        op2.addAll(this.op2.subList(start,end));
        op3.addAll(this.op3.subList(start,end));
        op4.addAll(this.op4.subList(start,end));
        List<Integer>rand =new ArrayList<>();


        // len is 270 here, so positions range over 0 to 269.
        int  len = Q.size();
        int number=0;
        int size=20;
        // pick 20 distinct random questions from this part
        while (number<size)
        {
            // Math.random is in [0, 1), so the cast gives 0 to len-1; for example, 0.5 gives 135,
            // which is question 515 of the bank. A position already in rand is drawn again, so the
            // 20 picks are distinct.
            int position=(int)(Math.random()*len);
            while (rand.contains(position))
            {
                position=(int)(Math.random()*len);
            }
            rand.add(position);

            // All six lists are appended at the same position, so the quiz entries stay aligned.
            QUE.add(Q.get(position));
            OP1.add(op1.get(position));
            OP2.add(op2.get(position));
            OP3.add(op3.get(position));
            OP4.add(op4.get(position));
            ANS.add(aNs.get(position));
            number++;
        }

        // Drops any entry with a null question, choice or answer from all six lists together, so
        // the quiz can end with fewer than 20 questions.
        for (int i=0; i<QUE.size();i++) {
            try {
                if (QUE.get(i) == null || OP1.get(i) == null || OP2.get(i) == null
                        || OP3.get(i) == null || OP4.get(i) == null || ANS.get(i) == null) {
                    QUE.remove(i);
                    ANS.remove(i);
                    OP1.remove(i);
                    OP2.remove(i);
                    OP3.remove(i);
                    OP4.remove(i);
                    // The next entry has moved down to i, so i is checked again.
                    i--;
                }
            } catch (Exception ex) {

            }
        }
    }
    /**
     * Starts Quiz_Mcqs with a fresh sample only when the reachability check passes; otherwise it
     * shows a toast and builds no quiz.
     */
    public void grandquiz() {
        // Waits on the calling thread for up to 2000 ms.
        boolean connect=internetConnectionAvailable(2000);
        if (!connect) {
            Toast.makeText(getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
        }
        else {
            Build_Chapter_Quiz();
            Intent i = new Intent(Main_Part_5.this, Quiz_Mcqs.class);
            // Uses the extra keys Q, 1 to 4 and A, unlike the mQ, m1 to m4 and mA keys sent to
            // SET1.
            i.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            i.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            i.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            i.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            i.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            i.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            i.putExtra("TIT", getResources().getString(R.string.quiz));

            i.putExtra("calling_activity", 1005);
            i.putExtra("calling_activity_main", 1005);
            startActivity(i);
        }
    }

    /**
     * Treats the network as available when a DNS lookup of a public host name returns an address
     * within timeOut milliseconds.
     */
    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // The lookup runs on a single worker thread, so future.get can put a time limit on the
            // wait.
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        // An unresolved name yields null, which makes the method return false.
                        return null;
                    }
                }
            });
            // On timeout, interruption or an exception from the task, inetAddress stays null and
            // the result is false.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        return inetAddress!=null && !inetAddress.equals("");
    }

    public void SEARCH(View view) {
    }

    /**
     * Has the View-parameter signature used by layout click handlers and passes straight to
     * goto_bookmark_activity.
     */
    public void BOOKMARKS(View view) {
        goto_bookmark_activity();
    }
    /**
     * Opens Bookmarkactivity only when the bookmark database exists; a missing database and any
     * exception during the check both end in the same centered toast.
     */
    public void goto_bookmark_activity() {
        DatabaseHandler dbHandler;
        try {
            // The handler and the existence check both use the application context, not this
            // activity.
            dbHandler = new DatabaseHandler(getApplicationContext());
            Boolean isdbexist = dbHandler.doesDatabaseExist(getApplicationContext());

            if (isdbexist) {

                Intent i = new Intent(Main_Part_5.this, Bookmarkactivity.class);
                startActivity(i);

            } else {
                Toast toast = Toast.makeText(Main_Part_5.this, "No BookMarks found!", Toast.LENGTH_SHORT);
                // The gravity flags center the toast on both axes with no offset.
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        } catch (Exception ex) {
            Toast toast = Toast.makeText(Main_Part_5.this, "No BookMarks found!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
