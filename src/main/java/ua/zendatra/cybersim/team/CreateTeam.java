/*
 * Reads the player's name when built; createTeam drops and reshows the activity's CREATE_TEAM
 * dialog.
 */
package ua.zendatra.cybersim.team;

import ua.zendatra.cybersim.MainActivity;

public class CreateTeam {

	public static final int CREATE_TEAM = 0; // Создание новой камунды 
	String name;
	MainActivity act;
	
	public CreateTeam(MainActivity act){
		this.act=act;
		name=this.act.getPlayer().getName();
	}
	
	public void createTeam(){
		// Removing first makes the activity build the dialog anew rather than reuse its cached
		// instance.
		act.removeDialog(CREATE_TEAM);
		act.showDialog(CREATE_TEAM);
	}
}
