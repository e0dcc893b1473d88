package com.squareup.ui.market.core.animation

/**
 * Contains symbolic movement description (duration, easing, etc).
 *
 * @property duration animation duration
 * @property easing animation easing function
 */
public data class MarketAnimation(
  public val easing: CubicBezierPoints,
  public val duration: Int,
  public val springSpec: SpringSpec
) {
  /**
   * Animation spec that uses spring.
   * @param stiffness Spring stiffness selector
   */
  public data class SpringSpec(public val stiffness: Stiffness) {
    /**
     * Spring stiffness selector
     */
    public enum class Stiffness(public val value: Float) {
      NORMAL(3350f),
      FAST(4500f)
    }
  }

  /** The same animation with its duration given first, as the popover styles give it. */
  public constructor(
    durationMillis: Int,
    easing: CubicBezierPoints,
    springSpec: SpringSpec
  ) : this(easing = easing, duration = durationMillis, springSpec = springSpec)

  /**
   * Spring-only form: easing points and duration are set to zero, and springSpec is the only value
   * supplied.
   */
  public constructor(springSpec: SpringSpec) : this(
    easing = CubicBezierPoints(0f, 0f, 0f, 0f),
    duration = 0,
    springSpec = springSpec
  )
}

/** An animation whose spring is named [animationSpec], as the modal styles name it. */
@JvmName("marketAnimationWithSpec")
public fun MarketAnimation(
  easing: CubicBezierPoints,
  duration: Int,
  animationSpec: MarketAnimation.SpringSpec,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): MarketAnimation = MarketAnimation(easing = easing, duration = duration, springSpec = animationSpec)

/** A spring-only animation whose spring is named [spec], as the dialog styles name it. */
@JvmName("marketAnimationOfSpring")
public fun MarketAnimation(
  spec: MarketAnimation.SpringSpec,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): MarketAnimation = MarketAnimation(springSpec = spec)

/** A spring-only animation whose spring is named [animationSpec], as the tab styles name it. */
@JvmName("marketAnimationOfAnimationSpec")
public fun MarketAnimation(
  animationSpec: MarketAnimation.SpringSpec,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") alias: Unit = Unit
): MarketAnimation = MarketAnimation(springSpec = animationSpec)

/** An animation whose spring is named [spring], as the full modal style names it. */
@JvmName("marketAnimationOfSpring")
public fun MarketAnimation(
  easing: CubicBezierPoints,
  duration: Int,
  spring: MarketAnimation.SpringSpec,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") alias: Unit = Unit
): MarketAnimation = MarketAnimation(easing = easing, duration = duration, springSpec = spring)
