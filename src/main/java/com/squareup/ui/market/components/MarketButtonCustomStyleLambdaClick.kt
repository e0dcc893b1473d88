/*
 * Supplies the do-nothing click callback passed to the custom-style button composable.
 */
package com.squareup.ui.market.components

@JvmField
internal val MarketButtonCustomStyleLambdaClick =
    object : Function0<Unit> {
      override fun invoke() {
        // Do nothing
      }
    }
