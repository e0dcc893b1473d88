package com.squareup.ui.market.core.theme.mappings

import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toMarketColor
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.model.resources.mdp

/**
 * The header style of [stylesheet]: text styles from the header typography tokens, spacing from
 * the header dimension tokens (already resolved for the size classes), the divider color and fade
 * duration from the header color and animation tokens; text colors from the core colors.
 */
internal fun mapHeaderStyle(stylesheet: MarketStylesheet): MarketHeaderStyle {
  val dimensions = stylesheet.dimenTokens.headerTokens
  val typographies = stylesheet.typographyTokens.headerTokens
  val colors = stylesheet.colors
  val largeTitle = typographies.headerLargeContentStyleTitle.toMarketTextStyle()
  return MarketHeaderStyle(
    textStyle = largeTitle,
    compactTextStyle = typographies.headerCompactContentStyleTitle.toMarketTextStyle(),
    largeTextStyle = largeTitle,
    textColor = MarketStateColors(colors.text10),
    subTextStyle = typographies.headerLargeContentStyleSecondaryTitle.toMarketTextStyle(),
    subTextColor = MarketStateColors(colors.text20),
    subTextAllCaps = false,
    paragraphTextStyle = typographies.headerParagraph.toMarketTextStyle(),
    paragraphTextColor = MarketStateColors(colors.text20),
    layout = MarketHeaderLayoutStyle(
      topPadding = dimensions.headerTopPaddingSize.mdp,
      bottomPadding = dimensions.headerBottomPaddingSize.mdp,
      topTextHorizontalSpace = dimensions.headerCompactContentStyleTitleHorizontalAccessoryGap.mdp,
      topTextMinWidth = dimensions.headerMainTextMinimumWidth.mdp,
      topContentMinHeight = dimensions.headerCompactContentStyleHeadingContainerMinimumHeight.mdp,
      textHorizontalSpace = dimensions.headerLargeContentStyleTitleHorizontalAccessoryGap.mdp,
      textNavButtonVerticalSpace = dimensions.headerNavIconButtonSpacingBottomSize.mdp,
      subTextNavButtonVerticalSpace = dimensions.headerSubTextSpacingBottomSize.mdp,
      textSubTextVerticalSpace =
        dimensions.headerLargeContentStyleSecondaryTitleVerticalTitleGap.mdp,
      paragraphVerticalSpace = dimensions.headerLargeHeaderStyleParagraphVerticalStartGap.mdp,
      textParentTopMargin = dimensions.headerMainTextNormalPhaseSpacingTopSize.mdp,
    ),
    buttonGroupStyle = mapButtonGroupStyle(stylesheet),
    leadingAccessoryStyle = stylesheet.iconButtonStyles[
      IconButtonStyleInputs(IconButton.Size.MEDIUM, IconButton.Rank.TERTIARY, IconButton.Variant.NORMAL)
    ],
    compactAccessorySpacing = dimensions.headerHeadingContainerHorizontalGap.dp,
    compactHeight = dimensions.headerCompactContentStyleHeadingContainerMinimumHeight.dp,
    horizontalScreenPadding = dimensions.headerHorizontalPaddingSize.dp,
    compactTextFadeDuration =
      stylesheet.animationTokens.headerTokens.headerCompactContentStyleContentMorphOpacityDuration
        .toLong(),
    dividerColor = stylesheet.colorTokens.headerTokens.headerDividerStroke.toMarketColor(),
    dividerHeight = dimensions.headerDividerSize.mdp,
    backgroundColor = colors.surface5,
  )
}

/** The header container style for [contentWidth]: the header and the matching content style. */
internal fun mapHeaderContainerStyle(
  stylesheet: MarketStylesheet,
  contentWidth: ScreenContent.ContentWidth,
): MarketHeaderContainerStyle =
  MarketHeaderContainerStyle(
    headerStyle = stylesheet.headerStyle,
    contentStyle = stylesheet.screenContentStyle[contentWidth],
    headerHorizontalPadding = stylesheet.dimenTokens.headerTokens.headerHorizontalPaddingSize.mdp,
  )

/**
 * The maximum width of Regular screen content. No token holds a content width, so this is the
 * one number here that the tokens don't give.
 */
private const val REGULAR_CONTENT_MAX_WIDTH_DP = 640

/**
 * The screen content style for [contentWidth]: Regular content keeps a readable width, Fluid
 * fills the screen. Both are padded like the header above them.
 */
internal fun mapScreenContentStyle(
  stylesheet: MarketStylesheet,
  contentWidth: ScreenContent.ContentWidth,
): MarketScreenContentStyle =
  MarketScreenContentStyle(
    maxWidth = when (contentWidth) {
      ScreenContent.ContentWidth.Regular -> REGULAR_CONTENT_MAX_WIDTH_DP.mdp
      ScreenContent.ContentWidth.Fluid -> null
    },
    contentHorizontalPadding =
      stylesheet.dimenTokens.headerTokens.headerHorizontalPaddingSize.mdp,
    contentBottomPadding = stylesheet.spacings.spacing200,
  )
