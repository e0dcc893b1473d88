/*
 * Turns the choice icon button's design tokens into a MarketIconChoiceButtonStyle for one button
 * size. The two-argument overload takes the dimension, color, animation and typography token
 * groups from the stylesheet and passes them to the full overload. That overload builds
 * state-dependent icon and background colors from the color tokens. It also builds a rounded
 * background with a transparent fill and a zero border, and it gets the layout from
 * mapIconChoiceButtonLayoutStyle. The animation and typography tokens are accepted but never read.
 * Minimum height and padding come from the private per-size lookups at the end.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** Returns [MarketIconChoiceButtonStyle] for the given [stylesheet]. */
internal fun mapIconChoiceButtonStyle(
  stylesheet: MarketStylesheet,
  size: IconChoiceButton.Size
): MarketIconChoiceButtonStyle = mapIconChoiceButtonStyle(
    stylesheet = stylesheet,
    dimensions = stylesheet.dimenTokens.choiceIconButtonTokens,
    colors = stylesheet.colorTokens.choiceIconButtonTokens,
    animations = stylesheet.animationTokens.choiceIconButtonTokens,
    typographies = stylesheet.typographyTokens.choiceIconButtonTokens,
    size = size
)

/** Returns [MarketIconChoiceButtonStyle] for the given choice icon button components. */
internal fun mapIconChoiceButtonStyle(
  stylesheet: MarketStylesheet,
  dimensions: ChoiceIconButtonDesignTokens.Dimensions,
  colors: ChoiceIconButtonDesignTokens.Colors,
  @Suppress("unused") animations: ChoiceIconButtonDesignTokens.Animations,
  @Suppress("unused") typographies: ChoiceIconButtonDesignTokens.Typographies,
  size: IconChoiceButton.Size
): MarketIconChoiceButtonStyle {
  // State ids: 16842910 enabled, 16842913 selected, 16842919 pressed, 16843623 hovered;
  // a negative id matches when the state is absent.
  return MarketIconChoiceButtonStyle(
      iconStateColors = MarketStateColors {
        // The first four entries each require the selected state, and each names at least as many
        // states as the entries after it. For example, a selected, enabled and pressed button fits
        // both the pressed-and-selected entry and the plain selected entry. Because the more
        // specific pair comes earlier, it sits ahead of the broader entry in the list.
        add(MarketColor(colors.choiceIconButtonSelectedValueDisabledStateIconColor), -16842910, 16842913)
        add(MarketColor(colors.choiceIconButtonSelectedValuePressedStateIconColor), 16842919, 16842913)
        add(MarketColor(colors.choiceIconButtonSelectedValueHoverStateIconColor), 16843623, 16842913)
        add(MarketColor(colors.choiceIconButtonSelectedValueNormalStateIconColor), 16842913)
        // The unselected entries list no selected state, so a selected button also fits them. The
        // selected block above therefore has to stay ahead of them. The last entry names no state
        // at all, so every state combination has at least one color.
        add(MarketColor(colors.choiceIconButtonUnselectedValueDisabledStateIconColor), -16842910)
        add(MarketColor(colors.choiceIconButtonUnselectedValuePressedStateIconColor), 16842919)
        add(MarketColor(colors.choiceIconButtonUnselectedValueHoverStateIconColor), 16843623)
        add(MarketColor(colors.choiceIconButtonUnselectedValueNormalStateIconColor))
      },
      background = RectangleStyle(
          shape = MarketRoundedCornerShape(
              radius = stylesheet.dimenTokens.choiceIconButtonTokens.choiceIconButtonBorderRadius
                  .mdp
          ),
          color = MarketStateColors {
            // Same order and state sets as iconStateColors, so the background and icon always switch in
            // the same states.
            add(MarketColor(colors.choiceIconButtonSelectedValueDisabledStateBackgroundColor), -16842910, 16842913)
            add(MarketColor(colors.choiceIconButtonSelectedValuePressedStateBackgroundColor), 16842919, 16842913)
            add(MarketColor(colors.choiceIconButtonSelectedValueHoverStateBackgroundColor), 16843623, 16842913)
            add(MarketColor(colors.choiceIconButtonSelectedValueNormalStateBackgroundColor), 16842913)
            add(MarketColor(colors.choiceIconButtonUnselectedValueDisabledStateBackgroundColor), -16842910)
            add(MarketColor(colors.choiceIconButtonUnselectedValuePressedStateBackgroundColor), 16842919)
            add(MarketColor(colors.choiceIconButtonUnselectedValueHoverStateBackgroundColor), 16843623)
            add(MarketColor(colors.choiceIconButtonUnselectedValueNormalStateBackgroundColor))
          },
          alwaysFillColor = MarketStateColors(MarketColor.TRANSPARENT),
          borderWidth = StateValueSelector<DimenModel>(0.mdp)
      ),
      layoutStyle = mapIconChoiceButtonLayoutStyle(dimensions, size, stylesheet)
  )
}

/** Returns [MarketIconChoiceButtonLayoutStyle] for the given choice icon button components. */
internal fun mapIconChoiceButtonLayoutStyle(
  dimensions: ChoiceIconButtonDesignTokens.Dimensions,
  size: IconChoiceButton.Size,
  stylesheet: MarketStylesheet
) = MarketIconChoiceButtonLayoutStyle(
    minHeight = dimensions.buttonMinHeight(stylesheet, size),
    scalingFactorMinWidth = MarketScale.fromScalingFactor(
        dimensions.choiceIconButtonMinimumWidthMultiplier
    ),
    verticalPadding = dimensions.buttonVerticalPadding(stylesheet, size),
    horizontalPadding = dimensions.buttonHorizontalPadding(stylesheet, size)
)

/**
 * Picks the minimum height for the given size from the stylesheet's choice icon button dimension
 * tokens. Inside run those tokens are the innermost receiver, so the unqualified names below
 * resolve against them rather than against the Dimensions receiver.
 */
private fun ChoiceIconButtonDesignTokens.Dimensions.buttonMinHeight(
  stylesheet: MarketStylesheet,
  size: IconChoiceButton.Size
): DimenModel = stylesheet.dimenTokens.choiceIconButtonTokens.run {
  // This when is used as a value and has no else branch, so it must cover every Size. Adding a
  // Size constant stops compiling until a branch is added here and in the two padding helpers.
  return@run when (size) {
    IconChoiceButton.Size.SMALL -> choiceIconButtonSmallSizeMinimumHeight
    IconChoiceButton.Size.MEDIUM -> choiceIconButtonMediumSizeMinimumHeight
    IconChoiceButton.Size.LARGE -> choiceIconButtonLargeSizeMinimumHeight
  }.mdp
}

/**
 * Works the same way as buttonMinHeight: it reads the horizontal padding for the size from the
 * stylesheet's tokens and turns the raw token into a DimenModel with mdp.
 */
private fun ChoiceIconButtonDesignTokens.Dimensions.buttonHorizontalPadding(
  stylesheet: MarketStylesheet,
  size: IconChoiceButton.Size
): DimenModel = stylesheet.dimenTokens.choiceIconButtonTokens.run {
  return@run when (size) {
    IconChoiceButton.Size.SMALL -> choiceIconButtonSmallSizeHorizontalPadding
    IconChoiceButton.Size.MEDIUM -> choiceIconButtonMediumSizeHorizontalPadding
    IconChoiceButton.Size.LARGE -> choiceIconButtonLargeSizeHorizontalPadding
  }.mdp
}

/**
 * Works like the other two lookups but returns the vertical padding.
 * mapIconChoiceButtonLayoutStyle passes it to the layout style as verticalPadding.
 */
private fun ChoiceIconButtonDesignTokens.Dimensions.buttonVerticalPadding(
  stylesheet: MarketStylesheet,
  size: IconChoiceButton.Size
): DimenModel = stylesheet.dimenTokens.choiceIconButtonTokens.run {
  return@run when (size) {
    IconChoiceButton.Size.SMALL -> choiceIconButtonSmallSizeVerticalPadding
    IconChoiceButton.Size.MEDIUM -> choiceIconButtonMediumSizeVerticalPadding
    IconChoiceButton.Size.LARGE -> choiceIconButtonLargeSizeVerticalPadding
  }.mdp
}
