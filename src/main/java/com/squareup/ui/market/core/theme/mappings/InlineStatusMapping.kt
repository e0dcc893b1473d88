/*
 * Builds the MarketInlineStatusStyle for an inline status from the stylesheet's inline-status
 * tokens; the style combines an icon with a label. The short overload reads the dimension and
 * color token groups from the stylesheet and forwards them to the full one. The full overload
 * chooses text color, icon tint, icon and icon description by variant. Text size, icon size and
 * spacing come from the normal-size tokens whatever the variant.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.InlineStatus.Variant
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens.Colors
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens.Dimensions
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Convenience overload that resolves the token groups from the stylesheet, so callers pass only
 * the variant.
 */
fun mapInlineStatusStyle(
  stylesheet: MarketStylesheet,
  variant: Variant
) = mapInlineStatusStyle(
  stylesheet = stylesheet,
  dimensions = stylesheet.dimenTokens.inlineStatusTokens,
  colors = stylesheet.colorTokens.inlineStatusTokens,
  variant = variant
)

/**
 * Each when covers all four variants, so a new Variant value must be handled in all four before
 * this compiles. The label starts from the paragraph20 typography and overrides only the font
 * size. The icon is square, using one size token for both width and height.
 */
fun mapInlineStatusStyle(
  stylesheet: MarketStylesheet,
  dimensions: Dimensions,
  colors: Colors,
  variant: Variant
) = MarketInlineStatusStyle(
  labelStyle = MarketLabelStyle(
    textStyle = stylesheet.typographies.paragraph20.copy(
      fontSize = MarketFontSize(dimensions.inlineStatusNormalSizeTextSize.msp)
    ),
    textColor = when (variant) {
      // Text color and icon tint use separate tokens for each variant. For example, WARNING reads
      // inlineStatusWarningVariantTextColor for the label and inlineStatusWarningVariantIconColor
      // for the icon.
      Variant.INFO -> MarketStateColors(MarketColor(colors.inlineStatusInfoVariantTextColor))
      Variant.SUCCESS -> MarketStateColors(MarketColor(colors.inlineStatusSuccessVariantTextColor))
      Variant.WARNING -> MarketStateColors(MarketColor(colors.inlineStatusWarningVariantTextColor))
      Variant.ERROR -> MarketStateColors(MarketColor(colors.inlineStatusErrorVariantTextColor))
    }
  ),
  iconTint = when (variant) {
    Variant.INFO -> MarketStateColors(MarketColor(colors.inlineStatusInfoVariantIconColor))
    Variant.SUCCESS -> MarketStateColors(MarketColor(colors.inlineStatusSuccessVariantIconColor))
    Variant.WARNING -> MarketStateColors(MarketColor(colors.inlineStatusWarningVariantIconColor))
    Variant.ERROR -> MarketStateColors(MarketColor(colors.inlineStatusErrorVariantIconColor))
  },
  iconRes = when (variant) {
    // Each variant gets its own icon: SUCCESS a checkmark circle, INFO an i circle, ERROR an
    // exclamation circle and WARNING an exclamation triangle.
    Variant.SUCCESS -> MarketIcons.checkmarkCircle.resId
    Variant.INFO -> MarketIcons.iCircle.resId
    Variant.ERROR -> MarketIcons.exclamationCircle.resId
    Variant.WARNING -> MarketIcons.exclamationTriangle.resId
  },
  iconDescriptionRes = when (variant) {
    // Each variant has its own string resource describing the icon, taken from the imported R
    // class.
    Variant.SUCCESS -> R.string.market_inline_status_success
    Variant.INFO -> R.string.market_inline_status_info
    Variant.ERROR -> R.string.market_inline_status_error
    Variant.WARNING -> R.string.market_inline_status_warning
  },
  iconSize = MarketSize(
    width = dimensions.inlineStatusNormalSizeIconSize.mdp,
    height = dimensions.inlineStatusNormalSizeIconSize.mdp
  ),
  horizontalSpacing = dimensions.inlineStatusNormalSizeSpacingHorizontal.mdp
)
