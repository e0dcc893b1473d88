package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketTooltip.Accessory.TextLink
import com.squareup.ui.market.components.defaults.TooltipButtonDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTooltipIconButtonStyle
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.modal.AnchorDialog.AnchorOptions
import com.squareup.ui.market.text.TextValue

/**
 * [MarketIconButton] that shows a tooltip when clicked.
 *
 * @param icon required icon that acts as the anchor for the tooltip.
 * @param description text that shows up in the tooltip when clicked.
 * @param contentDescription the content description read by TalkBack
 * @param modifier [Modifier] applied to the [MarketIconButton].
 * @param primaryTextLink optional primary [TextLink] shown in the tooltip.
 * @param secondaryTextLink optional secondary [TextLink] shown in the tooltip.
 * @param enabled whether or not this tooltip button is enabled.
 * @param showTooltipInitially if true, shows the tooltip when the composable appears. Otherwise, it will show when clicked.
 * @param tooltipAnchorOptions [AnchorOptions] for the tooltip.
 * @param interactionSource [MutableInteractionSource] passed to the [MarketIconButton].
 * @param style [MarketTooltipIconButtonStyle] used for this tooltip icon button.
 */
@Composable public fun MarketTooltipIconButton(
  icon: MarketIcon,
  description: TextValue,
  contentDescription: String,
  modifier: Modifier = Modifier,
  primaryTextLink: TextLink? = null,
  secondaryTextLink: TextLink? = null,
  enabled: Boolean = true,
  showTooltipInitially: Boolean = false,
  tooltipAnchorOptions: AnchorOptions = TooltipButtonDefaults.tooltipAnchorOptions,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTooltipIconButtonStyle = MarketContext.marketStylesheet().tooltipIconButtonStyle(),
) {
  val tooltipState = rememberMarketTooltipState(showTooltipInitially)
  // Keyed on tooltipState so the same lambda instance is reused across recompositions and only
  // rebuilt when the state object changes.
  val dismissTooltip = remember(tooltipState) { { tooltipState.isVisible = false } }

  val tooltipLink = rememberMarketTooltip(
    tooltipState = tooltipState,
    description = description,
    primaryTextLink = primaryTextLink,
    secondaryTextLink = secondaryTextLink,
    onDismiss = dismissTooltip,
    style = style.tooltipStyle
  )
  // While the tooltip is shown, the icon uses its selected color.
  val iconColorOverrideStyle = if (tooltipState.isVisible) {
    // Only the base color is set, taken from the icon's selected-state color, so the icon looks
    // selected while the tooltip is up.
    style.iconButtonStyle.copy(
      iconColor = MarketStateColors(
        normal = style.iconButtonStyle.iconColor.colorFor(android.R.attr.state_selected)
      )
    )
  } else {
    style.iconButtonStyle
  }

  // The caller's modifier comes first, and the tooltip anchor is chained after it.
  val anchoredModifier = modifier.anchorMarketTooltip(tooltipLink, tooltipAnchorOptions)

  // Toggles rather than shows, so a second click on the icon hides an open tooltip. Keyed like
  // dismissTooltip to keep the click lambda stable.
  val toggleTooltip = remember(tooltipState) {
    { tooltipState.isVisible = !tooltipState.isVisible }
  }

  MarketIconButton(
    onClick = toggleTooltip,
    modifier = anchoredModifier,
    enabled = enabled,
    painter = { painter(icon) },
    contentDescription = contentDescription,
    iconInteractionSource = interactionSource,
    style = iconColorOverrideStyle
  )
}

/**
 * Read-only composable wrapper over the stylesheet property, so it can serve as the default value
 * of the style parameter.
 */
@Composable
@ReadOnlyComposable
public fun MarketStylesheet.tooltipIconButtonStyle(): MarketTooltipIconButtonStyle =
  tooltipIconButtonStyle
