/*
 * Opens a fixed developer web page in whichever app handles ACTION_VIEW for that link, started
 * from the shared MainActivity.
 */
package ua.zendatra.cybersim.util.options;

import android.content.Intent;
import android.net.Uri;

import ua.zendatra.cybersim.MainActivity;

public class Developer {

	MainActivity act;

	public Developer(MainActivity mainActivity) {
		act = mainActivity;
	}

	public void go(){
		act. startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://developer.example/page")));
	}
}
