package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Two" in the five-segment list; clicking does nothing.
 */
internal object FiveTextSegmentsTwoClick : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
