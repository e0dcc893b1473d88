package com.squareup.ui.market.components

/**
 * The buttons of the styled empty state preview: Secondary before Primary, clicks ignored.
 */
internal val StyledEmptyStateButtons: MarketButtonGroupScope.() -> Unit =
  {
    button(
      "Button",
      variant = MarketButtonGroup.ButtonVariant.Secondary,
      onClick = EmptyStateSecondaryClick
    )
    button(
      "Button",
      variant = MarketButtonGroup.ButtonVariant.Primary,
      onClick = EmptyStatePrimaryClick
    )
  }
