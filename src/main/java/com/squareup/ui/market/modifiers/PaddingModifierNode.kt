package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Pads its content by [values], resolved to pixels at measure time. A relative [FourDimenModel]
 * puts its start value on the right in right-to-left layouts; a side with no value is not padded.
 */
internal class PaddingModifierNode(
  values: FourDimenModel
) : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {

  var values: FourDimenModel = values
    set(value) {
      if (field != value) {
        field = value
        if (isAttached) invalidateMeasurement()
      }
    }

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    val resources = currentValueOf(LocalContext).resources
    val isRtl = layoutDirection == LayoutDirection.Rtl
    fun DimenModel?.px(): Int = this?.roundToComposePx(this@measure, resources) ?: 0

    val left = values.left(isRtl).px()
    val right = values.right(isRtl).px()
    val top = values.top.px()
    val bottom = values.bottom.px()
    val horizontal = left + right
    val vertical = top + bottom

    val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
    val width = constraints.constrainWidth(placeable.width + horizontal)
    val height = constraints.constrainHeight(placeable.height + vertical)
    return layout(width, height) {
      // Sides are already resolved for the layout direction, so no mirroring here.
      placeable.place(left, top)
    }
  }
}
