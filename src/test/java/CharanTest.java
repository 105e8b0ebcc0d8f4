/*
 * Builds small sheets directly and clicks their buttons to check three things: a choice is
 * recorded in selectedAnswers and at the question's byte offset in the answer file, the counts and
 * highlights follow the choice, and a key colours each row's correct option.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

public class CharanTest {
    /** The question's button labelled letter, which must be shown once. */
    private static JButton button(int question, char letter) {
        JButton found = null;
        // Each row follows its indicator in contentPanel, so question q's row panel is child 2q+1;
        // question 1 is child 3.
        for (Component c : ((JPanel) Charan.contentPanel.getComponent(2 * question + 1)).getComponents()) {
            // Labels are trimmed so padding around the letter is ignored.
            if (c instanceof JButton && ((JButton) c).getText().trim().equals("" + letter)) {
                // A second match fails here, so each letter must be unique in its row.
                assertNull(found);
                found = (JButton) c;
            }
        }
        assertNotNull(found);
        return found;
    }

    @Test
    public void choosingAnAnswerWritesItsLetterAndRecounts() throws Exception {
        File answers = File.createTempFile("answers", ".dat");
        answers.deleteOnExit();
        AnswerListener.file = new RandomAccessFile(answers, "rw");
        Charan.buildSheet(3, 4, null);
        JButton first = button(1, 'C');
        first.doClick();
        assertEquals('C', Charan.selectedAnswers[1]);
        assertEquals('C', Files.readAllBytes(answers.toPath())[1]);
        assertEquals("Answered: 1", Charan.answeredLabel.getText());
        assertEquals("Unanswered: 2", Charan.unansweredLabel.getText());
        assertEquals(Color.decode("#0000A0"), first.getBackground());
        assertEquals(Color.decode("#0000A0"), Charan.groupIndicators[1].getBackground());

        // Choosing another option in the same row replaces the answer: the count stays at 1, byte
        // 1 becomes A and C returns to the plain button colour.
        button(1, 'A').doClick();
        assertEquals("Answered: 1", Charan.answeredLabel.getText());
        assertEquals('A', Files.readAllBytes(answers.toPath())[1]);
        assertEquals(Charan.buttonColor, first.getBackground());
    }

    @Test
    public void keyMakesEachRowsCorrectOptionBlue() {
        Charan.buildSheet(2, 3, "CA");
        for (char letter = 'A'; letter <= 'C'; letter++) {
            assertEquals(letter == 'C' ? Color.BLUE : Charan.buttonColor, button(0, letter).getBackground());
            assertEquals(letter == 'A' ? Color.BLUE : Charan.buttonColor, button(1, letter).getBackground());
        }
        // Without a key no option is marked, so every button keeps the default colour.
        Charan.buildSheet(1, 3, null);
        for (char letter = 'A'; letter <= 'C'; letter++) {
            assertEquals(Charan.defaultButtonColor, button(0, letter).getBackground());
        }
    }
}
