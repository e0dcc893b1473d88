/*
 * Picks the Spot that a Flow screen change animates with, and runs that Spot's animations.
 * whereAreWeGoing returns HERE when a guard fails. It returns BELOW for card-boundary crossings
 * and full-screen exits. Otherwise it uses a Spot from a HasSpot view or tree key, falling back to
 * a default. runAnimation waits until the incoming view is laid out, then adds the Spot's enter
 * and exit animations to one SpotAnimationSet and starts it. Screen identity comes from the
 * ContainerTreeKey that Path keeps in each view's context.
 */
package com.squareup.container.spot

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import com.squareup.container.ContainerTreeKey
import com.squareup.container.VisualTransitionListener
import com.squareup.container.layer.CardScreen
import com.squareup.util.Objects
import com.squareup.util.RuntimeEnvironment
import shadow.flow.Direction
import shadow.flow.Direction.BACKWARD
import shadow.flow.Direction.FORWARD
import shadow.flow.path.Path

object SpotHelper {
  /**
   * Used when neither the chosen view nor its tree key is a HasSpot.
   */
  private val DEFAULT_SPOT = Spots.RIGHT_STABLE_ACTION_BAR

  @JvmStatic
  fun whereAreWeGoing(oldChild: View?, newChild: View, direction: Direction): Spot {
    // If any guard fails, the result is HERE; this includes a missing old view, a REPLACE, a
    // context without a Path, or a forward move into full screen.
    return if (!Spot.SUPPRESS_ANIMATIONS_FOR_TESTS &&
      oldChild != null &&
      direction != Direction.REPLACE &&
      Path.hasPath(oldChild.context) &&
      Path.hasPath(newChild.context) &&
      !isEnteringFullScreen(oldChild, newChild, direction)) {
      when {
        // The card check runs before the full-screen exit check; both give BELOW.
        isCrossingCardBoundary(oldChild, newChild, direction) -> {
          Spots.BELOW
        }
        isExitingFullScreen(oldChild, newChild) -> Spots.BELOW
        else -> {
          /** Upcoming concerns:
           * - FORWARD takes spot from new trees, while BACK takes spot from old trees. It might be better to make FORWARD and BACK symmetrical
           * */
          val view = if (direction == FORWARD) newChild else oldChild
          // The Spot is read from the new view when going FORWARD and from the old view otherwise.
          getCustomSpot(view) ?: DEFAULT_SPOT
        }
      }
    } else {
      Spots.HERE
    }
  }

  /**
   * A null fromView counts as not full screen, so the result is false.
   */
  private fun isExitingFullScreen(fromView: View?, toView: View): Boolean {
    val fromScreen = fromView?.getTreeKey()
    val toScreen = toView.getTreeKey()
    val toFullScreen = toScreen.isInScopeOf(ModalBodyScreen::class.java)

    val fromFullScreen =
      fromScreen?.isInScopeOf(ModalBodyScreen::class.java) == true
    return fromFullScreen && !toFullScreen
  }

  private fun isEnteringFullScreen(oldChild: View, newChild: View, direction: Direction): Boolean {
    val outScreen = oldChild.getTreeKey()
    val newScreen = newChild.getTreeKey()
    return isEnteringFullScreen(outScreen, newScreen, direction)
  }

  @JvmStatic
  fun isEnteringFullScreen(
    fromScreen: ContainerTreeKey?,
    toScreen: ContainerTreeKey,
    direction: Direction
  ): Boolean {
    // For example, moving FORWARD from a non-modal key to a ModalBodyScreen-scoped key gives true.
    // The same pair going BACKWARD gives false.
    val toFullScreen = toScreen.isInScopeOf(ModalBodyScreen::class.java)

    val fromFullScreen = fromScreen?.isInScopeOf(ModalBodyScreen::class.java) == true
    return toFullScreen && !fromFullScreen && direction == FORWARD
  }

  private fun isCrossingCardBoundary(
    oldChild: View,
    newChild: View,
    direction: Direction
  ): Boolean {
    val outScreen = oldChild.getTreeKey()
    val newScreen = newChild.getTreeKey()

    val fromCard = Objects.isAnnotated(outScreen, CardScreen::class.java)
    val toCard = Objects.isAnnotated(newScreen, CardScreen::class.java)

    // For example, going FORWARD from a non-card to a card gives true, and going BACKWARD out of a
    // card gives true. Going FORWARD out of a card gives false and falls through to the other
    // checks.
    val isCardTransition = fromCard != toCard
    return isCardTransition && ((direction == FORWARD && toCard) || (direction == BACKWARD && fromCard))
  }

  /**
   * A Spot from the view itself takes precedence over one from its tree key.
   */
  private fun getCustomSpot(view: View): Spot? {
    return if (view is HasSpot) {
      view.getSpot(view.context)
    } else {
      val treeKey = view.getTreeKey()
      if (treeKey is HasSpot) {
        treeKey.getSpot(view.context)
      } else null
    }
  }

  @JvmStatic
  fun findTopChild(
    direction: Direction,
    newView: View,
    oldView: View,
    spot: Spot
  ): View? {
    // Only overlay spots name a top child: the incoming view going forward, the outgoing view
    // otherwise.
    return if (spot.isOverlay) {
      if (direction == FORWARD) {
        newView
      } else {
        oldView
      }
    } else null
  }

  @JvmStatic
  fun runAnimation(
    spot: Spot,
    container: ViewGroup,
    from: View,
    to: View,
    direction: Direction,
    onAnimationEnd: () -> Unit
  ) {
    // Animations need the final bounds of the incoming view, so a view that is not laid out, or
    // has a pending layout, waits for its next layout pass.
    if ((to.isLaidOut && !to.isLayoutRequested)) {
      val set = SpotAnimationSet(
        onAnimationStart = { (to as? VisualTransitionListener)?.onStartVisualTransition() },
        onAnimationEnd = {
          // While the view is mid-layout, defer the callback to the next pre-draw.
          if (to.isInLayout) {
            OneShotPreDrawListener.add(to) { onAnimationEnd() }
          } else onAnimationEnd()
        },
        skipToEnd = RuntimeEnvironment.isAnyTest()
      )

      // Enter and exit animations share one set, so they start together and the caller's callback
      // runs once, after both finish.
      spot.addEnterAnimation(set, container, to, from, flowToSpotDirection(direction))
      spot.addExitAnimation(set, container, to, from, flowToSpotDirection(direction))
      set.start()
    } else {
      to.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // Removing the listener first keeps later layout passes from starting the animations
          // again.
          view.removeOnLayoutChangeListener(this)

          val set = SpotAnimationSet(
            onAnimationStart = { (to as? VisualTransitionListener)?.onStartVisualTransition() },
            onAnimationEnd = {
              // While the view is mid-layout, defer the callback to the next pre-draw.
              if (to.isInLayout) {
                OneShotPreDrawListener.add(to) { onAnimationEnd() }
              } else onAnimationEnd()
            },
            skipToEnd = RuntimeEnvironment.isAnyTest()
          )

          spot.addEnterAnimation(set, container, to, from, flowToSpotDirection(direction))
          spot.addExitAnimation(set, container, to, from, flowToSpotDirection(direction))
          set.start()
        }
      })
    }
  }

  @JvmStatic
  fun flowToSpotDirection(flowDirection: Direction): Spot.Direction = when (flowDirection) {
    FORWARD -> Spot.Direction.FORWARD
    else -> Spot.Direction.BACKWARD
  }

  /**
   * The cast throws if the context's path is missing or is not a ContainerTreeKey.
   */
  private fun View.getTreeKey() = Path.get(this.context) as ContainerTreeKey
}
