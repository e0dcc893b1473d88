package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Three" in the Kt13 segment list; clicking does nothing.
 */
internal object ComposableSingletonMarketSegmentedControlKt13Option3 : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
