/*
 * Puts read and send NFC payload interaction requests under one sealed type, so callers can read
 * payloadType without checking which kind they hold.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.payment.NfcPayloadType
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest

internal sealed interface NfcPayloadWorkflowRequest {
  val payloadType: NfcPayloadType

  data class Read(val request: ReadNfcPayloadInteractionRequest) :
    NfcPayloadWorkflowRequest {
    /**
     * Copied from the wrapped request once, when this object is built.
     */
    override val payloadType: NfcPayloadType = request.payloadType
  }

  data class Send(val request: SendNfcPayloadInteractionRequest) :
    NfcPayloadWorkflowRequest {
    /**
     * This when has a single branch, so it compiles only while SimpleSetup is the only send
     * subtype. A new subtype needs its own branch here.
     */
    override val payloadType: NfcPayloadType = when (request) {
      is SendNfcPayloadInteractionRequest.SimpleSetup -> NfcPayloadType.SimpleSetup
    }
  }
}
