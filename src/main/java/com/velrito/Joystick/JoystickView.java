/*
 * Turns touches into a handle offset from the view centre, held within the circle, and reports
 * that offset scaled to the radius. Lifting or cancelling the touch recentres the handle. Each
 * handled event then calls invalidate, so onDraw repaints from the same offset fields.
 */
package com.velrito.Joystick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The on-screen joystick: draws its circle and handle, and reports where the handle is pushed,
 * from -100 to 100 on each axis (x to the right, y upward), and its release to a JoystickMovedListener.
 */
public class JoystickView extends View {
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private JoystickMovedListener listener;
	/**
	 * Pixel offset of the handle from the view centre, with y growing downward; zero means
	 * centred.
	 */
	private float handleX, handleY;

	public JoystickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(4);
	}

	public void setOnJoystickMovedListener(JoystickMovedListener listener) {
		this.listener = listener;
	}

	private float radius() {
		return Math.min(getWidth(), getHeight()) / 2f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = radius();
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
		canvas.drawCircle(getWidth() / 2f + handleX, getHeight() / 2f + handleY, radius / 4, handlePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			float radius = radius();
			handleX = event.getX() - getWidth() / 2f;
			handleY = event.getY() - getHeight() / 2f;
			float distance = (float) Math.hypot(handleX, handleY);
			// Clamping example: a 200-pixel view touched at (100, 400) gives offset (0, 300) and
			// distance 300, so both are scaled by 100/300 to (0, 100).
			if (distance > radius) {
				handleX *= radius / distance;
				handleY *= radius / distance;
			}
			// Y is negated so that pushing up is positive: offset (50, -40) on radius 100 reports
			// (50, 40).
			if (listener != null)
				listener.OnMoved(Math.round(100 * handleX / radius), Math.round(-100 * handleY / radius));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handleX = 0;
			handleY = 0;
			if (listener != null)
				listener.OnReleased();
			break;
		default:
			// Other actions are left unconsumed and cause no redraw.
			return false;
		}
		invalidate();
		return true;
	}
}
