package com.squareup.ui.internal.utils.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density

/**
 * What a child of a SimpleRow or SimpleColumn tells the measure policy: its [weight] (NaN: not
 * weighted), whether a weighted child may be smaller than its share ([allowWrapContentSize]) or
 * must fill it ([fillMaxConstraint]), and its own cross-axis alignment or alignment line.
 */
data class SimpleRowColumnParentData(
  var weight: Float = Float.NaN,
  var allowWrapContentSize: Boolean = true,
  var fillMaxConstraint: Boolean = false,
  var horizontalAlignment: Alignment.Horizontal? = null,
  var verticalAlignment: Alignment.Vertical? = null,
  var alignmentLineBlock: ((Measured) -> Int)? = null,
)

/**
 * Sets the given parts of a child's [SimpleRowColumnParentData], keeping what modifiers before it
 * set. A column's child gives [allowWrapContentHeight], a row's [allowWrapContentWidth].
 */
internal class SimpleRowColumnWeightModifier(
  private val weight: Float = Float.NaN,
  private val allowWrapContentWidth: Boolean = false,
  private val allowWrapContentHeight: Boolean = false,
  private val fillMaxConstraint: Boolean = false,
  private val horizontalAlignment: Alignment.Horizontal? = null,
  private val verticalAlignment: Alignment.Vertical? = null,
  private val alignmentLineBlock: ((Measured) -> Int)? = null,
  inspectorInfo: InspectorInfo.() -> Unit,
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {

  /** A child's horizontal alignment in a column. */
  constructor(alignment: Alignment.Horizontal, inspectorInfo: InspectorInfo.() -> Unit) :
    this(horizontalAlignment = alignment, inspectorInfo = inspectorInfo)

  /** A child's vertical alignment in a row. */
  constructor(alignment: Alignment.Vertical, inspectorInfo: InspectorInfo.() -> Unit) :
    this(verticalAlignment = alignment, inspectorInfo = inspectorInfo)

  override fun Density.modifyParentData(parentData: Any?): SimpleRowColumnParentData {
    val data = (parentData as? SimpleRowColumnParentData) ?: SimpleRowColumnParentData()
    if (!weight.isNaN()) {
      data.weight = weight
      data.allowWrapContentSize = allowWrapContentWidth || allowWrapContentHeight
      data.fillMaxConstraint = fillMaxConstraint
    }
    horizontalAlignment?.let { data.horizontalAlignment = it }
    verticalAlignment?.let { data.verticalAlignment = it }
    alignmentLineBlock?.let { data.alignmentLineBlock = it }
    return data
  }
}
