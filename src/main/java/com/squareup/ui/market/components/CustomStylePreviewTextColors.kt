/*
 * Maps the selected and enabled states to text colors for the custom preview button: gray, light
 * gray, green, or red as the fallback.
 */
package com.squareup.ui.market.components

import android.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.stateful.StateValueSelector

internal val CustomStylePreviewTextColors: StateValueSelector.Builder<MarketColor>.() -> Unit = {
  add(MarketColor(Color.GRAY), android.R.attr.state_selected, -android.R.attr.state_enabled)
  add(MarketColor(Color.LTGRAY), -android.R.attr.state_enabled)
  add(MarketColor(Color.GREEN), android.R.attr.state_selected)
  add(MarketColor(Color.RED))
}
