package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Three" in the Kt2 segment list; clicking does nothing.
 */
internal object ComposableSingletonMarketSegmentedControlKt2Option3 : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
