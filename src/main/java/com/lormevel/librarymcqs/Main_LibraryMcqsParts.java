/*
 * Sets the toolbar title to the app name and waits for taps. Each public method taking a View
 * starts one screen with an intent that carries no extras; their signature fits a layout's onClick
 * attribute. The menu is never finished, so Back from any screen it starts returns here.
 */
package com.lormevel.librarymcqs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormevel.librarymcqs.Main_Parts.Main_Part_1;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_2;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_3;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_4;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_5;
import com.lormevel.librarymcqs.Main_Parts.Main_Part_6;
import com.lormevel.librarymcqs.PastPaperFragment.MainActivity_PastPapers_with_Fragment;
import com.lormevel.librarymcqs.PastPapers.Main_PastPapers;

/**
 * The parts menu and the app's start: one button for each part and past-paper screen.
 */
public class Main_LibraryMcqsParts extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_library_mcqs_parts);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        // The host shows both papers, so its button names both.
        ((Button) findViewById(R.id.b_papers_host)).setText(
                getString(R.string.pastpaper_1) + " & " + getString(R.string.pastpaper_2));
    }

    public void part1(View view) {
        startActivity(new Intent(this, Main_Part_1.class));
    }

    public void part2(View view) {
        startActivity(new Intent(this, Main_Part_2.class));
    }

    public void part3(View view) {
        startActivity(new Intent(this, Main_Part_3.class));
    }

    public void part4(View view) {
        startActivity(new Intent(this, Main_Part_4.class));
    }

    public void part5(View view) {
        startActivity(new Intent(this, Main_Part_5.class));
    }

    public void part6(View view) {
        startActivity(new Intent(this, Main_Part_6.class));
    }

    /**
     * Opens the fragment host with both papers, while pastpapers opens Main_PastPapers instead.
     */
    public void pastpapers_with_fragment(View view) {
        startActivity(new Intent(this, MainActivity_PastPapers_with_Fragment.class));
    }

    public void pastpapers(View view) {
        startActivity(new Intent(this, Main_PastPapers.class));
    }
}
