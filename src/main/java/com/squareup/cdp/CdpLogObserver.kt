package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessageWrapper

/** Sees each CDP message as it is logged. */
interface CdpLogObserver {
  fun onLog(log: CdpMessageWrapper)
}
