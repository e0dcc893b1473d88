package com.squareup.cdx.payment

import com.squareup.cardreader.ScrReadCardResult
import com.squareup.protos.client.nfc_card_emulation.SimpleSetupPayload
import io.reactivex.Observable

/** Reads an NFC payload of one [NfcPayloadType] off a tapped card or phone. */
interface ReadNfcPayloadInteraction {
  val events: Observable<ReadNfcPayloadInteractionResult>

  fun sendAction(action: InteractionAction)
}

/** Sends an NFC payload to a tapped card or phone. */
interface SendNfcPayloadInteraction {
  val events: Observable<SendNfcPayloadInteractionResult>

  fun sendAction(action: InteractionAction)
}

enum class NfcPayloadType {
  SimpleSetup,
}

data class ReadNfcPayloadInteractionRequest(val payloadType: NfcPayloadType)

sealed interface SendNfcPayloadInteractionRequest {
  /** The keys, certificates and payload of a tap-to-set-up exchange, handed to the reader as they are. */
  class SimpleSetup(
    val privateKey: ByteArray,
    val publicKey: ByteArray,
    val issuerCert: ByteArray,
    val iccCert: ByteArray,
    val payload: ByteArray,
  ) : SendNfcPayloadInteractionRequest
}

/** A payload read off the card. */
sealed interface NfcPayload {
  data class SimpleSetup(val payload: SimpleSetupPayload) : NfcPayload
}

/** Results that a read and a send both report. */
sealed interface NfcPayloadInteractionResult : InteractionEventApi {
  data object Cancelled : ReadNfcPayloadInteractionResult, SendNfcPayloadInteractionResult

  data class CardreaderError(val result: ScrReadCardResult) :
    ReadNfcPayloadInteractionResult, SendNfcPayloadInteractionResult
}

sealed interface ReadNfcPayloadInteractionResult : NfcPayloadInteractionResult {
  data class Success(val nfcPayload: NfcPayload) : ReadNfcPayloadInteractionResult

  sealed interface Failure : ReadNfcPayloadInteractionResult {
    data class InvalidPayload(val exception: Exception) : Failure
  }
}

sealed interface SendNfcPayloadInteractionResult : NfcPayloadInteractionResult {
  data object Success : SendNfcPayloadInteractionResult
}
