/*
 * Decides whether mag swipe failures get filtered; the injectable implementation never filters and
 * throws on any attempt to enable filtering.
 */
package com.squareup.cardreader

import dev.zacsweers.metro.Inject

interface MagSwipeFailureFilter {
  fun setEnabled(enabled: Boolean)
  fun shouldFilter(): Boolean

  @Inject
  class NeverFilterMagSwipeFailures : MagSwipeFailureFilter {
    override fun shouldFilter() = false
    override fun setEnabled(enabled: Boolean) {
      throw IllegalAccessError("Should never try to enable MagSwipeFailureFilter")
    }
  }
}
