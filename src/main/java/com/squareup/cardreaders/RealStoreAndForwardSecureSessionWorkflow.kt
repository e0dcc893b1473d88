/*
 * Tracks the store-and-forward secure session of one card reader and reduces it to a
 * StoreAndForwardReadiness rendering. Props changes move the state out of WaitingForFeatureInit.
 * While the state is FeatureInitialized or Failed.OfflineError, render runs several workers. They
 * watch internet and offline-mode changes, the offline-payments-enabled toggle, reader outputs
 * from the messenger and, while Valid, a countdown timer. Their handlers send
 * SetSecureSessionOfflineMode messages to the reader and replace the state. The reader's results
 * come back through the output worker and settle the state into Valid, expired or failed.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionOfflineMode.NONE
import com.squareup.cardreader.SecureSessionOfflineMode.SUPPORTED
import com.squareup.cardreader.SecureSessionOfflineMode.UNPLANNED_OFFLINE
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.WaitingForSecureSession
import com.squareup.cardreaders.StoreAndForwardSecureSessionState.Failed
import com.squareup.cardreaders.StoreAndForwardSecureSessionState.FeatureInitialized
import com.squareup.cardreaders.StoreAndForwardSecureSessionState.WaitingForFeatureInit
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.coroutines.util.asFlow
import com.squareup.payment.OfflineModeMonitor
import com.squareup.util.BuildFlavor
import com.squareup.util.Clock
import com.squareup.util.PosBuild
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import logcat.LogPriority
import logcat.logcat

/**
 * The two assisted parameters are supplied per reader through Factory, and the rest are injected.
 * The workers are built once in fields from these dependencies, so every render hands the same
 * Worker objects to runningWorker.
 */
class RealStoreAndForwardSecureSessionWorkflow @AssistedInject constructor(
  @Assisted private val messenger: SingleCardreaderMessenger,
  @Assisted private val offlineModeMonitor: OfflineModeMonitor,
  private val secureSessionKeystore: () -> SecureSessionKeystore,
  private val connectivityMonitor: ConnectivityMonitor,
  private val clock: Clock,
  private val posBuild: PosBuild
) : StatefulWorkflow<
  SecureSessionReadiness,
  StoreAndForwardSecureSessionState,
  Unit,
  StoreAndForwardReadiness>(), StoreAndForwardSecureSessionWorkflow {

  /**
   * Lets callers create one instance per reader by supplying only the messenger and offline-mode
   * monitor.
   */
  @AssistedFactory
  interface Factory : StoreAndForwardSecureSessionWorkflowFactory {
    override fun create(
      messenger: SingleCardreaderMessenger,
      offlineModeMonitor: OfflineModeMonitor
    ): RealStoreAndForwardSecureSessionWorkflow
  }

  /**
   * Values emitted by secureSessionTimer: a periodic remaining-time refresh, or a signal that the
   * expiration time has passed.
   */
  sealed class TimerEvent {
    data object SessionExpired : TimerEvent()
    data class SessionTimeUpdated(val expirationDetails: ExpirationDetails) : TimerEvent()
  }

  /**
   * Props and snapshot are ignored. Every instance starts waiting for the reader feature, since
   * snapshotState never saves anything.
   */
  override fun initialState(
    props: SecureSessionReadiness,
    snapshot: Snapshot?
  ): StoreAndForwardSecureSessionState = WaitingForFeatureInit

  /**
   * Branch order matters. A fatal error counts only on the transition out of
   * WaitingForSecureSession. The two needsUserInput branches then choose Supported or
   * OfflineModeDisabled from the monitor's current setting. They replace whatever the state was,
   * even Valid, each time such props arrive. All other props changes fall through to the default,
   * which keeps the state.
   */
  override fun onPropsChanged(
    old: SecureSessionReadiness,
    new: SecureSessionReadiness,
    state: StoreAndForwardSecureSessionState
  ): StoreAndForwardSecureSessionState {
    return when {
      // Secure session init failed with fatal error, move to failed initialization state
      (old is WaitingForSecureSession && new is SecureSessionReadiness.NotReady.Failed.FatalError) -> {
        Failed.InitializationFailed
      }

      // Store and Forward is supported
      new is WaitingForSecureSession && new.needsUserInput && offlineModeMonitor.areOfflineCardPaymentsEnabled() -> {
        StoreAndForwardSecureSessionState.FeatureInitialized.Supported()
      }

      // Store and Forward is not supported
      new is WaitingForSecureSession && new.needsUserInput && !offlineModeMonitor.areOfflineCardPaymentsEnabled() -> {
        StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled
      }

      else -> super.onPropsChanged(old, new, state)
    }
  }

  /**
   * Registers workers according to the state, then maps the state to the readiness value returned
   * to the parent.
   */
  override fun render(
    renderProps: SecureSessionReadiness,
    renderState: StoreAndForwardSecureSessionState,
    context: RenderContext<SecureSessionReadiness, StoreAndForwardSecureSessionState, Unit>
  ): StoreAndForwardReadiness {

    // Workers are registered only in FeatureInitialized states and OfflineError. Once the state
    // moves to any other Failed state or back to waiting, none are run this render, so their
    // subscriptions stop.
    when (renderState) {
      // Once we have valid state from the secure session
      is StoreAndForwardSecureSessionState.FeatureInitialized,
      is StoreAndForwardSecureSessionState.Failed.OfflineError -> {

        if (renderState is StoreAndForwardSecureSessionState.FeatureInitialized.Valid) {
          // The countdown is built from the current Valid state's expiration details; null details
          // give an empty flow.
          val timerEvent = secureSessionTimer(renderState.expirationDetails)

          // SessionTimeUpdated re-enters Valid with the refreshed details, and SessionExpired
          // leaves Valid, which ends the timer.
          context.runningWorker(timerEvent.asWorker()) { event ->
            when (event) {
              is TimerEvent.SessionExpired -> action("on-session-expired") {
                state = StoreAndForwardSecureSessionState.FeatureInitialized.SessionExpired
              }

              is TimerEvent.SessionTimeUpdated -> action("on-session-time-updated") {
                state =
                  StoreAndForwardSecureSessionState.FeatureInitialized.Valid(event.expirationDetails)
              }
            }
          }
        }

        // Cases are checked in order, so "back online" wins over "offline mode on". Example:
        // offline mode goes true to false while the internet stays CONNECTED;
        // offlineModeStateHistory.previous is true, so the reader is returned to SUPPORTED or
        // NONE.
        context.runningWorker(internetAndOfflineModeWorker) { (internetStateHistory, offlineModeStateHistory) ->
          when {
            // Back online from offline
            internetStateHistory.current == InternetState.CONNECTED &&
              (
                internetStateHistory.previous == InternetState.NOT_CONNECTED ||
                  offlineModeStateHistory.previous == true
                ) -> {
              action("on-back-online") {
                // The monitor's current setting decides the mode sent to the reader and the
                // matching state.
                if (offlineModeMonitor.areOfflineCardPaymentsEnabled()) {
                  messenger.send(SetSecureSessionOfflineMode(SUPPORTED))
                  state = StoreAndForwardSecureSessionState.FeatureInitialized
                    .Supported()
                } else {
                  messenger.send(SetSecureSessionOfflineMode(NONE))
                  state =
                    StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled
                }
              }
            }

            // No internet connection
            internetStateHistory.current == InternetState.NOT_CONNECTED -> {
              // Here the message is sent straight from the output handler rather than inside an
              // action, and the state is left unchanged.
              if (offlineModeMonitor.offlinePaymentsEnabledWithoutServiceDisruption()) {
                messenger.send(SetSecureSessionOfflineMode(UNPLANNED_OFFLINE))
              }
              noAction()
            }

            // Offline mode turned on
            offlineModeStateHistory.current -> action("on-offline-mode-enabled") {
              messenger.send(SetSecureSessionOfflineMode(UNPLANNED_OFFLINE))
              state =
                StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeEnabled()
            }

            else -> noAction()
          }
        }

        // The reader's mode follows connectivity at the moment the toggle turns on:
        // UNPLANNED_OFFLINE when disconnected, SUPPORTED otherwise.
        context.runningWorker(offlinePaymentsEnabledStatusWorker) { isOfflineModeEnabled ->
          if (isOfflineModeEnabled) {
            action("on-offline-payments-enabled") {
              val offlineMode = if (!connectivityMonitor.isConnectedRightNow()) {
                SetSecureSessionOfflineMode(UNPLANNED_OFFLINE)
              } else {
                SetSecureSessionOfflineMode(SUPPORTED)
              }
              messenger.send(offlineMode)

              // Supported, OfflineModeEnabled and Valid keep their data, including expiration
              // details, through copy(). Every other state becomes a fresh Supported with no
              // details.
              state = when (val oldState = state) {
                is StoreAndForwardSecureSessionState.FeatureInitialized.Supported -> oldState.copy()
                is StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeEnabled -> oldState.copy()
                is StoreAndForwardSecureSessionState.FeatureInitialized.Valid -> oldState.copy()
                else -> StoreAndForwardSecureSessionState.FeatureInitialized.Supported()
              }
            }
          } else {
            action("on-offline-payments-disabled") {
              messenger.send(SetSecureSessionOfflineMode(NONE))
              state = StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled
            }
          }
        }

        // Only results for store-and-forward messages and a few outputs change state; cache-access
        // outputs and the outputs listed at the end are ignored.
        context.runningWorker(secureSessionOutputWorker) { message ->
          when (message) {
            is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache,
            is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache,
            is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache -> noAction()
            is SecureSessionFeatureOutput.SecureSessionResult -> {
              // The destructured message shadows the outer one. From here on it is the message
              // originally sent to the reader, and result is the reader's answer to it.
              val (result, message) = message
              when (message) {
                is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage -> {
                  when (result) {
                    // Logs the result and moves to OfflineError; for a failed ApplyCachedSession
                    // it first clears the cached session stored for that reader id.
                    SecureSessionFeatureResult.ApiCall -> action("handleApiCall") {
                      logcat(LogPriority.WARN) { "Store and Forward secure session result: ApiCall" }
                      // If applying the cached session failed, the cached key might be corrupt, so clear it
                      if (message is ApplyCachedSession) {
                        logcat(LogPriority.WARN) { "Clearing keystore to recover from decryption failure." }
                        secureSessionKeystore().clearSecureSessionCache(message.readerId)
                      }
                      state = Failed.OfflineError
                    }

                    // An ApplyCachedSession with empty sessionData is allowed to fail this way and
                    // keeps the state. Any other message with this result moves to OfflineError.
                    SecureSessionFeatureResult.InvalidParameter -> action("handleResultIsInvalidParameter") {
                      // Expected when the applied cached session data is empty
                      val isFirstTimeInitialization = message is ApplyCachedSession &&
                        message.sessionData.isEmpty()
                      if (isFirstTimeInitialization.not()) {
                        state = Failed.OfflineError
                      }
                    }

                    // Success is only acted on for an UNPLANNED_OFFLINE switch when the props
                    // carry expiration details. For any other message or props the state is
                    // unchanged.
                    SecureSessionFeatureResult.Success -> action("on-secure-session-success") {
                      when (val currentProps = props) {
                        is SecureSessionReadiness.NotReady.Failed.ReaderOffline -> {
                          // Reader offline with a known expiration after switching to unplanned offline mode:
                          // the session is valid
                          if (currentProps.expirationDetails != null &&
                            message is SetSecureSessionOfflineMode &&
                            message.mode == UNPLANNED_OFFLINE
                          ) {
                            // Existing Supported details win over the props' details. Example:
                            // Supported with details A and props with details B gives Valid(A);
                            // any other state gives Valid(B).
                            val supportedState = state as? StoreAndForwardSecureSessionState.FeatureInitialized.Supported
                            state = StoreAndForwardSecureSessionState.FeatureInitialized.Valid(
                              expirationDetails = if (supportedState?.expirationDetails != null) {
                                supportedState.expirationDetails
                              } else {
                                currentProps.expirationDetails
                              }
                            )
                          }
                        }

                        is SecureSessionReadiness.Ready.Online -> when {
                          // While online, only OfflineModeEnabled is promoted to Valid, using the
                          // props' expiration details.
                          state is StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeEnabled -> {
                            if (currentProps.expirationDetails != null &&
                              message is SetSecureSessionOfflineMode &&
                              message.mode == UNPLANNED_OFFLINE
                            ) {
                              state = StoreAndForwardSecureSessionState.FeatureInitialized.Valid(
                                expirationDetails = currentProps.expirationDetails
                              )
                            }
                          }
                        }

                        // Other readiness leaves the state as it is.
                        else -> {}
                      }
                    }

                    // FatalError renders NotReady, and the next render registers no workers, so
                    // this state is final unless onPropsChanged replaces it.
                    SecureSessionFeatureResult.ServerDenyError -> action("on-server-deny-error") {
                      state = StoreAndForwardSecureSessionState.Failed.FatalError
                    }

                    // Unhandled SecureSessionResult value, move to offline error
                    else -> action("on-unhandled-secure-session-result") {
                      logcat(LogPriority.WARN) { "Store and Forward secure session result not handled: $result" }
                      state = Failed.OfflineError
                    }
                  }
                }

                else -> noAction()
              }
            }

            is SecureSessionFeatureOutput.OnSecureSessionValid ->
              action("on-secure-session-valid") {
                // Supported becomes Valid only when disconnected and already holding expiration
                // details; otherwise it is copied unchanged. OfflineModeEnabled always becomes
                // Valid with its details, which may be null. Every other state is kept.
                state = (state as? StoreAndForwardSecureSessionState.FeatureInitialized.Supported)?.let { oldState ->
                  if (connectivityMonitor.internetState().value == InternetState.NOT_CONNECTED &&
                    oldState.expirationDetails != null) {
                    // do not replace expiration details
                    StoreAndForwardSecureSessionState.FeatureInitialized.Valid(oldState.expirationDetails)
                  } else {
                    oldState.copy()
                  }
                } ?: run {
                  // Offline mode is still valid
                  (state as? StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeEnabled)?.let { offlineState ->
                    StoreAndForwardSecureSessionState.FeatureInitialized.Valid(
                      offlineState.expirationDetails
                    )
                  } ?: state
                }
              }

            is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime ->
              action("on-expiration-time-received") {
                // The grant time is taken when the output is handled. Example: now = 1,000,000 ms
                // and remainingTimeSeconds = 3600 give expirationTimeMillis = 4,600,000.
                val grantTimeMillis = clock.currentTimeMillis
                val expirationTimeMillis = grantTimeMillis +
                  TimeUnit.SECONDS.toMillis(message.remainingTimeSeconds)
                val oldState = state
                val expirationDetails = ExpirationDetails(
                  grantTimeMillis,
                  expirationTimeMillis,
                  message.remainingTimeSeconds,
                  ExpirationDetails.SessionDuration
                    .fromSeconds(message.remainingTimeSeconds)
                )
                // Only Supported and OfflineModeEnabled store the new details. Other states, Valid
                // included, ignore this output.
                state = when (oldState) {
                  is StoreAndForwardSecureSessionState.FeatureInitialized.Supported ->
                    oldState.copy(expirationDetails = expirationDetails)

                  is StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeEnabled ->
                    oldState.copy(expirationDetails = expirationDetails)

                  else -> oldState
                }
              }

            // Not handled here
            is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked,
            is SecureSessionFeatureOutput.OnPinRequested,
            is SecureSessionFeatureOutput.OnSecureSessionResult,
            is SecureSessionFeatureOutput.OnSecureSessionSendToServer,
            is SecureSessionFeatureOutput.OnSecureSessionInvalid ->
              noAction()
          }
        }
      }

      // Nothing to run while failed or waiting for the feature
      is Failed -> {}
      is WaitingForFeatureInit -> {}
    }

    // Only Valid renders Ready with its details. FatalError renders NotReady and SessionExpired
    // renders SessionExpired; every other state renders None.
    return when (renderState) {
      // Waiting for the secure session initialization
      is WaitingForFeatureInit -> StoreAndForwardReadiness.None

      is Failed.InitializationFailed -> StoreAndForwardReadiness.None

      is Failed.FatalError -> StoreAndForwardReadiness.NotReady

      is FeatureInitialized.Supported -> StoreAndForwardReadiness.None

      is FeatureInitialized.OfflineModeEnabled -> StoreAndForwardReadiness.None

      is FeatureInitialized.Valid -> StoreAndForwardReadiness.Ready(
        expirationDetails = renderState.expirationDetails
      )

      is FeatureInitialized.OfflineModeDisabled -> StoreAndForwardReadiness.None

      is FeatureInitialized.SessionExpired -> StoreAndForwardReadiness.SessionExpired

      is Failed.OfflineError -> StoreAndForwardReadiness.None
    }
  }

  /**
   * Keeps only the secure-session outputs from the reader's responses.
   */
  private val secureSessionOutputWorker: Worker<SecureSessionFeatureOutput> =
    messenger.responses.ofType(SecureSessionFeatureOutput::class.java).asFlow().asWorker()

  // In development builds, delay reconnecting transitions after being offline
  private val internetStateHistoryFlow: Flow<InternetStateHistory> =
    connectivityMonitor.internetState()
      .runningFold(
        InternetStateHistory(
          previous = null,
          current = connectivityMonitor.internetState().value
        )
      ) { old, new -> InternetStateHistory(old.current, new) }
      .distinctUntilChanged()
      // dropping the first event.
      .drop(1)
      .onEach {
        // Each delivered item pairs the previous and current internet state; the fold's seed has
        // previous = null and is dropped before this point.
        when (it.current) {
          InternetState.CONNECTED -> {
            // Example: in a development build, a NOT_CONNECTED to CONNECTED change reaches the
            // combined worker about 3000 ms late. A CONNECTED value with any other previous state
            // is not delayed.
            if (posBuild.buildFlavor == BuildFlavor.DEVELOPMENT &&
              it.previous == InternetState.NOT_CONNECTED
            ) {
              delay(3000)
            }
          }

          // Disconnections pass through immediately.
          InternetState.NOT_CONNECTED -> {}
        }
      }

  /**
   * Pairs successive offline-mode values. Unlike the internet history, the seed (previous = null)
   * is not dropped, so the current mode is delivered first.
   */
  private val offlineModeStateHistoryFlow: Flow<OfflineModeStateHistory> =
    offlineModeMonitor.offlineMode().asFlow()
      .runningFold(
        OfflineModeStateHistory(
          previous = null,
          current = offlineModeMonitor.isInOfflineMode()
        )
      ) { old, new -> OfflineModeStateHistory(old.current, new) }
      .distinctUntilChanged()

  /**
   * combine emits only after both histories have produced a value. It then re-emits the pair
   * whenever either side changes, so one side's previous value can be seen again with the other
   * side's update.
   */
  private val internetAndOfflineModeWorker: Worker<Pair<InternetStateHistory, OfflineModeStateHistory>> =
    internetStateHistoryFlow.combine(offlineModeStateHistoryFlow) { internetStateHistory: InternetStateHistory, offlineModeStateHistory: OfflineModeStateHistory ->
      internetStateHistory to offlineModeStateHistory
    }.asWorker()

  /**
   * The first emitted value is skipped, so an action runs only for values the status flow emits
   * after that one.
   */
  private val offlinePaymentsEnabledStatusWorker: Worker<Boolean> =
    offlineModeMonitor.offlinePaymentsEnabledStatus().drop(1).asWorker()

  /**
   * Runs once per second until cancelled. counter starts at 1, so the first SessionTimeUpdated
   * comes after about 59 seconds and later ones every 60. SessionExpired repeats every second
   * after expiry until the state leaves Valid and the timer stops.
   */
  private fun secureSessionTimer(expirationDetails: ExpirationDetails?): Flow<TimerEvent> = flow {
    // exit when there is no expiration
    if (expirationDetails == null) {
      return@flow
    }
    var counter: Int = 1
    while (true) {
      if (counter % 60 == 0) { // one minute
        // The refreshed expirationTimeSeconds is the remaining time, truncated and never negative.
        // Example: 90,500 ms left gives 90; past expiry gives 0.
        emit(
          TimerEvent.SessionTimeUpdated(
            expirationDetails.copy(
              expirationTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(
                (expirationDetails.expirationTimeMillis - clock.currentTimeMillis)
                  .coerceAtLeast(0)
              )
            )
          )
        )
      }
      // Checked on every tick, independent of the minute counter.
      if (clock.currentTimeMillis >= expirationDetails.expirationTimeMillis) {
        emit(TimerEvent.SessionExpired)
      }
      delay(1000)
      // Wrap around every minute
      counter = (counter + 1) % 60
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts again from WaitingForFeatureInit.
   */
  override fun snapshotState(state: StoreAndForwardSecureSessionState): Snapshot? = null
}
