package com.squareup.ui.market.components

/**
 * A shared click handler for the loading button below.
 */
@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda2018980425_1_1 =
    object : Function0<Unit> {
      // Ignores clicks; only the loading state's appearance matters here.
      override fun invoke() {
        // Do nothing
      }
    }
