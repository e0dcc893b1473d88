package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * A phone number field: the field's background at rest and while focused, the padding inside it
 * and the spacing between the flag dropdown and the number, the flag's size and dropdown button,
 * the padding of the region dropdown, and the style of the number field.
 */
data class MarketPhoneNumberFieldStyle(
  val backgroundStyle: BackgroundStyle,
  val containerPadding: FourDimenModel,
  val iconNumberSpacing: DimenModel,
  val dropdownPadding: FourDimenModel,
  val iconStyle: MarketIconDropdownButtonStyle,
  val fieldStyle: MarketFieldStyle,
  val flagSize: DimenModel
) {
  data class BackgroundStyle(
    val normal: RectangleStyle,
    val focused: RectangleStyle
  )
}
