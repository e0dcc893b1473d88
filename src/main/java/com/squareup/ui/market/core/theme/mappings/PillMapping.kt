/*
 * Resolves a pill's style from design tokens in two passes keyed by PillStyleInputs. The size
 * picks the text style, dot radius, icon size, spacing, padding and corner radius, and the variant
 * separately picks the text, dot and background colors. Because the two passes are independent,
 * any size combines with any variant. The results are assembled into a MarketPillStyle whose
 * background also carries a border that is transparent except when focused, where it takes the
 * emphasis fill.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Both when blocks are exhaustive over their enums with no else branch, so adding a Pill.Size or
 * Pill.Variant value stops this from compiling until its tokens are mapped here, including the
 * separate corner radius lookup below.
 */
internal fun mapPillStyle(
  stylesheet: MarketStylesheet,
  inputs: PillStyleInputs
): MarketPillStyle {
  // Before we map per-size tokens, we have to narrow down what values to grab.
  val textStyleToken: TextStyleToken
  // These vals are declared without values so the compiler checks that each branch of the size
  // when assigns every one of them exactly once before use.
  val iconDotRadius: DimenModel
  val spacingHorizontal: DimenModel
  val iconSize: DimenModel
  val paddingHorizontal: DimenModel
  val paddingVertical: DimenModel

  when (inputs.size) {
    // SMALL reads the tokens named compact and MEDIUM reads those named normal; each dimension
    // token is turned into a DimenModel with mdp.
    Pill.Size.SMALL -> {
      // Text
      textStyleToken = stylesheet.typographyTokens.pillTokens.pillCompactSizeText

      // Dimensions
      iconDotRadius = stylesheet.dimenTokens.pillTokens.pillCompactSizeIconDotRadius.mdp
      spacingHorizontal = stylesheet.dimenTokens.pillTokens.pillCompactSizeSpacingHorizontal.mdp
      iconSize = stylesheet.dimenTokens.pillTokens.pillCompactSizeIconSize.mdp
      paddingHorizontal = stylesheet.dimenTokens.pillTokens.pillCompactSizePaddingHorizontalSize.mdp
      // The same vertical value is later used for both top and bottom padding, and the horizontal
      // one for start and end.
      paddingVertical = stylesheet.dimenTokens.pillTokens.pillCompactSizePaddingVerticalSize.mdp
    }

    Pill.Size.MEDIUM -> {
      // Text
      textStyleToken = stylesheet.typographyTokens.pillTokens.pillNormalSizeText

      // Dimensions
      iconDotRadius = stylesheet.dimenTokens.pillTokens.pillNormalSizeIconDotRadius.mdp
      spacingHorizontal = stylesheet.dimenTokens.pillTokens.pillNormalSizeSpacingHorizontal.mdp
      iconSize = stylesheet.dimenTokens.pillTokens.pillNormalSizeIconSize.mdp
      paddingHorizontal = stylesheet.dimenTokens.pillTokens.pillNormalSizePaddingHorizontalSize.mdp
      paddingVertical = stylesheet.dimenTokens.pillTokens.pillNormalSizePaddingVerticalSize.mdp
    }
  }

  // Now we're free to map by variant based on the size-based collection of tokens
  val textColor: MarketColor
  val textColorDot: MarketColor
  val backgroundColor: MarketStateColors
  // Each variant branch assigns the same three values from its own tokens, so a new variant needs
  // a text color, an icon color and both background states.
  when (inputs.variant) {
    Pill.Variant.NORMAL -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillNormalVariantTextColor)
      // The icon color token feeds textColorDot, which the returned style passes on as iconColor
      // for the dot or icon.
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillNormalVariantIconColor)
      // Only the pressed and normal background states are given colors here.
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillNormalVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillNormalVariantNormalStateBackgroundColor
          )
        )
      }
    }

    // EMPHASIS follows the same pattern as NORMAL, reading the tokens named emphasis.
    Pill.Variant.EMPHASIS -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillEmphasisVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillEmphasisVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillEmphasisVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillEmphasisVariantNormalStateBackgroundColor
          )
        )
      }
    }

    Pill.Variant.SUCCESS -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillSuccessVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillSuccessVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillSuccessVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillSuccessVariantNormalStateBackgroundColor
          )
        )
      }
    }

    // WARNING follows the same pattern, reading the tokens named warning.
    Pill.Variant.WARNING -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillWarningVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillWarningVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillWarningVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillWarningVariantNormalStateBackgroundColor
          )
        )
      }
    }

    Pill.Variant.CRITICAL -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillCriticalVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillCriticalVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillCriticalVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillCriticalVariantNormalStateBackgroundColor
          )
        )
      }
    }

    // ALPHA follows the same pattern, reading the tokens named alpha.
    Pill.Variant.ALPHA -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillAlphaVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillAlphaVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillAlphaVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillAlphaVariantNormalStateBackgroundColor
          )
        )
      }
    }

    Pill.Variant.BETA -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillBetaVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillBetaVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillBetaVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillBetaVariantNormalStateBackgroundColor
          )
        )
      }
    }

    // INSIGHT follows the same pattern, reading the tokens named insight.
    Pill.Variant.INSIGHT -> {
      // Colors
      textColor = MarketColor(stylesheet.colorTokens.pillTokens.pillInsightVariantTextColor)
      textColorDot = MarketColor(stylesheet.colorTokens.pillTokens.pillInsightVariantIconColor)
      backgroundColor = MarketStateColors {
        pressed(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillInsightVariantPressedStateBackgroundColor
          )
        )
        normal(
          color = MarketColor(
            stylesheet.colorTokens.pillTokens.pillInsightVariantNormalStateBackgroundColor
          )
        )
      }
    }
  }

  // The corner radius is chosen by a second when on size rather than in the first block, so the
  // two size mappings must be kept in step when sizes change.
  val corner = MarketRoundedCornerShape(
    radius =
      when (inputs.size) {
        Pill.Size.SMALL -> stylesheet.dimenTokens.pillTokens.pillCompactSizeBorderRadius.mdp
        Pill.Size.MEDIUM -> stylesheet.dimenTokens.pillTokens.pillNormalSizeBorderRadius.mdp
      }
  )

  // Padding is built relative, so start and end follow layout direction; for example a SMALL pill
  // gets the compact horizontal padding on both start and end and the compact vertical padding on
  // both top and bottom, while the border width comes from a single token shared by all sizes.
  return MarketPillStyle(
    textStyle = textStyleToken.toMarketTextStyle(),
    textColor = textColor,
    dotRadius = iconDotRadius,
    iconColor = textColorDot,
    iconSize = iconSize,
    background = RectangleStyle(
      color = backgroundColor,
      borderColor = MarketStateColors(MarketColor.TRANSPARENT, focused = stylesheet.colors.emphasisFill),
      shape = corner,
      borderWidth = StateValueSelector(
        stylesheet.dimenTokens.pillTokens.pillBorderWidth.mdp
      )
    ),
    horizontalSpacing = spacingHorizontal,
    padding = FourDimenModel.relative(
      start = paddingHorizontal,
      end = paddingHorizontal,
      top = paddingVertical,
      bottom = paddingVertical
    )
  )
}
