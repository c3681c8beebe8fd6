package com.lormevel.librarymcqs.PastPapers;

import com.lormevel.librarymcqs.QuestionBank;

/**
 * Placeholder question bank of 540 entries for PastPaper_2_Fragment: 18 sets of 30.
 */
public class Questions_Pastpapers_2 extends QuestionBank {
    /**
     * Passes its name and 540 to QuestionBank, which derives every question, choice and answer
     * from them.
     */
    public Questions_Pastpapers_2() {
        super("Questions_Pastpapers_2", 540);
    }
}
