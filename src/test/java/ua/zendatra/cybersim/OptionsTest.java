/*
 * Tests a new game, the options screen and its cheat codes, the link buttons, the player's icon,
 * the ad banners and bonus, back and exit, and what is kept across restarts. start() does not
 * reset the static fields, so restartOnOptions carries the game state into a fresh activity, while
 * calling resetGame first shows what is read back from saved storage. Codes are typed into the
 * options field and sent with the activate button.
 */
package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

import ua.zendatra.cybersim.params.Params;
import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player3;
import ua.zendatra.cybersim.player.carier.Carier;
import ua.zendatra.cybersim.team.Team;

/** A new game, the options and cheat codes, the icon, the ads, back and exit, save and restore. */
public class OptionsTest extends AppTest {

	@Test
	public void aNewGameStartsANewCareer() throws Exception {
		startOnMenu("Neo", 0);
		MainActivity.Day = 5;
		Player.Money = 999;
		click("Новая игра");
		// Row 1 of the new-game list is Dota 2. The new game resets the day, the hour and the
		// money (999 → 100) and takes the typed name.
		shadowOf(MainActivity.nglistview).performItemClick(1);
		MainActivity.nget.setText("Trinity");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, MainActivity.Day);
		assertEquals(10, MainActivity.Hours);
		assertEquals("Trinity", Player.Name);
		assertEquals("Dota 2", MainActivity.game);
		assertEquals(100f, Player.Money, 0);
		assertEquals("Trinity", text(R.id.activitymainTextView1));
		assertEquals("Dota 2", text(R.id.activitymainTextView2));
	}

	@Test
	public void aCheatCodeWorksOnceThenIsRefused() throws Exception {
		startOnMenu("Neo", 0);
		click("Опции");
		// A valid code adds 500 (100 → 600) and logs the use in the news; the same code used again
		// is refused and the money stays the same.
		cheat("CYBERCODE_ADDMONEYCOUNT");
		assertEquals("Код активирован", toast());
		assertEquals(600f, Player.Money, 0);
		assertTrue(MainActivity.news.startsWith("1 День: Игрок Neo использовал читкод\n"));
		cheat("CYBERCODE_ADDMONEYCOUNT");
		assertEquals("Пока нельзя использовать чит код", toast());
		assertEquals(600f, Player.Money, 0);
	}

	@Test
	public void eachCheatCodeHasItsEffect() throws Exception {
		startOnMenu("Neo", 0);
		// Each code runs after a fresh start, because a second code in the same run is refused.
		// Static values carry over from one start to the next.
		restartOnOptions();
		cheat("CYBERCODE_ADDSKILLPOSITION");
		assertEquals(50, Player.Skill);
		restartOnOptions();
		cheat("CYBERCODE_ADDTEAMSKILLPOSITION");
		assertEquals(150, Player3.Skill);
		restartOnOptions();
		cheat("CYBERCODE_KINGYT");
		// KINGYT adds on top of the earlier codes: skill 50 → 80 and Player3 150 → 170.
		assertEquals(80, Player.Skill);
		assertEquals(170, Player3.Skill);
		restartOnOptions();
		cheat("CYBERCODE_SETGODMODE");
		// GODMODE is refused while izv is below 75; at 75 it sets skill to 10000 and turns godmode
		// on.
		assertEquals("Чтобы активировать этот код, у вас должна быть известность не менее 75%", toast());
		Carier.izv = 75;
		restartOnOptions();
		cheat("CYBERCODE_SETGODMODE");
		assertEquals(10000, Player.Skill);
		assertTrue(MainActivity.godmode);
		restartOnOptions();
		// The lowercase form is not found, so codes must match their case exactly.
		cheat("cybercode_kingyt");
		assertEquals("Такого кода нету", toast());
	}

	@Test
	public void theLinksOpenTheirPages() throws Exception {
		startOnMenu("Neo", 0);
		click("Опции");
		click("Группа");
		// Each link button starts an activity whose data is checked.
		assertEquals("http://group.example/page", shadowOf(app).getNextStartedActivity().getDataString());
		click("Разработчик");
		assertEquals("http://developer.example/page", shadowOf(app).getNextStartedActivity().getDataString());
		click("Отзыв");
		Intent review = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("market://details?id=ua.zendatra.cybersim", review.getDataString());
		// checkActivities(true) makes Robolectric refuse intents that no activity handles, so the
		// review button then shows a toast.
		shadowOf(app.getApplication()).checkActivities(true);
		click("Отзыв");
		assertEquals("Не найдено приложение магазина", toast());
	}

	@Test
	public void aChosenImageBecomesThePlayersIcon() throws Exception {
		startOnMenu("Neo", 0);
		ImageButton icon = (ImageButton) app.findViewById(R.id.activitymainButton1);
		icon.performClick();
		// The icon button starts a chooser for a result, and the chooser wraps an
		// ACTION_GET_CONTENT intent.
		Intent chooser = shadowOf(app).getNextStartedActivityForResult().intent;
		Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());

		// A real 8×8 PNG is written to the cache so the returned Uri points to an image that can
		// be decoded.
		File file = new File(app.getCacheDir(), "me.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(app).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// The picked file's path becomes iconpath, appears on the button and is stored in the
		// shared preferences.
		assertEquals(file.getPath(), MainActivity.iconpath);
		assertNotNull(icon.getDrawable());
		assertEquals(file.getPath(), app.getSharedPreferences(Params.APP_PREFERENCES, 0)
				.getString(Params.APP_PREFERENCES_ICONPATH, null));
	}

	@Test
	public void eachScreenLoadsItsBannerAndTheBonusAdPays() throws Exception {
		startOnMenu("Neo", 0);
		// A loaded banner shows as a background on its ad view, checked on the menu and on four
		// screens.
		assertNotNull(app.findViewById(R.id.adView).getBackground());
		String[] screens = {"Магазин", "Работа", "Предметы", "Карьера"};
		int[] banners = {R.id.adView3, R.id.adView2, R.id.adView5, R.id.adView4};
		for (int i = 0; i < screens.length; i++) {
			click(screens[i]);
			assertNotNull(screens[i], app.findViewById(banners[i]).getBackground());
			app.onBackPressed();
		}
		// The bonus button adds 100 (100 → 200) and shows a toast.
		click("Бонус +100d");
		assertEquals("+100d", toast());
		assertEquals(200f, Player.Money, 0);
	}

	@Test
	public void backReturnsToTheMenuAndThereAsksToExit() throws Exception {
		startOnMenu("Neo", 0);
		click("Магазин");
		app.onBackPressed();
		assertNotNull(app.findViewById(R.id.activitymainTextView1));
		app.onBackPressed();
		// Back on a sub-screen returns to the menu; back on the menu asks to exit, and confirming
		// finishes the activity.
		assertEquals("Вы хотите выйти?", shadowOf(dialog()).getMessage().toString());
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}

	@Test
	public void whatIsSavedComesBackOnTheNextStart() throws Exception {
		startOnMenu("Neo", 3);
		Player.Money = 777;
		Player.Skill = 120;
		Team.fteam = true;
		Team.team_name = "Bears";
		MainActivity.Hours = 17;
		// Pausing saves the game. resetGame then clears the static fields, so the values seen
		// after start() must come from storage. With a team, the title reads team | name.
		controller.pause();
		resetGame();
		start();
		assertEquals("Bears | Neo", text(R.id.activitymainTextView1));
		assertEquals("Call of Duty", MainActivity.game);
		assertEquals(777f, Player.Money, 0);
		assertEquals(120, Player.Skill);
		assertEquals(17, MainActivity.Hours);
	}

	void restartOnOptions() throws Exception {
		app.onPause();
		start();
		click("Опции");
	}

	void cheat(String code) {
		((TextView) app.findViewById(R.id.optionsCheatText)).setText(code);
		click("Активировать");
	}
}
