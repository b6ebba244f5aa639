package ua.zendatra.cybersim.team.matches;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;
import ua.zendatra.cybersim.StringListViewAdapter;

/**
 * Lists the leagues and championships and keeps the one chosen. The chosen tournament is static,
 * so Params, Options and Fight see it through any instance.
 */
public class Leagues {

	public static String nameleague = "unknown";
	public static int iconleague = 0;
	public static String matchtype = "unknown";
	// true once Repair League has been won: the championships open
	public static boolean foundRepairLeague = false;
	public static int winprise = 0;

	Matches matches;

	/**
	 * rungotomatch compares the chosen name with ==, so the names stay string literals. The order
	 * of names, icons and prizes is the same; the prize rises with the tier of Fight's cutoffs.
	 */
	String listleagues[] = {"LEWA Season", "MoMent League", "Cent League", "Heel League", "TimeOUT League",
			"Hot League", "BooM League", "Watch out League", "Boost League", "Repair League"};
	int iconsleagues[] = {R.drawable.lewaseason, R.drawable.momentleague, R.drawable.centleague,
			R.drawable.heelleague, R.drawable.timeoutleague, R.drawable.hotleague, R.drawable.boomleague,
			R.drawable.watchoutleague, R.drawable.boostleague, R.drawable.repairleague};
	int prisesleagues[] = {500, 2000, 2000, 2000, 3000, 3000, 3000, 4000, 4000, 5000};

	String listchampionships[] = {"LoLe Championship", "Power Championship", "Killer Championship",
			"GO! Championship", "PMG Championship"};
	int iconschampionships[] = {R.drawable.lolechampion, R.drawable.powerchampion,
			R.drawable.killerchampion, R.drawable.gochampion, R.drawable.pmgchampion};

	public Leagues(Matches matches) {
		this.matches = matches;
	}

	public void goLeague() {
		updateList(listleagues, new LeagueItemClickListener());
	}

	public void goChampionship() {
		updateList(listchampionships, new ChampionshipItemClickListener());
	}

	void updateList(String[] names, AdapterView.OnItemClickListener listener) {
		MainActivity act = matches.getAct();
		act.setContentView(R.layout.leagues_activity);
		ListView listView = (ListView) act.findViewById(R.id.leaguesactivityListView1);
		listView.setAdapter(new StringListViewAdapter(act, names));
		listView.setOnItemClickListener(listener);
	}

	/**
	 * Keeps the chosen tournament and shows its card, whose button calls rungotomatch.
	 */
	void choose(String name, int icon, String type, int prise) {
		nameleague = name;
		iconleague = icon;
		matchtype = type;
		winprise = prise;
		MainActivity act = matches.getAct();
		act.setContentView(R.layout.league_activity);
		((TextView) act.findViewById(R.id.leagueactivityTextView1)).setText(nameleague);
		((ImageButton) act.findViewById(R.id.leagueactivityImageButton1)).setImageResource(iconleague);
		((TextView) act.findViewById(R.id.leagueactivityTextView2)).setText("Игра: " + MainActivity.game);
		((TextView) act.findViewById(R.id.leagueactivityTextView3)).setText("Приз: " + winprise + "d");
		// LEWA Season is free; rungotomatch charges 1000 for any other.
		((TextView) act.findViewById(R.id.leagueactivityTextView5)).setText("Взнос: " + (nameleague == "LEWA Season" ? 0 : 1000) + "d");
		((TextView) act.findViewById(R.id.leagueactivityTextView6)).setText(matchtype);
	}

	public String getNameLeague() {
		return nameleague;
	}

	public int getIconLeague() {
		return iconleague;
	}

	public String getMatchType() {
		return matchtype;
	}

	public boolean getFoundRepairLeague() {
		return foundRepairLeague;
	}

	public int getWinPrise() {
		return winprise;
	}

	class LeagueItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
			choose(listleagues[pos], iconsleagues[pos], "Лига", prisesleagues[pos]);
		}
	}

	class ChampionshipItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
			choose(listchampionships[pos], iconschampionships[pos], "Чемпионат", 10000);
		}
	}
}
