/*
 * A no-argument callback object with an empty invoke body.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt2_3_1 : Function0<Unit> {
  override fun invoke() {

  }
}
