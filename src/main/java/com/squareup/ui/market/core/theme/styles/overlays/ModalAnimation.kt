package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * How a modal comes and goes: the edge it appears from (if it slides), whether it scales in and
 * out and from what scale, and the transitions of its content. With [disableTransitions] it
 * appears and goes at once.
 */
data class ModalAnimation(
  val appearDirection: OverlayAppearDirection? = null,
  val disableTransitions: Boolean = false,
  val scaleInOut: ScaleInOut? = null,
  val enterTransition: MarketAnimation,
  val exitTransition: MarketAnimation
) {
  /** The content scales from [initialScale] to full size as it appears, and back as it goes. */
  data class ScaleInOut(val initialScale: Float)
}

