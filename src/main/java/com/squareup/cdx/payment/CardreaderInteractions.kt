package com.squareup.cdx.payment

import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cardreaders.Readiness
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** Reads and writes records on NFC cards with the connected readers. */
interface CardreaderRecords {
  val recordReadinessStates: StateFlow<Readiness>

  @Deprecated("Use the recordReadinessStates StateFlow instead of this Observable.")
  val recordReadiness: Observable<Readiness>

  fun startRecordInteraction(
    interactionRequest: RecordInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): RecordInteraction
}

/** Apple VAS (loyalty pass) exchanges with the buyer's wallet. */
interface CardreaderLoyalty {
  val appleVasReadiness: StateFlow<Readiness>

  fun startAppleVasInteraction(
    interactionRequest: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): AppleVasInteraction
}

/** Reads and sends NFC payloads with the connected readers. */
interface CardreaderNfcPayload {
  val nfcPayloadReadiness: StateFlow<Readiness>

  fun startReadNfcPayload(
    readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): ReadNfcPayloadInteraction

  fun startSendNfcPayload(
    sendNfcPayloadRequest: SendNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): SendNfcPayloadInteraction
}

/** Host card emulation: a reader acts as a card. */
interface CardreaderEmulation {
  val hceReadiness: StateFlow<Readiness>

  fun startHceInteraction(
    hceInteractionRequest: HceInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): HceInteraction
}
