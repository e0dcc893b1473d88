/*
 * Supplies the empty click callback used by the loading button composable.
 */
package com.squareup.ui.market.components

@JvmField
internal val MarketButtonLoadingLambdaClick =
    object : Function0<Unit> {
      override fun invoke() {
        // Do nothing
      }
    }
