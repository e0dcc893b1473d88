/*
 * Shows an info icon inside a select field that opens and closes a tooltip carrying the stored
 * description and up to two text links. Content builds the tooltip from the shared tooltipState,
 * then anchors it to the icon, and the icon's clicks and the tooltip's dismissal both act on that
 * one visibility flag.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketSelectFieldId
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/**
 * A tooltip that is displayed in a [MarketSelectField]
 */
public data class MarketSelectFieldTooltip(
  private val description: TextValue,
  private val primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  private val secondaryTextLink: MarketTooltip.Accessory.TextLink? = null
) {

  @Composable
  internal fun Content(
    tooltipState: MarketTooltipState,
    interactionSource: InteractionSource,
    enabled: Boolean,
    style: MarketSelectFieldStyle
  ) {
    // Dismissal only hides the tooltip through the shared state. The lambda is keyed on
    // tooltipState, so the same callback survives recomposition until a different state object is
    // passed.
    val tooltip =
      rememberMarketTooltip(
        tooltipState = tooltipState,
        description = description,
        primaryTextLink = primaryTextLink,
        secondaryTextLink = secondaryTextLink,
        onDismiss = remember(tooltipState) { { tooltipState.isVisible = false } },
        style = style.tooltipStyle
      )
    // The icon's visual indication follows the caller's interactionSource and enabled flag rather
    // than this clickable's own presses.
    MarketIcon(
      iconTints = style.tooltipIconColor,
      contentDescription = stringResource(
        R.string.market_tooltip_description_more_information
      ),
      modifier = Modifier
        .marketId(MarketSelectFieldId.MarketTooltipId)
        .clickable(
          onClick = remember(tooltipState) {
            {
              // Each click flips visibility, so clicking the icon again closes an open tooltip.
              tooltipState.isVisible = !tooltipState.isVisible
            }
          },
        )
        .anchorMarketTooltip(
          popoverLink = tooltip
        ),
      indicationState = rememberVisualIndicationState(interactionSource, enabled),
      painter = { MarketIcons.info() },
    )
  }
}
