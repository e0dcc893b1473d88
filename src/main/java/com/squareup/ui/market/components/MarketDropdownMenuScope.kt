package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.model.resources.mdp

/**
 * Scope for components contained within a [MarketDropdownMenu]
 */
public object MarketDropdownMenuScope {

  /**
   * A full-width row item of a dropdown menu.
   *
   * @param selected should be true when a particular item is selected in a single / multi select
   *   scenario.
   */
  @Composable
  public fun Item(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    variant: SelectField.Variant = SelectField.Variant.Default,
    lastItem: Boolean = false,
    leadingIcon: MarketRow.LeadingAccessory.Icon? = null,
    trailingAccessory: MarketRow.TrailingAccessory? = null,
    primarySideAccessory: MarketRow.PrimarySideAccessory.Custom? = null,
    @Suppress("AnnotateStyleProperty")
    style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle()
  ) {
    val widthRowModifier = modifier.fillMaxWidth()
    // Respect callers provided [trailingAccessory] or if none provided set from the [variant]
    val trailingAccessoryOrVariant =
      trailingAccessory ?: when (variant) {
        // Default has no selection indicator, so selected has no visible effect here.
        SelectField.Variant.Default -> null
        // Single select gets a radio and multi select a checkbox, both checked when selected is
        // true.
        SelectField.Variant.SingleSelect -> MarketRow.TrailingAccessory.Radio(selected)
        SelectField.Variant.MultiSelect -> MarketRow.TrailingAccessory.Checkbox(selected)
      }
    // Remove the border if this is the last item
    val rowStyle = if (lastItem) {
      // Only the row block's colors and border width change; all other style fields come from the
      // caller's style, so custom styles still apply to the last item.
      style.copy(
        rowBlockStyle = style.rowBlockStyle.copy(
          background = style.rowBlockStyle.background.copy(color = MarketStateColors(MarketColor.TRANSPARENT)),
          dividerSize = 0.mdp
        )
      )
    } else {
      style
    }
    // When trailingAccessory is passed, variant and selected are ignored, so the caller's
    // accessory must show selection itself.
    MarketRow(
      primaryText = label,
      modifier = widthRowModifier,
      leadingAccessory = leadingIcon,
      trailingAccessory = trailingAccessoryOrVariant,
      primarySideAccessory = primarySideAccessory,
      onClick = onClick,
      enabled = enabled,
      style = rowStyle
    )
  }
}
