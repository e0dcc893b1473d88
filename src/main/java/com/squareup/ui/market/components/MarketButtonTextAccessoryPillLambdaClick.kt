/*
 * Supplies the empty click callback used by the text-accessory pill composable.
 */
package com.squareup.ui.market.components

@JvmField
internal val MarketButtonTextAccessoryPillLambdaClick =
    object : Function0<Unit> {
      override fun invoke() {
        // Do nothing
      }
    }
