package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.geometry.Rect

/**
 * The properties for an anchored view in the view tree.
 *
 * @property overlayId - the identifier for the overlay correlated to the anchored view.
 * @property bounds - the bounds of the anchored view relative to the root of the view tree.
 */
internal data class AnchoredView(
  val overlayId: String,
  val bounds: Rect,
)
