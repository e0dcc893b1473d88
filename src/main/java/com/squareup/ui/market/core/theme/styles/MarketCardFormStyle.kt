package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A card form in its [layout]: the field-like [background] around its fields, the padding and
 * spacing between them, the borderless style of each field, the card logo's margin and the tint of
 * the logo of an unknown card, and the keyboard-switch and scan buttons.
 */
data class MarketCardFormStyle(
  val layout: CardForm.Layout,
  val background: RectangleStyle,
  val padding: FourDimenModel,
  val horizontalSpacing: DimenModel,
  val fieldStyle: MarketFieldStyle,
  val cardLogoMargin: DimenModel,
  val unknownCardLogoTint: MarketColor,
  val keyboardIconButtonStyle: MarketIconButtonStyle,
  val scanIconButtonStyle: MarketIconButtonStyle
)
