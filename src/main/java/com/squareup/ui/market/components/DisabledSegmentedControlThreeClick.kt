package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Three" in the disabled control's segment list; clicking does nothing.
 */
internal object DisabledSegmentedControlThreeClick : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
