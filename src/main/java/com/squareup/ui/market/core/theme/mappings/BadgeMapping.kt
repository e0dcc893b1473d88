/*
 * Builds the badge style, either from the stylesheet's own badge tokens or from token groups
 * passed in explicitly. The short overload only gathers the four groups from the stylesheet and
 * delegates, so both give the same result for the stylesheet's tokens. The label always uses one
 * fixed label type with its text recolored white. Border, padding, height and per-kind background
 * colors come from the passed groups, and the offsets come from the stylesheet's spacings.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toMarketColor
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.model.resources.mdp

internal fun mapBadgeStyle(
  stylesheet: MarketStylesheet,
): MarketBadgeStyle {
  return mapBadgeStyle(
    stylesheet = stylesheet,
    dimensions = stylesheet.dimenTokens.badgeTokens,
    colors = stylesheet.colorTokens.badgeTokens,
    animations = stylesheet.animationTokens.badgeTokens,
    typographies = stylesheet.typographyTokens.badgeTokens,
  )
}

internal fun mapBadgeStyle(
  stylesheet: MarketStylesheet,
  dimensions: BadgeDesignTokens.Dimensions,
  colors: BadgeDesignTokens.Colors,
  animations: BadgeDesignTokens.Animations,
  typographies: BadgeDesignTokens.Typographies,
): MarketBadgeStyle {
  // The label type is fixed and does not come from the badge tokens.
  val labelType = MarketLabelType.TABULAR_MEDIUM_10
  // copy keeps everything mapLabelStyle produced except textColor, which is replaced with a state
  // color set whose normal state is the stylesheet's textWhite.
  val badgeLabelStyle = mapLabelStyle(
    stylesheet = stylesheet,
    labelType = labelType,
  ).copy(
    textColor = MarketStateColors { normal(stylesheet.colors.textWhite) },
  )
  return MarketBadgeStyle(
    labelStyle = badgeLabelStyle,
    borderColor = colors.badgeModalFullContextBorderColor.toMarketColor(),
    borderWidth = dimensions.badgeBorderWidth.mdp,
    horizontalPadding = dimensions.badgeNumericVariantHorizontalPadding.mdp,
    height = dimensions.badgeMinimumHeight.mdp,
    iconSmallSize = 0.mdp,
    iconLargeSize = 0.mdp,
    infoBackgroundColor = colors.badgeInfoStyleBackgroundColor.toMarketColor(),
    warningBackgroundColor = colors.badgeWarningStyleBackgroundColor.toMarketColor(),
    criticalBackgroundColor = colors.badgeCriticalStyleBackgroundColor.toMarketColor(),
    successBackgroundColor = colors.badgeSuccessStyleBackgroundColor.toMarketColor(),
    noTextBadgeSize =
      (dimensions.badgeMinimumHeight * dimensions.badgeIndicatorVariantDotDiameterRatio).mdp,
    noTextTopEndOffset = stylesheet.spacings.spacing50,
    withTextTopEndOffset = stylesheet.spacings.spacing100,
  )
}
