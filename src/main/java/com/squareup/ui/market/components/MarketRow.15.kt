package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.text.TextValue

/**
 * Market design system row component.
 * String-based convenience API that wraps each text in a [TextValue] and delegates
 * to the TextValue-based row.
 *
 * @param primaryText The primary text (required)
 * @param maxLinesSettings Maximum number of lines for each text content. Defaults to RowDefaults.maxLines.
 * @param overflowSettings Overflow style for each text content. Defaults to RowDefaults.overflow.
 * @param verticalAlignment Vertical alignment of row content. Defaults to Center.
 */
@Composable
fun MarketRow(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  tertiaryText: String? = null,
  sideText: String? = null,
  secondarySideText: String? = null,
  inlineStatus: String? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  showDivider: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = rowStyle(MarketContext.marketStylesheet()),
) {
  // Null texts stay null through ?.let, so an omitted slot reaches the TextValue overload as
  // absent rather than wrapped; an empty string is still wrapped. Every other argument passes
  // through unchanged, so the defaults resolved in this signature are what the delegate receives:
  // RowDefaults limits, Center alignment, the stylesheet's row style, and the interactionSource
  // remembered here, which keeps one instance across recompositions. Named arguments keep each
  // value bound to its parameter even if either parameter list is reordered.
  MarketRow(
    primaryText = TextValue(primaryText),
    modifier = modifier,
    secondaryText = secondaryText?.let { TextValue(it) },
    tertiaryText = tertiaryText?.let { TextValue(it) },
    sideText = sideText?.let { TextValue(it) },
    secondarySideText = secondarySideText?.let { TextValue(it) },
    inlineStatus = inlineStatus?.let { TextValue(it) },
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    primarySideAccessory = primarySideAccessory,
    bottomAccessory = bottomAccessory,
    sideTextAccessory = sideTextAccessory,
    badgeAccessory = badgeAccessory,
    onClick = onClick,
    selected = selected,
    interactionSource = interactionSource,
    enabled = enabled,
    showDivider = showDivider,
    maxLinesSettings = maxLinesSettings,
    overflowSettings = overflowSettings,
    verticalAlignment = verticalAlignment,
    layoutConfig = layoutConfig,
    style = style,
  )
}
