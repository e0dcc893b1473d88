/*
 * Runs the card reader firmware update as a state machine. It initializes the reader's update
 * feature, asks the reader for its manifest, posts that manifest with the protocol versions and
 * reader type to the firmware service, and applies any returned assets through an asset worker.
 * Each render reads the current FirmwareUpdateState, starts the workers that can move it on, and
 * maps it to a FirmwareUpdateReadiness for the parent; state changes happen only in actions those
 * workers emit. The progress tracker is shared across states and is told when an update starts,
 * when each asset succeeds, when a reboot is expected, when a final state is reached and when the
 * workflow stops. Final states keep a cached manifest, so the hourly check on R12, R12C and R12D
 * readers can go straight back to the server without asking the reader again.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.cardreaders.featureflags.RefreshManifestAfterTmsOnlyUpdate
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.FirmwareUpdateAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.asFlow
import logcat.LogPriority
import logcat.logcat
import okio.ByteString
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Drives the reader firmware update: the manifest requested from the reader is sent to the
 * server, and the assets the server returns are applied to the reader.
 */
internal class RealFirmwareUpdateWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val firmwareUpdateService: FirmwareUpdateService,
  private val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
  private val cardreaderConstants: CardReaderConstants,
  private val stateLogger: StateLogger,
  private val firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger,
  private val workflowAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient
) : StatefulWorkflow<FirmwareUpdateInput, FirmwareUpdateState, Unit, FirmwareUpdateReadiness>(),
  FirmwareUpdateWorkflow {

  /**
   * Ignores both props and snapshot, so every start, including one after restoring, begins by
   * initializing the reader's update feature.
   */
  override fun initialState(
    props: FirmwareUpdateInput,
    snapshot: Snapshot?
  ): FirmwareUpdateState = FirmwareUpdateState.WaitingForInit

  /**
   * Starts the workers and side effects for the current state and returns the readiness the parent
   * sees. Transitions arrive later as actions from those workers, which trigger the next render.
   */
  override fun render(
    renderProps: FirmwareUpdateInput,
    renderState: FirmwareUpdateState,
    context: RenderContext<FirmwareUpdateInput, FirmwareUpdateState, Unit>
  ): FirmwareUpdateReadiness {
    // Called on every render, so a state that renders several times, such as UpdatingFirmware on
    // each progress tick, is logged each time.
    stateLogger.onRendered(renderState)

    // The hourly recheck runs only in a final state and only for reader types that opt in below. A
    // non-final state stops the timer, so a check is never started while an update is already
    // running.
    if (renderState is FirmwareUpdateState.FinalState &&
      renderProps.cardreaderType.shouldPeriodicallyCheckFwup()
    ) {
      // POLLING_FREQUENCY_HOURS of 1 gives a 3,600,000 ms delay. Staying in a final state keeps
      // the same timer running rather than restarting it on each render.
      context.runningWorker(
          Worker.timer(
              TimeUnit.HOURS.toMillis(POLLING_FREQUENCY_HOURS),
              "periodic_fwup_worker"
          ),
          ""
      ) {
        // The state is checked again inside the action because it may have left the final state
        // between the timer firing and the action being applied. The cached manifest is reused, so
        // the reader is not asked again.
        action("on-periodic-fwup-check") {
          (state as? FirmwareUpdateState.FinalState)?.let {
            // fwup can start now given the state is a FinalState
            state = FirmwareUpdateState.SendingManifestToServer(
                it.cachedManifest,
                it.ptsFirmwareVersion,
                it.tmsCountryCode
            )
          }
        }
      }
    }

    if (renderState is FirmwareUpdateState.FinalState) {
      // Both Complete and FirmwareUpdateFailed share this key, so the tracker is notified once on
      // entering a final state. It runs again only after leaving the final states and coming back.
      context.runningSideEffect(FWUP_COMPLETED_WORKER) {
        fwupProgressTracker.onFirmwareUpdateCompleted()
      }
    }
    // Each render builds a new object of the same anonymous class, which the runtime treats as the
    // same worker. It therefore keeps running across renders, and onStopped fires only once the
    // workflow stops rendering it.
    context.runningWorker(teardownWorker())
    return when (renderState) {
      FirmwareUpdateState.WaitingForInit -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        // The init message is sent only after the response stream is subscribed, so the reader's
        // reply cannot arrive before anyone is listening.
        onReaderResponse<FirmwareUpdateFeatureOutput.FirmwareUpdateResult>(
            context = context,
            message = FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
        ) {
          // The result must echo the init message and report Success. Any other
          // FirmwareUpdateResult leaves the workflow waiting in this state.
          if (it.message == FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
              && it.firmwareFeatureResult == FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success) {
            action("on-firmware-update-feature-initialized") {
              state = FirmwareUpdateState.RequestingManifest()
            }
          } else {
            WorkflowAction.noAction()
          }
        }
        // Neither the PTS firmware version nor the TMS country is known until the manifest
        // arrives, so both are null.
        FirmwareUpdateReadiness.CheckingForUpdates(null, null)
      }

      is FirmwareUpdateState.RequestingManifest -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        onReaderResponse<FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges>(
            context
        ) {
          // The version already in the state is kept and only the country is replaced. This lets a
          // country change that arrives before the manifest still be carried into the next state.
          safeAction("on-tms-country-changed") { currentState: FirmwareUpdateState.RequestingManifest ->
            state = FirmwareUpdateState.RequestingManifest(
                currentState.ptsFirmwareVersion,
                CountryCode.parseCountryCode(it.countryCode)
            )
          }
        }
        context.runningWorker(
            RequestManifestWorker(messenger)
        ) {
          // The manifest worker supplies the manifest and the PTS version. The country comes from
          // the state because it is learned from the separate TMS message handled above.
          safeAction("on-manifest-received") { currentState: FirmwareUpdateState.RequestingManifest ->
            state = FirmwareUpdateState.SendingManifestToServer(
                it.manifest,
                it.ptsFirmwareVersion,
                currentState.tmsCountryCode
            )
          }
        }
        FirmwareUpdateReadiness.CheckingForUpdates(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
      }

      is FirmwareUpdateState.SendingManifestToServer -> {
        // An explicit 50-second duration is passed here for the server round trip, while most
        // other states use the call's default.
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger, 50.seconds)
        // send the manifest returned from the reader to the server
        context.runningWorker(
            sendManifest(
                renderState.manifestInfo.manifest.toByteArray(),
                renderProps.cardreaderType
            )
        ) {
          when (it) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(LogPriority.INFO, "FirmwareUpdateWorkflow") {
                "Firmware update server request successful."
              }
              // Any non-empty asset list counts as an update. For example, an empty list goes
              // straight to Complete with didUpdate false.
              val needsUpdate = checkAssetForFwup(it.response)
              if (needsUpdate) {
                // One blocking asset makes the whole update blocking. For example, assets flagged
                // [false, true] give isBlocking true, and the parent then sees UpdatingBlocking
                // readiness.
                val isBlocking = checkAssetsForBlocking(it.response.assets)
                safeAction("on-firmware-update-needed") { currentState: FirmwareUpdateState.SendingManifestToServer ->
                  firmwareUpdateAnalyticsLogger.logUpdateStarting(
                      FirmwareUpdateAnalytics.UpdateStartingAnalytics(
                          isBlocking,
                          currentState.ptsFirmwareVersion,
                          false,
                          currentState.tmsCountryCode,
                          true
                      )
                  )
                  // Called before getOverallProgress(null, 0) below, which supplies the starting
                  // percentage with no current asset and 0 percent reported.
                  fwupProgressTracker.onFirmwareUpdateStarted(it.response.assets)
                  // A fresh AssetUpdateWorker is built from the returned assets and kept in the
                  // state, so the same worker instance keeps running while the state is only
                  // copied for progress. isTmsOnlyUpdate is true exactly when the list has one
                  // asset.
                  state = FirmwareUpdateState.UpdatingFirmware(
                      AssetUpdateWorker(it.response.assets, messenger),
                      isBlocking,
                      fwupProgressTracker.getOverallProgress(null, 0),
                      0,
                      currentState.ptsFirmwareVersion,
                      currentState.tmsCountryCode,
                      currentState.manifestInfo,
                      it.response.assets.isTmsOnlyUpdate,
                  )
                }
              } else {
                // No recheckFwup is given here, so the Complete state uses whatever default it
                // declares.
                safeAction("on-no-firmware-update-needed") { currentState: FirmwareUpdateState.SendingManifestToServer ->
                  state = FirmwareUpdateState.FinalState.Complete(
                      didUpdate = false,
                      ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                      tmsCountryCode = currentState.tmsCountryCode,
                      cachedManifest = currentState.manifestInfo
                  )
                }
              }
            }
            is SuccessOrFailure.ShowFailure -> {
              logcat(LogPriority.INFO, "FirmwareUpdateWorkflow") {
                String.format(
                    Locale.US,
                    "Firmware update server request failed. Reason: %s",
                    it.toString()
                )
              }
              // serverBlockingUpdate is false because no assets were received, so the failed state
              // reports UpdateFinished unless the comms version demands an update.
              safeAction("on-manifest-server-failure") { currentState: FirmwareUpdateState.SendingManifestToServer ->
                state = FirmwareUpdateState.FinalState.FirmwareUpdateFailed(
                    serverBlockingUpdate = false,
                    reason = it.toString(),
                    ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                    tmsCountryCode = currentState.tmsCountryCode,
                    cachedManifest = currentState.manifestInfo
                )
              }
            }
          }
        }
        // Progress updates are consumed without changing the state.
        onReaderResponse<FirmwareUpdateFeatureOutput.UpdateProgress>(context) {
          WorkflowAction.noAction()
        }
        FirmwareUpdateReadiness.CheckingForUpdates(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
      }

      is FirmwareUpdateState.UpdatingFirmware -> {
        // A 10-minute duration is passed because transferring assets can take much longer than the
        // other steps.
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger, 10.minutes)

        // The flag is read during render and captured by the action below, so the value used is
        // the one current when this render ran.
        val refreshManifestInPlace = featureFlagsClient.isEnabled(RefreshManifestAfterTmsOnlyUpdate)
        context.runningWorker(renderState.worker) { result ->
          when (result) {
            is AssetUpdateOutput.AssetUpdateFinished -> {
              // Suppose the flag is on and one asset was sent: the manifest is refreshed. Suppose
              // the flag is on and several assets were sent: the state becomes Completing with
              // recheckFwup false. Suppose the flag is off and no reboot is needed: recheckFwup is
              // true, and Complete later loops back to RequestingManifest.
              safeAction("on-all-assets-updated") { currentState: FirmwareUpdateState.UpdatingFirmware ->
                state = if (refreshManifestInPlace && currentState.isTmsOnlyUpdate) {
                  FirmwareUpdateState.RefreshingManifestAfterTmsOnlyUpdate(
                    isBlocking = currentState.isBlocking,
                    ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                    preUpdateTmsCountryCode = currentState.tmsCountryCode
                  )
                } else {
                  FirmwareUpdateState.Completing(
                    isBlocking = currentState.isBlocking,
                    ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                    tmsCountryCode = currentState.tmsCountryCode,
                    cachedManifest = currentState.cachedManifest,
                    recheckFwup = !refreshManifestInPlace && !result.requiresReboot
                  )
                }
              }
            }
            is AssetUpdateOutput.AssetUpdateError -> {
              // A duplicate update to a slot is treated like a pending reboot rather than a
              // failure, with didUpdate false because nothing new was written. Every other error
              // reason ends in FirmwareUpdateFailed.
              safeAction("on-asset-update-error") { currentState: FirmwareUpdateState.UpdatingFirmware ->
                if (result.reason == CrsFirmwareUpdateResult.CRS_FWUP_RESULT_DUPLICATE_UPDATE_TO_SLOT) {
                  // The tracker is told a reboot is coming before the state changes, in both this
                  // branch and the success branch.
                  fwupProgressTracker.readerRebootExpected = true
                  state = FirmwareUpdateState.WaitingForReaderReboot(
                      remainingAssets = result.remainingAssets,
                      isBlocking = currentState.isBlocking,
                      didUpdate = false,
                      percentage = currentState.percentage,
                      ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                      tmsCountryCode = currentState.tmsCountryCode,
                      cachedManifest = currentState.cachedManifest
                  )
                } else {
                  // The failure stays blocking when the update was blocking, so the parent gets
                  // NotReadyFailed rather than UpdateFinished.
                  state = FirmwareUpdateState.FinalState.FirmwareUpdateFailed(
                      serverBlockingUpdate = currentState.isBlocking,
                      reason = result.reason.toString(),
                      ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                      tmsCountryCode = currentState.tmsCountryCode,
                      cachedManifest = currentState.cachedManifest
                  )
                }
              }
            }
            is AssetUpdateOutput.AssetUpdateSuccess -> {
              // Progress is recorded for every successful asset. When no reboot is required the
              // state is left unchanged and the same worker carries on with the next asset.
              safeAction("on-asset-update-success") { currentState: FirmwareUpdateState.UpdatingFirmware ->
                fwupProgressTracker.onAssetUpdateSuccess(result.updatedAsset)
                if (result.requiresReboot) {
                  fwupProgressTracker.readerRebootExpected = true
                  state = FirmwareUpdateState.WaitingForReaderReboot(
                      remainingAssets = result.remainingAssets,
                      isBlocking = currentState.isBlocking,
                      didUpdate = true,
                      percentage = currentState.percentage,
                      ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                      tmsCountryCode = currentState.tmsCountryCode,
                      cachedManifest = currentState.cachedManifest
                  )
                }
              }
            }
          }
        }
        // Overall progress is recomputed from the worker's current asset and the reader's
        // per-asset percentage. Only the percentage is copied into a new state, so the worker
        // itself is kept.
        onReaderResponse<FirmwareUpdateFeatureOutput.UpdateProgress>(context) { message ->
          safeAction("on-update-progress") { currentState: FirmwareUpdateState.UpdatingFirmware ->
            state = currentState.copy(
                percentage = fwupProgressTracker.getOverallProgress(
                  currentState.worker.currentAsset,
                  message.percentage
                )
            )
          }
        }
        // Only non-success results end the update. A Success result causes no transition because
        // completion is signalled by the asset worker.
        onReaderResponse<FirmwareUpdateFeatureOutput.FirmwareUpdateResult>(context) { message ->
          safeAction("on-firmware-update-result") { currentState: FirmwareUpdateState.UpdatingFirmware ->
            if (message.firmwareFeatureResult != FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success) {
              state = FirmwareUpdateState.FinalState.FirmwareUpdateFailed(
                  serverBlockingUpdate = currentState.isBlocking,
                  reason = message.firmwareFeatureResult.toString(),
                  ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                  tmsCountryCode = currentState.tmsCountryCode,
                  cachedManifest = currentState.cachedManifest
              )
            }
          }
        }
        // Blocking updates are reported as NotReady, so the parent can keep the reader unavailable
        // until they finish.
        makeUpdatingReadiness(
            renderState.isBlocking,
            renderState.percentage,
            renderState.ptsFirmwareVersion,
            renderState.tmsCountryCode
        )
      }

      is FirmwareUpdateState.WaitingForReaderReboot -> {
        // A non-blocking update is reported as finished at once and has no reboot timeout. Only a
        // blocking update waits on the timer.
        if (!renderState.isBlocking) {
          // Uses the same key as the Complete state's logging, and the second argument is true
          // here because this branch is never blocking.
          context.runningSideEffect(FWUP_COMPLETED_LOGGING_WORKER) {
            firmwareUpdateAnalyticsLogger.logUpdateComplete(
                FirmwareUpdateAnalytics.UpdateCompleteAnalytics(
                    renderState.didUpdate,
                    true,
                    renderState.isBlocking,
                    null,
                    renderState.ptsFirmwareVersion,
                    null,
                    renderState.tmsCountryCode,
                    true
                )
            )
          }
          FirmwareUpdateReadiness.UpdateFinished(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
        } else {
          // REBOOT_TIMEOUT_MS of 30,000 gives 30 seconds. The timer keeps running across
          // re-renders of this state, and if it fires before the state changes the blocking update
          // is marked failed.
          context.runningWorker(Worker.timer(REBOOT_TIMEOUT_MS)) {
            safeAction("on-reader-reboot-timeout") { currentState: FirmwareUpdateState.WaitingForReaderReboot ->
              state = FirmwareUpdateState.FinalState.FirmwareUpdateFailed(
                  serverBlockingUpdate = currentState.isBlocking,
                  reason = "WaitingForReaderReboot timeout",
                  ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                  tmsCountryCode = currentState.tmsCountryCode,
                  cachedManifest = currentState.cachedManifest
              )
            }
          }
          makeUpdatingReadiness(
              renderState.isBlocking,
              renderState.percentage,
              renderState.ptsFirmwareVersion,
              renderState.tmsCountryCode
          )
        }
      }

      is FirmwareUpdateState.RetryOrFail -> {
        error("$renderState is not implemented yet in this workflow")
      }

      is FirmwareUpdateState.Completing -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        // A zero-delay timer moves on right after this render, so the parent sees one readiness at
        // 100 percent before the final state.
        context.runningWorker(Worker.timer(0), "completing_worker") {
          // didUpdate is always true here, and recheckFwup is passed through from
          // UpdatingFirmware.
          safeAction("on-firmware-update-completing") { currentState: FirmwareUpdateState.Completing ->
            state = FirmwareUpdateState.FinalState.Complete(
                true,
                currentState.isBlocking,
                currentState.ptsFirmwareVersion,
                currentState.tmsCountryCode,
                currentState.cachedManifest,
                currentState.recheckFwup,
            )
          }
        }
        makeUpdatingReadiness(
          isBlocking = renderState.isBlocking,
          percentage = 100,
          ptsFirmwareVersion = renderState.ptsFirmwareVersion,
          tmsCountryCode = renderState.tmsCountryCode
        )
      }

      is FirmwareUpdateState.RefreshingManifestAfterTmsOnlyUpdate -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        // Asks the reader for a new manifest after a TMS-only update, since that update can change
        // the country the reader reports.
        context.runningWorker(RequestManifestWithTmsCountryWorker(messenger)) { manifest ->
          safeAction("on-manifest-refreshed-after-tms-only-update") { currentState: FirmwareUpdateState.RefreshingManifestAfterTmsOnlyUpdate ->
            firmwareUpdateAnalyticsLogger.logTmsOnlyUpdateManifestRefreshed(
                FirmwareUpdateAnalytics.TmsOnlyUpdateManifestRefreshedAnalytics(
                    currentState.preUpdateTmsCountryCode,
                    manifest.tmsCountryCode,
                )
            )

            // The final state takes the refreshed version, country and manifest rather than the
            // pre-update ones. recheckFwup is false, so no second server check follows.
            state = FirmwareUpdateState.FinalState.Complete(
                true,
                currentState.isBlocking,
                manifest.ptsFirmwareVersion,
                manifest.tmsCountryCode,
                manifest.manifest,
                false,
            )
          }
        }
        // Until the refreshed manifest arrives, the country reported is the one from before the
        // update.
        makeUpdatingReadiness(
          isBlocking = renderState.isBlocking,
          percentage = 100,
          ptsFirmwareVersion = renderState.ptsFirmwareVersion,
          tmsCountryCode = renderState.preUpdateTmsCountryCode,
        )
      }

      is FirmwareUpdateState.FinalState.Complete -> {
        // isBlocking == false is passed as its own argument alongside isBlocking, and didUpdate is
        // passed in the final position.
        context.runningSideEffect(FWUP_COMPLETED_LOGGING_WORKER) {
          firmwareUpdateAnalyticsLogger.logUpdateComplete(
              FirmwareUpdateAnalytics.UpdateCompleteAnalytics(
                  renderState.didUpdate,
                  renderState.isBlocking == false,
                  renderState.isBlocking,
                  null,
                  renderState.ptsFirmwareVersion,
                  null,
                  renderState.tmsCountryCode,
                  renderState.didUpdate
              )
          )
        }
        // The zero-delay timer lets the Complete readiness be emitted once before an optional
        // recheck. Only recheckFwup true sends the workflow back to ask the reader for a fresh
        // manifest.
        context.runningWorker(Worker.timer(0), "recheck_fwup_worker") {
          action("on-firmware-update-complete") {
            (state as? FirmwareUpdateState.FinalState.Complete)?.let {
              if (it.recheckFwup) {
                state = FirmwareUpdateState.RequestingManifest()
              }
            }
          }
        }
        // didUpdate separates a finished update from a server reply with no assets.
        if (renderState.didUpdate) {
          FirmwareUpdateReadiness.UpdateFinished(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
        } else {
          FirmwareUpdateReadiness.NoUpdateAvailable(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)
        }
      }

      is FirmwareUpdateState.FinalState.FirmwareUpdateFailed -> {
        // Keyed separately from the completed-logging side effect, so the failure is logged once
        // for as long as the workflow stays in this state.
        context.runningSideEffect(FWUP_FAILED_LOGGING_WORKER) {
          logcat(LogPriority.ERROR, "FirmwareUpdateWorkflow") {
            "Firmware update transfer failed, error: ${renderState.reason}"
          }
          firmwareUpdateAnalyticsLogger.logUpdateFailed(
              FirmwareUpdateAnalytics.UpdateFailedAnalytics(
                  renderState.serverBlockingUpdate,
                  renderState.reason,
                  renderState.ptsFirmwareVersion,
                  renderState.tmsCountryCode,
                  true
              )
          )
        }
        when {
          // Checked first, so a reader whose comms version requires an update stays NotReadyFailed
          // even after a non-blocking failure.
          commsVersion.resultValue == CardReaderFeatureOutput.CommsVersionResult.CardreaderUpdateRequired ->
            FirmwareUpdateReadiness.NotReady.NotReadyFailed(renderState.ptsFirmwareVersion, renderState.tmsCountryCode)

          // A failed non-blocking update falls through to UpdateFinished, leaving the reader
          // usable on its current firmware.
          renderState.serverBlockingUpdate -> FirmwareUpdateReadiness.NotReady.NotReadyFailed(
              renderState.ptsFirmwareVersion,
              renderState.tmsCountryCode
          )

          else -> FirmwareUpdateReadiness.UpdateFinished(
              renderState.ptsFirmwareVersion,
              renderState.tmsCountryCode
          )
        }
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts again at WaitingForInit.
   */
  override fun snapshotState(state: FirmwareUpdateState): Snapshot? = null

  /**
   * Lets the tracker learn about a disconnect when the workflow stops, whatever state it was in.
   */
  private fun teardownWorker() = object : LifecycleWorker() {
    override fun onStopped() {
      fwupProgressTracker.onReaderDisconnected()
    }
  }

  /**
   * Runs a worker that listens for reader responses of type [Type], sending [message] to the
   * reader once subscribed, and maps each response to an action with [handler].
   */
  private inline fun <reified Type : ReaderMessage.ReaderOutput> onReaderResponse(
    context: RenderContext<FirmwareUpdateInput, FirmwareUpdateState, Unit>,
    message: ReaderMessage.ReaderInput? = null,
    crossinline handler: (Type) -> WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>
  ) {
    // The optional message is sent after subscribing, and responses are then filtered to Type
    // only. Each handler therefore sees only its own response class.
    val responses = messenger.responses.doAfterSubscribe {
      message?.let { messenger.send(it) }
    }.ofType(Type::class.java).asFlow()

    // Every response that passes the filter becomes an action through handler. Handlers that
    // return noAction simply drop it.
    context.runningWorker(responses.asWorker()) { handler(it) }
  }

  /**
   * Returns false for an empty list, although an empty list never reaches this call.
   */
  private fun checkAssetsForBlocking(assets: List<Asset>): Boolean =
    assets.any { it.is_blocking }

  private fun sendManifest(
    manifest: ByteArray,
    cardreaderType: CardreaderType
  ): Worker<SuccessOrFailure<AssetUpdateResponse>> {
    // The suspend block runs once when the worker starts, and the resulting flow emits a single
    // success-or-failure value.
    return suspend {
      val commsProtocolVersion = AssetUpdateRequest.CommsProtocolVersion.Builder()
          .transport(cardreaderConstants.transportProtocolVersion())
          .app(cardreaderConstants.appProtocolVersion())
          .ep(cardreaderConstants.epProtocolVersion())
          .build()
      // The request combines the reader's manifest bytes, the three protocol versions from
      // cardreaderConstants, and the server's reader type.
      val request = AssetUpdateRequest.Builder()
          .manifest(ByteString.of(*manifest))
          .libcardreader_comms_version(commsProtocolVersion)
          .reader_type(cardreaderType.toTarkinReaderType())
          .build()
      val result = firmwareUpdateService.send(request)
      result.awaitSuccessOrFailure()
    }.asFlow().asWorker()
  }

  /**
   * The server signals that an update is needed only through a non-empty asset list.
   */
  private fun checkAssetForFwup(assetUpdateResponse: AssetUpdateResponse): Boolean =
    assetUpdateResponse.assets.isNotEmpty()

  // An update made of a single asset is treated as a TMS-only update.
  private val List<Asset>.isTmsOnlyUpdate: Boolean
    get() = size == 1

  /**
   * Because this when has no else branch, any new CardreaderType value must be added here before
   * the code compiles. Only R12, R12C and R12D return true.
   */
  private fun CardreaderType.shouldPeriodicallyCheckFwup(): Boolean {
    return when (this) {
      CardreaderType.R12 -> true
      CardreaderType.R12C -> true
      CardreaderType.R12D -> true

      CardreaderType.R4 -> false
      CardreaderType.R41 -> false
      CardreaderType.R42 -> false

      CardreaderType.X2C -> false
      CardreaderType.X2 -> false
      CardreaderType.X2B -> false

      CardreaderType.T2 -> false
      CardreaderType.T2B -> false
      CardreaderType.T2C -> false

      CardreaderType.T3A -> false

      CardreaderType.K1A -> false

      CardreaderType.E1A -> false
      CardreaderType.ECR -> false

      CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> false
    }
  }

  /**
   * Chooses the readiness type from isBlocking while keeping the percentage, version and country
   * unchanged. The country defaults to null when it is not supplied.
   */
  private fun makeUpdatingReadiness(
    isBlocking: Boolean,
    percentage: Int,
    ptsFirmwareVersion: String?,
    tmsCountryCode: CountryCode? = null
  ): FirmwareUpdateReadiness = if (isBlocking) {
    FirmwareUpdateReadiness.NotReady.UpdatingBlocking(percentage, ptsFirmwareVersion, tmsCountryCode)
  } else {
    FirmwareUpdateReadiness.UpdatingNonBlocking(percentage, ptsFirmwareVersion, tmsCountryCode)
  }

  companion object {
    /**
     * In milliseconds; used only by the blocking WaitingForReaderReboot timer.
     */
    private const val REBOOT_TIMEOUT_MS: Long = 30_000
    /**
     * Converted to milliseconds with TimeUnit.HOURS for the periodic timer.
     */
    private const val POLLING_FREQUENCY_HOURS: Long = 1
    /**
     * Shared by WaitingForReaderReboot and Complete, so moving between them does not restart
     * completion logging.
     */
    private const val FWUP_COMPLETED_LOGGING_WORKER = "fwup_completed_logging_worker"
    private const val FWUP_COMPLETED_WORKER = "fwup_completed_worker"
    private const val FWUP_FAILED_LOGGING_WORKER = "fwup_failed_logging_worker"
  }
}
