/*
 * Records a clicked option as the chosen answer for its question, both in the shared
 * selectedAnswers array and as one byte at the question's offset in the shared file, which must be
 * opened before any click. It then repaints the question's row and group indicator and recounts
 * answered questions for the two labels.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.RandomAccessFile;

import javax.swing.JButton;

final class AnswerListener implements ActionListener {
    private int answer;
    private int group;
    private int question;
    private static final Color answeredColor = Color.decode("#0000A0");
    static RandomAccessFile file;

    public AnswerListener(int pQuestion, int pAnswer, int pGroup) {
        answer = pAnswer;
        group = pGroup;
        question = pQuestion;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Charan.selectedAnswers[question] = answer;
        try {
            // one byte per question, stored at the question's offset
            file.seek(question);
            file.write(answer);
        } catch (Exception ex) {
        }
        // The whole row is reset first so that only the newly clicked button keeps the answered
        // color.
        ButtonRow.resetRow((ButtonRow) Charan.buttonRows.elementAt(group));
        ((JButton) e.getSource()).setBackground(answeredColor);
        Charan.groupIndicators[group].setBackground(answeredColor);
        int countAnswered = 0;
        // Counting over every question on each click keeps the totals right when a question is
        // answered again.
        for (int i = 0; i < Charan.questionCount; i++) {
            if (Charan.selectedAnswers[i] != Charan.unsetAnswer) {
                countAnswered++;
            }
        }
        Charan.answeredLabel.setText("Answered: " + countAnswered);
        Charan.unansweredLabel.setText("Unanswered: " + (Charan.questionCount - countAnswered));
    }
}
