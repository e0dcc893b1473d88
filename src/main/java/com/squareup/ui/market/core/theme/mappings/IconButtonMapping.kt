/*
 * Builds the icon button style for one variant, rank and size combination from design tokens. The
 * first overload only collects the icon button and button token groups from a stylesheet and hands
 * them to the second. The second picks icon and background colors per interaction state through a
 * nested variant/rank `when`, then gets height, width scale and padding from the size. It wraps
 * everything, plus a fixed-size loading spinner, into one `MarketIconButtonStyle`.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton.Rank
import com.squareup.ui.market.core.components.properties.IconButton.Size
import com.squareup.ui.market.core.components.properties.IconButton.Variant
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

/**
 * Convenience entry point for callers that hold only a stylesheet and the inputs; the result is
 * whatever the explicit-token overload builds from this stylesheet's tokens.
 */
fun mapIconButtonStyle(
  stylesheet: MarketStylesheet,
  inputs: IconButtonStyleInputs
): MarketIconButtonStyle {
  // `run` makes the stylesheet the receiver, so `dimenTokens`, `colorTokens`, `animationTokens`
  // and `typographyTokens` resolve on it; the stylesheet itself is still passed on because the
  // overload reads the core track color from it directly.
  return stylesheet.run {
    mapIconButtonStyle(
        stylesheet,
        dimenTokens.iconButtonTokens,
        colorTokens.iconButtonTokens,
        colorTokens.buttonTokens,
        animationTokens.iconButtonTokens,
        typographyTokens.iconButtonTokens,
        inputs
    )
  }
}

/**
 * Takes the token groups separately, so a caller can map with token sets other than the
 * stylesheet's own. `animations` and `typographies` are accepted but not read in this body.
 * `buttonColors` is read only by the destructive branches, for their focused colors.
 */
fun mapIconButtonStyle(
  stylesheet: MarketStylesheet,
  dimensions: IconButtonDesignTokens.Dimensions,
  colors: IconButtonDesignTokens.Colors,
  buttonColors: ButtonDesignTokens.Colors,
  animations: IconButtonDesignTokens.Animations,
  typographies: IconButtonDesignTokens.Typographies,
  inputs: IconButtonStyleInputs
): MarketIconButtonStyle {

  // Declared without initializers, so every variant/rank branch below must assign all three. Since
  // the `when`s are exhaustive over the enums, leaving any branch without an assignment fails to
  // compile.
  val iconColor: MarketStateColors
  val background: RectangleStyle?
  val contentColor: MarketColor
  // Spinner size and stroke are fixed here and do not follow `inputs.size`. A small and a large
  // button both get an 18 by 3 meter.
  val progressMeterDiameter: FixedDimen = 18.mdp
  val progressMeterStrokeWidth: FixedDimen = 3.mdp

  // Outer choice is the variant and inner choice is the rank. Each of the six cells sets the
  // per-state icon colors, the resting content color and a rounded background sharing
  // `iconButtonBorderRadius`.
  when (inputs.variant) {
    Variant.NORMAL ->
      when (inputs.rank) {
        Rank.PRIMARY -> {
          iconColor =
              MarketStateColors(
                  normal = MarketColor(colors.iconButtonNormalVariantPrimaryRankNormalStateIconColor),
                  pressed =
                      MarketColor(colors.iconButtonNormalVariantPrimaryRankPressedStateIconColor),
                  focused = MarketColor(colors.iconButtonNormalVariantPrimaryRankFocusStateIconColor),
                  hovered = MarketColor(colors.iconButtonNormalVariantPrimaryRankHoverStateIconColor),
                  disabled =
                      MarketColor(colors.iconButtonNormalVariantPrimaryRankDisabledStateIconColor),
              )
          // The resting icon color doubles as the loading spinner color further down, so the
          // spinner matches the idle icon, not the pressed or disabled one.
          contentColor = MarketColor(colors.iconButtonNormalVariantPrimaryRankNormalStateIconColor)

          background = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.iconButtonBorderRadius.mdp),
              color = MarketStateColors(
                  normal = MarketColor(colors.iconButtonNormalVariantPrimaryRankNormalStateBackgroundColor),
                  pressed = MarketColor(colors.iconButtonNormalVariantPrimaryRankPressedStateBackgroundColor),
                  focused = MarketColor(colors.iconButtonNormalVariantPrimaryRankFocusStateBackgroundColor),
                  hovered = MarketColor(colors.iconButtonNormalVariantPrimaryRankHoverStateBackgroundColor),
                  disabled = MarketColor(colors.iconButtonNormalVariantPrimaryRankDisabledStateBackgroundColor),
              ))
        }

        // Unlike primary, the secondary rank passes no `focused` color for the icon or the
        // background. That state gets whatever `MarketStateColors` supplies when that argument is
        // omitted.
        Rank.SECONDARY -> {
          iconColor =
              MarketStateColors(
                  normal = MarketColor(colors.iconButtonNormalVariantSecondaryRankNormalStateIconColor),
                  pressed =
                      MarketColor(colors.iconButtonNormalVariantSecondaryRankPressedStateIconColor),
                  hovered =
                      MarketColor(colors.iconButtonNormalVariantSecondaryRankHoverStateIconColor),
                  disabled =
                      MarketColor(colors.iconButtonNormalVariantSecondaryRankDisabledStateIconColor))
          contentColor =
              MarketColor(colors.iconButtonNormalVariantSecondaryRankNormalStateIconColor)

          background = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.iconButtonBorderRadius.mdp),
              color = MarketStateColors(
                  normal = MarketColor(colors.iconButtonNormalVariantSecondaryRankNormalStateBackgroundColor),
                  pressed = MarketColor(colors.iconButtonNormalVariantSecondaryRankPressedStateBackgroundColor),
                  hovered = MarketColor(colors.iconButtonNormalVariantSecondaryRankHoverStateBackgroundColor),
                  disabled = MarketColor(colors.iconButtonNormalVariantSecondaryRankDisabledStateBackgroundColor),
              ))
        }

        // Normal tertiary reads the `iconButtonTertiaryRank…` tokens, which carry no variant in
        // their name, and passes no `hovered` color for either the icon or the background.
        Rank.TERTIARY -> {
          iconColor =
              MarketStateColors(
                  normal = MarketColor(colors.iconButtonTertiaryRankNormalStateIconColor),
                  pressed = MarketColor(colors.iconButtonTertiaryRankPressedStateIconColor),
                  focused = MarketColor(colors.iconButtonTertiaryRankFocusStateIconColor),
                  disabled = MarketColor(colors.iconButtonTertiaryRankDisabledStateIconColor)
              )
          contentColor = MarketColor(colors.iconButtonTertiaryRankNormalStateIconColor)

          background = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.iconButtonBorderRadius.mdp),
              color = MarketStateColors(
                  normal = MarketColor(colors.iconButtonTertiaryRankNormalStateBackgroundColor),
                  pressed = MarketColor(colors.iconButtonTertiaryRankPressedStateBackgroundColor),
                  focused = MarketColor(colors.iconButtonTertiaryRankFocusStateBackgroundColor),
                  disabled = MarketColor(colors.iconButtonTertiaryRankDisabledStateBackgroundColor),
              ))
        }
      }
    // None of the three destructive ranks passes a `hovered` color. For all of them the `focused`
    // color comes from the general button tokens, not the icon button tokens.
    Variant.DESTRUCTIVE ->
      when (inputs.rank) {
        Rank.PRIMARY -> {
          // Focused icon color is the button's destructive focused label color, so a focused
          // destructive icon button matches the text button's label in that state.
          iconColor =
              MarketStateColors(
                  normal = MarketColor(colors.iconButtonDestructiveVariantPrimaryRankNormalStateIconColor),
                  pressed =
                      MarketColor(colors.iconButtonDestructiveVariantPrimaryRankPressedStateIconColor),
                  focused =
                      MarketColor(
                          buttonColors
                              .buttonDestructiveVariantPrimaryRankFocusStateLabelColor),
                  disabled =
                      MarketColor(colors.iconButtonDestructiveVariantPrimaryRankDisabledStateIconColor),
              )
          contentColor =
              MarketColor(colors.iconButtonDestructiveVariantPrimaryRankNormalStateIconColor)

          // Only the focused background comes from `buttonColors`; normal, pressed and disabled
          // backgrounds still come from the icon button tokens.
          background = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.iconButtonBorderRadius.mdp),
              color = MarketStateColors(
                  normal = MarketColor(colors.iconButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor),
                  pressed = MarketColor(colors.iconButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor),
                  focused = MarketColor(buttonColors.buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor),
                  disabled = MarketColor(colors.iconButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor),
              ))
        }

        // Same token split as destructive primary: icon button tokens for normal, pressed and
        // disabled, button tokens for focused icon and background.
        Rank.SECONDARY -> {
          iconColor =
              MarketStateColors(
                  normal = MarketColor(colors.iconButtonDestructiveVariantSecondaryRankNormalStateIconColor),
                  pressed =
                      MarketColor(
                          colors
                              .iconButtonDestructiveVariantSecondaryRankPressedStateIconColor),
                  focused =
                      MarketColor(
                          buttonColors
                              .buttonDestructiveVariantSecondaryRankFocusStateLabelColor),
                  disabled =
                      MarketColor(colors.iconButtonDestructiveVariantSecondaryRankDisabledStateIconColor),
              )
          contentColor =
              MarketColor(colors.iconButtonDestructiveVariantSecondaryRankNormalStateIconColor)

          background = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.iconButtonBorderRadius.mdp),
              color = MarketStateColors(
                  normal = MarketColor(colors.iconButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor),
                  pressed = MarketColor(colors.iconButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor),
                  focused = MarketColor(buttonColors.buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor),
                  disabled = MarketColor(colors.iconButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor),
              ))
        }

        // Same token split as the other destructive ranks. The tertiary rank still gets a rounded
        // `RectangleStyle` background, with its colors coming from the tertiary tokens.
        Rank.TERTIARY -> {

          iconColor =
              MarketStateColors(
                  normal = MarketColor(colors.iconButtonDestructiveVariantTertiaryRankNormalStateIconColor),
                  pressed =
                      MarketColor(
                          colors
                              .iconButtonDestructiveVariantTertiaryRankPressedStateIconColor),
                  focused =
                      MarketColor(
                          buttonColors
                              .buttonDestructiveVariantTertiaryRankFocusStateLabelColor),
                  disabled =
                      MarketColor(colors.iconButtonDestructiveVariantTertiaryRankDisabledStateIconColor),
              )
          contentColor =
              MarketColor(colors.iconButtonDestructiveVariantTertiaryRankNormalStateIconColor)

          background = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.iconButtonBorderRadius.mdp),
              color = MarketStateColors(
                  normal = MarketColor(colors.iconButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor),
                  pressed = MarketColor(colors.iconButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor),
                  focused = MarketColor(buttonColors.buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor),
                  disabled = MarketColor(colors.iconButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor),
              ))
        }
      }
  }

  // Destructuring is positional through the data class's component functions: minimum height, then
  // width multiplier, then padding. Reordering the properties of `IconButtonLayoutStyle` would
  // silently swap which value lands in which variable.
  val (minimumHeight, widthMultiplier, padding) =
      inputs.size.dependentProperties(dimensions)


  // The width multiplier goes into `scale`. All three spinner colors use the same `contentColor`,
  // so the meter draws one solid color. The track color is read from `stylesheet.colorTokens`, so
  // it ignores the `colors` argument passed to this overload.
  return MarketIconButtonStyle(
      iconColor = iconColor,
      background = background,
      minHeight = minimumHeight,
      scale = widthMultiplier,
      padding = padding,
      loadingIndicator =
          MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = contentColor,
              colorEnd = contentColor,
              colorMid = contentColor,
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(stylesheet.colorTokens.coreTokens.coreFill40Color)
          ))
}

/**
 * Holds only the size-dependent layout values, in the order the destructuring above relies on.
 */
private data class IconButtonLayoutStyle(
  val minimumHeightDimen: DimenModel,
  val widthMultiplier: MarketScale,
  val padding: DimenModel
)

/**
 * Maps each size to its own minimum height, width multiplier and padding tokens. Height and
 * padding become `mdp` dimensions, and the multiplier becomes a `MarketScale` through
 * `fromScalingFactor`.
 */
private fun Size.dependentProperties(
  dimensions: IconButtonDesignTokens.Dimensions
): IconButtonLayoutStyle =
    when (this) {
      /**
       * Small uses the `iconButtonSmallSize…` tokens for all three values.
       */
      Size.SMALL ->
          IconButtonLayoutStyle(
              minimumHeightDimen = dimensions.iconButtonSmallSizeMinimumHeight.mdp,
              widthMultiplier =
                  MarketScale.fromScalingFactor(dimensions.iconButtonSmallSizeWidthMultiplier),
              padding = dimensions.iconButtonSmallSizePaddingSize.mdp
          )
      /**
       * Medium uses the `iconButtonMediumSize…` tokens for all three values.
       */
      Size.MEDIUM ->
          IconButtonLayoutStyle(
              minimumHeightDimen = dimensions.iconButtonMediumSizeMinimumHeight.mdp,
              widthMultiplier =
                  MarketScale.fromScalingFactor(dimensions.iconButtonMediumSizeWidthMultiplier),
              padding = dimensions.iconButtonMediumSizePaddingSize.mdp
          )
      /**
       * Large uses the `iconButtonLargeSize…` tokens. This is the last enum case, which keeps the
       * `when` exhaustive and the function total.
       */
      Size.LARGE ->
          IconButtonLayoutStyle(
              minimumHeightDimen = dimensions.iconButtonLargeSizeMinimumHeight.mdp,
              widthMultiplier =
                  MarketScale.fromScalingFactor(dimensions.iconButtonLargeSizeWidthMultiplier),
              padding = dimensions.iconButtonLargeSizePaddingSize.mdp
          )
    }
