/*
 * Defines a fixed set of screen-transition styles, each a Spot subclass that adds animation specs
 * to a SpotAnimationSet for the four cases: forward or backward, incoming or outgoing view. The
 * public constants hold one instance of each style, and every subclass also keeps its own INSTANCE
 * and a Parcelable CREATOR made by forSpotSingleton from that instance. Several styles animate one
 * view property across the view's own width or height, so a view that has not been laid out yet
 * reports 0 and moves no distance. Some styles leave cases empty, so that view is not animated at
 * all.
 */
package com.squareup.container.spot;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.squareup.sdk.mobilepayments.builder.R;

import kotlin.Unit;

/** Standard {@link Spot}s. */
public class Spots {

  public static final Spot RIGHT_STABLE_ACTION_BAR = new RightStableActionBarSpot();

  public static final Spot RIGHT = new RightSpot();

  public static final Spot BELOW = new BelowSpot();

  public static final Spot HERE = new HereSpot();
  public static final Spot HERE_CROSS_FADE = new HereCrossFadeSpot();

  public static final Spot GROW_OVER = new GrowOverSpot();

  /**
   * No instances of the holder can be made; only the static constants are used.
   */
  private Spots() {
  }

  /**
   * Slides the screen horizontally through an ExchangeSet and treats the view with id
   * stable_action_bar apart from the rest: incoming, it is skipped; outgoing, it gets the hide
   * exchanger.
   */
  private static class RightStableActionBarSpot extends Spot {

    public static final RightStableActionBarSpot INSTANCE = new RightStableActionBarSpot();
    public static final Parcelable.Creator<RightStableActionBarSpot> CREATOR =
        forSpotSingleton(INSTANCE);

    @Override
    protected void forwardIncomingAnimation(SpotAnimationSet animations, ViewGroup container,
        View incomingView, View outgoingView) {

      // Duration is taken from the incoming view, the default exchanger is slideInFromRight, and
      // the stable action bar id is left out of the exchange.
      ExchangeSet.Builder transitionBuilder = ExchangeSet.createSet()
          .standardDuration(incomingView)
          .defaultExchange(Exchangers.slideInFromRight())
          .skipExchange(R.id.stable_action_bar);

      transitionBuilder.start(animations, container, incomingView, outgoingView);
    }

    @Override protected void forwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      ExchangeSet.Builder transitionBuilder = ExchangeSet.createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.slideOutToLeft())
          .exchange(R.id.stable_action_bar, Exchangers.hide());

      // The outgoing view is passed first here, unlike in the incoming methods, so in this class
      // the first view given to start is the one the method animates.
      transitionBuilder.start(animations, container, outgoingView, incomingView);
    }

    @Override protected void backwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      ExchangeSet.Builder transitionBuilder =
          ExchangeSet.createSet().standardDuration(incomingView)
              .defaultExchange(Exchangers.slideInFromLeft())
              .skipExchange(R.id.stable_action_bar);

      transitionBuilder.start(animations, container, incomingView, outgoingView);
    }

    @Override protected void backwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // Backward mirrors forward: the outgoing screen uses slideOutToRight, and the bar is still
      // hidden.
      ExchangeSet.Builder transitionBuilder = ExchangeSet.createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.slideOutToRight())
          .exchange(R.id.stable_action_bar, Exchangers.hide());

      transitionBuilder.start(animations, container, outgoingView, incomingView);
    }

    @Override public boolean skipTemporaryBackground() {
      return true;
    }
  }

  /**
   * Plain horizontal slide with one TRANSLATION_X spec per case, using the view's own width as the
   * distance.
   */
  private static class RightSpot extends Spot {

    public static final RightSpot INSTANCE = new RightSpot();
    public static final Parcelable.Creator<RightSpot> CREATOR = forSpotSingleton(INSTANCE);

    private RightSpot() {
      // Passes true to the Spot constructor, as GrowOverSpot and BelowSpot do; the other three
      // styles use the no-argument constructor.
      super(true);
    }

    @Override protected void forwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // For a view 1080 pixels wide, translationX runs from 1080 to 0, so the view comes in from
      // the right edge.
      animations.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(incomingView,
          DynamicAnimation.TRANSLATION_X, incomingView.getWidth(), 0));
    }

    @Override protected void forwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // The outgoing view moves from 0 to -width and leaves to the left while the incoming view
      // enters from the right.
      animations.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(outgoingView,
          DynamicAnimation.TRANSLATION_X, 0, -outgoingView.getWidth()));
    }

    @Override protected void backwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // Backward reverses the direction: the incoming view starts one width to the left (-1080 for
      // a 1080-pixel view) and ends at 0.
      animations.add(
          new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(incomingView,
              DynamicAnimation.TRANSLATION_X, -incomingView.getWidth(), 0));
    }

    @Override protected void backwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // The outgoing view leaves to the right, from 0 to +width.
      animations.add(
          new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(outgoingView,
              DynamicAnimation.TRANSLATION_X, 0, outgoingView.getWidth()));
    }
  }

  /**
   * Adds no animation spec in any of the four cases, so this style swaps the views without
   * animating them.
   */
  private static class HereSpot extends Spot {

    public static final HereSpot INSTANCE = new HereSpot();
    public static final Parcelable.Creator<HereSpot> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
    }

    @Override protected void forwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {

    }

    @Override protected void backwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
    }

    @Override protected void backwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {

    }
  }

  /**
   * Fades instead of sliding: the incoming view's alpha goes from 0 to 1 and the outgoing view's
   * from 1 to 0.
   */
  private static class HereCrossFadeSpot extends Spot {
    public static final HereCrossFadeSpot INSTANCE = new HereCrossFadeSpot();
    public static final Parcelable.Creator<HereCrossFadeSpot> CREATOR =
        forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      animations.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(incomingView,
          DynamicAnimation.ALPHA, 0, 1));
    }

    @Override protected void forwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {

      animations.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(outgoingView,
          DynamicAnimation.ALPHA, 1, 0));
    }

    @Override protected void backwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // Backward reuses the forward specs, so the cross-fade looks the same in both directions.
      forwardIncomingAnimation(animations, container, incomingView, outgoingView);
    }

    @Override protected void backwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      forwardOutgoingAnimation(animations, container, incomingView, outgoingView);
    }
  }

  /**
   * Only forward incoming and backward outgoing animate; in the other two cases the view
   * underneath is left as it is while the top view grows in or shrinks away.
   */
  private static class GrowOverSpot extends Spot {

    public static final GrowOverSpot INSTANCE = new GrowOverSpot();
    public static final Parcelable.Creator<GrowOverSpot> CREATOR = forSpotSingleton(INSTANCE);

    private GrowOverSpot() {
      super(true);
    }

    @Override protected void forwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // The pivot sits at the centre so scaling keeps the view centred; a 400x800 view pivots at
      // (200, 400).
      incomingView.setPivotX(incomingView.getWidth() * 0.5f);
      incomingView.setPivotY(incomingView.getHeight() * 0.5f);

      float fromScale = 0.85f;
      float toScale = 1f;
      // One spec drives a float from 0 to 1, and the callback maps it onto alpha and scale; at
      // value 0.5, alpha is 0.5 and scale is 0.15 * 0.5 + 0.85 = 0.925.
      animations.add(new SpotAnimationSet.AnimationSpec.FloatValueAnimationSpec(0f, 1f, 0.002f,
          value -> {
            incomingView.setAlpha(value);
            incomingView.setScaleX((toScale - fromScale) * value + fromScale);
            incomingView.setScaleY((toScale - fromScale) * value + fromScale);
            // The callback's Kotlin function type returns Unit, so Unit.INSTANCE is returned.
            return Unit.INSTANCE;
          }));
    }

    @Override protected void forwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
    }

    @Override protected void backwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
    }

    @Override protected void backwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      outgoingView.setPivotX(outgoingView.getWidth() * 0.5f);
      outgoingView.setPivotY(outgoingView.getHeight() * 0.5f);

      float fromScale = 0.85f;
      float toScale = 1f;
      // Runs the same mapping from 1 down to 0, so the view fades out while shrinking from scale 1
      // to 0.85.
      animations.add(new SpotAnimationSet.AnimationSpec.FloatValueAnimationSpec(1f, 0f, 0.002f,
          value -> {
            outgoingView.setAlpha(value);
            outgoingView.setScaleX((toScale - fromScale) * value + fromScale);
            outgoingView.setScaleY((toScale - fromScale) * value + fromScale);
            return Unit.INSTANCE;
          }));
    }
  }

  /**
   * Vertical slide: only forward incoming and backward outgoing move, and the other view stays
   * still.
   */
  private static class BelowSpot extends Spot {

    public static final BelowSpot INSTANCE = new BelowSpot();
    public static final Parcelable.Creator<BelowSpot> CREATOR = forSpotSingleton(INSTANCE);

    private BelowSpot() {
      super(true);
    }

    @Override protected void forwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // Starts one view height below its final place (translationY equal to the height) and rises
      // to 0.
      animations.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(incomingView,
          DynamicAnimation.TRANSLATION_Y, incomingView.getHeight(), 0));
    }

    @Override protected void forwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
    }

    @Override protected void backwardIncomingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
    }

    @Override protected void backwardOutgoingAnimation(SpotAnimationSet animations,
        ViewGroup container, View incomingView, View outgoingView) {
      // Drops from 0 back down by its own height, the reverse of the forward entry.
      animations.add(new SpotAnimationSet.AnimationSpec.ViewPropertyAnimationSpec(outgoingView,
          DynamicAnimation.TRANSLATION_Y, 0, outgoingView.getHeight()));
    }
  }
}
