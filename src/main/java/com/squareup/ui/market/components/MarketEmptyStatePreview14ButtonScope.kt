/*
 * Builds a Secondary then Primary button pair, giving each button its own no-op action object
 * rather than an inline lambda.
 */
package com.squareup.ui.market.components

internal object MarketEmptyStatePreview14ButtonScope : (MarketButtonGroupScope) -> Unit {
  override operator fun invoke(scope: MarketButtonGroupScope) {
    // with(scope) lets button resolve against the group scope receiver.
    with(scope) {
      button(
        text = "Button",
        onClick = MarketEmptyStatePreview14ButtonAction1,
        variant = MarketButtonGroup.ButtonVariant.Secondary
      )
      button(
        text = "Button",
        onClick = MarketEmptyStatePreview14ButtonAction2,
        variant = MarketButtonGroup.ButtonVariant.Primary
      )
    }
  }
}
