/*
 * Drives the title screen under Robolectric: each test starts it through the package manager's
 * launch intent, taps a button or a popup menu item, and checks the intent recorded as the next
 * started activity. The rules test follows that intent into the rules screen and taps its return
 * button. The mail test first expects nothing to start, then registers an app for mailto SENDTO
 * intents with the shadow package manager and chooses the same item again.
 */
package quamevia.brainquizeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;

/** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The class comes from the launch intent's component rather than being named, so a launcher
	 * entry that is not MainActivity fails the cast. setup() runs the lifecycle through resume.
	 */
	private MainActivity launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("quamevia.brainquizeng");
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return (MainActivity) Robolectric.buildActivity(start, launch).setup().get();
	}

	/**
	 * Opens the popup with the menu button, then fires the item on the most recently shown popup.
	 * Returns null when the item starts nothing; reading the started intent also removes it from
	 * the shadow's queue.
	 */
	private static Intent chooseMenuItem(MainActivity main, int item) {
		main.findViewById(R.id.btnMenu).performClick();
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void titleOpensWithItsFrameAnimationRunning() throws Exception {
		assertTrue(launch().backAnimation.isRunning());
	}

	@Test
	public void startButtonOpensTheQuiz() throws Exception {
		MainActivity main = launch();
		main.findViewById(R.id.btnStart).performClick();
		assertEquals(QuizActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rulesItemOpensTheRulesWhoseButtonReturnsToTheTitle() throws Exception {
		Intent rules = chooseMenuItem(launch(), R.id.menu01);
		assertEquals(ruleActivity.class.getName(), rules.getComponent().getClassName());
		ruleActivity rule = Robolectric.buildActivity(ruleActivity.class, rules).setup().get();
		rule.findViewById(R.id.btnReturn).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(rule).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mailItemStartsTheMailAppOnlyWhenOneResolves() throws Exception {
		MainActivity main = launch();
		// With no activity able to handle the mail intent, choosing the item must start nothing.
		assertNull(chooseMenuItem(main, R.id.menu02));

		ComponentName mailApp = new ComponentName("example.mail", "example.mail.Compose");
		ShadowPackageManager packages = shadowOf(main.getPackageManager());
		packages.addActivityIfNotPresent(mailApp);
		// Implicit intents only match filters that declare CATEGORY_DEFAULT, so without that
		// category the mail intent would still resolve to nothing.
		IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
		mailto.addCategory(Intent.CATEGORY_DEFAULT);
		mailto.addDataScheme("mailto");
		packages.addIntentFilterForActivity(mailApp, mailto);

		// The popup is opened again on the same activity, which now finds the registered app.
		Intent mail = chooseMenuItem(main, R.id.menu02);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:", mail.getDataString());
		assertArrayEquals(new String[] {"inquiry@quizapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Male brain？female brain？which one？About the app", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void websiteItemOpensTheSite() throws Exception {
		Intent site = chooseMenuItem(launch(), R.id.menu03);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("https://quizmaker.example/website/blank-1", site.getDataString());
	}
}
