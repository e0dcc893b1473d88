/*
 * Supplies the empty click callback used by the default button composable.
 */
package com.squareup.ui.market.components

@JvmField
internal val MarketButtonDefaultLambdaClick =
    object : Function0<Unit> {
      override fun invoke() {
        // Do nothing
      }
    }
