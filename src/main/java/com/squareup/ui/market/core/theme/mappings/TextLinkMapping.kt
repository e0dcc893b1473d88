/*
 * Turns a text-link size and variant into a MarketTextLinkStyle from the text-link design tokens.
 * The size picks the font size, leading and vertical padding tokens, and through toMarketLabelType
 * it also picks the label style the text style is built on. The variant picks the color token for
 * each of the four states. Alignment, minimum height and the underline sizes do not depend on
 * either input.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/** Creates [MarketTextLinkStyle] from the given values of [stylesheet] and [inputs]. */
public fun mapTextLinkStyle(
  stylesheet: MarketStylesheet,
  inputs: TextLinkStyleInputs
): MarketTextLinkStyle {
  // Destructuring relies on the component order of TextLinkStyleInputs: size first, then variant.
  val (size, variant) = inputs
  // These vals are declared without a value and assigned once in every branch of the exhaustive
  // when below. Adding a Size value means adding a branch that sets all three, or the code will
  // not compile.
  val lineHeight: MarketLineHeight
  val fontSize: MarketFontSize
  val padding: FourDimenModel
  when (size) {
    TextLink.Size.SMALL -> {
      fontSize = MarketFontSize(stylesheet.dimenTokens.textLinkTokens.textLinkSmallSizeTextSize.msp)
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.textLinkTokens.textLinkSmallSizeTextLeading.msp)
      // Only the top and bottom padding are given here, and both come from the same
      // vertical-padding token.
      padding = FourDimenModel.relative(
          top = stylesheet.dimenTokens.textLinkTokens.textLinkSmallSizeVerticalPadding.mdp,
          bottom = stylesheet.dimenTokens.textLinkTokens.textLinkSmallSizeVerticalPadding.mdp
      )
    }
    TextLink.Size.MEDIUM -> {
      fontSize = MarketFontSize(stylesheet.dimenTokens.textLinkTokens.textLinkMediumSizeTextSize.msp)
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.textLinkTokens.textLinkMediumSizeTextLeading.msp)
      padding = FourDimenModel.relative(
          top = stylesheet.dimenTokens.textLinkTokens.textLinkMediumSizeVerticalPadding.mdp,
          bottom = stylesheet.dimenTokens.textLinkTokens.textLinkMediumSizeVerticalPadding.mdp
      )
    }
  }

  // The color choice is exhaustive over Variant, so a new variant needs its own set of state
  // colors here.
  val textLinkColors = when (variant) {
    TextLink.Variant.NORMAL -> MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkNormalVariantNormalStateColor),
      pressed = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkNormalVariantPressedStateColor),
      disabled = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkNormalVariantDisabledStateColor),
      hovered = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkNormalVariantHoverStateColor)
    )
    TextLink.Variant.DESTRUCTIVE -> MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkDestructiveVariantNormalStateColor),
      pressed = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkDestructiveVariantPressedStateColor),
      disabled =
          MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkDestructiveVariantDisabledStateColor),
      hovered = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkDestructiveVariantHoverStateColor)
    )
    // Only the inverted variant applies an extra opacity token to its disabled color with
    // withAlpha. The other variants use their disabled color token unchanged.
    TextLink.Variant.INVERTED -> MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkInvertedVariantNormalStateColor),
      pressed = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkInvertedVariantPressedStateColor),
      disabled =
          MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkInvertedVariantDisabledStateColor)
              .withAlpha(stylesheet.colorTokens.textLinkTokens.textLinkInvertedVariantDisabledStateOpacity),
      hovered = MarketColor(stylesheet.colorTokens.textLinkTokens.textLinkInvertedVariantHoverStateColor)
    )
  }

  return MarketTextLinkStyle(
      textColor = textLinkColors,
      textStyle = stylesheet.textStyles[size.toMarketLabelType()].textStyle.copy(
          fontSize = fontSize,
          lineHeight = lineHeight
      ),
      alignment = MarketTextAlignment.Center,
      minimumHeight = TextLinkDefaults.minHeight,
      padding = padding,
      underlineNormalSize = stylesheet.dimenTokens.textLinkTokens.textLinkStandaloneStyleNormalStateUnderlineSize,
      underlineHoveredSize = stylesheet.dimenTokens.textLinkTokens.textLinkStandaloneStyleHoverStateUnderlineSize,
      underlinePressedSize = stylesheet.dimenTokens.textLinkTokens.textLinkStandaloneStylePressedStateUnderlineSize,
      underlineDisabledSize = stylesheet.dimenTokens.textLinkTokens.textLinkStandaloneStyleDisabledStateUnderlineSize
  )
}

/**
 * Maps the link size to the label style that serves as the base text style: SMALL gives MEDIUM_20
 * and MEDIUM gives MEDIUM_30.
 */
private fun TextLink.Size.toMarketLabelType(): MarketLabelType {
  return when (this) {
    TextLink.Size.SMALL -> MarketLabelType.MEDIUM_20
    TextLink.Size.MEDIUM -> MarketLabelType.MEDIUM_30
  }
}
