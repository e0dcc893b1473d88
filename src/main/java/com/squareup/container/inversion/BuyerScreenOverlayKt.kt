/*
 * Finds or removes buyer overlays in an overlay list, treating a wrapper the same as the buyer
 * overlay it carries.
 */
package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

/**
 * Picks the last match in the list and unwraps a wrapper to its original overlay, so the mapped
 * screen is dropped; returns null when nothing matches.
 */
fun List<MarketOverlay<*>>.findBuyerScreenOrNull() =
  lastOrNull { it.isBuyerOverlayOrWrapper() }
    ?.asBuyerOverlay()

fun <T: Screen> List<MarketOverlay<out T>>.stripBuyerScreenOverlays() =
  filterNot { it.isBuyerOverlayOrWrapper() }

/**
 * Generic arguments can't be checked at runtime, so these casts only confirm the raw overlay type.
 */
@Suppress("UNCHECKED_CAST")
private fun MarketOverlay<*>.asBuyerOverlay(): BuyerScreenOverlay<BuyerScreen, BuyerRenderingStrategy>? =
  when (this) {
    is BuyerScreenOverlayWrapper<*, *, *> ->
      wrappedOverlay as BuyerScreenOverlay<BuyerScreen, BuyerRenderingStrategy>
    is BuyerScreenOverlay<*, *> -> this as BuyerScreenOverlay<BuyerScreen, BuyerRenderingStrategy>
    else -> null
  }

private fun MarketOverlay<*>.isBuyerOverlayOrWrapper(): Boolean =
  this is BuyerScreenOverlay<*, *> || this is BuyerScreenOverlayWrapper<*, *, *>
