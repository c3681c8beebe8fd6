package com.lormevel.librarymcqs;

/**
 * Placeholder question bank of 728 entries. Main_Part_3 takes 0 to 110, Main_Part_4 110 to 380,
 * Main_Part_5 380 to 650 and Main_Part_6 650 to 728.
 */
public class Questions_2 extends QuestionBank {
    /**
     * Passes its name and size 728 to QuestionBank, which derives every question, choice and
     * answer from them.
     */
    public Questions_2() {
        super("Questions_2", 728);
    }
}
