// Stand-in for the IDE's log hook (adrt), which is not served: onCreate calls it, and it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ide) {
	}
}
