/*
 * Reads every stored bookmark through DatabaseHandler once, in onCreate, and shows each one as a
 * single plain text row. Bookmarks added or removed while the screen is open do not appear until
 * it is created again.
 */
package com.lormevel.librarymcqs.Constants;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormevel.librarymcqs.DatabaseHandler;
import com.lormevel.librarymcqs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every bookmark SET1 stored, with its question, four choices and answer.
 */
public class Bookmarkactivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.bookmarks));
        List<String> rows = new ArrayList<>();
        for (String[] b : new DatabaseHandler(getApplicationContext()).getAll_Bookmarks()) {
            // Each b is the six-slot array from getAll_Bookmarks: slot 0 is the question, slots 1
            // to 4 are the choices numbered 1 to 4, and slot 5 is the answer.
            rows.add(b[0] + "\n1. " + b[1] + "\n2. " + b[2] + "\n3. " + b[3] + "\n4. " + b[4]
                    + "\nAnswer: " + b[5]);
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
