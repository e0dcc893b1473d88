/*
 * Builds the two theme styles for a coachmark from a MarketStylesheet and CoachmarkStyleInputs.
 * The first is the content style, which covers padding, background, header, image, description and
 * footer. The second is the anchored dialog style, which covers the anchor, the appear animation,
 * the container and the size limits. The content style reads its width and max height from the
 * inverse stylesheet's coachmark dialog style for the same inputs, and paints its background with
 * the same coreSurfaceInverse token that the dialog uses for its anchor and container.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.CoachmarkStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogAnimationStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkFooterStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkImageStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

fun mapCoachmarkStyle(stylesheet: MarketStylesheet, inputs: CoachmarkStyleInputs): MarketCoachmarkStyle {
  // Nearly every sub-style below is picked from this inverse stylesheet rather than the base one.
  // Only the background shape, the background color and the footer link text color come from the
  // base stylesheet.
  val inverse = stylesheet.inverse
  // The step indicator label is PARAGRAPH_20 recolored with the coreText20 token. The same style
  // also sets the footer height below through its line height.
  val stepIndicatorTextStyle = inverse.textStyles[MarketLabelType.PARAGRAPH_20].copy(
    textColor = MarketStateColors(MarketColor(inverse.colorTokens.coreTokens.coreText20Color))
  )
  // This is the medium, normal text link group. In the footer only its link text color and its
  // dividerAlpha are overridden.
  val textLinkGroupStyle = inverse.textLinkGroupStyles[
    TextLinkStyleInputs(
      TextLink.Size.MEDIUM,
      TextLink.Variant.NORMAL
    )
  ]
  // Both values come from the same keyed lookup. The content width is therefore pinned to the
  // dialog's minimum width, and the content height is capped at the dialog's maxHeight.
  val minWidth = inverse.coachmarkDialogStyle[inputs].minWidth
  val maxHeight = inverse.coachmarkDialogStyle[inputs].maxHeight
  // Padding is 16 on the top, start and end, but only 4 at the bottom.
  return MarketCoachmarkStyle(
    width = minWidth,
    maxHeight = maxHeight,
    padding = FourDimenModel.relative(
      top = 16.mdp,
      start = 16.mdp,
      end = 16.mdp,
      bottom = 4.mdp,
    ),
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(stylesheet.dimenTokens.modalPopoverTokens.modalPopoverBorderRadius.mdp),
      color = MarketStateColors {
        // Only the normal state is set, using the base stylesheet's inverse surface token.
        // mapCoachmarkDialogStyle uses this same token for the anchor and the container.
        normal(MarketColor(stylesheet.colorTokens.coreTokens.coreSurfaceInverseColor))
      },
      borderWidth = StateValueSelector(0.mdp),
    ),
    verticalContentSpacing = 12.mdp,
    descriptionLabelStyle = inverse.textStyles[MarketLabelType.PARAGRAPH_20],
    imageStyle = MarketCoachmarkImageStyle(
      aspectRatio = 1.5f,
      borderRadius = 12.mdp,
    ),
    headerStyle = MarketCoachmarkHeaderStyle(
      horizontalSpacing = 8.mdp,
      titleLabelStyle = inverse.textStyles[MarketLabelType.MEDIUM_20],
      dismissIconButtonStyle = inverse.iconButtonStyles[
        IconButtonStyleInputs(
          IconButton.Size.SMALL,
          IconButton.Rank.PRIMARY,
          IconButton.Variant.NORMAL
        )
      ].copy(
        MarketStateColors {
          // The dismiss button starts from the small, primary, normal inverse icon button. Kotlin
          // copy assigns unnamed arguments by constructor order, so this call overrides its first
          // three properties: a normal-state coreFill10 color, then null, then 24.
          normal(MarketColor(inverse.colorTokens.coreTokens.coreFill10Color))
        },
        null,
        24.mdp,
      ),
      pillAccessoryStyle = inverse.pillStyle[PillStyleInputs(Pill.Size.SMALL, Pill.Variant.BETA)],
    ),
    footerStyle = MarketCoachmarkFooterStyle(
      // Falls back to zero when the step indicator has no line height.
      height = stepIndicatorTextStyle.textStyle.lineHeight?.value ?: 0.mdp,
      stepIndicatorPadding = FourDimenModel.relative(top = 8.mdp),
      stepIndicatorLabelStyle = stepIndicatorTextStyle,
      textLinkGroupStyle = textLinkGroupStyle.copy(
        textLinkStyle = textLinkGroupStyle.textLinkStyle.copy(
          textColor = MarketStateColors {
            // Only the normal state gets a color, the base stylesheet's textInverse. dividerAlpha
            // is set to 0.3 next to it.
            normal(stylesheet.colors.textInverse)
          }
        ),
        dividerAlpha = 0.3f,
      ),
    ),
  )
}

/**
 * Sizing depends only on the stylesheet's horizontal size class, while the anchor's size depends
 * only on inputs.showAnchor. The anchor, the container and the content background all use the
 * coreSurfaceInverse token.
 */
fun mapCoachmarkDialogStyle(stylesheet: MarketStylesheet, inputs: CoachmarkStyleInputs): MarketAnchoredDialogStyle {
  // When showAnchor is false, the anchor is 0 by 0, but its padding stays 16.
  val anchorHeight = if (inputs.showAnchor) 12.mdp else 0.mdp
  val anchorWidth = if (inputs.showAnchor) 24.mdp else 0.mdp

  // On appear, alpha goes from NONE to FULL and size goes from a fraction built from the
  // appear-percentage token up to FULL. Both the enter and the opacity animation use a FAST
  // spring. The container border has width 0 and color 0.
  return MarketAnchoredDialogStyle(
    anchorStyle = MarketDialogAnchorStyle(
      color = MarketColor(stylesheet.colorTokens.coreTokens.coreSurfaceInverseColor),
      width = anchorWidth,
      height = anchorHeight,
      padding = 16.mdp,
    ),
    animationStyle =  MarketAnchoredDialogAnimationStyle(
      alphaStart = UnitFraction.NONE.value,
      alphaEnd = UnitFraction.FULL.value,
      sizeStart = UnitFraction.fromPercentage(stylesheet.dimenTokens.modalPopoverTokens.modalPopoverAppearAnimationPercentage).value,
      sizeEnd = UnitFraction.FULL.value,
      duration = PopoverDefaults.moderateTransitionDuration,
      enterAnimation = MarketAnimation(
        springSpec = MarketAnimation.SpringSpec(
          stiffness = MarketAnimation.SpringSpec.Stiffness.FAST,
        ),
      ),
      opacityAnimation = MarketAnimation(
        springSpec = MarketAnimation.SpringSpec(
          stiffness = MarketAnimation.SpringSpec.Stiffness.FAST,
        ),
      ),
    ),
    containerStyle = RectangleStyle(
      shape = MarketRoundedCornerShape(
        stylesheet.dimenTokens.modalPopoverTokens.modalPopoverBorderRadius.mdp,
      ),
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreTokens.coreSurfaceInverseColor)),
      borderColor = MarketStateColors(MarketColor(0)),
      borderWidth = StateValueSelector(0.mdp),
    ),
    horizontalScreenMargin = 8.mdp,
    minWidth = when (stylesheet.sizeClass.horizontal) {
      // COMPACT gives a min width of 300 and a max height of 400. Every other horizontal class
      // gives a min width of 400 and takes its max height from the wide-viewport token, and
      // isWideViewport below is true exactly in that branch.
      MarketHorizontalSizeClass.COMPACT -> 300.mdp
      else -> 400.mdp
    },
    maxHeight = when (stylesheet.sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> 400.mdp
      else -> stylesheet.dimenTokens.modalPopoverTokens.modalPopoverWideViewportMaxHeightSize.mdp
    },
    minHorizontalScreenMargin = 8.mdp,
    isWideViewport = stylesheet.sizeClass.horizontal != MarketHorizontalSizeClass.COMPACT,
  )
}
