/*
 * Presents a modal sheet that rises from the bottom of a full-size box. The user can dismiss it by
 * dragging it down or by tapping the scrim around it. A swipeable state with two anchors drives
 * the sheet: its offset positions the sheet and feeds a visible-fraction callback, and when its
 * settled value becomes Hidden it triggers dismissal. The measured sheet height is shared state
 * that sets both anchors and the offset math.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.PreUpPostDownNestedScrollConnection
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.modifiers.rememberSwipeableState
import com.squareup.ui.market.modifiers.swipeable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Identifier for composable that draws the translucent scrim under the MarketComposeSheet.
 */
public const val COMPOSE_SHEET_TRANSLUCENCY: String =
  "MarketComposeSheetTranslucency"

/**
 * onDismiss runs when the sheet settles Hidden, whether from a drag or from a tap outside. The
 * default swipeable state starts Shown and uses the style's enter spring.
 */
@Composable internal fun Sheet(
  onDismiss: () -> Unit,
  onShownPercentageChange: (Float) -> Unit,
  modifier: Modifier = Modifier,
  onSheetHeightChanged: (Int) -> Unit = remember { {} },
  style: ModalSheetStyle = MarketContext.marketStylesheet().narrowViewportSheetStyle,
  swipeableState: SwipeableState<SheetState> =
    rememberSwipeableState(SheetState.Shown, animationSpec = style.enterAnimation.toSpringFloatSpec()),
  content: @Composable (PaddingValues) -> Unit
) {
  // Starts at 1, and remeasured heights are clamped to at least 1, so the fraction below never
  // divides by zero.
  val sheetHeightPx = remember { mutableIntStateOf(1) }

  val nestedScrollConnection = remember(swipeableState) {
    swipeableState.PreUpPostDownNestedScrollConnection
  }
  // Read through updated state so the long-running effect calls the newest lambda without
  // restarting.
  val currentOnShownPercentageChange by rememberUpdatedState(onShownPercentageChange)
  // Example: with height 400, offset -100 gives 0.25, Shown (offset -400) gives 1, and Hidden
  // (offset 0) gives 0. The effect restarts only if swipeableState changes.
  LaunchedEffect(swipeableState) {
    // Fraction of the sheet height currently visible above its hidden position.
    snapshotFlow { (-swipeableState.offset.value / sheetHeightPx.intValue).coerceIn(0f, 1f) }
        .collect { currentOnShownPercentageChange(it) }
  }

  // Derived from the height state, so the Shown anchor moves to one full height above Hidden
  // whenever the sheet is remeasured.
  val anchors by remember {
    derivedStateOf {
      mapOf(
          -sheetHeightPx.intValue.toFloat() to SheetState.Shown,
          0f to SheetState.Hidden,
      )
    }
  }

  val updatedOnDismiss by rememberUpdatedState(onDismiss)
  // snapshotFlow emits only when the boolean changes, so onDismiss fires once per move into
  // Hidden.
  LaunchedEffect(swipeableState) {
    snapshotFlow { swipeableState.currentValue == SheetState.Hidden }
        .collectLatest { hidden -> if (hidden) updatedOnDismiss() }
  }

  // Lets the tap callback, which is not a coroutine, launch the hide animation.
  val scope = rememberCoroutineScope()

  // The threshold lambda ignores both states, so every drag between the anchors uses the same 0.5
  // fractional threshold.
  val sheetModifier = modifier.then(
      Modifier.fillMaxSize()
          .nestedScroll(nestedScrollConnection)
          .swipeable(
              state = swipeableState,
              anchors = anchors,
              orientation = Orientation.Vertical,
              thresholds = remember { { _, _ -> FractionalThreshold(0.5f) } },
          )
  )

  Box(modifier = sheetModifier, contentAlignment = Alignment.BottomCenter) {
    // Updated on placement and read by the scrim's tap handler.
    val sheetPositionInParent = remember { mutableStateOf(Rect.Zero) }

    Box(
        modifier = Modifier.testTag(COMPOSE_SHEET_TRANSLUCENCY)
            .fillMaxSize()
            .pointerInput(Unit) {
              // Taps are tested against the last recorded sheet bounds, and only taps outside them
              // start hiding.
              detectTapGestures(
                  onTap = { offset ->
                    // Tapping outside of the sheet hides it.
                    if (!sheetPositionInParent.value.contains(offset)) {
                      scope.launch {
                        // Reaching Hidden triggers onDismiss through the effect above rather than
                        // here.
                        swipeableState.animateTo(
                            SheetState.Hidden,
                            style.exitAnimation.toSpringFloatSpec()
                        )
                      }
                    }
                  }
              )
            }
    )

    Column(
        modifier = Modifier.sheetSize(width = style.width.toComposeDp(), style.maxHeightFraction)
            .onSizeChanged { size ->
              sheetHeightPx.intValue = size.height.coerceAtLeast(1)
              onSheetHeightChanged(sheetHeightPx.intValue)
            }
            .offset {
              // Example: with height 400, offset -400 gives 0, -100 gives 300, and 0 gives 400,
              // placing the sheet fully below its resting spot. The clamp stops overshoot past
              // Shown from lifting it higher.
              val swipeYOffset =
                (sheetHeightPx.intValue + swipeableState.offset.value).coerceAtLeast(0f).toInt()
              IntOffset(0, swipeYOffset)
            }
            .onPlaced { sheetPositionInParent.value = it.boundsInParent() }
            .padding(bottom = style.marginBottom.toComposeDp()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // One indication state is shared by the handle and the background so both show the same
      // indication.
      val visualIndicationState = rememberVisualIndicationState()
      Spacer(
          modifier = Modifier.padding(style.handle.padding)
              .size(
                  width = style.handle.width.toComposeDp(),
                  height = style.handle.height.toComposeDp()
              )
              .align(Alignment.CenterHorizontally)
              .background(style.handle.shape, visualIndicationState)
      )
      Box(
          modifier = Modifier.fillMaxWidth().background(style.background, visualIndicationState),
          propagateMinConstraints = true,
          contentAlignment = Alignment.TopStart
      ) {
        // The style's padding is handed to content instead of applied here.
        content(style.padding.asComposePaddingValues())
      }
    }
  }
}

/**
 * Appends a SheetSizeElement carrying the width and the maximum height fraction.
 */
fun Modifier.sheetSize(
  width: Dp,
  maxHeightFraction: Float
): Modifier = this then SheetSizeElement(width, maxHeightFraction)
