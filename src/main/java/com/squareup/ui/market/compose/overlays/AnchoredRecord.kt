package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable

/**
 * The record for current anchored overlays in the view tree.
 *
 * @property id - the unique identifier for the overlay, equal to the anchored view's id.
 * @property anchorType - the type of the anchor.
 * @property anchorProperties - the properties for the overlay that dictate its position.
 * @property dismissHandler - the action to take when the overlay is dismissed.
 * @property content - the composable content of the overlay.
 */
public data class AnchoredRecord(
  val id: String,
  val anchorType: AnchorType,
  val anchorProperties: AnchorProperties,
  val dismissHandler: () -> Unit,
  val content: @Composable () -> Unit,
)
