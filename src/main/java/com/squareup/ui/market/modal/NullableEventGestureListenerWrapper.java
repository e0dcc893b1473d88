/*
 * Forwards each fling, with both events and velocities unchanged, to the abstract onFlingCompat
 * and returns its result as whether the fling was handled.
 */
package com.squareup.ui.market.modal;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class NullableEventGestureListenerWrapper
    extends GestureDetector.SimpleOnGestureListener {
  @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return onFlingCompat(e1, e2, velocityX, velocityY);
  }

  public abstract boolean onFlingCompat(MotionEvent e1, MotionEvent e2, float velocityX,
      float velocityY);
}
