/*
 * Fills the team screen and holds team-wide state. The constructor runs onCreate, which takes the
 * activity's player and builds a PlayersTeam tied to this Team. loadStatPlayers then fills five
 * rows, each with a name, the game from MainActivity.game, a skill bar out of 1000 and a skill
 * label. The captain row reads the static Player fields, and rows 2–5 read from the PlayersTeam
 * getters. The team flags and name are static, so every Team instance shares them.
 */
package ua.zendatra.cybersim.team;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;
import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player2;
import ua.zendatra.cybersim.player.Player3;
import ua.zendatra.cybersim.player.Player4;
import ua.zendatra.cybersim.player.Player5;
import ua.zendatra.cybersim.player.PlayersTeam;

public class Team {

	/**
	 * Static flag returned by getFoundTeam; shared by all Team instances.
	 */
	public static boolean fteam = false;
	public static String team_name = ""; // название команды

	/**
	 * Static flag returned by getFoundMatch.
	 */
	public static boolean fmatch = false;

	MainActivity act;
	PlayersTeam players;
	Player player;

	/**
	 * onCreate runs inside the constructor, so players is built before any loadPlayerN call, and
	 * the activity must already hold its player.
	 */
	public Team(MainActivity act) {
		this.act = act;
		onCreate();
	}

	public void onCreate() {

		// Инициализация 1-го игрока
		player = act.getPlayer();

		// PlayersTeam receives this Team, which ties the teammates to the instance that loads
		// them.
		players = new PlayersTeam(this);

	}

	/**
	 * Each row loader looks up its own views, so the team layout must be the current content view,
	 * or findViewById finds no views and the first setText fails.
	 */
	public void loadStatPlayers() {
		loadPlayer1();
		loadPlayer2();
		loadPlayer3();
		loadPlayer4();
		loadPlayer5();
	}

	/**
	 * The captain row reads the static Player.Name and Player.Skill rather than the player field,
	 * and adds the " [Капитан]" suffix to the name.
	 */
	public void loadPlayer1() {

		final ProgressBar pb = (ProgressBar) act
				.findViewById(R.id.teamactivityPlayer1pb);
		final TextView text = (TextView) act
				.findViewById(R.id.teamactivityPlayer1Name);
		text.setText(Player.Name + " [Капитан]");
		final TextView text2 = (TextView) act
				.findViewById(R.id.teamactivityPlayer1Game);
		text2.setText(MainActivity.game);

		// The max is set before the progress so the value is clamped against 1000. A skill of 1500
		// shows a full bar while the label still reads 1500.
		pb.setMax(1000);
		pb.setProgress(Player.Skill);
		final TextView text3 = (TextView) act
				.findViewById(R.id.teamactivityPlayer1Skill);
		text3.setText("Скилл " + Player.Skill);

		// A grey background layer sits under a blue fill. The fill is clipped from the left in
		// proportion to progress over max, so a skill of 250 fills a quarter of the width.
		ColorDrawable Background = new ColorDrawable(0xff484848);
		ColorDrawable Progress = new ColorDrawable(0xff307dd4);
		ClipDrawable ProgressClip = new ClipDrawable(Progress, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);

		Drawable[] progressDrawables = { Background, ProgressClip };
		LayerDrawable progressLayerDrawable = new LayerDrawable(
				progressDrawables);

		// These ids let ProgressBar find which layer to clip; without the progress id the fill
		// would not follow the skill value.
		progressLayerDrawable.setId(0, android.R.id.background);
		progressLayerDrawable.setId(1, android.R.id.progress);
		pb.setProgressDrawable(progressLayerDrawable);

	}

	/**
	 * Works like loadPlayer1 but reads teammate 2 from PlayersTeam, calling getPlayer2 three
	 * times, and adds no suffix to the name.
	 */
	public void loadPlayer2() {
		final ProgressBar pb = (ProgressBar) act
				.findViewById(R.id.teamactivityPlayer2pb);
		final TextView text = (TextView) act
				.findViewById(R.id.teamactivityPlayer2Name);
		text.setText(players.getPlayer2().Name);
		final TextView text2 = (TextView) act
				.findViewById(R.id.teamactivityPlayer2Game);
		text2.setText(MainActivity.game);

		pb.setMax(1000);
		pb.setProgress(players.getPlayer2().Skill);
		final TextView text3 = (TextView) act
				.findViewById(R.id.teamactivityPlayer2Skill);
		text3.setText("Скилл " + players.getPlayer2().Skill);

		ColorDrawable Background = new ColorDrawable(0xff484848);
		ColorDrawable Progress = new ColorDrawable(0xff307dd4);
		ClipDrawable ProgressClip = new ClipDrawable(Progress, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);

		Drawable[] progressDrawables = { Background, ProgressClip };
		LayerDrawable progressLayerDrawable = new LayerDrawable(
				progressDrawables);

		progressLayerDrawable.setId(0, android.R.id.background);
		progressLayerDrawable.setId(1, android.R.id.progress);
		pb.setProgressDrawable(progressLayerDrawable);
	}

	/**
	 * Same steps as loadPlayer2 for teammate 3 and its own view ids.
	 */
	public void loadPlayer3() {
		final ProgressBar pb = (ProgressBar) act
				.findViewById(R.id.teamactivityPlayer3pb);
		final TextView text = (TextView) act
				.findViewById(R.id.teamactivityPlayer3Name);
		text.setText(players.getPlayer3().Name);
		final TextView text2 = (TextView) act
				.findViewById(R.id.teamactivityPlayer3Game);
		text2.setText(MainActivity.game);

		pb.setMax(1000);
		pb.setProgress(players.getPlayer3().Skill);
		final TextView text3 = (TextView) act
				.findViewById(R.id.teamactivityPlayer3Skill);
		text3.setText("Скилл " + players.getPlayer3().Skill);

		ColorDrawable Background = new ColorDrawable(0xff484848);
		ColorDrawable Progress = new ColorDrawable(0xff307dd4);
		ClipDrawable ProgressClip = new ClipDrawable(Progress, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);

		Drawable[] progressDrawables = { Background, ProgressClip };
		LayerDrawable progressLayerDrawable = new LayerDrawable(
				progressDrawables);

		progressLayerDrawable.setId(0, android.R.id.background);
		progressLayerDrawable.setId(1, android.R.id.progress);
		pb.setProgressDrawable(progressLayerDrawable);
	}

	/**
	 * Same steps as loadPlayer2 for teammate 4 and its own view ids.
	 */
	public void loadPlayer4() {
		final ProgressBar pb = (ProgressBar) act
				.findViewById(R.id.teamactivityPlayer4pb);
		final TextView text = (TextView) act
				.findViewById(R.id.teamactivityPlayer4Name);
		text.setText(players.getPlayer4().Name);
		final TextView text2 = (TextView) act
				.findViewById(R.id.teamactivityPlayer4Game);
		text2.setText(MainActivity.game);

		pb.setMax(1000);
		pb.setProgress(players.getPlayer4().Skill);
		final TextView text3 = (TextView) act
				.findViewById(R.id.teamactivityPlayer4Skill);
		text3.setText("Скилл " + players.getPlayer4().Skill);

		ColorDrawable Background = new ColorDrawable(0xff484848);
		ColorDrawable Progress = new ColorDrawable(0xff307dd4);
		ClipDrawable ProgressClip = new ClipDrawable(Progress, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);

		Drawable[] progressDrawables = { Background, ProgressClip };
		LayerDrawable progressLayerDrawable = new LayerDrawable(
				progressDrawables);

		progressLayerDrawable.setId(0, android.R.id.background);
		progressLayerDrawable.setId(1, android.R.id.progress);
		pb.setProgressDrawable(progressLayerDrawable);
	}

	/**
	 * Same steps as loadPlayer2 for teammate 5 and its own view ids.
	 */
	public void loadPlayer5() {
		final ProgressBar pb = (ProgressBar) act
				.findViewById(R.id.teamactivityPlayer5pb);
		final TextView text = (TextView) act
				.findViewById(R.id.teamactivityPlayer5Name);
		text.setText(players.getPlayer5().Name);
		final TextView text2 = (TextView) act
				.findViewById(R.id.teamactivityPlayer5Game);
		text2.setText(MainActivity.game);

		pb.setMax(1000);
		pb.setProgress(players.getPlayer5().Skill);
		final TextView text3 = (TextView) act
				.findViewById(R.id.teamactivityPlayer5Skill);
		text3.setText("Скилл " + players.getPlayer5().Skill);

		ColorDrawable Background = new ColorDrawable(0xff484848);
		ColorDrawable Progress = new ColorDrawable(0xff307dd4);
		ClipDrawable ProgressClip = new ClipDrawable(Progress, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);

		Drawable[] progressDrawables = { Background, ProgressClip };
		LayerDrawable progressLayerDrawable = new LayerDrawable(
				progressDrawables);

		progressLayerDrawable.setId(0, android.R.id.background);
		progressLayerDrawable.setId(1, android.R.id.progress);
		pb.setProgressDrawable(progressLayerDrawable);
	}

	public void trainingTeam(){
		
	}
	
	public String getTeamName() {
		return team_name;
	}

	public boolean getFoundTeam() {
		return fteam;
	}

	public boolean getFoundMatch() {
		return fmatch;
	}

	/**
	 * Returns the PlayersTeam built in onCreate, which holds the teammates behind rows 2–5.
	 */
	public PlayersTeam getPlayersTeam(){
		return players;
	}
}
