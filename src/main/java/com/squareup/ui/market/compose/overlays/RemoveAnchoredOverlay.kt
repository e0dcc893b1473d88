/*
 * A predicate that is true for any anchored overlay whose id equals the given id.
 */
package com.squareup.ui.market.compose.overlays

internal class RemoveAnchoredOverlay(
  private val id: String
) : ((AnchoredOverlay) -> Boolean) by { it.id == id }
