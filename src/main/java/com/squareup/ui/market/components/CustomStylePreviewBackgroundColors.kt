/*
 * Builds the state-to-background color table for the custom preview choice button: light gray,
 * white, or magenta as the fallback.
 */
package com.squareup.ui.market.components

import android.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.stateful.StateValueSelector

/**
 * Entries run from the most specific state combination (selected and not enabled) down to one with
 * no states.
 */
internal val CustomStylePreviewBackgroundColors: StateValueSelector.Builder<MarketColor>.() -> Unit = {
  add(MarketColor(Color.LTGRAY), android.R.attr.state_selected, -android.R.attr.state_enabled)
  add(MarketColor(Color.WHITE), -android.R.attr.state_enabled)
  add(MarketColor(Color.WHITE), android.R.attr.state_selected)
  add(MarketColor(Color.MAGENTA))
}
