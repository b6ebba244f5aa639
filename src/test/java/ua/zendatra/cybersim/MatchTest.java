/*
 * Plays tournaments through the screens a player uses: the match list, the league or championship
 * list, the league card and the fight screen. Each press of the attack button plays one round, so
 * the tests loop until MainActivity.pmatch marks the tournament as finished. teamOnMenu sets the
 * team flags directly rather than forming a team through its dialog.
 */
package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Test;

import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player2;
import ua.zendatra.cybersim.team.Team;
import ua.zendatra.cybersim.team.matches.Fight;
import ua.zendatra.cybersim.team.matches.Leagues;

/** From the league list to a tournament's end, and the tactic and teams of a match. */
public class MatchTest extends AppTest {

	@Test
	public void aLeagueIsPickedItsFeePaidAndTheTournamentPlayedToItsEnd() throws Exception {
		teamOnMenu(0);
		// 999 is one short of the 1000 fee that every league except LEWA Season charges.
		Player.Money = 999;
		pick(0, 1);
		assertEquals("MoMent League", text(R.id.leagueactivityTextView1));
		assertEquals("Взнос: 1000d", text(R.id.leagueactivityTextView5));
		click("Участвовать");
		assertEquals("У вас нехватает денег", toast());
		assertFalse(Team.fmatch);
		Player.Money = 1500;
		click("Участвовать");
		assertTrue(Team.fmatch);
		assertEquals(500f, Player.Money, 0);
		assertNotNull(app.findViewById(R.id.activitymainTextView1));

		// Hour 17 lies inside the match window; 19 is refused and 16 and 18 are accepted in the
		// other tests.
		MainActivity.Hours = 17;
		click("Матч");
		assertEquals("MoMent League", text(R.id.fightactivityTextView1));
		// This game has 15 matches of 30 rounds each. The attack count is capped at 15 × 31 so a
		// loop that never ends fails the test, and at least 15 × 16 attacks means each match takes
		// at least 16 rounds.
		assertEquals("Матч: 1/15", text(R.id.fightactivityTextView4));
		assertEquals("Раунд: 1/30", text(R.id.fightactivityTextView5));
		assertNotNull(app.findViewById(R.id.adView6).getBackground());
		int attacks = 0;
		while (!MainActivity.pmatch) {
			click("Атака");
			assertTrue(++attacks <= 15 * 31);
		}
		assertTrue(attacks >= 15 * 16);
		// The money after the fee is 500. A win adds the 2000 prize for MoMent League (→ 2500)
		// with skill 35, and otherwise 100 (→ 600) with skill 5.
		assertTrue(Player.Skill == 5 || Player.Skill == 35);
		assertEquals(Player.Skill == 35 ? 2500f : 600f, Player.Money, 0);
		assertTrue(MainActivity.news.contains("турнир MoMent League"));
		// At the end, the match number goes back to 1, fmatch is cleared and further attacks are
		// refused with a toast.
		assertEquals(1, Fight.match);
		assertFalse(Team.fmatch);
		click("Атака");
		assertEquals("Вы уже играли этот турнир", toast());
	}

	@Test
	public void winningRepairLeagueOpensTheChampionships() throws Exception {
		teamOnMenu(0);
		// Championships are refused with a toast before Repair League is won, and no list opens,
		// which is why pick checks the list for null.
		pick(1, 0);
		assertEquals("Пройдите Repair League для участия в чемпионатах", toast());
		app.onBackPressed();
		// Exactly 1000 is enough for the fee; skill 5000 for two players is set before the
		// tournament is played.
		Player.Money = 1000;
		pick(0, 9);
		click("Участвовать");
		Player.Skill = Player2.Skill = 5000;
		MainActivity.Hours = 16;
		click("Матч");
		while (!MainActivity.pmatch) click("Атака");
		assertTrue(Leagues.foundRepairLeague);
		app.onBackPressed();
		pick(1, 4);
		// Once Repair League is won, the championship list opens, and its fifth row shows PMG
		// Championship with the championship type.
		assertEquals("PMG Championship", text(R.id.leagueactivityTextView1));
		assertEquals("Чемпионат", text(R.id.leagueactivityTextView6));
	}

	@Test
	public void aMatchNeedsTheEveningAndFullEnergy() throws Exception {
		teamOnMenu(0);
		pick(0, 0);
		// LEWA Season charges no fee, so the money stays at 100.
		assertEquals("Взнос: 0d", text(R.id.leagueactivityTextView5));
		click("Участвовать");
		assertEquals(100f, Player.Money, 0);
		// Hour 19 is refused; at 16 the match still needs energy of exactly 100, and 99 is
		// refused.
		MainActivity.Hours = 19;
		click("Матч");
		assertEquals("Начало с 16:00, до 19:00!", toast());
		MainActivity.Hours = 16;
		Player.Energy = 99;
		click("Матч");
		assertEquals("Восстановите полностью энергию", toast());
		Player.Energy = 100;
		click("Матч");
		assertEquals("LEWA Season", text(R.id.fightactivityTextView1));
	}

	@Test
	public void aMatchOfAShortGameEndsAfterThreeRounds() throws Exception {
		teamOnMenu(1);
		tick(1);
		pick(0, 0);
		click("Участвовать");
		MainActivity.Hours = 18;
		click("Матч");
		// Game 1 plays 3 rounds a match, so three attacks finish the first match, move the match
		// number to 2 and log the score in the news.
		assertEquals("Раунд: 1/3", text(R.id.fightactivityTextView5));
		for (int i = 0; i < 3; i++) click("Атака");
		assertEquals(2, Fight.match);
		assertTrue(MainActivity.news.contains("матч с счетом"));
	}

	@Test
	public void theTacticIsCheckedAndTheTeamsShown() throws Exception {
		teamOnMenu(0);
		pick(0, 0);
		click("Участвовать");
		MainActivity.Hours = 17;
		click("Матч");
		click("Тактика");
		// A tactic with aimSeek at 10 is refused. After that try, the tactic button is locked
		// until 5 rounds have passed.
		app.aimSeek.setProgress(10);
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Выберите другую тактику", toast());
		click("Тактика");
		assertEquals("Вы можете менять тактику раз в 5 раундов", toast());

		click("Команды");
		// The teams dialog lists the captain with skill 0 and then Player2 with 100. Its text is
		// built each time it opens, so the rename shows up on the next open.
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("Neo [Капитан]: 0\n" + Player2.Name + ": 100\n"));
		dialog().dismiss();
		Player2.Name = "Max";
		click("Команды");
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("\nMax: 100\n"));
	}

	@Test
	public void noMatchWithoutATeam() throws Exception {
		startOnMenu("Neo", 0);
		// Without a team, the match button gives only a toast.
		click("Матч");
		assertEquals("Соберите команду", toast());
	}

	void teamOnMenu(int game) throws Exception {
		startOnMenu("Neo", game);
		Team.fteam = true;
		Team.team_name = "Bears";
	}

	/** Opens the match list from the menu, then the leagues (0) or championships (1), and picks one. */
	void pick(int kind, int position) {
		click("Матч");
		shadowOf((ListView) app.findViewById(R.id.matchesactivityListView1)).performItemClick(kind);
		ListView list = (ListView) app.findViewById(R.id.leaguesactivityListView1);
		if (list != null) shadowOf(list).performItemClick(position);
	}
}
