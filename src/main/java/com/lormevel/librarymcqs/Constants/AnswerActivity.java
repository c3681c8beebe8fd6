/*
 * Builds one text row per quiz question from the lists in the starting intent, then colours each
 * row as the ListView draws it. Q decides how many rows there are, so A, Y and myList must each
 * hold at least as many entries, all indexed by question. wrongList holds zero-based question
 * positions, which match the adapter positions directly. The title comes from the "name" extra.
 */
package com.lormevel.librarymcqs.Constants;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lormevel.librarymcqs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each question of a finished quiz with its right answer and the answer picked; the wrongly
 * answered ones are shown in red.
 */
public class AnswerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        List<String> Q = getIntent().getStringArrayListExtra("Q");
        List<String> A = getIntent().getStringArrayListExtra("A");
        List<String> picked = getIntent().getStringArrayListExtra("Y");
        List<Integer> choices = getIntent().getIntegerArrayListExtra("myList");
        final List<Integer> wrongList = getIntent().getIntegerArrayListExtra("wrongList");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < Q.size(); i++) {
            // myList holds one-based choice numbers. For example, the second question picked with
            // choice 3 reads "2. <question>", then "Answer: <answer>", then "Your answer (3):
            // <picked text>".
            rows.add((i + 1) + ". " + Q.get(i) + "\nAnswer: " + A.get(i)
                    + "\nYour answer (" + choices.get(i) + "): " + picked.get(i));
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                // Both colours are set on every call because a recycled convertView may still
                // carry the red of the row it showed before.
                row.setTextColor(getResources().getColor(wrongList.contains(position)
                        ? R.color.wrong_answer : R.color.black));
                return row;
            }
        });
    }
}
