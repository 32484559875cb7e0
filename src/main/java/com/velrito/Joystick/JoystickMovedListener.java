/*
 * Callback contract for reporting joystick position changes and the joystick's release.
 */
package com.velrito.Joystick;

public interface JoystickMovedListener {
	public void OnMoved(int x, int y);
	
	public void OnReleased();
}
