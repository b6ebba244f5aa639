/*
 * Saves the game's state to an Android SharedPreferences file and loads it back. onPause reads
 * each value through the MainActivity it was built with (player, team, league, fight, career, PC
 * parts, items, clock and news) and writes it under its own key. onResume reads each key that is
 * present and assigns it straight to static fields of the player, team and match classes. Keys
 * that are missing are skipped, so those fields keep their current values. onCreate must run
 * first, because both directions use the preferences handle it opens.
 */
package ua.zendatra.cybersim.params;

import android.content.Context;
import android.content.SharedPreferences;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.player.Items;
import ua.zendatra.cybersim.player.Player;
import ua.zendatra.cybersim.player.Player2;
import ua.zendatra.cybersim.player.Player3;
import ua.zendatra.cybersim.player.Player4;
import ua.zendatra.cybersim.player.Player5;
import ua.zendatra.cybersim.player.carier.Carier;
import ua.zendatra.cybersim.player.pc.newPC;
import ua.zendatra.cybersim.team.Team;
import ua.zendatra.cybersim.team.matches.Fight;
import ua.zendatra.cybersim.team.matches.Leagues;

@SuppressWarnings("ALL")
public class Params {
    /**
     * Only onPause reads through this activity. It reaches the live game objects via its getters,
     * so each getter used below must return a non-null object by the time a save happens.
     */
    MainActivity act;
    /**
     * Stays null until onCreate runs. Calling onPause, onResume or getParams before then throws a
     * NullPointerException on the first use.
     */
    private SharedPreferences mSettings;
    /**
     * Only stores the activity. The preferences file is not opened here, so constructing this
     * object has no I/O and can happen before the activity has a usable Context.
     */
    public Params(MainActivity act) {
        this.act = act;
    }
    /**
     * This is the name of the preferences file. Every key below lives in this one file, so
     * changing this name leaves earlier saves unread.
     */
    public static final String APP_PREFERENCES = "SHARED_PREF";
    /**
     * Each string value is the key actually written to disk. Renaming a constant is harmless, but
     * changing its value orphans data already saved under the old key. The values must also stay
     * distinct, because two fields sharing a key would overwrite each other, and the last write in
     * onPause would win.
     */
    public static final String APP_PREFERENCES_GAME = "_0x10c0";
    public static final String APP_PREFERENCES_NAME = "_0x10c1";
    public static final String APP_PREFERENCES_NEWGAME = "_0x10c2";
    public static final String APP_PREFERENCES_DAYS = "_0x10c3";
    public static final String APP_PREFERENCES_HOURS = "_0x10c5";
    public static final String APP_PREFERENCES_MINUTES = "_0x10c4";
    public static final String APP_PREFERENCES_ICONPATH = "_0x10c6";
    public static final String APP_PREFERENCES_ENERGY = "_0x10c7";
    public static final String APP_PREFERENCES_SKILL = "_0x10c8";
    public static final String APP_PREFERENCES_TEAMNAME = "_0x10c9";
    public static final String APP_PREFERENCES_FOUNDTEAM = "_0x10c10";
    public static final String APP_PREFERENCES_PLAYER2NAME = "_0x10c11";
    public static final String APP_PREFERENCES_PLAYER2SKILL = "_0x10c12";
    public static final String APP_PREFERENCES_PLAYER3NAME = "_0x10c13";
    public static final String APP_PREFERENCES_PLAYER3SKILL = "_0x10c14";
    public static final String APP_PREFERENCES_PLAYER4NAME = "_0x10c15";
    public static final String APP_PREFERENCES_PLAYER4SKILL = "_0x10c16";
    public static final String APP_PREFERENCES_PLAYER5NAME = "_0x10c17";
    public static final String APP_PREFERENCES_PLAYER5SKILL = "_0x10c18";
    public static final String APP_PREFERENCES_MONEY = "_0x10c19";
    public static final String APP_PREFERENCES_FOUNDMATCH = "_0x10c20";
    public static final String APP_PREFERENCES_NAMELEAGUE = "_0x10c21";
    public static final String APP_PREFERENCES_ICONLEAGUE = "_0x10c22";
    public static final String APP_PREFERENCES_MATCHTYPE = "_0x10c23";
    public static final String APP_PREFERENCES_IZV = "_0x10c24";
    public static final String APP_PREFERENCES_MATCH = "_0x10c25";
    public static final String APP_PREFERENCES_FOUNDREPAIRLEAGUE = "_0x10c26";
    public static final String APP_PREFERENCES_MATCHESLOST = "_0x10c27";
    public static final String APP_PREFERENCES_MATCHESWON = "_0x10c28";
    public static final String APP_PREFERENCES_WINPRISE = "_0x10c29";
    public static final String APP_PREFERENCES_NEWPC = "_0x10c30";
    public static final String APP_PREFERENCES_BLOCK = "_0x10c31";
    public static final String APP_PREFERENCES_KEYBOARD = "_0x10c32";
    public static final String APP_PREFERENCES_MONITOR = "_0x10c33";
    public static final String APP_PREFERENCES_VIDEOKARTA = "_0x10c34";
    public static final String APP_PREFERENCES_MOUSES = "_0x10c35";
    public static final String APP_PREFERENCES_MOUSE = "_0x10c36";
    public static final String APP_PREFERENCES_AIMM = "_0x10c37";
    public static final String APP_PREFERENCES_TT = "_0x10c38";
    public static final String APP_PREFERENCES_SP = "_0x10c39";
    public static final String APP_PREFERENCES_NEWS = "_0x10c40";
    public static final String APP_PREFERENCES_MOOD = "_0x10c41";
    public static final String APP_PREFERENCES_ITEM_WATCH = "_0x10c42";
    public static final String APP_PREFERENCES_ITEM_BOOM = "_0x10c43";
    public static final String APP_PREFERENCES_ITEM_CENT = "_0x10c44";
    public static final String APP_PREFERENCES_ITEM_GO = "_0x10c45";
    public static final String APP_PREFERENCES_ITEM_HEEL = "_0x10c46";
    public static final String APP_PREFERENCES_ITEM_HOT = "_0x10c47";
    public static final String APP_PREFERENCES_ITEM_KILLER = "_0x10c48";
    public static final String APP_PREFERENCES_ITEM_LEWA = "_0x10c49";
    public static final String APP_PREFERENCES_ITEM_LOLE = "_0x10c50";
    public static final String APP_PREFERENCES_ITEM_MOMENT = "_0x10c51";
    public static final String APP_PREFERENCES_ITEM_PMG = "_0x10c52";
    public static final String APP_PREFERENCES_ITEM_PWR = "_0x10c53";
    public static final String APP_PREFERENCES_ITEM_REPAIR = "_0x10c54";
    public static final String APP_PREFERENCES_ITEM_TIME = "_0x10c55";
    /**
     * MODE_PRIVATE limits the file to this app. Repeated calls just fetch the same preferences
     * object again.
     */
    public void onCreate() {
        mSettings = act.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }
    /**
     * All puts go into one editor and reach the preferences only at apply() at the end. If any
     * getter chain below throws (for example a null team or league), the method exits before
     * apply() and none of this call's values are saved, not just the failing one.
     */
    public void onPause() {
        SharedPreferences.Editor editor = mSettings.edit();
        // The string puts behave the same way: a null value removes the key instead of storing
        // null. onResume then finds no key and leaves its field as it was. The same holds for the
        // name, icon path, team name, player names, league name, match type and news.
        editor.putString(APP_PREFERENCES_GAME, MainActivity.game);
        editor.putString(APP_PREFERENCES_NAME, act.getPlayer().getName());
        editor.putBoolean(APP_PREFERENCES_NEWGAME, MainActivity.newGame);
        editor.putInt(APP_PREFERENCES_DAYS, MainActivity.Day);
        editor.putInt(APP_PREFERENCES_HOURS, MainActivity.Hours);
        editor.putInt(APP_PREFERENCES_MINUTES, MainActivity.Minutes);
        editor.putString(APP_PREFERENCES_ICONPATH, MainActivity.iconpath);
        editor.putInt(APP_PREFERENCES_ENERGY, act.getPlayer().getEnergy());
        editor.putInt(APP_PREFERENCES_SKILL, act.getPlayer().getSkill());
        editor.putString(APP_PREFERENCES_TEAMNAME, act.getTeam().getTeamName());
        editor.putBoolean(APP_PREFERENCES_FOUNDTEAM, act.getTeam().getFoundTeam());
        // Each teammate line walks team, then players, then one player. A null at any step aborts
        // the whole save as described above.
        editor.putString(APP_PREFERENCES_PLAYER2NAME, act.getTeam().getPlayersTeam().getPlayer2().getName());
        editor.putInt(APP_PREFERENCES_PLAYER2SKILL, act.getTeam().getPlayersTeam().getPlayer2().getSkill());
        editor.putString(APP_PREFERENCES_PLAYER3NAME, act.getTeam().getPlayersTeam().getPlayer3().getName());
        editor.putInt(APP_PREFERENCES_PLAYER3SKILL, act.getTeam().getPlayersTeam().getPlayer3().getSkill());
        editor.putString(APP_PREFERENCES_PLAYER4NAME, act.getTeam().getPlayersTeam().getPlayer4().getName());
        editor.putInt(APP_PREFERENCES_PLAYER4SKILL, act.getTeam().getPlayersTeam().getPlayer4().getSkill());
        editor.putString(APP_PREFERENCES_PLAYER5NAME, act.getTeam().getPlayersTeam().getPlayer5().getName());
        editor.putInt(APP_PREFERENCES_PLAYER5SKILL, act.getTeam().getPlayersTeam().getPlayer5().getSkill());
        // Money is stored as a float, so values only round-trip as float precision allows. Whole
        // amounts above 16,777,216 cannot all be represented exactly; 16,777,217, for instance,
        // comes back as 16,777,216.
        editor.putFloat(APP_PREFERENCES_MONEY, act.getPlayer().getMoney());
        editor.putBoolean(APP_PREFERENCES_FOUNDMATCH, act.getTeam().getFoundMatch());
        editor.putString(APP_PREFERENCES_NAMELEAGUE, act.getMatches().getLeague().getNameLeague());
        editor.putInt(APP_PREFERENCES_ICONLEAGUE, act.getMatches().getLeague().getIconLeague());
        editor.putString(APP_PREFERENCES_MATCHTYPE, act.getMatches().getLeague().getMatchType());
        // This value is also kept as a float, with the same precision limits as money when it is
        // read back in onResume.
        editor.putFloat(APP_PREFERENCES_IZV, act.getCarier().getIzv());
        editor.putInt(APP_PREFERENCES_MATCH, act.getFight().getMatch());
        editor.putBoolean(APP_PREFERENCES_FOUNDREPAIRLEAGUE, act.getMatches().getLeague().getFoundRepairLeague());
        // matchesLost and matchesWon are read here through the instance, while onResume writes
        // them as static Fight fields, so both refer to the same values.
        editor.putInt(APP_PREFERENCES_MATCHESLOST, act.getFight().matchesLost);
        editor.putInt(APP_PREFERENCES_MATCHESWON, act.getFight().matchesWon);
        editor.putInt(APP_PREFERENCES_WINPRISE, act.getMatches().getLeague().getWinPrise());
        // The PC part flags are read as fields of the object the activity returns, not through
        // getters. onResume writes the matching static fields on newPC.
        editor.putBoolean(APP_PREFERENCES_NEWPC, act.getNewPc().newPc);
        editor.putBoolean(APP_PREFERENCES_BLOCK, act.getNewPc().block);
        editor.putBoolean(APP_PREFERENCES_KEYBOARD, act.getNewPc().keyboard);
        editor.putBoolean(APP_PREFERENCES_MONITOR, act.getNewPc().monitor);
        editor.putBoolean(APP_PREFERENCES_VIDEOKARTA, act.getNewPc().videokarta);
        editor.putBoolean(APP_PREFERENCES_MOUSES, act.getNewPc().mouses);
        editor.putBoolean(APP_PREFERENCES_MOUSE, act.getNewPc().mouse);
        // Career stats (aim, tactics, speed) are read as plain int fields and restored in onResume
        // as statics on Carier.
        editor.putInt(APP_PREFERENCES_AIMM, act.getCarier().aim);
        editor.putInt(APP_PREFERENCES_TT, act.getCarier().tackticka);
        editor.putInt(APP_PREFERENCES_SP, act.getCarier().speed);
        editor.putString(APP_PREFERENCES_NEWS, MainActivity.news);
        editor.putInt(APP_PREFERENCES_MOOD, act.getPlayer().getMood());
        // There are fourteen item counters, one key each. Adding an item means adding a constant,
        // a put here and a guarded get in onResume, or it won't survive a restart.
        editor.putInt(APP_PREFERENCES_ITEM_WATCH, act.getItems().itemwatch);
        editor.putInt(APP_PREFERENCES_ITEM_BOOM, act.getItems().itemboom);
        editor.putInt(APP_PREFERENCES_ITEM_CENT, act.getItems().itemcent);
        editor.putInt(APP_PREFERENCES_ITEM_GO, act.getItems().itemgo);
        editor.putInt(APP_PREFERENCES_ITEM_HEEL, act.getItems().itemheel);
        editor.putInt(APP_PREFERENCES_ITEM_HOT, act.getItems().itemhot);
        editor.putInt(APP_PREFERENCES_ITEM_KILLER,  act.getItems().itemkiller);
        editor.putInt(APP_PREFERENCES_ITEM_LEWA, act.getItems().itemlewa);
        editor.putInt(APP_PREFERENCES_ITEM_LOLE, act.getItems().itemlole);
        editor.putInt(APP_PREFERENCES_ITEM_MOMENT, act.getItems().itemmoment);
        editor.putInt(APP_PREFERENCES_ITEM_PMG, act.getItems().itempmg);
        editor.putInt(APP_PREFERENCES_ITEM_PWR, act.getItems().itempwr);
        editor.putInt(APP_PREFERENCES_ITEM_REPAIR, act.getItems().itemrepair);
        editor.putInt(APP_PREFERENCES_ITEM_TIME, act.getItems().itemtime);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A getString right after this sees the new values even before the file is written.
        editor.apply();
    }
    /**
     * Each key is checked with contains before it is read, so a first launch with an empty file
     * changes nothing. That is also why the default arguments passed to the getters are never the
     * value actually returned.
     */
    public void onResume() {
        if(mSettings.contains(APP_PREFERENCES_GAME)) {
            // Values are assigned to static fields, not to the instances onPause read from.
            // Whatever getters onPause uses must reflect these statics for a save and a load to
            // round-trip.
            MainActivity.game = mSettings.getString(APP_PREFERENCES_GAME, null);
        }
        if(mSettings.contains(APP_PREFERENCES_NAME)) {
            // The key exists only if a non-null name was saved, so this assigns a non-null string.
            Player.Name = mSettings.getString(APP_PREFERENCES_NAME, null);
        }
        if(mSettings.contains(APP_PREFERENCES_NEWGAME)) {
            MainActivity.newGame = mSettings.getBoolean(APP_PREFERENCES_NEWGAME, false);
        }
        if(mSettings.contains(APP_PREFERENCES_DAYS)) {
            MainActivity.Day = mSettings.getInt(APP_PREFERENCES_DAYS, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_HOURS)) {
            MainActivity.Hours = mSettings.getInt(APP_PREFERENCES_HOURS, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_MINUTES)) {
            MainActivity.Minutes = mSettings.getInt(APP_PREFERENCES_MINUTES, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ICONPATH)) {
            MainActivity.iconpath = mSettings.getString(APP_PREFERENCES_ICONPATH,     null);
        }
        if(mSettings.contains(APP_PREFERENCES_ENERGY)) {
            // Each getter must match the type the key was saved with. If a key were saved as a
            // different type, such as a float read with getInt, the call throws ClassCastException
            // and every later field stays unloaded.
            Player.Energy = mSettings.getInt(APP_PREFERENCES_ENERGY, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_SKILL)) {
            Player.Skill = mSettings.getInt(APP_PREFERENCES_SKILL, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_TEAMNAME)) {
            Team.team_name = mSettings.getString(APP_PREFERENCES_TEAMNAME,   null);
        }
        if(mSettings.contains(APP_PREFERENCES_FOUNDTEAM)) {
            Team.fteam = mSettings.getBoolean(APP_PREFERENCES_FOUNDTEAM, false);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER2NAME)) {
            Player2.Name = mSettings.getString(APP_PREFERENCES_PLAYER2NAME, null);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER2SKILL)) {
            Player2.Skill = mSettings.getInt(APP_PREFERENCES_PLAYER2SKILL, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER3NAME)) {
            Player3.Name = mSettings.getString(APP_PREFERENCES_PLAYER3NAME, null);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER3SKILL)) {
            Player3.Skill = mSettings.getInt(APP_PREFERENCES_PLAYER3SKILL, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER4NAME)) {
            Player4.Name = mSettings.getString(APP_PREFERENCES_PLAYER4NAME, null);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER4SKILL)) {
            Player4.Skill = mSettings.getInt(APP_PREFERENCES_PLAYER4SKILL, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER5NAME)) {
            Player5.Name = mSettings.getString(APP_PREFERENCES_PLAYER5NAME, null);
        }
        if(mSettings.contains(APP_PREFERENCES_PLAYER5SKILL)) {
            Player5.Skill = mSettings.getInt(APP_PREFERENCES_PLAYER5SKILL, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_MONEY)) {
            // The key was written with putFloat, so getFloat is the matching reader. The 0 default
            // is only a formality here, since contains has already been checked.
            Player.Money = mSettings.getFloat(APP_PREFERENCES_MONEY, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_FOUNDMATCH)) {
            Team.fmatch = mSettings.getBoolean(APP_PREFERENCES_FOUNDMATCH, false);
        }
        if(mSettings.contains(APP_PREFERENCES_NAMELEAGUE)) {
            Leagues.nameleague = mSettings.getString(APP_PREFERENCES_NAMELEAGUE, null);
        }
        if(mSettings.contains(APP_PREFERENCES_ICONLEAGUE)) {
            // The league icon comes back as the same int that onPause stored.
            Leagues.iconleague = mSettings.getInt(APP_PREFERENCES_ICONLEAGUE, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_MATCHTYPE)) {
            Leagues.matchtype = mSettings.getString(APP_PREFERENCES_MATCHTYPE, null);
        }
        if(mSettings.contains(APP_PREFERENCES_IZV)) {
            Carier.izv = mSettings.getFloat(APP_PREFERENCES_IZV, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_MATCH)) {
            // The same is true of the match value, as saved from getFight().getMatch().
            Fight.match = mSettings.getInt(APP_PREFERENCES_MATCH, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_FOUNDREPAIRLEAGUE)) {
            Leagues.foundRepairLeague = mSettings.getBoolean(APP_PREFERENCES_FOUNDREPAIRLEAGUE, false);
        }
        if(mSettings.contains(APP_PREFERENCES_MATCHESLOST)) {
            // These two counters are restored into the static Fight fields that onPause read
            // through the instance.
            Fight.matchesLost = mSettings.getInt(APP_PREFERENCES_MATCHESLOST, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_MATCHESWON)) {
            Fight.matchesWon = mSettings.getInt(APP_PREFERENCES_MATCHESWON, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_WINPRISE)) {
            // The win prize is stored as an int, unlike money, so it comes back exactly.
            Leagues.winprise = mSettings.getInt(APP_PREFERENCES_WINPRISE, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_NEWPC)) {
            // The seven PC flags load independently. A missing key leaves that one flag at its
            // current value instead of resetting it to false.
            newPC.newPc = mSettings.getBoolean(APP_PREFERENCES_NEWPC, false);
        }
        if(mSettings.contains(APP_PREFERENCES_BLOCK)) {
            newPC.block = mSettings.getBoolean(APP_PREFERENCES_BLOCK, false);
        }
        if(mSettings.contains(APP_PREFERENCES_KEYBOARD)) {
            newPC.keyboard = mSettings.getBoolean(APP_PREFERENCES_KEYBOARD, false);
        }
        if(mSettings.contains(APP_PREFERENCES_MONITOR)) {
            newPC.monitor = mSettings.getBoolean(APP_PREFERENCES_MONITOR, false);
        }
        if(mSettings.contains(APP_PREFERENCES_VIDEOKARTA)) {
            newPC.videokarta = mSettings.getBoolean(APP_PREFERENCES_VIDEOKARTA, false);
        }
        if(mSettings.contains(APP_PREFERENCES_MOUSES)) {
            newPC.mouses = mSettings.getBoolean(APP_PREFERENCES_MOUSES, false);
        }
        if(mSettings.contains(APP_PREFERENCES_MOUSE)) {
            newPC.mouse = mSettings.getBoolean(APP_PREFERENCES_MOUSE, false);
        }
        if(mSettings.contains(APP_PREFERENCES_AIMM)) {
            // The career stat keys are restored into Carier statics, in the same order as they are
            // written in onPause.
            Carier.aim = mSettings.getInt(APP_PREFERENCES_AIMM, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_TT)) {
            Carier.tackticka = mSettings.getInt(APP_PREFERENCES_TT, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_SP)) {
            Carier.speed = mSettings.getInt(APP_PREFERENCES_SP, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_NEWS)) {
            // If the news string was null at the last save, its key was removed. The current news
            // value is then kept instead of being cleared.
            MainActivity.news = mSettings.getString(APP_PREFERENCES_NEWS, null);
        }
        if(mSettings.contains(APP_PREFERENCES_MOOD)) {
            // Mood is saved from act.getPlayer().getMood() and assigned here to the static
            // Player.Mood.
            Player.Mood = mSettings.getInt(APP_PREFERENCES_MOOD, 0);
        }
        // The item counts reload one key at a time. A save from before an item existed simply
        // leaves that item's counter untouched.
        if(mSettings.contains(APP_PREFERENCES_ITEM_WATCH)) {
            Items.itemwatch = mSettings.getInt(APP_PREFERENCES_ITEM_WATCH, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_BOOM)) {
            Items.itemboom = mSettings.getInt(APP_PREFERENCES_ITEM_BOOM, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_CENT)) {
            Items.itemcent = mSettings.getInt(APP_PREFERENCES_ITEM_CENT, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_GO)) {
            Items.itemgo = mSettings.getInt(APP_PREFERENCES_ITEM_GO, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_HEEL)) {
            Items.itemheel = mSettings.getInt(APP_PREFERENCES_ITEM_HEEL, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_HOT)) {
            Items.itemhot = mSettings.getInt(APP_PREFERENCES_ITEM_HOT, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_KILLER)) {
            Items.itemkiller = mSettings.getInt(APP_PREFERENCES_ITEM_KILLER, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_LEWA)) {
            Items.itemlewa = mSettings.getInt(APP_PREFERENCES_ITEM_LEWA, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_LOLE)) {
            Items.itemlole = mSettings.getInt(APP_PREFERENCES_ITEM_LOLE, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_MOMENT)) {
            Items.itemmoment = mSettings.getInt(APP_PREFERENCES_ITEM_MOMENT, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_PMG)) {
            Items.itempmg = mSettings.getInt(APP_PREFERENCES_ITEM_PMG, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_PWR)) {
            Items.itempwr = mSettings.getInt(APP_PREFERENCES_ITEM_PWR, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_REPAIR)) {
            Items.itemrepair = mSettings.getInt(APP_PREFERENCES_ITEM_REPAIR, 0);
        }
        if(mSettings.contains(APP_PREFERENCES_ITEM_TIME)) {
            // This is the last guarded read. Nothing after the loop re-derives or validates the
            // loaded values, so out-of-range numbers from the file are used as they are.
            Items.itemtime = mSettings.getInt(APP_PREFERENCES_ITEM_TIME, 0);
        }
    }
    /**
     * This is a second name for the same load. It has the same precondition that onCreate ran
     * first, and the same rule that missing keys are left alone.
     */
    public void getParams() {
        onResume();
    }
}
