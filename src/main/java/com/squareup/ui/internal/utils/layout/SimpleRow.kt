/*
 * SimpleRow emits a Compose Layout whose content runs with the shared simpleRowScopeImpl as
 * receiver, so children can call the scope's weight and alignment modifiers. The measure policy
 * comes from rememberSimpleRowMeasurePolicy, which reuses one instance for the default alignment
 * and arrangement. Each scope modifier chains a SimpleRowColumnWeightModifier carrying either
 * weight flags, a vertical alignment, or an alignment-line lambda, plus debug inspector info.
 */
package com.squareup.ui.internal.utils.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * A row layout whose children can use the [SimpleRowScope] modifiers. It defaults to
 * vertical [Alignment.CenterVertically] and horizontal [Arrangement.Start], and is measured by a
 * [SimpleRowMeasurePolicy].
 */
@Composable
@Suppress("ComposableParamOrder", "ComposableNaming")
public inline fun SimpleRow(
  modifier: Modifier = Modifier,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
  content: @Composable SimpleRowScope.() -> Unit
) {
  // Because SimpleRow is inline, this call and its lambda are inlined into each caller, so
  // anything it references must be reachable from the caller's module.
  Layout(
      content = { simpleRowScopeImpl.content() },
      modifier = modifier,
      measurePolicy = rememberSimpleRowMeasurePolicy(verticalAlignment, horizontalArrangement)
  )
}

@PublishedApi
@Composable
internal fun rememberSimpleRowMeasurePolicy(
  verticalAlignment: Alignment.Vertical,
  horizontalArrangement: Arrangement.Horizontal
): MeasurePolicy {
  // The default combination shares a single policy instance.
  return if (verticalAlignment == Alignment.CenterVertically &&
      horizontalArrangement == Arrangement.Start) {
    // Only the exact pair CenterVertically plus Start reaches this branch and returns the one
    // shared top-level instance.
    DefaultSimpleRowMeasurePolicy
  } else {
    // Any other pair constructs a new SimpleRowMeasurePolicy on every call.
    SimpleRowMeasurePolicy(verticalAlignment, horizontalArrangement)
  }
}

/**
 * One stateless object is shared by every SimpleRow; it is published for the same inline-call
 * reason as the policy function.
 */
@PublishedApi
internal val simpleRowScopeImpl = object : SimpleRowScope {
  // This overload passes both flags through unchanged, and the inspector records all three values.
  override fun Modifier.weight(weight: Float, allowWrapContentWidth: Boolean,
    fillMaxConstraint: Boolean) = this.then(
      SimpleRowColumnWeightModifier(
          weight = weight,
          allowWrapContentWidth = allowWrapContentWidth,
          fillMaxConstraint = fillMaxConstraint,
          inspectorInfo = debugInspectorInfo {
            name = "weight"
            properties["weight"] = weight
            properties["allowWrapContentWidth"] = allowWrapContentWidth
            properties["fillMaxConstraint"] = fillMaxConstraint
          }
      )
  )
  // This overload always sets allowWrapContentWidth to true and maps fill onto fillMaxConstraint,
  // so weight(2f, false) yields weight 2, wrap allowed, fillMaxConstraint false.
  override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
    val inspectorInfo = debugInspectorInfo {
      name = "weight"
      properties["weight"] = weight
      properties["fill"] = fill
    }
    return this.then(
        SimpleRowColumnWeightModifier(
            weight = weight,
            allowWrapContentWidth = true,
            fillMaxConstraint = fill,
            inspectorInfo = inspectorInfo
        )
    )
  }
  // Only the alignment argument is supplied here, with no weight or alignment-line lambda.
  override fun Modifier.align(alignment: Alignment.Vertical) = this.then(
      SimpleRowColumnWeightModifier(
          alignment = alignment,
          inspectorInfo = debugInspectorInfo {
            name = "align"
            properties["alignment"] = alignment
          }
      )
  )
  override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int) = this.then(
      SimpleRowColumnWeightModifier(
          alignmentLineBlock = alignmentLineBlock,
          inspectorInfo = debugInspectorInfo {
            name = "alignBy"
            properties["alignmentLineBlock"] = alignmentLineBlock
          }
      )
  )
  // The line is wrapped in a lambda that reads the measured child's value at that line, so both
  // alignBy overloads build the same modifier shape.
  override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine) = this.then(
      SimpleRowColumnWeightModifier(
          alignmentLineBlock = { it[alignmentLine] },
          inspectorInfo = debugInspectorInfo {
            name = "alignBy"
            properties["alignmentLine"] = alignmentLine
          }
      )
  )
  // This matches alignBy(FirstBaseline) except for the inspector name.
  override fun Modifier.alignByBaseline() = this.then(
      SimpleRowColumnWeightModifier(
          alignmentLineBlock = { it[FirstBaseline] },
          inspectorInfo = debugInspectorInfo {
            name = "alignByBaseline"
          }
      )
  )
}

private val DefaultSimpleRowMeasurePolicy =
    SimpleRowMeasurePolicy(Alignment.CenterVertically, Arrangement.Start)
