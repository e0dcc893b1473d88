/*
 * Builds the search field style for one size. The size only picks between the normal-size and
 * large-size search tokens for minimum height, paddings and horizontal spacing, and every other
 * field is the same for all sizes. One shape and one fill are built first and shared by the border
 * styles below.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.SearchField
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SearchFieldStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectedTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The search field style for [inputs]: the size picks the normal or large size tokens of the
 * search tokens; borders, radius and input text come from the search tokens, colors from the core
 * colors and the field tokens' selection highlight.
 */
internal fun mapSearchFieldStyle(
  stylesheet: MarketStylesheet,
  inputs: SearchFieldStyleInputs,
): MarketSearchFieldStyle {
  // These are the search dimension tokens, each converted with mdp where it is used. The four
  // size-dependent ones come in normal and large pairs.
  val dimensions = stylesheet.dimenTokens.searchTokens
  val colors = stylesheet.colors
  // The normal and focused border styles share this one shape from searchBorderRadius, so both
  // outlines have the same corner radius.
  val shape = MarketRoundedCornerShape(dimensions.searchBorderRadius.mdp)
  // The fill is fill50 in both the disabled and normal state, the same color as the normal border.
  // The focused style uses surface5 instead.
  val fill = MarketStateColors {
    disabled(colors.fill50)
    normal(colors.fill50)
  }
  // Only SMALL selects the normal-size tokens, and any other size gets the large-size tokens. For
  // example, with SMALL, minHeight is searchNormalSizeMinimumHeight.mdp.
  val small = inputs.size == SearchField.Size.SMALL
  return MarketSearchFieldStyle(
    textStyle = stylesheet.typographyTokens.searchTokens.searchInput.toMarketTextStyle(),
    textColor = MarketStateColors {
      // Disabled text uses text30, the same color as the placeholder, while enabled text uses
      // text10.
      disabled(colors.text30)
      normal(colors.text10)
    },
    placeholderTextColor = MarketStateColors(colors.text30),
    normalBorderStyle = RectangleStyle(
      shape = shape,
      color = fill,
      borderColor = MarketStateColors(colors.fill50),
      borderWidth = StateValueSelector<DimenModel>(dimensions.searchBorderSize.mdp),
    ),
    focusedBorderStyle = RectangleStyle(
      shape = shape,
      color = MarketStateColors(colors.surface5),
      borderColor = MarketStateColors(colors.emphasisFill),
      borderWidth = StateValueSelector<DimenModel>(dimensions.searchFocusedStateBorderSize.mdp),
    ),
    selectedTextStyle = MarketSelectedTextStyle(
      backgroundColor =
        MarketColor(stylesheet.colorTokens.fieldTokens.fieldSelectionHighlightColor),
      cursorColor = colors.emphasisFill,
    ),
    minHeight = (if (small) dimensions.searchNormalSizeMinimumHeight
      else dimensions.searchLargeSizeMinimumHeight).mdp,
    horizontalPadding = (if (small) dimensions.searchNormalSizePaddingHorizontal
      else dimensions.searchLargeSizePaddingHorizontal).mdp,
    verticalPadding = (if (small) dimensions.searchNormalSizePaddingVertical
      else dimensions.searchLargeSizePaddingVertical).mdp,
    horizontalSpacing = (if (small) dimensions.searchNormalSizeSpacingHorizontal
      else dimensions.searchLargeSizeSpacingHorizontal).mdp,
    iconColors = MarketStateColors {
      // Icons use text20 when enabled, between the text10 of entered text and the text30 used when
      // disabled.
      disabled(colors.text30)
      normal(colors.text20)
    },
    defaultSearchBarWidth = 320.mdp,
  )
}
