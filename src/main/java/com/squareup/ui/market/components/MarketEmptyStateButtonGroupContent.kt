package com.squareup.ui.market.components

import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant

// Secondary and primary preview buttons with no-op click handlers.
internal val MarketEmptyStateButtonGroupContent: MarketButtonGroupScope.() -> Unit = {
  button(
      text = "Button",
      onClick = {},
      variant = ButtonVariant.Secondary
  )
  button(
      text = "Button",
      onClick = {},
      variant = ButtonVariant.Primary
  )
}
