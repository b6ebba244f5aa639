/*
 * Supplies the rows of an Android list, one per string in the given array, each showing the string
 * as its label and an icon chosen by how the string begins. The list calls getView per visible
 * position, which builds a fresh row from the row layout, sets the text, then tests the string
 * against a fixed set of league and championship prefixes.
 */
package ua.zendatra.cybersim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class StringListViewAdapter extends ArrayAdapter<String> {
	private Context context;
	/**
	 * getView reads labels from this array by position, so it must match the array passed to the
	 * superclass.
	 */
	private String[] values;

	public StringListViewAdapter(Context context, String[] values) {
		super(context, R.layout.rowlayout, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing false lets the list attach the row itself; each call builds a new row and
		// ignores convertView.
		View rowView = inflater.inflate(R.layout.rowlayout, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.label);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
		textView.setText(values[position]);
		String s = values[position];
		// These are separate ifs, not else-if, so a string matching several prefixes gets the last
		// match's icon; one matching none keeps the layout's own icon. For example "Hot League 2"
		// gets the hotleague drawable. A null entry throws here.
		if (s.startsWith("LEWA Season")) { imageView.setImageResource(R.drawable.lewaseason); }
		if (s.startsWith("MoMent League")) { imageView.setImageResource(R.drawable.momentleague); }
		if (s.startsWith("Cent League")) { imageView.setImageResource(R.drawable.centleague); }
		if (s.startsWith("Heel League")) { imageView.setImageResource(R.drawable.heelleague); }
		if (s.startsWith("TimeOUT League")) { imageView.setImageResource(R.drawable.timeoutleague); }
		if (s.startsWith("Hot League")) { imageView.setImageResource(R.drawable.hotleague); }
		if (s.startsWith("BooM League")) { imageView.setImageResource(R.drawable.boomleague); }
		if (s.startsWith("Watch out League")) { imageView.setImageResource(R.drawable.watchoutleague); }
		if (s.startsWith("Boost League")) { imageView.setImageResource(R.drawable.boostleague); }
        if (s.startsWith("Repair League")) { imageView.setImageResource(R.drawable.repairleague); }
        if (s.startsWith("LoLe Championship")) { imageView.setImageResource(R.drawable.lolechampion); }
        if (s.startsWith("Power Championship")) { imageView.setImageResource(R.drawable.powerchampion); }
        if (s.startsWith("Killer Championship")) { imageView.setImageResource(R.drawable.killerchampion); }
        if (s.startsWith("GO! Championship")) { imageView.setImageResource(R.drawable.gochampion); }
        if (s.startsWith("PMG Championship")) { imageView.setImageResource(R.drawable.pmgchampion); }

		return rowView;
	}
}
