package ua.zendatra.cybersim.player;

import android.widget.Toast;

import ua.zendatra.cybersim.MainActivity;

public class Shop {
	
	MainActivity act;
	
	public Shop(MainActivity gameapp) {
		act = gameapp;
	}
	
	/**
	 * s is compared with "1" to "4". Other codes buy nothing, and null throws. The price is
	 * checked first, so Money never drops below zero here. Mood and Energy have no upper cap.
	 */
	public void purchase(String s){
		
		///// Для игрока/////
		
		if(s.equals("1")){if(act.getPlayer().getMoney() >= 30){act.getPlayer().Mood += 20;act.getPlayer().Energy += 30;act.getPlayer().Money -= 30;}else{Toast.makeText(act, "У вас нехватает денег!", Toast.LENGTH_SHORT).show();}}
		
		if(s.equals("2")){if(act.getPlayer().getMoney() >= 40){act.getPlayer().Mood += 30;act.getPlayer().Energy += 30;act.getPlayer().Money -= 40;}else{Toast.makeText(act, "У вас нехватает денег!", Toast.LENGTH_SHORT).show();}}
		
		if(s.equals("3")){if(act.getPlayer().getMoney() >= 50){act.getPlayer().Mood += 40;act.getPlayer().Energy += 30;act.getPlayer().Money -= 50;}else{Toast.makeText(act, "У вас нехватает денег!", Toast.LENGTH_SHORT).show();}}
		
		if(s.equals("4")){if(act.getPlayer().getMoney() >= 20){act.getPlayer().Mood += 15;act.getPlayer().Energy += 20;act.getPlayer().Money -= 20;}else{Toast.makeText(act, "У вас нехватает денег!", Toast.LENGTH_SHORT).show();}}

		
        // This runs whether or not the purchase went through.
        act.onPause();
	}

}
