/*
 * Parent-data marker that tags a child as a button icon, which ButtonRowMeasurePolicy centers
 * vertically.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal object ButtonIconModifier : ParentDataModifier {
  override fun Density.modifyParentData(parentData: Any?): ButtonIconModifier = ButtonIconModifier
}
