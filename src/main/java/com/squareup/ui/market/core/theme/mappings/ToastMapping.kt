/*
 * Builds the toast styles from a MarketStylesheet: mapToastServiceStyle sets the spacing and width
 * of the area that holds toasts, and mapToastStyle sets the look of one toast for a given
 * ToastType. In mapToastStyle, a chain of when expressions first picks each color for the type.
 * Those colors are then reused in several places. textColor is used for the banner title, body and
 * message, textLinkColor for links and button content, and dividerColor for both the link group
 * and the toast. Each call builds a new style object.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.unscaled
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketToastLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.mdp

/**
 * The toast width is a fixed 600 mdp, while the margin, the gap between toasts and the shadow
 * width all come from the stylesheet spacing scale.
 */
internal fun mapToastServiceStyle(stylesheet: MarketStylesheet): MarketToastServiceStyle =
  MarketToastServiceStyle(
    defaultMargin = stylesheet.spacings.spacing300,
    toastSpacing = stylesheet.spacings.spacing200,
    toastWidth = 600.mdp,
    shadowWidth = stylesheet.spacings.spacing100
  )

internal fun mapToastStyle(stylesheet: MarketStylesheet, type: ToastType): MarketToastStyle {
  // Leading icon shown in the toast for each toast type.
  fun iconFor(type: ToastType): MarketIcon = when (type) {
    ToastType.ERROR -> MarketIcons.exclamationCircle
    ToastType.INSIGHT -> MarketIcons.lightningBolt
    ToastType.INFO -> MarketIcons.iCircle
    ToastType.SUCCESS -> MarketIcons.checkmarkCircle
    ToastType.WARNING -> MarketIcons.exclamationTriangle
  }

  // Only ERROR and INSIGHT get their own backgrounds; INFO, SUCCESS and WARNING all fall through
  // to the inverse surface.
  val backgroundColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.criticalFill
    ToastType.INSIGHT -> stylesheet.colors.surface10
    else -> stylesheet.colors.surfaceInverse
  }

  // Each type gets its own icon color; INFO is the only one read from the toast color tokens and
  // wrapped in MarketColor.
  val iconColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.fillWhite
    ToastType.INFO -> MarketColor(stylesheet.colorTokens.toastTokens.toastInfoVariantIconColor)
    ToastType.SUCCESS -> stylesheet.colors.successFill
    ToastType.WARNING -> stylesheet.colors.warningFill
    ToastType.INSIGHT -> stylesheet.colors.extended.purpleFill
  }

  // The text, dismiss, link and divider colors below all follow the same pattern as the
  // background: a white value for ERROR, a 10-level value for INSIGHT, and an inverse value for
  // every other type.
  val textColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.text10
    else -> stylesheet.colors.textInverse
  }

  val dismissColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
    else -> stylesheet.colors.fillInverse
  }

  val textLinkColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.text10
    else -> stylesheet.colors.textInverse
  }

  val dividerColor =
    when (type) {
      ToastType.ERROR -> stylesheet.colors.fillWhite
      ToastType.INSIGHT -> stylesheet.colors.text10
      else -> stylesheet.colors.fillInverse
    }

  // Only ERROR and INFO get a distinct progress color. SUCCESS, WARNING and INSIGHT reuse
  // iconColor, so a WARNING toast's progress bar is warningFill, the same color as its icon.
  val progressColor =
    when (type) {
      ToastType.ERROR -> stylesheet.colors.fill10
      ToastType.INFO -> MarketColor(stylesheet.colorTokens.toastTokens.toastInfoVariantProgressBarColor)
      else -> iconColor
    }

  val bannerLayoutStyle = stylesheet.bannerStyleLayout()
  // The banner gets an empty RectangleStyle as its background; the toast's colored background is
  // set through backgroundRectangleStyle in the returned style.
  val newMarketBannerStyle = MarketBannerStyle(
    iconResourceId = iconFor(type).resId,
    iconContentDescriptionId = 0,
    iconColor = iconColor,
    titleStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].copy(
      textColor = MarketStateColors { normal(textColor) }
    ),
    textStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].copy(
      textColor = MarketStateColors { normal(textColor) }
    ),
    linksStyle = stylesheet.textLinkGroupStyles[
      TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)
    ].run {
      // This copy of the medium, normal link group style changes only the link text color and the
      // divider color, and keeps every other setting.
      copy(
        textLinkStyle = textLinkStyle.copy(
          textColor = MarketStateColors { normal(textLinkColor) }
        ),
        dividerColor = dividerColor
      )
    },
    dismissColor = MarketStateColors { normal(dismissColor) },
    background = RectangleStyle(),
    layout = bannerLayoutStyle
  )

  // These paddings and spacings are fixed mdp values, not taken from the stylesheet, so they are
  // the same for every toast type.
  val toastLayoutStyle = MarketToastLayoutStyle(
    horizontalPadding = 24.mdp,
    verticalPadding = 16.mdp,
    totalWidth = 24.mdp,
    topPadding = 12.mdp,
    borderWidth = 1.mdp,
    flexibleSpace = 8.mdp,
    layoutSpacing = 4.mdp,
    oneButtonArrangement = MarketToastLayoutStyle.SameLine(
      messageDismissSpacing = 8.mdp,
      textIconSpacing = 8.mdp,
      bottomPadding = 16.mdp
    ),
    twoLineArrangement = MarketToastLayoutStyle.TwoButtonsBelow(
      messageSpacing = 20.mdp,
      buttonsArrangement = 12.mdp,
      bottomPadding = 8.mdp
    ),
    fullWidthButtonArrangement = MarketToastLayoutStyle.EachButtonBelow(
      messageSpacing = 20.mdp,
      dismissButtonSpacing = 0.mdp,
      bottomPadding = 8.mdp
    )
  )

  // The button text uses textLinkColor, so on an ERROR toast the button text is white, the same as
  // its links. The corner radius and the minimum button height come from the stylesheet's
  // dimension tokens.
  return MarketToastStyle(
    type = type,
    banner = newMarketBannerStyle,
    layout = toastLayoutStyle,
    backgroundRectangleStyle = RectangleStyle(
      shape = MarketRoundedCornerShape(radius = stylesheet.dimenTokens.toastTokens.toastRadius.mdp),
      color = MarketStateColors { normal(backgroundColor) }
    ),
    messageTextStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_30].copy(
      textColor = MarketStateColors { normal(textColor) }
    ),
    buttonStyle = MarketButtonStyle(
      textStyle = stylesheet.typographies.medium30,
      content = MarketStateColors { normal(textLinkColor) },
      shapeStyle = RectangleStyle(
        shape = MarketRoundedCornerShape(6.mdp),
        color = MarketStateColors { normal(MarketColor(0)) }
      ),
      layoutStyle = ButtonLayoutStyle(
        minHeight = stylesheet.dimenTokens.buttonTokens.buttonSmallSizeMinimumHeight.mdp,
        minWidthToHeight = unscaled,
        contentSpacing = 12.mdp,
        verticalPadding = 0.mdp,
        horizontalPadding = 0.mdp
      )
    ),
    progressColorTint = progressColor,
    dividerColor = dividerColor,
    iconTint = iconColor,
  )
}
