/*
 * Shows one past-paper screen: the question bank from a Questions_Pastpapers instance is copied
 * into six parallel lists when the view is built, and buttons b1 to b24 each start SET1 with one
 * slice of those lists. Each launch first writes the slice bounds and a prog_N key name into the
 * "save" preferences. The progress bars show the prog_N integers from that file, read at creation
 * and again on every resume. A mock button draws twenty random questions after a timed DNS lookup
 * succeeds, a reset button removes all twenty-four progress keys, and a floating button opens
 * bookmarks.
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
import com.lormevel.librarymcqs.PastPapers.Questions_Pastpapers;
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
 * A simple {@link Fragment} subclass.
 */
public class PastPaper_1_Fragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * changing one string without the other makes the read return null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled in onCreate from the arguments bundle; both stay null when the fragment was made with
     * the empty constructor or the bundle lacks the keys.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Handle to the private "save" preferences file; it is assigned in onCreateView before
     * FIND_Views runs, and both FIND_Views and onResume read every prog_N count from it.
     */
    SharedPreferences pre;
    /**
     * Parallel lists filled from ch1 in onCreateView: index i of que, ans and op1 to op4 all
     * describe the same question, so every slice or removal has to use the same indices on all
     * six.
     */
    List<String> que ;
    List<String> ans ;
    List<String> op1 ;
    List<String> op2 ;
    List<String> op3 ;
    /**
     * Bounds of the window that Build_Chapter_Quiz draws from: indices 0 up to, but not including,
     * 270, so the mock test only ever picks from the first 270 loaded questions.
     */
    final int start=0, end=270;
    /**
     * Source of the question bank; a new instance is made on every onCreateView, and set24 asks it
     * for getQlib_size() again when it is pressed.
     */
    Questions_Pastpapers ch1;
    /**
     * progressBar shows the sum of all twenty-four prog_N counts, and p1 to p24 each show the
     * single count written for the set that the matching button b1 to b24 launches.
     */
    ProgressBar  progressBar, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15,p16,p17,p18,p19,p20,p21,p22,p23,p24, p25,p26,p27,p28,p29,p30,p31,p32,p33,p34,p35,p36,p37,p38,p39;
    /**
     * Editor on pre, kept for RESET; each set launcher opens its own editor on the same "save"
     * file instead of reusing this one.
     */
    SharedPreferences.Editor edit;
    List<String> op4;

    /**
     * Output of Build_Chapter_Quiz: six fresh ArrayLists built on each mock-test press and handed
     * to Quiz_Mcqs as extras, so a second press never reuses the earlier draw.
     */
    List<String> QUE, OP1, OP2, OP3, OP4, ANS;
    private AdView adView;
    private FrameLayout adContainerView;

    List<String> Q, aNs;


    /**
     * Fragments must keep a public no-argument constructor because the framework re-creates them
     * through it, so any start-up values have to travel in the arguments bundle instead of in
     * constructor parameters.
     */
    public PastPaper_1_Fragment() {

        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PastPaper_1_Fragment.
     */
    public static PastPaper_1_Fragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments bundle instead of in fields, because the framework
        // keeps that bundle when it re-creates the fragment and onCreate reads the values back
        // from it.
        PastPaper_1_Fragment fragment = new PastPaper_1_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance, in which case
        // mParam1 and mParam2 keep their null defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View myview = inflater.inflate(R.layout.fragment_past_paper_1, container, false);

        // Looks up the toolbar in the hosting activity's layout, not in myview, and the cast needs
        // the host to be an AppCompatActivity; a host without R.id.toolbar passes null to
        // setSupportActionBar.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The host's title is replaced with the pastpaper_1 string each time this view is built,
        // so returning to this fragment restores its title.
        getActivity().setTitle(R.string.pastpaper_1);

        // The question source and the six lists are all rebuilt here, so a second onCreateView,
        // for example after the view was destroyed and rebuilt, starts from empty lists and does
        // not append a duplicate copy of the bank.
        ch1 = new Questions_Pastpapers();
        que = new ArrayList<String>();
        op1 = new ArrayList<String>();
        op2 = new ArrayList<String>();
        op3 = new ArrayList<String>();
        op4 = new ArrayList<String>();
        ans = new ArrayList<String>();

        //----------------------SHARED PREFERENCES
        pre = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // One editor is taken up front so that RESET can batch all its removals into a single
        // commit.
        edit = pre.edit();

        // Must run after pre is assigned above, because FIND_Views reads every prog_N value from
        // pre while it binds the bars; swapping these steps would throw a NullPointerException.
        FIND_Views(myview);

        // Only attaches listeners, so the lists may still be empty at this point; no click can be
        // handled before onCreateView returns, by which time the loop below has filled them.
        Findviews_Buttons(myview);


        // Copies every entry of the bank into the six lists, one index at a time, so that list
        // index equals bank index. With 700 entries, set 23 later reads indices 660 to 689 and set
        // 24 reads 690 to 699.
        for (int i = 0; i < ch1.getQlib_size(); i++) {
            que.add(ch1.getQuestion(i));
            ans.add(ch1.getCorrectAnswer(i));
            op1.add(ch1.getChoice1(i));
            op2.add(ch1.getChoice2(i));
            op3.add(ch1.getChoice3(i));
            op4.add(ch1.getChoice4(i));
        }


        // The inflated view was created with attachToRoot false, so returning it lets the fragment
        // manager attach it to the container itself.
        return myview;
    }

    /**
     * Binds every control by id on the fragment's own view. Each findViewById must find its id in
     * fragment_past_paper_1, otherwise setOnClickListener throws a NullPointerException while the
     * view is being built.
     */
    public void Findviews_Buttons(View myview) {

        // Button bN calls setN for N from 1 to 24; each handler ignores the clicked view apart
        // from passing it on, so the slice that opens depends only on which method is called.
        myview.findViewById(R.id.b1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set1(view);
            }
        });
        myview.findViewById(R.id.b2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set2(view);
            }
        });
        myview.findViewById(R.id.b3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set3(view);
            }
        });
        myview.findViewById(R.id.b4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set4(view);
            }
        });
        myview.findViewById(R.id.b5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set5(view);
            }
        });
        myview.findViewById(R.id.b6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set6(view);
            }
        });
        myview.findViewById(R.id.b7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set7(view);
            }
        });
        myview.findViewById(R.id.b8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set8(view);
            }
        });
        myview.findViewById(R.id.b9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set9(view);
            }
        });

        myview.findViewById(R.id.b10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set10(view);
            }
        });
        myview.findViewById(R.id.b11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set11(view);
            }
        });
        myview.findViewById(R.id.b12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set12(view);
            }
        });
        myview.findViewById(R.id.b13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set13(view);
            }
        });
        myview.findViewById(R.id.b14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set14(view);
            }
        });
        myview.findViewById(R.id.b15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set15(view);
            }
        });
        myview.findViewById(R.id.b16).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set16(view);
            }
        });
        myview.findViewById(R.id.b17).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set17(view);
            }
        });
        myview.findViewById(R.id.b18).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set18(view);
            }
        });
        myview.findViewById(R.id.b19).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set19(view);
            }
        });
        myview.findViewById(R.id.b20).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set20(view);
            }
        });
        myview.findViewById(R.id.b21).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set21(view);
            }
        });
        myview.findViewById(R.id.b22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set22(view);
            }
        });
        myview.findViewById(R.id.b23).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set23(view);
            }
        });
        myview.findViewById(R.id.b24).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set24(view);
            }
        });


        // The mock-test button goes through grandquiz, which checks connectivity before building
        // and launching the twenty-question quiz.
        myview.findViewById(R.id.b_mock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                grandquiz(view);
            }
        });

        // Runs RESET straight away with no confirmation step, so one press clears every set's
        // stored progress.
        myview.findViewById(R.id.b_rest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RESET(view);
            }
        });

        // Floating action button opening the bookmark screen through goto_bookmark_activity, the
        // same path BOOKMARKS takes.
        FloatingActionButton fb = myview.findViewById(R.id.fab);
        fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_bookmark_activity();
            }
        });

    }

    /**
     * Re-reads every count each time the fragment becomes visible again, so values written to the
     * "save" file while another screen was in front, such as after returning from SET1, appear on
     * the bars without rebuilding the view.
     */
    @Override
    public void onResume() {

        // Overall bar value is the plain sum of the twenty-four counts; with prog_1 at 30, prog_2
        // at 12 and every other key missing, getInt returns 0 for each missing key and the bar is
        // set to 42.
        progressBar.setProgress(pre.getInt("prog_1", 0)
                + pre.getInt("prog_2", 0)
                + pre.getInt("prog_3", 0)
                + pre.getInt("prog_4", 0)
                + pre.getInt("prog_5", 0)
                + pre.getInt("prog_6", 0)
                + pre.getInt("prog_7", 0)
                + pre.getInt("prog_8", 0)
                + pre.getInt("prog_9", 0)
                + pre.getInt("prog_10", 0)
                + pre.getInt("prog_11", 0)
                + pre.getInt("prog_12", 0)
                + pre.getInt("prog_13", 0)
                + pre.getInt("prog_14", 0)
                + pre.getInt("prog_15", 0)
                + pre.getInt("prog_16", 0)
                + pre.getInt("prog_17", 0)
                + pre.getInt("prog_18", 0)
                + pre.getInt("prog_19", 0)
                + pre.getInt("prog_20", 0)
                + pre.getInt("prog_21", 0)
                + pre.getInt("prog_22", 0)
                + pre.getInt("prog_23", 0)
                + pre.getInt("prog_24", 0));

        // Each bar gets only its own key, mirroring the binding in FIND_Views; on first display
        // this writes the same values FIND_Views already set.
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


        // The base onResume is called only after the bars are refreshed; the refresh itself
        // touches only views and preferences.
        super.onResume();
    }

    /**
     * Zeroes all twenty-five bars on screen and then deletes prog_1 to prog_24 from the file; the
     * keys FROM, TO and getco written by the set launchers are left in place.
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
        p19.setProgress(0);
        p20.setProgress(0);
        p21.setProgress(0);
        p22.setProgress(0);
        p23.setProgress(0);
        p24.setProgress(0);


        // Keys are removed instead of set to 0, so later getInt calls fall back to their default
        // of 0 and the bars read the same as on a fresh install.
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

        // commit writes the batch synchronously before returning, so a set launched right after a
        // reset already sees no stored progress.
        edit.commit();

    }

    /**
     * Binds the total bar and p1 to p24 and sets each from pre. The total is set first from the
     * sum of all counts; p1 to p6 are bound and set one at a time, and p7 to p24 are all bound
     * before any is set.
     */
    public void FIND_Views(View myview) {
        progressBar = myview.findViewById(R.id.progressBar);
        progressBar.setProgress(pre.getInt("prog_1", 0)
                + pre.getInt("prog_2", 0)
                + pre.getInt("prog_3", 0)
                + pre.getInt("prog_4", 0)
                + pre.getInt("prog_5", 0)
                + pre.getInt("prog_6", 0)
                + pre.getInt("prog_7", 0)
                + pre.getInt("prog_8", 0)
                + pre.getInt("prog_9", 0)
                + pre.getInt("prog_10", 0)
                + pre.getInt("prog_11", 0)
                + pre.getInt("prog_12", 0)
                + pre.getInt("prog_13", 0)
                + pre.getInt("prog_14", 0)
                + pre.getInt("prog_15", 0)
                + pre.getInt("prog_16", 0)
                + pre.getInt("prog_17", 0)
                + pre.getInt("prog_18", 0)
                + pre.getInt("prog_19", 0)
                + pre.getInt("prog_20", 0)
                + pre.getInt("prog_21", 0)
                + pre.getInt("prog_22", 0)
                + pre.getInt("prog_23", 0)
                + pre.getInt("prog_24", 0));


        // Each bar must be assigned before setProgress is called on it, which is why bind and set
        // alternate here.
        p1 = myview.findViewById(R.id.progressBar1);
        p1.setProgress(pre.getInt("prog_1", 0));

        p2 = myview.findViewById(R.id.progressBar2);
        p2.setProgress(pre.getInt("prog_2", 0));

        p3 = myview.findViewById(R.id.progressBar3);
        p3.setProgress(pre.getInt("prog_3", 0));

        p4 = myview.findViewById(R.id.progressBar4);
        p4.setProgress(pre.getInt("prog_4", 0));

        p5 = myview.findViewById(R.id.progressBar5);
        p5.setProgress(pre.getInt("prog_5", 0));

        p6 = myview.findViewById(R.id.progressBar6);
        p6.setProgress(pre.getInt("prog_6", 0));

        // p7 to p24 are only looked up here; their values are filled in by the block that follows
        // once all of them are bound.
        p7 = myview.findViewById(R.id.progressBar7);
        p8 = myview.findViewById(R.id.progressBar8);
        p9 = myview.findViewById(R.id.progressBar9);
        p10 = myview.findViewById(R.id.progressBar10);
        p11 = myview.findViewById(R.id.progressBar11);
        p12 = myview.findViewById(R.id.progressBar12);
        p13 = myview.findViewById(R.id.progressBar13);
        p14 = myview.findViewById(R.id.progressBar14);
        p15 = myview.findViewById(R.id.progressBar15);
        p16 = myview.findViewById(R.id.progressBar16);
        p17 = myview.findViewById(R.id.progressBar17);
        p18 = myview.findViewById(R.id.progressBar18);
        p19 = myview.findViewById(R.id.progressBar19);
        p20 = myview.findViewById(R.id.progressBar20);
        p21 = myview.findViewById(R.id.progressBar21);
        p22 = myview.findViewById(R.id.progressBar22);
        p23 = myview.findViewById(R.id.progressBar23);
        p24 = myview.findViewById(R.id.progressBar24);


        // Same per-key reads as p1 to p6, applied after binding; a missing key gives 0.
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
    }

    /**
     * Launches SET1 with the first thirty questions, indices 0 to 29, under the title set1 plus ":
     * " plus pastpaper_1, and records prog_1 as the key for this set's progress.
     */
    public void set1(View view) {

        // SET1 is the screen every set launcher in this class opens; only the title, the slice
        // bounds and the prog_N name differ between launchers.
        Intent intent = new Intent(getActivity(), SET1.class);
        // The title is two string resources joined with ": ", so with resources "Set 1" and "Past
        // Paper 1" the extra would read "Set 1: Past Paper 1".
        intent.putExtra("TIT", getResources().getString(R.string.set1) + ": " + getResources().getString(R.string.pastpaper_1));
        // The same two fixed numbers, 5001 and 36, are sent by every set launcher here; grandquiz
        // sends 34 for both keys instead.
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        // Opens the same "save" file that pre points to, so these writes land where onResume and
        // FIND_Views read.
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // Half-open window: subList includes index_from and excludes index_to, so 0 to 30 yields
        // exactly thirty questions, indices 0 to 29.
        int index_from = 0;
        int index_to = 30;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        // Stores the name of the preferences key that this set's progress is kept under, the same
        // prog_1 that p1 and the total bar read.
        e.putString("getco", "prog_1");

        // Local lists named like the fields; inside this method op1 to op4 refer to these locals,
        // so the fields have to be reached through this.op1 and so on.
        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        // subList returns a view backed by the field lists, not an ArrayList, so each slice is
        // copied into a new ArrayList; the (ArrayList) casts below only succeed on these copies.
        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        // The six extras carry the questions, the correct answers and the four choices under mQ,
        // mA and m1 to m4, all in the same index order as the shared slice.
        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);

        // The bounds and key name are committed synchronously before startActivity, so they are
        // already in the file when SET1 starts.
        e.commit();
        startActivity(intent);
    }

    /**
     * Set 2 takes indices 30 up to 60, the 31st to 60th questions in bank order, under the set2
     * title and the key prog_2, and is otherwise built exactly like set1.
     */
    public void set2(View view) {
        Intent i = new Intent(getActivity(), SET1.class);

        i.putExtra("TIT", getResources().getString(R.string.set2) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // Second block of thirty: 60 minus 30 gives thirty questions, starting right where set 1
        // stopped, so sets 1 and 2 never share a question.
        int index_from = 30;
        int index_to = 60;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_2");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 3 takes indices 60 up to 90 and records prog_3; the bank must hold at least 90 entries
     * or the first subList throws IndexOutOfBoundsException before anything is committed or
     * started.
     */
    public void set3(View view) {
        Intent i = new Intent(getActivity(), SET1.class);

        i.putExtra("TIT", getResources().getString(R.string.set3) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // Bounds follow 30 times (N minus 1) up to 30 times N for set N, here 30·2 = 60 to 30·3 =
        // 90.
        int index_from = 60;
        int index_to = 90;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_3");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 4 takes indices 90 up to 120, thirty questions, and stores prog_4 as the progress key
     * read by p4.
     */
    public void set4(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set4) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 4, 30·3 = 90 to 30·4 = 120.
        int index_from = 90;
        int index_to = 120;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_4");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 5 takes indices 120 up to 150 and stores prog_5, which p5 shows.
     */
    public void set5(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set5) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 5, 30·4 = 120 to 30·5 = 150.
        int index_from = 120;
        int index_to = 150;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_5");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 6 takes indices 150 up to 180 and stores prog_6; p6 was the last bar bound one at a time
     * in FIND_Views.
     */
    public void set6(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set6) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 6, 30·5 = 150 to 30·6 = 180.
        int index_from = 150;
        int index_to = 180;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_6");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 7 takes indices 180 up to 210 and stores prog_7, shown by p7.
     */
    public void set7(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set7) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 7, 30·6 = 180 to 30·7 = 210.
        int index_from = 180;
        int index_to = 210;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_7");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 8 takes indices 210 up to 240 and stores prog_8, shown by p8.
     */
    public void set8(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set8) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 8, 30·7 = 210 to 30·8 = 240.
        int index_from = 210;
        int index_to = 240;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_8");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 9 takes indices 240 up to 270 and stores prog_9; its upper bound equals end, so sets 1
     * to 9 together cover exactly the window the mock test draws from.
     */
    public void set9(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set9) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 9, 30·8 = 240 to 30·9 = 270.
        int index_from = 240;
        int index_to = 270;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_9");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 10 takes indices 270 up to 300, the first set whose questions lie outside the 0 to 270
     * window used by Build_Chapter_Quiz, and stores prog_10.
     */
    public void set10(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set10) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 10, 30·9 = 270 to 30·10 = 300.
        int index_from = 270;
        int index_to = 300;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_10");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 11 takes indices 300 up to 330 and stores prog_11, shown by p11.
     */
    public void set11(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set11) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 11, 30·10 = 300 to 30·11 = 330.
        int index_from = 300;
        int index_to = 330;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_11");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 12 takes indices 330 up to 360 and stores prog_12, shown by p12.
     */
    public void set12(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set12) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 12, 30·11 = 330 to 30·12 = 360.
        int index_from = 330;
        int index_to = 360;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_12");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(i);
    }

    /**
     * Set 13 takes indices 360 up to 390 and stores prog_13, shown by p13.
     */
    public void set13(View view) {
        Intent i = new Intent(getActivity(), SET1.class);
        i.putExtra("TIT", getResources().getString(R.string.set13) + ": " + getResources().getString(R.string.pastpaper_1));
        i.putExtra("calling_activity", 5001);
        i.putExtra("calling_activity_main", 36);
        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 13, 30·12 = 360 to 30·13 = 390.
        int index_from = 360;
        int index_to = 390;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_13");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        i.putStringArrayListExtra("mQ", (ArrayList) Q);
        i.putStringArrayListExtra("mA", (ArrayList) a);
        i.putStringArrayListExtra("m1", (ArrayList) op1);
        i.putStringArrayListExtra("m2", (ArrayList) op2);
        i.putStringArrayListExtra("m3", (ArrayList) op3);
        i.putStringArrayListExtra("m4", (ArrayList) op4);

        e.commit();
        startActivity(i);
    }

    /**
     * Set 14 takes indices 390 up to 420 and stores prog_14, shown by p14.
     */
    public void set14(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set14) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 14, 30·13 = 390 to 30·14 = 420.
        int index_from = 390;
        int index_to = 420;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_14");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 15 takes indices 420 up to 450 and stores prog_15, shown by p15.
     */
    public void set15(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set15) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 15, 30·14 = 420 to 30·15 = 450.
        int index_from = 420;
        int index_to = 450;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_15");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 16 takes indices 450 up to 480 and stores prog_16, shown by p16.
     */
    public void set16(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set16) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 16, 30·15 = 450 to 30·16 = 480.
        int index_from = 450;
        int index_to = 480;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_16");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 17 takes indices 480 up to 510 and stores prog_17, shown by p17.
     */
    public void set17(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set17) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 17, 30·16 = 480 to 30·17 = 510.
        int index_from = 480;
        int index_to = 510;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_17");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 18 takes indices 510 up to 540 and stores prog_18, shown by p18.
     */
    public void set18(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set18) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 18, 30·17 = 510 to 30·18 = 540.
        int index_from = 510;
        int index_to = 540;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_18");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 19 takes indices 540 up to 570 and stores prog_19, shown by p19.
     */
    public void set19(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set19) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 19, 30·18 = 540 to 30·19 = 570.
        int index_from = 540;
        int index_to = 570;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_19");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 20 takes indices 570 up to 600 and stores prog_20, shown by p20.
     */
    public void set20(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set20) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 20, 30·19 = 570 to 30·20 = 600.
        int index_from = 570;
        int index_to = 600;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_20");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 21 takes indices 600 up to 630 and stores prog_21, shown by p21.
     */
    public void set21(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set21) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 21, 30·20 = 600 to 30·21 = 630.
        int index_from = 600;
        int index_to = 630;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_21");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 22 takes indices 630 up to 660 and stores prog_22, shown by p22.
     */
    public void set22(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set22) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 22, 30·21 = 630 to 30·22 = 660.
        int index_from = 630;
        int index_to = 660;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_22");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 23 takes indices 660 up to 690, the last fixed-width block, and stores prog_23; set 24
     * begins at its upper bound.
     */
    public void set23(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set23) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // For set 23, 30·22 = 660 to 30·23 = 690; the bank needs at least 690 entries for this
        // slice.
        int index_from = 660;
        int index_to = 690;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        e.putString("getco", "prog_23");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /**
     * Set 24 starts at index 690, after set 23, and runs to the end of the bank, with progress
     * under prog_24.
     */
    public void set24(View view) {
        Intent intent = new Intent(getActivity(), SET1.class);
        intent.putExtra("TIT", getResources().getString(R.string.set24) + ": " + getResources().getString(R.string.pastpaper_1));
        intent.putExtra("calling_activity", 5001);
        intent.putExtra("calling_activity_main", 36);

        SharedPreferences preferences = getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        // Set 24 runs from index 690 to the end of the loaded bank instead of using a fixed width
        // of 30, so its size follows getQlib_size(). With 700 questions it holds 10. With fewer
        // than 690 questions, subList throws because fromIndex would exceed toIndex.
        int index_size = ch1.getQlib_size();
        int index_from = 690;
        int index_to = index_size;
        e.putInt("FROM", index_from);
        e.putInt("TO", index_to);
        // prog_24 is the last key summed by onResume and the last one removed by RESET.
        e.putString("getco", "prog_24");


        List<String> Q = new ArrayList<String>();
        List<String> a = new ArrayList<String>();
        List<String> op1 = new ArrayList<String>();
        List<String> op2 = new ArrayList<String>();
        List<String> op3 = new ArrayList<String>();
        List<String> op4 = new ArrayList<String>();

        Q.addAll(que.subList(index_from, index_to));
        a.addAll(ans.subList(index_from, index_to));
        op1.addAll(this.op1.subList(index_from, index_to));
        op2.addAll(this.op2.subList(index_from, index_to));
        op3.addAll(this.op3.subList(index_from, index_to));
        op4.addAll(this.op4.subList(index_from, index_to));

        intent.putStringArrayListExtra("mQ", (ArrayList) Q);
        intent.putStringArrayListExtra("mA", (ArrayList) a);
        intent.putStringArrayListExtra("m1", (ArrayList) op1);
        intent.putStringArrayListExtra("m2", (ArrayList) op2);
        intent.putStringArrayListExtra("m3", (ArrayList) op3);
        intent.putStringArrayListExtra("m4", (ArrayList) op4);


        e.commit();
        startActivity(intent);
    }

    /*---- Constructing GRAND TEST ---- */
    public void Build_Chapter_Quiz() {
        // Builds the mock test: twenty distinct questions are picked at random from the window
        // start to end, and their question, choices and answer are copied into QUE, OP1 to OP4 and
        // ANS at matching positions.
        QUE = new ArrayList<String>();
        OP1 = new ArrayList<String>();
        OP2 = new ArrayList<String>();
        OP3 = new ArrayList<String>();
        OP4 = new ArrayList<String>();
        ANS = new ArrayList<String>();

        List<String> Q;
        List<String> a;
        List<String> op1;
        List<String> op2;
        List<String> op3;
        List<String> op4;
        // With start 0 and end 270 the window holds 270 candidates; the bank must have at least
        // 270 entries or subList throws IndexOutOfBoundsException.
        int index_from = start;
        int index_to = end;

        // Unlike the set launchers, these slices stay as subList views instead of copies; that
        // works because they are only read here and never passed to an Intent.
        Q = this.que.subList(index_from, index_to);
        op1 = this.op1.subList(index_from, index_to);
        op2 = this.op2.subList(index_from, index_to);
        op3 = this.op3.subList(index_from, index_to);
        op4 = this.op4.subList(index_from, index_to);
        a = this.ans.subList(index_from, index_to);


        // Window-relative indices already drawn, used to reject repeats so no question appears
        // twice in one quiz.
        List<Integer> listr = new ArrayList<>();

        // The draw needs at least twenty entries in the window; with fewer, the loop below can
        // never collect twenty distinct indices and does not finish.
        int total_questions = 20;

        // pick distinct random questions until the quiz is full
        for (int i = 0; i < total_questions; ) {

            // Math.random() returns a value from 0 up to but not including 1, so scaling by
            // Q.size() and truncating gives an index from 0 to 269 for a 270-entry window; for
            // example 0.5 gives 135.
            int rand_num = (int) (Math.random() * Q.size());
            // A repeat leaves i unchanged and draws again, so the loop runs until twenty distinct
            // indices are collected; as the set fills, repeats become more frequent but each draw
            // is still uniform.
            if (listr.contains(rand_num))
                continue;
            else {
                listr.add(rand_num);
                QUE.add(Q.get(rand_num));
                OP1.add(op1.get(rand_num));
                OP2.add(op2.get(rand_num));
                OP3.add(op3.get(rand_num));
                OP4.add(op4.get(rand_num));
                ANS.add(a.get(rand_num));
                i++;
            }
        }


        // Drops any picked question where one of its six strings is null, removing the same index
        // from all six lists so they stay aligned; the quiz can therefore end with fewer than
        // twenty entries.
        for (int i = 0; i < QUE.size(); i++) {
            try {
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
     * Opens the mock test only after internetConnectionAvailable confirms a lookup within 2000 ms;
     * otherwise it shows a short toast and builds nothing.
     */
    public void grandquiz(View view) {

        // The lookup is waited for on the calling thread, so this click handler can pause for up
        // to 2000 ms before either branch runs.
        if (!internetConnectionAvailable(2000)) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Please Check your Internet connection", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // Rebuilds QUE through ANS on every press, so each launch carries a new random draw.
            Build_Chapter_Quiz();

            Intent i = new Intent(getActivity(), Quiz_Mcqs.class);

            // These casts succeed because Build_Chapter_Quiz creates all six lists as ArrayList
            // instances; the keys Q, 1 to 4 and A differ from the mQ and m1 to m4 keys used for
            // SET1.
            i.putStringArrayListExtra("Q", (ArrayList<String>) QUE);
            i.putStringArrayListExtra("1", (ArrayList<String>) OP1);
            i.putStringArrayListExtra("2", (ArrayList<String>) OP2);
            i.putStringArrayListExtra("3", (ArrayList<String>) OP3);
            i.putStringArrayListExtra("4", (ArrayList<String>) OP4);
            i.putStringArrayListExtra("A", (ArrayList<String>) ANS);
            i.putExtra("TIT", getResources().getString(R.string.quiz));
            // Both fixed numbers are 34 here, unlike the 5001 and 36 sent by the set launchers.
            i.putExtra("calling_activity", 34);
            i.putExtra("calling_activity_main", 34);

            startActivity(i);


        }
    }

    /**
     * Tests connectivity by resolving a fixed host name on a worker thread and waiting at most
     * timeOut milliseconds; it reports only that the name resolved in time, not that any later
     * request will reach a server.
     */
    private boolean internetConnectionAvailable(int timeOut) {
        InetAddress inetAddress = null;
        // A fresh single-thread executor per call keeps the blocking lookup off the calling
        // thread, so the wait can be bounded by future.get instead of by the resolver.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        // An unresolvable name returns null instead of throwing, so a failed
                        // lookup and a timeout both end with inetAddress null.
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // On timeout, interruption or a lookup exception the catch blocks leave inetAddress
            // null, and the cancel on the next line is skipped.
            inetAddress = future.get(timeOut, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        }
        // Lets the lookup's thread end: now, or once a timed-out lookup returns.
        executor.shutdownNow();
        // Result is true when the lookup returned an address within the limit and false in every
        // failure case, since each of them leaves inetAddress null.
        return inetAddress!=null && !inetAddress.equals("");
    }

    public void SEARCH(View view) {
    }

    /**
     * Has the View-taking shape of a click handler and does the same as the floating button,
     * delegating to goto_bookmark_activity.
     */
    public void BOOKMARKS(View view) {
        goto_bookmark_activity();
    }

    /**
     * Opens Bookmarkactivity only when DatabaseHandler.doesDatabaseExist returns true; a false
     * result and any exception both lead to the same centred "No BookMarks found!" toast.
     */
    public void goto_bookmark_activity(){
        boolean validation = false;
        try{
            // A new DatabaseHandler is created on each press with the application context, so the
            // check reflects the current state at the moment of the tap.
            validation = new DatabaseHandler(getActivity().getApplicationContext()).doesDatabaseExist(getActivity().getApplicationContext());
            if(validation){
                startActivity(new Intent(getActivity(), Bookmarkactivity.class));
            }else{
                Toast t= Toast.makeText(getActivity(), "No BookMarks found!", Toast.LENGTH_SHORT);
                t.setGravity(Gravity.CENTER, 0, 0);
                t.show();
            }
        }catch (Exception e){
            Toast t= Toast.makeText(getActivity(), "No BookMarks found!", Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
        }

    }


}
