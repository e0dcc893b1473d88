package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Mapper for [MarketGiftCardFormStyle]: like the card form, the text field's background around a
 * borderless field, with the card form's spacing and logo tint.
 */
internal fun mapGiftCardFormStyle(stylesheet: MarketStylesheet): MarketGiftCardFormStyle =
  with(stylesheet) {
    val fieldStyle = fieldStyles.textFieldStyle.fieldStyle
    MarketGiftCardFormStyle(
      background = fieldStyle.background.normal,
      padding = FourDimenModel.of(horizontal = spacings.spacing200, vertical = spacings.spacing100),
      horizontalSpacing = spacings.spacing200,
      cardLogoTint = colors.text20,
      fieldStyle = fieldStyle.copy(background = fieldStyle.background.copy(normal = RectangleStyle(), focused = RectangleStyle()))
    )
  }
