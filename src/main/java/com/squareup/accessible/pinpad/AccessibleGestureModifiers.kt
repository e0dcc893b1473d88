package com.squareup.accessible.pinpad

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor

/**
 * Chains a double-tap detector and a horizontal swipe detector using `Modifier.pointerInput()`.
 *
 * The `onDrag` callback accumulates the deltas, and the total delta is evaluated in the
 * `onDragEnd` callback against the touch slop.
 *
 * @param onSwipeLeft a callback when the user swipes left
 * @param onSwipeRight a callback when the user swipes right
 * @param onDoubleTap a callback when the user double taps against this view
 */
internal fun Modifier.accessibleNavigationGestures(
  onSwipeLeft: () -> Unit,
  onSwipeRight: () -> Unit,
  onDoubleTap: () -> Unit
): Modifier {
  // composed gives each element its own remembered drag total and reads the view configuration
  // during composition.
  return composed {
    val viewConfiguration = LocalViewConfiguration.current
    val touchSlop = viewConfiguration.touchSlop

    // Total physical drag of the most recent drag gesture
    val dragDelta = remember { mutableStateOf(Offset.Zero) }

    // Double taps are detected in a separate pointerInput from the drags, so each detector runs
    // its own gesture loop.
    val tappableModifier = pointerInput(Unit) {
      detectTapGestures(
          onDoubleTap = { onDoubleTap() }
      )
    }

    // Both detectors are keyed on Unit, so their loops keep running across recompositions instead
    // of restarting.
    val draggableModifier = tappableModifier.pointerInput(Unit) {
      detectDragGestures(
          onDragStart = { dragDelta.value = Offset.Zero },
          onDrag = { pointerInputChange, itemDelta ->
            dragDelta.value += itemDelta
            pointerInputChange.consume()
          },
          onDragEnd = {
            val x = Math.abs(dragDelta.value.x)
            val y = Math.abs(dragDelta.value.y)
            if (x >= touchSlop && x >= y) {
              // Don't notify on y-axis only drags.
              if (dragDelta.value.x < 0) {
                // A negative x total means the finger moved left. For example, a total of (-30,
                // 10) with a touch slop of 8 passes both checks and calls onSwipeLeft. When x and
                // y are equal, the drag counts as horizontal.
                onSwipeLeft()
              } else {
                onSwipeRight()
              }
            }
            dragDelta.value = Offset.Zero
          },
          onDragCancel = { dragDelta.value = Offset.Zero }
      )
    }

    draggableModifier
  }
}

/**
 * Read the stylesheet and return a new Modifier that sets an [BorderStroke] stroke and padding
 * around the original Modifier,
 * if [condition] is true. Apply just the padding otherwise.
 */
@Composable
internal fun Modifier.applySelectedBorderIf(
  condition: Boolean,
  stylesheet: AccessiblePinPadStylesheet = MarketContext.stylesheet<AccessiblePinPadStylesheet>()
): Modifier {
  return if (condition) {
    this
        .border(
            width = stylesheet.selectedItemBorderWidth,
            color = stylesheet.selectedComponentBorderColor.toComposeColor(),
            shape = RoundedCornerShape(stylesheet.selectedItemBorderRadius.toComposeDp())
        )
        .padding(stylesheet.selectedItemBorderPadding.toComposeDp())
  } else {
    // The same padding is applied when unselected, so the content keeps its position and size when
    // the border is toggled.
    this.padding(stylesheet.selectedItemBorderPadding.toComposeDp())
  }
}
