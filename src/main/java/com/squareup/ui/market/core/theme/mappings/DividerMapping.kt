package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.model.resources.mdp

/**
 * The divider style for [inputs]: the size picks the variant's vertical padding token, the
 * thickness the thin or thick height token. The divider tokens carry no color, so the line takes
 * the core divider20 color (table and tab bar callers replace it with divider10).
 */
internal fun mapDividerStyle(
  stylesheet: MarketStylesheet,
  inputs: DividerStyleInputs,
): MarketDividerStyle {
  val tokens = stylesheet.dimenTokens.dividerTokens
  val padding = when (inputs.size) {
    Divider.Size.EXTRA_SMALL -> tokens.dividerExtraSmallVariantVerticalPadding
    Divider.Size.SMALL -> tokens.dividerSmallVariantVerticalPadding
    Divider.Size.MEDIUM -> tokens.dividerMediumVariantVerticalPadding
    Divider.Size.LARGE -> tokens.dividerLargeVariantVerticalPadding
  }
  val height = when (inputs.thickness) {
    Divider.Thickness.THIN -> tokens.dividerThinSizeHeight
    Divider.Thickness.THICK -> tokens.dividerThickSizeHeight
  }
  return MarketDividerStyle(
    color = stylesheet.colors.divider20,
    height = height.mdp,
    verticalPadding = padding.mdp,
    cornerRadius = tokens.dividerRadius.mdp,
  )
}
