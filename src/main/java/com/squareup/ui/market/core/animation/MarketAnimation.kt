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
