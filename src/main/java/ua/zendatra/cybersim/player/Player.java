package ua.zendatra.cybersim.player;

/**
 * All fields are static, so every Player shares one state. The constructor leaves Money and Mood
 * untouched.
 */
public class Player {

	public static int Skill = 0;
	public static int Energy = 100;
	public static String Name = "unknown";
	public static float Money = 100;
	public static int Mood = 100;
	
	public Player(int skill,int energy,String name) {
		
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
	
	public float getMoney(){
		
		return Money; 
	}
	
	public int getMood(){
		
		return Mood;
	}
}
