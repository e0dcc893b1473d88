package com.squareup.ui.market.components.card

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle

/**
 * Sets the [normal] state tint of the card logo to the style's unknown card logo tint.
 */
internal class CardLogoTintSelector(
  private val style: MarketCardFormStyle
) : (StateValueSelector.Builder<MarketColor>) -> Unit {
  /**
   * Only the normal state is set; this selector gives no other state a tint.
   */
  override fun invoke(builder: StateValueSelector.Builder<MarketColor>) {
    builder.normal(style.unknownCardLogoTint)
  }
}
