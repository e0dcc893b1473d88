/*
 * Builds the style for an accordion of Small, Medium or Large size from the accordion design
 * tokens. The short overload takes the token sets from the stylesheet and passes them to the full
 * overload. There, Large reads the heading30 tokens, Medium the heading20 tokens and Small the
 * heading10 tokens. From them it picks the title and side text styles, the chevron sizes for the
 * expanded and collapsed phases, and the divider thickness and color. It also picks the vertical
 * padding and content spacing. It also asks the stylesheet's pillStyle for a nested pill style, so
 * that lookup must work when this runs. Title, side text and chevron colors each cover the normal,
 * focused, pressed and disabled states.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Accordion
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Convenience overload; every token set it passes on comes from the same stylesheet as the base
 * typographies.
 */
fun mapAccordionStyle(
  stylesheet: MarketStylesheet,
  size: Accordion.Size
) = mapAccordionStyle(
  stylesheet = stylesheet,
  dimensions = stylesheet.dimenTokens.accordionTokens,
  colors = stylesheet.colorTokens.accordionTokens,
  animations = stylesheet.animationTokens.accordionTokens,
  typographies = stylesheet.typographyTokens.accordionTokens,
  size = size,
)

/**
 * The animations and typographies parameters are never read. Base text styles come from
 * stylesheet.typographies instead, so the suppression only silences the unused-parameter warning.
 */
@Suppress("UNUSED_PARAMETER")
fun mapAccordionStyle(
  stylesheet: MarketStylesheet,
  dimensions: AccordionDesignTokens.Dimensions,
  colors: AccordionDesignTokens.Colors,
  animations: AccordionDesignTokens.Animations,
  typographies: AccordionDesignTokens.Typographies,
  size: Accordion.Size
): MarketAccordionStyle {
  // Each size starts from the heading typography of the same level and replaces only its font size
  // and line height with token values converted with msp. All other attributes of the base style,
  // such as weight, are kept.
  val titleTextStyle = when(size) {
    Accordion.Size.Large -> stylesheet.typographies.heading30.copy(
      fontSize = MarketFontSize(dimensions.accordionHeading30VariantTextSize.msp),
      lineHeight = MarketLineHeight(dimensions.accordionHeading30VariantTextLeading.msp)
    )
    Accordion.Size.Medium -> stylesheet.typographies.heading20.copy(
      fontSize = MarketFontSize(dimensions.accordionHeading20VariantTextSize.msp),
      lineHeight = MarketLineHeight(dimensions.accordionHeading20VariantTextLeading.msp)
    )
    Accordion.Size.Small -> stylesheet.typographies.heading10.copy(
      fontSize = MarketFontSize(dimensions.accordionHeading10VariantTextSize.msp),
      lineHeight = MarketLineHeight(dimensions.accordionHeading10VariantTextLeading.msp)
    )
  }

  // Side text starts from the paragraph typography at the same level as the title, for example
  // paragraph20 for Medium. Its size and leading come from the side-text tokens of that heading
  // variant.
  val sideSecTextStyle = when(size) {
    Accordion.Size.Large -> stylesheet.typographies.paragraph30.copy(
      fontSize = MarketFontSize(dimensions.accordionHeading30VariantSideTextSize.msp),
      lineHeight = MarketLineHeight(dimensions.accordionHeading30VariantSideTextLeading.msp)
    )
    Accordion.Size.Medium -> stylesheet.typographies.paragraph20.copy(
      fontSize = MarketFontSize(dimensions.accordionHeading20VariantSideTextSize.msp),
      lineHeight = MarketLineHeight(dimensions.accordionHeading20VariantSideTextLeading.msp)
    )
    Accordion.Size.Small -> stylesheet.typographies.paragraph10.copy(
      fontSize = MarketFontSize(dimensions.accordionHeading10VariantSideTextSize.msp),
      lineHeight = MarketLineHeight(dimensions.accordionHeading10VariantSideTextLeading.msp)
    )
  }

  // The pill is one step smaller than the accordion: Small and Medium both use Pill.Size.SMALL,
  // and Large uses Pill.Size.MEDIUM. The variant is always NORMAL. The value is the style object
  // returned by get and is passed on as pillStyle.
  val pillSize = stylesheet.pillStyle.get(PillStyleInputs(size = when (size) {
    Accordion.Size.Small,
    Accordion.Size.Medium -> Pill.Size.SMALL
    Accordion.Size.Large -> Pill.Size.MEDIUM
  }, variant = Pill.Variant.NORMAL))


  // Expanded and collapsed chevrons read separate width and height token pairs, so the icon can
  // change size between phases.
  val chevronSizeExpanded = when(size) {
    Accordion.Size.Large -> MarketSize(
      width = dimensions.accordionHeading30VariantExpandedPhaseIconWidth.mdp,
      height = dimensions.accordionHeading30VariantExpandedPhaseIconHeight.mdp,
    )
    Accordion.Size.Medium -> MarketSize(
      width = dimensions.accordionHeading20VariantExpandedPhaseIconWidth.mdp,
      height = dimensions.accordionHeading20VariantExpandedPhaseIconHeight.mdp,
    )
    Accordion.Size.Small -> MarketSize(
      width = dimensions.accordionHeading10VariantExpandedPhaseIconWidth.mdp,
      height = dimensions.accordionHeading10VariantExpandedPhaseIconHeight.mdp,
    )
  }

  // Same level mapping as the expanded chevron, using the collapsed-phase tokens; for example,
  // Small reads the heading10 collapsed width and height.
  val chevronSizeCollapsed = when(size) {
    Accordion.Size.Large -> MarketSize(
      width = dimensions.accordionHeading30VariantCollapsedPhaseIconWidth.mdp,
      height = dimensions.accordionHeading30VariantCollapsedPhaseIconHeight.mdp,
    )
    Accordion.Size.Medium -> MarketSize(
      width = dimensions.accordionHeading20VariantCollapsedPhaseIconWidth.mdp,
      height = dimensions.accordionHeading20VariantCollapsedPhaseIconHeight.mdp,
    )
    Accordion.Size.Small ->MarketSize(
      width = dimensions.accordionHeading10VariantCollapsedPhaseIconWidth.mdp,
      height = dimensions.accordionHeading10VariantCollapsedPhaseIconHeight.mdp,
    )
  }

  // Divider thickness, converted with mdp like the other dimensions.
  val dividerHeight = when(size) {
    Accordion.Size.Large -> dimensions.accordionHeading30VariantSeparatorSize.mdp
    Accordion.Size.Medium -> dimensions.accordionHeading20VariantSeparatorSize.mdp
    Accordion.Size.Small -> dimensions.accordionHeading10VariantSeparatorSize.mdp
  }

  // Kept as the raw token value; it is wrapped later with MarketColor(hex = ...).
  val dividerColor = when(size) {
    Accordion.Size.Large -> colors.accordionHeading30VariantSeparatorColor
    Accordion.Size.Medium -> colors.accordionHeading20VariantSeparatorColor
    Accordion.Size.Small -> colors.accordionHeading10VariantSeparatorColor
  }

  // Vertical padding for the row, chosen by the same level mapping.
  val verticalPadding = when(size) {
    Accordion.Size.Large -> dimensions.accordionHeading30VariantVerticalPadding.mdp
    Accordion.Size.Medium -> dimensions.accordionHeading20VariantVerticalPadding.mdp
    Accordion.Size.Small -> dimensions.accordionHeading10VariantVerticalPadding.mdp
  }

  // Spacing between the row's content items, taken from the variant's content-spacing token.
  val horizontalSpacing = when(size) {
    Accordion.Size.Large -> dimensions.accordionHeading30VariantContentSpacing.mdp
    Accordion.Size.Medium -> dimensions.accordionHeading20VariantContentSpacing.mdp
    Accordion.Size.Small -> dimensions.accordionHeading10VariantContentSpacing.mdp
  }

  // The title and the chevron share the content color tokens for every state, so changing a
  // content color changes both. The side text has its own tokens. The divider sets only a normal
  // color; its other states are whatever MarketStateColors provides when they are left out.
  return MarketAccordionStyle(
    titleTextStyle = titleTextStyle,
    titleTextColor = MarketStateColors(
      normal = MarketColor(colors.accordionNormalStateContentColor),
      focused = MarketColor(colors.accordionFocusStateContentColor),
      pressed = MarketColor(colors.accordionPressedStateContentColor),
      disabled = MarketColor(colors.accordionDisabledStateContentColor),
    ),
    sideSecTextStyle = sideSecTextStyle,
    sideSecTextStyleColor = MarketStateColors(
      normal = MarketColor(colors.accordionNormalStateSideTextColor),
      focused = MarketColor(colors.accordionFocusStateSideTextColor),
      pressed = MarketColor(colors.accordionPressedStateSideTextColor),
      disabled = MarketColor(colors.accordionDisabledStateSideTextColor),
    ),
    pillStyle = pillSize,
    chevronStateColor = MarketStateColors(
      normal = MarketColor(colors.accordionNormalStateContentColor),
      focused = MarketColor(colors.accordionFocusStateContentColor),
      pressed = MarketColor(colors.accordionPressedStateContentColor),
      disabled = MarketColor(colors.accordionDisabledStateContentColor),
    ),
    chevronSizeExpanded = chevronSizeExpanded,
    chevronSizeCollapsed = chevronSizeCollapsed,
    dividerHeight = dividerHeight,
    dividerColor = MarketStateColors(
      normal = MarketColor(hex = dividerColor)
    ),
    verticalPadding = verticalPadding,
    horizontalSpacing = horizontalSpacing
  )
}
