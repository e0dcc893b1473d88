package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.model.resources.DimenModel

/**
 * The static local has no default, so reading it outside a provider throws.
 */
internal val LocalAnchoredOverlayManager: ProvidableCompositionLocal<AnchoredOverlayManager> =
  staticCompositionLocalOf { error("No AnchoredOverlayManager provided") }

internal fun Modifier.anchorMarketComposeOverlay(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  anchorType: AnchorType,
  anchorDirection: AnchorDirection,
  padding: DimenModel,
  content: @Composable () -> Unit
) = this then AnchoredOverlayElement(
  shouldShow = shouldShow,
  dismissHandler = dismissHandler,
  anchorType = anchorType,
  anchorDirection = anchorDirection,
  padding = padding,
  content = content
)

internal val AnchoredOverlay.id get() = anchoredObject.record.id

@Composable
internal fun MarketComposeAnchoredOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  modifier: Modifier = Modifier,
  style: MarketModalOverlayStyle = MarketContext.marketStylesheet()
    .composeAnchoredOverlayStyle(),
  anchorProperties: AnchorProperties? = null,
  onModalPlaced: (Rect) -> Unit = {},
  content: @Composable () -> Unit,
) = MarketModalOverlay(
  softInputMode = softInputMode,
  enableAnimation = enableAnimation,
  progress = progress,
  style = style,
  modifier = modifier,
  anchorProperties = anchorProperties,
  onModalPlaced = onModalPlaced,
  content = content
)

internal fun MarketStylesheet.composeAnchoredOverlayStyle(): MarketModalOverlayStyle =
  anchoredComposeOverlayStyle

internal fun calculateOverlayPosition(
  screenBounds: Rect,
  overlaySize: Size,
  anchorType: AnchorType,
  anchorProperties: AnchorProperties
): AnchorPosition {
  // The when covers every AnchorType, so adding a type fails to compile until it is handled here.
  return when (anchorType) {
    AnchorType.POPOVER -> getRecommendedPopoverPosition(
      screenBounds,
      overlaySize,
      anchorProperties
    )

    AnchorType.COACHMARK -> getCoachmarkAnchorPosition(
      screenBounds,
      overlaySize,
      anchorProperties
    )
  }
}

// Shifts the bounds by the left and top system bar insets.
internal fun Rect.imeAwareBoundsInWindow(
  density: Density,
  layoutDirection: LayoutDirection,
  systemBars: WindowInsets
) = copy(
  left = this.left - systemBars.getLeft(density, layoutDirection),
  top = this.top - systemBars.getTop(density),
  right = this.right - systemBars.getLeft(density, layoutDirection),
  bottom = this.bottom - systemBars.getTop(density)
)

// Compute the position of the anchored overlay by determining the best possible space
// for the anchored object keeping in mind the overlay size.
// The region of the anchored view is divided into 4 quadrants
// depending on its position on the screen. This decides the horizontal and vertical position
// on the anchored view.
private fun getRecommendedPopoverPosition(
  screenBounds: Rect,
  overlaySize: Size,
  anchorProperties: AnchorProperties
): AnchorPosition {
  val anchoredViewRect = anchorProperties.anchoredViewRect
  val screenCenter = screenBounds.center
  val viewCenter = anchoredViewRect.center

  val posX = when {
    // Anchors in the left half align the overlay's left edge with theirs. Others align its right
    // edge with theirs, e.g. anchor right 900, overlay width 300 gives x 600.
    viewCenter.x <= screenCenter.x -> anchoredViewRect.left.coerceAtLeast(0f)
    else -> (anchoredViewRect.right - overlaySize.width).coerceAtMost(screenBounds.right - overlaySize.width)
  }

  val posY = when {
    // Anchors in the upper half place the overlay below them, and anchors in the lower half place
    // it above, so it opens toward the larger space.
    viewCenter.y <= screenCenter.y -> anchoredViewRect.bottom.coerceAtLeast(0f)
    else -> (anchoredViewRect.top - overlaySize.height).coerceAtMost(screenBounds.bottom - overlaySize.height)
  }

  val potentialPosY = when {
    // An overlay taller than the screen, or one that would start above zero, is pinned to the top.
    // Otherwise it is pulled up so its bottom stays on screen.
    overlaySize.height >= screenBounds.size.height || posY < 0f -> 0f
    posY + overlaySize.height > screenBounds.bottom -> screenBounds.bottom - overlaySize.height
    else -> posY
  }

  // Padding moves the overlay away from the anchor: down when it sits below an upper-half anchor,
  // up when it sits above a lower-half anchor.
  return AnchorPosition(posX, potentialPosY + if (viewCenter.y <= screenCenter.y) {
    anchorProperties.padding.value
  } else {
    -anchorProperties.padding.value
  })
}

// Compute the position of the anchored overlay based on the anchor direction. If preferred
// anchor direction can not be applied try others into a reasonable attempt to fit the overlay.
private fun getCoachmarkAnchorPosition(
  screenBounds: Rect,
  overlaySize: Size,
  anchorProperties: AnchorProperties
): AnchorPosition {
  val anchoredViewRect = anchorProperties.anchoredViewRect
  val preferredAnchorDirection = anchorProperties.anchorDirection

  // Each check asks whether the whole overlay fits between the anchor and that screen edge.
  val canPlaceAbove = anchoredViewRect.top - overlaySize.height >= screenBounds.top
  val canPlaceBelow = anchoredViewRect.bottom + overlaySize.height <= screenBounds.bottom
  val canPlaceLeft = anchoredViewRect.left - overlaySize.width >= screenBounds.left
  val canPlaceRight = anchoredViewRect.right + overlaySize.width <= screenBounds.right

  // Ensure the y position does not exceed the horizontal axis within the screen bounds
  val updatedY = when {
    // This y is used only for left and right placements. If the overlay cannot fit below the
    // anchor, it is pinned to the bottom of the screen.
    !canPlaceBelow -> screenBounds.bottom - overlaySize.height
    else -> anchoredViewRect.top
  }

  // Ensure the x position does not exceed the anchored view within the screen bounds
  val updatedX = when {
    anchoredViewRect.left < 0 -> 0f
    // When the overlay would run past the right edge, its right edge is aligned with the anchor's
    // right edge instead.
    anchoredViewRect.right + overlaySize.width > screenBounds.right -> anchoredViewRect.right - overlaySize.width
    else -> anchoredViewRect.left
  }

  // Try to fit AnchorDirection as per user preference
  val position = when (preferredAnchorDirection) {
    // Try to stay on the vertical axis as the view
    is AnchorDirection.Vertical -> when {
      // checkTopFirst only changes the order of tries. Without it, placing below wins over placing
      // above.
      preferredAnchorDirection.checkTopFirst && canPlaceAbove -> {
        AnchorPosition(
          updatedX,
          anchoredViewRect.top - overlaySize.height
        )
      }

      canPlaceBelow -> AnchorPosition(updatedX, anchoredViewRect.bottom)
      canPlaceAbove -> {
        AnchorPosition(
          updatedX,
          anchoredViewRect.top - overlaySize.height
        )
      }
      // Awkward if we ever reach the end here
      else -> AnchorPosition(updatedX, screenBounds.top)
    }

    // Place the overlay besides the anchored view on the horizontal axis
    is AnchorDirection.Horizontal -> when {
      // checkLeftFirst only changes the order of tries. Without it, placing right wins over
      // placing left.
      preferredAnchorDirection.checkLeftFirst && canPlaceLeft -> {
        AnchorPosition(
          anchoredViewRect.left - overlaySize.width,
          updatedY
        )
      }

      canPlaceRight -> AnchorPosition(anchoredViewRect.right, updatedY)
      canPlaceLeft -> {
        AnchorPosition(
          anchoredViewRect.left - overlaySize.width,
          updatedY
        )
      }
      // Awkward if we ever reach the end here
      else -> AnchorPosition(screenBounds.left, updatedY)
    }

    // Attempt to place the Overlay in an order: Top, Bottom, Left, Right
    AnchorDirection.AnyDirection -> when {
      // Sides are tried in order: above, below, left, right. If none fits, the overlay goes to the
      // screen's top-left corner.
      canPlaceAbove -> AnchorPosition(
        updatedX,
        anchoredViewRect.top - overlaySize.height
      )

      canPlaceBelow -> AnchorPosition(updatedX, anchoredViewRect.bottom)
      canPlaceLeft -> AnchorPosition(
        anchoredViewRect.left - overlaySize.width,
        updatedY
      )

      canPlaceRight -> AnchorPosition(anchoredViewRect.right, updatedY)
      else -> AnchorPosition(screenBounds.left, screenBounds.top)
    }
  }

  return position
}
