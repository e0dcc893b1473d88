/*
 * Builds the tooltip styles of the theme from one stylesheet's design tokens: the popover body,
 * the anchored dialog that hosts it, and two kinds of trigger, an icon button and a text. The
 * popover takes its label and link group from the stylesheet's inverse and then replaces their
 * colors with tooltip tokens, so sizes and typography come from the inverse theme while colors
 * come from the tooltip tokens. Both trigger mappers call mapTooltipStyle themselves, so each
 * trigger style carries its own popover style built from the same stylesheet. The functions read
 * only their argument, keep no shared state and need no call order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.LazyMap
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogAnimationStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipTextButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The background rectangle has zero padding; the inset around the content comes from
 * popoverDetailsContentPadding, built from the horizontal and vertical tokens. Spacing is fixed at
 * 8 between content items and 4 inside a group.
 */
internal fun mapTooltipStyle(stylesheet: MarketStylesheet): MarketTooltipStyle {
  val inverseStylesheet: MarketStylesheet = stylesheet.inverse
  val textLinkGroupStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkGroupStyle> = inverseStylesheet.textLinkGroupStyles
  // Small, normal text link group looked up in the inverse stylesheet; below, only its link color
  // and divider alpha are replaced and the rest is kept.
  val textLinkGroupStyle: MarketTextLinkGroupStyle =
    textLinkGroupStyles[TextLinkStyleInputs(size = TextLink.Size.SMALL, variant = TextLink.Variant.NORMAL)]
  return MarketTooltipStyle(
    popoverDetailsStyle =
      RectangleStyle(
        shape =
          MarketRoundedCornerShape(stylesheet.dimenTokens.tooltipTokens.tooltipPopoverRadius.mdp),
        color =
          MarketStateColors {
            // Only the normal state is given a background color, taken from the tooltip token.
            normal(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipPopoverBackgroundColor))
          },
        padding = StateValueSelector(0.mdp)
      ),
    popoverDetailsContentPadding = FourDimenModel.of(
      stylesheet.dimenTokens.tooltipTokens.tooltipPopoverHorizontalPadding.mdp,
      stylesheet.dimenTokens.tooltipTokens.tooltipPopoverVerticalPadding.mdp
    ),
    popoverContentSpacing = 8.mdp,
    popoverContentGroupSpacing = 4.mdp,
    popoverTextLinkGroupStyle = textLinkGroupStyle.copy(
      textLinkStyle = textLinkGroupStyle.textLinkStyle.copy(
        textColor = MarketStateColors {
          // The link color is swapped for the tooltip link token, while the other fields of the
          // inverse text link style stay as they are.
          normal(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipPopoverLinkColor))
        }
      ),
      dividerAlpha = stylesheet.colorTokens.textLinkGroupTokens.textLinkGroupSeparatorOpacity,
    ),
    labelStyle = inverseStylesheet
      .textStyles[MarketLabelType.PARAGRAPH_20]
      .copy(
        textColor = MarketStateColors {
          // The PARAGRAPH_20 label is taken from the inverse stylesheet and recolored with the
          // tooltip text token.
          normal(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTextColor))
        }
      ),
    popoverDetailsMaxWidth = stylesheet.dimenTokens.tooltipTokens.tooltipPopoverMaximumWidth.mdp
  )
}

/**
 * Anchored dialog that shows the tooltip. The anchor uses the inverse surface color with 8 as its
 * last dimension. The content grows from no size to full size and fades in from the modal popover
 * appear percentage to full opacity, with fast springs. The container reuses the tooltip's corner
 * radius and background tokens. isWideViewport is true for every horizontal size class except
 * COMPACT, while maxHeight always uses the wide-viewport token.
 */
internal fun mapTooltipDialogStyle(stylesheet: MarketStylesheet): MarketAnchoredDialogStyle {
  return MarketAnchoredDialogStyle(
    anchorStyle = MarketDialogAnchorStyle(
      MarketColor(stylesheet.colorTokens.coreTokens.coreSurfaceInverseColor),
      (0).mdp,
      0.mdp,
      8.mdp
    ),
    animationStyle = MarketAnchoredDialogAnimationStyle(
      sizeStart = UnitFraction.NONE.value,
      sizeEnd = UnitFraction.FULL.value,
      alphaStart = UnitFraction.fromPercentage(
        stylesheet.dimenTokens.modalPopoverTokens.modalPopoverAppearAnimationPercentage
      ).value,
      alphaEnd = UnitFraction.FULL.value,
      duration = PopoverDefaults.moderateTransitionDuration,
      enterAnimation = MarketAnimation(MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)),
      opacityAnimation = MarketAnimation(MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST))
    ),
    containerStyle = RectangleStyle(
      MarketRoundedCornerShape(stylesheet.dimenTokens.tooltipTokens.tooltipPopoverRadius.mdp),
      MarketStateColors(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipPopoverBackgroundColor)),
      MarketStateColors(MarketColor(0)),
      StateValueSelector<DimenModel>(0.mdp)
    ),
    horizontalScreenMargin = 8.mdp,
    minHorizontalScreenMargin = 0.mdp,
    maxHeight = stylesheet.dimenTokens.modalPopoverTokens.modalPopoverWideViewportMaxHeightSize.mdp,
    minPointerThickness = 8.mdp,
    isWideViewport = stylesheet.sizeClass.horizontal != MarketHorizontalSizeClass.COMPACT
  )
}

/**
 * Starts from the small, tertiary, normal icon button style and keeps its other fields. It
 * replaces the icon colors with the tooltip trigger tokens for the normal, selected and disabled
 * states. It removes the background and sets minimum height and padding to zero. The result is
 * paired with a newly built popover style.
 */
internal fun mapTooltipIconButtonStyle(stylesheet: MarketStylesheet): MarketTooltipIconButtonStyle {
  val tooltipStyle = mapTooltipStyle(stylesheet)
  val iconButtonStyle = mapIconButtonStyle(
    stylesheet,
    IconButtonStyleInputs(
      size = IconButton.Size.SMALL,
      rank = IconButton.Rank.TERTIARY,
      variant = IconButton.Variant.NORMAL
    )
  ).copy(
    iconColor = MarketStateColors {
      normal(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTriggerIconNormalStateColor))
      selected(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTriggerIconActiveStateColor))
      disabled(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTriggerIconDisabledStateColor))
    },
    background = null,
    minHeight = 0.mdp,
    padding = 0.mdp
  )
  return MarketTooltipIconButtonStyle(tooltipStyle, iconButtonStyle)
}

/**
 * Text trigger whose PARAGRAPH_20 label comes from the regular stylesheet, not the inverse one
 * used inside the popover. Its colors come from the trigger text tokens for the selected, normal
 * and disabled states. The underline is spaced by spacing25, its thickness comes from the trigger
 * underline token, and its popover is built by mapTooltipStyle.
 */
internal fun mapTooltipTextButtonStyle(stylesheet: MarketStylesheet): MarketTooltipTextButtonStyle {
  return MarketTooltipTextButtonStyle(
    label = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20],
    labelColors = MarketStateColors {
      selected(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTriggerTextActiveStateColor))
      normal(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTriggerTextNormalStateColor))
      disabled(MarketColor(stylesheet.colorTokens.tooltipTokens.tooltipTriggerTextDisabledStateColor))
    },
    linkUnderlineGap = stylesheet.spacings.spacing25,
    linkUnderlineSize = stylesheet.dimenTokens.tooltipTokens.tooltipTriggerTextUnderlineSize.mdp,
    popoverDetailsStyle = mapTooltipStyle(stylesheet)
  )
}
