package com.squareup.container.spot;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;

/**
 * Brings eye-candy to containers.
 */

public abstract class Spot implements Parcelable {
  /**
   * The direction of a flow transition.
   */
  public enum Direction {
    FORWARD,
    BACKWARD
  }

  // Determines if a spot overlays its predecessor and successor or shows
  // only one at a time.
  public final boolean isOverlay;

  static class Constants {
    /**
     * Passed to Spot(boolean) by subclasses that overlay their neighbours.
     */
    static final boolean OVERLAY = true;
    static final int GROW_TIME = 110;
  }

  public static boolean SUPPRESS_ANIMATIONS_FOR_TESTS = false;

  /**
   * Spots are non-overlay unless a subclass says otherwise.
   */
  protected Spot() {
    this(false);
  }

  protected Spot(boolean isOverlay) {
    this.isOverlay = isOverlay;
  }

  /** Adds the incoming animation for the given direction to an animation set. */
  public final void addEnterAnimation(SpotAnimationSet set,
      ViewGroup hostContainer,
      View incomingView,
      View outgoingView,
      Direction direction) {
    // Any direction other than FORWARD, null included, takes the backward path.
    if (direction == Direction.FORWARD) {
      forwardIncomingAnimation(set, hostContainer, incomingView, outgoingView);
    } else {
      backwardIncomingAnimation(set, hostContainer, incomingView, outgoingView);
    }
  }

  /** Adds the outgoing animation for the given direction to an animation set. */
  public final void addExitAnimation(SpotAnimationSet set,
      ViewGroup hostContainer,
      View incomingView,
      View outgoingView,
      Direction direction) {
    if (direction == Direction.FORWARD) {
      forwardOutgoingAnimation(set, hostContainer, incomingView, outgoingView);
    } else {
      backwardOutgoingAnimation(set, hostContainer, incomingView, outgoingView);
    }
  }

  /** Override if custom transition does not want the default temp screenshot background. */
  public boolean skipTemporaryBackground() {
    return false;
  }

  static int shortDuration(View view) {
    return view.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Nothing is written. Spots carry no state through a parcel and are restored by identity.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
  }

  /**
   * The creator ignores the parcel and always returns the given instance.
   */
  static public <T extends Spot> Parcelable.Creator<T> forSpotSingleton(T instance) {
    return new Parcelable.Creator<T>() {
      @Override public T createFromParcel(Parcel source) {
        return instance;
      }

      @SuppressWarnings("unchecked") @Override
      public T[] newArray(int size) {
        // The array uses the runtime class of the instance, so a subclass instance yields an array
        // of that subclass.
        return (T[]) Array.newInstance(instance.getClass(), size);
      }
    };
  }

  /**
   * In backward transitions the dismissing screen is the one leaving, and the revealed screen is
   * the one underneath.
   */
  protected abstract void backwardIncomingAnimation(SpotAnimationSet animatorSet,
      ViewGroup hostContainer,
      View dismissingScreen,
      View revealedScreen);

  protected abstract void backwardOutgoingAnimation(SpotAnimationSet animatorSet,
      ViewGroup hostContainer,
      View dismissingScreen,
      View revealedScreen);

  protected abstract void forwardIncomingAnimation(SpotAnimationSet animatorSet,
      ViewGroup hostContainer,
      View newScreen,
      View formerScreen);

  protected abstract void forwardOutgoingAnimation(SpotAnimationSet animatorSet,
      ViewGroup hostContainer,
      View dismissingScreen,
      View topScreen);
}
