/*
 * Shows content in a bottom sheet that can be dragged down to dismiss, built on a vertical
 * swipeable state whose shown anchor sits at minus the sheet height and whose hidden anchor sits
 * at zero. A custom measure policy writes the measured sheet height into state, which feeds both
 * the anchors and the swipe fraction. It places the sheet at the container's maximum height plus
 * the current offset, so the sheet slides up from below. An effect turns each offset change into a
 * swiped-down fraction for onUserSwipe, a true startExitAnimation animates the sheet to hidden,
 * and reaching hidden reports the dismissal.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.PreUpPostDownNestedScrollConnection
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.modifiers.rememberSwipeableState
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.modal.compose.SheetState
import com.squareup.ui.utils.compose.OneShotEffect

import kotlinx.coroutines.flow.collectLatest

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Style values drive the handle, sheet width, background, bottom margin, spring specs and the
 * padding exposed to descendants.
 */
@Composable internal fun MarketComposeSheetOverlay(
  startExitAnimation: Boolean,
  dismissRequested: Boolean,
  onSheetDismissed: (wasUserDriven: Boolean) -> Unit,
  /** Emits values in range [0, 1]: the fraction of the sheet height the user has swiped down. */
  onUserSwipe: (Float) -> Unit,
  onSheetPlaced: (Rect) -> Unit,
  modifier: Modifier = Modifier,
  style: ModalSheetStyle = MarketContext.marketStylesheet().narrowViewportSheetStyle,
  content: @Composable () -> Unit
) {
  val density: Density = LocalDensity.current
  val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  val initialState = SheetState.Shown
  // The sheet starts at Shown, so the first real offset is minus the sheet height once anchors
  // exist.
  val swipeableState: SwipeableState<SheetState> = rememberSwipeableState(
      initialState,
      style.enterAnimation.toSpringFloatSpec()
  )

  // Both callbacks are read through updated state, so the long-running effects below call the
  // latest lambdas without restarting.
  val currentSheetDismissed by rememberUpdatedState(onSheetDismissed)
  val currentUserSwipe by rememberUpdatedState(onUserSwipe)

  // Null until the first measure pass, and written from inside the measure policy.
  var sheetHeight by remember { mutableStateOf<Dp?>(null) }
  // The helper returns 1f for a null height, so this only turns true once a height above one pixel
  // has been measured; until then the sheet is not placed at all.
  val hasBeenMeasured by remember {
    derivedStateOf {
      density.maxHeightFloatPx(sheetHeight) > 1f
    }
  }
  val sheetScrollConnection = remember(swipeableState) {
    swipeableState.PreUpPostDownNestedScrollConnection
  }

  // Keyed only on the swipeable state, so the collection survives recomposition, and collectLatest
  // drops any stale value still being handled.
  LaunchedEffect(swipeableState) {
    snapshotFlow { swipeableState.offset.value }
        .collectLatest { absoluteSheetOffset ->
          val sheetHeightPx = density.maxHeightFloatPx(sheetHeight)
          // At Shown the offset equals minus the sheet height, so this is 0; at Hidden the offset
          // is 0, so it equals the full height.
          val relativeSheetOffset = sheetHeightPx - absoluteSheetOffset.absoluteValue
          // A 600px sheet at offset -450 gives 0.25; the result is clamped to [0, 1].
          val currentPosition = (relativeSheetOffset / sheetHeightPx).coerceIn(0f .. 1f)
          currentUserSwipe(currentPosition)
        }
  }

  // The effect is keyed on Unit, so it starts once per entry into this branch; if the flag turns
  // false, the effect leaves composition and the animation is cancelled.
  if (startExitAnimation) {
    LaunchedEffect(Unit) {
      swipeableState.animateTo(SheetState.Hidden, style.exitAnimation.toSpringFloatSpec())
    }
  }

  // Reached after a drag past the threshold or after the exit animation settles on Hidden.
  if (swipeableState.currentValue == SheetState.Hidden) {
    OneShotEffect {
      // The dismissal is reported as user-driven unless the exit animation was started
      // without a dismiss request.
      currentSheetDismissed(!startExitAnimation || dismissRequested)
    }
  }

  // Descendants reading LocalOverlayPadding receive the sheet style's padding.
  CompositionLocalProvider(
      LocalOverlayPadding provides object : OverlayPadding {
        @Composable override fun findModalPaddings(): PaddingValues {
          return style.padding.asComposePaddingValues()
        }
      }
  ) {
    // The whole overlay area takes the drag and nested scroll, not just the sheet, and the anchors
    // are rebuilt each time sheetHeight changes.
    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection = sheetScrollConnection)
            .swipeable(
                state = swipeableState,
                anchors = density.anchors(sheetHeight),
                orientation = Orientation.Vertical,
                interactionSource = interactionSource,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
            )
    ) {
      // Kept across recompositions; it reads sheetHeight and hasBeenMeasured through state, so it
      // needs no other keys.
      val sheetMeasurePolicy = remember(density, swipeableState) {
        object : MeasurePolicy {
          override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
          ): MeasureResult {
            // Measure the sheet.
            val placeable: Placeable = measurables.first().measure(constraints)
            val height = density.run { placeable.height.toDp() }
            // The layout takes the full available height, which is the base for the offset
            // arithmetic in placement.
            val maxHeightPx = density.run { constraints.maxHeight.toDp().roundToPx() }

            val sheetWidth = placeable.width

            // Update the sheetHeight state.
            sheetHeight = height

            return layout(sheetWidth, maxHeightPx) {
              if (hasBeenMeasured) {
                // With a 2000px container and a 600px sheet, Shown gives 2000 − 600 = 1400, so the
                // sheet's bottom meets the container's bottom, while Hidden gives 2000, just below
                // the container.
                val offsetY = maxHeightPx + swipeableState.offset.value.roundToInt()
                // The sheet is centred horizontally within the incoming maximum width.
                placeable.place(
                  x = (constraints.maxWidth / 2) - (sheetWidth / 2),
                  y = offsetY
                )
              }
            }
          }
        }
      }

      Layout(
          content = {
            Column(
                modifier = Modifier.onPlaced {
                  // Reports the column's bounds in parent coordinates after each placement,
                  // including during swipes.
                  onSheetPlaced(it.boundsInParent())
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
              // The sheet handle.
              Spacer(modifier = Modifier
                  .padding(style.handle.padding)
                  .size(
                      width = style.handle.width.toComposeDp(),
                      height = style.handle.height.toComposeDp()
                  )
                  .align(Alignment.CenterHorizontally)
                  .background(style.handle.shape)
              )
              val width = style.width.toComposeDp()
              Box(
                  modifier = Modifier
                      .then(
                          if (width == 0.dp) {
                            Modifier.fillMaxWidth()
                          } else {
                            Modifier.width(width)
                          }
                      )
                      .background(style.background)
                      .clip(style.background.shape.toComposeShape()),
                  propagateMinConstraints = true
              ) {
                content()
              }
            }
          },
          modifier = Modifier.padding(bottom = style.marginBottom.toComposeDp()),
          measurePolicy = sheetMeasurePolicy
      )
    }
  }
}

/**
 * The fallback of 1f keeps the swipe fraction's division away from zero before measurement.
 */
private fun Density.maxHeightFloatPx(sheetHeight: Dp?) =
  if (sheetHeight != null) {
    sheetHeight.run { toPx() }
  } else {
    1f
  }

/**
 * Before measurement the anchors are −1 for Shown and 0 for Hidden; after it they span the full
 * sheet height.
 */
private fun Density.anchors(
  sheetHeight: Dp?
): Map<Float, SheetState> {
  val maxHeight = maxHeightFloatPx(sheetHeight)
  return mapOf(
    -maxHeight to SheetState.Shown,
    0f to SheetState.Hidden
  )
}
