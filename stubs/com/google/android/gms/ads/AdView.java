// Stand-in for the ad service's banner: a view that a layout inflates and that shows a plain grey
// bar once an ad is loaded. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xff9e9e9e);
	}
}
