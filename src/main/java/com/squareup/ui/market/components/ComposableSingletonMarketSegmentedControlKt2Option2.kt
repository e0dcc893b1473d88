package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Two" in the Kt2 segment list; clicking does nothing.
 */
internal object ComposableSingletonMarketSegmentedControlKt2Option2 : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
