package com.squareup.ui.market.components

/**
 * A shared click handler for the plain button below.
 */
@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda227694280_1_1 =
    object : Function0<Unit> {
      // Ignores clicks; only the default rendering matters here.
      override fun invoke() {
        // Do nothing
      }
    }
