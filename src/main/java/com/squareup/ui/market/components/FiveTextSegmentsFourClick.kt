package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for option "Four" in the five-segment list; clicking does nothing.
 */
internal object FiveTextSegmentsFourClick : Lambda<Unit>(0),
    Function0<Unit> {
  override fun invoke() {
  }
}
