package com.squareup.ui.market.components

/**
 * A shared click handler for the custom-styled button below.
 */
@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda2139939021_1_1 =
    object : Function0<Unit> {
      // Ignores clicks; only the custom style matters here.
      override fun invoke() {
        // Do nothing
      }
    }
