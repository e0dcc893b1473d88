/*
 * Shows a checked, enabled MarketToggle whose stylesheet toggle style is copied with its own track
 * colors, keyed on the checked state, and a white thumb in every state. Its change callback is the
 * shared empty one, so taps leave it checked.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/** ComposableSingletons for [MarketToggle] */
@Suppress("ktlint:standard:property-naming")
internal val MarketToggleCustomColorsLambda: @Composable () -> Unit = {
  MarketToggle(
      checked = true,
      onCheckedChange = MarketToggleCustomColorsLambdaCallback,
      enabled = true,
      style = MarketContext.marketStylesheet()
          .toggleStyle()
          .copy(
              trackColors = MarketStateColors {
                // The track takes this color in the checked state.
                add(MarketColor(0xFFFF5A76), android.R.attr.state_checked)
                // Any other state falls back to black.
                normal(MarketColor.BLACK)
              },
              thumbColors = MarketStateColors(MarketColor.WHITE),
          ),
  )
}
