/*
 * Builds a team's four teammates, each with skill 100, energy 0 and a name drawn at random from
 * namesplayers. Player2 to Player5 keep their state in static fields, so a new teammate overwrites
 * the earlier one of the same class. setTeamPlayerName renames a teammate by writing those static
 * fields directly, and the getters of the held instances then return the new name.
 */
package ua.zendatra.cybersim.player;

import java.util.Random;

import ua.zendatra.cybersim.team.Team;

public class PlayersTeam {

	Team team;
	Player2 player2;	
	Player3 player3;	
	Player4 player4;
	Player5 player5;
	
	String[] namesplayers = {
		"LoRteR",
		"DarVin",
		"Phozzer",
		"Fokki",
		"GaNgu",
		"Micsips",
		"Derrik",
		"Tyli",
		"Mar",
		"Lakk",
		"hija",
		"Mor2fa",
		"Jaffri",
		"Jukki",
		"Lomsza",
		"PoRker",
		"Kallmen",
		"Mozito",
		"Kakoo",
		"Ze4er",
		"Wetrex",
		"ProMaster252",
		"Getis100",
		"HeadShoter",
		"Montes",
		"Aser",
		"LogicMaster",
		"Killer",
		"Red1hta",
		"Fedya",
		"Alenaka",
		"P0r0h",
		"Вавня",
		"MCD",
		"Intro",
		"Leonardo32228",
		"DenGo",
		"Gabbasik45",
		"Data",
		"Flew1981",
		"Miracle",
		"Black Star",
		"Lixpro",
		"AlexPower",
		"Activet",
		"mrdvulik",
		"FRIPPY",
		"MaxVorton45",
		"Adex_cool",
		};
	
	public PlayersTeam(Team team2) {
		team = team2;
		onCreate();
	}

	/**
	 * Runs from the constructor; calling it again replaces all four teammates and redraws every
	 * name.
	 */
	public void onCreate(){
		
		// Each draw is independent, so two teammates can get the same name.
		player2 = new Player2(100, 0, namesplayers[new Random().nextInt(namesplayers.length)]);		
		player3 = new Player3(100, 0, namesplayers[new Random().nextInt(namesplayers.length)]);		
		player4 = new Player4(100, 0, namesplayers[new Random().nextInt(namesplayers.length)]);
		player5 = new Player5(100, 0, namesplayers[new Random().nextInt(namesplayers.length)]);
	}
	
	
	/**
	 * A number other than 2 to 5 changes nothing.
	 */
	public void setTeamPlayerName(int number, String text){
		
		if(number == 2)Player2.Name = text;
		
		if(number == 3)Player3.Name = text;
		
		if(number == 4)Player4.Name = text;

		if(number == 5)Player5.Name = text;
	}
	
	
	public Player2 getPlayer2(){return player2;}	
	public Player3 getPlayer3(){return player3;}	
	public Player4 getPlayer4(){return player4;}
	public Player5 getPlayer5(){return player5;}
}
