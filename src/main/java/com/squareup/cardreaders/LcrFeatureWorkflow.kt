/*
 * Takes one card reader from feature creation through backend and reader initialization to a ready
 * state, and reports success or failure to the parent as LcrOutput. render switches on LcrState.
 * CreatingFeatures sends the feature creation message and waits for the reader's reply. Later
 * states render the backend, LCR init and reader status child workflows in turn, and each child's
 * output moves the state forward. In every HasFeatures state a lifecycle worker runs, and stopping
 * it sends cleanup to the reader. Once a smart reader is ready, a worker pushes feature flag
 * changes to it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.coroutines.util.asFlow
import com.squareup.settings.server.Features
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logcat.LogPriority
import logcat.logcat

/**
 * Creates the features for an [SingleCardreaderMessenger] and then passes the config
 * information to an [LcrInitializationWorkflow].
 */
internal class LcrFeatureWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val backendWorkflow: BackendWorkflow,
  private val initParameters: CardreaderInitParameters,
  private val logger: StateLogger,
  private val lcrInitWorkflow: LcrInitializationWorkflow,
  private val readerStatusInitWorkflow: ReaderStatusInitializationWorkflow,
  private val features: Features,
  private val featureFlagNotifier: () -> FeatureFlagNotifier,
) : StatefulWorkflow<LcrFeatureProps, LcrState, LcrOutput, Unit>() {

  /**
   * Props and snapshot are ignored, so every start begins with feature creation; this matches
   * snapshotState saving nothing.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ): LcrState {
    return LcrState.CreatingFeatures
  }

  /**
   * A single instance is reused across renders, so it keeps running while the state stays in
   * HasFeatures. onStopped runs once a render stops requesting it, or when this workflow is torn
   * down.
   */
  private val teardownWorker = object : LifecycleWorker() {
    override fun onStopped() {
      logcat("LcrFeatureWorkflow", LogPriority.INFO) { "teardown lcr" }
      // The disconnect notification, when the flag is on, goes out before cleanup, with a timeout
      // of 1000 ms.
      if (features.latest(Features.Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR).value) {
        readerMessenger.send(
          SystemFeatureMessage.SendDisconnectNotification(DISCONNECT_NOTIFICATION_TIMEOUT_MS)
        )
      }
      readerMessenger.send(Lifecycle.CleanupFeatures)
    }
  }

  override fun render(
    renderProps: LcrFeatureProps,
    renderState: LcrState,
    context: RenderContext<LcrFeatureProps, LcrState, LcrOutput>
  ) {
    logger.onRendered(renderState)
    // This covers every HasFeatures substate, WaitingForReaderTeardown included, so cleanup is
    // held off until the state leaves that group.
    if (renderState is LcrState.HasFeatures) {
      context.runningWorker(teardownWorker)
    }
    when (renderState) {
      is LcrState.CreatingFeatures -> {
        // The creation message is sent in doAfterSubscribe, so the reply cannot arrive before
        // anyone listens. Only LifecycleOutput responses reach the worker.
        val featureCreationOutput =
          readerMessenger.responses
            .doAfterSubscribe {
              readerMessenger.send(backendWorkflow.featureCreationMessage())
            }.ofType(LifecycleOutput::class.java)
            .asFlow()
            .asWorker()

        context.runningWorker(featureCreationOutput, "creatingfeatures") { readerResponse ->
          logcat("LcrFeatureWorkflow", LogPriority.INFO) {
            "readerResponse: %s".format(Locale.US, readerResponse)
          }
          when (readerResponse) {
            // Both error responses throw from the output handler instead of moving to a failure
            // state.
            LifecycleOutput.Error.DuplicateCardreader ->
              error("Unexpected duplicate reader.")

            LifecycleOutput.Error.NonExistantCardReader ->
              error("Shouldn't be able to get NonExistantCardReader here.")

            LifecycleOutput.CreatedFeatures -> action("createdFeatures") {
              // The backend decides whether async setup is needed. If it is, InitializingBackend
              // runs before LCR init; otherwise LCR init starts at once.
              state = if (backendWorkflow.requiresAsyncSetup()) {
                LcrState.HasFeatures.InitializingBackend
              } else {
                LcrState.HasFeatures.InitializingLcr
              }
            }
          }
        }
      }

      // Ready moves on to LCR init. Failed ends in FailedToInit and emits
      // LcrFailed(BackendFailed).
      LcrState.HasFeatures.InitializingBackend -> {
        context.renderChild(backendWorkflow, Unit) { backendOutput ->
          when (backendOutput) {
            BackendOutput.Ready -> action("backendReady") {
              state = LcrState.HasFeatures.InitializingLcr
            }
            BackendOutput.Failed -> action("backendFailed") {
              state = LcrState.FailedToInit
              setOutput(LcrOutput.LcrFailed(LcrFailure.BackendFailed))
            }
          }
        }
      }

      LcrState.HasFeatures.InitializingLcr -> {
        // Keep the backend alive while corresponding reader is connected.
        renderBackendWorkflow(context)
        // The LCR init child gets this workflow's own props. Magstripe goes straight to R4 ready,
        // smart moves to the reader status step carrying comms version, type and properties, and a
        // failure passes its own cause upward.
        context.renderChild(lcrInitWorkflow, renderProps) { lcrInitOutput ->
          when (lcrInitOutput) {
            is LcrInitOutput.MagstripeReady -> readyR4(initParameters.eligibleForSquareCardProcessing)
            is LcrInitOutput.SmartReady -> action("on-lcr-smart-ready") {
              state = LcrState.HasFeatures.InitializingReaderStatus(
                lcrInitOutput.commsVersion,
                lcrInitOutput.readerType,
                lcrInitOutput.readerProperties
              )
            }

            is LcrInitOutput.Failed -> action("on-lcr-init-failed") {
              state = LcrState.FailedToInit
              setOutput(LcrOutput.LcrFailed(lcrInitOutput.failure))
            }
          }
        }
      }

      is LcrState.HasFeatures.InitializingReaderStatus -> {
        // The backend is rendered here only to stay alive, so its outputs, including Failed, are
        // ignored in this state.
        context.renderChild(backendWorkflow, Unit) { noAction() }
        // Features are rebuilt on every render and go both to the reader status child and to the
        // output in readerReadyAction.
        val features = getFeaturesFor(renderProps.identifier, renderState.readerType)
        val readerStatusInitProps =
          ReaderStatusInitProp(renderState.readerType, features, renderProps.identifier)
        context.renderChild(readerStatusInitWorkflow, readerStatusInitProps) { readerStatusWorkflow ->
          readerReadyAction(
            renderState.readerType,
            features,
            renderState.commsVersion,
            readerStatusWorkflow,
            renderState.readerProperties
          )
        }
      }
      is LcrState.HasFeatures.MagstripeReaderReady -> renderBackendWorkflow(context)
      is LcrState.HasFeatures.SmartReaderReady -> {
        // A new worker object is built each render; FEATURE_FLAG_WORKER_KEY ties each one to the
        // same running slot.
        val featureFlagUpdateWorker = FeatureFlagWorker(
          initParameters,
          featureFlagNotifier()
        )
        context.runningWorker(featureFlagUpdateWorker, FEATURE_FLAG_WORKER_KEY) { featureFlags ->
          if (!featureFlags.isEmpty) {
            readerMessenger.send(SystemFeatureMessage.SetFeatureFlags(featureFlags.readerFeatureFlags))
            readerMessenger.send(CardReaderFeatureMessage.SetLcrFeatureFlags(featureFlags.lcrFeatureFlags))
          }
          noAction()
        }
        renderBackendWorkflow(context)
      }

      LcrState.FailedToInit, LcrState.HasFeatures.WaitingForReaderTeardown -> {
        // Continue waiting for readerTeardown event.
      }
    }
  }

  /**
   * The new state keeps only the reader type; comms version, features, status workflow and
   * properties go out in the SmartReady output.
   */
  private fun readerReadyAction(
    readerType: CardreaderType,
    features: CardreaderFeatures,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    readerStatusWorkflow: ReaderStatusWorkflow,
    readerProperties: ReaderProperties
  ) = action<LcrFeatureProps, LcrState, LcrOutput>("readerReadyAction") {
    state = LcrState.HasFeatures.SmartReaderReady(readerType)
    setOutput(
      LcrOutput.SmartReady(
        readerType,
        features,
        commsVersion,
        readerStatusWorkflow,
        readerProperties
      )
    )
  }

  /**
   * Shared by InitializingLcr and both ready states. A backend failure here moves to
   * WaitingForReaderTeardown, which is still HasFeatures, so cleanup waits for teardown. In
   * InitializingBackend the same failure moves to FailedToInit instead.
   */
  private fun renderBackendWorkflow(context: RenderContext<LcrFeatureProps, LcrState, LcrOutput>) {
    context.renderChild(backendWorkflow, Unit) { backendOutput ->
      when (backendOutput) {
        BackendOutput.Ready -> noAction()
        BackendOutput.Failed -> action("backendFailed") {
          state = LcrState.HasFeatures.WaitingForReaderTeardown
          setOutput(LcrOutput.LcrFailed(LcrFailure.BackendFailed))
        }
      }
    }
  }

  /**
   * Create a [CardreaderFeatures] for [CardreaderType].
   */
  internal fun getFeaturesFor(
    identifier: CardreaderIdentifier,
    readerType: CardreaderType
  ): CardreaderFeatures {
    // An NFC badge reader is never eligible to process cards and uses TransportSecurity. Every
    // other identifier takes eligibility and the NFC-payload-only option from initParameters.
    val features = if (identifier is CardreaderIdentifier.UsbCardreaderIdentifier.NfcBadgeReader) {
      featuresFor(
        readerType = readerType,
        isEligibleToProcessCards = false,
        secureSessionType = SecureSessionType.TransportSecurity
      )
    } else {
      featuresFor(
        readerType = readerType,
        isEligibleToProcessCards = initParameters.eligibleForSquareCardProcessing,
        onlySupportReadNfcPayload = initParameters.onlySupportReadNfcPayload
      )
    }

    return features
  }

  /**
   * The magstripe path always reports R4, and its features depend only on card processing
   * eligibility.
   */
  private fun readyR4(
    eligibleForCardProcessing: Boolean
  ) = action("on-magstripe-ready") {
    state = LcrState.HasFeatures.MagstripeReaderReady(CardreaderType.R4)
    setOutput(
      LcrOutput.MagstripeReady(
        CardreaderType.R4,
        featuresFor(
          readerType = CardreaderType.R4,
          isEligibleToProcessCards = eligibleForCardProcessing
        )
      )
    )
  }

  // No remaining state to store.
  override fun snapshotState(state: LcrState): Snapshot? = null

  /**
   * The value of each notifier update is ignored; each update just triggers a fresh read of both
   * flag maps from the init parameters.
   */
  private class FeatureFlagWorker(
    private val cardreaderInitParameters: CardreaderInitParameters,
    private val featureFlagNotifier: FeatureFlagNotifier
  ) : Worker<FeatureFlags> {
    override fun run(): Flow<FeatureFlags> {
      return featureFlagNotifier.featureFlagUpdates
        .map {
          FeatureFlags(
            cardreaderInitParameters.featureFlags(),
            cardreaderInitParameters.lcrFeatureFlags()
          )
        }
        .distinctUntilChanged()
    }
  }

  data class FeatureFlags(
    val readerFeatureFlags: Map<String, Boolean>,
    val lcrFeatureFlags: Map<String, Boolean>
  ) {
    /**
     * True only when both maps are empty, which suppresses the sends in render.
     */
    val isEmpty: Boolean
      get() = readerFeatureFlags.isEmpty() && lcrFeatureFlags.isEmpty()
  }

  companion object {
    /**
     * Key under which render runs the feature flag worker in SmartReaderReady.
     */
    const val FEATURE_FLAG_WORKER_KEY = "feature_flag_worker"

    /**
     * Timeout carried in the disconnect notification sent during teardown.
     */
    private const val DISCONNECT_NOTIFICATION_TIMEOUT_MS = 1000L
  }
}
