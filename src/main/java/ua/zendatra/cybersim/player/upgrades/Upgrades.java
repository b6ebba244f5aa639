/*
 * Stores the activity passed in at construction and exposes a no-argument loadMoney method.
 */
package ua.zendatra.cybersim.player.upgrades;

import ua.zendatra.cybersim.MainActivity;

public class Upgrades {

	MainActivity act;
	
	public Upgrades(MainActivity act){
		this.act=act;
	}
	
	public void loadMoney(){
	}
}
