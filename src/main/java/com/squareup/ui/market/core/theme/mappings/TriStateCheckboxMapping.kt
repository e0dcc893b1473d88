/*
 * Derives the tri-state checkbox style from the two-state checkbox style. Size, both backgrounds
 * and the checked icon colors are copied from mapCheckboxStyle, and the only new part is the icon
 * color set for the indeterminate value, read from the checkbox color tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.error
import com.squareup.ui.market.core.stateful.errorPressed
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

internal fun mapTriStateCheckboxStyle(stylesheet: MarketStylesheet): MarketTriStateCheckboxStyle {
  return mapCheckboxStyle(stylesheet).toTriStateCheckboxStyle(stylesheet.colorTokens)
}

/**
 * Receives only the color dictionary rather than the whole stylesheet, since the new indeterminate
 * colors are the only values it reads from the theme.
 */
private fun MarketCheckboxStyle.toTriStateCheckboxStyle(
  colors: MarketStyleDictionary.Colors
): MarketTriStateCheckboxStyle =
  MarketTriStateCheckboxStyle(
    width = width,
    height = height,
    uncheckedBackground = uncheckedBackground,
    checkedBackground = checkedBackground,
    indeterminateIconColors = MarketStateColors {
      // Each state takes the indeterminate-value icon token for its state and validity: disabled,
      // pressed with invalid validity (errorPressed), invalid (error), pressed, and normal.
      disabled(
        MarketColor(colors.checkboxTokens.checkboxDisabledStateNormalValidityIndeterminateValueIconColor)
      )
      errorPressed(
        MarketColor(colors.checkboxTokens.checkboxPressedStateInvalidValidityIndeterminateValueIconColor)
      )
      error(
        MarketColor(colors.checkboxTokens.checkboxNormalStateInvalidValidityIndeterminateValueIconColor)
      )
      pressed(
        MarketColor(colors.checkboxTokens.checkboxPressedStateNormalValidityIndeterminateValueIconColor)
      )
      normal(
        MarketColor(colors.checkboxTokens.checkboxNormalStateNormalValidityIndeterminateValueIconColor)
      )
    },
    checkedIconColors = checkedIconColors
  )
