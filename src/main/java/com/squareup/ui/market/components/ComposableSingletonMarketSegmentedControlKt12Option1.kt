package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "One" in the Kt12 segment list; clicking does nothing.
 */
internal object ComposableSingletonMarketSegmentedControlKt12Option1 : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
