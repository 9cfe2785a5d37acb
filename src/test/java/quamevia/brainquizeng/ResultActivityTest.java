/*
 * Opens the result screen directly with a chosen RIGHT_ANSWER_COUNT and checks the brain image,
 * badge and texts it shows. BANDS gives the expected drawables for every score from 15 down to 0.
 * The images are compared by the resource id each drawable was created from. The second test sends
 * no count, expects the score-0 images and taps the return button.
 */
package quamevia.brainquizeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	/** Score, brain image and result badge, on both sides of every band edge. */
	private static final int[][] BANDS = {
			{15, R.drawable.brain1000, R.drawable.result100},
			{14, R.drawable.brain9010, R.drawable.result9080},
			{13, R.drawable.brain8020, R.drawable.result9080},
			{12, R.drawable.brain8020, R.drawable.result9080},
			{11, R.drawable.brain7030, R.drawable.result7060},
			{10, R.drawable.brain6040, R.drawable.result7060},
			{9, R.drawable.brain6040, R.drawable.result7060},
			{8, R.drawable.brain5050, R.drawable.result5050},
			{7, R.drawable.brain5050, R.drawable.result5050},
			{6, R.drawable.brain4060, R.drawable.result4030},
			{5, R.drawable.brain4060, R.drawable.result4030},
			{4, R.drawable.brain3070, R.drawable.result4030},
			{3, R.drawable.brain3070, R.drawable.result4030},
			{2, R.drawable.brain2080, R.drawable.result2010},
			{1, R.drawable.brain1090, R.drawable.result2010},
			{0, R.drawable.brain00100, R.drawable.result00},
	};

	private static ResultActivity open(Intent intent) {
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	/**
	 * Returns the resource id that the view's drawable was inflated from, so the test compares ids
	 * rather than bitmaps.
	 */
	private static int image(ResultActivity result, int view) {
		return shadowOf(((ImageView) result.findViewById(view)).getDrawable()).getCreatedFromResId();
	}

	private static String text(ResultActivity result, int view) {
		return ((TextView) result.findViewById(view)).getText().toString();
	}

	@Test
	public void eachScoreShowsTheTextAndImagesOfItsBand() {
		// The first score seen for a badge records its text, and later scores with that badge must
		// match it. For example, 14 records the result9080 text, and 13 and 12 must show the same.
		Map<Integer, String> textByBadge = new HashMap<>();
		for (int[] band : BANDS) {
			ResultActivity result = open(new Intent().putExtra("RIGHT_ANSWER_COUNT", band[0]));
			assertEquals("brain for " + band[0], band[1], image(result, R.id.resultimage));
			assertEquals("badge for " + band[0], band[2], image(result, R.id.resulttype));
			// The bands that share a badge share their text; the others differ.
			String shown = text(result, R.id.resulttype3) + "\n" + text(result, R.id.resultLabel);
			assertEquals("text for " + band[0], textByBadge.computeIfAbsent(band[2], badge -> shown), shown);
		}
		// BANDS uses seven badges, so there must be seven distinct texts: no two badges may share
		// one.
		assertEquals(textByBadge.size(), new HashSet<>(textByBadge.values()).size());
	}

	@Test
	public void missingCountShowsTheZeroBandAndReturnOpensTheTitle() {
		// An intent without the extra must show the same images as score 0.
		ResultActivity result = open(new Intent());
		assertEquals(R.drawable.brain00100, image(result, R.id.resultimage));
		assertEquals(R.drawable.result00, image(result, R.id.resulttype));
		result.findViewById(R.id.btnReturnTop).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}
}
