package com.squareup.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/**
 * A delegate responsible for sharing touches between two views.
 */
class SharingTouchDelegate extends TouchDelegate {
  private final View bigView;
  private final View delegateView;
  private final boolean touchBoth;

  /**
   * @param bigView  the view into which the delegate view will extend its touch beyond.
   *                 this delegate is set on this view.
   * @param delegateView the view that specifies its bounding rect
   * @param touchBoth when false it will only hit the delegateView and when true
   *                  it will hit both this big view and the delegate view.
   */
  SharingTouchDelegate(View bigView, View delegateView, boolean touchBoth) {
    // Sizes are read once here. The override below never uses these bounds.
    super(new Rect(0, 0, bigView.getWidth(), bigView.getHeight()), delegateView);
    this.bigView = bigView;
    this.delegateView = delegateView;
    this.touchBoth = touchBoth;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The array is reused for both views.
    final int[] location = new int[2];
    bigView.getLocationInWindow(location);
    int bigViewX = location[0];
    int bigViewY = location[1];

    // The event is shifted in place by the difference in window positions. For example, with
    // bigView at x 0 and delegateView at x 100, a touch at 150 becomes 50.
    delegateView.getLocationInWindow(location);
    int delegateViewX = location[0];
    int delegateViewY = location[1];

    // make the MotionEvent hit the panel as if it was translated
    event.offsetLocation(bigViewX - delegateViewX, bigViewY - delegateViewY);

    boolean hitDelegate = delegateView.dispatchTouchEvent(event);

    // Returning false lets the big view go on handling the event after the delegate has received
    // it.
    if (touchBoth) {
      return false;
    } else {
      return hitDelegate;
    }
  }
}
