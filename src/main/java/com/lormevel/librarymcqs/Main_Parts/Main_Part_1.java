/*
 * Runs the screen for part 1 of a multiple-choice question bank. onCreate copies every question
 * from Questions_1 into six parallel lists, shows nine per-set progress bars plus a total bar read
 * from the "save" SharedPreferences file, and loads an adaptive banner ad. Each set button copies
 * one 30-question slice of those lists into an Intent for SET1 and records the slice bounds and
 * its progress key in "save". The quiz button checks the network, draws 20 random questions from
 * the whole part and sends them to Quiz_Mcqs. The bookmarks button opens Bookmarkactivity only
 * when the bookmark database exists.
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

public class Main_Part_1 extends AppCompatActivity {
    /**
     * Half-open index range that Build_Chapter_Quiz samples from; 0 to 270 covers exactly the
     * indices that set1 to set9 hand out, 30 each.
     */
    final int start = 0, end = 270;
    /**
     * QUE, ANS and OP1 to OP4 are filled only by Build_Chapter_Quiz; index i in each of them
     * describes the same drawn question.
     */
    List<String> QUE,ANS,OP1,OP2,OP3,OP4,Q;
    /**
     * Filled in onCreate with every question from ch1, so index i in que, ans and op1 to op4 is
     * one question; every slice below relies on these lists staying the same length.
     */
    List <String> que,ans,op1,op2,op3,op4,aNs;
    Questions_1 ch1;
    /**
     * The "save" preferences file holds one progress int per set under the keys part1_1 to
     * part1_9; FIND_Views, onResume and RESET all use those same keys.
     */
    SharedPreferences pre;
    /**
     * A single editor made in onCreate and reused by RESET; the set methods open their own editor
     * on the same file.
     */
    SharedPreferences.Editor edit;

    /**
     * p1 to p9 show one set each; progressBar shows the sum of all nine stored values.
     */
    ProgressBar p1,p2,p3,p4,p5,p6,p7,p8,p9;
    ProgressBar progressBar;
    private AdView adView;
    private FrameLayout adContainerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__part_1);
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setTitle(getString(R.string.part_1));
        ch1 = new Questions_1();
        que = new ArrayList<>();
        op1 = new ArrayList<>();
        op2 = new ArrayList<>();
        op3 = new ArrayList<>();
        op4 = new ArrayList<>();
        ans = new ArrayList<>();
        // pre must be assigned before FIND_Views runs, because FIND_Views reads the stored
        // progress through it.
        pre = getSharedPreferences("save", Context.MODE_PRIVATE);
        edit = pre.edit();
        FIND_Views();
        // Copies each question in order. The set methods and Build_Chapter_Quiz need at least 270
        // entries here, or their subList calls throw IndexOutOfBoundsException.
        for (int i = 0; i < ch1.getQlib_size(); i++) {
            que.add(ch1.getQuestion(i));
            ans.add(ch1.getCorrectAnswer(i));
            op1.add(ch1.getChoice1(i));
            op2.add(ch1.getChoice2(i));
            op3.add(ch1.getChoice3(i));
            op4.add(ch1.getChoice4(i));
        }
        // Initialization is only started here, with a listener that does nothing; the banner below
        // is requested straight away without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The view is attached to the container before loadBanner gives it a size and requests an
        // ad.
        adContainerView.addView(adView);
        loadBanner();
    }

    private void loadBanner() {
        // Registers the device IDs that should receive test ads. The configuration is applied
        // before loadAd, so it covers this request.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        AdSize adSize = getAdSize();
        // The ad size has to be set before loadAd is called, so getAdSize runs first.
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width from pixels to dp, which is the unit the adaptive banner size
        // expects.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 pixels at density 2.75 gives 392.7, which is cut to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks a banner height that fits this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    public void FIND_Views(){
        progressBar=findViewById(R.id.progressBar);
        // The total bar is the sum of the nine stored set values, and a missing key counts as 0.
        // For example, stored values 12 and 30 with the other seven unset give 42.
        progressBar.setProgress(pre.getInt("part1_1", 0)+pre.getInt("part1_2", 0)+pre.getInt("part1_3", 0)+pre.getInt("part1_4", 0)+pre.getInt("part1_5", 0)+pre.getInt("part1_6", 0)+pre.getInt("part1_7", 0)+pre.getInt("part1_8", 0)+pre.getInt("part1_9", 0));
        p1 = findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("part1_1", 0));
        p2 = findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("part1_2", 0));
        p3 = findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("part1_3", 0));
        p4 = findViewById(R.id.progressBar4);
        p4.setProgress(pre.getInt("part1_4", 0));
        p5 = findViewById(R.id.progressBar5);
        p5.setProgress(pre.getInt("part1_5", 0));
        p6 = findViewById(R.id.progressBar6);
        p6.setProgress(pre.getInt("part1_6", 0));
        p7 = findViewById(R.id.progressBar7);
        p8 = findViewById(R.id.progressBar8);
        p9 = findViewById(R.id.progressBar9);
        p7.setProgress(pre.getInt("part1_7", 0));
        p8.setProgress(pre.getInt("part1_8", 0));
        p9.setProgress(pre.getInt("part1_9", 0));
    }
    /**
     * Reads the stored values again, so progress saved while a set or quiz screen was open shows
     * up when the user comes back here.
     */
    @Override
    protected void onResume() {
        progressBar.setProgress(pre.getInt("part1_1", 0)+pre.getInt("part1_2", 0)+pre.getInt("part1_3", 0)+pre.getInt("part1_4", 0)+pre.getInt("part1_5", 0)+pre.getInt("part1_6", 0)+pre.getInt("part1_7", 0)+pre.getInt("part1_8", 0)+pre.getInt("part1_9", 0));
        p1.setProgress(pre.getInt("part1_1", 0));
        p2.setProgress(pre.getInt("part1_2", 0));
        p3.setProgress(pre.getInt("part1_3", 0));
        p4.setProgress(pre.getInt("part1_4", 0));
        p5.setProgress(pre.getInt("part1_5", 0));
        p6.setProgress(pre.getInt("part1_6", 0));
        p7.setProgress(pre.getInt("part1_7", 0));
        p8.setProgress(pre.getInt("part1_8", 0));
        p9.setProgress(pre.getInt("part1_9", 0));
        super.onResume();
    }
    /**
     * Clears the bars first, then removes the nine keys, so later getInt calls fall back to 0.
     * commit writes the change before the method returns.
     */
    public void RESET(View v) {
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
        edit.remove("part1_1");
        edit.remove("part1_2");
        edit.remove("part1_3");
        edit.remove("part1_4");
        edit.remove("part1_5");
        edit.remove("part1_6");
        edit.remove("part1_7");
        edit.remove("part1_8");
        edit.remove("part1_9");
        edit.commit();
    }

    /**
     * Starts SET1 with questions 0 to 29, which is the same pattern all nine set methods follow
     * with a different 30-wide range and key.
     */
    public void set1(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        // Title passed to SET1: the set name, a colon and the part name.
        intent.putExtra("TIT", getResources().getString(R.string.set1)+": "+getResources().getString(R.string.part_1));
        // calling_activity is 5001 for every set, whereas grandquiz sends 1001; both send 1001 as
        // calling_activity_main, for the receiving screen to read.
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        // FROM and TO match the half-open subList bounds below, so FROM 0 and TO 30 mean indices 0
        // to 29.
        editor.putInt("FROM", 0);
        editor.putInt("TO", 30);
        // getco stores the name of the key that p1 and the total bar read, which ties this set to
        // its own bar.
        editor.putString("getco", "part1_1");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        // subList only returns a view, and putStringArrayListExtra needs an ArrayList, so each
        // slice is copied into a new ArrayList.
        q.addAll(que.subList(0, 30));
        a.addAll(ans.subList(0, 30));
        o1.addAll(op1.subList(0, 30));
        o2.addAll(op2.subList(0, 30));
        o3.addAll(op3.subList(0, 30));
        o4.addAll(op4.subList(0, 30));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        // commit is synchronous, so FROM, TO and getco are written before SET1 starts.
        editor.commit();
        startActivity(intent);
    }
    /**
     * Same as set1 for indices 30 to 59, with the key part1_2 that p2 reads.
     */
    public void set2(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set2)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 30);
        editor.putInt("TO", 60);
        editor.putString("getco", "part1_2");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(30, 60));
        a.addAll(ans.subList(30, 60));
        o1.addAll(op1.subList(30, 60));
        o2.addAll(op2.subList(30, 60));
        o3.addAll(op3.subList(30, 60));
        o4.addAll(op4.subList(30, 60));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for indices 60 to 89 (FROM 60, TO 90), with the key part1_3 that p3 reads.
     */
    public void set3(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set3)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 60);
        editor.putInt("TO", 90);
        editor.putString("getco", "part1_3");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(60, 90));
        a.addAll(ans.subList(60, 90));
        o1.addAll(op1.subList(60, 90));
        o2.addAll(op2.subList(60, 90));
        o3.addAll(op3.subList(60, 90));
        o4.addAll(op4.subList(60, 90));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for indices 90 to 119, with the key part1_4 that p4 reads.
     */
    public void set4(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set4)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 90);
        editor.putInt("TO", 120);
        editor.putString("getco", "part1_4");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(90, 120));
        a.addAll(ans.subList(90, 120));
        o1.addAll(op1.subList(90, 120));
        o2.addAll(op2.subList(90, 120));
        o3.addAll(op3.subList(90, 120));
        o4.addAll(op4.subList(90, 120));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for indices 120 to 149, with the key part1_5 that p5 reads.
     */
    public void set5(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set5)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 120);
        editor.putInt("TO", 150);
        editor.putString("getco", "part1_5");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(120, 150));
        a.addAll(ans.subList(120, 150));
        o1.addAll(op1.subList(120, 150));
        o2.addAll(op2.subList(120, 150));
        o3.addAll(op3.subList(120, 150));
        o4.addAll(op4.subList(120, 150));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for indices 150 to 179, with the key part1_6 that p6 reads.
     */
    public void set6(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set6)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 150);
        editor.putInt("TO", 180);
        editor.putString("getco", "part1_6");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(150, 180));
        a.addAll(ans.subList(150, 180));
        o1.addAll(op1.subList(150, 180));
        o2.addAll(op2.subList(150, 180));
        o3.addAll(op3.subList(150, 180));
        o4.addAll(op4.subList(150, 180));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for indices 180 to 209, with the key part1_7 that p7 reads.
     */
    public void set7(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set7)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 180);
        editor.putInt("TO", 210);
        editor.putString("getco", "part1_7");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(180, 210));
        a.addAll(ans.subList(180, 210));
        o1.addAll(op1.subList(180, 210));
        o2.addAll(op2.subList(180, 210));
        o3.addAll(op3.subList(180, 210));
        o4.addAll(op4.subList(180, 210));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for indices 210 to 239, with the key part1_8 that p8 reads.
     */
    public void set8(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set8)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 210);
        editor.putInt("TO", 240);
        editor.putString("getco", "part1_8");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(210, 240));
        a.addAll(ans.subList(210, 240));
        o1.addAll(op1.subList(210, 240));
        o2.addAll(op2.subList(210, 240));
        o3.addAll(op3.subList(210, 240));
        o4.addAll(op4.subList(210, 240));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    /**
     * Same as set1 for the last slice, indices 240 to 269, with the key part1_9 that p9 reads; TO
     * 270 equals end.
     */
    public void set9(View view) {
        Intent intent = new Intent(Main_Part_1.this, SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set9)+": "+getResources().getString(R.string.part_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 1001);
        SharedPreferences save
                = this.getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor
                = save.edit();
        editor.putInt("FROM", 240);
        editor.putInt("TO", 270);
        editor.putString("getco", "part1_9");
        ArrayList<String> q = new ArrayList<>();
        ArrayList<String> a = new ArrayList<>();
        ArrayList<String> o1 = new ArrayList<>();
        ArrayList<String> o2 = new ArrayList<>();
        ArrayList<String> o3 = new ArrayList<>();
        ArrayList<String> o4 = new ArrayList<>();
        q.addAll(que.subList(240, 270));
        a.addAll(ans.subList(240, 270));
        o1.addAll(op1.subList(240, 270));
        o2.addAll(op2.subList(240, 270));
        o3.addAll(op3.subList(240, 270));
        o4.addAll(op4.subList(240, 270));
        intent.putStringArrayListExtra("mQ", q);
        intent.putStringArrayListExtra("mA", a);
        intent.putStringArrayListExtra("m1", o1);
        intent.putStringArrayListExtra("m2", o2);
        intent.putStringArrayListExtra("m3", o3);
        intent.putStringArrayListExtra("m4", o4);
        editor.commit();
        startActivity(intent);
    }

    public void SEARCH(View v) {
    }

    /**
     * Button handler that does nothing but start grandquiz.
     */
    public void MasterQuiz(View v) {
        grandquiz();
    }

    /**
     * Replaces QUE, ANS and OP1 to OP4 with fresh lists holding 20 questions drawn at random from
     * indices start to end - 1 of the part. The draw uses the same index across all six source
     * lists, so choices and answers stay with their question.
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
        // These are views over the full lists, not copies; the draw below only reads them.
        que_chapter = que.subList(start, end);
        op1_chapter = op1.subList(start, end);
        op2_chapter = op2.subList(start, end);
        op3_chapter = op3.subList(start, end);
        op4_chapter = op4.subList(start, end);
        ans_chapter = ans.subList(start, end);
        List<Integer> randomNumbers = new ArrayList<>();
        // The counter only advances when a new index is accepted, so the loop exits after 20
        // distinct indices. It needs at least 20 questions in the range to finish. For example,
        // draws of 5, 17 and then 5 again add only two questions, and the third draw is thrown
        // away.
        for (int i = 0; i < 20; ) {
// distinct values
            int randomno = (int) (Math.random() * que_chapter.size());
            // randomNumbers holds the indices already taken; contains compares the boxed Integer
            // values.
            if (!randomNumbers.contains(randomno)) {
                randomNumbers.add(randomno);
                QUE.add(que_chapter.get(randomno));
                OP1.add(op1_chapter.get(randomno));
                OP2.add(op2_chapter.get(randomno));
                OP3.add(op3_chapter.get(randomno));
                OP4.add(op4_chapter.get(randomno));
                ANS.add(ans_chapter.get(randomno));
                i++;
            }
        }

        // Drops any question that has a null text, choice or answer, removing it at the same index
        // in all six lists so they stay aligned. After this the quiz can hold fewer than 20
        // questions.
        for(int i=0;i<QUE.size();i++){
            try {
                if(QUE.get(i)==null || OP1.get(i)==null ||OP2.get(i)==null ||OP3.get(i)==null ||OP4.get(i)==null ||ANS.get(i)==null){
                    QUE.remove(i);
                    ANS.remove(i);
                    OP1.remove(i);
                    OP2.remove(i);
                    OP3.remove(i);
                    OP4.remove(i);
                    // The next entry has moved down to i, so i is checked again.
                    i--;
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Checks the network first, which blocks this thread for up to 2000 ms; without a connection
     * only a toast is shown and no quiz is built.
     */
    public void grandquiz(){
        if(!internetConnectionAvailable(2000)){
            Toast.makeText(getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
        }
        else {
            // The quiz is rebuilt on every call, so each tap produces a new random draw.
            Build_Chapter_Quiz();
            Intent k=new Intent(Main_Part_1.this, Quiz_Mcqs.class);
            // The casts hold because Build_Chapter_Quiz always assigns new ArrayList instances to
            // these fields.
            k.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            k.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            k.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            k.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            k.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            k.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            k.putExtra("TIT",getResources().getString(R.string.quiz));
            // Unlike the set screens, the quiz is marked with 1001 in both calling_activity and
            // calling_activity_main.
            k.putExtra("calling_activity", 1001);
            k.putExtra("calling_activity_main", 1001);
            startActivity(k);
        }
    }
    /**
     * Tests connectivity by resolving a public host name on a worker thread, so the wait can be
     * capped at timeOut milliseconds.
     */
    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // A failed lookup returns null here rather than throwing, so it ends as
                        // false below.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // Waits at most timeOut ms. A timeout, interruption or execution failure skips the
            // assignment, leaving inetAddress null.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        // The result is true when the lookup returned an address within the time limit.
        return inetAddress!=null && !inetAddress.equals("");
    }

    /**
     * Button handler that does nothing but start goto_bookmark_activity.
     */
    public void BOOKMARKS(View v) {
        goto_bookmark_activity();
    }
    public void goto_bookmark_activity(){
        try {

            DatabaseHandler db=new DatabaseHandler(getApplicationContext());
            // Opens the bookmark list only when DatabaseHandler reports that its database exists;
            // otherwise the user gets a centred toast instead.
            if(db.doesDatabaseExist(getApplicationContext())) {
                startActivity(new Intent(Main_Part_1.this, Bookmarkactivity.class));
            }
            else{

                Toast a=Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
                a.setGravity(Gravity.CENTER, 0,0);
                a.show();
            }
        }catch (Exception e){

            // Any exception while checking or starting the screen shows the same centred toast, so
            // the user sees one message for both an empty and a failed bookmark lookup.
            Toast a=Toast.makeText(this, "No BookMarks found!", Toast.LENGTH_SHORT);
            a.setGravity(Gravity.CENTER, 0,0);
            a.show();
        }
    }

}
