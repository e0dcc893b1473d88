package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "One" in the disabled control's segment list; clicking does nothing.
 */
internal object DisabledSegmentedControlOneClick : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
