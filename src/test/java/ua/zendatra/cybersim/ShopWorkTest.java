/*
 * Tests the shop, work and the items screen, checking money, mood and energy with worked numbers
 * after each click. Buttons are found by their visible labels, so a label change would break these
 * tests.
 */
package ua.zendatra.cybersim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;

import ua.zendatra.cybersim.player.Items;
import ua.zendatra.cybersim.player.Player;

/** The shop, work and the items held. */
public class ShopWorkTest extends AppTest {

	@Test
	public void theShopSellsMoodAndEnergy() throws Exception {
		startOnMenu("Neo", 0);
		Player.Mood = 50;
		Player.Energy = 50;
		click("Магазин");
		// The 30d pack gives +20 mood and +30 energy: 50 → 70, 50 → 80, and money 100 → 70.
		click("30d: +20 настроения, +30 энергии");
		assertEquals(70, Player.Mood);
		assertEquals(80, Player.Energy);
		assertEquals(70f, Player.Money, 0);
	}

	@Test
	public void theShopRefusesWithTooLittleMoney() throws Exception {
		startOnMenu("Neo", 0);
		// 49 is one short of the 50 price, so nothing changes.
		Player.Money = 49;
		click("Магазин");
		click("50d: +40 настроения, +30 энергии");
		assertEquals("У вас нехватает денег!", toast());
		assertEquals(49f, Player.Money, 0);
		assertEquals(100, Player.Mood);
	}

	@Test
	public void workPaysAndCostsMood() throws Exception {
		startOnMenu("Neo", 0);
		click("Работа");
		// With full stats, the 150 job takes money from 100 to 250, mood from 100 to 0 and energy
		// from 100 to 50, then returns to the menu.
		click("Работа: 150d");
		assertEquals(250f, Player.Money, 0);
		assertEquals(0, Player.Mood);
		assertEquals(50, Player.Energy);
		assertNotNull(app.findViewById(R.id.activitymainTextView1));
	}

	@Test
	public void workNeedsEnergyAndMood() throws Exception {
		startOnMenu("Neo", 0);
		// At energy 49 the work screen does not open. The 120 job refuses mood 50 and accepts 51,
		// costing 30 mood (51 → 21) and paying 120.
		Player.Energy = 49;
		click("Работа");
		assertEquals("У вас мало энергии!", toast());
		Player.Energy = 100;
		Player.Mood = 50;
		click("Работа");
		click("Работа: 120d");
		assertEquals("Надо больше настроения", toast());
		assertEquals(100f, Player.Money, 0);
		Player.Mood = 51;
		click("Работа: 120d");
		assertEquals(220f, Player.Money, 0);
		assertEquals(21, Player.Mood);
	}

	@Test
	public void itemsShowWhatIsHeldAndSellFor500() throws Exception {
		startOnMenu("Neo", 0);
		// Only the layouts of items held are visible. Selling takes 2 down to 1 and adds 500 (100
		// → 600).
		Items.itemhot = 2;
		click("Предметы");
		assertEquals(View.VISIBLE, app.findViewById(R.id.itemsactivityRelativeLayoutHot).getVisibility());
		assertEquals(View.GONE, app.findViewById(R.id.itemsactivityRelativeLayoutWatch).getVisibility());
		assertEquals("Клавиатура Hot League", text(R.id.itemsactivityhot1));
		assertEquals("Количество: 2", text(R.id.itemsactivityhot2));
		click("Продать 500d");
		assertEquals(1, Items.itemhot);
		assertEquals(600f, Player.Money, 0);
		assertNotNull(app.findViewById(R.id.activitymainTextView1));
	}

	@Test
	public void noItemsSaysSo() throws Exception {
		startOnMenu("Neo", 0);
		// With no items held, a toast is shown and no sell button is visible.
		click("Предметы");
		assertEquals("У вас нету предметов", toast());
		assertNull(find(app.getWindow().getDecorView(), "Продать 500d"));
	}
}
