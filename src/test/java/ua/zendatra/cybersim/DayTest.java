/*
 * Tests the clock, sleep and training by running the timer task directly, one call per tick,
 * instead of waiting for real time. One game minute is 100 ticks, so the hour and day changes can
 * be reached in a few hundred calls.
 */
package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player2;
import ua.zendatra.cybersim.player.Player3;
import ua.zendatra.cybersim.player.Player4;
import ua.zendatra.cybersim.player.Player5;
import ua.zendatra.cybersim.player.carier.Carier;
import ua.zendatra.cybersim.team.Team;

/** The clock, sleep and training: the timer's tick on the main menu. */
public class DayTest extends AppTest {

	@Test
	public void theClockRunsAndEnergyAndMoodFall() throws Exception {
		startOnMenu("Neo", 0);
		// 300 ticks move Minutes from 0 to 3, which is 100 ticks a minute; energy falls by 1 over
		// those three minutes.
		tick(300);
		assertEquals(3, MainActivity.Minutes);
		assertEquals(99, Player.Energy);
		tick(1);
		// The clock label changes only on a later tick, and the minutes are not zero-padded, which
		// gives 10:3.
		assertEquals("Время: 10:3", text(R.id.activitymainTextView3));
		// After 400 ticks in all, mood has fallen by 1.
		tick(99);
		assertEquals(99, Player.Mood);
	}

	@Test
	public void aDestroyedActivityStopsItsClock() throws Exception {
		// start() is not used here, so the real timer runs. Once the activity is destroyed, the
		// main looper must stay idle across the waits, which shows that no further tick is posted.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		app = controller.get();
		controller.pause().stop().destroy();
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(50);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void atMidnightANewDayStartsWithTheSkillDecay() throws Exception {
		startOnMenu("Neo", 0);
		// 23:59 plus one minute (100 ticks) crosses midnight to day 2, hour 0. Skill falls by 7
		// (750 → 743) and izv rises from 0 to 0.25, while mood only has to stay within 0..100.
		MainActivity.Hours = 23;
		MainActivity.Minutes = 59;
		Player.Skill = 750;
		tick(100);
		assertEquals(2, MainActivity.Day);
		assertEquals(0, MainActivity.Hours);
		assertEquals(743, Player.Skill);
		assertEquals(0.25f, Carier.izv, 0);
		assertTrue(Player.Mood >= 0 && Player.Mood <= 100);
		tick(1);
		assertEquals("День: 2", text(R.id.activitymainTextView4));
	}

	@Test
	public void sleepRefillsEnergyAndCheersUpATiredPlayer() throws Exception {
		startOnMenu("Neo", 0);
		Player.Energy = 20;
		Player.Mood = 50;
		click("Сон");
		// With energy at 20, sleeping adds 15 mood (50 → 65); at 31 in the next test it adds
		// nothing.
		assertEquals(65, Player.Mood);
		// 800 ticks bring energy back to 100 while sleep is still on; sleep ends within the next
		// 10 ticks.
		tick(800);
		assertEquals(100, Player.Energy);
		assertTrue(app.sleepmode);
		tick(10);
		assertFalse(app.sleepmode);
	}

	@Test
	public void sleepWithEnergyLeftGivesNoMood() throws Exception {
		startOnMenu("Neo", 0);
		Player.Energy = 31;
		Player.Mood = 50;
		click("Сон");
		assertEquals(50, Player.Mood);
	}

	@Test
	public void trainingRaisesTheChosenStatThenTheSkill() throws Exception {
		startOnMenu("Neo", 0);
		// Row 1 of the dialog trains tackticka and row 0 trains aim. Starting a session costs 1
		// mood, the session ends within 150 ticks, and it gives 1 or 2 skill for 10 energy.
		train(1);
		assertEquals(1, Carier.tackticka);
		assertEquals(0, Carier.aim);
		assertEquals(99, Player.Mood);
		assertTrue(app.trainingmode);
		tick(150);
		assertFalse(app.trainingmode);
		assertTrue(Player.Skill == 1 || Player.Skill == 2);
		assertEquals(90, Player.Energy);
	}

	@Test
	public void teammatesTrainOnceATeamExists() throws Exception {
		startOnMenu("Neo", 0);
		// With fteam set, the four teammates also train. Their total after two sessions lies
		// between 401 and 416, and 416 equals 400 plus 4 teammates × 2 sessions × 2.
		Team.fteam = true;
		for (int session = 0; session < 2; session++) {
			train(0);
			tick(150);
		}
		int team = Player2.Skill + Player3.Skill + Player4.Skill + Player5.Skill;
		assertTrue(team > 400 && team <= 416);
		assertEquals(2, Carier.aim);
	}

	@Test
	public void noTrainingWithoutMood() throws Exception {
		startOnMenu("Neo", 0);
		// Training is refused at 0 mood, and trainingmode stays off.
		Player.Mood = 0;
		click("Тренировка");
		assertEquals("У вас мало настроения!", toast());
		assertFalse(app.trainingmode);
	}

	/**
	 * Opens the training dialog, selects the given row and confirms it.
	 */
	void train(int skill) {
		click("Тренировка");
		shadowOf(dialog().getListView()).performItemClick(skill);
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
	}
}
