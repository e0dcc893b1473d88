package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The part of an overlay that asked last to be brought into view (a focused field), in the
 * overlay's own coordinates.
 */
internal class ImeTranslationState : BringIntoViewResponder {
  var requestedRect: Rect? by mutableStateOf(null)
    private set

  override fun calculateRectForParent(localRect: Rect): Rect = localRect

  override suspend fun bringChildIntoView(localRect: () -> Rect?) {
    requestedRect = localRect()
  }
}

/**
 * Moves the overlay up by as much as the keyboard ([insets]) covers of the part that asked to be
 * brought into view, and no further.
 */
internal class ImeTranslationModifierNode(
  var insets: WindowInsets,
  private val state: ImeTranslationState
) : Modifier.Node(), LayoutModifierNode {
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    val placeable = measurable.measure(constraints)
    return layout(placeable.width, placeable.height) {
      val keyboardTop = placeable.height - insets.getBottom(this@measure)
      val covered = state.requestedRect?.let { it.bottom - keyboardTop } ?: 0f
      placeable.place(0, -covered.coerceAtLeast(0f).roundToInt())
    }
  }
}
