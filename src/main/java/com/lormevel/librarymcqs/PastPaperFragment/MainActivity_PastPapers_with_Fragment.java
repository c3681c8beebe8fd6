/*
 * Inflates a layout holding a container and shows one paper fragment in it at a time. paper1 and
 * paper2 each replace whatever is shown with a new fragment built with null arguments.
 */
package com.lormevel.librarymcqs.PastPaperFragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lormevel.librarymcqs.R;

/**
 * Hosts the two past-paper fragments, paper 1 first. Each fragment sets this screen's toolbar as
 * the action bar and titles it.
 */
public class MainActivity_PastPapers_with_Fragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_past_papers_with_fragment);
        // Paper 1 is shown only on a first start. After recreation the fragment manager restores
        // whichever paper was shown, and replacing it here would switch back to paper 1.
        if (savedInstanceState == null) {
            show(PastPaper_1_Fragment.newInstance(null, null));
        }
    }

    public void paper1(View view) {
        show(PastPaper_1_Fragment.newInstance(null, null));
    }

    public void paper2(View view) {
        show(PastPaper_2_Fragment.newInstance(null, null));
    }

    private void show(Fragment fragment) {
        // A toolbar that keeps a title ignores the title the next fragment sets, so it is cleared.
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(null);
        // The transaction is not added to the back stack, so Back leaves the screen rather than
        // returning to the previous paper.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
