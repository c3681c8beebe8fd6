/*
 * Shows one chapter's multiple-choice questions one at a time, from parallel lists passed in the
 * starting Intent, and lets the user answer, move between questions, bookmark, share and report
 * them. onCreate reads the lists, wires the buttons and shows index 0. onResume then jumps to the
 * index saved in the "save" preferences, which onPause and onBackPressed write back. NextQuestion
 * and PrevQuestion move mQuestionNumber with wrap-around, and updateQuestion loads the texts and
 * the mAnswer that every answer button compares against. An interstitial loaded at start is shown
 * on Back or from the quiz button, and its dismiss callback reads the ad flag to either finish or
 * build a random quiz and open Quiz_Mcqs with it.
 */
package com.lormevel.librarymcqs.Constants;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lormevel.librarymcqs.DatabaseHandler;
import com.lormevel.librarymcqs.R;

import java.util.ArrayList;
import java.util.List;

public class SET1 extends AppCompatActivity {
    String chapterName;//variable that will have title of the chapter
    List<String> your;
    Button mquiz;
    /**
     * In-memory copy of the "ON" preference; SOUND flips it and writes it back, while MAkeSound
     * rereads the preference itself.
     */
    boolean sound_status = true;

    SoundManager soundManager;
    /**
     * 0-based index into mQue, mOp1 to mOp4 and mAns; the counter on screen shows this plus one.
     * It is saved on pause and on Back, and restored on resume.
     */
    private int mQuestionNumber = 0; //**************************  THIS VARIABLE IS USED TO REFER QUESTION NUM..5 etc
    private TextView mQuestionView;  //question
    private Button mButtonChoice1;  //first option button
    private Button mButtonChoice2; // second option button
    private Button mButtonChoice3; //3rd oprtion button
    private Button mButtonChoice4; //4th btn option
    private String mAnswer; //cuurenct answer of the actual question this is used to match with the correct ans
    private ImageView mButtonnext,mButtonprev;
    /**
     * The quiz sample built by Build_Chapter_Quiz: parallel lists where entry i of each belongs to
     * the same question, sent on to Quiz_Mcqs.
     */
    List<String> Q;
    List<String> oP1;
    List<String> oP2;
    List<String> oP3;
    List<String> oP4;
    List<String> aNs;
    List<String> exp;
    /**
     * Set by the answer handlers: it ends false when the right answer is picked before any wrong
     * one on this question, and true when it comes after one.
     */
    Boolean chek = true;
    /**
     * True until a wrong option is picked on the current question; updateQuestion sets it back to
     * true.
     */
    Boolean duplicate_chk = true;
    int count=0;
    /**
     * Indices already drawn by Build_Chapter_Quiz, kept so a repeat draw can be rejected.
     */
    List<Integer> list=null;
    /**
     * The whole chapter as passed in the Intent, as parallel lists indexed by mQuestionNumber;
     * mAns holds the text of the right option, not its position, since the handlers compare button
     * text with it.
     */
    List<String> mQue;
    List<String> mOp1;
    List<String> mOp2;
    List<String> mOp3;
    List<String> mOp4;
    List<String> mAns;
    DatabaseHandler db; //database object of our DatabaseHandler class which has all the functions described
    private TextView tx_exp;
    private ImageView mBookmark;
    ScrollView scrollView;
    AnimatorSet animatorSet;
    ObjectAnimator lftToRgt, rgtToLft;
    LinearLayout linearLayout;
    /**
     * Holds the full screen width in pixels, set in onCreate; the slide animations start the
     * layout this far off its place.
     */
    float halfW;
    private ImageView msound;
    /**
     * Cached question texts of all bookmarks in the database, used to choose the star icon;
     * refreshed after each bookmark change.
     */
    List<String> questions = null;
    private LinearLayout mExplanationLayout;  //explanation layout to show or hide
    /**
     * Preferences file "save": "ON" holds the sound flag, and the current index is stored under
     * the key that is itself read from the "getco" string.
     */
    SharedPreferences pre;//this will store data in file
    /**
     * Cleared only by onBackPressed; the interstitial's dismiss callback finishes the screen when
     * it is false and opens the quiz when it is true.
     */
    boolean ad=true;
    private TextView tx_mQnum;  //text view for question number
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show; the
     * quiz button and Back test it to decide whether an ad can be shown.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    Boolean d_check=true;

    @Override
    protected void onCreate (Bundle savedInstanceState) { //general oncreate method called once
        super.onCreate (savedInstanceState);
        setContentView(R.layout.activity_set);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        msound=findViewById(R.id.sound);
        // Runs before anything can reach SoundManager.playSound through MAkeSound.
        SoundManager.InitSound(this);
        // The chapter title comes from the "TIT" extra; it is shown in the toolbar and passed on
        // to the quiz.
        chapterName= getIntent().getStringExtra("TIT");

        pre=getSharedPreferences("save", Context.MODE_PRIVATE);
        // Defaults to false, so sound stays off until the user turns it on.
        sound_status=pre.getBoolean("ON", false);

        getSupportActionBar().setTitle(chapterName);

        database_Init();

        mExplanationLayout = findViewById(R.id.layout_exp); //find the explanation layout and set visibility equal to invisible
        mExplanationLayout.setVisibility(View.INVISIBLE);
        mQuestionView = findViewById(R.id.question); //find textview to set the question from the database
        tx_mQnum = findViewById(R.id.q_num);//initialize the textview qnum to show the question number
        // Order matters here: the lists must be loaded and the views and buttons found before
        // updateQuestion shows index 0, or it would read nulls.
        Loadarray();

        buttonlisteners();
        updateQuestion();
          // The interstitial load starts now so an ad can be ready by the time the user presses
          // Back or the quiz button.
          loadAd_Interstial();
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        animatorSet = new AnimatorSet();
        // These are set before onResume runs NextQuestion, whose slide animation uses halfW,
        // linearLayout and animatorSet.
        halfW = point.x; //actual width of the displays screen in pixels
        linearLayout = findViewById(R.id.linear);//main linear layout in xml

        scrollView = findViewById(R.id.scw);
        // A left swipe over the question area moves forward and a right swipe moves back, the same
        // as the two arrow buttons.
        scrollView.setOnTouchListener (new OnSwipeTouchListener (getApplication()) {
            @Override
            public void onSwipeLeft () {
                NextQuestion ();
            }

            @Override
            public void onSwipeRight () {
                PrevQuestion ();
            }

            @Override
            public void onSwipeTop () {

            }

            @Override
            public void onSwipeBottom () {
            }
        });

        // Initialises the ads SDK; the completion callback does nothing, and the banner below is
        // loaded without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is created in code and added to the container before loadBanner gives it
        // a size and starts the load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

    }
    /**
     * Sets a test device list as the global request configuration, then gives the banner its
     * adaptive size and starts loading; the size has to be set before loadAd.
     */
    private void loadBanner() {
// Create an ad request.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units, which the adaptive
     * banner size takes; for example 1080 pixels at density 2.625 gives a width of 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Reads the six parallel chapter lists from the starting Intent; the Intent must carry all
     * six, because later methods index them without any null check.
     */
    public void Loadarray(){
        mQue=getIntent().getStringArrayListExtra("mQ");
        mAns=getIntent().getStringArrayListExtra("mA");
        mOp1=getIntent().getStringArrayListExtra("m1");
        mOp2=getIntent().getStringArrayListExtra("m2");
        mOp3=getIntent().getStringArrayListExtra("m3");
        mOp4=getIntent().getStringArrayListExtra("m4");

    }

    /**
     * Plays sound n only when the stored "ON" flag is set; callers pass 0 on each move, 1 for a
     * right pick and 2 for a wrong one. When sound is off it only resets the speaker icon.
     */
    public void MAkeSound(int n) {
        SharedPreferences prefs = getSharedPreferences ("save", Context.MODE_PRIVATE);
        boolean flag=prefs.getBoolean("ON",false);
        if(flag)
            SoundManager.playSound(n);
        else
            msound.setImageResource(R.drawable.audio_off);
    }
    /**
     * Toggles the stored "ON" flag; sound_status starts from it in onCreate.
     */
    public void SOUND(View v){
        SharedPreferences prefs = getSharedPreferences ("save", Context.MODE_PRIVATE);
        // commit writes at once, so the next MAkeSound, which rereads the preference, already sees
        // the new value.
        if(sound_status){
            sound_status=false;
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("ON", sound_status);
            edit.commit();
            msound.setImageResource(R.drawable.audio_off);
        }

        else{
            msound.setImageResource(R.drawable.audio_on);
            sound_status=true;
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("ON", sound_status);
            edit.commit();
        }
    }

    @Override
    public void onBackPressed() {
        SharedPreferences.Editor edit = pre.edit();
        // Saves the current index under the key held in "getco", the same key onResume reads it
        // from.
        edit.putInt(pre.getString("getco",null), mQuestionNumber);
        edit.apply();
        // Tells the ad's dismiss callback to finish the screen rather than open the quiz.
        ad=false;
        if (interstitialAd != null) {
            // With an ad ready it is shown first; otherwise the screen finishes here.
            interstitialAd.show(SET1.this);
        } else {

            finish();
        }
        super.onBackPressed();
    }
    /**
     * Loads one interstitial and, on success, keeps it and attaches a callback that, on dismissal,
     * either closes the screen or opens the quiz depending on the ad flag. Only onCreate calls
     * this, so each screen instance loads at most one ad.
     */
    public void loadAd_Interstial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd=ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dropping the reference keeps the same ad from being shown twice.
                        interstitialAd = null;

                        if(!SET1.this.ad)
                        finish();
                        else
                            GO_TO_QuizActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the reference stays null, so Back finishes at once and the quiz
                // button shows its toast.
                Log.i("Tag",loadAdError.getMessage());

                interstitialAd = null;


            }
        });
    }

    /**
     * Finds the answer, navigation, quiz and bookmark views and attaches their click handlers;
     * this must run before updateQuestion, which writes into these buttons.
     */
    public void buttonlisteners(){
        mButtonChoice1 = findViewById(R.id.choice1);  //with the help of details id we access the choice button along with details in xml-layout
        mButtonChoice2 = findViewById(R.id.choice2);
        mButtonChoice3 = findViewById(R.id.choice3);
        mButtonChoice4 = findViewById(R.id.choice4);
        mButtonnext = findViewById(R.id.b_next);
        mButtonprev = findViewById(R.id.b_prev);
        mquiz = findViewById(R.id.quiz);
        mBookmark = findViewById(R.id.bookmark);

        tx_exp = findViewById(R.id.tvexp);

        mquiz.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                  // From this button the quiz opens only after the ad is dismissed, through its
                  // callback; with no ad loaded the tap only shows a toast.
                  if(interstitialAd!=null)
                    interstitialAd.show(SET1.this);
                else {

                       Toast toast = Toast.makeText(getApplicationContext(), "Check Internet Connection!", Toast.LENGTH_SHORT);
                       toast.setGravity(Gravity.CENTER, 0, 0);
                       toast.show();
                   }
            }
        });

        // Each of the four handlers compares its button's text with mAnswer. A right pick gets the
        // true style and sound 1. A wrong pick gets the false style, clears duplicate_chk, plays
        // sound 2 and has MarkTrue highlight the right option. Nothing locks the buttons, so later
        // taps repaint other options too.
        mButtonChoice1.setOnClickListener (new View.OnClickListener () {  //when 1st option button is pressed this event is performed
            @Override
            public void onClick (View v) {
                if (mButtonChoice1.getText ().equals (mAnswer)) {
                    chek=true;
                    mButtonChoice1.setBackgroundResource(R.drawable.true_buttonshape);
                    mButtonChoice1.setTextColor(getResources().getColor(R.color.White));
                    if(chek && duplicate_chk)
                        chek=false;
                    MAkeSound(1);

                } else {
                    mButtonChoice1.setBackgroundResource(R.drawable.false_button_shape);
                    mButtonChoice1.setTextColor(getResources().getColor(R.color.white));
                    duplicate_chk=false;
                    MAkeSound(2);
                    MarkTrue();
                }
            }
        });

        mButtonChoice2.setOnClickListener (new View.OnClickListener () { //when 2nd option button is pressed this event is performed
            @Override
            public void onClick (View v) {
                if (mButtonChoice2.getText ().equals (mAnswer) ) {
                    chek=true;
                    if(chek && duplicate_chk)
                        chek=false;
                    mButtonChoice2.setBackgroundResource(R.drawable.true_buttonshape);
                    mButtonChoice2.setTextColor(getResources().getColor(R.color.White));
                    MAkeSound(1);
                } else {
                    mButtonChoice2.setBackgroundResource(R.drawable.false_button_shape);
                    mButtonChoice2.setTextColor(getResources().getColor(R.color.white));
                    duplicate_chk=false;
                    MAkeSound(2);
                    MarkTrue();
                }
            }
        });

        mButtonChoice3.setOnClickListener (new View.OnClickListener () { //when 3rd option button is pressed this event is performed
            @Override
            public void onClick (View v) {
                // Unlike the other three handlers, chek is set before the compare here, so a wrong
                // pick also leaves it true.
                chek=true;
                if (mButtonChoice3.getText ().equals (mAnswer)) {
                    if(chek && duplicate_chk)
                        chek=false;
                    mButtonChoice3.setBackgroundResource(R.drawable.true_buttonshape);
                    mButtonChoice3.setTextColor(getResources().getColor(R.color.White));
                    MAkeSound(1);
                } else {
                    mButtonChoice3.setBackgroundResource(R.drawable.false_button_shape);

                    mButtonChoice3.setTextColor(getResources().getColor(R.color.white));
                    duplicate_chk=false;
                    MAkeSound(2);
                    MarkTrue();
                }
            }
        });

        mButtonChoice4.setOnClickListener (new View.OnClickListener () { //when 4th button is pressed this event perfomred work accordingly
            @Override
            public void onClick (View v) {
                if (mButtonChoice4.getText ().equals (mAnswer)) {
                    chek=true;
                    if(chek && duplicate_chk)
                        chek=false;
                    mButtonChoice4.setBackgroundResource(R.drawable.true_buttonshape);
                    mButtonChoice4.setTextColor(getResources().getColor(R.color.White));
                    MAkeSound(1);

                } else {
                    mButtonChoice4.setBackgroundResource(R.drawable.false_button_shape);

                    mButtonChoice4.setTextColor(getResources().getColor(R.color.white));
                    duplicate_chk=false;
                    MAkeSound(2);
                    MarkTrue();
                }
            }
        });

        mButtonnext.setOnClickListener (new View.OnClickListener () { //when next button is pressed go to the next question
            @Override
            public void onClick (View v) {
                NextQuestion ();
            }
        });
        mButtonprev.setOnClickListener (new View.OnClickListener () {//when previous button is pressed go to the previous question
            @Override
            public void onClick (View v) {
                PrevQuestion ();
            }
        });

    }
    /**
     * Highlights every button whose text equals mAnswer; if two options carry the same text, both
     * are marked.
     */
    public void MarkTrue(){
        if (mButtonChoice1.getText ().equals (mAnswer)) {
            mButtonChoice1.setBackgroundResource(R.drawable.true_buttonshape);
            mButtonChoice1.setTextColor(getResources().getColor(R.color.White));
        }

        if (mButtonChoice2.getText ().equals (mAnswer)) {
            mButtonChoice2.setBackgroundResource(R.drawable.true_buttonshape);
            mButtonChoice2.setTextColor(getResources().getColor(R.color.White));
        }
        if (mButtonChoice3.getText ().equals (mAnswer)) {
            mButtonChoice3.setBackgroundResource(R.drawable.true_buttonshape);
            mButtonChoice3.setTextColor(getResources().getColor(R.color.White));
        }
        if (mButtonChoice4.getText ().equals (mAnswer)) {
            mButtonChoice4.setBackgroundResource(R.drawable.true_buttonshape);
            mButtonChoice4.setTextColor(getResources().getColor(R.color.White));
        }
    }
    /**
     * Without a connection it only shows a toast. Otherwise it samples a quiz and starts Quiz_Mcqs
     * with both the sample and the full chapter lists, and forwards the two calling_activity
     * extras unchanged, defaulting to 0.
     */
    public void GO_TO_QuizActivity(){

                Intent i = new Intent(SET1.this, Quiz_Mcqs.class);
                if(!InternetCheck.internetConnectionAvailable(2000)){
                    Toast toast = Toast.makeText(getApplicationContext(), "NO Internet Connection!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                else
                {
                    // A new random sample is drawn on every call.
                    Build_Chapter_Quiz();
                    i.putExtra("TIT", chapterName);
                    i.putExtra("calling_activity",
                            getIntent().getIntExtra("calling_activity", 0));
                    i.putExtra("calling_activity_main",
                            getIntent().getIntExtra("calling_activity_main", 0));
                    // These casts hold because Build_Chapter_Quiz and getStringArrayListExtra both
                    // produce ArrayLists.
                    i.putStringArrayListExtra("Q", (ArrayList<String>) Q);
                    i.putStringArrayListExtra("1", (ArrayList<String>) oP1);
                    i.putStringArrayListExtra("2", (ArrayList<String>) oP2);
                    i.putStringArrayListExtra("3", (ArrayList<String>) oP3);
                    i.putStringArrayListExtra("4", (ArrayList<String>) oP4);
                    i.putStringArrayListExtra("A", (ArrayList<String>) aNs);
                    i.putStringArrayListExtra("mQ", (ArrayList<String>) mQue);
                    i.putStringArrayListExtra("m1", (ArrayList<String>) mOp1);
                    i.putStringArrayListExtra("m2", (ArrayList<String>) mOp2);
                    i.putStringArrayListExtra("m3", (ArrayList<String>) mOp3);
                    i.putStringArrayListExtra("m4", (ArrayList<String>) mOp4);
                    i.putStringArrayListExtra("mA", (ArrayList<String>) mAns);
                    startActivity(i);//goes to the activity called by this intent
                }



    }

    /**
     * Fills Q, oP1 to oP4 and aNs with 12 distinct questions drawn at random from the chapter, or
     * all of a shorter chapter's, keeping the parallel order.
     */
    public void Build_Chapter_Quiz(){
        Q=new ArrayList<String>();
        oP1=new ArrayList<String>();
        oP2=new ArrayList<String>();
        oP3=new ArrayList<String>();
        oP4=new ArrayList<String>();
        aNs=new ArrayList<String>();
        your=new ArrayList<String>();
        exp=new ArrayList<String>();
        // A repeat draw is skipped and the loop simply draws again until enough distinct indices
        // are found.
        list=new ArrayList<Integer>();
        int que_size=mQue.size();
        // A chapter of fewer than 12 questions gives them all, so the loop always finishes.
        int num =Math.min(12, que_size);
        int picked=0;
        while(picked<num)
        {
            // Math.random() is in [0,1), so i is in 0 to que_size-1; e.g. 0.73 * 40 gives index 29.
            int i = (int) (Math.random() * que_size);
            if(!list.contains(i))
            { list.add(i);
                Q.add(mQue.get(i));
                oP1.add(mOp1.get(i));
                oP2.add(mOp2.get(i));
                oP3.add(mOp3.get(i));
                oP4.add(mOp4.get(i));
                aNs.add(mAns.get(i));
                picked++;
            }
        }
        // Drops any drawn question with a null field from all six lists at the same index, so they
        // stay aligned; such a quiz then has fewer than 12 entries.
        for(int i=0;i<Q.size();i++){
            try{
                if(Q.get(i)==null || oP1.get(i)==null || oP2.get(i)==null||
                        oP3.get(i)==null ||oP4.get(i)==null||aNs.get(i)==null )
                {
                    Q.remove(i);
                    aNs.remove(i);
                    oP1.remove(i);
                    oP2.remove(i);
                    oP3.remove(i);
                    oP4.remove(i);
                    // exp is never filled here, so removing from it would throw.
                    if(i<exp.size())
                        exp.remove(i);
                    // The next entry has moved down to i, so i is checked again.
                    i--;
                }
            }catch(Exception e){

            }

        }


    }

    @Override
    protected void onResume() {
        mQuestionNumber=pre.getInt(pre.getString("getco",null), 0);

        // Restores the saved index through NextQuestion: a stored 7 becomes 6 and then 7 again,
        // and nothing stored gives 0, then -1, then 0.
        mQuestionNumber--;
        NextQuestion();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // commit is used so the index is written before the screen goes to the background.
        final SharedPreferences.Editor edit = pre.edit();
        edit.putInt(pre.getString("getco",null), mQuestionNumber);
        edit.commit();
        super.onPause();
    }
    /**
     * Asks for a question number in a numeric dialog and jumps there; the jump goes through
     * NextQuestion, so the star, scroll position, slide and sound all update as on a normal move.
     */
    public void GOTOQ_No(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Go To Question No:");

        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER );

        builder.setView(input);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value = input.getText().toString();
                if(!value.equals("")) {
                    // The user enters a 1-based number from 1 to mQue.size().
                    // A number too long for an int is out of range like any other.
                    try {
                        mQuestionNumber = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        mQuestionNumber = 0;
                    }

                    if(mQuestionNumber>0 && mQuestionNumber<=mQue.size()) {
                        // NextQuestion adds one and indices are 0-based, so 2 is taken off:
                        // entering 5 gives 3, then 4, which is the index of question 5.
                        mQuestionNumber-=2;
                        NextQuestion();
                    }
                    else
                    {   Toast.makeText(getApplicationContext(), "Please Enter Question No 1 to "+mQue.size()+" !",Toast.LENGTH_LONG).show();
                        // On bad input the screen goes back to question 1; -1 offsets
                        // NextQuestion's increment.
                        mQuestionNumber=-1;
                        NextQuestion();}}
                else
                {  Toast.makeText(getApplicationContext(), "You didn't chose any Question No:",Toast.LENGTH_LONG).show();
                    mQuestionNumber=-1;
                    NextQuestion();}
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Resets all four option buttons to the normal style and black text, so the marks from the
     * previous question do not carry over.
     */
    public void setDefaultColor () {  //this method set the question buttons color accordingly
        mButtonChoice1.setBackgroundResource(R.drawable.normal_button_shape);
        mButtonChoice2.setBackgroundResource(R.drawable.normal_button_shape);
        mButtonChoice3.setBackgroundResource(R.drawable.normal_button_shape);
        mButtonChoice4.setBackgroundResource(R.drawable.normal_button_shape);
        mButtonChoice1.setTextColor(getResources().getColor(R.color.black));
        mButtonChoice2.setTextColor(getResources().getColor(R.color.black));
        mButtonChoice3.setTextColor(getResources().getColor(R.color.black));
        mButtonChoice4.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Opens the database handler and caches all bookmarked question texts; this must run before
     * the first NextQuestion, which checks that cache.
     */
    public void database_Init(){
        db =new DatabaseHandler (getApplicationContext());
        questions = db.getAll_Q();
    }

    /**
     * Toggles the bookmark of the current question, keyed by its text: it rereads the cache,
     * inserts all six fields when the text is absent and removes by text when present, then
     * refreshes the cache. Questions with identical text share one bookmark.
     */
    public void add_BookMark(View view){

        questions = db.getAll_Q();
        if (!questions.contains(mQue.get(mQuestionNumber))) {
            questions.add(mQue.get(mQuestionNumber));
            Toast toast = Toast.makeText(getApplicationContext(), "BookMark added!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            mBookmark.setImageResource(R.drawable.star1);
            String i_que = mQue.get(mQuestionNumber);

            String i_ans = mAns.get(mQuestionNumber);
            String i_op1=mOp1.get(mQuestionNumber);
            String i_op2=mOp2.get(mQuestionNumber);

            String i_op3=mOp3.get(mQuestionNumber);
            String i_op4=mOp4.get(mQuestionNumber);


            // A blank question text is not written to the database; a toast is shown instead.
            if (i_que.trim().length() > 0) {
                db.insertLabel(i_que,i_op1,i_op2,i_op3,i_op4, i_ans);
                questions = db.getAll_Q();
            } else {
                Toast.makeText(getApplicationContext(), "Please enter label name", Toast.LENGTH_SHORT).show();
            }
        }
        else {

            mBookmark.setImageResource(R.drawable.star0);
            Toast toast =Toast.makeText(getApplicationContext(), "Bookmark removed!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            db.remove (mQue.get(mQuestionNumber));
            questions = db.getAll_Q();
        }

    }
    /**
     * Moves forward one with wrap-around: from the last index, size minus 1, it goes to 0. The
     * star is set from the bookmark cache, the scroll view goes back to the top and the layout
     * slides in from the right.
     */
    public void NextQuestion(){

        mExplanationLayout.setVisibility(View.INVISIBLE);
        mQuestionNumber++;
        if (mQuestionNumber < mQue.size()) {
            updateQuestion ();
        }
        else if(mQuestionNumber == mQue.size()){
            mQuestionNumber = 0;
            updateQuestion();
        }

        // Any error in the bookmark lookup is only logged, so navigation carries on.
        try {
            if (questions.contains(mQue.get(mQuestionNumber))) {
                mBookmark.setImageResource(R.drawable.star1);
            } else{

                mBookmark.setImageResource(R.drawable.star0);}
        }
        catch (Exception e){
            e.printStackTrace();
        }
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        startanimation ();
        MAkeSound(0);
    }
    /**
     * Moves back one; from index 0 or below it wraps to the last question, so with 40 questions it
     * goes to index 39. The star is reset first and then set from the cache, and the layout slides
     * in from the left.
     */
    public void PrevQuestion(){

        mExplanationLayout.setVisibility(View.INVISIBLE);
        mBookmark.setImageResource(R.drawable.star0);
        if (mQuestionNumber < mQue.size() && mQuestionNumber>0) {
            mQuestionNumber--;
            updateQuestion ();
        }
        else if (mQuestionNumber<=0)
        {
            mQuestionNumber=mQue.size()-1;
            updateQuestion();
        }

        try {
            if (questions.contains(mQue.get(mQuestionNumber))) {
                mBookmark.setImageResource(R.drawable.star1);
            } else{

                mBookmark.setImageResource(R.drawable.star0);}
        }
        catch (Exception e){
            e.printStackTrace();
        }

        scrollView.fullScroll(ScrollView.FOCUS_UP);

        startanimation_Rev ();
        MAkeSound(0);
    }
    /**
     * Slides the main layout from halfW pixels to the right of its place back to 0 over 500 ms.
     */
    public void startanimation () {
        rgtToLft= ObjectAnimator.ofFloat(linearLayout, "translationX", halfW, 0).setDuration(500);
        // A new set each time, so that only this slide plays and no set grows.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.play(rgtToLft);
        animatorSet.start();
    }
    /**
     * Same slide as startanimation but starting at -halfW, so the layout comes in from the left.
     */
    public void startanimation_Rev () {
        lftToRgt= ObjectAnimator.ofFloat(linearLayout, "translationX", -halfW, 0).setDuration(500);
        rgtToLft= ObjectAnimator.ofFloat(linearLayout, "translationX", halfW, 0).setDuration(700);
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.play(lftToRgt);
        animatorSet.start();
    }


    // this method update the question after next or previous question eg: its display the question from database
    private void updateQuestion() {

        // Resets the per-question answer flags and button styles, then shows the texts at
        // mQuestionNumber; index 2 of 40 shows the counter "3:40". mAnswer has to be set here
        // because all four answer handlers compare against it.
        duplicate_chk=true;
        chek=false;
        setDefaultColor();
        tx_mQnum.setText((mQuestionNumber+1)+":"+mQue.size());

        mQuestionView.setText(mQue.get(mQuestionNumber));
        mButtonChoice1.setText(mOp1.get(mQuestionNumber));
        mButtonChoice2.setText(mOp2.get(mQuestionNumber));
        mButtonChoice3.setText(mOp3.get(mQuestionNumber));
        mButtonChoice4.setText(mOp4.get(mQuestionNumber));
        mAnswer = mAns.get(mQuestionNumber);
    }
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item opens the go-to-question dialog, and the share, start-quiz and report
        // items have their own handlers; any other item goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            GOTOQ_No();
            return true;
        }
        else if (id==R.id.action_share)
        {ShareQuestion();
            return true;}
        else if (id==R.id.action_startquiz)
        {GO_TO_QuizActivity();
            return  true;}
        else if (id==R.id.action_report_question){
            reportthisquestion();
            return true;}
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds an email to a fixed feedback address with the app name in the subject and the
     * question, its four options and mAnswer in the body; the body also names this class and the
     * 1-based question number.
     */
    public void  reportthisquestion(){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                getString (R.string.app_name) + "\n" +  "Please review this question");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "Question No: " + (mQuestionNumber+1) + " of " + this.getClass ().getSimpleName () + "\n\n" +
                        mQue.get(mQuestionNumber) + "\n" + mOp1.get(mQuestionNumber) +
                        "\n" + mOp2.get(mQuestionNumber) + "\n" + mOp3.get(mQuestionNumber) +
                        "\n" + mOp4.get(mQuestionNumber) +
                        "\nAnswer: " + mAnswer);
        startActivity( Intent.createChooser(emailIntent, ""));
    }
    /**
     * Shares the current question and its numbered options as plain text through a chooser; the
     * answer is left out.
     */
    public void ShareQuestion(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Question No:"+ (mQuestionNumber+1) +"\n"+mQue.get(mQuestionNumber)+"\n"+"1. " + mOp1.get(mQuestionNumber)+
                "\n"+"2. " + mOp2.get(mQuestionNumber) +
                "\n"+"3. "+ mOp3.get(mQuestionNumber)+
                "\n"+"4. "+mOp4.get(mQuestionNumber));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Choose the messenger to share this Question"));
    }
    /**
     * Takes a View so it can be used as a click handler; it sends the same report as the menu
     * item.
     */
    public void ReportMistake(View view){
        reportthisquestion();
    }


}
