/*
 * Provides factories for Exchanger lambdas. Each lambda, when the exchange walk calls it, adds one
 * animation spec for its element to the set. The public methods are fixed combinations of the
 * private builders for horizontal slide, alpha fade, and a combined vertical tween with fade.
 */
package com.squareup.container.spot;

import android.view.View;
import android.view.ViewGroup;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.Unit;

/** Collection of animation creation algorithms */
public class Exchangers {
  static public ExchangeSet.Exchanger slideInFromLeft() {
    return translateX(false, true);
  }

  static public ExchangeSet.Exchanger slideInFromRight() {
    return translateX(true, true);
  }

  static public ExchangeSet.Exchanger slideOutToLeft() {
    return translateX(true, false);
  }

  static public ExchangeSet.Exchanger slideOutToRight() {
    return translateX(false, false);
  }

  static public ExchangeSet.Exchanger tweenYAndFadeIn() {
    return tweenYAndFade(true);
  }

  static public ExchangeSet.Exchanger tweenYAndFadeOut() {
    return tweenYAndFade(false);
  }

  static public ExchangeSet.Exchanger fadeIn() {
    return fade(true);
  }

  static public ExchangeSet.Exchanger fadeOut() {
    return fade(false);
  }

  static public ExchangeSet.Exchanger hide() {
    // Alpha goes from 0 to 0, so the element stays invisible for the whole transition.
    return (hostContainer, animatingElement, opposingElement, animatorSet, duration) -> animatorSet.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(animatingElement, DynamicAnimation.ALPHA, 0f, 0f));
  }

  /**
   * Here forward means motion toward the left, and incoming means ending at 0. With a host width
   * of 1080, slideInFromRight runs from 1080 to 0 and slideOutToLeft runs from 0 to -1080.
   */
  static private ExchangeSet.Exchanger translateX(boolean forward, boolean incoming) {
    return (hostContainer, animatingElement, opposingElement, animatorSet, duration) -> {
      int initialValue;
      int finalValue;
      // Offsets use the host container's width, not the element's, so the element fully clears the
      // host.
      int viewWidth = hostContainer.getWidth();

      if (forward) {
        if (incoming) {
          initialValue = viewWidth;
          finalValue = 0;
        } else {
          initialValue = 0;
          finalValue = -viewWidth;
        }
      } else {
        if (incoming) {
          initialValue = -viewWidth;
          finalValue = 0;
        } else {
          initialValue = 0;
          finalValue = viewWidth;
        }
      }

      animatorSet.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(animatingElement, DynamicAnimation.TRANSLATION_X, initialValue, finalValue));
    };
  }

  /** Returns an ExchangeSet.Exchanger that tweens this element either on or off the host container. */
  static private ExchangeSet.Exchanger translateY(boolean incoming) {
    return (hostContainer, animatingElement, opposingElement, animatorSet, duration) -> {
      int initialY;
      int finalY;
      int viewHeight = hostContainer.getHeight();

      if (incoming) {
        initialY = viewHeight;
        finalY = 0;
      } else {
        initialY = 0;
        finalY = viewHeight;
      }

      // The spec drives a 0 to 1 fraction, and the same fraction sets both alpha and the Y
      // position.
      animatorSet.add(new SpotAnimationSet.AnimationSpec.FloatValueAnimationSpec(0f, 1f, 0.00390625f, value -> {
        animatingElement.setAlpha(value);
        animatingElement.setTranslationY(initialY + value * (finalY - initialY));
        return Unit.INSTANCE;
      }));
    };
  }

  /** Returns an ExchangeSet.Exchanger that tweens the alpha value either in or out. */
  static private ExchangeSet.Exchanger fade(boolean fadeIn) {
    return (hostContainer, animatingElement, opposingElement, animatorSet, duration) -> {
      float initialValue = fadeIn ? 0f : 1f;
      float finalValue = fadeIn ? 1f : 0f;
      animatorSet.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(animatingElement, DynamicAnimation.ALPHA, initialValue, finalValue));
    };
  }

  static private ExchangeSet.Exchanger tweenYAndFade(boolean fadeIn) {
    return (hostContainer, animatingElement, opposingElement, animatorSet, duration) -> {
      float initialAlphaValue = fadeIn ? 0f : 1f;
      float finalAlphaValue = fadeIn ? 1f : 0f;

      // With no counterpart in the other screen there is no position to tween from or to, so only
      // alpha animates.
      if (opposingElement == null) {
        animatorSet.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(animatingElement, DynamicAnimation.ALPHA, initialAlphaValue, finalAlphaValue));
      } else {
        // The diff is the opposing element's top minus this element's top. For example, if the
        // opposing top is 300 and this top is 100, the diff is 200. Fading in, the element starts
        // 200 lower, where its counterpart sat, and moves to 0. Fading out, it moves from 0 to
        // 200.
        int diff = getTopRelativeToHost(hostContainer, opposingElement) - getTopRelativeToHost(hostContainer, animatingElement);
        int initialYValue = fadeIn ? diff : 0;
        int finalYValue = fadeIn ? 0 : diff;

        View animatingElementCopy = animatingElement;
        float finalAlpha = finalAlphaValue;
        int initialY = initialYValue;
        int finalY = finalYValue;
        animatorSet.add(new SpotAnimationSet.AnimationSpec.FloatValueAnimationSpec(0f, 1f, 0.00390625f, value -> {
          // The fraction is mapped onto the alpha range, for example from 1 down to 0 when fading
          // out.
          animatingElementCopy.setAlpha(value * (finalAlpha - initialAlphaValue) + initialAlphaValue);
          animatingElementCopy.setTranslationY(initialY + value * (finalY - initialY));
          return Unit.INSTANCE;
        }));
      }
    };
  }

  /**
   * Sums getTop up the parent chain. The host container's own top is not added. A view at 40
   * inside a parent at 100 gives 140. The walk ends when it reaches the host container itself.
   */
  static private int getTopRelativeToHost(ViewGroup hostContainer, View view) {
    // The view must be a descendant of hostContainer, because the walk stops only once it reaches
    // hostContainer.
    View viewTopFindTop = view;
    ViewGroup parentOfViewToFindTop = (ViewGroup) view.getParent();
    int top = 0;
    // A do-while is used so the view's own top is always added before its parent is checked
    // against the host.
    do {
      top += viewTopFindTop.getTop();
      viewTopFindTop = parentOfViewToFindTop;
      parentOfViewToFindTop = (ViewGroup) parentOfViewToFindTop.getParent();
    } while (viewTopFindTop != hostContainer);

    return top;
  }
}
