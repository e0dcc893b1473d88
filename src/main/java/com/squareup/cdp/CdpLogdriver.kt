package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessageWrapper

/** Queues CDP messages for upload. */
interface CdpLogdriver {
  fun logMessage(message: CdpMessageWrapper)
}
