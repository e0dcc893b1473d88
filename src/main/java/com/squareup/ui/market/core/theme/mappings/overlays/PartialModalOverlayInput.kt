package com.squareup.ui.market.core.theme.mappings.overlays

/**
 * Picks a partial modal overlay style: whether the modal takes the full height, and whether it is
 * only as wide as its content.
 */
data class PartialModalOverlayInput(
  val forceFullHeight: Boolean = false,
  val sizeWidthToContent: Boolean = false
)
