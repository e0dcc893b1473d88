package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessage

/** Sends [CdpMessage]s to the customer data platform under one API key. */
interface CdpClient {
  val apiKey: String

  fun log(message: CdpMessage)
}
