/*
 * Draws a modal over the screen in the layout that [chooseModalLayout] picks from the style's
 * breakpoints for the display width. [progress] becomes a shown fraction that drives the slide,
 * fade and scale of the graphics layer. An anchored modal is offset from the top-left corner. The
 * offset needs the modal's own size, which it only learns after being placed, so the size recorded
 * in onPlaced feeds the next placement.
 */
package com.squareup.ui.market.compose.overlays

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayAppearDirection
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import kotlin.math.roundToInt

/**
 * Draws [content] as a modal over the screen in the layout of [style] that fits the screen's width
 * ([chooseModalLayout]). [progress] runs from 0
 * (gone) to 1 (shown) and drives the layout's appear animation. With [anchorProperties] the modal
 * hangs off that anchor instead of taking the style's placement. [onModalPlaced] gets the modal's
 * bounds in the root each time it is placed.
 */
@Composable
internal fun MarketModalOverlay(
  softInputMode: MarketSoftInputMode,
  progress: Float,
  enableAnimation: Boolean,
  style: MarketModalOverlayStyle,
  modifier: Modifier = Modifier,
  anchorProperties: AnchorProperties? = null,
  anchorType: AnchorType = AnchorType.POPOVER,
  onModalPlaced: (Rect) -> Unit = {},
  content: @Composable () -> Unit
) {
  BoxWithConstraints(modifier.fillMaxSize()) {
    val layout = style.layoutStyle
    val animation = layout.animation
    val shown = when {
      // With animation off, any positive progress snaps to fully shown, so a progress of 0.3 gives
      // 1.
      enableAnimation && !animation.disableTransitions -> progress.coerceIn(0f, 1f)
      progress > 0f -> 1f
      else -> 0f
    }
    // This is the size the box is given, in pixels, not the display size that chooseModalLayout
    // reads.
    val screenSize = with(LocalDensity.current) { Size(maxWidth.toPx(), maxHeight.toPx()) }
    // The modal's last placed size starts at zero, so an anchored modal's first position is worked
    // out with a zero size. The offset lambda reads this state during placement, so the update
    // from onPlaced places it again at the right spot.
    var modalSize by remember { mutableStateOf(IntSize.Zero) }
    // The offset comes before graphicsLayer, so the appear translation adds to the anchor
    // position. Background and clip come before the inside padding, so the padding insets only the
    // content.
    val modal = Modifier
      .modalWidth(layout)
      .then(if (layout.forceFullHeight) Modifier.fillMaxHeight() else Modifier)
      .then(
        if (anchorProperties == null) {
          Modifier
        } else {
          Modifier.offset {
            val position = calculateOverlayPosition(
              Rect(0f, 0f, screenSize.width, screenSize.height),
              modalSize.toSize(),
              anchorType,
              anchorProperties
            )
            // The position is rounded to whole pixels.
            IntOffset(position.x.roundToInt(), position.y.roundToInt())
          }
        }
      )
      .graphicsLayer {
        // hidden is the part still off screen. For example, shown 0.25 with BOTTOM on a 400 px
        // tall modal gives a translationY of 300 px.
        val hidden = 1f - shown
        when (animation.appearDirection) {
          OverlayAppearDirection.START -> translationX = -hidden * size.width
          OverlayAppearDirection.END -> translationX = hidden * size.width
          OverlayAppearDirection.TOP -> translationY = -hidden * size.height
          OverlayAppearDirection.BOTTOM -> translationY = hidden * size.height
          // With no appear direction the modal fades in instead of sliding.
          null -> alpha = shown
        }
        animation.scaleInOut?.let {
          // The scale runs linearly from initialScale to 1. For example, initialScale 0.8 at shown
          // 0.5 gives 0.9.
          val scale = it.initialScale + (1f - it.initialScale) * shown
          scaleX = scale
          scaleY = scale
        }
      }
      .onPlaced {
        modalSize = it.size
        // The bounds are given relative to the root and are reported on every placement.
        onModalPlaced(it.boundsInRoot())
      }
      .background(layout.dialogGraphicStyle)
      .clip(layout.dialogGraphicStyle.shape.toComposeShape())
      .padding(layout.insidePaddingSize)

    // The outer box takes the whole screen less the outside buffer. It also moves or shrinks with
    // the soft keyboard.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(layout.outsideBufferSize)
        .then(
          when (softInputMode) {
            MarketSoftInputMode.ADJUST_PAN -> Modifier.imeTranslation()
            // imePadding shrinks the box by the keyboard's insets, so the modal re-lays out above
            // the keyboard.
            MarketSoftInputMode.ADJUST_RESIZE -> Modifier.imePadding()
          }
        ),
      contentAlignment = when {
        // The anchor offset is measured from the top-left, so an anchored modal ignores the
        // style's vertical placement.
        anchorProperties != null -> Alignment.TopStart
        else -> when (style.verticalPlacement) {
          OverlayStartYPlacement.TOP -> Alignment.TopCenter
          OverlayStartYPlacement.BOTTOM -> Alignment.BottomCenter
          // With no vertical placement set, the modal is centred.
          OverlayStartYPlacement.CENTER, null -> Alignment.Center
        }
      }
    ) {
      // The content gets the modal's minimum constraints, so a fill-width or full-height layout
      // stretches the content as well.
      Box(modal, propagateMinConstraints = true) {
        content()
      }
    }
  }
}

/**
 * Sets the modal's width from the layout style, then wraps it so the modal keeps that size inside
 * larger minimum constraints.
 */
@Composable
private fun Modifier.modalWidth(layout: MarketModalOverlayLayoutStyle): Modifier =
  when (val width = layout.width) {
    ModalWidth.Fill -> fillMaxWidth()
    ModalWidth.WrapContent -> wrapContentWidth()
    is ModalWidth.Fixed -> width(width.width.toComposeDp())
    is ModalWidth.PercentageOfGivenWidth -> fillMaxWidth(width.percentage)
  }.wrapContentSize()

/**
 * The layout of [style] for the screen's width: the last breakpoint not wider than the screen, else
 * the default layout.
 */
fun chooseModalLayout(style: MarketModalOverlayStyle, context: Context): MarketModalOverlayLayoutStyle {
  // The breakpoint is picked from the display's pixel width, not the width the composable is
  // given.
  val screenWidth = context.resources.displayMetrics.widthPixels
  // The last matching breakpoint in list order wins. For example, with breakpoints of 600 and 840
  // listed in that order, a 700 px screen gets the 600 layout, and a 500 px screen gets the
  // default.
  return style.breakpoints
    .lastOrNull { (breakpoint, _) -> breakpoint.toSize(context) <= screenWidth }
    ?.second
    ?: style.defaultLayout
}

/** The layout of this style for the current screen's width ([chooseModalLayout]). */
val MarketModalOverlayStyle.layoutStyle: MarketModalOverlayLayoutStyle
  /**
   * The layout is re-read from the current context each time the property is read during
   * composition.
   */
  @Composable get() = chooseModalLayout(this, LocalContext.current)
