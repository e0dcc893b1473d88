package com.squareup.container;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.squareup.debounce.DebouncedOnClickListener;

/**
 * Full-screen glass. Touches inside boundsView go to delegateView; a click anywhere else cancels.
 */
public class GlassConfirmView extends View {
  private int slop;
  private View delegateView;
  private boolean delegateTargeted;
  private View boundsView;
  private OnCancelListener cancelListener;

  public interface OnCancelListener {
    void onCancel();
  }

  GlassConfirmView(View delegateView, View boundsView,
      OnCancelListener cancelListener) {
    super(delegateView.getContext());
    this.delegateView = delegateView;
    this.boundsView = boundsView;
    this.cancelListener = cancelListener;
    // The slop widens the bounds for moves and up, and also sets how far off screen a lost gesture
    // is moved.
    slop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();

    // absorb touch events outside of the delegate; a click there cancels
    setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        cancelListener.onCancel();
      }
    });

    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // When the delegate does not take the event, super.onTouchEvent runs the click listener, and
    // that click cancels.
    if (onDelegateTouchEvent(event)) {
      return true;
    }
    return super.onTouchEvent(event);
  }

  OnCancelListener getCancelListener() {
    return cancelListener;
  }

  /**
   * Dispatches events targeting the delegate view to it, translates them if necessary, and claims
   * ownership of the newly translated event. Any event that bubbles up to {@link
   * #onTouchEvent(MotionEvent)} is assumed to have not originated over the delegate view.
   */
  private boolean onDelegateTouchEvent(MotionEvent event) {
    // Raw screen coordinates, to match the getLocationOnScreen bounds.
    int x = (int) event.getRawX();
    int y = (int) event.getRawY();
    boolean sendToDelegate = false;
    boolean hit = true;
    boolean handled = false;

    Rect delegateViewBounds = calculateHitBounds();

    // The action is not masked, so pointer down and up events with index bits fall to default and
    // are not forwarded.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (delegateViewBounds.contains(x, y)) {
          sendToDelegate = true;
          delegateTargeted = true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE:
        // Once a gesture starts inside, its moves and up stay with the delegate even outside the
        // bounds.
        if (delegateTargeted) {
          sendToDelegate = true;
          if (!calculateSlopBounds().contains(x, y)) {
            hit = false;
          }
        }
        break;
      // A cancel is forwarded only if the gesture started on the delegate.
      case MotionEvent.ACTION_CANCEL:
        sendToDelegate = delegateTargeted;
        delegateTargeted = false;
        break;
      default:
        break;
    }

    if (sendToDelegate) {
      // Offsets are taken from boundsView, which may differ from delegateView. Raw (150,300) with
      // bounds left 100, top 200 gives (50,100).
      if (hit) {
        // transform the event coordinates into the delegate views frame
        event.setLocation(x - delegateViewBounds.left, y - delegateViewBounds.top);
      } else {
        // send the event way off screen so the view cancels tracking
        event.setLocation(-(slop * 2), -(slop * 2));
      }
      handled = delegateView.dispatchTouchEvent(event);
    }

    // Every up ends the gesture, whether or not it was forwarded.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      delegateTargeted = false;
    }

    return handled;
  }

  private Rect calculateHitBounds() {
    int[] location = new int[2];
    boundsView.getLocationOnScreen(location);
    // calculate the bounds view location in screen coordinates.
    return new Rect(location[0], location[1], location[0] + boundsView.getWidth(),
        location[1] + boundsView.getHeight());
  }

  private Rect calculateSlopBounds() {
    Rect slopBounds = calculateHitBounds();
    // A negative inset grows the rect. Slop 16 turns (100,200,300,400) into (84,184,316,416).
    slopBounds.inset(-slop, -slop);
    return slopBounds;
  }
}
