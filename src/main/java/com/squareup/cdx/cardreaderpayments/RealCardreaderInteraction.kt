/*
 * Each subclass pairs a replaying Rx subject for outgoing events with a channel for incoming
 * actions. EMV, record and TMN carry actions on a PublishSubject, which delivers only to
 * subscribers present at the moment of sending. Apple VAS, NFC payload and HCE use a
 * MutableSharedFlow that keeps the latest action. sendAction logs and then emits an action, and
 * publishEvent or publishResult log and then emit an event. isReaderReady checks the one field of
 * InteractionReadiness that gates each kind, and publishInteractionEvent routes a FatalError into
 * the same event stream.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.HceInteraction
import com.squareup.cdx.payment.HceInteractionRequest
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.NfcPayloadInteractionResult
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.ReadNfcPayloadInteraction
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteraction
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteractionResult
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One interaction that the POS asked the readers for, as [InteractionWorkflow] runs it: the
 * request, the readers it may run on, the actions the POS sends it and the events it reports back.
 * Events are replayed to late subscribers, so a requester that subscribes after the start still
 * sees an early failure. Each event and action is logged to the reader activity log.
 */
sealed class RealCardreaderInteraction(
  val cardreaderSelection: CardreaderSelection,
  private val readerActivityLogger: ReaderActivityLogger,
) {
  /** The reader that took the interaction, once one did. */
  var activeReader: Cardreader? = null

  /** Whether a reader with [interactionReadiness] can take this kind of interaction now. */
  abstract fun isReaderReady(interactionReadiness: InteractionReadiness): Boolean

  /** Reports a failure that ends the interaction before or while a reader runs it. */
  abstract fun publishInteractionEvent(event: InteractionEvent.FatalError)

  /**
   * javaClass resolves to the runtime subclass, so each log entry is tagged with a name such as
   * RealEmvPaymentInteraction.
   */
  protected fun logEvent(event: com.squareup.cdx.payment.InteractionEventApi) =
    readerActivityLogger.logPaymentInteractionEvent(event, javaClass.simpleName)

  /**
   * Tags actions with the subclass name in the same way logEvent does.
   */
  protected fun logAction(action: com.squareup.cdx.payment.InteractionActionApi) =
    readerActivityLogger.logPaymentInteractionAction(action, javaClass.simpleName)
}

/** An event stream that replays everything to each subscriber, logged as it is published. */
private fun <T : Any> replayed(): ReplaySubject<T> = ReplaySubject.create()

/** Actions from the POS, kept for a child workflow that subscribes late. */
private fun <T> actionFlow(): MutableSharedFlow<T> =
  MutableSharedFlow(replay = 1, extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * Readiness is gated by emvDipReady, and actions travel on a PublishSubject.
 */
class RealEmvPaymentInteraction(
  val request: EmvPaymentInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealCardreaderInteraction(cardreaderSelection, readerActivityLogger), EmvPaymentInteraction {
  // ReplaySubject.create() is unbounded, so every event stays in memory for the life of this
  // interaction and is replayed in order to each new subscriber.
  private val eventSubject = replayed<PaymentInteractionEvent>()
  // This subject keeps no history, so an action sent before anyone subscribes to actions reaches
  // no one.
  private val actionSubject = PublishSubject.create<EmvPaymentInteractionAction>()

  // hide() keeps callers from casting back to the subject and emitting events themselves.
  override val events: Observable<PaymentInteractionEvent> = eventSubject.hide()
  val actions: Observable<EmvPaymentInteractionAction> = actionSubject.hide()

  // Only Readiness.Ready counts, and any NotReady value of emvDipReady makes the reader
  // ineligible.
  override fun isReaderReady(interactionReadiness: InteractionReadiness) =
    interactionReadiness.emvDipReady is Readiness.Ready

  override fun sendAction(action: EmvPaymentInteractionAction) {
    // Logging happens first, so the action is recorded even when no subscriber receives it.
    logAction(action)
    actionSubject.onNext(action)
  }

  // onNext delivers the event to the current subscribers and also stores it for later ones.
  fun publishEvent(event: PaymentInteractionEvent) {
    logEvent(event)
    eventSubject.onNext(event)
  }

  // This compiles only because FatalError is itself a PaymentInteractionEvent, so it is logged and
  // replayed like any other event.
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) = publishEvent(event)
}

/**
 * Readiness is gated by recordReady, and actions are plain InteractionAction values on a
 * PublishSubject.
 */
class RealRecordInteraction(
  val request: RecordInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealCardreaderInteraction(cardreaderSelection, readerActivityLogger), RecordInteraction {
  private val eventSubject = replayed<RecordInteractionEvent>()
  private val actionSubject = PublishSubject.create<InteractionAction>()

  override val events: Observable<RecordInteractionEvent> = eventSubject.hide()
  val actions: Observable<InteractionAction> = actionSubject.hide()

  /**
   * Only Readiness.Ready in recordReady admits a reader.
   */
  override fun isReaderReady(interactionReadiness: InteractionReadiness) =
    interactionReadiness.recordReady is Readiness.Ready

  override fun sendAction(action: InteractionAction) {
    logAction(action)
    actionSubject.onNext(action)
  }

  fun publishEvent(event: RecordInteractionEvent) {
    logEvent(event)
    eventSubject.onNext(event)
  }

  /**
   * A FatalError is a RecordInteractionEvent, so it goes through the same log-then-emit path.
   */
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) = publishEvent(event)
}

/**
 * Readiness is gated by tmnTapReady. Actions arrive as POS-side TmnPaymentInteractionAction, which
 * toCardreaderTmnPaymentAction converts into reader-side actions.
 */
class RealTmnPaymentInteraction(
  val request: TmnPaymentInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealCardreaderInteraction(cardreaderSelection, readerActivityLogger), TmnPaymentInteraction {
  private val eventSubject = replayed<TmnPaymentInteractionEvent>()
  private val actionSubject = PublishSubject.create<TmnPaymentInteractionAction>()

  override val events: Observable<TmnPaymentInteractionEvent> = eventSubject.hide()
  val actions: Observable<TmnPaymentInteractionAction> = actionSubject.hide()

  override fun isReaderReady(interactionReadiness: InteractionReadiness) =
    interactionReadiness.tmnTapReady is Readiness.Ready

  override fun sendAction(action: TmnPaymentInteractionAction) {
    logAction(action)
    actionSubject.onNext(action)
  }

  fun publishEvent(event: TmnPaymentInteractionEvent) {
    logEvent(event)
    eventSubject.onNext(event)
  }

  /**
   * A FatalError is a TmnPaymentInteractionEvent and is replayed like any other result.
   */
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) = publishEvent(event)
}

/**
 * Readiness is gated by emvTapReady, since there is no separate VAS field. Actions go through a
 * SharedFlow, so a late collector still sees the latest one.
 */
class RealAppleVasInteraction(
  val request: AppleVasInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealCardreaderInteraction(cardreaderSelection, readerActivityLogger), AppleVasInteraction {
  private val resultSubject = replayed<AppleVasInteractionResult>()
  /**
   * With replay = 1 plus 16 extra slots and DROP_OLDEST, tryEmit never suspends or fails. A slow
   * collector that falls 17 actions behind loses the oldest ones.
   */
  private val actionFlow = actionFlow<InteractionAction>()

  override val events: Observable<AppleVasInteractionResult> = resultSubject.hide()
  /**
   * Exposed as a read-only Flow, so a collector that starts after a Cancel was sent still receives
   * that Cancel through replay.
   */
  val actions: Flow<InteractionAction> = actionFlow

  override fun isReaderReady(interactionReadiness: InteractionReadiness) =
    interactionReadiness.emvTapReady is Readiness.Ready

  override fun sendAction(action: InteractionAction) {
    logAction(action)
    // The result of tryEmit is not checked; under DROP_OLDEST it always returns true.
    actionFlow.tryEmit(action)
  }

  fun publishResult(result: AppleVasInteractionResult) {
    logEvent(result)
    resultSubject.onNext(result)
  }

  /**
   * A FatalError is an AppleVasInteractionResult, so it arrives on events like any other result.
   */
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) = publishResult(event)
}

/** Reads or sends an NFC payload; [nfcPayloadRequest] tells the child workflow which. */
sealed class RealNfcPayloadInteraction(
  internal val nfcPayloadRequest: NfcPayloadWorkflowRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealCardreaderInteraction(cardreaderSelection, readerActivityLogger) {
  /**
   * Read and send share this single flow, with the same replay and overflow rules as the other
   * flow-based interactions.
   */
  private val actionFlow = actionFlow<InteractionAction>()

  val actions: Flow<InteractionAction> = actionFlow

  /**
   * readNfcPayloadReady gates both reading and sending a payload.
   */
  override fun isReaderReady(interactionReadiness: InteractionReadiness) =
    interactionReadiness.readNfcPayloadReady is Readiness.Ready

  open fun sendAction(action: InteractionAction) {
    logAction(action)
    actionFlow.tryEmit(action)
  }

  /** Reports the child workflow's result, in the form this kind of interaction reports. */
  abstract fun publishNfcPayloadResult(result: NfcPayloadInteractionResult)
}

/**
 * Wraps the request in NfcPayloadWorkflowRequest.Read, so the child workflow sees a read.
 */
class RealReadNfcPayloadInteraction(
  request: ReadNfcPayloadInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealNfcPayloadInteraction(
  NfcPayloadWorkflowRequest.Read(request), cardreaderSelection, readerActivityLogger
), ReadNfcPayloadInteraction {
  private val resultSubject = replayed<ReadNfcPayloadInteractionResult>()
  override val events: Observable<ReadNfcPayloadInteractionResult> = resultSubject.hide()

  override fun sendAction(action: InteractionAction) = super.sendAction(action)

  override fun publishNfcPayloadResult(result: NfcPayloadInteractionResult) {
    // Only results of the read kind get through. A SendNfcPayloadInteractionResult handed in here
    // is dropped without being logged.
    if (result is ReadNfcPayloadInteractionResult) {
      logEvent(result)
      resultSubject.onNext(result)
    }
  }

  /**
   * A FatalError passes through the same type check, so it is published only if it is also a
   * ReadNfcPayloadInteractionResult.
   */
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) =
    publishNfcPayloadResult(event)
}

/**
 * Wraps the request in NfcPayloadWorkflowRequest.Send, so the child workflow sees a send.
 */
class RealSendNfcPayloadInteraction(
  request: SendNfcPayloadInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealNfcPayloadInteraction(
  NfcPayloadWorkflowRequest.Send(request), cardreaderSelection, readerActivityLogger
), SendNfcPayloadInteraction {
  private val resultSubject = replayed<SendNfcPayloadInteractionResult>()
  override val events: Observable<SendNfcPayloadInteractionResult> = resultSubject.hide()

  override fun sendAction(action: InteractionAction) = super.sendAction(action)

  override fun publishNfcPayloadResult(result: NfcPayloadInteractionResult) {
    // Only results of the send kind reach events. A read result is dropped without being logged.
    if (result is SendNfcPayloadInteractionResult) {
      logEvent(result)
      resultSubject.onNext(result)
    }
  }

  /**
   * Subject to the same type check as any other result.
   */
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) =
    publishNfcPayloadResult(event)
}

/**
 * Readiness is gated by hceReadiness, and actions go through a replaying SharedFlow.
 */
class RealHceInteraction(
  val request: HceInteractionRequest,
  cardreaderSelection: CardreaderSelection,
  readerActivityLogger: ReaderActivityLogger,
) : RealCardreaderInteraction(cardreaderSelection, readerActivityLogger), HceInteraction {
  private val resultSubject = replayed<HceInteractionResult>()
  private val actionFlow = actionFlow<InteractionAction>()

  override val events: Observable<HceInteractionResult> = resultSubject.hide()
  val actions: Flow<InteractionAction> = actionFlow

  override fun isReaderReady(interactionReadiness: InteractionReadiness) =
    interactionReadiness.hceReadiness is Readiness.Ready

  override fun sendAction(action: InteractionAction) {
    logAction(action)
    actionFlow.tryEmit(action)
  }

  fun publishResult(result: HceInteractionResult) {
    logEvent(result)
    resultSubject.onNext(result)
  }

  /**
   * A FatalError is an HceInteractionResult and is logged and replayed like any other result.
   */
  override fun publishInteractionEvent(event: InteractionEvent.FatalError) = publishResult(event)
}
