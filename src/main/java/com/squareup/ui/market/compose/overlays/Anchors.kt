package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp

/** What an anchored overlay is: a popover, or a coachmark; each places itself its own way. */
enum class AnchorType {
  POPOVER,
  COACHMARK
}

/** The side of its anchor that an anchored overlay prefers (coachmarks follow it). */
sealed interface AnchorDirection {
  /** Above or below the anchor; below first unless [checkTopFirst]. */
  data class Vertical(val checkTopFirst: Boolean = false) : AnchorDirection

  /** Beside the anchor; right first unless [checkLeftFirst]. */
  data class Horizontal(val checkLeftFirst: Boolean = false) : AnchorDirection

  /** Above, below, left, then right: the first side that fits. */
  data object AnyDirection : AnchorDirection
}

/**
 * Where an anchored overlay hangs: its [anchorDirection], the bounds of the anchor in the root
 * ([anchoredViewRect]) and the gap kept between them ([padding]).
 */
data class AnchorProperties(
  val anchorDirection: AnchorDirection,
  val anchoredViewRect: Rect,
  val padding: Dp
)

/** The top-left corner of an anchored overlay, in pixels of the root. */
data class AnchorPosition(
  val x: Float,
  val y: Float
)
