/*
 * Runs a game-career simulator on one activity that swaps layouts with setContentView instead of
 * starting other activities. A java.util.Timer posts a tick to the UI thread every 10 ms. While
 * gamemenu is true, each tick advances the shared static clock (Day, Hours, Minutes), drains mood
 * and energy, moves training or sleep forward and applies a daily skill decay. Layout click
 * handlers open sub-screens, set one of the static screen flags and clear gamemenu; onBackPressed
 * rebuilds the main screen and clears the flags. Many handlers call onPause directly after
 * changing state so that params.onPause runs, and the inner listener classes answer the dialogs
 * built by id in onCreateDialog.
 */
package ua.zendatra.cybersim;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import ua.zendatra.cybersim.params.Params;
import ua.zendatra.cybersim.player.Items;
import ua.zendatra.cybersim.player.Job;
import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player2;
import ua.zendatra.cybersim.player.Player3;
import ua.zendatra.cybersim.player.Player4;
import ua.zendatra.cybersim.player.Player5;
import ua.zendatra.cybersim.player.Shop;
import ua.zendatra.cybersim.player.carier.Carier;
import ua.zendatra.cybersim.player.pc.newPC;
import ua.zendatra.cybersim.player.upgrades.Upgrades;
import ua.zendatra.cybersim.team.CreateTeam;
import ua.zendatra.cybersim.team.Team;
import ua.zendatra.cybersim.team.matches.Fight;
import ua.zendatra.cybersim.team.matches.Leagues;
import ua.zendatra.cybersim.team.matches.Matches;
import ua.zendatra.cybersim.util.ChangeIcon;
import ua.zendatra.cybersim.util.Options;

public class MainActivity extends Activity {
    TextView dayText;
    TextView time;
    TextView skillText;
    EditText inputEdit;
    EditText nameEdit;
   ProgressBar moodBar;
    ProgressBar tacticBar;
    ProgressBar speedBar;
    ProgressBar aimBar;
	ProgressBar pbenergy;
	ProgressBar pbskill;
    TextView newsText;
	/**
	 * nget, nglistview and ngtext are built once in onCreate and placed into the DIALOG_NEW_GAME
	 * layout; NewGameDialogListener reads nget and resets both text views after either button.
	 */
	public static EditText nget;
	public static ListView nglistview;
	public static TextView ngtext;
	public static boolean pmatch = false;
	AlertDialog.Builder trainingChooser;
	/**
	 * Title last tapped in nglistview, set by the click handler in onCreate and passed with the
	 * nickname to options.newGame when Yes is pressed.
	 */
	public static String nggame = "";
	/**
	 * Recomputed from game by checkgame on every timer tick.
	 */
	public static boolean gamerpg = false;
    /**
     * Each screen handler sets one of these flags when it swaps in another layout. onBackPressed
     * treats any set flag as being on a sub-screen and then clears them all. The timer also reads
     * teamScreen and upgradesScreen to refresh those screens.
     */
    public static boolean teamScreen = false;
    public static boolean optionsScreen = false;
    public static boolean upgradesScreen = false;
    public static boolean matchScreen = false;
    public static boolean otherScreen = false;
	/**
	 * While set, every tick on the main screen refills energy to 100.
	 */
	public static boolean godmode = false;
	/**
	 * Set only when the main layout is showing. The timer advances the clock, mood, energy,
	 * training and sleep only while it is true, so game time stands still on every other screen.
	 */
	public static boolean gamemenu = false;
	Toast toast;
    Items items;
    /**
     * The game clock is kept in static fields. The timer rolls Minutes into Hours at 60 and Hours
     * into Day at 24, and runmatch reads Hours for its 16:00 to 19:00 window.
     */
    public static int Day = 1;
	/**
	 * The order matches the switch in TrainingDialogListener: index 0 raises Carier.aim, 1 raises
	 * Carier.tackticka and 2 raises Carier.speed.
	 */
	String[] trainingSkillNames = { "Умения", "Тактика", "Скорость" };
    public static int Hours = 10;
    public static int Minutes = 0;
    Team team;
    /**
     * Event log kept as one string with the newest entry first. The *news methods prepend a
     * day-stamped line ending in a newline, and runnews displays the result.
     */
    public static String news;
    Upgrades upgrades;
    Options options;
    /**
     * Positions matter here. checkgame sets gamerpg for indices 1, 2, 12 to 16, 20 and 22, and the
     * tactic dialog hides the aim slider for indices 1 and 2. Inserting or reordering titles
     * therefore changes those rules. The array also backs both game pickers.
     */
    public static String[] listgames = {
		"Counter Strike:Global Offensive",
		"Dota 2",
		"League of Legend",
		"Call of Duty",
		"Counter Strike 1.6",
		"Day Z",
		"Arma III",
		"Rainbow Six Siege",
		"Team Fortress",
		"Overwatch",
		"World Of Tanks",
		"Battlefield",
		"PvZ Garden Warfare",
		"Starcraft",
		"VainGlory",
		"Heroes of the Storm",
		"Starcraft 2",
		"Mortal Combat X",
		"Project Cars",
		"Point Blank",
		"Hearthstone",
		"Quake",
		"Warface" };
	/**
	 * Tick counters (10 ms each). moodTick lowers mood every 400 ticks. iconTicks is never reset,
	 * so the icon is refreshed only on the first 99 ticks spent on the main screen.
	 */
	int moodTick = 0;
	int iconTicks = 0;
	Player player;
	Shop shop;
	Params params;
    SeekBar aimSeek;
    SeekBar tacticSeek;
    SeekBar speedSeek;
    newPC newpc;
Matches matches;
	Job job;
	Fight fight;
    InterstitialAd mInterstitialAd;
    /**
     * Both runtrainingmode and runsleepmode refuse to start while either flag is set, and most
     * screen handlers ignore taps during either. The timer clears trainingmode when a session
     * finishes and clears sleepmode once energy reaches 100.
     */
    boolean uimage = true;
    boolean trainingmode = false;
    boolean sleepmode = false;
    /**
     * Puts defaultPhotoId as the background of the main-screen icon button; the timer calls it
     * while iconpath is empty.
     */
    public void defaultPhoto(){
        ImageButton pic = (ImageButton)findViewById(R.id.activitymainButton1);
        pic.setBackgroundResource(defaultPhotoId);
    }
    /**
     * Created in onCreate and cancelled in onDestroy. Without that cancel, the timer thread would
     * keep posting ticks after the activity is gone.
     */
    private MyTimerTask mMyTimerTask;
	private Timer mTimer;

    /**
     * Layout click handlers such as this one only forward to the Options helper.
     */
    public void runotziv(View view){
        options.runotziv();
    }

    /**
     * The timer calls this at each 300-tick energy step that finds energy at 0 or below. While the
     * player is awake and empty, that is roughly every 3 seconds.
     */
    public void shownotenergy(){
        Toast.makeText(this, "У вас нехватает энергии, поспите!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts true and is cleared by show(). onCreate goes straight to the main screen only when it
     * is already false at that point.
     */
    public static boolean newGame = true;
    public static String game = "null";
	/**
	 * File path of the custom icon, set by openPhotoFile. While it is empty, the default drawable
	 * is used instead.
	 */
	public static String iconpath = "";
	ChangeIcon changeIcon;
	public void showTime(){
		Toast.makeText(this, ""+Hours+":"+Minutes, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Holds the player's most recent daily skill loss, computed by the timer at day rollover.
	 */
	int skillLoss;
	
    /**
     * Raises each of the four teammates independently. nextInt(3) gives 0, 1 or 2: on 2 (one
     * chance in three) the gain is a random 0 to 2, otherwise it is trainingBonus+1. With
     * trainingBonus 3, a teammate usually gains 4. The timer calls this when a training session
     * ends and a team exists.
     */
    public void trainingTeam(){
        int player2_skill = 0;
        int player3_skill = 0;
        int player4_skill = 0;
        int player5_skill = 0;
        int player2_bonus = new Random().nextInt(3);
        int player3_bonus = new Random().nextInt(3);
        int player4_bonus = new Random().nextInt(3);
        int player5_bonus = new Random().nextInt(3);
        if(player2_bonus == 2){
            player2_skill = new Random().nextInt(3);
            team.getPlayersTeam().getPlayer2().Skill+=player2_skill;
        }else{
            team.getPlayersTeam().getPlayer2().Skill+=(trainingBonus+1);
        }
        if(player3_bonus == 2){
            player3_skill = new Random().nextInt(3);
            team.getPlayersTeam().getPlayer3().Skill+=player3_skill;
        }else{
            team.getPlayersTeam().getPlayer3().Skill+=(trainingBonus+1);
        }
        if(player4_bonus == 2){
            player4_skill = new Random().nextInt(3);
            team.getPlayersTeam().getPlayer4().Skill+=player4_skill;
        }else{
            team.getPlayersTeam().getPlayer4().Skill+=(trainingBonus+1);
        }
        if(player5_bonus == 2){
            player5_skill = new Random().nextInt(3);
            team.getPlayersTeam().getPlayer5().Skill+=player5_skill;
        }else{
            team.getPlayersTeam().getPlayer5().Skill+=(trainingBonus+1);
        }
    }
    /**
     * Hides the first team layout, shows the roster and reloads player stats. The timer calls this
     * on every tick.
     */
    public void showRoster(){
        LinearLayout l1 = (LinearLayout)findViewById(R.id.teamactivityLinearLayout1);
		LinearLayout l2 = (LinearLayout)findViewById(R.id.teamactivityLinearLayout2);
		l1.setVisibility(View.GONE);
		l2.setVisibility(View.VISIBLE);
		TextView teamname = (TextView)findViewById(R.id.teamactivityTextView1);
		teamname.setText(team.getTeamName());
		team.loadStatPlayers();
    }
	@Override
	public Dialog onCreateDialog(int id) {
		// Activity.showDialog calls this once per id and keeps the result. Anything read here,
		// such as the team roster or the sliders, stays fixed until removeDialog(id) drops the
		// dialog. setName2 to setName5 remove DIALOG_STN for that reason.
		Dialog dialog = null;
		// Id 10 is the announcement dialog that onCreate shows on each creation; its positive
		// button goes to storeListener.
		if (id == 10) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Бета тест новой игры!");
			builder.setTitle("Новая игра!");
			builder.setPositiveButton("Участвовать", storeListener);
			dialog = builder.create();
		} else if (id == DIALOG_TRAINING) {
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setTitle("Тактика");
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams cfg = new LinearLayout.LayoutParams (
                    LinearLayout.LayoutParams.FILL_PARENT, 
                    LinearLayout.LayoutParams.FILL_PARENT);
            TextView aimtext = new TextView(this);
            aimtext.setText("Аим:");
            // Each slider runs 0 to 10 and starts at 5. TacticDialogListener refuses any total
            // above 15, so the default 5+5+5 is already at the limit and raising one slider
            // requires lowering another.
            aimSeek = new SeekBar(this);
            aimSeek.setMax(10);
            aimSeek.setProgress(5);
            TextView stlstext = new TextView(this);
            stlstext.setText("Стелс:");
            tacticSeek = new SeekBar(this);
            tacticSeek.setMax(10);
            tacticSeek.setProgress(5);
            TextView consttext = new TextView(this);
            consttext.setText("Концентрация:");
            speedSeek = new SeekBar(this);
            speedSeek.setMax(10);
            speedSeek.setProgress(5);
            // For listgames[1] and [2] the aim slider is left out of the layout, but it still
            // exists at progress 5. It therefore still counts toward the 15-point total, so the
            // other two sliders must sum to 10 or less.
            if (!game.equals(listgames[1]) && !game.equals(listgames[2])) {
            ll.addView(aimtext, cfg);
            ll.addView(aimSeek, cfg);
            }
            ll.addView(stlstext, cfg);
            ll.addView(tacticSeek, cfg);
            ll.addView(consttext, cfg);
            ll.addView(speedSeek, cfg);
			// Not cancelable, so the dialog closes only through its single Ok button.
			b.setCancelable(false);
			// Добавляем кнопки
			b.setPositiveButton("Ок", tacticListener);
			b.setView(ll);
			// Создаем AlertDialog
			dialog = b.create();
		}else if (id == DIALOG_SELECT_YOUR_TEAM) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Собрать команду");
			
			LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams cfg = new LinearLayout.LayoutParams (
                    LinearLayout.LayoutParams.FILL_PARENT, 
                    LinearLayout.LayoutParams.FILL_PARENT);
            
            TextView ttext = new TextView(this);
            ttext.setText("Название:");
            
            inputEdit = new EditText(this);
            
            ll.addView(ttext, cfg);
			ll.addView(inputEdit, cfg);

			builder.setView(ll);

			builder.setPositiveButton("Ок", teamNameListener);
			dialog = builder.create();
		}
		else if (id == DIALOG_EXIT) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Выход");
			builder.setMessage("Вы хотите выйти?");
			builder.setPositiveButton("Да", exitListener);
			builder.setNegativeButton("Нет", exitListener);
			dialog = builder.create();
		}else if (id == DIALOG_STN) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Сменить имя");
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams cfg = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);

			TextView pnname = new TextView(this);
			pnname.setText("Имя:");

			inputEdit = new EditText(this);

			ll.addView(pnname, cfg);
			ll.addView(inputEdit, cfg);

			builder.setView(ll);

			builder.setPositiveButton("Ок", playerNameListener);
			dialog = builder.create();
		}else if (id == DIALOG_NEWS) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("События");
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams cfg = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);

            ll.addView(newsText, cfg);

            builder.setView(ll);
            
            dialog = builder.create();
        }else if(id == DIALOG_NEW_GAME){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Новая Игра");
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams cfg = new LinearLayout.LayoutParams (
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			nget.setHint("Ник");
            ll.addView(nget, cfg);
			ll.addView(ngtext, cfg);
			ll.addView(nglistview, cfg);
			builder.setView(ll);

			builder.setPositiveButton("Да", newGameListener);
            builder.setNegativeButton("Нет", newGameListener);
			dialog = builder.create();
		}else if (id == DIALOG_TEAMS) {
			// Fight.teams removes it before each showing, so the roster is built anew each time.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Команда " + Team.team_name);
			builder.setMessage(Player.Name + " [Капитан]: " + Player.Skill
					+ "\n" + Player2.Name + ": " + Player2.Skill
					+ "\n" + Player3.Name + ": " + Player3.Skill
					+ "\n" + Player4.Name + ": " + Player4.Skill
					+ "\n" + Player5.Name + ": " + Player5.Skill);
			dialog = builder.create();
		}else{
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	/**
	 * The PC-building layout handlers below only forward to newPC.
	 */
	public void newPc(View v){
		newpc.runNewPc();
	}
	public void newBlock(View v){
		newpc.newBlock();
	}
	
	public void newKeyBoard(View v){
		newpc.newKeyBoard();
	}
	
	public void newMonitor(View v){
		newpc.newMonitor();
	}
	public void newVideoBoard(View v){
		newpc.newVideoBoard();
	}
	public void newMouses(View v){
		newpc.newMouses();
	}
	
	public void newMouse(View v){
		newpc.newMouse();
	}
	
	public void newneePc(View v){
		newpc.newneePc();
	}
	

	/**
	 * Prepends a cheat entry to news, then calls onPause so params.onPause runs after the change.
	 */
	public void cheatuse(){
		news = Day+" День: Игрок "+player.getName()+" использовал читкод\n"+news;
		onPause();
	}
	
	/**
	 * Each sellN pays 500 money for one unit of an item and lowers that item's Items counter. It
	 * then calls onPause and goes back to the main screen through onBackPressed.
	 */
	public void sell1(View v){
		Player.Money += 500f;
		Items.itemwatch--;
		onPause();
		onBackPressed();
	}
	public void sell2(View v){
		Player.Money += 500f;
		Items.itemboom--;
		onPause();
		onBackPressed();
	}
	public void sell3(View v){
		Player.Money += 500f;
		Items.itemcent--;
		onPause();
		onBackPressed();
	}
	public void sell4(View v){
		Player.Money += 500f;
		Items.itemgo--;
		onPause();
		onBackPressed();
	}
	public void sell5(View v){
		Player.Money += 500f;
		Items.itemheel--;
		onPause();
		onBackPressed();
	}
	public void sell6(View v){
		Player.Money += 500f;
		Items.itemhot--;
		onPause();
		onBackPressed();
	}
	public void sell7(View v){
		Player.Money += 500f;
		Items.itemkiller--;
		onPause();
		onBackPressed();
	}
	public void sell8(View v){
		Player.Money += 500f;
		Items.itemlewa--;
		onPause();
		onBackPressed();
	}
	public void sell9(View v){
		Player.Money += 500f;
		Items.itemlole--;
		onPause();
		onBackPressed();
	}
	public void sell10(View v){
		Player.Money += 500f;
		Items.itemmoment--;
		onPause();
		onBackPressed();
	}
	public void sell11(View v){
		Player.Money += 500f;
		Items.itempmg--;
		onPause();
		onBackPressed();
	}
	public void sell12(View v){
		Player.Money += 500f;
		Items.itempwr--;
		onPause();
		onBackPressed();
	}
	public void sell13(View v){
		Player.Money += 500f;
		Items.itemrepair--;
		onPause();
		onBackPressed();
	}
	public void sell14(View v){
		Player.Money += 500f;
		Items.itemtime--;
		onPause();
		onBackPressed();
	}

	/**
	 * The four job buttons pass job numbers 1 to 4 to Job.work.
	 */
	public void job1(View view){
		job.work(1);
	}
	
	public void job2(View view){
		job.work(2);
	}
	
	public void job3(View view){
		job.work(3);
	}
	
	public void job4(View view){
		job.work(4);
	}
	
	/**
	 * The shop buttons pass the offer id as the strings "1" to "4" to Shop.purchase.
	 */
	public void shop1(View view){
		shop.purchase("1");
	}
	
	public void shop2(View view){
		shop.purchase("2");
	}
	
	public void shop3(View view){
		shop.purchase("3");
	}
	
	public void shop4(View view){
		shop.purchase("4");
	}
	/**
	 * Teammate slot 2 to 5 chosen by setName2 to setName5; PlayerNameDialogListener passes it to
	 * setTeamPlayerName.
	 */
	int selectedPlayerSlot = 0;
    public void setName2(View view){
        selectedPlayerSlot = 2;
		removeDialog(DIALOG_STN);
		showDialog(DIALOG_STN);
    }
    
    public void setName3(View view){
        selectedPlayerSlot = 3;
		removeDialog(DIALOG_STN);
		showDialog(DIALOG_STN);
    }
    
    public void setName4(View view){
        selectedPlayerSlot = 4;
		removeDialog(DIALOG_STN);
		showDialog(DIALOG_STN);
    }
    
    public void setName5(View view){
        selectedPlayerSlot = 5;
		removeDialog(DIALOG_STN);
		showDialog(DIALOG_STN);
    }
	
	/**
	 * Many handlers call this directly after changing state, not only the system, so
	 * params.onPause runs at those points too. It also cancels the toast field.
	 */
	@Override
	public void onPause() {
		super.onPause();
		params.onPause();
		toast.cancel();
	}

	/**
	 * onBackPressed and show() call this directly so params.onResume runs on the way back to the
	 * main screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		params.onResume();
	}

	public void loadParams() {
		params.getParams();
	}
	/**
	 * A team can be founded only at skill 100 or more. Exceptions from CreateTeam are shown as a
	 * toast instead of propagating.
	 */
	public void runnewteam(View view){
		if(player.getSkill() < 100){
			Toast.makeText(this, "Наберите скилл хотябы 100", Toast.LENGTH_SHORT).show();
		}else{
			try{
			new CreateTeam(this).createTeam();
			}catch(Exception e){
				Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Mood must be above 0. During sleep or training the tap is ignored without any message.
	 */
	public void runteam(View view) {
		if (player.getMood() <= 0){
			Toast.makeText(this, "У вас мало настроения!", Toast.LENGTH_SHORT).show();
		}else{
			if(!sleepmode && !trainingmode){
			onPause();
			gamemenu = false;
			setContentView(R.layout.team_activity);
            teamScreen = true;
			}
		}
	}

	/**
	 * Each layout swap inflates a new AdView, so the banner has to be requested again whenever a
	 * screen with a banner is shown.
	 */
	public void runShop(View view) {
		if(!sleepmode && !trainingmode){
		onPause();
		gamemenu = false;
		setContentView(R.layout.shop_activity);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView3);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		otherScreen = true;
		}
	}
	/**
	 * Needs energy of at least 50 and mood above 0, checked in that order, so low energy is
	 * reported first.
	 */
	public void runjob(View view) {
        if(player.getEnergy() < 50){
            Toast.makeText(this, "У вас мало энергии!", Toast.LENGTH_SHORT).show();
        }else if (player.getMood() <= 0){
			Toast.makeText(this, "У вас мало настроения!", Toast.LENGTH_SHORT).show();
		}else{
			if(!sleepmode && !trainingmode){
			onPause();
			gamemenu = false;
			setContentView(R.layout.job_activity);
			MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
			AdView mAdView = (AdView) findViewById(R.id.adView2);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			otherScreen = true;
			}
		}
	}

	/**
	 * Unlike runjob and runteam, this screen needs no minimum mood or energy.
	 */
	public void runItems(View view) {
		if(!sleepmode && !trainingmode){
		onPause();
		gamemenu = false;
		setContentView(R.layout.items_activity);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView5);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		items.update();
		otherScreen = true;
		}
	}

	public void runexit(View view) {
		showDialog(DIALOG_EXIT);
	}
	
	/**
	 * A set screen flag means a sub-screen is showing. In that case the main layout is rebuilt, a
	 * fresh interstitial with the 100-money reward is created and requested, show() refreshes the
	 * views and sets gamemenu, and every flag is cleared. On the main screen itself it asks to
	 * exit instead. Handlers also call it to return to the main screen.
	 */
	@Override
	public void onBackPressed(){

		try{
			// pmatch is cleared on every back press, whichever branch follows.
			pmatch = false;
			if (teamScreen || optionsScreen || upgradesScreen || matchScreen || otherScreen) {
				onResume();
				setContentView(R.layout.activity_main);
				MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
				AdView mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						Toast.makeText(MainActivity.this, "+100d", Toast.LENGTH_SHORT).show();
						Player.Money += 100;
						MainActivity.this.onPause();
					}
				});
				requestNewInterstitial();
				gamemenu = true;
				show();
				teamScreen = false;
				optionsScreen = false;
				upgradesScreen = false;
				matchScreen = false;
				otherScreen = false;
			}else{
				showDialog(DIALOG_EXIT);
			}
		}catch(Exception e){
			Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
		}   
	}

	/**
	 * Joining sets Team.fmatch, which switches runmatch from the match list to the fight. Entry
	 * costs 1000 money except on the branch for the "LEWA Season" league. With less than 1000
	 * money, nothing changes.
	 */
	public void rungotomatch(View view) {
		if(Leagues.nameleague == "LEWA Season"){
			Team.fmatch = true;
			onPause();
			onBackPressed();
		}else{
			if(player.getMoney() < 1000){
				Toast.makeText(this, "У вас нехватает денег", Toast.LENGTH_SHORT).show();
			}else{
				Player.Money -= 1000;
				Team.fmatch = true;
				onPause();
				onBackPressed();
			}
		}
		
	}
	/**
	 * The gates run in order: mood above 40, no sleep or training, then a founded team. Next comes
	 * the match list if no match has been joined, or otherwise the fight. The fight opens only
	 * from 16:00 to 18:59 game time and only with energy at 100; at 15:59 or 19:00 the time toast
	 * is shown.
	 */
	public void runmatch(View view) {
		if (player.getMood() <= 40){
			Toast.makeText(this, "У вас мало настроения!", Toast.LENGTH_SHORT).show();
		}else{
			if(!sleepmode && !trainingmode){
                if (!Team.fteam) {
                    Toast.makeText(this, "Соберите команду", Toast.LENGTH_SHORT).show();
                } else if(!Team.fmatch){
                    onPause();
                    gamemenu = false;
                    setContentView(R.layout.matches_activity);
                    matchScreen = true;
                    matches.updateList();
                } else if(Hours >= 16 && Hours < 19){
                    if(player.getEnergy() < 100){
                    Toast.makeText(this, "Восстановите полностью энергию", Toast.LENGTH_SHORT).show();
                    }
                    else{
					onPause();
					gamemenu = false;
					fight.updateView();
					MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
					AdView mAdView = (AdView) findViewById(R.id.adView6);
					AdRequest adRequest = new AdRequest.Builder().build();
					mAdView.loadAd(adRequest);
					matchScreen = true;
                    }
                }else{
                    Toast.makeText(this, "Начало с 16:00, до 19:00!", Toast.LENGTH_SHORT).show();
                }
			}
		}
	}
	/**
	 * Called on every tick, so a game picked or changed since the start sets gamerpg too.
	 */
	public void checkgame() {
		if (game.equals(listgames[1]) || game.equals(listgames[2]) || game.equals(listgames[12]) || game.equals(listgames[13]) || game.equals(listgames[14]) || game.equals(listgames[15]) || game.equals(listgames[16]) || game.equals(listgames[20]) || game.equals(listgames[22])) {
			gamerpg = true;
		}else{
			gamerpg = false;
		}
	}
	public void matchattack(View view) {
		fight.attack();
	}
	public void matchtactick(View view) {
		fight.tactick();
	}
	/**
	 * Lets helper classes return to the main screen; any exception is shown as a toast.
	 */
	public void gotoBack(){
		try{
		onBackPressed();
		}catch(Exception e){
		Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
	}
	}
	public void matchteams(View view) {
		fight.teams();
	}
	
	public void runtrainingmode(View view) {
		if (player.getMood() <= 0){
			Toast.makeText(this, "У вас мало настроения!", Toast.LENGTH_SHORT).show();
		}else{
			// Training also needs energy above 0 and no training or sleep already running.
			// paintSkillBar refreshes the skill bar colour before the choice is shown.
			if(!sleepmode && !trainingmode && player.getEnergy() > 0){
				paintSkillBar();
				// TrainingDialogListener applies the chosen skill and starts the session once the
				// Train button is pressed.
				trainingChooser.show();
			}
		}
	}
    
    /**
     * Sleeping at 30 energy or less gives 15 mood at once. The timer then adds 1 energy and 4
     * minutes every 10 ticks until energy reaches 100. From 0 that takes 100 steps or 1000 ticks
     * (about 10 s), adding 400 sleep minutes and 10 clock minutes, minus whatever each hour
     * rollover drops. At full energy, sleep ends on the 10th tick.
     */
    public void runsleepmode(View view) {
		if (!trainingmode && !sleepmode){
			if(player.getEnergy() <= 30){
				Player.Mood += 15;
			}
			sleepmode = true;
		}
	}

	public void runhello(View view) {
		showDialog(DIALOG_NEW_GAME);
	}

	public void runoptions(View view) {
		if (!sleepmode && !trainingmode) {
		onPause();
		gamemenu = false;
		setContentView(R.layout.options);
		optionsScreen = true;
		}
	}

	/**
	 * Shared by the chooser's list items and its button; only the positive button has any effect.
	 */
	DialogInterface.OnClickListener trainingListener = new TrainingDialogListener();

	/**
	 * setContentView has to come before updateList, which looks up the views of carier_activity.
	 * This screen needs no minimum mood, and onPause runs last.
	 */
	public void runcarier(View view) {
		if (!trainingmode && !sleepmode) {
            gamemenu = false;
            setContentView(R.layout.carier_activity);
            updateList();
			MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
			AdView mAdView = (AdView) findViewById(R.id.adView4);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
            otherScreen = true;
			newpc.check();
			onPause();
        }
	}
	
    public Player getPlayer(){
        return player;
    }
    public Team getTeam(){
        return team;
    }
	public Matches getMatches() {
		return matches;
	}
    
    Carier carier;
	public Carier getCarier() {
		return carier;
	}
	public Fight getFight() {
		return fight;
	}
	
	public newPC getNewPc() {
		return newpc;
	}
	public Items getItems() {
		return items;
	}
	public Toast getToast(){
		return toast;
	}
    /**
     * Fills the career screen: money, team name, fame from carier.izv, player name, and three bars
     * scaled 0 to 1000 for the Carier stats. The bar fields are assigned before the paint*Bar
     * calls, which recolour those same fields.
     */
    public void updateList() {
        TextView money = (TextView) findViewById(R.id.carieractivityTextView1);
        money.setText("Деньги: "+getPlayer().Money+"d");
        TextView teamname = (TextView) findViewById(R.id.carieractivityTextView2);
        teamname.setText("Команда: "+getTeam().getTeamName());
        TextView izvest = (TextView) findViewById(R.id.carieractivityTextView3);
        izvest.setText("Известность: "+carier.izv+"%");
        TextView nameText = (TextView) findViewById(R.id.carieractivityTextView4);
        nameText.setText("Игрок: "+getPlayer().getName());
        aimBar = (ProgressBar) findViewById(R.id.carieractivityProgressBar1);
        tacticBar = (ProgressBar) findViewById(R.id.carieractivityProgressBar2);
        speedBar = (ProgressBar) findViewById(R.id.carieractivityProgressBar3);
        aimBar.setMax(1000);
        tacticBar.setMax(1000);
        speedBar.setMax(1000);
        aimBar.setProgress(Carier.aim);
        tacticBar.setProgress(Carier.tackticka);
        speedBar.setProgress(Carier.speed);
		TextView aimText = (TextView) findViewById(R.id.carieractivityTextView5);
		TextView tacticText = (TextView) findViewById(R.id.carieractivityTextView6);
		TextView speedText = (TextView) findViewById(R.id.carieractivityTextView7);
		aimText.setText("Умения: "+Carier.aim);
		tacticText.setText("Тактика: "+Carier.tackticka);
		speedText.setText("Скорость: "+Carier.speed);
		paintAimBar();
        paintTacticBar();
        paintSpeedBar();
    }

	/**
	 * Builds a two-layer drawable: a grey background and a coloured ClipDrawable clipped from the
	 * left. The android.R.id.background and android.R.id.progress ids tell ProgressBar which layer
	 * to clip by its progress level.
	 */
	public void paintAimBar() {
		ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
		ColorDrawable downloadedColor = new ColorDrawable(0xff307dd4);
		ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		Drawable progressDrawable = new LayerDrawable(new Drawable[] {
				notDownloadedColor, downloaded });
		((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
		((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
		aimBar.setProgressDrawable(progressDrawable);
	}
    /**
     * Same construction as paintAimBar, applied to tacticBar.
     */
    public void paintTacticBar() {
		ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
		ColorDrawable downloadedColor = new ColorDrawable(0xff307dd4);
		ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		Drawable progressDrawable = new LayerDrawable(new Drawable[] {
				notDownloadedColor, downloaded });
		((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
		((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
		tacticBar.setProgressDrawable(progressDrawable);
	}
    
    /**
     * Same construction as paintAimBar, applied to speedBar.
     */
    public void paintSpeedBar() {
		ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
		ColorDrawable downloadedColor = new ColorDrawable(0xff307dd4);
		ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		Drawable progressDrawable = new LayerDrawable(new Drawable[] {
				notDownloadedColor, downloaded });
		((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
		((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
		speedBar.setProgressDrawable(progressDrawable);
	}

    public void rungroup(View view){
        options.rungroup();
    }

    public void rundev(View view){
        options.rundev();
    }

    public void runcheat(View view){
        options.runcheat();
    }

    /**
     * Loads the next ad into mInterstitialAd. It has to run again whenever a new InterstitialAd is
     * created, because runad shows only an ad that has finished loading.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
	
	/**
	 * Shows the interstitial if it has loaded; its onAdClosed listener then adds 100 money. If
	 * nothing is loaded, beginPlayingGame is called instead.
	 */
	public void runad(View view){
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			beginPlayingGame();
		}
	}
	
	   private void beginPlayingGame() {
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// This toast is cancelled in onPause and onDestroy.
		toast = new Toast(this);
		try {
			ngtext = new TextView(this);
			ngtext.setText("Выберите игру:");
			nget = new EditText(this);
			nglistview = new ListView(this);
			// create an adapter
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, listgames);
			nglistview.setAdapter(adapter); 

			// A tap only records the title in nggame and shows it in ngtext; the game itself
			// changes only when the dialog's Yes is pressed.
			nglistview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
					nggame = listgames[p3];
					ngtext.setText("Игра: "+nggame);
				}
			});
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						Toast.makeText(MainActivity.this, "+100d", Toast.LENGTH_SHORT).show();
						Player.Money += 100;
						MainActivity.this.onPause();
					}
				});
			requestNewInterstitial();
			// Built once and reused by runtrainingmode. With -1 nothing is preselected, so
			// pressing Train without picking a skill leaves every career stat unchanged while
			// training still starts.
			trainingChooser = new AlertDialog.Builder(this);
			trainingChooser.setSingleChoiceItems(trainingSkillNames, -1, trainingListener);
			trainingChooser.setPositiveButton("Тренировать", trainingListener);
            carier = new Carier(this);
            items = new Items(this);
			job = new Job(this);
			shop = new Shop(this);
			newsText = new TextView(this);
            newpc = new newPC(this);
            fight = new Fight(this);
			matches = new Matches(this);
            upgrades = new Upgrades(this);
			options = new Options(this);
			params = new Params(this);
			params.onCreate();
			team = new Team(this);
            player = new Player(0,100,"CYBER");
			mTimer = new Timer();
			mMyTimerTask = new MyTimerTask();
			// The first tick cannot run until onCreate returns, because each tick is posted to the
			// UI thread that onCreate is still occupying. That is why it can be scheduled before
			// loadParams and before the layout is chosen.
			mTimer.schedule(mMyTimerTask, 10, 10);
			loadParams();
			// The announcement dialog appears on every creation, before the start screen is
			// chosen.
			showDialog(10);
			
			if (!newGame) {
				setContentView(R.layout.activity_main);
				MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
				AdView mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				gamemenu = true;
				show();
				try {
					checkgame();
				} catch (NullPointerException e) {
				}
			} else {
				
				setContentView(R.layout.main);
			}
			// getActionBar exists from API 11 on; older versions skip this block, and any failure
			// to hide the bar is ignored.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1){
				try{
				getActionBar().hide();
				}catch(Exception e){}
			}
			// Read later by runok when the player confirms a name.
			nameEdit = (EditText) findViewById(R.id.nameEditText);
		}catch(Exception e){
			Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
		}
		}

    public void runnews(View view){
        newsText.setText(news);
        showDialog(DIALOG_NEWS);
    }
    
	/**
	 * Refuses one specific word and names that are empty or a single space, each with a toast.
	 * Otherwise it stores Player.Name and shows list_games, where a tap is handled by
	 * GamePickItemClickListener.
	 */
	public void runok(View view) {
		if(nameEdit.getText().toString().equals("lox")){
			Toast.makeText(this, "Давайте без вашей жизни", Toast.LENGTH_SHORT).show();
		}else if(nameEdit.getText().toString().equals(" ") || nameEdit.getText().toString().equals("")){
			Toast.makeText(this, "Введите имя игрока", Toast.LENGTH_SHORT).show();
		}else{
			Player.Name = nameEdit.getText().toString();
        	setContentView(R.layout.list_games);
			ListView gamelv = (ListView) findViewById(R.id.listgamesListView1);
			
			StringListViewAdapter adapter = new StringListViewAdapter(this, listgames);
			gamelv.setAdapter(adapter);
			gamelv.setOnItemClickListener(new GamePickItemClickListener());
		}
    }

	DialogInterface.OnClickListener exitListener = new ExitDialogListener();

	/**
	 * Each news method below prepends one entry. For example, with news holding "A", a call on day
	 * 3 gives "3 День: …\nA".
	 */
	public void losematchnews(){
    	news = Day+" День: Команда "+Team.team_name+" проиграла турнир "+Leagues.nameleague+"\n"+news;
    }

	public void winmatchnews(){
    	news = Day+" День: Команда "+Team.team_name+" выйграла турнир "+Leagues.nameleague+"\n"+news;
    }

	public void neverlosenews(){
    	news = Day+" День: Команда "+Team.team_name+" вышла в ничью в матче\n"+news;
    }

	/**
	 * r1 and r2 are printed exactly as given, r1 first.
	 */
	public void loseroundnews(int r1, int r2){
    	news = Day+" День: Команда "+Team.team_name+" проиграла матч с счетом "+r1+":"+r2+"\n"+news;
    }

	public void winroundnews(int r1, int r2){
    	news = Day+" День: Команда "+Team.team_name+" выйграла матч с счетом "+r1+":"+r2+"\n"+news;
    }

    public void newpcnews(){
    	news = Day+" День: Игрок "+player.getName()+" улучшил пк\n"+news;
	}

    public void newGameTaskk(View view){
    	showDialog(DIALOG_NEW_GAME);
	}
	
	/**
	 * Rebuilds the main screen. It clears newGame, reloads the banner, shows the name with a team
	 * prefix once Team.fteam is set, recolours the bars, runs onResume and sets gamemenu so the
	 * timer ticks again. Skill above 1000 switches the skill bar to a 0 to 5000 scale, so skill
	 * 1200 fills 24%.
	 */
	public void show() {
		newGame = false;
		setContentView(R.layout.activity_main);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        TextView name = (TextView) findViewById(R.id.activitymainTextView1);
        TextView gameText = (TextView) findViewById(R.id.activitymainTextView2);
        if(!team.fteam){
            name.setText(player.getName());
        }else{
            name.setText(Team.team_name+" | " +player.getName());
        }
		gameText.setText(game);
		moodBar = (ProgressBar) findViewById(R.id.pb_horizontalmy);
		pbenergy = (ProgressBar) findViewById(R.id.pb_horizontalenergy);
		pbskill = (ProgressBar) findViewById(R.id.pb_horizontalskill);
		pbenergy.setMax(maxenergy);
		paintEnergyBar();
		paintSkillBar();
		paintMoodBar();
		onResume();
		if(player.getSkill() > 1000){
			pbskill.setMax(5000);
		}else{
			pbskill.setMax(maxskill);
		}
		gamemenu = true;
		// The icon comes from either the default drawable or the image file at iconpath.
		if(iconpath == ""){
			ImageButton pic = (ImageButton)findViewById(R.id.activitymainButton1);
			pic.setBackgroundResource(R.drawable.gamepad);
		}else{
			openPhotoForPath();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void paintEnergyBar() {
		ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
		ColorDrawable downloadedColor = new ColorDrawable(0xff00b01b);
		ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		Drawable progressDrawable = new LayerDrawable(new Drawable[] {
				notDownloadedColor, downloaded });
		((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
		((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
		pbenergy.setProgressDrawable(progressDrawable);
	}
	
	public void paintMoodBar() {
		ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
		ColorDrawable downloadedColor = new ColorDrawable(0xffff9f00);
		ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		Drawable progressDrawable = new LayerDrawable(new Drawable[] {
				notDownloadedColor, downloaded });
		((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
		((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
		moodBar.setProgressDrawable(progressDrawable);
	}
	/**
	 * The fill colour changes at skill 1000, while show() raises the bar's maximum only above
	 * 1000. At exactly 1000, the bar is therefore full and drawn in the second colour.
	 */
	public void paintSkillBar() {
		if(player.getSkill() >= 1000){
			ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
			ColorDrawable downloadedColor = new ColorDrawable(0xffcfdc05);
			ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
			Drawable progressDrawable = new LayerDrawable(new Drawable[] {
					notDownloadedColor, downloaded });
			((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
			((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
			pbskill.setProgressDrawable(progressDrawable);
		}else{
			ColorDrawable notDownloadedColor = new ColorDrawable(0xff484848);
			ColorDrawable downloadedColor = new ColorDrawable(0xff307dd4);
			ClipDrawable downloaded = new ClipDrawable(downloadedColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
			Drawable progressDrawable = new LayerDrawable(new Drawable[] {
					notDownloadedColor, downloaded });
			((LayerDrawable) progressDrawable).setId(0, android.R.id.background);
			((LayerDrawable) progressDrawable).setId(1, android.R.id.progress);
			pbskill.setProgressDrawable(progressDrawable);
		}
	}
	
	public String getGame(){
		return game;
	}

	/**
	 * Timer tick counters. tick adds one game minute every 100 ticks (about 1 s), etick drains 1
	 * energy every 300 ticks while awake, and sleeptick paces sleep every 10 ticks.
	 */
	int tick = 0;
	int etick = 0;
	int sleeptick = 0;
	/**
	 * Maximum of the energy bar. The timer clamps energy to 100 separately.
	 */
	int maxenergy = 100;
	int maxskill = 1000;
    /**
     * Halved in the daily decay, so a value of 2 means 1% of skill per day, rounded down by
     * integer division.
     */
    int lossRate = 2;
	
	/**
	 * The icon chooser is refused on API 9 and 10. A new ChangeIcon is made each time and kept in
	 * changeIcon for onActivityResult.
	 */
	public void openPhoto(View v) {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.GINGERBREAD && Build.VERSION.SDK_INT != Build.VERSION_CODES.GINGERBREAD_MR1) {
			try {
				changeIcon = new ChangeIcon(this);
				changeIcon.showChooser();
			} catch (Exception e) {
				Toast.makeText(this, String.valueOf(e), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(this, "На вашем телефоне эта функция не поддерживается", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Sets the button's image, not its background, from the file at iconpath. A file that cannot
	 * be decoded gives a null drawable, which clears the image.
	 */
	public void openPhotoForPath() {
			ImageButton pic = (ImageButton)findViewById(R.id.activitymainButton1);
		pic.setImageDrawable(Drawable.createFromPath(iconpath));
	}

	/**
	 * The path is stored first so that openPhotoForPath and later ticks use it; onPause runs in
	 * between so params.onPause follows the change.
	 */
	public void openPhotoFile(String path) {
		iconpath = path;
		onPause();
		openPhotoForPath();
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent imageReturnedIntent) {
		// changeIcon is the ChangeIcon built by openPhoto.
		changeIcon.ActivityResult(requestCode, resultCode, imageReturnedIntent);
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
	}

	int defaultPhotoId = R.drawable.gamepad;

	/**
	 * Ids for showDialog and onCreateDialog; the announcement dialog uses the literal 10 instead.
	 */
	public static final int CREATE_TEAM = 0;
	public static final int DIALOG_EXIT = 1;
	private static final int DIALOG_NEW_GAME = 91;
	private static final int DIALOG_NEWS = 4;
	public static final int DIALOG_STN = 3;
	public static final int DIALOG_TRAINING = 5;
	private static final int DIALOG_SELECT_YOUR_TEAM = 0;
	public static final int DIALOG_TEAMS = 6;
	/**
	 * These are field initializers, so the listeners exist before onCreate and onCreateDialog
	 * attach them.
	 */
	DialogInterface.OnClickListener tacticListener = new TacticDialogListener();
	DialogInterface.OnClickListener storeListener = new StoreDialogListener();
	DialogInterface.OnClickListener newGameListener = new NewGameDialogListener();
	DialogInterface.OnClickListener teamNameListener = new TeamNameDialogListener();
	DialogInterface.OnClickListener playerNameListener = new PlayerNameDialogListener();

	@Override
	public void onDestroy() {
		super.onDestroy();
		toast.cancel();
		mTimer.cancel();
	}

	/**
	 * One training session is 10 steps of 15 ticks: 150 ticks (about 1.5 s) that add 20 game
	 * minutes plus 1 clock minute and cost 10 energy. trainingBonus is one less than a teammate's
	 * normal gain.
	 */
	int trainingSteps = 0;
	int trainingtick = 0;
	int trainingBonus = 0;

	// Sets a loaded bitmap as the background of the given button
	class IconTarget implements Target {
		private final ImageButton button;

		IconTarget(ImageButton button) {
			this.button = button;
		}

		@Override
		public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
			// View.setBackground is available from API 16 on.
			button.setBackground(new BitmapDrawable(getResources(), bitmap));
		}

		@Override
		public void onBitmapFailed(Drawable drawable) {
		}

		public void onPrepareLoad(Drawable drawable) {
		}
	}

	// Applies the chosen training to the career stats
	class TrainingDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			ListView lv = ((AlertDialog) dialog).getListView();
			// List taps arrive with which set to the item index and are ignored; only
			// BUTTON_POSITIVE starts training. Each session costs 1 mood, and an unchosen item
			// (-1) falls to the default case.
			if (which == DialogInterface.BUTTON_POSITIVE) {
				Player.Mood--;
				switch (lv.getCheckedItemPosition()) {
					case 0:
						Carier.aim++;
						break;
					case 1:
						Carier.tackticka++;
						break;
					case 2:
						Carier.speed++;
						break;
					default:
						break;
				}
				trainingmode = true;
				onPause();
			}
		}
	}

	/**
	 * On the positive button, opens the store page through an ACTION_VIEW intent.
	 */
	class StoreDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.betagame"));
				startActivity(intent);
			}
		}
	}

	class TacticDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// The slider total must be 15 or less: 6+5+4 passes and 6+6+4 (16) is refused. On
				// success, unless Fight.coef is already 100 or more, a coin flip adds 0 to 29 to
				// it, and the list is refreshed either way.
				if (aimSeek.getProgress() + tacticSeek.getProgress() + speedSeek.getProgress() > 15) {
					Toast.makeText(MainActivity.this, "Выберите другую тактику", Toast.LENGTH_SHORT).show();
				} else {
					if (Fight.coef >= 100) {
						Toast.makeText(MainActivity.this, "У вас 100% шанс выйгрыша матча!", Toast.LENGTH_SHORT).show();
					} else if (new Random().nextInt(2) == 1) {
						Fight.coef += new Random().nextInt(30);
					}
					fight.updateList();
				}
			}
		}
	}

	class ExitDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					finish();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Both buttons clear the nickname and reset ngtext. Only Yes starts the new game, and the main
	 * screen is rebuilt at once only when it is the screen showing.
	 */
	class NewGameDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_NEGATIVE:
					ngtext.setText("Выберите игру:");
					nget.setText("");
					break;
				case DialogInterface.BUTTON_POSITIVE:
					options.newGame(nggame, nget.getText().toString());
					if (gamemenu) {
						show();
					}
					ngtext.setText("Выберите игру:");
					nget.setText("");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * An empty name is refused with a toast, but the dialog still closes. Otherwise the name is
	 * stored, a news entry is added and Team.fteam is set, which the match and team screens check.
	 */
	class TeamNameDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					if (inputEdit.getText().toString().equals("")) {
						Toast.makeText(MainActivity.this, "Введите название комманды", Toast.LENGTH_SHORT).show();
					} else {
						Team.team_name = inputEdit.getText().toString();
						news = Day+" День: Игрок "+player.getName()+" собрал команду под названием "+Team.team_name+"\n"+news;
						Team.fteam = true;
						onPause();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Any exception from setTeamPlayerName is shown as a toast and the input is kept; on success
	 * the input is cleared.
	 */
	class PlayerNameDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					try {
						team.getPlayersTeam().setTeamPlayerName(selectedPlayerSlot, inputEdit.getText().toString());
						onPause();
						inputEdit.setText("");
					} catch (Exception e) {
						Toast.makeText(MainActivity.this, String.valueOf(e), Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Stores the title and opens the main screen. It then sets news to a single start entry,
	 * replacing anything news held before.
	 */
	class GamePickItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			game = listgames[position];
			show();
			news = Day+" День: Игрок "+player.getName()+" начал играть в "+game;
		}
	}

	/**
	 * Runs on the Timer's own thread every 10 ms and posts the work to the UI thread, since the
	 * tick touches views and fields that the UI handlers also change.
	 */
	class MyTimerTask extends TimerTask {
		public void run() {
			runOnUiThread(new TimerTickRunnable());
		}
		
		class TimerTickRunnable implements Runnable {

			@Override
			public void run() {
				// The clamps run on every tick, even off the main screen: mood is kept within 0 to
				// 100 and energy at no more than 100.
				checkgame();
				if (player.getMood() > 100)
					Player.Mood = 100;
				if (player.getMood() < 0)
					Player.Mood = 0;
				if (player.getEnergy() > 100)
					Player.Energy = 100;
				// The training bonus tiers are refreshed only while upgradesScreen is set; below
				// skill 100 the previous value stays. Skill 600 gives 5, so a teammate gains 6 on a
				// normal training roll.
				if (upgradesScreen) {
                    if(player.getSkill() >= 1000)trainingBonus = 12;
                    else if(player.getSkill() >= 750)trainingBonus = 8;
                    else if(player.getSkill() >= 500)trainingBonus = 5;
                    else if(player.getSkill() >= 250)trainingBonus = 3;
                    else if(player.getSkill() >= 100)trainingBonus = 1;
                    upgrades.loadMoney();
				}
				// The roster is refreshed only when a team exists.
				if (teamScreen) {
    				if (team.fteam) {
                        showRoster();
                    }
                    
				}
				if(gamemenu){
					moodTick++;
					// 400 ticks is about 4 s, so mood falls 1 point per 4 clock minutes. Once mood
					// is at 0, the warning repeats at every step.
					if (moodTick >= 400) {
						Player.Mood--;
						if (player.getMood() <= 0){
							Toast.makeText(MainActivity.this, "У вас мало настроения!", Toast.LENGTH_SHORT).show();}
						moodTick = 0;
					}
					if (godmode) {
						Player.Energy = 100;
					}
					iconTicks++;
					if (iconTicks < 100) {
						if (iconpath == "") {
							defaultPhoto();
						} else {
							openPhotoForPath();
						}
					}
					// The views are looked up again on each tick because every return to the main
					// screen inflates new ones.
					pbenergy = (ProgressBar) findViewById(R.id.pb_horizontalenergy);
					pbskill = (ProgressBar) findViewById(R.id.pb_horizontalskill);
					moodBar = (ProgressBar) findViewById(R.id.pb_horizontalmy);
					time = (TextView) findViewById(R.id.activitymainTextView3);
					dayText = (TextView) findViewById(R.id.activitymainTextView4);
					skillText = (TextView) findViewById(R.id.activitymainTextView5);
					pbenergy.setProgress(player.getEnergy());
					pbskill.setProgress(player.getSkill());
					moodBar.setProgress(player.getMood());
					time.setText("Время: " + Hours + ":" + Minutes);
					dayText.setText("День: " + String.valueOf(Day));
					skillText.setText("Скилл: " + String.valueOf(player.getSkill()));
					// A finished session trains the team first, if one exists, and then adds 1 or
					// 2 to the player's skill.
					if(trainingmode){
						trainingtick++;
						if(trainingtick >= 15){
							trainingtick = 0;
							Minutes += 2;
							Player.Energy--;
							trainingSteps++;
							if(trainingSteps >= 10){
                                if(team.fteam){
                                trainingTeam();}
                                Player.Skill += new Random().nextInt(2)+1;
                                trainingmode = false;
								trainingSteps = 0;
							}
						}
					}
					if (!sleepmode) {
					etick++;
					if (etick >= 300) {
						etick = 0;
						if (player.getEnergy() <= 0){
                            shownotenergy();
						}else {
							Player.Energy--;}
					}
				}else{
					sleeptick++;
					if(sleeptick >= 10){
						sleeptick = 0;
						if(player.getEnergy() >= 100){
							sleepmode = false;
						}else{
							Minutes+=4;
							Player.Energy ++;
						}
					}
				}
					// Training steps lower energy without a check, so it is brought back to 0
					// here.
					if (player.getEnergy() < 0){
						Player.Energy = 0;}
					// At 60 or more, Minutes resets to 0 instead of subtracting 60, so minutes
					// added in steps of 2 or 4 beyond 60 are lost: 58 plus 4 becomes 0 of the next
					// hour.
					tick++;
					if (tick >= 100) {
						tick = 0;
						Minutes++;
					}
					if (Minutes >= 60) {
						Minutes = 0;
						Hours++;
					}
					
					// At day rollover, each teammate and the player lose skill*2/100/2, which is
					// 1% rounded down (skill 550 loses 5, skill 49 loses 0). Fame grows by 0.25,
					// mood is redrawn from 0 to 100, Day advances and Hours restarts at 0.
					if (Hours >= 24) {
                        if(team.fteam){
                            int player2_loss = team.getPlayersTeam().getPlayer2().getSkill()*lossRate/100/2;
			    int player3_loss = team.getPlayersTeam().getPlayer3().getSkill()*lossRate/100/2;
				int player4_loss = team.getPlayersTeam().getPlayer4().getSkill()*lossRate/100/2;
				int player5_loss = team.getPlayersTeam().getPlayer5().getSkill()*lossRate/100/2;
                team.getPlayersTeam().getPlayer2().Skill-=player2_loss;
                team.getPlayersTeam().getPlayer3().Skill-=player3_loss;
                team.getPlayersTeam().getPlayer4().Skill-=player4_loss;
                team.getPlayersTeam().getPlayer5().Skill-=player5_loss;
                        }
                        skillLoss = player.getSkill()*lossRate/100/2;
						Player.Skill-=skillLoss;
						carier.izv += 0.25;
						Player.Mood = new Random().nextInt(101);
						Day++;
						Hours = 0;
					}
				}
			}
		}
}}
