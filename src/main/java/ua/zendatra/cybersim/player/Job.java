/*
 * Carries out an extra-work choice for the activity's player. The option s picks a mood threshold,
 * a pay amount and a mood cost, and on success Energy is set to 50 rather than adjusted.
 */
package ua.zendatra.cybersim.player;

import android.widget.Toast;

import ua.zendatra.cybersim.MainActivity;

public class Job {
	MainActivity act;
	
	public Job(MainActivity gameapp){
	   act = gameapp;
		}
	
	
	/**
	 * Any s outside 1 to 4 changes nothing but still reaches the final onPause(). A refused option
	 * shows a toast and leaves every stat as it was.
	 */
	public void work(int s){//Дополнительная работа
		if(s == 1){
			// Option 1 sets Mood to 0 instead of subtracting a cost. It also calls onPause() and
			// onBackPressed() itself, so onPause() runs twice on this path: for example, Mood 80
			// gives Money plus 150 and Mood 0.
			if(act.getPlayer().getMood() > 70){act.getPlayer().Money += 150;act.getPlayer().Mood = 0;act.getPlayer().Energy = 50;act.onPause();act.onBackPressed();}else{Toast.makeText(act, "Надо больше настроения", Toast.LENGTH_SHORT).show();}
			}
			if(s == 2){
				if(act.getPlayer().getMood() > 50){act.getPlayer().Money += 120;act.getPlayer().Mood -= 30;act.getPlayer().Energy = 50;}else{Toast.makeText(act, "Надо больше настроения", Toast.LENGTH_SHORT).show();}
			}
			if(s == 3){
				// The threshold is below the cost here, so Mood can go negative: 10 - 40 = -30.
				// Case 4 does the same: 45 - 50 = -5.
				if(act.getPlayer().getMood() >= 10){act.getPlayer().Money += 60;act.getPlayer().Mood -= 40;act.getPlayer().Energy = 50;}else{Toast.makeText(act, "Надо больше настроения", Toast.LENGTH_SHORT).show();}
			}
			if(s == 4){
				if(act.getPlayer().getMood() > 40){act.getPlayer().Money += 65;act.getPlayer().Mood -= 50;act.getPlayer().Energy = 50;}else{Toast.makeText(act, "Надо больше настроения", Toast.LENGTH_SHORT).show();}
			}
			
		act.onPause();	
		}
}
