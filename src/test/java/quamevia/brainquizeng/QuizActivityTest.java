/*
 * Plays one full quiz round through the answer buttons and checks what is shown before each tap
 * and what is handed on after the last one. Each quizData row is read as question text, counted
 * answer, other answer. For each of the fifteen steps the test checks the "Qn" label, that the
 * question is new and that the two buttons show that row's two answers. After the fifteenth tap,
 * ShindanActivity must receive the number of counted answers chosen.
 */
package quamevia.brainquizeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	@Test
	public void roundAsksFifteenQuestionsOnceAndCountsTheAnswerInPositionOne() {
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
		Map<String, String[]> rows = new HashMap<>();
		// Keyed by question text; a later row with the same text replaces the earlier one.
		for (String[] row : quiz.quizData) {
			rows.put(row[0], row);
		}
		Button answer1 = quiz.findViewById(R.id.answerBtn1);
		Button answer2 = quiz.findViewById(R.id.answerBtn2);
		Set<String> asked = new HashSet<>();
		int counted = 0;
		for (int q = 1; q <= 15; q++) {
			// Nothing may start before all fifteen answers, so the round cannot end early.
			assertNull(shadowOf(quiz).getNextStartedActivity());
			assertEquals("Q" + q, ((TextView) quiz.findViewById(R.id.countLabel)).getText().toString());
			String question = ((TextView) quiz.findViewById(R.id.questionLabel)).getText().toString();
			assertTrue("asked twice: " + question, asked.add(question));
			String[] row = rows.get(question);
			String label1 = answer1.getText().toString();
			String label2 = answer2.getText().toString();
			assertNotEquals(label1, label2);
			// With two distinct labels, containsAll means the buttons show exactly row[1] and
			// row[2], in either order.
			assertTrue(Arrays.asList(row[1], row[2]).containsAll(Arrays.asList(label1, label2)));

			// The first ten taps take the counted answer, the last five the other one.
			boolean takeCounted = q <= 10;
			(label1.equals(row[1]) == takeCounted ? answer1 : answer2).performClick();
			counted += takeCounted ? 1 : 0;
		}
		Intent shindan = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ShindanActivity.class.getName(), shindan.getComponent().getClassName());
		// Ten counted taps give 10; the default -1 exposes a missing extra.
		assertEquals(counted, shindan.getIntExtra("RIGHT_ANSWER_COUNT", -1));
	}
}
