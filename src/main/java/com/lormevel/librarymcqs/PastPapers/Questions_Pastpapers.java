package com.lormevel.librarymcqs.PastPapers;

import com.lormevel.librarymcqs.QuestionBank;

/**
 * Placeholder question bank of 700 entries for PastPaper_1_Fragment and Main_PastPapers: sets of
 * 30 up to 690, and set 24 from 690 to the end.
 */
public class Questions_Pastpapers extends QuestionBank {
    /**
     * Passes its name and 700 to QuestionBank, which derives every text from them; for example,
     * entry 5 reads "Questions_Pastpapers, question 5".
     */
    public Questions_Pastpapers() {
        super("Questions_Pastpapers", 700);
    }
}
