package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Three" in the default control's segment list; clicking does nothing.
 */
internal object DefaultSegmentedControlThreeClick : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
