/*
 * Pairs an overlay with its animate-out flag and optional dynamic sheet info.
 */
package com.squareup.container.marketoverlay

data class OverlayState(
  val overlay: MarketOverlay<*>,
  val isAnimatingOut: Boolean,
  val dynamicSheetInfo: DynamicSheetInfo? = null
)
