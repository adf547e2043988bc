/*
 * Orders Answer objects by answer code alphabetically with letter case ignored, so codes such as
 * "b" and "B" compare as equal (0).
 */
package app.messages.listeners;

import com.cysalor.fragment.QuestionsFragment;
import com.cysalor.object.Answer;

import java.util.Comparator;

public class AnswerCodeComparator implements Comparator<Answer> {

    public AnswerCodeComparator(QuestionsFragment fragment) {

    }

    @Override
    public int compare(Answer o1, Answer o2) {
        return o1.getAnswerCode().compareToIgnoreCase(o2.getAnswerCode());
    }
}
