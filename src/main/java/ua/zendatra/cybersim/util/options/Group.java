/*
 * Opens a fixed group web page through an ACTION_VIEW intent started from the shared MainActivity.
 */
package ua.zendatra.cybersim.util.options;

import android.content.Intent;
import android.net.Uri;

import ua.zendatra.cybersim.MainActivity;

public class Group {

	MainActivity act;

	public Group(MainActivity mainActivity) {
		act = mainActivity;
	}

	public void go(){
		act. startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://group.example/page")));
	}
	
}
