package com.squareup.posencryption

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** The key provisioning compatibility report of this device, as its text. */
class AttestationEvent(
  val report: String,
) : EventStreamEvent(EventStream.Name.ACTION, "Hieroglyph Key Attestation")
