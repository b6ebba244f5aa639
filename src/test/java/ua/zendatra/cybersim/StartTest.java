package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void firstStartShowsTheNoticeOverTheNameScreenThenTheGameList() throws Exception {
		start();
		assertTrue(dialog().isShowing());
		assertEquals("Бета тест новой игры!", shadowOf(dialog()).getMessage().toString());
		dialog().dismiss();

		click("ОК");
		assertEquals("Введите имя игрока", toast());

		((TextView) app.findViewById(R.id.nameEditText)).setText("Neo");
		click("ОК");
		assertNotNull(app.findViewById(R.id.listgamesListView1));
	}
}
