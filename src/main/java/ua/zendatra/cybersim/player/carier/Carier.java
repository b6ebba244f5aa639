/*
 * Holds career values in static fields shared by every instance; the constructor only keeps the
 * activity, and getIzv returns the static izv.
 */
package ua.zendatra.cybersim.player.carier;

import android.widget.ProgressBar;

import ua.zendatra.cybersim.MainActivity;

public class Carier {

	public static int aim = 0;

	// Тактика
	public static int tackticka = 0;

	// Скорость
	public static int speed = 0;

	public static float izv = 0;

	MainActivity act;

	ProgressBar apb;
	ProgressBar spb;
	ProgressBar tpb;

	public Carier(MainActivity act) {
		this.act = act;
	}

	public float getIzv() {
		return izv;
	}

}
