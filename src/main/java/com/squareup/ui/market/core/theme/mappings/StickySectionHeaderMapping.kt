/*
 * Builds the sticky section header style from the header's own dimension and typography token
 * groups, the core colors and the shared small normal text link style. The label's text comes
 * straight from the typography tokens. The link starts from the shared text link style, and only
 * its text style is replaced. Dimensions go through mdp, except the vertical padding, which goes
 * through Compose dp into PaddingValues. The minimum height and the horizontal outset are fixed at
 * zero.
 */
package com.squareup.ui.market.core.theme.mappings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.model.resources.mdp

/**
 * The sticky section header style of [stylesheet]: label and link text from the sticky section
 * header typography tokens, spacing from its dimension tokens, colors from the core colors.
 */
internal fun mapStickySectionHeaderStyle(stylesheet: MarketStylesheet): MarketStickySectionHeaderStyle {
  // Three separate token groups with the same property name: dimension tokens here, typography
  // tokens on the next line.
  val dimensions = stylesheet.dimenTokens.stickySectionHeaderTokens
  val typographies = stylesheet.typographyTokens.stickySectionHeaderTokens
  val colors = stylesheet.colors
  // The link's text comes from the header's own link typography tokens rather than from the shared
  // link style, so its size or leading can differ from a standalone small link.
  val linkTextStyle = marketTextStyleOf(
    typographies.stickySectionHeaderTextLinkTextFontFamily,
    typographies.stickySectionHeaderTextLinkTextSize,
    typographies.stickySectionHeaderTextLinkTextLeading,
    typographies.stickySectionHeaderTextLinkTextTracking,
    typographies.stickySectionHeaderTextLinkTextWeight,
  )
  // Colors and every other link property come from this shared small normal style; the copy below
  // swaps only its text style.
  val link = stylesheet.textLinkStyles[TextLinkStyleInputs(TextLink.Size.SMALL, TextLink.Variant.NORMAL)]
  // PaddingValues(vertical = ...) leaves horizontal padding at zero, and it takes Compose Dp,
  // hence .dp here where the other fields use .mdp.
  return MarketStickySectionHeaderStyle(
    labelStyle = MarketLabelStyle(
      marketTextStyleOf(
        typographies.stickySectionHeaderTextFontFamily,
        typographies.stickySectionHeaderTextSize,
        typographies.stickySectionHeaderTextLeading,
        typographies.stickySectionHeaderTextTracking,
        typographies.stickySectionHeaderTextWeight,
      ),
      MarketStateColors(colors.text10),
    ),
    textLinkStyle = link.copy(textStyle = linkTextStyle),
    backgroundColor = colors.surface5,
    dividerColor = colors.divider20,
    dividerHeight = dimensions.stickySectionHeaderSeparatorHeight.mdp,
    minHeight = 0.mdp,
    padding = PaddingValues(vertical = dimensions.stickySectionHeaderVerticalPadding.dp),
    horizontalSpacing = dimensions.stickySectionHeaderHorizontalSpacing.mdp,
    horizontalOutsetPadding = 0.mdp,
  )
}
