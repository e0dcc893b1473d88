/*
 * Arranges children in a column by handing a measure policy to Compose's Layout. The policy is
 * built from the horizontal alignment and vertical arrangement: the default combination reuses one
 * shared instance, and any other combination is remembered per composition. Children get weight
 * and alignment modifiers from a single scope object. Each scope function wraps its arguments,
 * plus debug inspector details, in a SimpleRowColumnWeightModifier and chains it onto the
 * receiver.
 */
package com.squareup.ui.internal.utils.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * Vertically arranges its children in a 1-dimensional layout, one-by-one in the order they are
 * composed.
 * 
 * @param modifier Modifiers to apply
 * @param horizontalAlignment The horizontal alignment of all measured children
 * @param verticalArrangement The vertical arrangement of all measured children
 * @param content The body of the [SimpleColumn]
 * */
@Composable inline fun SimpleColumn(
  modifier: Modifier = Modifier,
  horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  noinline content: @Composable SimpleColumnScope.() -> Unit
) {
  // The policy is resolved before Layout runs, so recompositions with unchanged alignment and
  // arrangement keep the same policy instance.
  val measurePolicy = rememberSimpleColumnMeasurePolicy(
    horizontalAlignment = horizontalAlignment,
    verticalArrangement = verticalArrangement
  )
  Layout(
    content = { simpleColumnScopeImpl.content() },
    modifier = modifier,
    measurePolicy = measurePolicy
  )
}

@Composable @PublishedApi
internal fun rememberSimpleColumnMeasurePolicy(
  horizontalAlignment: Alignment.Horizontal,
  verticalArrangement: Arrangement.Vertical
): MeasurePolicy = when {
  // Centered alignment with top arrangement returns the shared top-level instance without calling
  // remember; for example, Alignment.Start with Arrangement.Top builds a new policy.
  horizontalAlignment == Alignment.CenterHorizontally &&
  verticalArrangement == Arrangement.Top -> DefaultSimpleColumnMeasurePolicy
  else -> remember(horizontalAlignment, verticalArrangement) { 
    SimpleColumnMeasurePolicy(
      horizontalAlignment = horizontalAlignment,
      verticalArrangement = verticalArrangement
    )
  }
}

/**
 * One instance is shared by every SimpleColumn that uses the default parameters.
 */
private val DefaultSimpleColumnMeasurePolicy = SimpleColumnMeasurePolicy(
  horizontalAlignment = Alignment.CenterHorizontally,
  verticalArrangement = Arrangement.Top
)

/**
 * Published because the inline SimpleColumn refers to it from call sites. The object holds no
 * state, so all columns share it.
 */
@PublishedApi
internal val simpleColumnScopeImpl = object : SimpleColumnScope {
  // Delegates with both flags false, so no wrap-content height and no filling of the max
  // constraint.
  override fun Modifier.weight(weight: Float): Modifier = weight(weight, false, false)
  
  override fun Modifier.weight(weight: Float, allowWrapContentHeight: Boolean, fillMaxConstraint: Boolean): Modifier = 
    then(SimpleRowColumnWeightModifier(
      weight = weight,
      allowWrapContentHeight = allowWrapContentHeight,
      fillMaxConstraint = fillMaxConstraint,
      inspectorInfo = debugInspectorInfo {
        // debugInspectorInfo only records these properties when debug inspector info is enabled.
        name = "weight"
        properties["weight"] = weight
        properties["allowWrapContentHeight"] = allowWrapContentHeight
        properties["fillMaxConstraint"] = fillMaxConstraint
      }
    ))
  
  // The fill flag is not handed to the weight modifier; instead it chains fillMaxHeight when true
  // and wrapContentHeight when false.
  override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
    then(SimpleRowColumnWeightModifier(
      weight = weight,
      inspectorInfo = debugInspectorInfo {
        name = "weight"
        properties["weight"] = weight
        properties["fill"] = fill
      }
    )).then(if (fill) Modifier.fillMaxHeight() else Modifier.wrapContentHeight())
  
  // Only the alignment is set here; weight and the flags keep the modifier's defaults.
  override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
    then(SimpleRowColumnWeightModifier(
      alignment = alignment,
      inspectorInfo = debugInspectorInfo {
        name = "align"
        properties["alignment"] = alignment
      }
    ))
  
  override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
    then(SimpleRowColumnWeightModifier(
      alignmentLineBlock = alignmentLineBlock,
      inspectorInfo = debugInspectorInfo {
        name = "alignBy"
        properties["alignmentLineBlock"] = alignmentLineBlock
      }
    ))
  
  override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier =
    then(SimpleRowColumnWeightModifier(
      alignmentLineBlock = { measuredChild -> measuredChild[alignmentLine] },
      inspectorInfo = debugInspectorInfo {
        name = "alignBy"
        properties["alignmentLine"] = alignmentLine
      }
    ))
}
