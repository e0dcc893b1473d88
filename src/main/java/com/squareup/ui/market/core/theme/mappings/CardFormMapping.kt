/*
 * Derives the card form style from the stylesheet's text field style, so the form looks like one
 * text field holding several borderless fields, spaced and padded by the core spacings.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Mapper for [MarketCardFormStyle] in [layout]: the text field's background around its borderless
 * fields, subtle icon buttons for the keyboard switch and the scan.
 */
internal fun mapCardFormStyle(stylesheet: MarketStylesheet, layout: CardForm.Layout): MarketCardFormStyle =
  with(stylesheet) {
    // The field's normal background becomes the whole form's background. The copy handed to the
    // inner fields gets a default RectangleStyle() for normal and focused, while its other
    // background states keep the text field's values.
    val fieldStyle = fieldStyles.textFieldStyle.fieldStyle
    MarketCardFormStyle(
      layout = layout,
      background = fieldStyle.background.normal,
      padding = FourDimenModel.of(horizontal = spacings.spacing200, vertical = spacings.spacing100),
      horizontalSpacing = spacings.spacing200,
      fieldStyle = fieldStyle.copy(background = fieldStyle.background.copy(normal = RectangleStyle(), focused = RectangleStyle())),
      cardLogoMargin = spacings.spacing150,
      unknownCardLogoTint = colors.text20,
      keyboardIconButtonStyle = subtleButtonStyles[IconButton.Variant.NORMAL],
      scanIconButtonStyle = subtleButtonStyles[IconButton.Variant.NORMAL]
    )
  }
