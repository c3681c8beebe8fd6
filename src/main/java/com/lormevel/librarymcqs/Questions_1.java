package com.lormevel.librarymcqs;

/**
 * Placeholder question bank of 700 entries. Main_Part_1 and _2 take 0 to 540 and Main_Part_3 takes
 * 540 to 700, then Questions_2 from 0.
 */
public class Questions_1 extends QuestionBank {
    /**
     * Passes its name and size 700 to QuestionBank, which derives every question, choice and
     * answer from them.
     */
    public Questions_1() {
        super("Questions_1", 700);
    }
}
