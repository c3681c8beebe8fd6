/*
 * An SQLiteOpenHelper over a single-table database at version 1: onCreate builds the table the
 * first time the database is opened, and onUpgrade does nothing. Every method opens the database
 * through the helper and calls close before it returns, so no connection stays open between calls.
 * getAll_Q reuses getAll_Bookmarks and keeps only the question slot.
 */
package com.lormevel.librarymcqs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bookmarked questions, each with its four choices and its answer. Bookmarks are keyed
 * by question text. Each call closes the database again, as its callers keep the handler.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "bookmarks.db";
    private static final String TABLE_BOOKMARKS = "bookmarks";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is AUTOINCREMENT, ids only grow and ordering by id gives insertion order.
        // question is not unique, so inserting the same question twice stores two rows.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " question TEXT, op1 TEXT, op2 TEXT, op3 TEXT, op4 TEXT, answer TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertLabel(String question, String op1, String op2, String op3, String op4,
                            String answer) {
        ContentValues values = new ContentValues();
        values.put("question", question);
        values.put("op1", op1);
        values.put("op2", op2);
        values.put("op3", op3);
        values.put("op4", op4);
        values.put("answer", answer);
        getWritableDatabase().insert(TABLE_BOOKMARKS, null, values);
        close();
    }

    public void remove(String question) {
        // The text is passed as a bound argument. Every row with exactly this question is deleted,
        // duplicates included, and an unknown question deletes nothing.
        getWritableDatabase().delete(TABLE_BOOKMARKS, "question = ?", new String[]{question});
        close();
    }

    public List<String> getAll_Q() {
        List<String> questions = new ArrayList<String>();
        for (String[] row : getAll_Bookmarks()) {
            questions.add(row[0]);
        }
        return questions;
    }

    /**
     * Every bookmark in the order it was stored: question, the four choices and the answer.
     */
    public List<String[]> getAll_Bookmarks() {
        List<String[]> rows = new ArrayList<String[]>();
        // Columns are requested in the order the array slots are filled: 0 is the question, 1 to 4
        // the choices, and 5 the answer.
        Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARKS,
                new String[]{"question", "op1", "op2", "op3", "op4", "answer"},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            String[] row = new String[6];
            for (int i = 0; i < 6; i++) {
                row[i] = cursor.getString(i);
            }
            rows.add(row);
        }
        cursor.close();
        close();
        return rows;
    }

    /**
     * Only checks that the database file exists, without opening it. The file appears once any
     * method here has opened the database.
     */
    public boolean doesDatabaseExist(Context context) {
        return context.getDatabasePath(DATABASE_NAME).exists();
    }
}
