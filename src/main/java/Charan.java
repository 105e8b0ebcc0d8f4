/*
 * Builds a Swing answer sheet for a multiple-choice test and keeps its state in static fields that
 * ButtonRow and the tests read. buildSheet resets that state, then adds to one vertical panel, for
 * each question, a numbered indicator label and a row from ButtonRow.createRow. main opens the
 * answer file on AnswerListener before building, then frames the panel with answered and
 * unanswered counts beneath it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

final class Charan {
    /**
     * Marks a question with no choice yet; -1 cannot clash with any letter code.
     */
    static final int unsetAnswer = -1;
    static final String buttonPadding = "  ";
    static final Color defaultButtonColor = Color.LIGHT_GRAY;
    static final Color buttonColor = Color.WHITE;
    static int questionCount;
    static int[] selectedAnswers;
    static Vector buttonRows;
    static JComponent[] groupIndicators;
    static JLabel answeredLabel;
    static JLabel unansweredLabel;
    static JPanel contentPanel;

    /** A fresh shuffled order of the options 0..options-1, one for each row. */
    static int[] optionOrder(int options) {
        int[] order = new int[options];
        for (int i = 0; i < options; i++) {
            // Inside-out shuffle: j falls in 0..i, the value at j moves up to slot i and i takes
            // slot j, so each value 0..options-1 appears once.
            int j = (int) (Math.random() * (i + 1));
            order[i] = order[j];
            order[j] = i;
        }
        return order;
    }

    /**
     * Builds the sheet: an indicator and a row of lettered options for each question; key holds
     * one correct letter per question, or is null when the answers are not known.
     */
    static void buildSheet(int questions, int options, String key) {
        questionCount = questions;
        selectedAnswers = new int[questions];
        Arrays.fill(selectedAnswers, unsetAnswer);
        buttonRows = new Vector();
        groupIndicators = new JComponent[questions];
        contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        contentPanel.setBackground(Color.WHITE);
        int[] answers = new int[options];
        for (int i = 0; i < options; i++) {
            // Letter codes, not indices: options 4 gives 65..68, the codes of A..D.
            answers[i] = 'A' + i;
        }
        for (int q = 0; q < questions; q++) {
            JLabel indicator = new JLabel("Question " + (q + 1));
            indicator.setOpaque(true);
            groupIndicators[q] = indicator;
            contentPanel.add(indicator);
            // charAt yields the letter's code, so key "CA" makes row 0 correct at 'C' (67),
            // matching answers; the key needs a letter for every question or charAt throws.
            int correctAnswer = key == null ? unsetAnswer : key.charAt(q);
            buttonRows.add(ButtonRow.createRow(q, q, options, correctAnswer, answers));
        }
        answeredLabel = new JLabel("Answered: 0");
        unansweredLabel = new JLabel("Unanswered: " + questions);
    }

    public static void main(String[] args) throws Exception {
        // Arguments are the answer file path, question count, option count and an optional key;
        // the file is opened before the sheet is built.
        AnswerListener.file = new RandomAccessFile(args[0], "rw");
        buildSheet(Integer.parseInt(args[1]), Integer.parseInt(args[2]), args.length > 3 ? args[3] : null);
        JPanel counts = new JPanel();
        counts.add(answeredLabel);
        counts.add(unansweredLabel);
        JFrame frame = new JFrame("Answer Sheet");
        frame.add(new JScrollPane(contentPanel));
        frame.add(counts, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
