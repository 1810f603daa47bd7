/*
 * Carries one level as plain data: a question, four option texts, the answer text and an index.
 * The constructor stores each argument as given and sets every field once.
 */
package com.norvara.bestpaheliyan.model;

/**
 * One level: a question, four options and the answer, which equals one of the options.
 */
public class Level {

    private int index;
    /**
     * This field is public like the options but has no getter, so callers read the field itself.
     */
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;

    public Level(int index, String question, String optionA, String optionB, String optionC, String optionD, String answer) {
        this.index = index;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
    }

    public int getIndex() {
        return index;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }
}
