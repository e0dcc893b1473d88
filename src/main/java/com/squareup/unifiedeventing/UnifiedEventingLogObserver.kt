package com.squareup.unifiedeventing

import com.squareup.cdp.Event

/** Sees every unified-eventing event that is logged. */
interface UnifiedEventingLogObserver {
  fun onLog(log: Event)
}
