/*
 * Tests the first start: the notice dialog, checking the player's name, and the game list that
 * opens the menu.
 */
package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void firstStartShowsTheNoticeOverTheNameScreenThenTheGameList() throws Exception {
		start();
		assertTrue(dialog().isShowing());
		// The notice dialog opens over the name screen and must be dismissed before OK can be
		// clicked.
		assertEquals("Бета тест новой игры!", shadowOf(dialog()).getMessage().toString());
		dialog().dismiss();

		click("ОК");
		assertEquals("Введите имя игрока", toast());

		((TextView) app.findViewById(R.id.nameEditText)).setText("Neo");
		click("ОК");
		assertNotNull(app.findViewById(R.id.listgamesListView1));
	}

	@Test
	public void pickingAGameOpensTheMenuWithTheNameAndTheGameAndStartsTheNews() throws Exception {
		startOnMenu("Neo", 3);
		assertEquals("Neo", text(R.id.activitymainTextView1));
		assertEquals("Call of Duty", text(R.id.activitymainTextView2));
		// The news begins with a single line for starting to play the chosen game.
		assertEquals("1 День: Игрок Neo начал играть в Call of Duty", MainActivity.news);
	}

	@Test
	public void aBlankNameOrARudeOneIsRefused() throws Exception {
		start();
		dialog().dismiss();
		TextView name = (TextView) app.findViewById(R.id.nameEditText);
		// A name of only a space counts as blank and is refused; a name on the refused list gets a
		// different toast, and the name screen stays open.
		name.setText(" ");
		click("ОК");
		assertEquals("Введите имя игрока", toast());
		name.setText("lox");
		click("ОК");
		assertEquals("Давайте без вашей жизни", toast());
		assertNotNull(app.findViewById(R.id.nameEditText));
	}

	@Test
	public void everyLayoutInflates() throws Exception {
		start();
		// Inflates every layout found in R.layout through reflection, so any layout that cannot
		// inflate fails this test.
		for (Field layout : R.layout.class.getFields()) {
			assertNotNull(layout.getName(), LayoutInflater.from(app).inflate(layout.getInt(null), null));
		}
	}
}
