/*
 * Backs the matches screen: a two-row list whose first row opens league play, while the second
 * opens championships only once leagues reports Repair League as found. Each Matches owns one
 * Leagues, built with a reference back to this object.
 */
package ua.zendatra.cybersim.team.matches;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;
import ua.zendatra.cybersim.StringListViewAdapter;

public class Matches {

	MainActivity act;
	Leagues leagues;
	
	/**
	 * Row order matters: onItemClick maps position 0 to leagues and position 1 to championships.
	 */
	String listname[] = {"Лиги", "Чемпионаты"};
	
	public Matches(MainActivity act) {
		super();
		this.act = act;
		leagues = new Leagues(this);
	}
	
	/**
	 * Binds a new adapter and click listener on each call; the list view must already be in the
	 * current layout.
	 */
	public void updateList(){
		
		ListView listView = (ListView) act.findViewById(R.id.matchesactivityListView1);
		StringListViewAdapter adapter = new StringListViewAdapter(act, listname);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LeagueItemClickListener());
		
	}
	
	public MainActivity getAct() {
		return act;
	}
	
	public Leagues getLeague() {
		return leagues;
		
	}
	
	class LeagueItemClickListener implements AdapterView.OnItemClickListener {
		
		// when matchesListView item selected
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

			switch (pos) {

			case 0:
				leagues.goLeague();
				break;
			case 1:
				// Championships stay locked behind the Repair League flag; until it is set, a
				// toast explains what is needed.
				if (leagues.getFoundRepairLeague()) {
					leagues.goChampionship();
				} else {
					Toast.makeText(act,
							"Пройдите Repair League для участия в чемпионатах",
							Toast.LENGTH_SHORT).show();
				}
				break;

			}

		}

	}

}
