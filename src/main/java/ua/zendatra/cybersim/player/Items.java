/*
 * Tracks how many of each of fourteen items the player owns, in static counters shared by every
 * instance, and shows them on the items screen of the given MainActivity. update() shows a toast
 * when every counter is zero. It then calls updateView() to reveal the row of each owned item, and
 * finally writes each item's name and count into that row's two text views. Every view is looked
 * up by id on the activity, so the items layout must be the activity's current content; otherwise
 * findViewById returns null and the cast-and-set calls throw.
 */
package ua.zendatra.cybersim.player;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;

public class Items {
	/**
	 * The counters are static, so any code can change them and they outlive each Items instance;
	 * the screen reflects a change only when update() runs again.
	 */
	public static int itemwatch = 0;
	public static int itemhot = 0;
	public static int itemtime = 0;
	public static int itemrepair = 0;
	public static int itemboom = 0;
	public static int itemkiller = 0;
	public static int itempmg = 0;
	public static int itemcent = 0;
	public static int itemlole = 0;
	public static int itemlewa = 0;
	public static int itemmoment = 0;
	public static int itemgo = 0;
	public static int itempwr = 0;
	public static int itemheel = 0;
	
	MainActivity act;
	
	/**
	 * The index order is not the field order: 0 watch, 1 boom, 2 cent, 3 go, 4 heel, 5 hot, 6
	 * killer, 7 lewa, 8 lole, 9 moment, 10 pmg, 11 pwr, 12 repair, 13 time, matching the sequence
	 * of rows in update(). Reordering this array swaps the labels between rows.
	 */
	public String[] itemsname = {
	"Кресло Watch OUT League",
	"Джойстик Boom League",
	"Игровая мышь Cent League",
	"Процессор Go Championship",
	"Кепка Heel League",
	"Клавиатура Hot League",
	"ОЗУ Killer Championship",
	"Коврик LEWA Season",
	"СБ Lole Championship",
	"Значек MoMent League",
	"ЖД PMG Championship",
	"Видеокарта PWR Championship",
	"Колонка Repair League",
	"Монитор TimeOUT League",
							};
	
	public Items(MainActivity gameapp){act = gameapp; }
	
	public void update(){
		// The branch for any nonzero counter is empty, so only the all-zero case has an effect. A
		// negative count also counts as nonzero and skips the toast.
		if(itemwatch!=0||
			itemhot!=0||
			itemtime!=0||
			itemrepair!=0||
			itemboom!=0||
			itemkiller!=0||
			itempmg!=0||
			itemcent!=0||
			itemlole!=0||
			itemlewa!=0||
			itemmoment!=0||
			itemgo!=0||
			itempwr!=0||
			itemheel!=0){
			
		}else{
			Toast.makeText(act, "У вас нету предметов", Toast.LENGTH_SHORT).show();
			}
		
		// Visibility is settled first, then the texts of all fourteen rows are written, whether or
		// not each row is shown. For example, with itemwatch at 2 the watch row becomes visible
		// and its second line reads the count 2.
		updateView();
		((TextView) act.findViewById(R.id.itemsactivitywatch1)).setText(itemsname[0]);
		((TextView) act.findViewById(R.id.itemsactivitywatch2)).setText("Количество: "+ itemwatch);
		
		((TextView) act.findViewById(R.id.itemsactivityboom1)).setText(itemsname[1]);
		((TextView) act.findViewById(R.id.itemsactivityboom2)).setText("Количество: "+ itemboom);
		
		((TextView) act.findViewById(R.id.itemsactivitycent1)).setText(itemsname[2]);
		((TextView) act.findViewById(R.id.itemsactivitycent2)).setText("Количество: "+ itemcent);
		
		((TextView) act.findViewById(R.id.itemsactivitygo1)).setText(itemsname[3]);
		((TextView) act.findViewById(R.id.itemsactivitygo2)).setText("Количество: "+ itemgo);
		
		((TextView) act.findViewById(R.id.itemsactivityheel1)).setText(itemsname[4]);
		((TextView) act.findViewById(R.id.itemsactivityheel2)).setText("Количество: "+ itemheel);
		
		((TextView) act.findViewById(R.id.itemsactivityhot1)).setText(itemsname[5]);
		((TextView) act.findViewById(R.id.itemsactivityhot2)).setText("Количество: "+ itemhot);
		
		((TextView) act.findViewById(R.id.itemsactivitykiller1)).setText(itemsname[6]);
		((TextView) act.findViewById(R.id.itemsactivitykiller2)).setText("Количество: "+ itemkiller);
		
		((TextView) act.findViewById(R.id.itemsactivitylewa1)).setText(itemsname[7]);
		((TextView) act.findViewById(R.id.itemsactivitylewa2)).setText("Количество: "+ itemlewa);
		
		((TextView) act.findViewById(R.id.itemsactivitylole1)).setText(itemsname[8]);
		((TextView) act.findViewById(R.id.itemsactivitylole2)).setText("Количество: "+ itemlole);
		
		((TextView) act.findViewById(R.id.itemsactivitymoment1)).setText(itemsname[9]);
		((TextView) act.findViewById(R.id.itemsactivitymoment2)).setText("Количество: "+ itemmoment);
		
		((TextView) act.findViewById(R.id.itemsactivitypmg1)).setText(itemsname[10]);
		((TextView) act.findViewById(R.id.itemsactivitypmg2)).setText("Количество: "+ itempmg);
		
		((TextView) act.findViewById(R.id.itemsactivitypwr1)).setText(itemsname[11]);
		((TextView) act.findViewById(R.id.itemsactivitypwr2)).setText("Количество: "+ itempwr);
		
		((TextView) act.findViewById(R.id.itemsactivityrepair1)).setText(itemsname[12]);
		((TextView) act.findViewById(R.id.itemsactivityrepair2)).setText("Количество: "+ itemrepair);
		
		((TextView) act.findViewById(R.id.itemsactivitytime1)).setText(itemsname[13]);
		((TextView) act.findViewById(R.id.itemsactivitytime2)).setText("Количество: "+ itemtime);
	}
	
	/**
	 * Only ever switches rows to VISIBLE and never hides one, so a row shown once stays shown even
	 * if its count later drops to zero. The test is >= 1, so a zero or negative count leaves the
	 * row as the layout set it.
	 */
	public void updateView(){
		if(itemwatch >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutWatch)).setVisibility(View.VISIBLE);
		
		if(itemboom >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutBoom)).setVisibility(View.VISIBLE);
		
		if(itemcent >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutCent)).setVisibility(View.VISIBLE);
		
		if(itemgo >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutGo)).setVisibility(View.VISIBLE);
		
		if(itemheel >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutHeel)).setVisibility(View.VISIBLE);
		
		if(itemhot >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutHot)).setVisibility(View.VISIBLE);
		
		if(itemkiller >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutKiller)).setVisibility(View.VISIBLE);
		
		if(itemlewa >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutLewa)).setVisibility(View.VISIBLE);
		
		if(itemlole >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutLole)).setVisibility(View.VISIBLE);
		
		if(itemmoment >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutMoment)).setVisibility(View.VISIBLE);
		
		if(itempmg >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutPmg)).setVisibility(View.VISIBLE);
		
		if(itempwr >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutPwr)).setVisibility(View.VISIBLE);
		
		if(itemrepair >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutRepair)).setVisibility(View.VISIBLE);
		
		if(itemtime >= 1)((RelativeLayout) act.findViewById(R.id.itemsactivityRelativeLayoutTime)).setVisibility(View.VISIBLE);
		
		}

}
