/*
 * Carries out the options screen's actions on the shared MainActivity: opening outside pages and
 * the store listing, applying typed cheat codes, and resetting all game state for a new game. The
 * link actions hand off to Group and Developer, which each build an ACTION_VIEW intent. The cheat
 * and reset methods write straight into the activity's player, team, career, match, PC and item
 * objects and its static fields, then call act.onPause().
 */
package ua.zendatra.cybersim.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;
import ua.zendatra.cybersim.util.options.Developer;
import ua.zendatra.cybersim.util.options.Group;

public class Options {

    //true-можно использовать читкоды
	//false-нельзя
	boolean use = true;
	
	MainActivity act;
	
	public Options(MainActivity mainActivity) {
		act = mainActivity;
	}
	
	public void rungroup(){
    	new Group(act).go();
	}
	
	public void rundev(){
    	new Developer(act).go();
	}
	
	/**
	 * Opens the app's store page through a market: URI. If no installed app handles that scheme,
	 * the catch shows a toast instead of letting the exception escape.
	 */
	public void runotziv(){
		try {
			act.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=ua.zendatra.cybersim")));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(act, "Не найдено приложение магазина", Toast.LENGTH_SHORT).show();
		}
	}
	
	//читкоды 
	public void runcheat(){
    	try{
    		// Once use is false, every later call only shows the refusal toast. It is cleared on
    		// the first attempt even when the code is unknown or refused, and nothing in this
    		// class sets it back to true.
    		if (use==false){
				Toast.makeText(act,
						"Пока нельзя использовать чит код",
						Toast.LENGTH_SHORT).show();
			}else{
				use=false;
    		EditText text = (EditText)act.findViewById(R.id.optionsCheatText);
    		// Codes are compared exactly, so a different letter case or a trailing space makes the
    		// input an unknown code.
    		if(text.getText().toString().equals("CYBERCODE_ADDSKILLPOSITION")){
    			Toast.makeText(act,
    					"Код активирован",
    					Toast.LENGTH_SHORT).show();
    			// Adds rather than sets, so a Skill of 20 becomes 70.
    			act.getPlayer().Skill+=50;
    			act.cheatuse();
    			act.onPause();
    		}else 
    			if(text.getText().toString().equals("CYBERCODE_ADDTEAMSKILLPOSITION")){
    		Toast.makeText(act,
					"Код активирован",
					Toast.LENGTH_SHORT).show();
    		// Only team members 2 to 5 are raised; the user's own player is not changed by this
    		// code.
    		act.getTeam().getPlayersTeam().getPlayer2().Skill+=50;
    		act.getTeam().getPlayersTeam().getPlayer3().Skill+=50;
    		act.getTeam().getPlayersTeam().getPlayer4().Skill+=50;
    		act.getTeam().getPlayersTeam().getPlayer5().Skill+=50;
    		act.cheatuse();
			act.onPause();
		}else
    			if(text.getText().toString().equals("CYBERCODE_SETGODMODE")){
					// Needs izv of at least 75. A value of 74 shows the refusal toast and changes
					// nothing, though use has already been cleared.
					if(act.getCarier().izv>=75){
			    		Toast.makeText(act,
			    				"Код активирован",
			    				Toast.LENGTH_SHORT).show();
                    	// Sets rather than adds, so any earlier Skill is replaced by 10000 for the
                    	// player and for members 2 to 5.
                    	act.getPlayer().Skill = 10000;
			    		act.getTeam().getPlayersTeam().getPlayer2().Skill = 10000;
			    		act.getTeam().getPlayersTeam().getPlayer3().Skill = 10000;
			    		act.getTeam().getPlayersTeam().getPlayer4().Skill = 10000;
			    		act.getTeam().getPlayersTeam().getPlayer5().Skill = 10000;
			    		MainActivity.godmode = true;
			    		act.cheatuse();
			    		act.onPause();
			    	}else{
	    		Toast.makeText(act,
						"Чтобы активировать этот код, у вас должна быть известность не менее 75%",
						Toast.LENGTH_SHORT).show();}
		}else    			
    			if(text.getText().toString().equals("CYBERCODE_KINGYT")){
    		Toast.makeText(act,
					"Код активирован",
					Toast.LENGTH_SHORT).show();
    		// The player gets 30 and each teammate gets 20.
    		act.getPlayer().Skill += 30;
    		act.getTeam().getPlayersTeam().getPlayer2().Skill += 20;
    		act.getTeam().getPlayersTeam().getPlayer3().Skill += 20;
    		act.getTeam().getPlayersTeam().getPlayer4().Skill += 20;
    		act.getTeam().getPlayersTeam().getPlayer5().Skill += 20;
    		act.cheatuse();
    		act.onPause();
		}else
    			if(text.getText().toString().equals("CYBERCODE_ADDMONEYCOUNT")){
    		Toast.makeText(act,
					"Код активирован",
					Toast.LENGTH_SHORT).show();
    		act.getPlayer().Money += 500;
    		act.cheatuse();
    		act.onPause();
		}else{
    			Toast.makeText(act,
    					"Такого кода нету",
    					Toast.LENGTH_SHORT).show();
    		}
    		// Runs after every branch, including unknown codes and the izv refusal, so the field
    		// is emptied after each attempt.
    		text.setText("");
    	}
		}
    	catch(Exception es){
    		// Any exception, such as findViewById returning null for the text field, is shown as
    		// its toString text in a toast.
    		Toast.makeText(act,
					es + "",
					Toast.LENGTH_SHORT).show();
    	}
    }

	/**
	 * Resets every tracked stat to its starting value, then records the chosen mode and player
	 * name.
	 */
	public void newGame(String gamemode, String playername) {

    	MainActivity.game = gamemode;
    	act.getPlayer().Name = playername;
    	// The clock restarts on day 1 at 10:00.
    	MainActivity.Day=1;
    	MainActivity.Hours=10;
    	MainActivity.Minutes=0;
    	MainActivity.iconpath="";
    	act.getPlayer().Energy=100;
    	act.getPlayer().Skill=0;
    	act.getTeam().team_name="";
    	act.getTeam().fteam=false;
    	// A new player starts with 100 Money, 100 Energy and 0 Skill.
    	act.getPlayer().Money=100;
    	act.getTeam().fmatch=false;
    	act.getMatches().getLeague().nameleague="unknown";
    	act.getMatches().getLeague().iconleague=0;
    	act.getMatches().getLeague().matchtype="unknown";
    	act.getCarier().izv=0;
    	act.getFight().match=1;
    	act.getMatches().getLeague().foundRepairLeague=false;
    	act.getFight().matchesLost=0;
    	act.getFight().matchesWon=0;
    	act.getMatches().getLeague().winprise=0;
    	act.getNewPc().newPc=false;
    	act.getNewPc().block=false;
    	act.getNewPc().keyboard=false;
    	act.getNewPc().monitor=false;
    	act.getNewPc().videokarta=false;
    	act.getNewPc().mouses=false;
    	act.getNewPc().mouse=false;
    	act.getCarier().aim=0;
    	act.getCarier().tackticka=0;
    	act.getCarier().speed=0;
    	act.getItems().itemwatch=0;
    	act.getItems().itemboom=0;
    	act.getItems().itemcent=0;
    	act.getItems().itemgo=0;
    	act.getItems().itemheel=0;
    	act.getItems().itemhot=0;
    	act.getItems().itemkiller=0;
    	act.getItems().itemlewa=0;
    	act.getItems().itemlole=0;
    	act.getItems().itemmoment=0;
    	act.getItems().itempmg=0;
    	act.getItems().itempwr=0;
    	act.getItems().itemrepair=0;
    	act.getItems().itemtime=0;
    	act.getTeam().getPlayersTeam().onCreate(); 
		// Built after Day, game and the name are set, so the line begins with 1 and ends with the
		// chosen mode.
		MainActivity.news="" + MainActivity.Day + " День: Игрок " + act.getPlayer().getName() + " начал играть в " + MainActivity.game;
		act.getPlayer().Mood = 100;
		// Called last, so it sees the fully reset state, including the news line and Mood.
		act.onPause();
    	} 
	
}
