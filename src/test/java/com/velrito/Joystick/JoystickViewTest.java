/*
 * Lays out one joystick at 200 by 200, records each listener callback as a string, feeds the view
 * synthetic touches and compares the recorded sequence.
 */
package com.velrito.Joystick;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Touches a 200 by 200 JoystickView, whose circle has its centre at (100, 100) and a radius of 100.
 */
@RunWith(RobolectricTestRunner.class)
public class JoystickViewTest {
	private final List<String> events = new ArrayList<>();
	private final JoystickView joystick = new JoystickView(RuntimeEnvironment.getApplication(), null);

	public JoystickViewTest() {
		// Layout is needed before any touch, since the radius comes from the view's width and
		// height.
		joystick.layout(0, 0, 200, 200);
		joystick.setOnJoystickMovedListener(new JoystickMovedListener() {
			public void OnMoved(int x, int y) {
				events.add(x + "," + y);
			}

			public void OnReleased() {
				events.add("released");
			}
		});
	}

	private void touch(int action, float x, float y) {
		// The arguments are down time, event time, action, x, y and meta state; coordinates are
		// relative to the view.
		joystick.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void touchAndDragReportOffsetHeldInsideTheRim() {
		touch(MotionEvent.ACTION_DOWN, 150, 60);
		touch(MotionEvent.ACTION_MOVE, 100, 400);
		// Offset (-60, 80) lies exactly on the rim at distance 100, so it is not clamped and
		// reports -60,-80.
		touch(MotionEvent.ACTION_MOVE, 40, 180);
		assertEquals(List.of("50,40", "0,-100", "-60,-80"), events);
	}

	@Test
	public void endOfTouchReportsRelease() {
		touch(MotionEvent.ACTION_DOWN, 150, 60);
		touch(MotionEvent.ACTION_UP, 150, 60);
		touch(MotionEvent.ACTION_DOWN, 150, 60);
		// Cancel is handled exactly like lifting the finger.
		touch(MotionEvent.ACTION_CANCEL, 150, 60);
		assertEquals(List.of("50,40", "released", "50,40", "released"), events);
	}
}
