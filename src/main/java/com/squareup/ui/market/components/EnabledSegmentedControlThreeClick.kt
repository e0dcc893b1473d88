package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Three" in the enabled control's segment list; clicking does nothing.
 */
internal object EnabledSegmentedControlThreeClick : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
