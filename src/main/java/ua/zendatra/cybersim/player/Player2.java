/*
 * Holds one teammate's skill, energy and name in static fields, so every Player2 instance shares
 * one state that each constructor call overwrites.
 */
package ua.zendatra.cybersim.player;

public class Player2 {
	public static int Skill = 0;
	public static int Energy = 100;
	public static String Name = "unknown";
	
	public Player2(int skill,int energy,String name) {
		Skill = skill;
		Energy = energy;
		Name = name;
	}

	public int getSkill() {
		return Skill;
	}

	public int getEnergy() {
		return Energy;
	} 
	
	public String getName() {
		return Name;
	}
	
	
}
