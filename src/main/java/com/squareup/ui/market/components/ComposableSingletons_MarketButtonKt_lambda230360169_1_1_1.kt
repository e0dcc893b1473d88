/*
 * Provides a no-argument callback whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

@JvmField
internal val ComposableSingletons_MarketButtonKt_lambda230360169_1_1 =
    object : Function0<Unit> {
      override fun invoke() {
        // Do nothing
      }
    }
