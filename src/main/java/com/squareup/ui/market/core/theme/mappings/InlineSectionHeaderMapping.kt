/*
 * Builds the MarketInlineSectionHeaderStyle for an inline section header from the stylesheet's
 * inline-section-header design tokens. The two-argument entry point reads the dimension, color,
 * animation and typography token groups from the stylesheet and passes them to the full overload.
 * That overload picks the per-variant padding and gaps, then calls three private helpers for the
 * primary text, secondary text and text link styles. Each helper takes a base style from one of
 * the stylesheet's lazy style maps and copies it with token-driven size, leading and colors. Every
 * choice is keyed on the header variant: HEADING_10, HEADING_20 or HEADING_30.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.hovered
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.LazyMap
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens.Animations
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens.Colors
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens.Dimensions
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens.Typographies
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Convenience overload that resolves each token group from the stylesheet, so callers only supply
 * the stylesheet and the header inputs.
 */
fun mapInlineSectionHeaderStyle(
  stylesheet: MarketStylesheet,
  inputs: InlineSectionHeaderInputs
) = mapInlineSectionHeaderStyle(
  stylesheet = stylesheet,
  dimensions = stylesheet.dimenTokens.inlineSectionHeaderTokens,
  colors = stylesheet.colorTokens.inlineSectionHeaderTokens,
  animations = stylesheet.animationTokens.inlineSectionHeaderTokens,
  typographies = stylesheet.typographyTokens.inlineSectionHeaderTokens,
  inputs = inputs
)

/**
 * Full overload, which can also be called with token groups passed in directly. with(inputs) puts
 * the inputs' members in scope for the body, notably variant.
 */
@Suppress("UNUSED_PARAMETER")
fun mapInlineSectionHeaderStyle(
  stylesheet: MarketStylesheet,
  dimensions: Dimensions,
  colors: Colors,
  animations: Animations,
  typographies: Typographies,
  inputs: InlineSectionHeaderInputs
) = with(inputs) {

  // These are declared without a value and assigned in the when below. Kotlin requires each branch
  // to assign both, so a new Variant value will not compile until it has its own padding and gap.
  val verticalPadding: DimenModel
  val primaryToSecondaryTextVerticalSpacing: DimenModel
  // Example: HEADING_20 takes verticalPadding from inlineSectionHeader20HeadingVerticalPadding and
  // the gap from inlineSectionHeader20VerticalGap, both converted with mdp.
  when (variant) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      verticalPadding = dimensions.inlineSectionHeader10HeadingVerticalPadding.mdp
      primaryToSecondaryTextVerticalSpacing = dimensions.inlineSectionHeader10VerticalGap.mdp
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      verticalPadding = dimensions.inlineSectionHeader20HeadingVerticalPadding.mdp
      primaryToSecondaryTextVerticalSpacing = dimensions.inlineSectionHeader20VerticalGap.mdp
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      verticalPadding = dimensions.inlineSectionHeader30HeadingVerticalPadding.mdp
      primaryToSecondaryTextVerticalSpacing = dimensions.inlineSectionHeader30VerticalGap.mdp
    }
  }

  // Padding sets only top and bottom, to the variant's vertical padding. The horizontal spacing
  // between the primary text and the text link is one token shared by all variants, while the
  // primary-to-secondary gap varies by variant.
  MarketInlineSectionHeaderStyle(
    primaryTextStyle = primaryTextStyle(
      variant,
      stylesheet,
      colors,
      dimensions,
      stylesheet.textStyles
    ),
    secondaryTextStyle = secondaryTextStyle(
      variant,
      stylesheet,
      colors,
      dimensions,
      stylesheet.textStyles
    ),
    textLinkStyle = textLinkStyle(
      variant,
      stylesheet,
      colors,
      dimensions,
      stylesheet.textLinkStyles
    ),
    padding = FourDimenModel.relative(
      top = verticalPadding,
      bottom = verticalPadding
    ),
    primaryToTextLinkHorizontalSpacing = dimensions.inlineSectionHeaderHorizontalSpacing.mdp,
    primaryToSecondaryTextVerticalSpacing = primaryToSecondaryTextVerticalSpacing
  )
}

/**
 * Maps the variant to the label type of the same name (HEADING_10 to MarketLabelType.HEADING_10,
 * and so on). It then overrides font size and line height with the section header's own msp tokens
 * and keeps the rest of that label style.
 */
private fun primaryTextStyle(
  variant: InlineSectionHeader.Variant,
  stylesheet: MarketStylesheet,
  colors: Colors,
  dimensions: Dimensions,
  textStyles: LazyMap<MarketLabelType, MarketLabelStyle>
): MarketLabelStyle {
  val defaultPrimaryTextStyle: MarketLabelStyle
  val primaryTextFontSize: MarketFontSize
  val primaryTextLineHeight: MarketLineHeight

  when (variant) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      defaultPrimaryTextStyle = textStyles[MarketLabelType.HEADING_10]
      primaryTextFontSize = MarketFontSize(dimensions.inlineSectionHeader10HeadingSize.msp)
      primaryTextLineHeight = MarketLineHeight(dimensions.inlineSectionHeader10HeadingLeading.msp)
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      defaultPrimaryTextStyle = textStyles[MarketLabelType.HEADING_20]
      primaryTextFontSize = MarketFontSize(dimensions.inlineSectionHeader20HeadingSize.msp)
      primaryTextLineHeight = MarketLineHeight(dimensions.inlineSectionHeader20HeadingLeading.msp)
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      defaultPrimaryTextStyle = textStyles[MarketLabelType.HEADING_30]
      primaryTextFontSize = MarketFontSize(dimensions.inlineSectionHeader30HeadingSize.msp)
      primaryTextLineHeight = MarketLineHeight(dimensions.inlineSectionHeader30HeadingLeading.msp)
    }
  }

  // Only the normal state color is set, and it comes from inlineSectionHeaderHeadingColor for
  // every variant.
  return defaultPrimaryTextStyle.copy(
    textStyle = defaultPrimaryTextStyle.textStyle.copy(
      fontSize = primaryTextFontSize,
      lineHeight = primaryTextLineHeight
    ),
    textColor = MarketStateColors {
      normal(MarketColor(colors.inlineSectionHeaderHeadingColor))
    }
  )
}

/**
 * Every variant starts from PARAGRAPH_30. Only size and leading differ, drawn from that variant's
 * paragraph tokens.
 */
private fun secondaryTextStyle(
  variant: InlineSectionHeader.Variant,
  stylesheet: MarketStylesheet,
  colors: Colors,
  dimensions: Dimensions,
  textStyles: LazyMap<MarketLabelType, MarketLabelStyle>
): MarketLabelStyle {
  val defaultSecondaryTextStyle: MarketLabelStyle
  val secondaryTextFontSize: MarketFontSize
  val secondaryTextLineHeight: MarketLineHeight

  when (variant) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      defaultSecondaryTextStyle = textStyles[MarketLabelType.PARAGRAPH_30]
      secondaryTextFontSize = MarketFontSize(dimensions.inlineSectionHeader10ParagraphSize.msp)
      secondaryTextLineHeight = MarketLineHeight(dimensions.inlineSectionHeader10ParagraphLeading.msp)
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      defaultSecondaryTextStyle = textStyles[MarketLabelType.PARAGRAPH_30]
      secondaryTextFontSize = MarketFontSize(dimensions.inlineSectionHeader20ParagraphSize.msp)
      secondaryTextLineHeight = MarketLineHeight(dimensions.inlineSectionHeader20ParagraphLeading.msp)
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      defaultSecondaryTextStyle = textStyles[MarketLabelType.PARAGRAPH_30]
      secondaryTextFontSize = MarketFontSize(dimensions.inlineSectionHeader30ParagraphSize.msp)
      secondaryTextLineHeight = MarketLineHeight(dimensions.inlineSectionHeader30ParagraphLeading.msp)
    }
  }

  // Uses the same copy pattern as the primary text, with inlineSectionHeaderParagraphColor as its
  // only, normal-state color.
  return defaultSecondaryTextStyle.copy(
    textStyle = defaultSecondaryTextStyle.textStyle.copy(
      fontSize = secondaryTextFontSize,
      lineHeight = secondaryTextLineHeight
    ),
    textColor = MarketStateColors {
      normal(MarketColor(colors.inlineSectionHeaderParagraphColor))
    }
  )
}

/**
 * Looks up a base MarketTextLinkStyle in the stylesheet's lazy map, keyed by link size and the
 * NORMAL link variant. It then applies the header variant's tokens for size, leading and vertical
 * padding.
 */
private fun textLinkStyle(
  variant: InlineSectionHeader.Variant,
  stylesheet: MarketStylesheet,
  colors: Colors,
  dimensions: Dimensions,
  textLinkStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkStyle>
): MarketTextLinkStyle {
  // Computed once before the branch because all four state colors below derive from it.
  val textLinkColor = MarketColor(colors.inlineSectionHeaderTextLinkColor)
  val defaultTextLinkStyle: MarketTextLinkStyle
  val textLinkFontSize: MarketFontSize
  val textLinkLineHeight: MarketLineHeight
  val textLinkVerticalPadding: DimenModel

  when (variant) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      // HEADING_10 uses the SMALL link size. HEADING_20 and HEADING_30 both use MEDIUM and differ
      // only in their size, leading and padding tokens.
      defaultTextLinkStyle = textLinkStyles[TextLinkStyleInputs(
        size = TextLink.Size.SMALL,
        variant = TextLink.Variant.NORMAL
      )]
      textLinkFontSize = MarketFontSize(dimensions.inlineSectionHeader10TextLinkTextSize.msp)
      textLinkLineHeight = MarketLineHeight(dimensions.inlineSectionHeader10TextLinkTextLeading.msp)
      textLinkVerticalPadding = dimensions.inlineSectionHeader10TextLinkVerticalPadding.mdp
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      defaultTextLinkStyle = textLinkStyles[TextLinkStyleInputs(
        size = TextLink.Size.MEDIUM,
        variant = TextLink.Variant.NORMAL
      )]
      textLinkFontSize = MarketFontSize(dimensions.inlineSectionHeader20TextLinkTextSize.msp)
      textLinkLineHeight = MarketLineHeight(dimensions.inlineSectionHeader20TextLinkTextLeading.msp)
      textLinkVerticalPadding = dimensions.inlineSectionHeader20TextLinkVerticalPadding.mdp
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      defaultTextLinkStyle = textLinkStyles[TextLinkStyleInputs(
        size = TextLink.Size.MEDIUM,
        variant = TextLink.Variant.NORMAL
      )]
      textLinkFontSize = MarketFontSize(dimensions.inlineSectionHeader30TextLinkTextSize.msp)
      textLinkLineHeight = MarketLineHeight(dimensions.inlineSectionHeader30TextLinkTextLeading.msp)
      textLinkVerticalPadding = dimensions.inlineSectionHeader30TextLinkVerticalPadding.mdp
    }
  }

  // Disabled, pressed and hovered reuse the link color with that state's opacity token applied
  // through withAlpha, so changing the color token changes all four states together. The link is
  // end-aligned with zero end padding, and its top and bottom padding come from the variant's
  // token.
  return defaultTextLinkStyle.copy(
    textColor = MarketStateColors {
      normal(textLinkColor)
      disabled(textLinkColor.withAlpha(colors.inlineSectionHeaderTextLinkDisabledStateOpacity))
      pressed(textLinkColor.withAlpha(colors.inlineSectionHeaderTextLinkPressedStateOpacity))
      hovered(textLinkColor.withAlpha(colors.inlineSectionHeaderTextLinkHoverStateOpacity))
    },
    textStyle = defaultTextLinkStyle.textStyle.copy(
      fontSize = textLinkFontSize,
      lineHeight = textLinkLineHeight
    ),
    alignment = MarketTextAlignment.End,
    padding = FourDimenModel.relative(
      top = textLinkVerticalPadding,
      end = 0.mdp,
      bottom = textLinkVerticalPadding
    )
  )
}
