package quamevia.brainquizeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShindanActivityTest {

	@Test
	public void opensTheResultWithTheSameCountAfterFourSecondsNotBefore() {
		ShindanActivity shindan = Robolectric.buildActivity(ShindanActivity.class,
				new Intent().putExtra("RIGHT_ANSWER_COUNT", 9)).setup().get();
		ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(shindan).getNextStartedActivity());

		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		Intent result = shadowOf(shindan).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(9, result.getIntExtra("RIGHT_ANSWER_COUNT", -1));
	}
}
