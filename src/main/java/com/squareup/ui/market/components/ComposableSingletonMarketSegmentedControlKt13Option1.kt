package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "One" in the Kt13 segment list; clicking does nothing.
 */
internal object ComposableSingletonMarketSegmentedControlKt13Option1 : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
