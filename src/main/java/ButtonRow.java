/*
 * Builds one row of option buttons for a question, in the order from Charan.optionOrder, and adds
 * it to the shared content panel. Each button carries an AnswerListener with its answer value, and
 * resetRow repaints a row's buttons to the normal color.
 */
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class ButtonRow {
	private JButton[] buttons;

	private ButtonRow() {
	}

	public static final ButtonRow createRow(int question, int group, int options, int correctAnswer, int[] answers) {
		Color c = Charan.defaultButtonColor;
		if (correctAnswer != Charan.unsetAnswer) {
			c = Charan.buttonColor;
		}
		ButtonRow row = new ButtonRow();
		row.buttons = new JButton[options];

		JPanel aPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		aPanel.setBackground(Color.WHITE);
		aPanel.add(new JLabel("            "));
		int[] optionOrder = Charan.optionOrder(options);
		for (int i = 0; i < options; i++) {
			// The letter comes from the ordered option index, so index 2 gives "C", padded on both
			// sides.
			row.buttons[i] = new JButton(Charan.buttonPadding + (char) (optionOrder[i] + 'A') + Charan.buttonPadding);
			// The button whose answer matches correctAnswer is painted blue.
			if (correctAnswer != answers[optionOrder[i]]) {
				row.buttons[i].setBackground(c);
			} else {
				row.buttons[i].setBackground(Color.BLUE);
			}
			row.buttons[i].addActionListener(new AnswerListener(question, answers[optionOrder[i]], group));
			aPanel.add(row.buttons[i]);
		}
		Charan.contentPanel.add(aPanel);
		return row;
	}

	public static final void resetRow(ButtonRow row) {
		for (int i = 0; i < row.buttons.length; i++) {
			row.buttons[i].setBackground(Charan.buttonColor);
		}
	}
}
