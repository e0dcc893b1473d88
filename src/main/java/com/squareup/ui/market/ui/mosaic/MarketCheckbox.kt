/*
 * Models a Market checkbox for Mosaic as plain data: the three visual states, error and enabled
 * flags, click callback and style are mutable, so they can be set after the model is built.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A Market checkbox in Mosaic: checked, unchecked or indeterminate, shown by a [CheckBoxViewRef].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketCheckbox {
  /**
   * As a data class, equality and copy cover every constructor property, onClick and style
   * included; params alone cannot be reassigned.
   */
  data class Model<P>(
    override val params: P,
    var isIndeterminate: Boolean = false,
    var isChecked: Boolean = false,
    var isError: Boolean = false,
    var isEnabled: Boolean = true,
    var onClick: () -> Unit = {},
    var style: MarketTriStateCheckboxStyle
  ) : StandardUiModel<CheckImageView, P>() {
    // Each call returns a new view ref for context; the model keeps no reference to it.
    override fun createViewRef(context: Context): ViewRef<*, *> = CheckBoxViewRef(context)
  }
}
