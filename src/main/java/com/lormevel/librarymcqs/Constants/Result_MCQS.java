/*
 * Shows the score screen after a quiz. It reads the score, the wrong count and the question count
 * from the launching Intent, shows them with a word rating, and then sends the user on to another
 * screen. When it navigates, it copies the quiz lists from its own Intent into the next one and
 * picks the target from integer codes in the extras. An interstitial ad is loaded in onCreate; if
 * it is ready, it is shown before the answers screen or before going back, and its dismiss
 * callback then does the navigation the press asked for. The two revise handlers first check the
 * network by resolving a host name on a background thread.
 */
package com.lormevel.librarymcqs.Constants;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lormevel.librarymcqs.Main_LibraryMcqsParts;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_1;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_2;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_3;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_4;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_5;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_6;
import com.lormevel.librarymcqs.PastPaperFragment.MainActivity_PastPapers_with_Fragment;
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

public class Result_MCQS extends AppCompatActivity {
TextView tx_score;
Button b_ans,b_mainmenu;
List<Integer> list;
List<Integer> choices;
    TextView tx_rating, tx_percent_score;


    /**
     * Null until a load succeeds, and set back to null once the ad closes or fails to show, so
     * each loaded ad is shown at most once. Only onCreate requests an ad here, so after that
     * presses navigate straight away.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Result: " + getIntent().getStringExtra("TIT"));

        // Must run before SetResult, because it binds tx_score and tx_rating, which SetResult
        // writes to.
        buttonlisners();
      // Starts loading early so an ad may be ready by the time a button is pressed; loading is
      // asynchronous and the screen works without it.
      loadAd_Interstial();


        // A missing count reads as 0; SetResult below reads the same extras again and sets the
        // same two views.
        Bundle b=getIntent().getExtras();
        int score=b.getInt("score",0);
        int wrong=b.getInt("wrong",0);
        int size = b.getInt("size",0);
        tx_score.setText("" + score);
        TextView w=findViewById(R.id.wrong);
        w.setText(""+wrong);
        SetResult();



    }


    public void loadAd_Interstial(){

        AdRequest interstitialAdRequest = new AdRequest.Builder().build(); // Make a request for an interstitial ad

        // The callbacks arrive after onCreate returns; both press handlers check interstitialAd
        // for null to decide whether an ad can be shown.
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;

                        // The callback is attached before any show can happen, since show is
                        // reached only once interstitialAd is non-null.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                interstitialAd = null;

                                // adchk tells which button led to the ad: it stays true for the
                                // answers button and is set to false by the back key. The right
                                // screen therefore opens only after the ad is closed, and the back
                                // key finishes this screen only then.
                                if (adchk) {
                                    startansweractivity();
                                } else {
                                    backactivity();
                                    finish();
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show. The press
                                // still leads where it would after the ad.

                                interstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only logs; interstitialAd stays null, so the answers and
                        // back presses navigate at once.
                        Log.i("Tag",loadAdError.getMessage());
                        interstitialAd = null;

                    }
                });



    }



    /**
     * The percentage is computed in float, then truncated to int for the rating: score 2 of size 3
     * gives 66.67, cast to 66, rated Good. With size 0 the division gives NaN for score 0, which
     * casts to 0 and rates Poor, or Infinity otherwise, which casts to Integer.MAX_VALUE and rates
     * Excellent.
     */
    public void SetResult(){
        Bundle b=getIntent().getExtras();
        int score=b.getInt("score",0);
        int wrong=b.getInt("wrong",0);
        int size = b.getInt("size",0);
        float p=score * 100.0F / size;

        tx_score.setText("" + score);
        setrating((int) p);

        TextView w=findViewById(R.id.wrong);
        w.setText(""+wrong);
    }

    /**
     * Each band includes its top value: 33 is Poor, 34 and 50 are Not Bad, 51 and 70 are Good, 71
     * and 85 are Very Good, 86 is Excellent. The ranges don't overlap and cover every int,
     * negatives included in Poor, so exactly one text is set.
     */
    public void setrating(int p){
        if (p <= 33) {
            tx_rating.setText("Poor");
        }
        if (p > 33 && p <= 50) {
            tx_rating.setText("Not Bad");
        }
        if (p > 50 && p <= 70) {
            tx_rating.setText("Good");
        }
        if (p > 70 && p <= 85) {
            tx_rating.setText("Very Good");
        }
        if (p > 85) {
            tx_rating.setText("Excellent");
        }

    }

    /**
     * Besides setting the listeners, this binds tx_score and tx_rating, which onCreate and
     * SetResult use afterwards.
     */
    public void buttonlisners(){
        tx_score = findViewById(R.id.score);
        tx_rating = findViewById(R.id.rating);
        b_ans=findViewById(R.id.b_ans_activity);
        b_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an ad ready, the answers screen waits for the dismiss callback, where
                // adchk, still true unless back was pressed, selects startansweractivity.
                if (interstitialAd != null) {
                    interstitialAd.show(Result_MCQS.this);

                } else {
                    startansweractivity();
                }

            }


        });


        // The main-menu button ignores ads and navigates at once.
        b_mainmenu=findViewById(R.id.txt);

        b_mainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backtoMainactivity();
            }
        });


    }



    /**
     * Picks the target from the calling_activity_main extra: 1001 to 1006 open the matching part
     * screen, 34, 35 and 36 the past-papers host, and any other value, including a missing extra
     * read as 0, keeps Main_LibraryMcqsParts. Unlike backactivity, it passes no quiz lists on.
     */
    public void backtoMainactivity() {

       int calling_activity_main=getIntent().getIntExtra("calling_activity_main",0);

        Intent i = new Intent(Result_MCQS.this, Main_LibraryMcqsParts.class);
        switch (calling_activity_main){
            case 1001:
                i = new Intent(Result_MCQS.this, Main_Part_1.class);
                break;
            case 1002:
                i = new Intent(Result_MCQS.this, Main_Part_2.class);
                break;
            case 1003:
                i = new Intent(Result_MCQS.this, Main_Part_3.class);
                break;
            case 1004:
                i = new Intent(Result_MCQS.this, Main_Part_4.class);
                break;
            case 1005:
                i = new Intent(Result_MCQS.this, Main_Part_5.class);
                break;
            case 1006:
                i = new Intent(Result_MCQS.this, Main_Part_6.class);
                break;
            case 34:
            case 35:
            case 36:
                i = new Intent(getApplicationContext(), MainActivity_PastPapers_with_Fragment.class);
                break;

        }

        // CLEAR_TOP reuses an instance of the target already in the task and removes the screens
        // above it, instead of stacking a new copy; finish then drops this screen as well.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }



    boolean adchk=true;
    @Override
    public void onBackPressed() {


        // Set before the ad check, so a dismiss callback fired by this press takes the back route.
        adchk=false;

        // With an ad shown, its dismiss callback goes back and finishes this screen once it closes.
        if (interstitialAd != null) {
            interstitialAd.show(Result_MCQS.this);

        } else {
            // backactivity starts the target and calls finish before the default back handling
            // runs.
            backactivity();
            super.onBackPressed();
        }

    }

    /**
     * Picks the target from the calling_activity extra: 1001 to 1006 open a part screen, 34 and 35
     * the past-papers host, 5001 SET1, and any other value, 36 included, Main_LibraryMcqsParts.
     * The title and the question, option and answer lists, both plain and m-prefixed, are passed
     * on under the same keys so the target can rebuild the quiz.
     */
    public void backactivity() {

        int calling_activity=getIntent().getIntExtra("calling_activity",0);

        Intent i = new Intent(Result_MCQS.this, Main_LibraryMcqsParts.class);

        switch (calling_activity){
            case 1001:
                i = new Intent(Result_MCQS.this, Main_Part_1.class);
                break;
            case 1002:
                i = new Intent(Result_MCQS.this, Main_Part_2.class);
                break;
            case 1003:
                i = new Intent(Result_MCQS.this, Main_Part_3.class);
                break;
            case 1004:
                i = new Intent(Result_MCQS.this, Main_Part_4.class);
                break;
            case 1005:
                i = new Intent(Result_MCQS.this, Main_Part_5.class);
                break;
            case 1006:
                i = new Intent(Result_MCQS.this, Main_Part_6.class);
                break;

            // Both papers are fragments of the past-papers host, so their codes return there.
            case 34:
            case 35:
                i = new Intent(this, MainActivity_PastPapers_with_Fragment.class);
                break;

            case 5001:
                i = new Intent(this, SET1.class);
                break;
        }



        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("TIT", getIntent().getStringExtra("TIT"));
        // Both codes go on, so a quiz started again from SET1 returns to the same places.
        i.putExtra("calling_activity", calling_activity);
        i.putExtra("calling_activity_main", getIntent().getIntExtra("calling_activity_main", 0));

        // A list absent from this Intent is read as null and passed on as null.
        i.putExtra("Q", getIntent().getStringArrayListExtra("Q"));
        i.putExtra("A", getIntent().getStringArrayListExtra("A"));
        i.putExtra("1", getIntent().getStringArrayListExtra("1"));
        i.putExtra("2", getIntent().getStringArrayListExtra("2"));
        i.putExtra("3", getIntent().getStringArrayListExtra("3"));
        i.putExtra("4", getIntent().getStringArrayListExtra("4"));


        i.putStringArrayListExtra("mQ", getIntent().getStringArrayListExtra("mQ"));
        i.putStringArrayListExtra("m1", getIntent().getStringArrayListExtra("m1"));
        i.putStringArrayListExtra("m2", getIntent().getStringArrayListExtra("m2"));
        i.putStringArrayListExtra("m3", getIntent().getStringArrayListExtra("m3"));
        i.putStringArrayListExtra("m4", getIntent().getStringArrayListExtra("m4"));
        i.putStringArrayListExtra("mA", getIntent().getStringArrayListExtra("mA"));


        startActivity(i);
        finish();
    }


    /**
     * Copies the question, option, answer and Y lists and the myList and wrongList integer lists
     * to AnswerActivity, with TIT renamed to name. This screen is not finished, so going back from
     * the answers returns here.
     */
    public void startansweractivity() {

        ArrayList<String> Q = getIntent().getStringArrayListExtra("Q");

        ArrayList<String> Op1 = getIntent().getStringArrayListExtra("1");
        ArrayList<String> Op2 = getIntent().getStringArrayListExtra("2");
        ArrayList<String> Op3 = getIntent().getStringArrayListExtra("3");
        ArrayList<String> Op4 = getIntent().getStringArrayListExtra("4");
        ArrayList<String> A = getIntent().getStringArrayListExtra("A");
        ArrayList<String> wA = getIntent().getStringArrayListExtra("Y");
        int calling_activity=getIntent().getIntExtra("calling-activity",0);

        Intent intent = new Intent(this, AnswerActivity.class);



        // choices keeps the myList extra in a field; the cast when it is put back holds, because
        // getIntegerArrayListExtra returns an ArrayList or null.
        choices=getIntent().getIntegerArrayListExtra("myList");
        ArrayList<Integer> wrongList = getIntent().getIntegerArrayListExtra("wrongList");

        intent.putIntegerArrayListExtra("wrongList", wrongList);

        intent.putExtra("name", getIntent().getStringExtra("TIT"));
        intent.putExtra("calling-activity",calling_activity);
        intent.putIntegerArrayListExtra("myList", (ArrayList<Integer>) choices);
        intent.putStringArrayListExtra("Q", Q);
        intent.putStringArrayListExtra("1", Op1);
        intent.putStringArrayListExtra("2", Op2);
        intent.putStringArrayListExtra("3", Op3);
        intent.putStringArrayListExtra("4", Op4);
        intent.putStringArrayListExtra("A", A);
        intent.putStringArrayListExtra("Y", wA);

        startActivity(intent);
    }



    /**
     * Passes the incorrect-attempt lists, stored under R-prefixed keys, to Rev_MCQS under the
     * plain Q, 1 to 4 and A keys, with a fixed title. The network check may make the caller wait
     * up to 2000 ms before the toast or the navigation.
     */
    public void Revise(View view) {

       if (!internetConnectionAvailable(2000)){
            Toast toast = Toast.makeText(this, "Internet connection required!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);

            toast.show();

        }else {

           // Only the RQ list decides emptiness; the option and answer lists are passed on as they
           // are.
           if (getIntent().getStringArrayListExtra("RQ").size() > 0) {

               Intent i = new Intent(Result_MCQS.this, Rev_MCQS.class);

               i.putStringArrayListExtra("Q", getIntent().getStringArrayListExtra("RQ"));
               i.putStringArrayListExtra("1", getIntent().getStringArrayListExtra("R1"));
               i.putStringArrayListExtra("2", getIntent().getStringArrayListExtra("R2"));
               i.putStringArrayListExtra("3", getIntent().getStringArrayListExtra("R3"));
               i.putStringArrayListExtra("4", getIntent().getStringArrayListExtra("R4"));
               i.putStringArrayListExtra("A", getIntent().getStringArrayListExtra("RA"));
               i.putExtra("TIT","Revise incorrect attempts");

               startActivity(i);

           } else {
               Toast toast=Toast.makeText(this,"Incorrect attempts Not found!",Toast.LENGTH_LONG);
               toast.setGravity(Gravity.CENTER,0,0);

               toast.show();

           }
       }

    }

    /**
     * Resolves google.com on a new single-thread executor while the caller waits up to timeOut
     * milliseconds. A timeout, an interruption, an execution failure or an unknown host all leave
     * inetAddress null and give false; only a resolved address gives true. Example: with timeOut
     * 2000 and the lookup still pending after 2 s, get throws TimeoutException and the method
     * returns false.
     */
    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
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



    /**
     * Works like Revise, but reads the lists with the _right suffix and checks Q_right for
     * emptiness.
     */
    public void Revise_Correct(View view) {

        if (!internetConnectionAvailable(2000)){
            Toast toast = Toast.makeText(this, "Internet connection required!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);

            toast.show();

        }else {

            if (getIntent().getStringArrayListExtra("Q_right").size() > 0) {

                Intent i = new Intent(Result_MCQS.this, Rev_MCQS.class);

                i.putStringArrayListExtra("Q", getIntent().getStringArrayListExtra("Q_right"));
                i.putStringArrayListExtra("1", getIntent().getStringArrayListExtra("R1_right"));
                i.putStringArrayListExtra("2", getIntent().getStringArrayListExtra("R2_right"));
                i.putStringArrayListExtra("3", getIntent().getStringArrayListExtra("R3_right"));
                i.putStringArrayListExtra("4", getIntent().getStringArrayListExtra("R4_right"));
                i.putStringArrayListExtra("A", getIntent().getStringArrayListExtra("RA_right"));
                i.putExtra("TIT","Revise Correct attempts");

                startActivity(i);

            } else {
                Toast toast = Toast.makeText(this, "Correct attempts Not found!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);

                toast.show();

            }
        }
    }
}
