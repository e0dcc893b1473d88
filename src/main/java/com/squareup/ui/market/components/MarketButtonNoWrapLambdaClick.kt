/*
 * Supplies the empty click callback used by the no-wrap button composable.
 */
package com.squareup.ui.market.components

@JvmField
internal val MarketButtonNoWrapLambdaClick =
    object : Function0<Unit> {
      override fun invoke() {
        // Do nothing
      }
    }
