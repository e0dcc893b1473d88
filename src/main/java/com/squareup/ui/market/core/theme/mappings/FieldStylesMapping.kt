/*
 * Builds the text field, text area and select field styles from a stylesheet. A private helper
 * makes one icon style. Each public mapper calls that helper afresh and hands the same instance to
 * every icon slot it fills. The text area mapper only wraps the text field mapper's result, so it
 * inherits any change made there. The select field also adds a tooltip, a single-line limit and a
 * dropdown layout whose paddings come from the spacing scale.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldIconStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.styles.MarketLabelType

/*
 * The text field, text area and select field styles: each wraps the shared field style of
 * mapFieldStyle; the icons beside the input take the field icon spacing tokens and the core text
 * colors.
 */

private fun fieldIconStyle(stylesheet: MarketStylesheet): MarketFieldIconStyle =
  MarketFieldIconStyle(
    colors = MarketStateColors {
      // Only the disabled and normal states get a color here.
      disabled(stylesheet.colors.text30)
      normal(stylesheet.colors.text20)
    },
    marginBefore = stylesheet.dimenTokens.fieldTokens.fieldIconBufferSize.mdp,
  )

internal fun mapTextFieldStyle(stylesheet: MarketStylesheet): MarketTextFieldStyle {
  // One instance serves the left icon and the password toggle. The clear icon takes only its
  // colors, so all three stay in step.
  val icon = fieldIconStyle(stylesheet)
  return MarketTextFieldStyle(
    fieldStyle = mapFieldStyle(stylesheet),
    clearIconColors = icon.colors,
    leftIconStyle = icon,
    marketTextFieldPasswordStyle = icon,
  )
}

/**
 * Text areas have no values of their own; any edit to mapTextFieldStyle changes them too.
 */
internal fun mapTextAreaStyle(stylesheet: MarketStylesheet): MarketTextAreaStyle =
  MarketTextAreaStyle(textFieldStyle = mapTextFieldStyle(stylesheet))

internal fun mapSelectFieldStyle(stylesheet: MarketStylesheet): MarketSelectFieldStyle {
  // The expand icon and left icon share this instance, and the tooltip icon takes its colors. The
  // tooltip sits the trailing-accessory buffer away from the end.
  val icon = fieldIconStyle(stylesheet)
  // The search and header paddings in the dropdown both use spacing200 sideways. Vertically they
  // differ: spacing100 for the search and spacing150 for the header.
  return MarketSelectFieldStyle(
    fieldStyle = mapFieldStyle(stylesheet),
    expandIconStyle = icon,
    leftIconStyle = icon,
    maxLines = 1,
    tooltipStyle = stylesheet.tooltipStyle,
    tooltipIconColor = icon.colors,
    tooltipEndSpacing = stylesheet.dimenTokens.fieldTokens.fieldTrailingAccessoryBufferSize.mdp,
    dropdownStyle = MarketSelectFieldStyle.DropdownStyle(
      popoverType = Popover.Type.Popover,
      searchPadding = FourDimenModel.of(
        horizontal = stylesheet.spacings.spacing200,
        vertical = stylesheet.spacings.spacing100
      ),
      headerPadding = FourDimenModel.of(
        horizontal = stylesheet.spacings.spacing200,
        vertical = stylesheet.spacings.spacing150
      ),
      headerLabelStyle = stylesheet.textStyles[MarketLabelType.HEADING_20],
    ),
  )
}
