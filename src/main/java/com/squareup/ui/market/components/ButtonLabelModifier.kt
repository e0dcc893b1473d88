/*
 * Parent-data marker that tags a child as the button label, which ButtonRowMeasurePolicy measures
 * last and centers vertically.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal object ButtonLabelModifier : ParentDataModifier {
  override fun Density.modifyParentData(parentData: Any?): ButtonLabelModifier = ButtonLabelModifier
}
