package com.squareup.container;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.pos.backhandler.PosBackHandlerDispatcher;
import com.squareup.pos.backhandler.StandardBackHandler;
import com.squareup.workflow.pos.ui.HandlesBackKt;

import kotlin.Unit;

/**
 * Facilitates drawing a reject-touch glass above the fracture when it's in
 * a confirmation state, so users must click "cancel" to get out
 *
 * <p>Because it needs a {@link PosBackHandlerDispatcher} to which to add a
 * {@link StandardBackHandler}, by design it will only work if the view provided
 * to {@link #installGlass(View, View, GlassConfirmView.OnCancelListener)} has a
 * {@link PosBackHandlerDispatcher} surrounding it. See that method's documentation.</p>
 */
public class GlassConfirmController {

  /**
   * The glass currently shown; null when none is shown, and set back to null before detaching so
   * the detach listener does nothing.
   */
  private GlassConfirmView glassFrame;
  private StandardBackHandler backHandler;
  private PosBackHandlerDispatcher dispatcher;

  /**
   * One lazily created instance is shared, so only one glass is tracked at a time.
   */
  private static GlassConfirmController instance;

  public static GlassConfirmController instance() {
    if (instance == null) {
      instance = new GlassConfirmController();
    }
    return instance;
  }

  private GlassConfirmController() {
    // One handler is built once and reused, so removeHandler always removes the same object that
    // addHandler registered. Back runs the cancel listener and then removes the glass.
    backHandler = new StandardBackHandler(() -> {
      maybeCancelAndRemoveGlass();
      return Unit.INSTANCE;
    });
  }

  /**
   * @param delegateView the {@link View} that will receive touch events on non-cancel-able regions
   *     of the screen; must have a {@link PosBackHandlerDispatcher} surrounding it; see
   *     {@link #installGlass(View, View, GlassConfirmView.OnCancelListener)}
   * @param cancelListener an {@link GlassConfirmView.OnCancelListener} to clean up when the user
   *     hits "back"
   */
  public void installGlass(View delegateView, GlassConfirmView.OnCancelListener cancelListener) {
    installGlass(delegateView, delegateView, cancelListener);
  }

  /**
   * @param delegateView the {@link View} that will receive touch events on non-cancel-able regions
   *     of the screen; must have a {@link PosBackHandlerDispatcher} surrounding it
   * @param boundsView the {@link View} that will define the bounds for touch events on
   *     non-cancel-able regions; note that it doesn't have to be an ancestor of the delegate view,
   *     and should instead define the non-cancel-able region from the user's perspective
   * @param cancelListener an {@link GlassConfirmView.OnCancelListener} to clean up when the user
   *     hits "back"
   */
  public void installGlass(View delegateView,
      View boundsView,
      GlassConfirmView.OnCancelListener cancelListener) {
    // ensure we're not installing twice
    if (glassFrame != null) {
      // The existing glass is cancelled, so its listener fires, before it is replaced.
      maybeCancelAndRemoveGlass();
    }

    // Any previous glass is already gone when this throws for a delegate with no dispatcher above
    // it.
    dispatcher = HandlesBackKt.findBackHandlerDispatcher(delegateView);
    if (dispatcher == null) {
      throw new IllegalArgumentException(
          "Must be able to find a PosBackHandlerDispatcher for " + delegateView);
    }
    dispatcher.addHandler(backHandler);

    // The cast throws ClassCastException unless the delegate's root view is a FrameLayout.
    FrameLayout rootView = (FrameLayout) delegateView.getRootView();
    glassFrame = new GlassConfirmView(delegateView, boundsView, cancelListener);
    glassFrame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // noop
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // A detach from anywhere else, such as the window closing, still runs the cancel listener.
        // After removeGlass, glassFrame is already null, so this returns false.
        maybeCancelAndRemoveGlass();
      }
    });
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    rootView.addView(glassFrame, params);
  }

  /**
   * Unregisters back handling and detaches the glass without calling the cancel listener. Returns
   * true only if an attached glass was removed.
   */
  public boolean removeGlass() {
    if (dispatcher != null) {
      dispatcher.removeHandler(backHandler);
      dispatcher = null;
    }

    if (glassFrame != null) {
      if (glassFrame.getParent() != null) {
        View currentView = glassFrame;
        glassFrame = null; // prevent onViewDetachedFromWindow listener from looping forever
        FrameLayout rootView = (FrameLayout) currentView.getRootView();
        rootView.removeView(currentView);
        return true;
      }
      // A glass that was built but never attached is dropped, and the method returns false.
      glassFrame = null;
    }

    return false;
  }

  /**
   * Acts only on an attached glass, and runs the cancel listener before removal.
   */
  public boolean maybeCancelAndRemoveGlass() {
    if (glassFrame != null && glassFrame.getParent() != null) {
      glassFrame.getCancelListener().onCancel();
      removeGlass();
      return true;
    }

    return false;
  }
}
