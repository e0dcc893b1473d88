package com.squareup.ui.market.components

/**
 * A shared click handler for the non-wrapping button below.
 */
@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda1954731870_1_1 =
    object : Function0<Unit> {
      // Ignores clicks; only the button's layout matters here.
      override fun invoke() {
        // Do nothing
      }
    }
