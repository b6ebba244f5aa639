/*
 * Tests the career screen, the PC builder, forming a team, renaming teammates and the news dialog.
 * Each test reaches the menu through startOnMenu and then clicks the labels and dialog buttons a
 * player would. Screens that show static state are refreshed by the timer's tick, so tick(1) runs
 * before their text is read. The game's static fields are reset by AppTest before each test, so
 * values set here do not carry over.
 */
package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;

import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player2;
import ua.zendatra.cybersim.player.Player3;
import ua.zendatra.cybersim.player.carier.Carier;
import ua.zendatra.cybersim.player.pc.newPC;
import ua.zendatra.cybersim.team.Team;

/** The career screen and the PC, the team and the news. */
public class CareerTeamTest extends AppTest {

	/**
	 * The six part buttons of the PC builder, in screen order; the tests click each one and read
	 * back its drawable through image.
	 */
	static final int[] PARTS = {R.id.carieractivityImageButton1, R.id.carieractivityImageButton2,
			R.id.carieractivityImageButton3, R.id.carieractivityImageButton4,
			R.id.carieractivityImageButton5, R.id.carieractivityImageButton6};

	@Test
	public void theCareerShowsTheStatsAndAWholePcAddsSkill() throws Exception {
		startOnMenu("Neo", 0);
		// With 6000 and all six parts bought, the money ends at 500, so the parts cost 5500
		// together.
		Player.Money = 6000;
		Carier.speed = 7;
		click("Карьера");
		assertEquals("Деньги: 6000.0d", text(R.id.carieractivityTextView1));
		assertEquals("Игрок: Neo", text(R.id.carieractivityTextView4));
		assertEquals("Скорость: 7", text(R.id.carieractivityTextView7));
		click("Собрать новый ПК");
		// Opening the builder hides the stats layout; a part not yet bought shows xxxx, and a
		// bought one shows vvvv.
		assertEquals(View.GONE, app.findViewById(R.id.carieractivityRelativeLayout1).getVisibility());
		assertEquals(R.drawable.xxxx, image(PARTS[0]));
		for (int part : PARTS) {
			app.findViewById(part).performClick();
			assertEquals(R.drawable.vvvv, image(part));
		}
		assertEquals(500f, Player.Money, 0);
		click("Собрать ПК");
		// Assembling a full PC raises skill from 0 to 100, clears newPC.block, logs the upgrade in
		// the news and returns to the main menu.
		assertEquals(100, Player.Skill);
		assertFalse(newPC.block);
		assertTrue(MainActivity.news.startsWith("1 День: Игрок Neo улучшил пк"));
		assertNotNull(app.findViewById(R.id.activitymainTextView1));
	}

	@Test
	public void aPartNeedsItsPriceAndThePcAllSixParts() throws Exception {
		startOnMenu("Neo", 0);
		// 2999 is too little for the first part, so that click is refused and its drawable stays
		// unbought. The fourth part costs 1000 (2999 → 1999), so the parts do not all cost the
		// same.
		Player.Money = 2999;
		click("Карьера");
		click("Собрать новый ПК");
		app.findViewById(PARTS[0]).performClick();
		assertEquals("У вас нехватает денег", toast());
		assertEquals(R.drawable.xxxx, image(PARTS[0]));
		app.findViewById(PARTS[3]).performClick();
		assertEquals(1999f, Player.Money, 0);
		click("Собрать ПК");
		// With only one part bought, assembling is refused and skill stays at 0.
		assertEquals("У вас не все детали", toast());
		assertEquals(0, Player.Skill);
	}

	@Test
	public void aTeamIsFormedFromSkill100AndItsPlayersRenamed() throws Exception {
		startOnMenu("Neo", 0);
		click("Команда");
		click("Собрать команду");
		// A skill of 0 refuses the team; at exactly 100 the name dialog opens.
		assertEquals("Наберите скилл хотябы 100", toast());
		Player.Skill = 100;
		click("Собрать команду");
		type("Bears");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(Team.fteam);
		assertTrue(MainActivity.news.startsWith("1 День: Игрок Neo собрал команду под названием Bears\n"));
		// The team panel and the player names only appear after a tick, since the tick redraws the
		// team screen.
		tick(1);
		assertEquals(View.VISIBLE, app.findViewById(R.id.teamactivityLinearLayout2).getVisibility());
		assertEquals("Bears", text(R.id.teamactivityTextView1));
		assertEquals("Neo [Капитан]", text(R.id.teamactivityPlayer1Name));
		assertEquals("Скилл 100", text(R.id.teamactivityPlayer2Skill));
		// Clicking a teammate's name opens a rename dialog; the name is stored in Player2 at once
		// but appears on screen only after the next tick.
		app.findViewById(R.id.teamactivityPlayer2Name).performClick();
		type("Max");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Max", Player2.Name);
		tick(1);
		assertEquals("Max", text(R.id.teamactivityPlayer2Name));
	}

	@Test
	public void aTeamNeedsAName() throws Exception {
		startOnMenu("Neo", 0);
		Player.Skill = 100;
		click("Команда");
		click("Собрать команду");
		// Confirming with an empty field shows a toast and leaves fteam false, and the dialog can
		// be opened again afterwards.
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Введите название комманды", toast());
		assertFalse(Team.fteam);
		tick(1);
		click("Собрать команду");
		type("Bears");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(Team.fteam);
		assertEquals("Bears", Team.team_name);
	}

	@Test
	public void eachNameDialogReadsItsOwnFieldAfterANewGame() throws Exception {
		startOnMenu("Neo", 0);
		Player.Skill = 100;
		click("Команда");
		click("Собрать команду");
		type("Bears");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		tick(1);
		app.findViewById(R.id.teamactivityPlayer2Name).performClick();
		type("Max");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		app.onBackPressed();
		click("Новая игра");
		// nglistview and nget are the static views of the new-game dialog; row 1 picks the second
		// game.
		shadowOf(MainActivity.nglistview).performItemClick(1);
		MainActivity.nget.setText("Trinity");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		Player.Skill = 100;
		click("Команда");
		click("Собрать команду");
		type("Ravens");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Ravens", Team.team_name);
		tick(1);
		app.findViewById(R.id.teamactivityPlayer3Name).performClick();
		type("Leo");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Leo", Player3.Name);
	}

	@Test
	public void theNewsShowTheEventLog() throws Exception {
		startOnMenu("Neo", 0);
		click("События");
		assertTrue(dialog().isShowing());
		// On a fresh game, the news holds only the line for starting to play.
		assertEquals("1 День: Игрок Neo начал играть в Counter Strike:Global Offensive", app.newsText.getText().toString());
	}

	/**
	 * Returns the resource id that Robolectric recorded when the button's drawable was created, so
	 * it can be compared with R.drawable ids.
	 */
	int image(int id) {
		return shadowOf(((ImageButton) app.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
