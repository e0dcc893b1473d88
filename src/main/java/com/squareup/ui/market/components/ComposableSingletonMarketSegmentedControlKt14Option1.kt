package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "One" in the Kt14 segment list; clicking does nothing.
 */
internal object ComposableSingletonMarketSegmentedControlKt14Option1 : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
