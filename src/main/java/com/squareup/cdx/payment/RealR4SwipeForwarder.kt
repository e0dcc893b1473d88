/*
 * Forwards swipes that have an unknown card brand and come from an R4-family reader to a connected
 * smart reader for translation, and hands them back when that path fails. maybeForwardR4Swipe
 * checks a feature flag, connectivity and service state. It then queues the swipe and sends its
 * card data to the first smart reader that advertises swipe translation. The collector started in
 * onEnterScope waits for that reader's translation request and pairs it with the oldest queued
 * swipe. It then calls the translation service and either sends the translated bytes back to the
 * reader or emits the original swipe on unprocessedSwipes. Swipes leave the queue only while that
 * collector is running.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.SwipeTranslateService
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.mortar.asCoroutineScope
import com.squareup.payment.OfflineModeMonitor
import com.squareup.protos.enigma.SwipeTranslationRequest
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.IO
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import mortar.MortarScope
import okio.ByteString.Companion.toByteString

@ContributesMultibindingScoped(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealR4SwipeForwarder @Inject constructor(
  private val cardreaders: Cardreaders,
  private val featureFlagsClient: FeatureFlagsClient,
  @IO private val ioContext: CoroutineContext,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val connectivityMonitor: ConnectivityMonitor,
  private val cardreaderMessenger: CardreaderMessenger,
  private val swipeTranslateService: SwipeTranslateService,
  private val metronLogger: MetronLogger,
) : R4SwipeForwarder {

  /**
   * A queue that holds swipes as they are sent to a reader to preserve order, so we can pair -
   * and forward if translation fails - a reader response containing translated data to
   * a previously received {SwipeEvent.SuccessfulSwipe}.
   */
  private val forwardedSwipes = ArrayDeque<SwipeEvent.SuccessfulSwipe>()
  /**
   * Guards forwardedSwipes. maybeForwardR4Swipe adds to the queue on the caller's thread and the
   * IO coroutine removes from it, so every access takes this lock.
   */
  private val forwardedSwipesLock = Any()

  /**
   * A SharedFlow that holds swipes that were received but were not successfully forwarded
   * for processing client-side.
   */
  private val _unprocessedSwipes = MutableSharedFlow<SwipeEvent.SuccessfulSwipe>(
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /**
   * Read-only view of the shared flow. With 64 extra slots and DROP_OLDEST, emit never suspends,
   * and a 65th pending swipe with a slow collector pushes out the oldest one. The flow has no
   * replay, so swipes emitted while nothing collects are lost.
   */
  override val unprocessedSwipes: Flow<SwipeEvent.SuccessfulSwipe> = _unprocessedSwipes

  /**
   * Collects swipe translation requests from connected smart readers for as long as the scope
   * is active.
   */
  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope(ioContext)
    coroutineScope.launch {
      cardreaderMessenger.responses
        .asFlow()
        .filter { cardreaderResponse ->
          val payment = cardreaderResponse.message as? PaymentFeatureOutput
          // Keeps only swipe-translation requests. A response whose message is not a
          // PaymentFeatureOutput becomes null here and fails the check.
          payment is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
        }
        .mapNotNull { cardreaderResponse ->
          val reader = cardreaders.getCardreader(cardreaderResponse.readerId.cardreaderIdentifier)
          // A request from a reader that is not a connected smart reader is dropped here, and its
          // queued swipe is handed back for client-side processing.
          if (reader is Cardreader.Connected.ConnectedSmart) {
            // This cast cannot fail because the filter above admitted only this message type.
            reader to (cardreaderResponse.message as PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest)
          } else {
            synchronized(forwardedSwipesLock) {
              forwardedSwipes.removeFirstOrNull()
            }?.let { _unprocessedSwipes.emit(it) }
            null
          }
        }
        .collect { (reader, request) ->
          val originalSwipe = synchronized(forwardedSwipesLock) {
            // Pairing relies on requests arriving in the same order the swipes were sent, so the
            // oldest queued swipe is taken as the one this request translates. If the queue is
            // empty, originalSwipe is null and nothing can be handed back on failure.
            forwardedSwipes.removeFirstOrNull()
          }
          // Falls back to a marker when no forwarded swipe is queued for this request.
          val swipeHash = originalSwipe?.hashCode()?.toString() ?: "missing_from_cache"
          val translationResponse =
            swipeTranslateService.translateSwipe(SwipeTranslationRequest(request.swipeData.toByteString()))
          // Suspends the collector until the service answers, so requests are handled one at a
          // time in arrival order.
          when (val successOrFailure = translationResponse.awaitSuccessOrFailure()) {
            is SuccessOrFailure.HandleSuccess -> {
              val translatedSwipeData =
                successOrFailure.response.payload?.toByteArray() ?: ByteArray(0)
              if (translatedSwipeData.isNotEmpty()) {
                metronLogger.log(LogEvent.R4SwipeForwardingEvent(
                  "forwarding_success",
                  swipeHash,
                  reader.type.name,
                ))

                // The translated bytes go back to the same reader that asked. The swipe is not
                // emitted on unprocessedSwipes in this branch.
                reader.sendMessage(PaymentFeatureMessage.ProcessTranslatedSwipeData(translatedSwipeData))
              } else {
                metronLogger.log(LogEvent.R4SwipeForwardingEvent(
                  "forwarding_failed_empty_translated_data",
                  swipeHash,
                  reader.type.name,
                ))

                // Re-emit the original swipe for client-side processing.
                originalSwipe?.let { _unprocessedSwipes.emit(it) }
              }
            }

            is SuccessOrFailure.ShowFailure -> {
              metronLogger.log(LogEvent.R4SwipeForwardingEvent(
                "forwarding_failed_translation_service_error",
                swipeHash,
                reader.type.name,
              ))

              // Re-emit the original swipe for client-side processing.
              originalSwipe?.let { _unprocessedSwipes.emit(it) }
            }
          }
        }
    }
  }

  override fun maybeForwardR4Swipe(swipe: SwipeEvent.SuccessfulSwipe): Boolean {
    // All five conditions must hold. Because && short-circuits, the flag is checked first and the
    // later monitors are not consulted once one check fails. For example, a swipe whose brand is
    // known is never forwarded, whatever the reader or network state.
    val canForward = featureFlagsClient.isEnabled(ForwardR4SwipeToSpe) &&
      swipe.cardDescription.cardBrand == CardBrand.BRAND_UNKNOWN &&
      isR4(swipe.cardreaderType) &&
      connectivityMonitor.isConnectedRightNow() &&
      !offlineModeMonitor.inServiceDisruption().value

    if (canForward) {
      val sendableSmartReader = findCapableSmartReader()
      // If no reader has the translation capability, the swipe is not queued and false is
      // returned, leaving the swipe with the caller.
      if (sendableSmartReader != null) {
        metronLogger.log(LogEvent.R4SwipeForwardingEvent(
          "forwarding_started",
          swipe.hashCode().toString(),
          sendableSmartReader.type.name,
        ))

        // The swipe is queued before the message is sent, so the reader's translation request,
        // which the collector pairs by order, finds the swipe already present.
        synchronized(forwardedSwipesLock) {
          forwardedSwipes.addLast(swipe)
        }

        sendableSmartReader.sendMessage(PaymentFeatureMessage.ProcessExternalSwipeData(swipe.cardData))
        // True tells the caller the swipe was handed off. A later failure surfaces it on
        // unprocessedSwipes instead.
        return true
      }
    }

    return false
  }

  /**
   * Returns first [Cardreader.Connected.ConnectedSmart] among connected readers that advertises
   * the swipe translation capability.
   */
  private fun findCapableSmartReader(): Cardreader.Connected.ConnectedSmart? {
    return cardreaders.currentCardreadersState.allCardreaders
      .filterIsInstance<Cardreader.Connected.ConnectedSmart>()
      .firstOrNull { cardReader ->
        cardReader.capabilities?.contains(SystemFeatureOutput.ReaderCapability.CapabilitySwipeTranslation) ?: false
      }
  }

  private fun isR4(cardreaderType: CardreaderType): Boolean {
    // Only these three reader types count as R4 for forwarding.
    return listOf(
      CardreaderType.R4,
      CardreaderType.R41,
      CardreaderType.R42
    ).contains(cardreaderType)
  }
}
