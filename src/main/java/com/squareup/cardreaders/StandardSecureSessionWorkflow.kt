/*
 * Drives the secure session with one card reader as a workflow state machine and renders its
 * SecureSessionReadiness. It starts in WaitingForFeatureInit. Subscribing to the reader's feature
 * outputs sends InitializeSecureSessionFeature, and the SecureSessionResult that comes back picks
 * either FeatureInitialized or FeatureInitializationFailed. Inside FeatureInitialized, several
 * inputs move the state between its subtypes: reader outputs, server replies, connectivity
 * changes, retry requests and an establishment timer. Packets the reader asks to send are
 * optionally signed with an attested key, posted to the secure session service with backoff, and
 * the reply is fed back to the reader.
 */
package com.squareup.cardreaders

import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.cardreader.SecureSessionFeatureMessage.InitializeSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureMessage.NotifySecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureMessage.ProcessServerMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.RetrySecureSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult.Success
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.SellerNotEligible
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache
import com.squareup.cardreader.SecureSessionOfflineMode.NONE
import com.squareup.cardreader.SecureSessionOfflineMode.SUPPORTED
import com.squareup.cardreader.SecureSessionOfflineMode.UNPLANNED_OFFLINE
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails.SessionDuration
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.FatalError
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitializationFailed
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.Denied
import com.squareup.cardreaders.StandardSecureSessionState.WaitingForFeatureInit
import com.squareup.cardreaders.featureflags.RefreshManifestAfterTmsOnlyUpdate
import com.squareup.cardreaders.featureflags.SecureSessionAttestedKeyTimeoutMs
import com.squareup.cardreaders.featureflags.SecureSessionEstablishmentTimeoutMs
import com.squareup.cardreaders.featureflags.UseAttestedKeyForSecureSession
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.payment.OfflineModeMonitor
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.awaitSuccessOrFailureWithBackoff
import com.squareup.thread.Main
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Multiplied by RETRY_DELAY to give the backoff window in serverWorker: 2 × 2 seconds = 4 seconds.
 */
internal const val NUMBER_OF_RETRIES = 2

/**
 * Length of time between secure session retries.
 */
internal val RETRY_DELAY = 2.toDuration(DurationUnit.SECONDS)

/**
 * Holds the same text as the name passed to the establishment timer worker in render.
 */
internal const val SECURE_SESSION_TIMEOUT_WORKER_KEY = "secure_session_establishment_timer"

/**
 * These metric names are the same strings that are passed to logAttestedSigningMetric here and in
 * SignPayloadBlock.
 */
private const val ATT_KEY_SIGN_SUCCESS = "attested_key_sign_success"
private const val ATT_KEY_SIGN_TIMEOUT = "attested_key_sign_timeout"
private const val ATT_KEY_SIGN_DECODE_FAILED = "attested_key_sign_decode_failed"
private const val ATT_KEY_SIGN_EXCEPTION = "attested_key_sign_exception"
private const val ATT_KEY_SIGN_SIGNER_FAILED = "attested_key_sign_signer_failed"
private const val ATT_KEY_SIGN_CLIENT_ERROR = "attested_key_sign_client_error"

/**
 * Copies the reader's UX hint, localized title and description, and server error into a public
 * Denied readiness. The result code itself is not carried over.
 */
internal fun SecureSessionFeatureOutput.OnSecureSessionResult.asPublicResult(): SecureSessionReadiness =
  SecureSessionReadiness.NotReady.Failed.Denied(
      uxHint = uxHint,
      localizedTitle = localizedTitle,
      localizedDescription = localizedDescription,
      secureSessionServerError = serverError
  )

/**
 * The internal members messenger, eventLogger, messageSigner and attestedKeyService are read by
 * the helper classes in this package, which take this workflow as an argument.
 */
class StandardSecureSessionWorkflow(
  internal val messenger: SingleCardreaderMessenger,
  private val secureSessionService: SecureSessionService,
  private val retryRequests: SecureSessionRetryRequests,
  private val logger: StateLogger,
  internal val eventLogger: CardreadersEventLogger,
  private val clock: Clock,
  private val connectivityMonitor: ConnectivityMonitor,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val canUseEmvStoreAndForwardR12: Boolean,
  @param:Main private val mainContext: CoroutineContext,
  private val secureSessionKeystore: () -> SecureSessionKeystore,
  private val featureFlagsClient: FeatureFlagsClient,
  internal val messageSigner: MessageSigner,
  internal val attestedKeyService: AttestedKeyService,
) : StatefulWorkflow<SecureSessionWorkflowProps, StandardSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  /**
   * Outputs [SecureSessionFeatureOutput] events from [messenger]. Once the responses
   * are subscribed to, the secure session feature is initialized on the reader.
   */
  @Suppress("DoNotCallSubscribe")
  private val secureSessionOutputWorker: Worker<SecureSessionFeatureOutput> =
    messenger.responses
      .ofType(SecureSessionFeatureOutput::class.java)
      .doAfterSubscribe {
        // Offline mode is offered only when both the store-and-forward capability and offline card
        // payments are enabled. In that case the current internet state picks SUPPORTED when
        // connected or UNPLANNED_OFFLINE when not; otherwise the mode is NONE.
        val offlineMode =
          if (canUseEmvStoreAndForwardR12 && offlineModeMonitor.areOfflineCardPaymentsEnabled()) {
            when (connectivityMonitor.internetState().value) {
              InternetState.CONNECTED -> SUPPORTED
              InternetState.NOT_CONNECTED -> UNPLANNED_OFFLINE
            }
          } else {
            NONE
          }
        // Sent after subscribing, so the reader's reply is produced only once the worker is
        // already listening for it.
        messenger.send(InitializeSecureSessionFeature(offlineMode))
      }
      .asFlow()
      .asWorker()

  // Always starts by waiting for feature init. Props and any snapshot are ignored, consistent with
  // snapshotState returning null.
  override fun initialState(
    props: SecureSessionWorkflowProps,
    snapshot: Snapshot?
  ): StandardSecureSessionState = WaitingForFeatureInit

  override fun onPropsChanged(
    old: SecureSessionWorkflowProps,
    props: SecureSessionWorkflowProps,
    state: StandardSecureSessionState
  ): StandardSecureSessionState {
    // All five conditions must hold: the flag is on, the state is Denied, its server error is
    // SellerNotEligible, the new firmware state is finished with a country code, and that code
    // differs between the old and new props.
    val shouldRetryStaleDenial =
      featureFlagsClient.isEnabled(RefreshManifestAfterTmsOnlyUpdate) &&
        state is Denied &&
        state.result.serverError == SellerNotEligible &&
        props.fwupState.isTerminalWithCountryCode() &&
        old.fwupState.tmsCountryCode != props.fwupState.tmsCountryCode
    // The retry is sent directly from onPropsChanged rather than from an action, so it goes out
    // before the next render.
    if (shouldRetryStaleDenial) {
      logcat(INFO) {
        "Reader SellerNotEligible denied; firmware settled with country " +
          "${props.fwupState.tmsCountryCode}; retrying secure session"
      }
      messenger.send(RetrySecureSession)
      return FeatureInitialized.WaitingForSecureSession()
    }
    // Otherwise the state is kept as is, including a Denied state for any other reason.
    return state
  }

  private fun FirmwareUpdateReadiness.isTerminalWithCountryCode(): Boolean =
    // True only once the update has finished and a country code is known.
    when (this) {
      is FirmwareUpdateReadiness.NotReady -> false
      else -> tmsCountryCode != null && this is FirmwareUpdateReadiness.UpdateFinished
    }

  // Requests the workers that the current state needs, then maps the state to a readiness. A
  // worker lives only while render keeps requesting it, so leaving a state stops that state's
  // workers.
  override fun render(
    renderProps: SecureSessionWorkflowProps,
    renderState: StandardSecureSessionState,
    context: RenderContext<SecureSessionWorkflowProps, StandardSecureSessionState, Unit>
  ): SecureSessionReadiness {
    // Logged on every render pass, not only when the state changes.
    logger.onRendered(renderState)
    // Because the side effect is keyed by name, the logging loop is launched once and keeps
    // running across all states until the workflow stops.
    context.runningSideEffect("SecureSessionOutputEventLoggerEffect") {
      // Launched on the main context as a child of the side effect's scope, so it is cancelled
      // together with that scope.
      launch(mainContext) {
        RenderEventsLoop(this@StandardSecureSessionWorkflow)()
      }
    }
    when (renderState) {
      WaitingForFeatureInit -> {
        // A successful init moves on to waiting for the session. Any other result leads to
        // FeatureInitializationFailed, which nothing in this class leaves.
        context.runningWorker(secureSessionOutputWorker) { lcrMessage ->
          when (lcrMessage) {
            is SecureSessionResult ->
              if (lcrMessage.result == Success) {
                action(name = "on-feature-init-success") {
                  state = FeatureInitialized.WaitingForSecureSession()
                }
              } else {
                action(name = "on-feature-init-failure") {
                  state = FeatureInitializationFailed
                }
              }

            // We're waiting for [SecureSessionResult], so ignore other lcrMessages.
            else -> noAction()
          }
        }
      }

      is FeatureInitialized -> {
        // The server call runs as a worker keyed by workerUuid. Re-rendering with the same key
        // keeps the running request, while a different key starts a new one.
        if (renderState is FeatureInitialized.WaitingForServer) {
          context.runningWorker(renderState.secureSessionRequest, renderState.workerUuid) { successFail ->
            when (successFail) {
              is SuccessOrFailure.HandleSuccess -> {
                // The reply bytes are forwarded to the reader, and the next state waits on the
                // reader with the establishment timer armed.
                messenger.send(
                  ProcessServerMessage(successFail.response.asList())
                )
                action(name = "on-server-success") {
                  state = FeatureInitialized.WaitingForSecureSession(waitingOnReaderComms = true)
                }
              }

              is SuccessOrFailure.ShowFailure -> {
                // The reader is told about the failure. A refresh, meaning one started from Valid,
                // falls back to Valid with its previous expiration details; a first attempt ends
                // in ServerError.
                messenger.send(NotifySecureSessionServerError)
                safeAction(name = "on-server-failure") { currentState: FeatureInitialized.WaitingForServer ->
                  // A failed refresh goes back to the valid state.
                  state = if (currentState.isRefresh) {
                    FeatureInitialized.Valid(currentState.expirationDetails)
                  } else {
                    FeatureInitialized.ServerError
                  }
                }
              }
            }
          }
        }

        // While valid, watch for the internet going away.
        if (renderState is FeatureInitialized.Valid) {
          // A CONNECTED value is ignored. NOT_CONNECTED moves to InternetDisconnected and carries
          // the expiration details over, so readiness can still report them.
          context.runningWorker(connectivityMonitor.internetState().asWorker()) {
            when (it) {
              InternetState.CONNECTED -> noAction()
              InternetState.NOT_CONNECTED -> safeAction(name = "on-internet-disconnected-while-valid") {
                  currentState: FeatureInitialized.Valid ->
                state = FeatureInitialized.InternetDisconnected(currentState.expirationDetails)
              }
            }
          }
        }

        // Mirrors the Valid watcher: reconnecting restores Valid with the same expiration details,
        // without contacting the reader or the server.
        if (renderState is FeatureInitialized.InternetDisconnected) {
          context.runningWorker(connectivityMonitor.internetState().asWorker()) {
            when (it) {
              InternetState.CONNECTED -> safeAction(name = "on-internet-reconnected") {
                  currentState: FeatureInitialized.InternetDisconnected ->
                state = FeatureInitialized.Valid(currentState.expirationDetails)
              }
              InternetState.NOT_CONNECTED -> noAction()
            }
          }
        }

        // The timer runs only while the reader is processing a server reply. Its length in
        // milliseconds is read from a flag at render time.
        if (renderState is FeatureInitialized.WaitingForSecureSession &&
          renderState.waitingOnReaderComms
        ) {
          val establishmentTimeoutMs = featureFlagsClient.latest(SecureSessionEstablishmentTimeoutMs).value
          // A fixed key with the same timer name keeps one timer counting across re-renders in
          // this state instead of restarting it.
          context.runningWorker(
            Worker.timer(
              establishmentTimeoutMs.toLong(),
              "secure_session_establishment_timer"
            ),
            key = ""
          ) {
            // ReaderTimeout renders a fatal error, but the retry-request and reader-output workers
            // still run in that state.
            action(name = "on-reader-timeout") {
              state = FeatureInitialized.ReaderTimeout
            }
          }
        }

        // Retry requests are listened for in every initialized state except Valid and
        // InternetDisconnected, so an established or temporarily offline session is not restarted.
        if (renderState !is FeatureInitialized.Valid &&
          renderState !is FeatureInitialized.InternetDisconnected
        ) {
          // Filtering leaves only requests for this reader or for all readers.
          val worker = RenderFilterFlow(retryRequests.retryRequests.asFlow(), this)
            .asWorker()

          context.runningWorker(worker, "retryRequestsWorker") {
            // The retry message is sent inside the action, so it goes out only when the action is
            // applied.
            action(name = "onRetrySecureSessionRequestReceived") {
              logcat(INFO) { "Retrying secure session" }
              messenger.send(RetrySecureSession)
              state = FeatureInitialized.WaitingForSecureSession()
            }
          }
        }

        // Handles the reader's outputs in every initialized state. The handler branches on
        // renderState from this render pass, while each action reads state only when it is
        // applied.
        context.runningWorker(secureSessionOutputWorker) { lcrMessage ->
          when (lcrMessage) {
            is OnSecureSessionSendToServer -> {
              logcat(INFO) { "secure session send to server: $lcrMessage" }
              // While offline, the reader's request is dropped and is not kept for later here.
              if (renderState is FeatureInitialized.InternetDisconnected) {
                logcat(INFO) { "Not acquiring Secure Session since we are offline" }
                noAction()
              } else {
                action(name = "on-secure-session-send-to-server") {
                  // The previous state decides whether this is a refresh. Coming from Valid, it is
                  // a refresh and keeps the expiration details; from any other state it is not,
                  // and the details are null.
                  val worker = serverWorker(lcrMessage.packet.toByteArray())
                  val oldState = state
                  state = FeatureInitialized.WaitingForServer(
                    secureSessionRequest = worker,
                    isRefresh = oldState is FeatureInitialized.Valid,
                    expirationDetails = (oldState as? FeatureInitialized.Valid)?.expirationDetails
                  )
                }
              }
            }

            is OnSecureSessionValid -> {
              logcat(INFO) { "secure session valid: $lcrMessage" }
              // Only WaitingForSecureSession becomes Valid, carrying its expiration details, which
              // may have been set earlier by OnExpirationTime. In any other state the state is
              // left unchanged.
              action(name = "on-secure-session-valid") {
                val oldState = state
                if (oldState is FeatureInitialized.WaitingForSecureSession) {
                  state = FeatureInitialized.Valid(oldState.expirationDetails)
                }
              }
            }

            is OnSecureSessionResult -> {
              // A successful result is ignored here. Any other result gives Denied, which
              // onPropsChanged may later retry.
              if (lcrMessage.result == Success) {
                noAction()
              } else {
                logcat(INFO) { "secure session denied: $lcrMessage" }
                action(name = "on-secure-session-denied") {
                  state = FeatureInitialized.Denied(lcrMessage)
                }
              }
            }

            is OnSecureSessionInvalid -> {
              logcat(INFO) { "secure session invalid: $lcrMessage" }
              action(name = "on-secure-session-invalid") {
                state = FeatureInitialized.Invalid
              }
            }

            is OnExpirationTime -> {
              action(name = "on-secure-session-expiration-time") {
                logcat(INFO) { "OnExpirationTime secure session expiration time: $lcrMessage" }
                // Expiry is measured from the moment the action applies. For example, with the
                // clock at 1,000,000 ms and 3,600 seconds remaining, expirationTimeMillis =
                // 1,000,000 + 3,600,000 = 4,600,000.
                val initialGrantTime = clock.currentTimeMillis
                val expirationTimeMillis =
                  initialGrantTime + TimeUnit.SECONDS.toMillis(lcrMessage.remainingTimeSeconds)
                val newExpirationDetails =
                  SecureSessionReadiness.ExpirationDetails(
                    initialGrantTime = initialGrantTime,
                    expirationTimeMillis = expirationTimeMillis,
                    expirationTimeSeconds = lcrMessage.remainingTimeSeconds,
                    sessionDuration = SessionDuration.fromSeconds(lcrMessage.remainingTimeSeconds)
                  )
                state = state.withExpirationDetails(newExpirationDetails)
              }
            }

            is OnWriteCache -> {
              // The keystore is fetched from its provider on each use. Cache writes and clears
              // need no state change.
              secureSessionKeystore().writeSecureSessionCache(
                lcrMessage.readerId,
                lcrMessage.sessionData
              )
              noAction()
            }

            is OnClearCache -> {
              secureSessionKeystore().clearSecureSessionCache(lcrMessage.readerId)
              noAction()
            }

            is OnReadCache -> {
              // A missing cache entry is sent as an empty array rather than skipped, so each read
              // request gets an ApplyCachedSession reply.
              val cachedSession = secureSessionKeystore().readSecureSessionCache(lcrMessage.readerId)
                ?: ByteArray(0)
              messenger.send(
                ApplyCachedSession(
                  readerId = lcrMessage.readerId,
                  sessionData = cachedSession
                )
              )
              noAction()
            }

            is OnLocalSecureSessionRevoked,
            is OnPinRequested,
            is SecureSessionResult -> noAction()
          }
        }
      }

      // No workers run in this state, so nothing in this class moves out of it.
      FeatureInitializationFailed -> {/* Do Nothing here*/}
    }

    // Invalid is reported like a session still being set up, not as a failure.
    // WaitingForFeatureInit differs from that case only by setting needsUserInput to false.
    return when (renderState) {
      WaitingForFeatureInit -> SecureSessionReadiness.NotReady.WaitingForSecureSession(
        needsUserInput = false
      )

      is FeatureInitialized.WaitingForSecureSession,
      is FeatureInitialized.WaitingForServer,
      FeatureInitialized.Invalid -> SecureSessionReadiness.NotReady.WaitingForSecureSession()

      is FeatureInitialized.Valid -> SecureSessionReadiness.Ready.Online(renderState.expirationDetails)

      FeatureInitialized.ServerError -> SecureSessionReadiness.NotReady.Failed.ServerError
      is FeatureInitialized.Denied -> renderState.result.asPublicResult()
      is FeatureInitialized.InternetDisconnected -> SecureSessionReadiness.NotReady.Failed.ReaderOffline(
        renderState.expirationDetails
      )

      // The two fatal states differ only in the reason they report.
      FeatureInitializationFailed -> SecureSessionReadiness
        .NotReady
        .Failed
        .FatalError(
          reason = FatalError.Reason.FeatureInitializationFailed
        )

      FeatureInitialized.ReaderTimeout -> SecureSessionReadiness
        .NotReady
        .Failed
        .FatalError(reason = FatalError.Reason.ReaderTimeout)
    }
  }

  // The suspend block runs only when the worker is collected, so signing and the network call both
  // happen while in WaitingForServer. If signing is enabled but yields null, the unsigned payload
  // is sent.
  private fun serverWorker(payload: ByteArray): Worker<SuccessOrFailure<ByteArray>> = suspend {
    val maybeSignedPayload = if (featureFlagsClient.isEnabled(UseAttestedKeyForSecureSession)) {
      signPayload(payload) ?: payload
    } else {
      payload
    }
    val response = secureSessionService.sendSecureSessionContents(maybeSignedPayload)
    // The service response is awaited with backoff, retrying for up to NUMBER_OF_RETRIES times
    // RETRY_DELAY. The result is then either HandleSuccess or ShowFailure.
    response.awaitSuccessOrFailureWithBackoff(RETRY_DELAY * NUMBER_OF_RETRIES) {}
  }.asFlow().asWorker()

  // Caps signing at a timeout taken from a flag. A timeout or any other exception is logged and
  // yields null, so the caller falls back to the raw payload.
  private suspend fun signPayload(payload: ByteArray): ByteArray? {
    val timeoutMs = featureFlagsClient.latest(SecureSessionAttestedKeyTimeoutMs).value.toLong()
    return try {
      withTimeout(timeoutMs) {
        SignPayloadBlock(payload, this@StandardSecureSessionWorkflow)()
      }
    } catch (ex: TimeoutCancellationException) {
      logAttestedSigningMetric(
        name = "attested_key_sign_timeout",
        errorType = ex::class.java.simpleName,
        exceptionMessage = ex.message
      )
      null
    } catch (ex: CancellationException) {
      throw ex
    } catch (ex: Exception) {
      logAttestedSigningMetric(
        name = "attested_key_sign_exception",
        errorType = ex::class.java.simpleName,
        exceptionMessage = ex.message
      )
      null
    }
  }

  // Logs every signing metric tagged with the messenger's connection id. The error fields default
  // to null for the success case.
  internal fun logAttestedSigningMetric(
    name: String,
    errorType: String? = null,
    exceptionMessage: String? = null
  ) {
    eventLogger.logSecureSessionAttestedKeySigningEvent(
      readerId = messenger.connectionId(),
      name = name,
      errorType = errorType,
      exceptionMessage = exceptionMessage
    )
  }

  // No state is saved, so a restored workflow starts again from WaitingForFeatureInit.
  override fun snapshotState(state: StandardSecureSessionState): Snapshot? = null
}
