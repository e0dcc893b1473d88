/*
 * Builds the look of a banner of a given type from the stylesheet's design tokens. The
 * two-argument overload pulls the stylesheet's banner token groups and passes them to the full
 * overload. The full overload picks per-type colors, icon and description string, combines them
 * with the stylesheet's text and text-link styles and a bordered rectangle, and returns a
 * MarketBannerStyle. Spacing and padding come from bannerStyleLayout, which reads the stylesheet's
 * own banner dimension tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.Banner.Type.Error
import com.squareup.ui.market.core.components.properties.Banner.Type.Info
import com.squareup.ui.market.core.components.properties.Banner.Type.Insight
import com.squareup.ui.market.core.components.properties.Banner.Type.Success
import com.squareup.ui.market.core.components.properties.Banner.Type.Warning
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBannerLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Maps [stylesheet] to a [MarketBannerStyle] using the stylesheet's banner tokens.
 *
 * @param type -  [Banner] type (info/success/warning/error/insight)
 */
internal fun mapBannerStyle(stylesheet: MarketStylesheet, type: Banner.Type): MarketBannerStyle =
  mapBannerStyle(
    stylesheet = stylesheet,
    dimensions = stylesheet.dimenTokens.bannerTokens,
    colors = stylesheet.colorTokens.bannerTokens,
    animations = stylesheet.animationTokens.bannerTokens,
    typographies = stylesheet.typographyTokens.bannerTokens,
    type = type
  )

/**
 * Every when below covers all five Banner.Type values, so a new type needs a branch in each block.
 * Beyond the token arguments, the result depends on the stylesheet only through increaseContrast,
 * its text styles, its text-link styles and bannerStyleLayout.
 */
internal fun mapBannerStyle(
  stylesheet: MarketStylesheet,
  dimensions: BannerDesignTokens.Dimensions,
  colors: BannerDesignTokens.Colors,
  animations: BannerDesignTokens.Animations,
  typographies: BannerDesignTokens.Typographies,
  type: Banner.Type
): MarketBannerStyle {

  // general
  val backgroundColor = when (type) {
    // The background is later wrapped in a single-value MarketStateColors, so it does not change
    // with interaction state.
    Info -> MarketColor(colors.bannerInfoVariantBackgroundColor)
    Success -> MarketColor(colors.bannerSuccessVariantBackgroundColor)
    Warning -> MarketColor(colors.bannerWarningVariantBackgroundColor)
    // The Error type reads tokens named Critical rather than Error.
    Error -> MarketColor(colors.bannerCriticalVariantBackgroundColor)
    Insight -> MarketColor(colors.bannerInsightVariantBackgroundColor)
  }

  // Used only as the normal-state border color of the container rectangle.
  val borderColor = when (type) {
    Info -> MarketColor(colors.bannerInfoVariantBorderColor)
    Success -> MarketColor(colors.bannerSuccessVariantBorderColor)
    Warning -> MarketColor(colors.bannerWarningVariantBorderColor)
    Error -> MarketColor(colors.bannerCriticalVariantBorderColor)
    Insight -> MarketColor(colors.bannerInsightVariantBorderColor)
  }

  // icon
  val (iconColor, iconResourceId, iconDescriptionId) = when (type) {
    // Each branch yields icon color, drawable and content-description string in that order,
    // matching the destructuring above by position. Swapping two Triple elements would still
    // compile if the types lined up, but it would put the values in the wrong places.
    Info -> Triple(
      if (stylesheet.increaseContrast) {
        // With increaseContrast true, Info yields the high-contrast icon color, market_i_circle
        // and market_banner_info. With it false, only the color changes, to the normal-contrast
        // token.
        MarketColor(colors.bannerInfoVariantIconHighContrastColor)
      } else {
        MarketColor(colors.bannerInfoVariantIconNormalContrastColor)
      },
      R.drawable.market_i_circle,
      R.string.market_banner_info
    )
    Success -> Triple(
      if (stylesheet.increaseContrast) {
        MarketColor(colors.bannerSuccessVariantIconHighContrastColor)
      } else {
        MarketColor(colors.bannerSuccessVariantIconNormalContrastColor)
      },
      R.drawable.market_checkmark_circle,
      R.string.market_banner_success
    )
    Warning -> Triple(
      if (stylesheet.increaseContrast) {
        MarketColor(colors.bannerWarningVariantIconHighContrastColor)
      } else {
        MarketColor(colors.bannerWarningVariantIconNormalContrastColor)
      },
      R.drawable.market_exclamation_triangle,
      R.string.market_banner_warning
    )
    Error -> Triple(
      if (stylesheet.increaseContrast) {
        MarketColor(colors.bannerCriticalVariantIconHighContrastColor)
      } else {
        MarketColor(colors.bannerCriticalVariantIconNormalContrastColor)
      },
      R.drawable.market_exclamation_circle,
      R.string.market_banner_error
    )
    Insight -> Triple(
      if (stylesheet.increaseContrast) {
        MarketColor(colors.bannerInsightVariantIconHighContrastColor)
      } else {
        MarketColor(colors.bannerInsightVariantIconNormalContrastColor)
      },
      R.drawable.market_lightning_bolt,
      R.string.market_banner_insight
    )
  }

  // primary-text
  val textColor = when (type) {
    // One color serves both the MEDIUM_30 title style and the PARAGRAPH_30 body style, and it is
    // set only as the normal state.
    Info -> MarketColor(colors.bannerInfoVariantTextColor)
    Success -> MarketColor(colors.bannerSuccessVariantTextColor)
    Warning -> MarketColor(colors.bannerWarningVariantTextColor)
    Error -> MarketColor(colors.bannerCriticalVariantTextColor)
    Insight -> MarketColor(colors.bannerInsightVariantTextColor)
  }

  // secondary-text
  val textLinkColor = when (type) {
    // This and the four link colors below are passed positionally to MarketStateColors in the
    // order normal, disabled, pressed, focused, hovered. The argument order, not the variable
    // names, decides which state each color fills.
    Info -> MarketColor(colors.bannerInfoVariantNormalStateTextLinkTextColor)
    Success -> MarketColor(colors.bannerSuccessVariantNormalStateTextLinkTextColor)
    Warning -> MarketColor(colors.bannerWarningVariantNormalStateTextLinkTextColor)
    Error -> MarketColor(colors.bannerCriticalVariantNormalStateTextLinkTextColor)
    Insight -> MarketColor(colors.bannerInsightVariantNormalStateTextLinkTextColor)
  }
  // Pressed-state link color, given third in the MarketStateColors call.
  val textLinkColorPressed = when (type) {
    Info -> MarketColor(colors.bannerInfoVariantPressedStateTextLinkTextColor)
    Success -> MarketColor(colors.bannerSuccessVariantPressedStateTextLinkTextColor)
    Warning -> MarketColor(colors.bannerWarningVariantPressedStateTextLinkTextColor)
    Error -> MarketColor(colors.bannerCriticalVariantPressedStateTextLinkTextColor)
    Insight -> MarketColor(colors.bannerInsightVariantPressedStateTextLinkTextColor)
  }
  // Hovered-state link color, given last in the MarketStateColors call.
  val textLinkColorHovered = when (type) {
    Info -> MarketColor(colors.bannerInfoVariantHoverStateTextLinkTextColor)
    Success -> MarketColor(colors.bannerSuccessVariantHoverStateTextLinkTextColor)
    Warning -> MarketColor(colors.bannerWarningVariantHoverStateTextLinkTextColor)
    Error -> MarketColor(colors.bannerCriticalVariantHoverStateTextLinkTextColor)
    Insight -> MarketColor(colors.bannerInsightVariantHoverStateTextLinkTextColor)
  }
  // Focused-state link color, given fourth in the MarketStateColors call.
  val textLinkColorFocused = when (type) {
    Info -> MarketColor(colors.bannerInfoVariantFocusedStateTextLinkTextColor)
    Success -> MarketColor(colors.bannerSuccessVariantFocusedStateTextLinkTextColor)
    Warning -> MarketColor(colors.bannerWarningVariantFocusedStateTextLinkTextColor)
    Error -> MarketColor(colors.bannerCriticalVariantFocusedStateTextLinkTextColor)
    Insight -> MarketColor(colors.bannerInsightVariantFocusedStateTextLinkTextColor)
  }
  // Disabled-state link color, given second, right after the normal color.
  val textLinkColorDisabled = when (type) {
    Info -> MarketColor(colors.bannerInfoVariantDisabledStateTextLinkTextColor)
    Success -> MarketColor(colors.bannerSuccessVariantDisabledStateTextLinkTextColor)
    Warning -> MarketColor(colors.bannerWarningVariantDisabledStateTextLinkTextColor)
    Error -> MarketColor(colors.bannerCriticalVariantDisabledStateTextLinkTextColor)
    Insight -> MarketColor(colors.bannerInsightVariantDisabledStateTextLinkTextColor)
  }

  // The arguments are positional: icon id, description id, icon color, title style, body style,
  // link group, dismiss-button colors, container rectangle and layout. The link style starts from
  // the medium normal text link but drops its padding and line spacing to zero and aligns to the
  // start. The link group gets bannerButtonSpacing twice, the separator width and height, and the
  // separator color with its opacity scaled by the separator opacity token.
  return MarketBannerStyle(
    iconResourceId,
    iconDescriptionId,
    iconColor,
    stylesheet.textStyles[MarketLabelType.MEDIUM_30]
      .copy(
        textColor = MarketStateColors { normal(textColor) }
      ),
    stylesheet.textStyles[MarketLabelType.PARAGRAPH_30]
      .copy(
        textColor = MarketStateColors { normal(textColor) }
      ),
    MarketTextLinkGroupStyle(
      stylesheet.textLinkStyles[TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)]
        .copy(
          textColor = MarketStateColors(
            textLinkColor,
            textLinkColorDisabled,
            textLinkColorPressed,
            textLinkColorFocused,
            textLinkColorHovered
          ),
          padding = FourDimenModel.of(0.mdp),
          alignment = MarketTextAlignment.Start,
          lineSpacing = 0.mdp
        ),
      dimensions.bannerButtonSpacing.mdp,
      dimensions.bannerButtonSpacing.mdp,
      dimensions.bannerButtonSeparatorWidth.mdp,
      dimensions.bannerButtonSeparatorHeight.mdp,
      MarketColor(colors.bannerButtonSeparatorColor)
        .scaleOpacity(colors.bannerButtonSeparatorOpacity),
      1f
    ),
    MarketStateColors {
      // Only pressed and normal are set for the dismiss button. Those two states come from the
      // dismiss tokens regardless of the banner type.
      pressed(MarketColor(colors.bannerDismissButtonPressedStateColor))
      normal(MarketColor(colors.bannerDismissButtonNormalStateColor))
    },
    RectangleStyle(shape = MarketRoundedCornerShape(dimensions.bannerBorderRadius.mdp),
      color = MarketStateColors(backgroundColor),
      borderColor = MarketStateColors { normal(borderColor) },
      borderWidth = StateValueSelector<DimenModel>(dimensions.bannerBorderWidth.mdp)),
    stylesheet.bannerStyleLayout()
  )
}

/**
 * Padding uses the two-value FourDimenModel.of form, horizontal then vertical. These values come
 * from the receiver's dimenTokens.bannerTokens, not from the dimensions argument of
 * mapBannerStyle. So a caller passing custom dimensions still gets the stylesheet's padding and
 * spacing here.
 */
internal fun MarketStylesheet.bannerStyleLayout(): MarketBannerLayoutStyle =
  MarketBannerLayoutStyle(
    FourDimenModel.of(
      dimenTokens.bannerTokens.bannerHorizontalPadding.mdp,
      dimenTokens.bannerTokens.bannerVerticalPadding.mdp
    ),
    dimenTokens.bannerTokens.bannerIconSpacing.mdp,
    dimenTokens.bannerTokens.bannerContentSpacing.mdp,
    dimenTokens.bannerTokens.bannerMultilineSpacing.mdp
  )
