package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A gift card form: the field-like [background] around its number field, the padding and spacing
 * around it, the tint of the gift card logo and the borderless style of the number field.
 */
data class MarketGiftCardFormStyle(
  val background: RectangleStyle,
  val padding: FourDimenModel,
  val horizontalSpacing: DimenModel,
  val cardLogoTint: MarketColor,
  val fieldStyle: MarketFieldStyle
)
