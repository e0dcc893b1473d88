/*
 * Serves as the content lambda for a segmented control: invoking it with a scope calls icon twice,
 * adding two clickable icon segments with no-op click handlers, the second tinted by the injected
 * colors.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal class MarketSegmentedControlIconContent(
  private val redColor: MarketStateColors
) : (MarketSegmentScope) -> Unit {
  override fun invoke(scope: MarketSegmentScope) {
    with(scope) {
      icon(
        contentDescription = "One",
        painter = { MarketIcons.square() },
        onClick = { }
      )

      // Only this segment receives iconTints, so redColor affects the second icon alone.
      icon(
        contentDescription = "Two",
        iconTints = redColor,
        onClick = { },
        painter = { MarketIcons.afterpay() }
      )
    }
  }
}
