/*
 * Exposes card reader payment, record, loyalty, NFC payload and emulation interactions through one
 * logged-in-scoped object, and passes each start call to the interaction workflow. On entering the
 * Mortar scope, the workflow is rendered in a coroutine, and each InteractionReadiness rendering
 * is pushed into a legacy Rx relay and into StateFlows: one for overall readiness and one per
 * derived readiness field. Swipes from the swipe bus, from the R4 forwarder's unprocessed stream
 * and from smart reader messages are merged into one debounced SwipeEvent stream. Cancelling asks
 * the workflow to stop, then waits, under a mutex and with a timeout, for the bridged payment
 * state to become Idle.
 */
package com.squareup.cdx.payment

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.InsertCard
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability.CapabilitySwipeTranslation
import com.squareup.cardreader.toCardBrand
import com.squareup.cardreader.toCardIssuerBank
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.cdx.cardreaderpayments.InteractionWorkflow
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.cardreaderpayments.PaymentStateBridge
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import com.squareup.util.Base64
import com.squareup.wavpool.swipe.SwipeBus
import com.squareup.wavpool.swipe.SwipeEvents
import com.squareup.workflow1.renderWorkflowIn
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mortar.MortarScope
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * One instance is bound to all five interfaces, so every caller shares the same workflow rendering
 * and readiness flows.
 */
@ContributesBinding(scope = LoggedInScope::class, binding = binding<CardreaderPayments>())
@ContributesBinding(scope = LoggedInScope::class, binding = binding<CardreaderRecords>())
@ContributesBinding(scope = LoggedInScope::class, binding = binding<CardreaderLoyalty>())
@ContributesBinding(scope = LoggedInScope::class, binding = binding<CardreaderNfcPayload>())
@ContributesBinding(scope = LoggedInScope::class, binding = binding<CardreaderEmulation>())
@SingleIn(LoggedInScope::class)
class RealCardreaderPayments(
  private val cardreaders: Cardreaders,
  private val interactionWorkflow: InteractionWorkflow,
  private val magSwipeFailureFilter: MagSwipeFailureFilter,
  @Computation private val computationScheduler: Scheduler,
  swipeBus: SwipeBus,
  private val cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration,
  private val paymentStateBridge: PaymentStateBridge,
  private val r4SwipeForwarder: R4SwipeForwarder,
  private val featureFlagsClient: FeatureFlagsClient,
) : CardreaderPayments, CardreaderRecords, CardreaderLoyalty,
  CardreaderNfcPayload, CardreaderEmulation {
  /**
   * The relay replays its latest readiness to new subscribers of the deprecated Observables. It is
   * empty until onEnterScope seeds it, so subscribers before then receive nothing.
   */
  private val readerReadinessRelay = BehaviorRelay.create<InteractionReadiness>()
  /**
   * Kotlin's Mutex is not reentrant, so cancelPayment must not be called again from inside its own
   * locked block.
   */
  private val cancelPaymentMutex = Mutex()

  /**
   * This starts at NOT_CONNECTED, and the four flows below copy their first values from it, so it
   * must stay declared above them.
   */
  internal val _readerReadinessStates: MutableStateFlow<InteractionReadiness> =
    MutableStateFlow(InteractionReadiness.NOT_CONNECTED)
  internal val _recordReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.recordReady)
  internal val _appleVasReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.appleVasReady)
  internal val _nfcPayloadReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.readNfcPayloadReady)
  internal val _hceReadinessStates: MutableStateFlow<Readiness> =
    MutableStateFlow(_readerReadinessStates.value.hceReadiness)

  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  override val readerReadiness: Observable<InteractionReadiness> =
    readerReadinessRelay.hide()

  /**
   * This is a read-only view of the same flow that onEnterScope writes to.
   */
  override val readerReadinessStates: StateFlow<InteractionReadiness> = _readerReadinessStates.asStateFlow()

  /**
   * These are exposed as MutableStateFlow, so holders of these interfaces can also assign values.
   * The next workflow rendering overwrites anything they write.
   */
  override val recordReadinessStates: MutableStateFlow<Readiness> = _recordReadinessStates

  override val appleVasReadiness: MutableStateFlow<Readiness> = _appleVasReadinessStates
  override val nfcPayloadReadiness: MutableStateFlow<Readiness> = _nfcPayloadReadinessStates
  override val hceReadiness: MutableStateFlow<Readiness> = _hceReadinessStates

  /**
   * Every read of this property builds a new mapped Observable over the relay. It emits only once
   * the relay holds a value.
   */
  @Deprecated("Use the recordReadinessStates StateFlow instead of this Observable.")
  override val recordReadiness: Observable<Readiness>
    get() = readerReadinessRelay.map { it.recordReady }

  override fun onEnterScope(scope: MortarScope) {
    // Seeding happens before the workflow starts, so deprecated observers see NOT_CONNECTED until
    // the first rendering arrives.
    readerReadinessRelay.accept(InteractionReadiness.NOT_CONNECTED)

    val workflowConfiguration = cardreaderRuntimeWorkflowConfiguration.getConfiguration(
      PAYMENT_WORKFLOW_TRACE_NAME,
    )
    // The workflow runs in a coroutine scope built from the Mortar scope, using the context
    // supplied by the runtime configuration.
    val coroutineScope =
      scope.asCoroutineScope(workflowConfiguration.coroutineContext)
    coroutineScope.launch {
      // Props are a constant Unit and the empty output handler drops every workflow output, so
      // only renderings are used here.
      val rendering = renderWorkflowIn(
        workflow = interactionWorkflow,
        scope = coroutineScope,
        props = MutableStateFlow(Unit),
        interceptors = workflowConfiguration.interceptors,
        runtimeConfig = workflowConfiguration.runtimeConfigOptions
      ) {}

      // Each rendering updates the relay first, then the overall flow, then the four derived
      // flows. Collectors of different flows can briefly see different renderings.
      rendering.collect{
        readerReadinessRelay.accept(it.rendering)
        _readerReadinessStates.value = it.rendering
        _recordReadinessStates.value = it.rendering.recordReady
        _appleVasReadinessStates.value = it.rendering.appleVasReady
        _nfcPayloadReadinessStates.value = it.rendering.readNfcPayloadReady
        _hceReadinessStates.value = it.rendering.hceReadiness
      }
    }
  }

  /**
   * This and each start method below pass the request and reader selection straight to the
   * interaction workflow and return its interaction unchanged.
   */
  override fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): EmvPaymentInteraction {
    return interactionWorkflow.startEmvPaymentInteraction(
      emvPaymentInteraction,
      cardreaderSelection
    )
  }

  override fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): TmnPaymentInteraction {
    return interactionWorkflow.startTmnPaymentInteraction(
      tmnPaymentInteraction,
      cardreaderSelection
    )
  }

  override fun startRecordInteraction(
    interactionRequest: RecordInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): RecordInteraction {
    return interactionWorkflow.startRecordInteraction(
      interactionRequest,
      cardreaderSelection
    )
  }
  override fun startAppleVasInteraction(
    interactionRequest: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): AppleVasInteraction {
    return interactionWorkflow.startAppleVasInteraction(
      interactionRequest,
      cardreaderSelection
    )
  }

  override fun startReadNfcPayload(
    readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): ReadNfcPayloadInteraction {
    return interactionWorkflow.startReadNfcPayload(
      readNfcPayloadRequest,
      cardreaderSelection
    )
  }

  override fun startSendNfcPayload(
    sendNfcPayloadRequest: SendNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): SendNfcPayloadInteraction {
    return interactionWorkflow.startSendNfcPayload(
      sendNfcPayloadRequest,
      cardreaderSelection
    )
  }

  override fun startHceInteraction(
    hceInteractionRequest: HceInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): HceInteraction {
    return interactionWorkflow.startHceInteraction(
      hceInteractionRequest,
      cardreaderSelection
    )
  }

  override fun onExitScope() {
    // The qualified super call runs the CardreaderPayments implementation of onExitScope among the
    // interfaces this class implements.
    super<CardreaderPayments>.onExitScope()
  }

  /**
   * Bus swipes are converted, then merged with forwarder and smart reader swipes. They are
   * debounced over 100 ms, so two events 30 ms apart yield only the later one. Any event passing
   * the debounce is dropped while the mag swipe failure filter reports it should filter.
   */
  override val swipes: Observable<SwipeEvent> =
    Observable.merge(
      swipeBus.DANGERdoNotUseDirectly().successfulSwipes(),
      swipeBus.DANGERdoNotUseDirectly().failedSwipes()
    )
      .map<Optional<SwipeEvent>> { swipe ->
        val event = when (swipe) {
          is SwipeEvents.SuccessfulSwipe -> {
            // A PAN shorter than 4 characters is reported as a failed swipe, without decoding the
            // track data.
            if (swipe.card.pan.length >= MINIMUM_PAN_LENGTH) {
              try {
                // If the track string is not valid Base64, decode throws IllegalArgumentException,
                // and the catch below turns that into FailedSwipe.
                val decodedCardData = Base64.decode(
                  swipe.card.trackData!!,
                  2
                )
                val description = CardDescription(
                  swipe.card.brand.toCardBrand(),
                  swipe.card.pan.unsafeUnmasked(LAST_4_LENGTH),
                  swipe.card.name,
                  swipe.card.issuerBank.toCardIssuerBank(),
                  swipe.card.issuerIdNumber,
                  swipe.card.expirationMonth,
                  swipe.card.expirationYear,
                  null,
                  null,
                )
                val swipeEvent = SwipeEvent.SuccessfulSwipe(
                  swipe.card,
                  description,
                  swipe.cardreaderType,
                  decodedCardData
                )
                // A swipe the R4 forwarder accepts maps to null, so it leaves this stream and is
                // not emitted here.
                if (r4SwipeForwarder.maybeForwardR4Swipe(swipeEvent)) {
                  null // Do nothing with the swipe.
                } else {
                  swipeEvent
                }
              } catch (ex: IllegalArgumentException) {
                SwipeEvent.FailedSwipe
              }
            } else {
              SwipeEvent.FailedSwipe
            }
          }
          is SwipeEvents.FailedSwipe -> SwipeEvent.FailedSwipe
          else -> error("Unexpected swipe type.")
        }

        // RxJava 2 forbids null items, so a null event is wrapped in an empty Optional and removed
        // by the filter that follows.
        Optional.ofNullable(event)
      }
      .filter { it.isPresent }
      .map { it.get() }
      .mergeWith(r4SwipeForwarder.unprocessedSwipes.asObservable())
      .mergeWith(smartReaderSwipes())
      .debounce(SWIPE_DEBOUNCE_MS, TimeUnit.MILLISECONDS, computationScheduler)
      .filter { !magSwipeFailureFilter.shouldFilter() }

  /**
   * Only connected smart readers receive the hint. Other reader states are skipped, and with no
   * readers nothing is sent.
   */
  override fun sendReaderPowerupHint(timeoutSeconds: Int) {
    for (cardreader in cardreaders.currentCardreadersState.allCardreaders) {
      if (cardreader !is Cardreader.Connected.ConnectedSmart) continue
      cardreader.sendMessage(
        PaymentFeatureMessage.SendReaderPowerupHint(
          timeoutSeconds
        )
      )
    }
  }

  override suspend fun cancelPayment(): Result<PaymentState> =
    // The lock is held while waiting for Idle, so concurrent callers cancel one at a time.
    cancelPaymentMutex.withLock {
      // If the state is already Idle, the workflow is not touched and that Idle state is returned
      // at once.
      val currentPaymentState = paymentState.value
      if (currentPaymentState is PaymentState.Idle) {
        return Result.success(currentPaymentState)
      }

      interactionWorkflow.cancelCurrentInteraction()

      return try {
        withTimeout(CANCEL_TIMEOUT_DURATION) {
          // A StateFlow replays its current value, so if cancelling already reached Idle, this
          // first call completes without waiting.
          paymentState.first { it is PaymentState.Idle }
        }
        // The result carries the state captured before cancelling, not the Idle state that ended
        // the wait.
        Result.success(currentPaymentState)
      } catch (e: TimeoutCancellationException) {
        // After one second without reaching Idle, the timeout exception is returned as a failure
        // instead of thrown, and the lock is released.
        Result.failure(e)
      }
    }

  /**
   * The feature flag is read lazily through defer. Any change to either reader state or the flag
   * re-evaluates the list of matching readers.
   */
  private fun smartReaderSwipes(): Observable<SwipeEvent> {
    // Readers that are swipe-ready, plus readers with CapabilitySwipeTranslation
    // when forwarding R4 swipes to SPE is enabled.
    return Observable.combineLatest(
      cardreaders.cardreadersState,
      Observable.defer { featureFlagsClient.latest(ForwardR4SwipeToSpe).asObservable() }
    ) { state: Cardreaders.CardreadersState, forwardR4SwipeToSpeEnabled: Boolean ->
      state.allCardreaders
        .filterIsInstance<Cardreader.Connected.ConnectedSmart>()
        .filter {
          // A reader that is not swipe-ready still qualifies when it reports
          // CapabilitySwipeTranslation and the R4 forwarding flag is on.
          it.interactionReadiness.swipeReady is Readiness.Ready || (
            it.capabilities?.contains(CapabilitySwipeTranslation) == true && forwardR4SwipeToSpeEnabled
          )
        }
    }
      .filter { it.isNotEmpty() }
      // Only the first matching reader's messages are observed.
      .switchMap { readers ->
        val reader = readers.first()

        // Each message is paired with the reader it came from. switchMap drops the previous
        // reader's messages whenever a new matching list arrives.
        reader.messages.withLatestFrom(Observable.just(reader)) { message, capture ->
          capture to message
        }
      }
      .map { (reader, r4SwipeEvent) ->
        Optional.ofNullable(r4SwipeEvent.toSwipeEvent(reader.identifier))
      }
      .filter { it.isPresent }
      .map { it.get() }
  }

  /**
   * Reader outputs are translated into swipe events. Any output not matched below yields null and
   * is filtered out.
   */
  private fun ReaderMessage.ReaderOutput.toSwipeEvent(
    identifier: CardreaderIdentifier
  ): SwipeEvent? {
    return when (this) {
      is EmvPaymentFeatureOutput.OnCardActionRequired -> {
        // A card action asking to insert the card, paired with UseChipReader, means a chip card
        // was swiped. SwipeAgain paired with TryAgain is reported as a failed swipe.
        if (cardAction == InsertCard &&
          stdMsg == EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
        ) {
          SwipeEvent.ChipCardSwiped
        } else if (cardAction == PaymentFeatureOutput.CardAction.SwipeAgain &&
          stdMsg == EmvPaymentFeatureOutput.StandardPaymentMessage.TryAgain
        ) {
          SwipeEvent.FailedSwipe
        } else {
          null
        }
      }
      is EmvPaymentFeatureOutput.OnPaymentComplete ->
        when (onPaymentCompleteResult) {
          // Only magstripe completions, including scheme fallback, become successful swipes. Other
          // completion results produce no event.
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe,
          EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeSchemeFallback -> {
            // If the reader is no longer in the current reader state, no event is produced.
            val cardreader = cardreaders.currentCardreadersState.findReader(identifier)
              ?: return null
            createSuccessfulSwipe(paymentData, cardDescription!!, cardreader.type)
          }
          else -> null
        }
      is EmvPaymentFeatureOutput.OnSwipePassthrough -> {
        // Passthrough swipe data also needs the reader to still be present, so that its type can
        // be attached to the event.
        val cardreader = cardreaders.currentCardreadersState.findReader(identifier)
          ?: return null
        createSuccessfulSwipe(swipeData, cardDescription, cardreader.type)
      }
      else -> null
    }
  }

  /**
   * Payment state comes from the bridge. cancelPayment reads it both for its Idle check and for
   * its wait.
   */
  override val paymentState: StateFlow<PaymentState> = paymentStateBridge.paymentState

  companion object {
    /**
     * PANs shorter than this are treated as failed swipes.
     */
    const val MINIMUM_PAN_LENGTH = 4

    private const val PAYMENT_WORKFLOW_TRACE_NAME = "Cardreader Payments Runtime"

    const val LAST_4_LENGTH = 4
    /**
     * This is the window used to debounce the merged swipe stream, in milliseconds.
     */
    const val SWIPE_DEBOUNCE_MS = 100L
    private val CANCEL_TIMEOUT_DURATION = 1.seconds
  }
}
