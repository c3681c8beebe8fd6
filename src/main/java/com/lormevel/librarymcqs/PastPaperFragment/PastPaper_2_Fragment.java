/*
 * Shows one past paper as eighteen question sets, each with its own progress bar, plus an overall
 * bar, a random quiz button, a reset button and a bookmarks button. onCreateView copies every
 * question, its four choices and its answer from Questions_Pastpapers_2 into parallel lists held
 * in fields. The set and quiz handlers slice those lists by index into intent extras and start
 * SET1 or Quiz_Mcqs. Per-set progress lives in the "save" SharedPreferences under the keys
 * ppaper2_1 to ppaper2_18: FIND_Views and onResume read them into the bars, RESET deletes them,
 * and each set handler stores its own key under getco with its index range under FROM and TO. The
 * preferences must be opened before FIND_Views runs, and the lists are filled in onCreateView
 * before any button can be tapped.
 */
package com.lormevel.librarymcqs.PastPaperFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevel.librarymcqs.Constants.Bookmarkactivity;
import com.lormevel.librarymcqs.Constants.Quiz_Mcqs;
import com.lormevel.librarymcqs.Constants.SET1;
import com.lormevel.librarymcqs.DatabaseHandler;
import com.lormevel.librarymcqs.PastPapers.Questions_Pastpapers_2;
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

public class PastPaper_2_Fragment extends Fragment {
  /**
   * Handle to the "save" preferences file, opened in onCreateView and read by FIND_Views and
   * onResume to set the bars.
   */
  SharedPreferences pre;
  /**
   * Editor made once from pre and used only by RESET; the set handlers each open their own local
   * editor on the same file.
   */
  SharedPreferences.Editor edit;
  /**
   * Index bounds of the random quiz pool: Build_Chapter_Quiz draws only from positions 0 to 269,
   * and set1 also starts its slice at start.
   */
  final int start=0,end=270;

  /**
   * One bar per set, bound in FIND_Views; pN shows the value stored under ppaper2_N.
   */
  ProgressBar p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17,p18;

  /**
   * Overall bar, whose value is the sum of the eighteen stored set values.
   */
  ProgressBar progressBar;
  /**
   * que holds every question in source order; QUE holds only the questions picked for the random
   * quiz.
   */
  List<String> que, Q, QUE; //question

  /**
   * op1 to op4 and ans run parallel to que, so index i in each of them belongs to the same
   * question; OP1 to OP4 and ANS run parallel to QUE in the same way.
   */
  List<String> op1, OP1; //choice
  List<String> op2, OP2; //choice
  List<String> op3, OP3; //choice
  List<String> op4, OP4; //choice
  List<String> ans, ANS; //answer
  List<String> aNs; //answer
  /**
   * Source of all question data, created in onCreateView; its size sets how many entries the lists
   * get and where set18 ends.
   */
  Questions_Pastpapers_2 ch1;
  private FrameLayout adContainerView;
  private AdView adView;
  /**
   * Bundle keys shared by newInstance when storing and onCreate when reading.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;

  public PastPaper_2_Fragment() {
    // Required empty public constructor
  }

  /**
   * Puts both strings in the arguments Bundle rather than constructor fields, so a copy the
   * framework recreates through the empty constructor still gets them back in onCreate.
   */
  public static PastPaper_2_Fragment newInstance(String param1, String param2) {
    PastPaper_2_Fragment fragment = new PastPaper_2_Fragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are null when the fragment was built with the bare constructor; both params then
    // stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v=inflater.inflate(R.layout.fragment_past_paper_2, container, false);
    // The host must be an AppCompatActivity with a view whose id is toolbar; another host type
    // fails the cast below with ClassCastException.
    Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    getActivity().setTitle(R.string.pastpaper_2);
    // A new question source is built each time the view is created, and its lists are read once in
    // the loop below.
    ch1 = new Questions_Pastpapers_2();

    // The lists are recreated on every onCreateView, so a rebuilt view refills fresh lists instead
    // of appending a second copy of the questions to the old ones.
    que = new ArrayList<>();
    op1 = new ArrayList<>();
    op2 = new ArrayList<>();
    op3 = new ArrayList<>();
    op4 = new ArrayList<>();
    ans = new ArrayList<>();
    // pre must be set before FIND_Views runs, because FIND_Views reads it to seed the bars;
    // swapping these steps would throw NullPointerException.
    pre = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    edit = pre.edit();
    FIND_Views(v);
    Findviews_Buttons(v);
    // Copies question i and its answer and choices into position i of each list, so all six lists
    // end with the same length and order; with N questions each list holds N entries, and the
    // handlers depend on this to slice them all with the same bounds.
    for (int i = 0; i < ch1.getQlib_size(); i++) {
      que.add(ch1.getQuestion(i));
      ans.add(ch1.getCorrectAnswer(i));
      op1.add(ch1.getChoice1(i));
      op2.add(ch1.getChoice2(i));
      op3.add(ch1.getChoice3(i));
      op4.add(ch1.getChoice4(i));
    }
    return v;
  }

  /**
   * Binds b1 to b18 to set1 to set18 in order, b_mock to grandquiz, b_rest to RESET and the
   * floating button to the bookmarks screen. Each listener passes the clicked view, which none of
   * the target methods read.
   */
  public void Findviews_Buttons(View v) {
    Button b01=v.findViewById(R.id.b1);
    b01.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set1(v);
      }
    });
    Button b02=v.findViewById(R.id.b2);
    b02.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set2(v);
      }
    });
    Button b03=v.findViewById(R.id.b3);
    b03.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set3(v);
      }
    });
    Button b04=v.findViewById(R.id.b4);
    b04.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set4(v);
      }
    });
    Button b05=v.findViewById(R.id.b5);
    b05.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set5(v);
      }
    });
    Button b06=v.findViewById(R.id.b6);
    b06.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set6(v);
      }
    });
    Button b07=v.findViewById(R.id.b7);
    b07.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set7(v);
      }
    });
    Button b08=v.findViewById(R.id.b8);
    b08.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set8(v);
      }
    });

    Button b09=v.findViewById(R.id.b9);
    b09.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set9(v);
      }
    });
    Button b10=v.findViewById(R.id.b10);
    b10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set10(v);
      }
    });
    Button b11=v.findViewById(R.id.b11);
    b11.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set11(v);
      }
    });
    Button b12=v.findViewById(R.id.b12);
    b12.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set12(v);
      }
    });
    Button b13=v.findViewById(R.id.b13);
    b13.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set13(v);
      }
    });
    Button b14=v.findViewById(R.id.b14);
    b14.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set14(v);
      }
    });
    Button b15=v.findViewById(R.id.b15);
    b15.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set15(v);
      }
    });
    Button b16=v.findViewById(R.id.b16);
    b16.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set16(v);
      }
    });
    Button b17=v.findViewById(R.id.b17);
    b17.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set17(v);
      }
    });
    Button b18=v.findViewById(R.id.b18);
    b18.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        set18(v);
      }
    });
    Button b_mock=v.findViewById(R.id.b_mock);
    b_mock.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        grandquiz(v);
      }
    });
    // RESET runs straight from the tap, with no confirmation step, and clears every set's stored
    // progress.
    Button b_rest=v.findViewById(R.id.b_rest);
    b_rest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RESET(v);
      }
    });
    FloatingActionButton button=v.findViewById(R.id.fab);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        goto_bookmark_activity();
      }
    });
  }
  /**
   * Refreshes all bars each time the fragment comes back to the front, so changes made to the
   * ppaper2 keys while another activity was in front show up on return.
   */
  @Override
  public void onResume() {

    // Missing keys count as zero. Example: if only ppaper2_1 holds 12 and ppaper2_2 holds 30, the
    // overall bar is set to 42; ProgressBar clamps any value above the maximum given in the
    // layout.
    progressBar.setProgress(pre.getInt("ppaper2_1",0)+
    pre.getInt("ppaper2_2",0)+
    pre.getInt("ppaper2_3",0)+
    pre.getInt("ppaper2_4",0)+
    pre.getInt("ppaper2_5",0)+
    pre.getInt("ppaper2_6",0)+
    pre.getInt("ppaper2_7",0)+
    pre.getInt("ppaper2_8",0)+
    pre.getInt("ppaper2_9",0)+
    pre.getInt("ppaper2_10",0)+
    pre.getInt("ppaper2_11",0)+
    pre.getInt("ppaper2_12",0)+
    pre.getInt("ppaper2_13",0)+
    pre.getInt("ppaper2_14",0)+
    pre.getInt("ppaper2_15",0)+
    pre.getInt("ppaper2_16",0)+
    pre.getInt("ppaper2_17",0)+
    pre.getInt("ppaper2_18",0));



    p1.setProgress(pre.getInt("ppaper2_1",0));
    p2.setProgress(pre.getInt("ppaper2_2",0));
    p3.setProgress(pre.getInt("ppaper2_3",0));
    p4.setProgress(pre.getInt("ppaper2_4",0));
    p5.setProgress(pre.getInt("ppaper2_5",0));
    p6.setProgress(pre.getInt("ppaper2_6",0));
    p7.setProgress(pre.getInt("ppaper2_7",0));
    p8.setProgress(pre.getInt("ppaper2_8",0));
    p9.setProgress(pre.getInt("ppaper2_9",0));
    p10.setProgress(pre.getInt("ppaper2_10",0));
    p11.setProgress(pre.getInt("ppaper2_11",0));
    p12.setProgress(pre.getInt("ppaper2_12",0));
    p13.setProgress(pre.getInt("ppaper2_13",0));
    p14.setProgress(pre.getInt("ppaper2_14",0));
    p15.setProgress(pre.getInt("ppaper2_15",0));
    p16.setProgress(pre.getInt("ppaper2_16",0));
    p17.setProgress(pre.getInt("ppaper2_17",0));
    p18.setProgress(pre.getInt("ppaper2_18",0));




    super.onResume();
  }

  /**
   * Zeroes the bars first so the screen changes at once, then removes the eighteen keys rather
   * than writing zeros; later reads fall back to their default of 0 either way. FROM, TO and getco
   * are left untouched.
   */
  public void RESET(View view) {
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

    edit.remove("ppaper2_1");
    edit.remove("ppaper2_2");
    edit.remove("ppaper2_3");
    edit.remove("ppaper2_4");
    edit.remove("ppaper2_5");
    edit.remove("ppaper2_6");
    edit.remove("ppaper2_7");
    edit.remove("ppaper2_8");
    edit.remove("ppaper2_9");
    edit.remove("ppaper2_10");
    edit.remove("ppaper2_11");
    edit.remove("ppaper2_12");
    edit.remove("ppaper2_13");
    edit.remove("ppaper2_14");
    edit.remove("ppaper2_15");
    edit.remove("ppaper2_16");
    edit.remove("ppaper2_17");
    edit.remove("ppaper2_18");









    // commit, unlike apply, writes to storage before it returns, and does so on the calling
    // thread, here the UI thread.
    edit.commit();
  }

  /**
   * Binds the overall and per-set bars from the inflated view and seeds them from preferences with
   * the same sums and keys as onResume, so the bars are correct at first draw. It reads pre, so it
   * may only be called after pre is set.
   */
  public void FIND_Views(View v) {
     progressBar = v.findViewById(R.id.progressBar);
     progressBar.setProgress(pre.getInt("ppaper2_1",0)+
          pre.getInt("ppaper2_2",0)+
          pre.getInt("ppaper2_3",0)+
          pre.getInt("ppaper2_4",0)+
          pre.getInt("ppaper2_5",0)+
          pre.getInt("ppaper2_6",0)+
          pre.getInt("ppaper2_7",0)+
          pre.getInt("ppaper2_8",0)+
          pre.getInt("ppaper2_9",0)+
          pre.getInt("ppaper2_10",0)+
          pre.getInt("ppaper2_11",0)+
          pre.getInt("ppaper2_12",0)+
          pre.getInt("ppaper2_13",0)+
          pre.getInt("ppaper2_14",0)+
          pre.getInt("ppaper2_15",0)+
          pre.getInt("ppaper2_16",0)+
          pre.getInt("ppaper2_17",0)+
          pre.getInt("ppaper2_18",0));

    // Each bar is bound and then set from its own key; bar N always reads ppaper2_N.
    p1 = v.findViewById(R.id.progressBar1);
    p1.setProgress(pre.getInt("ppaper2_1",0));
    p2 = v.findViewById(R.id.progressBar2);
    p2.setProgress(pre.getInt("ppaper2_2",0));
    p3 = v.findViewById(R.id.progressBar3);
    p3.setProgress(pre.getInt("ppaper2_3",0));
    p4 = v.findViewById(R.id.progressBar4);
    p4.setProgress(pre.getInt("ppaper2_4",0));
    p5 = v.findViewById(R.id.progressBar5);
    p5.setProgress(pre.getInt("ppaper2_5",0));
    p6 = v.findViewById(R.id.progressBar6);
    p6.setProgress(pre.getInt("ppaper2_6",0));
    p7 = v.findViewById(R.id.progressBar7);
    p8 = v.findViewById(R.id.progressBar8);
    p9 = v.findViewById(R.id.progressBar9);
    p10 = v.findViewById(R.id.progressBar10);
    p11 = v.findViewById(R.id.progressBar11);
    p12 = v.findViewById(R.id.progressBar12);
    p13 = v.findViewById(R.id.progressBar13);
    p14 = v.findViewById(R.id.progressBar14);
    p15 = v.findViewById(R.id.progressBar15);
    p16 = v.findViewById(R.id.progressBar16);
    p17 = v.findViewById(R.id.progressBar17);
    p18 = v.findViewById(R.id.progressBar18);

    // p7 to p18 were all bound above, so setting them here works the same as the interleaved
    // pattern used for p1 to p6.
    p7.setProgress(pre.getInt("ppaper2_7",0));
    p8.setProgress(pre.getInt("ppaper2_8",0));
    p9.setProgress(pre.getInt("ppaper2_9",0));
    p10.setProgress(pre.getInt("ppaper2_10",0));
    p11.setProgress(pre.getInt("ppaper2_11",0));
    p12.setProgress(pre.getInt("ppaper2_12",0));
    p13.setProgress(pre.getInt("ppaper2_13",0));
    p14.setProgress(pre.getInt("ppaper2_14",0));
    p15.setProgress(pre.getInt("ppaper2_15",0));
    p16.setProgress(pre.getInt("ppaper2_16",0));
    p17.setProgress(pre.getInt("ppaper2_17",0));
    p18.setProgress(pre.getInt("ppaper2_18",0));





  }

  /**
   * Starts SET1 with the first thirty questions. subList returns a view into que, so each slice is
   * copied into a new ArrayList, which is also the type putStringArrayListExtra needs.
   */
  public void set1(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set1)+": "+getResources().getString(R.string.pastpaper));
    // calling_activity is 5001 for every set and 34 for the random quiz; calling_activity_main is
    // 34 in both cases.
    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    // This local editor hides the field edit but writes to the same "save" file.
    SharedPreferences.Editor edit = share1.edit();
    int mock_start=start;
    // start is 0 and mock_end is 30, so the slice covers indices 0 through 29 (subList excludes
    // the end), thirty entries; subList throws IndexOutOfBoundsException if que holds fewer than
    // 30.
    int mock_end=30;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    // getco holds the name of this set's key, the same key that p1 and the overall bar read.
    edit.putString("getco", "ppaper2_1");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    // The same bounds on all six lists keep each copied question aligned with its answer and
    // choices.
    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    // The commit finishes before startActivity, so FROM, TO and getco are already stored when SET1
    // starts.
    edit.commit();
    startActivity(obj);

  }

  /**
   * Same steps as set1 for the second block of thirty questions.
   */
  public void set2(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set2)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 30 through 59; getco becomes ppaper2_2, the key p2 reads.
    int mock_start=30;
    int mock_end=60;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_2");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);
  }

  /**
   * Same steps as set1 for the third block.
   */
  public void set3(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set3)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 60 through 89, thirty entries; the stored key is ppaper2_3, read by p3.
    int mock_start=60;
    int mock_end=90;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_3");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);
  }

  /**
   * Same steps as set1 for the fourth block.
   */
  public void set4(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set4)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 90 through 119; set N always starts at 30 times (N - 1), here 30 times 3.
    int mock_start=90;
    int mock_end=120;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_4");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);




  }

  /**
   * Same steps as set1 for the fifth block.
   */
  public void set5(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set5)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 120 through 149; the key ppaper2_5 feeds p5 and the overall sum.
    int mock_start=120;
    int mock_end=150;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_5");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Same steps as set1 for the sixth block.
   */
  public void set6(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set6)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 150 through 179; que needs at least 180 entries for this slice.
    int mock_start=150;
    int mock_end=180;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_6");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Same steps as set1 for the seventh block.
   */
  public void set7(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set7)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 180 through 209; the stored key is ppaper2_7.
    int mock_start=180;
    int mock_end=210;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_7");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Same steps as set1 for the eighth block.
   */
  public void set8(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set8)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 210 through 239; the stored key is ppaper2_8.
    int mock_start=210;
    int mock_end=240;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_8");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Same steps as set1 for the ninth block.
   */
  public void set9(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set9)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 240 through 269; this block ends at the same index as the random quiz pool, so sets
    // 1 to 9 together cover the whole pool.
    int mock_start=240;
    int mock_end=270;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_9");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);



  }

  /**
   * Same steps as set1 for the tenth block, the first one outside the random quiz pool.
   */
  public void set10(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set10)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 270 through 299; none of these questions can appear in the random quiz, which stops
    // at index 269.
    int mock_start=270;
    int mock_end=300;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_10");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);



  }

  /**
   * Same steps as set1 for the eleventh block.
   */
  public void set11(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set11)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 300 through 329; the stored key is ppaper2_11.
    int mock_start=300;
    int mock_end=330;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_11");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);



  }

  /**
   * Same steps as set1 for the twelfth block.
   */
  public void set12(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set12)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 330 through 359; the stored key is ppaper2_12.
    int mock_start=330;
    int mock_end=360;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_12");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);



  }

  /**
   * Same steps as set1 for the thirteenth block.
   */
  public void set13(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set13)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 360 through 389; the stored key is ppaper2_13.
    int mock_start=360;
    int mock_end=390;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_13");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);



  }

  /**
   * Same steps as set1 for the fourteenth block.
   */
  public void set14(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set14)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 390 through 419; the stored key is ppaper2_14.
    int mock_start=390;
    int mock_end=420;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_14");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);




  }

  /**
   * Same steps as set1 for the fifteenth block.
   */
  public void set15(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set15)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 420 through 449; the stored key is ppaper2_15.
    int mock_start=420;
    int mock_end=450;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_15");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Same steps as set1 for the sixteenth block.
   */
  public void set16(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set16)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 450 through 479; the stored key is ppaper2_16.
    int mock_start=450;
    int mock_end=480;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_16");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Same steps as set1 for the seventeenth block.
   */
  public void set17(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set17)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // Indices 480 through 509; the stored key is ppaper2_17.
    int mock_start=480;
    int mock_end=510;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_17");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }

  /**
   * Unlike the other sets, the last set runs from index 510 to the end of the question list, so
   * its size depends on the data instead of being fixed at thirty.
   */
  public void set18(View view) {
    Intent obj = new Intent(getActivity(), SET1.class);
    obj.putExtra("TIT", getResources().getString(R.string.set18)+": "+getResources().getString(R.string.pastpaper));

    obj.putExtra("calling_activity", 5001);
    obj.putExtra("calling_activity_main", 34);

    SharedPreferences share1 = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = share1.edit();
    // TO is stored as the full question count. Example: with 560 questions the slice is 510
    // through 559, fifty entries. With exactly 510 the slice is empty, and with fewer than 510
    // subList throws.
    int total_size=ch1.getQlib_size();
    int mock_start=510;
    int mock_end=total_size;
    edit.putInt("FROM", mock_start);
    edit.putInt("TO", mock_end);
    edit.putString("getco", "ppaper2_18");

    ArrayList<String> mQ = new ArrayList<>();
    ArrayList<String> mA = new ArrayList<>();
    ArrayList<String> m1 = new ArrayList<>();
    ArrayList<String> m2 = new ArrayList<>();
    ArrayList<String> m3 = new ArrayList<>();
    ArrayList<String> m4 = new ArrayList<>();

    mQ.addAll(que.subList(mock_start, mock_end));
    mA.addAll(ans.subList(mock_start, mock_end));
    m1.addAll(op1.subList(mock_start, mock_end));
    m2.addAll(op2.subList(mock_start, mock_end));
    m3.addAll(op3.subList(mock_start, mock_end));
    m4.addAll(op4.subList(mock_start, mock_end));


    obj.putStringArrayListExtra("mQ", mQ);
    obj.putStringArrayListExtra("mA", mA);
    obj.putStringArrayListExtra("m1", m1);
    obj.putStringArrayListExtra("m2", m2);
    obj.putStringArrayListExtra("m3", m3);
    obj.putStringArrayListExtra("m4", m4);
    edit.commit();
    startActivity(obj);


  }
  /**
   * Fills QUE, OP1 to OP4 and ANS with 20 distinct questions drawn at random from positions start
   * to end - 1 of the full lists, keeping each question's choices and answer at the same position.
   * The six fields get new lists on every call, so repeat taps never add to the previous quiz.
   */
  public void Build_Chapter_Quiz() {

    QUE = new ArrayList<>();
    OP1 = new ArrayList<>();
    OP2 = new ArrayList<>();
    OP3 = new ArrayList<>();
    OP4 = new ArrayList<>();
    ANS = new ArrayList<>();

      // Read-only views over indices 0 to 269; que must hold at least 270 entries, otherwise
      // subList throws IndexOutOfBoundsException.
      List<String> questions = que.subList(start, end);
      List<String> choices1 = op1.subList(start, end);
      List<String> choices2 = op2.subList(start, end);
      List<String> choices3 = op3.subList(start, end);
      List<String> choices4 = op4.subList(start, end);
      List<String> answers = ans.subList(start, end);



    // Positions already taken, relative to the pool, so the same question is never added twice.
    List<Integer> lis = new ArrayList<>();

    // Pick 20 distinct random questions
    int counter = 0;
    // An index already in lis is drawn again, so the loop ends only after 20 distinct indices have
    // been found and the pool must hold at least 20 entries.
    int no = 20;
    while (counter < no) {
      // Math.random() returns a value from 0 up to but not including 1, so index ranges from 0 to
      // size - 1; with 270 entries, 0.5 gives 135.
      int index = (int) (Math.random() * questions.size());
      if (!lis.contains(index)) {
        lis.add(index);
        QUE.add(questions.get(index));
        OP1.add(choices1.get(index));
        OP2.add(choices2.get(index));
        OP3.add(choices3.get(index));
        OP4.add(choices4.get(index));
        ANS.add(answers.get(index));
        counter++;

      }

    }
    // Drops any pick whose question, choices or answer is null, removing the same index from all
    // six lists so they stay aligned; each drop leaves the quiz one question short of 20.
    for(int i = 0; i < QUE.size(); i++) {
      try{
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

      }catch(Exception e){
      }
    }
  }

  /**
   * Starts the random quiz only if a DNS lookup succeeds within 2000 ms; otherwise it shows a
   * toast and builds nothing. The lookup wait runs on the calling thread, here the UI thread, for
   * up to two seconds.
   */
  public void grandquiz(View view) {
    boolean connected = internetConnectionAvailable(2000);

    if(!connected){
      Toast.makeText(getActivity().getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT).show();
    }
    else {

      // QUE and the other quiz lists are rebuilt right before use, so each tap gets a new random
      // selection.
      Build_Chapter_Quiz();
      Intent obj = new Intent(getActivity(), Quiz_Mcqs.class);

      // The casts hold because Build_Chapter_Quiz assigns an ArrayList to each of these fields
      // before any element is added.
      obj.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
      obj.putStringArrayListExtra("1", (ArrayList<String>) OP1);
      obj.putStringArrayListExtra("2", (ArrayList<String>) OP2);
      obj.putStringArrayListExtra("3", (ArrayList<String>) OP3);
      obj.putStringArrayListExtra("4", (ArrayList<String>) OP4);
      obj.putStringArrayListExtra("A", (ArrayList<String>) ANS);
      obj.putExtra("TIT", getResources().getString(R.string.quiz));
      obj.putExtra("calling_activity", 34);
      obj.putExtra("calling_activity_main", 34);

      startActivity(obj);
    }
  }




  /**
   * Resolves google.com on a separate single thread and waits at most timeOut milliseconds for the
   * result. An unknown host makes the task return null, and interruption, a failure inside the
   * task or a timeout leave inetAddress null, so each of these cases yields false.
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
      // get blocks until the lookup finishes or the wait runs out; on timeout it throws
      // TimeoutException and the lines after it are skipped.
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
   * Does the same as the floating button, in the form that takes a View.
   */
  public void BOOKMARKS(View view) {
    goto_bookmark_activity();
  }
  /**
   * Opens Bookmarkactivity only when DatabaseHandler reports that its database exists. A missing
   * database and any exception thrown during the check both show the same centred toast instead.
   */
  public void goto_bookmark_activity() {

    try {
      /** Check whether the local bookmarks DB exists **/
      DatabaseHandler db =new DatabaseHandler(getActivity().getApplicationContext());
      boolean exist = db.doesDatabaseExist(getActivity().getApplicationContext());
      if(exist){
        startActivity(new Intent(getActivity(), Bookmarkactivity.class));
      }
      else{
        Toast message = Toast.makeText(getActivity(), "No BookMarks found!",Toast.LENGTH_SHORT);
        message.setGravity(Gravity.CENTER, 0, 0);
        message.show();
      }
    }catch (Exception e){
      Toast message = Toast.makeText(getActivity(), "No BookMarks found!",Toast.LENGTH_SHORT);
      message.setGravity(Gravity.CENTER, 0, 0);
      message.show();
    }
  }

}
