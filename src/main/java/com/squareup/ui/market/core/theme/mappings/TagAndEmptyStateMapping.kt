/*
 * Builds two styles. The tag is made only from the stylesheet's already mapped core typography,
 * colors, spacings and radii. The empty state reads its own dimension and typography token groups.
 * Both take colors from stylesheet.colors, and the empty state also has a fixed 400 dp maximum
 * content width and a transparent, divider-bordered background.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The tag style: the tokens hold no tag group, so it is built from the core typography (medium
 * 20), colors, spacings and border radii.
 */
internal fun mapTagStyle(stylesheet: MarketStylesheet): MarketTagStyle {
  val colors = stylesheet.colors
  val spacings = stylesheet.spacings
  // The two tag paddings differ only in their first value: spacing100 with a leading icon,
  // spacing150 without. The second value is spacing50 in both. The trailing icon is a spacing200
  // square.
  return MarketTagStyle(
    textStyle = stylesheet.typographies.medium20,
    textColors = MarketStateColors {
      // Text lists only disabled (text30) and normal (text10), and the icon colors below do the
      // same; only the background lists a pressed color.
      disabled(colors.text30)
      normal(colors.text10)
    },
    iconColors = MarketStateColors {
      disabled(colors.text30)
      normal(colors.text20)
    },
    borderColors = transparentColors,
    backgroundColors = MarketStateColors {
      // Background states: fill40 at rest, fill30 pressed, fill50 disabled. The border stays
      // transparent in every state.
      disabled(colors.fill50)
      pressed(colors.fill30)
      normal(colors.fill40)
    },
    horizontalSpacing = spacings.spacing50,
    containerRadius = stylesheet.borderRadii.radius100,
    paddingWithLeadingIcon = FourDimenModel.of(spacings.spacing100, spacings.spacing50),
    paddingWithoutLeadingIcon = FourDimenModel.of(spacings.spacing150, spacings.spacing50),
    trailingIconWidth = spacings.spacing200,
    trailingIconHeight = spacings.spacing200,
  )
}

/** The empty state style: text, sizes and spacing from the empty state tokens. */
internal fun mapEmptyStateStyle(stylesheet: MarketStylesheet): MarketEmptyStateStyle {
  // d and t hold the empty state's dimension and typography tokens respectively.
  val d = stylesheet.dimenTokens.emptyStateTokens
  val t = stylesheet.typographyTokens.emptyStateTokens
  val colors = stylesheet.colors
  // The heading is in text10, and the paragraph and icon in text20. The icon and illustration are
  // square, with width and height taken from one token each. maxContentWidth is a fixed 400 dp,
  // not a token. The background has no fill, only a divider20 border whose width and corner radius
  // come from tokens.
  return MarketEmptyStateStyle(
    primaryTextStyle = marketTextStyleOf(
      t.emptyStateHeadingTextFontFamily,
      t.emptyStateHeadingTextSize,
      t.emptyStateHeadingTextLeading,
      t.emptyStateHeadingTextTracking,
      t.emptyStateHeadingTextWeight,
    ),
    primaryTextColor = colors.text10,
    secondaryTextStyle = marketTextStyleOf(
      t.emptyStateParagraphTextFontFamily,
      t.emptyStateParagraphTextSize,
      t.emptyStateParagraphTextLeading,
      t.emptyStateParagraphTextTracking,
      t.emptyStateParagraphTextWeight,
    ),
    secondaryTextColor = colors.text20,
    iconColor = colors.text20,
    iconSize = MarketSize(d.emptyStateIconSize.mdp, d.emptyStateIconSize.mdp),
    illustrationSize = MarketSize(d.emptyStateIllustrationSize.mdp, d.emptyStateIllustrationSize.mdp),
    maxContentWidth = 400.mdp,
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(d.emptyStateBorderRadius.mdp),
      color = transparentColors,
      borderColor = MarketStateColors(colors.divider20),
      borderWidth = StateValueSelector<DimenModel>(d.emptyStateBorderWidth.mdp),
    ),
    padding = FourDimenModel.of(d.emptyStateHorizontalPadding.mdp, d.emptyStateVerticalPadding.mdp),
    textSpacing = d.emptyStateParagraphVerticalSpacing.mdp,
    buttonSpacing = d.emptyStateButtonGroupVerticalSpacing.mdp,
  )
}
