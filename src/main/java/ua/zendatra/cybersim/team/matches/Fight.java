/*
 * Plays the team's league tournament one round per attack() call. Each call sums the five players'
 * skills, rolls the round against the current league's skill thresholds and decides whether the
 * match has ended. After the fifteenth match it settles the whole tournament with rewards, skill
 * changes and a chance of a league item. The match number, tournament tallies and the played-out
 * flag are static, on this class or on MainActivity, so they outlast any one Fight object; round
 * scores and the tactic cooldown belong to the instance. updateView() must run before updateList()
 * can find its views.
 */
package ua.zendatra.cybersim.team.matches;

import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;

public class Fight {

	MainActivity act;

	/**
	 * Starts true, so a tactic can be picked before the first round; tactick() clears it and
	 * attack() sets it again once the cooldown has passed.
	 */
	boolean tacticReady = true;

	/**
	 * Counts attacks since the tactic was last used or last became ready; it restarts at 0 in both
	 * cases.
	 */
	int roundsSinceTactic = 0;
	/**
	 * Score of the current match. round starts at 1, and each played round adds one to round and
	 * to exactly one of the two scores.
	 */
	int roundsWon = 0, roundsLost = 0, round = 1;
	/**
	 * Matches won and lost in the current tournament. A 15–15 draw adds one to both.
	 */
	public static int matchesWon = 0;
	public static int matchesLost = 0;
	/**
	 * Number of the match being played. winround() raises it, so it reads 16 right after the
	 * fifteenth match ends, and that value starts the tournament settlement in attack().
	 */
	public static int match = 1;
	public static double coef = 0;

	TextView leagueNameTextView, gameTextView, matchTextView, roundTextView, ownScoreTextView, rivalScoreTextView;
	Button leagueButton;

	public Fight(MainActivity act) {
		super();
		this.act = act;
	}

	/**
	 * Swaps in the fight layout before filling it; the views looked up in updateList() exist only
	 * after this call.
	 */
	public void updateView() {
		act.setContentView(R.layout.fight_activity);

		updateList();
	}

	/**
	 * Looks the labels up again on every call, then writes the league name, game, match counter,
	 * round counter and both scores. RPG mode shows the round out of 3 and standard mode out of
	 * 30, matching the match lengths attack() uses.
	 */
	public void updateList() {

		leagueNameTextView = (TextView) act.findViewById(R.id.fightactivityTextView1);
		gameTextView = (TextView) act.findViewById(R.id.fightactivityTextView2);
		leagueButton = (Button) act.findViewById(R.id.fightactivityButton1);
		matchTextView = (TextView) act.findViewById(R.id.fightactivityTextView4);
		roundTextView = (TextView) act.findViewById(R.id.fightactivityTextView5);
		ownScoreTextView = (TextView) act.findViewById(R.id.fightactivityTextView6);
		rivalScoreTextView = (TextView) act.findViewById(R.id.fightactivityTextView7);
		
		
		if(!MainActivity.gamerpg)
		{
		leagueNameTextView.setText(act.getMatches().getLeague().getNameLeague());
		gameTextView.setText(MainActivity.game);
		leagueButton.setBackgroundResource(act.getMatches().getLeague().getIconLeague());
		matchTextView.setText("Матч: " + match + "/15");
		roundTextView.setText("Раунд: " + round + "/30");
		ownScoreTextView.setText("Вы: " + roundsWon);
		rivalScoreTextView.setText("Противник: " + roundsLost);
		}else
		{
			leagueNameTextView.setText(act.getMatches().getLeague().getNameLeague());
			gameTextView.setText(MainActivity.game);
			leagueButton.setBackgroundResource(act.getMatches().getLeague().getIconLeague());
			matchTextView.setText("Матч: " + match + "/15");
			roundTextView.setText("Раунд: " + round + "/3");
			ownScoreTextView.setText("Вы: " + roundsWon);
			rivalScoreTextView.setText("Противник: " + roundsLost);
			
		}

	}

	/**
	 * Plays one round in a fixed order: tactic cooldown, skill sum, round roll for the current
	 * league, match-end check, tournament-end check, then redraw. Once a tournament is settled,
	 * pmatch is true and each call only shows a toast; nothing in this class clears it.
	 */
	public void attack() {
		
		if(!MainActivity.pmatch)
		{
		// Cooldown trace: after tactick() sets the counter to 0, attacks one to five raise it to
		// 5, and the sixth sees 5 >= 5 and makes a tactic available again.
		if (roundsSinceTactic >= 5) {
			tacticReady = true;
			roundsSinceTactic = 0;
		} else {
			roundsSinceTactic++;
		}

		// Total of the five players' skills; this single number is compared against the current
		// league's two thresholds.
		int stats = act.getPlayer().getSkill()
				+ act.getTeam().getPlayersTeam().getPlayer2().getSkill()
				+ act.getTeam().getPlayersTeam().getPlayer3().getSkill()
				+ act.getTeam().getPlayersTeam().getPlayer4().getSkill()
				+ act.getTeam().getPlayersTeam().getPlayer5().getSkill();
		
		Random rand = new Random();
		
		// the team's total skill, measured against each league tier, sets the odds of winning the round
		if(act.getMatches().getLeague().nameleague.equals("LEWA Season")) {
			// Every league block uses the same three odds. Above the upper threshold, nextInt(3)
			// wins on 0 or 1, two in three; above the lower one, nextInt(2) wins on 1, one in two;
			// otherwise nextInt(3) wins only on 1, one in three. Example: a total of 1200 in LEWA
			// Season falls between 1125 and 1500, so the round is a coin toss.
			if(stats > 1500) {
				int i = rand.nextInt(3);
				if(i == 1 || i == 0) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else if(stats > 1125) {
				int i = rand.nextInt(2);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else {
				int i = rand.nextInt(3);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			}
		} 
		
		
		// The league blocks are separate ifs, but a league name fits at most one of them, so at
		// most one round is played per call; a name in none of them plays no round and leaves
		// round unchanged.
		if(act.getMatches().getLeague().nameleague.equals("MoMent League") || act.getMatches().getLeague().nameleague.equals("Cent League") || act.getMatches().getLeague().nameleague.equals("Heel League")) {
			if(stats > 1950) {
				int i = rand.nextInt(3);
				if(i == 1 || i == 0) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
				
			} else if(stats > 1500) {
				int i = rand.nextInt(2);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else {
				int i = rand.nextInt(3);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
				
			}
		}
		
		if(act.getMatches().getLeague().nameleague.equals("TimeOUT League") || act.getMatches().getLeague().nameleague.equals("Hot League") || act.getMatches().getLeague().nameleague.equals("BooM League")) {
			if(stats > 3000) {
				int i = rand.nextInt(3);
				if(i == 1 || i == 0) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else if(stats > 2625) {
				int i = rand.nextInt(2);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
				
			} else {
				int i = rand.nextInt(3);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			}
		}
		
		if(act.getMatches().getLeague().nameleague.equals("Watch out League") || act.getMatches().getLeague().nameleague.equals("Boost League")) {
			if(stats > 4500) {
				int i = rand.nextInt(3);
				if(i == 1 || i == 0) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else if(stats > 4125) {
				int i = rand.nextInt(2);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else {
				int i = rand.nextInt(3);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			}
		}
		
		if(act.getMatches().getLeague().nameleague.equals("Repair League")) {
			if(stats > 7500) {
				int i = rand.nextInt(3);
				if(i == 1 || i == 0) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else if(stats > 7200) {
				int i = rand.nextInt(2);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else {
				int i = rand.nextInt(3);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			}
		}
		
		if(act.getMatches().getLeague().nameleague.equals("LoLe Championship") || act.getMatches().getLeague().nameleague.equals("Power Championship") || act.getMatches().getLeague().nameleague.equals("Killer Championship") || act.getMatches().getLeague().nameleague.equals("GO! Championship") || act.getMatches().getLeague().nameleague.equals("PMG Championship")) {
			if(stats > 10000) {
				int i = rand.nextInt(3);
				if(i == 1 || i == 0) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else if(stats > 9000) {
				int i = rand.nextInt(2);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			} else {
				int i = rand.nextInt(3);
				if(i == 1) {
					roundsWon++;
					round++;
				} else {
					roundsLost++;
					round++;
				}
			}
		}
		
		if(MainActivity.gamerpg == false)
			
		{
		
		// Standard mode ends a match when one side reaches 16 rounds with the lead, e.g. 16–13, or
		// at 15–15 as a draw. winround() then resets the scores and moves on to the next match.
		if (roundsWon >= 16 && roundsWon > roundsLost) {
			matchesWon++;
			act.winroundnews(roundsWon, roundsLost);
			winround();
			Toast.makeText(act, "Вы выйграли!", Toast.LENGTH_SHORT).show();
			act.onPause();
		} else if (roundsLost >= 16 && roundsLost > roundsWon) {
			matchesLost++;
			act.loseroundnews(roundsLost, roundsWon);
			winround();
			Toast.makeText(act, "Вы проиграли!", Toast.LENGTH_SHORT).show();
			act.onPause();
		} else if (roundsLost == 15 && roundsWon == 15) {
			matchesLost++;
			matchesWon++;
			act.neverlosenews();
			winround();
			Toast.makeText(act, "Ничья!", Toast.LENGTH_SHORT).show();
			act.onPause();
		}
		
		
		}else
		{
			// RPG mode: round reaches 4 only after three played rounds, so the scores sum to 3,
			// one side always leads, and one of the two branches fires.
			if(round >= 4)
			{
				if(roundsWon > roundsLost)
				{
					matchesWon++;
					act.winroundnews(roundsWon, roundsLost);
					winround();
					Toast.makeText(act, "Вы выйграли!", Toast.LENGTH_SHORT).show();
					act.onPause();
				} else if (roundsLost > roundsWon) {
					matchesLost++;
					act.loseroundnews(roundsLost, roundsWon);
					winround();
					Toast.makeText(act, "Вы проиграли!", Toast.LENGTH_SHORT).show();
					act.onPause();
				}
			}
		}
		// Checked after the match-end step, so the attack that finishes the fifteenth match,
		// pushing match to 16, settles the tournament at once.
		if (match > 15) {
			
			MainActivity.pmatch = true;
			
			
			
			// Equal tournament tallies, including ones built from draws, take the loss branch.
			if(matchesWon > matchesLost)
			{
				
				
				Toast.makeText(act, "Вы выйграли турнир!", Toast.LENGTH_SHORT).show();
				// Only a tournament win in Repair League sets foundRepairLeague.
				if(act.getMatches().getLeague().nameleague.equals("Repair League"))
					{
					
					act.getMatches().getLeague().foundRepairLeague = true;
					
					}
				// A win resets Mood to 100, while a loss takes 50 from it.
				act.getPlayer().Mood = 100;
				// Tournament win gains: +35 to the player's Skill, +50 to each of the four
				// teammates', izv up by 0 to 4, and the league's win prize through
				// getMoney("win").
				act.getPlayer().Skill += 35;
				act.getTeam().getPlayersTeam().getPlayer2().Skill += 50;
				act.getTeam().getPlayersTeam().getPlayer3().Skill += 50;
				act.getTeam().getPlayersTeam().getPlayer4().Skill += 50;
				act.getTeam().getPlayersTeam().getPlayer5().Skill += 50;
				act.getCarier().izv += new Random().nextInt(5);
				getMoney("win");
				act.winmatchnews();
				
			}else
			{
				// Tournament loss: +5 Skill to all five, izv up by 0 to 2, and a fixed consolation
				// sum through getMoney("lose").
				act.getPlayer().Mood -= 50;
				Toast.makeText(act, "Вы проиграли турнир!", Toast.LENGTH_SHORT).show();
				act.getPlayer().Skill += 5;
				act.getTeam().getPlayersTeam().getPlayer2().Skill += 5;
				act.getTeam().getPlayersTeam().getPlayer3().Skill += 5;
				act.getTeam().getPlayersTeam().getPlayer4().Skill += 5;
				act.getTeam().getPlayersTeam().getPlayer5().Skill += 5;
				act.getCarier().izv += new Random().nextInt(3);
				getMoney("lose");
				act.losematchnews();
				
			}
			
			
			// Whether the tournament was won or lost, each league named below has its own item
			// counter and a one-in-six drop, nextInt(6) == 1.
			if(act.getMatches().getLeague().nameleague.equals("Watch out League"))
			{
				
				int wuitm = new Random().nextInt(6);
				if(wuitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemwatch++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("BooM League"))
			{
				
				int boomitm = new Random().nextInt(6);
				if(boomitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemboom++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("Cent League"))
			{
				
				int centitm = new Random().nextInt(6);
				if(centitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemcent++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("GO! Championship"))
			{
				
				int goitm = new Random().nextInt(6);
				if(goitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemgo++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("Heel League"))
			{
				
				int heelitm = new Random().nextInt(6);
				if(heelitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemheel++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("Hot League"))
			{
				
				int hotitm = new Random().nextInt(6);
				if(hotitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemhot++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("Killer Championship"))
			{
				
				int killeritm = new Random().nextInt(6);
				if(killeritm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemkiller++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("LEWA Season"))
			{
				
				int lewaitm = new Random().nextInt(6);
				if(lewaitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemlewa++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("LoLe Championship"))
			{
				
				int loleitm = new Random().nextInt(6);
				if(loleitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemlole++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("MoMent League"))
			{
				
				int myitm = new Random().nextInt(6);
				if(myitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemmoment++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("PMG Championship"))
			{
				
				int pmgitm = new Random().nextInt(6);
				if(pmgitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itempmg++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("Power Championship"))
			{
				
				int pwritm = new Random().nextInt(6);
				if(pwritm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itempwr++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("Repair League"))
			{
				
				int rlitm = new Random().nextInt(6);
				if(rlitm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemrepair++;
				}
				
			}
			
			if(act.getMatches().getLeague().nameleague.equals("TimeOUT League"))
			{
				
				int titm = new Random().nextInt(6);
				if(titm == 1)
				{
					Toast.makeText(act, "Вам выпал предмет!", Toast.LENGTH_SHORT).show();
					act.getItems().itemtime++;
				}
				
			}
			
			// match is set to 0 because winround() just below adds one, so the next tournament
			// starts at match 1 with fresh round scores.
			match = 0;
			matchesLost = 0;
			matchesWon = 0;
			act.getTeam().fmatch = false;
			winround();
			act.onPause();

		}
		// Runs after every played round, so the labels show either the new scores or the reset
		// match.
		act.onPause();
		updateList();
		}else
		{
			Toast.makeText(act, "Вы уже играли этот турнир", Toast.LENGTH_SHORT).show();
		}
	}
 
	

	/**
	 * Pays the player: "win" adds the league's win prize, and "lose" adds 50 in LEWA Season and
	 * 100 in any other league; any other string pays nothing.
	 */
	public void getMoney(String state) {
		
		if(state == "win")
		{
			act.getPlayer().Money += act.getMatches().getLeague().getWinPrise();
		}
		
		if(state == "lose")
		{
			if(act.getMatches().getLeague().nameleague.equals("LEWA Season"))
				act.getPlayer().Money += 50;
			else
				act.getPlayer().Money += 100;
		}
		
	}

	/**
	 * Closes a match by costing energy, resetting round and both scores, and advancing match.
	 */
	public void winround() {
		// Only the sign is checked, so Energy 30 becomes -70, while 0 or below is left as it is.
		if (act.getPlayer().Energy > 0)
			act.getPlayer().Energy -= 100;
		round = 1;
		roundsLost = roundsWon = 0;
		match++;
	}

	/**
	 * Opens the training dialog only when the cooldown allows it, then restarts the wait counted
	 * in attack().
	 */
	public void tactick() {
		if (tacticReady == false) {
			Toast.makeText(act,
					"Вы можете менять тактику раз в 5 раундов",
					Toast.LENGTH_SHORT).show();
		} else {
			act.showDialog(MainActivity.DIALOG_TRAINING);
			tacticReady = false;
			roundsSinceTactic = 0;
		}

	}

	public void teams() {

		// removeDialog drops Android's stored dialog so that showDialog calls onCreateDialog again
		// instead of reusing the old instance.
		act.removeDialog(MainActivity.DIALOG_TEAMS);
		act.showDialog(MainActivity.DIALOG_TEAMS);

	}

	public int getMatch() {

		return match;

	}

}
