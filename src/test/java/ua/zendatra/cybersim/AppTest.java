package ua.zendatra.cybersim;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ua.zendatra.cybersim.player.Items;
import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.carier.Carier;
import ua.zendatra.cybersim.player.pc.newPC;
import ua.zendatra.cybersim.team.Team;
import ua.zendatra.cybersim.team.matches.Fight;
import ua.zendatra.cybersim.team.matches.Leagues;

/**
 * Starts MainActivity as Android does and drives it through its layouts' buttons, its dialogs and
 * its timer's tick. The game keeps its state in static fields, which outlive a test, so each test
 * starts from the values that the classes begin with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	ActivityController<MainActivity> controller;
	MainActivity app;
	MainActivity.MyTimerTask timer;

	@Before
	public void resetGame() throws Exception {
		MainActivity.Day = 1;
		MainActivity.Hours = 10;
		MainActivity.Minutes = 0;
		MainActivity.newGame = true;
		MainActivity.game = "null";
		MainActivity.iconpath = "";
		MainActivity.news = null;
		MainActivity.nggame = "";
		MainActivity.pmatch = MainActivity.gamerpg = MainActivity.godmode = MainActivity.gamemenu = false;
		MainActivity.teamScreen = MainActivity.optionsScreen = MainActivity.upgradesScreen = MainActivity.matchScreen = MainActivity.otherScreen = false;
		Player.Skill = 0;
		Player.Energy = 100;
		Player.Name = "unknown";
		Player.Money = 100;
		Player.Mood = 100;
		Team.fteam = Team.fmatch = false;
		Team.team_name = "";
		for (Field f : Items.class.getFields()) if (f.getType() == int.class) f.setInt(null, 0);
		for (Field f : newPC.class.getFields()) f.setBoolean(null, false);
		Carier.aim = Carier.tackticka = Carier.speed = 0;
		Carier.izv = 0;
		Fight.matchesLost = Fight.matchesWon = 0;
		Fight.match = 1;
		Fight.coef = 0;
		Leagues.nameleague = Leagues.matchtype = "unknown";
		Leagues.iconleague = Leagues.winprise = 0;
		Leagues.foundRepairLeague = false;
	}

	@After
	public void stopApp() throws Exception {
		if (app != null) stopTimer();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the app; the real timer is stopped, and tick() runs its task instead. */
	MainActivity start() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		app = controller.get();
		stopTimer();
		shadowOf(Looper.getMainLooper()).idle();
		timer = app.new MyTimerTask();
		return app;
	}

	void stopTimer() throws Exception {
		Field f = MainActivity.class.getDeclaredField("mTimer");
		f.setAccessible(true);
		((Timer) f.get(app)).cancel();
	}

	/** A new game past the name screen, on the main menu, with the beta notice closed. */
	MainActivity startOnMenu(String name, int gamePosition) throws Exception {
		start();
		ShadowDialog.getLatestDialog().dismiss();
		((TextView) app.findViewById(R.id.nameEditText)).setText(name);
		click("ОК");
		shadowOf((ListView) app.findViewById(R.id.listgamesListView1)).performItemClick(gamePosition);
		return app;
	}

	void tick(int n) {
		for (int i = 0; i < n; i++) timer.run();
	}

	String text(int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	/** Clicks the view of the current screen that shows this text, as a person would. */
	void click(String text) {
		View v = find(app.getWindow().getDecorView(), text);
		assertNotNull("no button " + text, v);
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Types into the text field of the dialog on screen, as a person would. */
	static void type(String text) {
		ViewGroup form = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0);
		((EditText) form.getChildAt(1)).setText(text);
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
