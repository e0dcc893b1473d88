/*
 * Turns the core animation tokens into the stylesheet's Animations: three transitions (enter, exit
 * and move), each with an easing curve converted to cubic Bézier control points and a slow,
 * moderate and fast duration copied from the tokens. It reads only stylesheet.animationTokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketAnimationCurve

/**
 * Mapper for the stylesheet's transitions (enter, exit, move), from the core animation tokens.
 */
public fun mapAnimations(stylesheet: MarketStylesheet): MarketStylesheet.Animations =
  with(stylesheet.animationTokens.coreTokens) {
    // Inside with(...) the token properties are read without a prefix. Each transition reads only
    // the tokens that carry its own name (Enter, Exit or Move). The arguments are named, so the
    // slow, moderate and fast durations can't be swapped by position.
    MarketStylesheet.Animations(
      enter = MarketStylesheet.Animations.Transition(
        easing = coreAnimationEnterTransitionEasing.toCubicBezierPoints(),
        speedSlow = coreAnimationEnterTransitionSlowSpeedDuration,
        speedModerate = coreAnimationEnterTransitionModerateSpeedDuration,
        speedFast = coreAnimationEnterTransitionFastSpeedDuration,
      ),
      exit = MarketStylesheet.Animations.Transition(
        easing = coreAnimationExitTransitionEasing.toCubicBezierPoints(),
        speedSlow = coreAnimationExitTransitionSlowSpeedDuration,
        speedModerate = coreAnimationExitTransitionModerateSpeedDuration,
        speedFast = coreAnimationExitTransitionFastSpeedDuration,
      ),
      move = MarketStylesheet.Animations.Transition(
        easing = coreAnimationMoveTransitionEasing.toCubicBezierPoints(),
        speedSlow = coreAnimationMoveTransitionSlowSpeedDuration,
        speedModerate = coreAnimationMoveTransitionModerateSpeedDuration,
        speedFast = coreAnimationMoveTransitionFastSpeedDuration,
      ),
    )
  }

/** The curve's two control points. */
public fun MarketAnimationCurve.toCubicBezierPoints(): CubicBezierPoints =
  CubicBezierPoints(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y)
