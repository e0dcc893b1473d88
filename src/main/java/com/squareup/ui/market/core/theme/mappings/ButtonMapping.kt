/*
 * Turns design tokens into a complete style for one button, chosen by the button's size, rank and
 * variant. The stylesheet-level entry point pulls the button and core token groups out of a
 * MarketStylesheet and hands them to the token-level mapper. The mapper splits the inputs into
 * size, rank and variant. It derives a layout from size and rank through small private lookup
 * helpers and a text style from size alone. It then branches on variant and rank to pick the
 * colors. Every function is pure: the result depends only on the tokens and inputs passed in, with
 * no cached or shared state between calls.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Button.Rank.PRIMARY
import com.squareup.ui.market.core.components.properties.Button.Rank.SECONDARY
import com.squareup.ui.market.core.components.properties.Button.Rank.TERTIARY
import com.squareup.ui.market.core.components.properties.Button.Size.LARGE
import com.squareup.ui.market.core.components.properties.Button.Size.MEDIUM
import com.squareup.ui.market.core.components.properties.Button.Size.SMALL
import com.squareup.ui.market.core.components.properties.Button.Variant.DESTRUCTIVE
import com.squareup.ui.market.core.components.properties.Button.Variant.NORMAL
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Convenience overload for callers that hold a whole stylesheet. It selects the button-specific
 * dimension, color, animation and typography token sets, plus the core color tokens used for the
 * progress meter, and forwards them unchanged with the same inputs, so both overloads always
 * produce the same style for the same stylesheet.
 */
fun mapButtonStyle(
  stylesheet: MarketStylesheet,
  inputs: ButtonStyleInputs
): MarketButtonStyle = mapButtonStyle(
  dimensions = stylesheet.dimenTokens.buttonTokens,
  colors = stylesheet.colorTokens.buttonTokens,
  coreColors = stylesheet.colorTokens.coreTokens,
  animations = stylesheet.animationTokens.buttonTokens,
  typographies = stylesheet.typographyTokens.buttonTokens,
  inputs = inputs
)

/**
 * Builds the style from explicit token groups, which lets a caller supply tokens without a
 * stylesheet. The result is one of six branches, two variants times three ranks. Size only affects
 * the shared text style and the layout computed before branching.
 */
fun mapButtonStyle(
  dimensions: ButtonDesignTokens.Dimensions,
  colors: ButtonDesignTokens.Colors,
  coreColors: CoreDesignTokens.Colors,
  @Suppress("UNUSED_PARAMETER")
  animations: ButtonDesignTokens.Animations,
  typographies: ButtonDesignTokens.Typographies,
  inputs: ButtonStyleInputs
): MarketButtonStyle {
  // Destructuring is positional, binding component1, component2 and component3 of
  // ButtonStyleInputs to size, rank and variant. If the declared property order of that class
  // changes, these names would silently receive the wrong values even though the code still
  // compiles wherever the types happen to line up.
  val (size, rank, variant) = inputs
  // Computed once before branching and reused by all six branches, so layout depends on size and
  // rank only. Destructive and normal buttons of the same size and rank get identical padding,
  // spacing and minimum dimensions.
  val layoutStyle = mapButtonLayoutStyle(dimensions, size, rank)

  // Used as an expression, this when must cover every Size constant, so adding a new size fails to
  // compile here until a typography token is chosen for it. The same holds for the other size and
  // rank switches below.
  val textStyle = when (size) {
    SMALL -> typographies.buttonSmallSizeText.toMarketTextStyle()
    MEDIUM -> typographies.buttonMediumSizeText.toMarketTextStyle()
    LARGE -> typographies.buttonLargeSizeText.toMarketTextStyle()
  }

  // The spinner diameter and stroke width are fixed values rather than tokens, so every size, rank
  // and variant shows an 18 by 3 progress meter. Changing them here changes the meter on all
  // buttons at once.
  val progressMeterDiameter: DimenModel = 18.mdp
  val progressMeterStrokeWidth: DimenModel = 3.mdp

  // The outer switch picks the variant and the inner switch picks the rank. Each leaf reads the
  // matching variant-rank color tokens for the label, background and border in five states:
  // normal, disabled, pressed, focused and hovered.
  return when (variant) {
    NORMAL ->
      when (rank) {
        // The primary rank draws all three progress-meter arc colors from the core white text
        // color over the core 40 fill track. Its border width comes from the primary-rank token,
        // which the destructive primary branch also uses.
        PRIMARY -> {
          // Label and leading icon share the same state colors.
          val contentColors = MarketStateColors(
            normal = MarketColor(colors.buttonNormalVariantPrimaryRankNormalStateLabelColor),
            disabled =
            MarketColor(colors.buttonNormalVariantPrimaryRankDisabledStateLabelColor),
            pressed =
            MarketColor(colors.buttonNormalVariantPrimaryRankPressedStateLabelColor),
            focused = MarketColor(colors.buttonNormalVariantPrimaryRankFocusStateLabelColor),
            hovered = MarketColor(colors.buttonNormalVariantPrimaryRankHoverStateLabelColor)
          )
          // Passing the same color for start, mid and end gives a single-color arc. The corner
          // radius token is the same for every rank and variant. borderWidth wraps one token
          // value, not a set of per-state values.
          MarketButtonStyle(
            textStyle = textStyle,
            content = contentColors,
            leadingIcon = contentColors,
            progressMeterStyle = MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = MarketColor(coreColors.coreTextWhiteColor),
              colorMid = MarketColor(coreColors.coreTextWhiteColor),
              colorEnd = MarketColor(coreColors.coreTextWhiteColor),
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(coreColors.coreFill40Color)
            ),
            shapeStyle = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.buttonBorderRadius.mdp),
              color = MarketStateColors(
                normal =
                MarketColor(colors.buttonNormalVariantPrimaryRankNormalStateBackgroundColor),
                disabled =
                MarketColor(colors.buttonNormalVariantPrimaryRankDisabledStateBackgroundColor),
                pressed =
                MarketColor(colors.buttonNormalVariantPrimaryRankPressedStateBackgroundColor),
                focused = MarketColor(colors.buttonNormalVariantPrimaryRankFocusStateBackgroundColor),
                hovered = MarketColor(colors.buttonNormalVariantPrimaryRankHoverStateBackgroundColor)
              ),
              borderColor = MarketStateColors(
                normal =
                MarketColor(colors.buttonNormalVariantPrimaryRankNormalStateBorderColor),
                disabled =
                MarketColor(colors.buttonNormalVariantPrimaryRankDisabledStateBorderColor),
                pressed =
                MarketColor(colors.buttonNormalVariantPrimaryRankPressedStateBorderColor),
                focused = MarketColor(colors.buttonNormalVariantPrimaryRankFocusStateBorderColor),
                hovered = MarketColor(colors.buttonNormalVariantPrimaryRankHoverStateBorderColor)
              ),
              borderWidth = StateValueSelector<DimenModel>(dimensions.buttonPrimaryRankBorderWidth.mdp)
            ),
            layoutStyle = layoutStyle
          )
        }
        // The secondary rank differs from primary in its meter arcs, which use the core emphasis
        // text color instead of white. Its border width comes from the secondary-rank token.
        SECONDARY -> {
          // This one MarketStateColors instance is passed as both content and leadingIcon below.
          // Any change to a secondary label token therefore recolors the leading icon in the same
          // state too.
          val contentColors = MarketStateColors(
            normal = MarketColor(colors.buttonNormalVariantSecondaryRankNormalStateLabelColor),
            disabled =
            MarketColor(colors.buttonNormalVariantSecondaryRankDisabledStateLabelColor),
            pressed =
            MarketColor(colors.buttonNormalVariantSecondaryRankPressedStateLabelColor),
            focused = MarketColor(colors.buttonNormalVariantSecondaryRankFocusStateLabelColor),
            hovered = MarketColor(colors.buttonNormalVariantSecondaryRankHoverStateLabelColor)
          )
          // Apart from the token names and meter color, this construction mirrors the primary
          // branch. It leaves textTransform unset, so the constructor's default applies.
          MarketButtonStyle(
            textStyle = textStyle,
            content = contentColors,
            leadingIcon = contentColors,
            progressMeterStyle = MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = MarketColor(coreColors.coreEmphasisTextColor),
              colorMid = MarketColor(coreColors.coreEmphasisTextColor),
              colorEnd = MarketColor(coreColors.coreEmphasisTextColor),
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(coreColors.coreFill40Color)
            ),
            shapeStyle = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.buttonBorderRadius.mdp),
              color = MarketStateColors(
                normal =
                MarketColor(colors.buttonNormalVariantSecondaryRankNormalStateBackgroundColor),
                disabled =
                MarketColor(colors.buttonNormalVariantSecondaryRankDisabledStateBackgroundColor),
                pressed =
                MarketColor(colors.buttonNormalVariantSecondaryRankPressedStateBackgroundColor),
                focused =
                MarketColor(colors.buttonNormalVariantSecondaryRankFocusStateBackgroundColor),
                hovered = MarketColor(
                  colors.buttonNormalVariantSecondaryRankHoverStateBackgroundColor
                )
              ),
              borderColor = MarketStateColors(
                normal =
                MarketColor(colors.buttonNormalVariantSecondaryRankNormalStateBorderColor),
                disabled =
                MarketColor(colors.buttonNormalVariantSecondaryRankDisabledStateBorderColor),
                pressed =
                MarketColor(colors.buttonNormalVariantSecondaryRankPressedStateBorderColor),
                focused = MarketColor(colors.buttonNormalVariantSecondaryRankFocusStateBorderColor),
                hovered = MarketColor(colors.buttonNormalVariantSecondaryRankHoverStateBorderColor)
              ),
              borderWidth = StateValueSelector<DimenModel>(dimensions.buttonSecondaryRankBorderWidth.mdp)
            ),
            layoutStyle = layoutStyle
          )
        }
        // Only the two tertiary branches set textTransform. Every other rank and variant leaves it
        // to MarketButtonStyle's default. The meter uses the emphasis color like the secondary
        // rank.
        TERTIARY -> {
          val contentColors = MarketStateColors(
            normal = MarketColor(colors.buttonNormalVariantTertiaryRankNormalStateLabelColor),
            disabled =
            MarketColor(colors.buttonNormalVariantTertiaryRankDisabledStateLabelColor),
            pressed =
            MarketColor(colors.buttonNormalVariantTertiaryRankPressedStateLabelColor),
            focused = MarketColor(colors.buttonNormalVariantTertiaryRankFocusStateLabelColor),
            hovered = MarketColor(colors.buttonNormalVariantTertiaryRankHoverStateLabelColor)
          )
          // The underline token is treated as a flag. A value of 0 maps to NONE, and any other
          // value, including 1 or a negative number, maps to UNDERLINE. For example, a token of 1
          // yields underlined tertiary labels in both variants, because the destructive tertiary
          // branch repeats the same test.
          MarketButtonStyle(
            textStyle = textStyle,
            content = contentColors,
            textTransform =
            if (dimensions.buttonTertiaryRankUnderline == 0) MarketTextTransform.NONE else MarketTextTransform.UNDERLINE,
            leadingIcon = contentColors,
            progressMeterStyle = MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = MarketColor(coreColors.coreEmphasisTextColor),
              colorMid = MarketColor(coreColors.coreEmphasisTextColor),
              colorEnd = MarketColor(coreColors.coreEmphasisTextColor),
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(coreColors.coreFill40Color)
            ),
            shapeStyle = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.buttonBorderRadius.mdp),
              color = MarketStateColors(
                normal =
                MarketColor(colors.buttonNormalVariantTertiaryRankNormalStateBackgroundColor),
                disabled =
                MarketColor(colors.buttonNormalVariantTertiaryRankDisabledStateBackgroundColor),
                pressed =
                MarketColor(colors.buttonNormalVariantTertiaryRankPressedStateBackgroundColor),
                focused =
                MarketColor(colors.buttonNormalVariantTertiaryRankFocusStateBackgroundColor),
                hovered = MarketColor(
                  colors.buttonNormalVariantTertiaryRankHoverStateBackgroundColor
                )
              ),
              borderColor = MarketStateColors(
                normal =
                MarketColor(colors.buttonNormalVariantTertiaryRankNormalStateBorderColor),
                disabled =
                MarketColor(colors.buttonNormalVariantTertiaryRankDisabledStateBorderColor),
                pressed =
                MarketColor(colors.buttonNormalVariantTertiaryRankPressedStateBorderColor),
                focused = MarketColor(colors.buttonNormalVariantTertiaryRankFocusStateBorderColor),
                hovered = MarketColor(colors.buttonNormalVariantTertiaryRankHoverStateBorderColor)
              ),
              borderWidth = StateValueSelector<DimenModel>(dimensions.buttonTertiaryRankBorderWidth.mdp)
            ),
            layoutStyle = layoutStyle
          )
        }
      }
    // The destructive branches repeat the normal-variant structure with destructive color tokens.
    // Their arguments appear in a different order, which has no effect because every argument is
    // named. Border widths still come from the rank-only tokens shared with the normal variant.
    DESTRUCTIVE ->
      when (rank) {
        // Destructive primary keeps the white meter arcs of normal primary. It changes only the
        // label, background and border tokens to their destructive-primary counterparts.
        PRIMARY -> {
          // As in the other branches, these label colors also serve as the leading icon colors, so
          // label and icon cannot be styled separately without splitting this value.
          val contentColors = MarketStateColors(
            normal = MarketColor(
              colors.buttonDestructiveVariantPrimaryRankNormalStateLabelColor
            ),
            disabled =
            MarketColor(colors.buttonDestructiveVariantPrimaryRankDisabledStateLabelColor),
            pressed =
            MarketColor(colors.buttonDestructiveVariantPrimaryRankPressedStateLabelColor),
            focused = MarketColor(colors.buttonDestructiveVariantPrimaryRankFocusStateLabelColor),
            hovered = MarketColor(colors.buttonDestructiveVariantPrimaryRankHoverStateLabelColor)
          )
          // The track color is core 40 fill in every branch, so only the arc color differs between
          // ranks and variants.
          MarketButtonStyle(
            textStyle = textStyle,
            content = contentColors,
            progressMeterStyle = MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = MarketColor(coreColors.coreTextWhiteColor),
              colorMid = MarketColor(coreColors.coreTextWhiteColor),
              colorEnd = MarketColor(coreColors.coreTextWhiteColor),
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(coreColors.coreFill40Color)
            ),
            leadingIcon = contentColors,
            shapeStyle = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.buttonBorderRadius.mdp),
              color = MarketStateColors(
                normal =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankNormalStateBackgroundColor),
                disabled = MarketColor(
                  colors.buttonDestructiveVariantPrimaryRankDisabledStateBackgroundColor
                ),
                pressed =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankPressedStateBackgroundColor),
                focused =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor),
                hovered =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankHoverStateBackgroundColor)
              ),
              borderColor = MarketStateColors(
                normal =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankNormalStateBorderColor),
                disabled =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankDisabledStateBorderColor),
                pressed =
                MarketColor(colors.buttonDestructiveVariantPrimaryRankPressedStateBorderColor),
                focused = MarketColor(colors.buttonDestructiveVariantPrimaryRankFocusStateBorderColor),
                hovered = MarketColor(
                  colors.buttonDestructiveVariantPrimaryRankHoverStateBorderColor
                )
              ),
              borderWidth = StateValueSelector<DimenModel>(dimensions.buttonPrimaryRankBorderWidth.mdp)
            ),
            layoutStyle = layoutStyle
          )
        }
        // Destructive secondary is the first case whose meter arcs use the core critical text
        // color rather than white or emphasis. Its border width comes from the secondary-rank
        // token.
        SECONDARY -> {
          // Five states are read from the destructive-secondary label tokens. The same instance
          // feeds both content and leadingIcon below.
          val contentColors = MarketStateColors(
            normal = MarketColor(
              colors.buttonDestructiveVariantSecondaryRankNormalStateLabelColor
            ),
            disabled =
            MarketColor(colors.buttonDestructiveVariantSecondaryRankDisabledStateLabelColor),
            pressed =
            MarketColor(colors.buttonDestructiveVariantSecondaryRankPressedStateLabelColor),
            focused =
            MarketColor(colors.buttonDestructiveVariantSecondaryRankFocusStateLabelColor),
            hovered =
            MarketColor(colors.buttonDestructiveVariantSecondaryRankHoverStateLabelColor)
          )
          // Identical in shape to the normal secondary style. Only the color token names and the
          // critical meter color change, and textTransform is left to its default.
          MarketButtonStyle(
            textStyle = textStyle,
            content = contentColors,
            progressMeterStyle = MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = MarketColor(coreColors.coreCriticalTextColor),
              colorMid = MarketColor(coreColors.coreCriticalTextColor),
              colorEnd = MarketColor(coreColors.coreCriticalTextColor),
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(coreColors.coreFill40Color)
            ),
            leadingIcon = contentColors,
            shapeStyle = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.buttonBorderRadius.mdp),
              color = MarketStateColors(
                normal = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankNormalStateBackgroundColor
                ),
                disabled = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankDisabledStateBackgroundColor
                ),
                pressed = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankPressedStateBackgroundColor
                ),
                focused = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor
                ),
                hovered = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankHoverStateBackgroundColor
                )
              ),
              borderColor = MarketStateColors(
                normal = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankNormalStateBorderColor
                ),
                disabled = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankDisabledStateBorderColor
                ),
                pressed = MarketColor(
                  colors.buttonDestructiveVariantSecondaryRankPressedStateBorderColor
                ),
                focused =
                MarketColor(colors.buttonDestructiveVariantSecondaryRankFocusStateBorderColor),
                hovered =
                MarketColor(colors.buttonDestructiveVariantSecondaryRankHoverStateBorderColor)
              ),
              borderWidth = StateValueSelector<DimenModel>(dimensions.buttonSecondaryRankBorderWidth.mdp)
            ),
            layoutStyle = layoutStyle
          )
        }
        // Destructive tertiary combines the critical meter color with the underline rule shared
        // with normal tertiary. Its border width comes from the tertiary-rank token.
        TERTIARY -> {
          val contentColors = MarketStateColors(
            normal = MarketColor(
              colors.buttonDestructiveVariantTertiaryRankNormalStateLabelColor
            ),
            disabled =
            MarketColor(colors.buttonDestructiveVariantTertiaryRankDisabledStateLabelColor),
            pressed =
            MarketColor(colors.buttonDestructiveVariantTertiaryRankPressedStateLabelColor),
            focused = MarketColor(
              colors.buttonDestructiveVariantTertiaryRankFocusStateLabelColor
            ),
            hovered = MarketColor(
              colors.buttonDestructiveVariantTertiaryRankHoverStateLabelColor
            )
          )
          // The textTransform test here must stay in step with the normal tertiary branch if the
          // underline token's meaning changes, since the comparison is written out in both places.
          MarketButtonStyle(
            textStyle = textStyle,
            content = contentColors,
            progressMeterStyle = MarketRadialProgressMeterStyle(
              diameter = progressMeterDiameter,
              colorStart = MarketColor(coreColors.coreCriticalTextColor),
              colorMid = MarketColor(coreColors.coreCriticalTextColor),
              colorEnd = MarketColor(coreColors.coreCriticalTextColor),
              strokeWidth = progressMeterStrokeWidth,
              trackColor = MarketColor(coreColors.coreFill40Color)
            ),
            textTransform =
            if (dimensions.buttonTertiaryRankUnderline == 0) MarketTextTransform.NONE else MarketTextTransform.UNDERLINE,
            leadingIcon = contentColors,
            shapeStyle = RectangleStyle(
              shape = MarketRoundedCornerShape(dimensions.buttonBorderRadius.mdp),
              color = MarketStateColors(
                normal = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankNormalStateBackgroundColor
                ),
                disabled = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankDisabledStateBackgroundColor
                ),
                pressed = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankPressedStateBackgroundColor
                ),
                focused = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor
                ),
                hovered = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankHoverStateBackgroundColor
                )
              ),
              borderColor = MarketStateColors(
                normal = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankNormalStateBorderColor
                ),
                disabled = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankDisabledStateBorderColor
                ),
                pressed = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankPressedStateBorderColor
                ),
                focused = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankFocusStateBorderColor
                ),
                hovered = MarketColor(
                  colors.buttonDestructiveVariantTertiaryRankHoverStateBorderColor
                )
              ),
              borderWidth = StateValueSelector<DimenModel>(dimensions.buttonTertiaryRankBorderWidth.mdp)
            ),
            layoutStyle = layoutStyle
          )
        }
      }
  }
}

/**
 * Minimum height depends only on size. Rank is not a parameter, so all three ranks of one size
 * share a minimum height.
 */
private fun buttonMinHeight(
  dimensions: ButtonDesignTokens.Dimensions,
  size: Button.Size
): DimenModel {
  // The raw token is selected first and converted with .mdp once on return, so every branch yields
  // the same DimenModel unit.
  val minHeight = when (size) {
    SMALL -> dimensions.buttonSmallSizeMinimumHeight
    MEDIUM -> dimensions.buttonMediumSizeMinimumHeight
    LARGE -> dimensions.buttonLargeSizeMinimumHeight
  }
  return minHeight.mdp
}

/**
 * Minimum width is expressed as a multiplier of the minimum height rather than as an absolute
 * dimension. The per-size multiplier token is returned as a MarketScale instead of being converted
 * with .mdp like the other layout values.
 */
private fun buttonMinWidthToHeightRatio(
  dimensions: ButtonDesignTokens.Dimensions,
  size: Button.Size
): MarketScale {
  val multiplier = when (size) {
    SMALL -> dimensions.buttonSmallSizeMinimumWidthMultiplier
    MEDIUM -> dimensions.buttonMediumSizeMinimumWidthMultiplier
    LARGE -> dimensions.buttonLargeSizeMinimumWidthMultiplier
  }
  // MarketScale.fromScalingFactor receives the raw multiplier token unchanged; no rounding or
  // clamping happens here.
  return MarketScale.fromScalingFactor(multiplier)
}

/**
 * Horizontal padding is a three-by-three table indexed by size and then by rank. For example,
 * MEDIUM with SECONDARY selects buttonMediumSizeSecondaryRankHorizontalPadding. Variant never
 * enters the lookup.
 */
private fun buttonHorizontalPadding(
  dimensions: ButtonDesignTokens.Dimensions,
  size: Button.Size,
  rank: Button.Rank
): DimenModel {
  // Both nested switches are exhaustive expressions, so a new Size or Rank constant fails to
  // compile here until a token is assigned for every new combination.
  val horizontalPadding = when (size) {
    SMALL -> when (rank) {
      PRIMARY -> dimensions.buttonSmallSizePrimaryRankHorizontalPadding
      SECONDARY -> dimensions.buttonSmallSizeSecondaryRankHorizontalPadding
      TERTIARY -> dimensions.buttonSmallSizeTertiaryRankHorizontalPadding
    }
    MEDIUM -> when (rank) {
      PRIMARY -> dimensions.buttonMediumSizePrimaryRankHorizontalPadding
      SECONDARY -> dimensions.buttonMediumSizeSecondaryRankHorizontalPadding
      TERTIARY -> dimensions.buttonMediumSizeTertiaryRankHorizontalPadding
    }
    LARGE -> when (rank) {
      PRIMARY -> dimensions.buttonLargeSizePrimaryRankHorizontalPadding
      SECONDARY -> dimensions.buttonLargeSizeSecondaryRankHorizontalPadding
      TERTIARY -> dimensions.buttonLargeSizeTertiaryRankHorizontalPadding
    }
  }
  // The .mdp conversion happens after the lookup, keeping the nine-way selection free of unit
  // handling.
  return horizontalPadding.mdp
}

/**
 * Vertical padding uses the same size-then-rank table shape as horizontal padding, over its own
 * nine tokens. For example, SMALL with TERTIARY selects
 * buttonSmallSizeTertiaryRankVerticalPadding.
 */
private fun buttonVerticalPadding(
  dimensions: ButtonDesignTokens.Dimensions,
  size: Button.Size,
  rank: Button.Rank
): DimenModel {
  val verticalPadding = when (size) {
    SMALL -> when (rank) {
      PRIMARY -> dimensions.buttonSmallSizePrimaryRankVerticalPadding
      SECONDARY -> dimensions.buttonSmallSizeSecondaryRankVerticalPadding
      TERTIARY -> dimensions.buttonSmallSizeTertiaryRankVerticalPadding
    }
    MEDIUM -> when (rank) {
      PRIMARY -> dimensions.buttonMediumSizePrimaryRankVerticalPadding
      SECONDARY -> dimensions.buttonMediumSizeSecondaryRankVerticalPadding
      TERTIARY -> dimensions.buttonMediumSizeTertiaryRankVerticalPadding
    }
    LARGE -> when (rank) {
      PRIMARY -> dimensions.buttonLargeSizePrimaryRankVerticalPadding
      SECONDARY -> dimensions.buttonLargeSizeSecondaryRankVerticalPadding
      TERTIARY -> dimensions.buttonLargeSizeTertiaryRankVerticalPadding
    }
  }
  // Returned in the same unit as the other layout values, so the layout style receives consistent
  // DimenModel values.
  return verticalPadding.mdp
}

/**
 * Content spacing depends on size only. Every rank and variant of one size gets the same spacing.
 */
private fun buttonContentSpacing(
  dimensions: ButtonDesignTokens.Dimensions,
  size: Button.Size
): DimenModel {
  val contentSpacing = when (size) {
    SMALL -> dimensions.buttonSmallSizeContentSpacing
    MEDIUM -> dimensions.buttonMediumSizeContentSpacing
    LARGE -> dimensions.buttonLargeSizeContentSpacing
  }
  return contentSpacing.mdp
}

/**
 * Collects the five layout values into a ButtonLayoutStyle by calling one helper for each. Min
 * height, width ratio and content spacing use size alone, while both paddings also use rank.
 * Because no color or variant input reaches this function, layout and color can be changed
 * independently.
 */
private fun mapButtonLayoutStyle(
  dimensions: ButtonDesignTokens.Dimensions,
  size: Button.Size,
  rank: Button.Rank
): ButtonLayoutStyle {
  val minHeight = buttonMinHeight(dimensions, size)
  val minWidthToHeightRatio = buttonMinWidthToHeightRatio(dimensions, size)
  val horizontalPadding = buttonHorizontalPadding(dimensions, size, rank)
  val verticalPadding = buttonVerticalPadding(dimensions, size, rank)
  val contentSpacing = buttonContentSpacing(dimensions, size)
  // The minWidthToHeight ratio is a scale relative to minHeight, so the two should be adjusted
  // together when changing a size's proportions.
  return ButtonLayoutStyle(
    minHeight = minHeight,
    minWidthToHeight = minWidthToHeightRatio,
    verticalPadding = verticalPadding,
    horizontalPadding = horizontalPadding,
    contentSpacing = contentSpacing
  )
}
