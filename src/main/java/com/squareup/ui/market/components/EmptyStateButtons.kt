package com.squareup.ui.market.components

/**
 * Secondary declared before Primary, matching the long-text previews' button groups.
 */
internal val EmptyStateButtons: MarketButtonGroupScope.() -> Unit =
  {
    button(
      "Button",
      variant = MarketButtonGroup.ButtonVariant.Secondary,
      action = EmptyStateSecondaryClick
    )
    button(
      "Button",
      variant = MarketButtonGroup.ButtonVariant.Primary,
      action = EmptyStatePrimaryClick
    )
  }
