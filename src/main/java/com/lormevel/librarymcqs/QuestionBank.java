package com.lormevel.librarymcqs;

/**
 * The form every question bank shares. The product's question texts are not part of this source,
 * so each bank holds placeholder entries made here: entry i's question names its bank and number,
 * its four choices are distinct, and the right one cycles through choices 1 to 4.
 */
public abstract class QuestionBank {
    /**
     * Holds only a name and a size. Every text is computed from the entry number on each call, and
     * the number is used as given. For example, for entry 6 getCorrectAnswer picks choice 6 % 4 +
     * 1 = 3, so it returns "Option 3 of question 6", the same text as getChoice3(6).
     */
    private final String name;
    private final int size;

    protected QuestionBank(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public int getQlib_size() {
        return size;
    }

    public String getQuestion(int a) {
        return name + ", question " + a;
    }

    public String getChoice1(int a) {
        return getChoice(a, 1);
    }

    public String getChoice2(int a) {
        return getChoice(a, 2);
    }

    public String getChoice3(int a) {
        return getChoice(a, 3);
    }

    public String getChoice4(int a) {
        return getChoice(a, 4);
    }

    public String getCorrectAnswer(int a) {
        return getChoice(a, a % 4 + 1);
    }

    private String getChoice(int a, int n) {
        return "Option " + n + " of question " + a;
    }
}
