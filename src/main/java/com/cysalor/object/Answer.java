/*
 * Pairs a code with a display text and defines equality by the text alone, so hash-based
 * collections treat two answers with equal text as duplicates.
 */
package com.cysalor.object;

public class Answer {
    public String answerCode;
    public String answerText;

    public Answer (String answerCode, String answerText){
        this.answerCode = answerCode;
        this.answerText = answerText;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof Answer)) {
            return false;
        }
        Answer _address = (Answer) object;
        // answerCode plays no part here: Answer("1", "Yes") equals Answer("2", "Yes"), and two
        // answers whose texts are both null are also equal.
        return _address.answerText == null ? this.answerText == null : _address.answerText.equals(this.answerText);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal objects on equal
        // hashes; a null text hashes to 0.
        return answerText == null ? 0 : answerText.hashCode();
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }
}
