/*
 * Runs the PC-upgrade flow on the career screen. runNewPc swaps panel 1 for panels 2–8; then each
 * part method buys one part if it is not yet owned and the player has enough money, and check
 * redraws the six part icons. newneePc finishes the upgrade only when all six parts are owned: it
 * clears every flag, restores panel 1 through offbtn and adds 100 skill. All progress sits in
 * static flags, so every newPC instance sees the same state.
 */
package ua.zendatra.cybersim.player.pc;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;
import ua.zendatra.cybersim.player.Player;

public class newPC {

	/**
	 * True from runNewPc until newneePc completes; check reads it to put the parts panels back on
	 * screen.
	 */
	public static boolean newPc = false;
	/**
	 * Each part flag turns true once that part is bought and returns to false only in newneePc.
	 */
	public static boolean block = false;
	public static boolean keyboard = false;
	public static boolean monitor = false;
	public static boolean videokarta = false;
	public static boolean mouses = false;
	public static boolean mouse = false;
	
	
	MainActivity act;
	
	
	public newPC(MainActivity act){
		this.act = act;
	}

	/**
	 * Calls act.updateList first, then applies the upgrade layout if newPc is set, then sets each
	 * of the six part buttons from its flag.
	 */
	public void check() {
		act.updateList();
		
		// Repeats the layout switch done by runNewPc, so calling check alone is enough to show
		// panels 2–8 while an upgrade is in progress.
		if (newPc) {
			RelativeLayout rl1 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout1);

			rl1.setVisibility(View.GONE);

			RelativeLayout _rl2 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout2);
			RelativeLayout _rl3 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout3);
			RelativeLayout _rl4 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout4);
			RelativeLayout _rl5 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout5);
			RelativeLayout _rl6 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout6);
			RelativeLayout _rl7 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout7);
			RelativeLayout _rl8 = (RelativeLayout) act
					.findViewById(R.id.carieractivityRelativeLayout8);
			

			_rl2.setVisibility(View.VISIBLE);
			_rl3.setVisibility(View.VISIBLE);
			_rl4.setVisibility(View.VISIBLE);
			_rl5.setVisibility(View.VISIBLE);
			_rl6.setVisibility(View.VISIBLE);
			_rl7.setVisibility(View.VISIBLE);
			_rl8.setVisibility(View.VISIBLE);
		}
		// Each part uses the same rule: the xxxx image while the flag is false, the vvvv image
		// once it is true.
		if (!block) {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton1);
			button.setImageResource(R.drawable.xxxx);
		} else {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton1);
			button.setImageResource(R.drawable.vvvv);
		}
		if (!keyboard) {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton2);
			button.setImageResource(R.drawable.xxxx);
		} else {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton2);
			button.setImageResource(R.drawable.vvvv);
		}
		if (!monitor) {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton3);
			button.setImageResource(R.drawable.xxxx);
		} else {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton3);
			button.setImageResource(R.drawable.vvvv);
		}
		if (!videokarta) {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton4);
			button.setImageResource(R.drawable.xxxx);
		} else {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton4);
			button.setImageResource(R.drawable.vvvv);
		}
		if (!mouses) {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton5);
			button.setImageResource(R.drawable.xxxx);
		} else {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton5);
			button.setImageResource(R.drawable.vvvv);
		}
		if (!mouse) {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton6);
			button.setImageResource(R.drawable.xxxx);
		} else {
			ImageButton button = (ImageButton) act
					.findViewById(R.id.carieractivityImageButton6);
			button.setImageResource(R.drawable.vvvv);
		}
	}

	/**
	 * Sets newPc before changing the layout, and calls act.onPause after the change, the same step
	 * each purchase takes after it changes state.
	 */
	public void runNewPc() {
		newPc = true;

		RelativeLayout rl1 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout1);

		rl1.setVisibility(View.GONE);

		RelativeLayout _rl2 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout2);
		RelativeLayout _rl3 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout3);
		RelativeLayout _rl4 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout4);
		RelativeLayout _rl5 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout5);
		RelativeLayout _rl6 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout6);
		RelativeLayout _rl7 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout7);
		RelativeLayout _rl8 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout8);

		_rl2.setVisibility(View.VISIBLE);
		_rl3.setVisibility(View.VISIBLE);
		_rl4.setVisibility(View.VISIBLE);
		_rl5.setVisibility(View.VISIBLE);
		_rl6.setVisibility(View.VISIBLE);
		_rl7.setVisibility(View.VISIBLE);
		_rl8.setVisibility(View.VISIBLE);

		act.onPause();
	}

	/**
	 * Costs 3000. With 2999 money the player only gets the notMoney toast and nothing changes;
	 * with 3000 the flag is set and money drops to 0. An owned part costs nothing again, and check
	 * runs in every case so the icon matches the flag.
	 */
	public void newBlock() {
		if (!block) {
			// The test uses getMoney, but the charge is taken directly from the Money field.
			if (act.getPlayer().getMoney() < 3000) {
				this.notMoney();
			} else {
				block = true;
				act.getPlayer().Money -= 3000;
				act.onPause();
			}

		}
		this.check();
	}

	/**
	 * Same pattern as newBlock, at a price of 300.
	 */
	public void newKeyBoard() {
		if (!keyboard) {
			if (act.getPlayer().getMoney() < 300) {
				this.notMoney();
			} else {
				keyboard = true;
				act.getPlayer().Money -= 300;
				act.onPause();
			}
		}
		this.check();
	}

	/**
	 * Same pattern as newBlock, at a price of 400.
	 */
	public void newMonitor() {
		if (!monitor) {
			if (act.getPlayer().getMoney() < 400) {
				this.notMoney();
			} else {
				monitor = true;
				act.getPlayer().Money -= 400;
				act.onPause();
			}
		}
		this.check();
	}

	/**
	 * Same pattern as newBlock, at a price of 1000.
	 */
	public void newVideoBoard() {
		if (!videokarta) {
			if (act.getPlayer().getMoney() < 1000) {
				this.notMoney();
			} else {
				videokarta = true;
				act.getPlayer().Money -= 1000;
				act.onPause();
			}
		}
		this.check();
	}

	/**
	 * Same pattern as newBlock, at a price of 500.
	 */
	public void newMouses() {
		if (!mouses) {
			if (act.getPlayer().getMoney() < 500) {
				this.notMoney();
			} else {
				mouses = true;
				act.getPlayer().Money -= 500;
				act.onPause();
			}
		}
		this.check();
	}

	/**
	 * Same pattern as newBlock, at a price of 300; keyboard and mouse are both 300, so all six
	 * parts together cost 5500.
	 */
	public void newMouse() {
		if (!mouse) {
			if (act.getPlayer().getMoney() < 300) {
				this.notMoney();
			} else {
				mouse = true;
				act.getPlayer().Money -= 300;
				act.onPause();
			}
		}
		this.check();
	}

	/**
	 * Requires all six part flags; newPc itself is not checked. On success it resets the flags
	 * before offbtn and the skill bonus, then calls newpcnews, onPause and onBackPressed in that
	 * order, which leaves the screen. Otherwise it only shows a toast and keeps every bought part.
	 */
	public void newneePc() {
		if ((block) && (keyboard) && (monitor) && (videokarta) && (mouses)
				&& (mouse)) {
			newPc = false;
			block = false;
			keyboard = false;
			monitor = false;
			videokarta = false;
			mouses = false;
			mouse = false;
			offbtn();
			Toast.makeText(
					act,
					"Вы улучшили ПК +100 к скиллу",
					Toast.LENGTH_SHORT).show();
			
			act.getPlayer().Skill += 100;
			act.newpcnews();
			act.onPause();
			act.onBackPressed();
			
		} else {
			Toast.makeText(
					act,
					"У вас не все детали",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Shared toast for any purchase the player cannot afford; it changes no state.
	 */
	public void notMoney() {
		Toast.makeText(act,
				"У вас нехватает денег",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reverses the layout of runNewPc: panel 1 visible and panels 2–8 gone. It leaves newPc
	 * unchanged, so newneePc clears that flag itself.
	 */
	public void offbtn() {
		RelativeLayout rl1 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout1);

		rl1.setVisibility(View.VISIBLE);

		RelativeLayout _rl2 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout2);
		RelativeLayout _rl3 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout3);
		RelativeLayout _rl4 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout4);
		RelativeLayout _rl5 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout5);
		RelativeLayout _rl6 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout6);
		RelativeLayout _rl7 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout7);
		RelativeLayout _rl8 = (RelativeLayout) act
				.findViewById(R.id.carieractivityRelativeLayout8);

		_rl2.setVisibility(View.GONE);
		_rl3.setVisibility(View.GONE);
		_rl4.setVisibility(View.GONE);
		_rl5.setVisibility(View.GONE);
		_rl6.setVisibility(View.GONE);
		_rl7.setVisibility(View.GONE);
		_rl8.setVisibility(View.GONE);

	}
}
