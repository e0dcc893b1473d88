package com.squareup.cdx.payment

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Readiness

/** Events that any kind of reader interaction can report. */
sealed interface InteractionEvent : InteractionEventApi {
  /**
   * The interaction can't go on; [reason] tells why. Every kind of interaction reports it, so it
   * is an event of each kind.
   */
  sealed class FatalError : InteractionEvent, PaymentInteractionEvent, RecordInteractionEvent,
    TmnPaymentInteractionEvent, AppleVasInteractionResult, ReadNfcPayloadInteractionResult,
    SendNfcPayloadInteractionResult, HceInteractionResult {
    abstract val reason: Readiness

    /** A fatal error has no reader that sent it. */
    override val cardreaderType: CardreaderType get() = CardreaderType.UNKNOWN_OR_NOT_SUPPORTED

    /** The reader went away during the interaction. */
    data class ReaderBecameUnavailable(override val reason: Readiness) : FatalError()

    /** The interaction couldn't start on any reader. */
    data class ErrorStartingInteraction(override val reason: Readiness) : FatalError()
  }
}

/** Actions that any kind of reader interaction takes. */
sealed interface InteractionAction : InteractionActionApi {
  /** Cancels the interaction; [sourceId] names who asked, for the logs. */
  class Cancel(requestId: String) : InteractionAction, EmvPaymentInteractionAction,
    TmnPaymentInteractionAction {
    val sourceId: String = requestId

    override fun equals(other: Any?): Boolean = other is Cancel && other.sourceId == sourceId

    override fun hashCode(): Int = sourceId.hashCode()

    override fun toString(): String = "Cancel(sourceId=$sourceId)"
  }
}
