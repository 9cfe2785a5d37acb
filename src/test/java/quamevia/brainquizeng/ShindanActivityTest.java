/*
 * Checks that the waiting screen opens ResultActivity with its count after a four-second delay,
 * advancing the main looper by hand. The second test leaves and returns partway through the wait
 * and expects exactly one result.
 */
package quamevia.brainquizeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShindanActivityTest {

	@Test
	public void opensTheResultWithTheSameCountAfterFourSecondsNotBefore() {
		ShindanActivity shindan = Robolectric.buildActivity(ShindanActivity.class,
				new Intent().putExtra("RIGHT_ANSWER_COUNT", 9)).setup().get();
		// 3900 ms is just under the delay, and the later 200 ms brings the total to 4100 ms, so
		// the two steps bracket 4000 ms.
		ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(shindan).getNextStartedActivity());

		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		Intent result = shadowOf(shindan).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(9, result.getIntExtra("RIGHT_ANSWER_COUNT", -1));
		// Closed once the result is open, so going back cannot resume it into a second result.
		assertTrue(shindan.isFinishing());
	}

	@Test
	public void leavingDuringTheWaitAndComingBackOpensOneResult() {
		ActivityController<ShindanActivity> controller = Robolectric.buildActivity(ShindanActivity.class,
				new Intent().putExtra("RIGHT_ANSWER_COUNT", 9)).setup();
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		// A full leave-and-return cycle at 2000 ms lets a wait that was scheduled again run beside
		// the first one.
		controller.pause().stop().restart().start().resume();
		// 4100 ms reaches 6100 ms in total, past both the first four-second mark and one restarted
		// at 2000 ms.
		ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
		assertEquals(ResultActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
		// A second queued start would show up here, so null proves that only one result opened.
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
