/*
 * Plain holder filled in one step: the constructor sets all six fields, and after that only the
 * getters and direct field access read them. No getter exists for number, and nothing here checks
 * that it stays in range.
 */
package com.cysalor.object;

/**
 * One questionnaire question with its four answer choices. number is its place in the
 * questionnaire, 1 to 10.
 */
public class Question {

    public String questionText;
    public String firstAnswer;
    public String secondAnswer;
    public String thirdAnswer;
    public String fourthAnswer;
    public int number;

    /**
     * Arguments go in field order: the question, then answers one to four, then the position.
     * Swapping two answer strings swaps what the getters return, since nothing reorders them.
     */
    public Question(String questionText, String firstAnswer, String secondAnswer, String thirdAnswer,
                    String fourthAnswer, int number) {
        this.questionText = questionText;
        this.firstAnswer = firstAnswer;
        this.secondAnswer = secondAnswer;
        this.thirdAnswer = thirdAnswer;
        this.fourthAnswer = fourthAnswer;
        this.number = number;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getFirstAnswer() {
        return firstAnswer;
    }

    public String getSecondAnswer() {
        return secondAnswer;
    }

    public String getThirdAnswer() {
        return thirdAnswer;
    }

    public String getFourthAnswer() {
        return fourthAnswer;
    }
}
