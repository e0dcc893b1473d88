/*
 * Drives one card reader through LCR setup as a state machine. It prepares the feature, sets the
 * LCR flags and starts the sub-features, connects the client, and reads the serial number and
 * firmware version. It can also set general feature flags, check tamper status and report tamper
 * data to the damaged-reader service. Each render runs only the workers for the current state;
 * most of them subscribe to readerMessenger.responses and send their request after subscribing, so
 * the reply is seen. Each state object carries forward what was collected into a final SmartReady
 * output. Failures end in Failed with an LcrFailure, and audio readers that never connect end as a
 * magstripe R4. Stuck-state monitors run beside every waiting state, and lcrInitializationMonitor
 * holds a per-identifier stuck flag that the timeout path sets and the connect step clears.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Ecr
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Rpc
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Standard
import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EventLogFeatureMessage
import com.squareup.cardreader.HceCardReaderFeatureInput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureOutput.OnTamperData
import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusFlagged
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusNormal
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusTampered
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus.TamperStatusUnknown
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.LcrFailure.CardReaderFeatureFailed
import com.squareup.cardreaders.LcrFailure.R6NotAllowed
import com.squareup.cardreaders.LcrFailure.UnknownReaderType
import com.squareup.cardreaders.LcrInitState.ConnectLcrClient
import com.squareup.cardreaders.LcrInitState.InitFeatures
import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.SetReaderFeatureFlags
import com.squareup.cardreaders.LcrInitState.WaitingForFirmwareVersion
import com.squareup.cardreaders.LcrInitState.WaitingForSerialNumber
import com.squareup.cardreaders.LcrInitState.WaitingForTamperData
import com.squareup.cardreaders.LcrInitState.WaitingForTamperServer
import com.squareup.cardreaders.LcrInitState.WaitingForTamperStatus
import com.squareup.cardreaders.TamperState.NotTampered
import com.squareup.cardreaders.TamperState.Tampered.TamperedUseDefaultStrings
import com.squareup.cardreaders.TamperState.Tampered.TamperedWithServerStrings
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutCpmError
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMs
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cardreaders.workflow.monitorStuckStateAndDoWork
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.DamagedReaderService
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString

/**
 * Workflow for setting up a [SingleCardreaderMessenger] to communicate over LCR.
 */
class LcrInitializationWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val initParameters: CardreaderInitParameters,
  private val tamperService: DamagedReaderService,
  private val logger: StateLogger,
  private val lcrReaderTypeProvider: LcrReaderTypeProvider,
  @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  private val lcrInitializationMonitor: LcrInitializationMonitor,
  private val initializeHceFeature: Boolean
) : StatefulWorkflow<LcrFeatureProps, LcrInitState, LcrInitOutput, Unit>() {

  /**
   * Always starts at PrepareLcr and ignores both props and snapshot, so any fresh or restored
   * instance repeats the whole sequence from the prepare message.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ): LcrInitState = LcrInitState.PrepareLcr

  /**
   * Workflow workers that are not requested in a render pass are cancelled. So every listener,
   * timer and stuck-state monitor below lives only while its state is current, and leaving a state
   * stops all of them.
   */
  override fun render(
    renderProps: LcrFeatureProps,
    renderState: LcrInitState,
    context: RenderContext<LcrFeatureProps, LcrInitState, LcrInitOutput>
  ) {
    // Logs every render, including repeat renders of the same state, before any worker for that
    // state is started.
    logger.onRendered(renderState)
    when (renderState) {
      // Waits for OnCardReaderFeatureInitialized, which leads to InitFeatures, or
      // OnCardReaderFeatureFailed, which leads to Failed with CardReaderFeatureFailed. Every other
      // response is ignored while in this state.
      LcrInitState.PrepareLcr -> {
        // Check if this reader connection has overridden default timeout flags to enable cpm
        // error reporting on initialization timeouts.
        // Moves workflow to stuck state for reporting to PCI if reader does not complete
        // initialization after initial long timeout, and resets stuck state before
        // initialization times out again.
        context.monitorStuckStateCpmErrorOnTimeout(
            renderState,
            renderProps,
            cpmErrorDelay = readerInitTimeoutCpmErrorDuration(),
            fallbackDelay = 5.seconds
        )

        // Yes, this is very important. Don't send the LcrPrepareCardreaderFeature until
        // someone is ready to handle the result, or it'll be dropped on the ground.
        context.runningWorker(
            worker = readerMessenger.responses
                .doAfterSubscribe {
// Tell it to go to LCR.
                  readerMessenger.send(lcrPrepareMessage(renderProps.identifier, initParameters))
                }.asFlow()
                .asWorker(),
            key = "init_worker"
        ) { lcrMessage ->
          when (lcrMessage) {
            is OnCardReaderFeatureInitialized -> action("onCardReaderFeatureInitialized") {
              // Preparation is done; InitFeatures sends the LCR feature flags next and only then
              // starts the sub-features.
              state = InitFeatures
            }
            is OnCardReaderFeatureFailed -> completeFailed(CardReaderFeatureFailed)
            else -> WorkflowAction.noAction()
          }
        }
      }
      is InitFeatures -> {
        // Plain stuck-state monitor with a 5 second delay; this state never uses the cpm error
        // path.
        context.monitorStuckState(renderState, 5.seconds)

        // Read during render and captured by the subscribe callback, so the value sent is the one
        // from the render that started the worker.
        val lcrFeatureFlags = initParameters.lcrFeatureFlags()
        // Set the LCR feature flags
        context.runningWorker(
            worker = readerMessenger.responses
                .doAfterSubscribe {
                logcat("LcrInitializationWorkflow", LogPriority.INFO) { "feature flags please" }
                // Sent only after subscribing, so a LcrFeatureFlagsSuccess or
                // LcrFeatureFlagsFailed reply cannot arrive before anyone is listening.
                readerMessenger.send(SetLcrFeatureFlags(
                    lcrFeatureFlags
                ))
              }.asFlow()
                .asWorker(),
            key = "set_lcr_feature_flags"
        ) { lcrMessage ->
          when (lcrMessage) {
            is LcrFeatureFlagsSuccess -> {
              // Runs in the output handler, before the action is applied, so every sub-feature
              // init message is sent before the state becomes ConnectLcrClient.
              initLcrFeatures(renderProps)
              // Move to the next state in the state machine
              safeAction("lcr flags set") { _: InitFeatures ->
                state = ConnectLcrClient
              }
            }
            // navigate to failed.
            is LcrFeatureFlagsFailed -> completeFailed(LcrFailure.FeatureFlagsFailed)
            else -> WorkflowAction.noAction()
          }
        }
      }

      // For audio readers two workers race: the 3000 ms timer that ends as a magstripe R4 and the
      // connect worker. Whichever result is handled first moves the state out of ConnectLcrClient,
      // which cancels the other.
      ConnectLcrClient -> {
        // For audio readers, there is a possibility it is an R4 and
        // will time out at this step.  It normally takes less than
        // 3000 ms for the client to connect.
        if (renderProps.identifier is AudioCardreaderIdentifier) {
          context.runningWorker(Worker.timer(R6_TIMEOUT_MS)) {
            logcat("LcrInitializationWorkflow", LogPriority.INFO) {
              "Timed out waiting for R6; must be an R4"
            }
            // Example: an audio reader whose connect worker has produced nothing after 3000 ms is
            // recorded as R4 and reported as MagstripeReady.
            completeMagstripe()
          }
        }

        // Check if this reader connection has overridden default timeout flags to enable cpm
        // error reporting on initialization timeouts.
        // Moves workflow to stuck state for reporting to PCI if reader does not complete
        // initialization after initial long timeout, and resets stuck state before
        // initialization times out again.
        context.monitorStuckStateCpmErrorOnTimeout(
            renderState,
            renderProps,
            cpmErrorDelay = readerInitTimeoutCpmErrorDuration(),
            fallbackDelay = 15.seconds
        )

        // Every connect result, success or failure, first clears the stuck flag that the cpm
        // timeout work may have set for this identifier, then picks the outcome.
        context.runningWorker(
            worker = ConnectLcrClientWorker(readerMessenger, renderProps.identifier),
            key = "lcr_connect"
        ) { lcrConnectResult ->
          lcrInitializationMonitor.setInitializationIsStuck(renderProps.identifier, false)
          when (lcrConnectResult) {
            is LcrConnectClientResult.Success -> {
              // Default outcome for a non-audio reader with a known type: carry commsVersion and
              // the reported reader type into WaitingForSerialNumber. The two checks below can
              // replace it with a failure.
              var completeSuccessAction = safeAction("OnConnectRpcSuccess") { _: ConnectLcrClient ->
                state = WaitingForSerialNumber(lcrConnectResult.commsVersion, lcrConnectResult.readerReady.readerType)
              }
              // An audio reader that does reach a connected client is not treated as an R4. It is
              // recorded as R6 for legacy consumers and the workflow then fails with R6NotAllowed.
              if (renderProps.identifier is AudioCardreaderIdentifier) {
                // The so-called "R4" might not be an R4, but an R6 in a degraded state.
                // To keep the furthest-reaching legacy components aware of the distinction,
                // record the reader type with the reader type provider:
                lcrReaderTypeProvider.type = CardData.ReaderType.R6

                // R6 readers connected over audio are not supported.
                completeSuccessAction = completeFailed(R6NotAllowed)
              } else if (lcrConnectResult.readerReady.readerType == UNKNOWN_OR_NOT_SUPPORTED) {
                // This should really never happen if everything is working properly.
                completeSuccessAction = completeFailed(UnknownReaderType)
              }
              // Returns the one chosen action: advance to WaitingForSerialNumber, fail with
              // R6NotAllowed or fail with UnknownReaderType.
              completeSuccessAction
            }
            // A failed connection ends with the same reason as a failed prepare step.
            LcrConnectClientResult.Failure -> completeFailed(CardReaderFeatureFailed)
          }
        }
      }

      is WaitingForSerialNumber -> {
        context.monitorStuckState(renderState, 5.seconds)

        // Requests system info after subscribing and advances only on
        // HardwareSerialNumberReceived, keeping commsVersion and readerType from the current
        // state. Any other response, a firmware version included, is ignored here.
        context.runningWorker(
            worker = readerMessenger.responses
                .doAfterSubscribe {
                  readerMessenger.send(SystemFeatureMessage.RequestSystemInfo)
                }.asFlow()
                .asWorker(),
            key = "systeminfo"
        ) { lcrMessage ->
          when (lcrMessage) {
            is HardwareSerialNumberReceived -> safeAction("on-serial-number-received") { currentState: WaitingForSerialNumber ->
              state = WaitingForFirmwareVersion(
                  commsVersion = currentState.commsVersion,
                  readerType = currentState.readerType,
                  serialNumber = lcrMessage.hardwareSerialNumber
              )
            }
            else -> WorkflowAction.noAction()
          }
        }
      }

      is WaitingForFirmwareVersion -> {
        // This state sends no request of its own. It waits on the response stream for
        // FirmwareVersionReceived, and the only request sent before it is the RequestSystemInfo
        // from WaitingForSerialNumber.
        context.monitorStuckState(renderState, 5.seconds)

        context.runningWorker(
            worker = readerMessenger.responses
                .asFlow()
                .asWorker(),
            key = "systeminfo"
        ) { lcrMessage ->
          when (lcrMessage) {
            is FirmwareVersionReceived -> safeAction("on-firmware-version-received") { currentState: WaitingForFirmwareVersion ->
              val featureFlags = initParameters.featureFlags()
              // Both flag sets are checked. The LCR flags were already sent in InitFeatures, but
              // if either set is non-empty the flow still goes through SetReaderFeatureFlags
              // before the tamper step.
              val lcrFeatureFlags = initParameters.lcrFeatureFlags()

              // Only set the feature flags if there are flags set. Workflow should still not
              // proceed with configuration until the flags are set successfully, however.
              if (featureFlags.isNotEmpty() || lcrFeatureFlags.isNotEmpty()) {
                // Example: empty general flags plus one LCR flag still lands here, and
                // SetReaderFeatureFlags then sends the empty general set and waits for
                // FeatureFlagsSuccess.
                state = SetReaderFeatureFlags(
                    commsVersion = currentState.commsVersion,
                    readerType = currentState.readerType,
                    serialNumber = currentState.serialNumber,
                    firmwareVersion = lcrMessage.fwVersion
                )
              } else if (shouldSkipTamperCheck(currentState.readerType)) {
                // Reader types whose features lack tamper support skip every tamper step and are
                // reported NotTampered, with the firmware version from this message.
                state = Ready
                setOutput(
                    LcrInitOutput.SmartReady(
                        currentState.readerType,
                        currentState.commsVersion,
                        ReaderProperties(
                            NotTampered,
                            lcrMessage.fwVersion,
                            currentState.serialNumber
                        )
                    )
                )
              } else {
                // Starts the tamper check; the firmware version from this message is stored so it
                // can reach the final SmartReady.
                state = WaitingForTamperStatus(
                    commsVersion = currentState.commsVersion,
                    readerType = currentState.readerType,
                    serialNumber = currentState.serialNumber,
                    firmwareVersion = lcrMessage.fwVersion
                )
              }
            }
            else -> WorkflowAction.noAction()
          }
        }
      }

      is SetReaderFeatureFlags -> {
        context.monitorStuckState(renderState, 5.seconds)

        // Only the general flags are sent here; the LCR flags went out earlier in InitFeatures.
        val readerFeatureFlags = initParameters.featureFlags()
        // Set the general feature flags
        context.runningWorker(
            worker = readerMessenger.responses
                .doAfterSubscribe {
                  logcat("LcrInitializationWorkflow", LogPriority.INFO) { "feature flags please" }
                  // Sent after subscribing so FeatureFlagsSuccess or FeatureFlagsFailed is
                  // observed.
                  readerMessenger.send(SystemFeatureMessage.SetFeatureFlags(readerFeatureFlags))
                }.asFlow()
                .asWorker(),
            key = "featureflags"
        ) { lcrMessage ->
          when (lcrMessage) {
            is FeatureFlagsSuccess -> safeAction("waitingForTamperStatus") { currentState: SetReaderFeatureFlags ->
              state = when {
                // Same tamper decision as in WaitingForFirmwareVersion, made only once the flags
                // are confirmed; the skip path emits SmartReady with NotTampered.
                shouldSkipTamperCheck(currentState.readerType) -> {
                  Ready.also {
                    setOutput(
                        LcrInitOutput.SmartReady(
                            currentState.readerType,
                            currentState.commsVersion,
                            ReaderProperties(
                                NotTampered,
                                currentState.firmwareVersion,
                                currentState.serialNumber
                            )
                        )
                    )
                  }
                }
                else -> WaitingForTamperStatus(
                    commsVersion = currentState.commsVersion,
                    readerType = currentState.readerType,
                    serialNumber = currentState.serialNumber,
                    firmwareVersion = currentState.firmwareVersion
                )
              }
            }
            is SystemFeatureOutput.FeatureFlagsFailed -> completeFailed(LcrFailure.FeatureFlagsFailed)
            else -> WorkflowAction.noAction()
          }
        }
      }

      is WaitingForTamperStatus -> {
        context.monitorStuckState(renderState, 5.seconds)

        // There's a race condition here.
        // both the requests and the responses are hot observables, so if we're not paying
        // attention to the responses when we send the requests, we'll lose them.
        context.runningWorker(
            worker = readerMessenger.responses.ofType(OnTamperStatus::class.java)
                .doAfterSubscribe {
                  // The ofType filter lets only OnTamperStatus reach the handler, which is why the
                  // when below lists every tamper status and needs no else.
                  readerMessenger.send(TamperFeatureMessage.RequestTamperStatus)
                }.asFlow()
                .asWorker(),
            key = "tamperstatus"
        ) { lcrMessage ->
          when (lcrMessage.tamperStatus) {
            // A normal status finishes initialization at once, with no tamper data request and no
            // server call.
            TamperStatusNormal -> safeAction("waitingForTamperStatus_ready") { currentState: WaitingForTamperStatus ->
              state = Ready
              setOutput(
                  LcrInitOutput.SmartReady(
                      currentState.readerType,
                      currentState.commsVersion,
                      ReaderProperties(
                          NotTampered,
                          currentState.firmwareVersion,
                          currentState.serialNumber
                      )
                  )
              )
            }
            // Flagged, Tampered and Unknown all fetch tamper data. The status is carried forward
            // because the server step decides from it how to read the reply.
            TamperStatusFlagged, TamperStatusTampered, TamperStatusUnknown -> safeAction(
                "on-tamper-status-flagged"
            ) { currentState: WaitingForTamperStatus ->
              state =
                  WaitingForTamperData(
                      commsVersion = currentState.commsVersion,
                      readerType = currentState.readerType,
                      tamperStatus = lcrMessage.tamperStatus,
                      serialNumber = currentState.serialNumber,
                      firmwareVersion = currentState.firmwareVersion
                  )
            }
          }
        }
      }

      is WaitingForTamperData -> {
        context.monitorStuckState(renderState, 5.seconds)

        // Handles the first OnTamperData after the request. The server worker is built inside the
        // action and stored in the next state, so the network request starts only when
        // WaitingForTamperServer renders it.
        context.runningWorker(
            worker = readerMessenger.responses.ofType(OnTamperData::class.java)
                .doAfterSubscribe {
                  readerMessenger.send(TamperFeatureMessage.RequestTamperData)
                }.asFlow()
                .asWorker(),
            key = "tamperdata"
        ) { tamperData ->
          safeAction("on-tamper-data-received") { currentState: WaitingForTamperData ->
            state = WaitingForTamperServer(
                commsVersion = currentState.commsVersion,
                readerType = currentState.readerType,
                tamperWorker = serverWorker(currentState.readerType, tamperData.tamperData.toByteArray()),
                tamperStatus = currentState.tamperStatus,
                serialNumber = currentState.serialNumber,
                firmwareVersion = currentState.firmwareVersion
            )
          }
        }
      }

      is WaitingForTamperServer -> {
        // The longest stuck delay in this workflow, 30 seconds, since this state waits on the
        // damaged-reader network call.
        context.monitorStuckState(renderState, 30.seconds)

        // Runs the worker stored in the state; its result picks the final tamper state before the
        // action is built.
        context.runningWorker(
            worker = renderState.tamperWorker,
            key = ""
        ) { successOrFailure ->

          val tamperState = when (renderState.tamperStatus) {
            // Normal never reaches this state because it goes straight to Ready, so false here in
            // practice means Flagged and is treated as not tampered.
            TamperStatusNormal, TamperStatusFlagged -> false
            // Unknown is handled exactly like Tampered.
            TamperStatusUnknown, TamperStatusTampered -> true
          }.run {
            // Example: Flagged with a successful reply sends ClearFlaggedStatus and yields
            // NotTampered. Flagged with a failed call yields NotTampered without clearing the
            // flag. Tampered with a failed call yields TamperedUseDefaultStrings.
            when (successOrFailure) {
              is SuccessOrFailure.HandleSuccess -> {
                if (this) {
                  // status is nullable, so the title and description are null when the reply has
                  // no status; warranty_url is passed through as given.
                  TamperedWithServerStrings(
                      successOrFailure.response.status?.localized_title,
                      successOrFailure.response.status?.localized_description,
                      successOrFailure.response.warranty_url
                  )
                } else {
                  // Sent from the output handler, before the action runs, and only after a
                  // successful server reply for a non-tampered status.
                  readerMessenger.send(TamperFeatureMessage.ClearFlaggedStatus)
                  NotTampered
                }
              }
              is SuccessOrFailure.ShowFailure -> {
                logcat("LcrInitializationWorkflow", LogPriority.WARN) { "Tamper data failed to send" }
                // Without a server reply there are no localized strings, so tampered readers fall
                // back to the default ones.
                when (this) {
                  true -> TamperedUseDefaultStrings
                  false -> NotTampered
                }
              }
            }
          }

          // Every server outcome ends in Ready with SmartReady; only tamperState differs between
          // the cases.
          safeAction("on-tamper-server-response-received") { currentState: WaitingForTamperServer ->
            state = LcrInitState.Ready
            setOutput(
                LcrInitOutput.SmartReady(
                    readerType = currentState.readerType,
                    commsVersion = currentState.commsVersion,
                    readerProperties = ReaderProperties(
                        tamperState = tamperState,
                        firmwareVersion = currentState.firmwareVersion,
                        serialNumber = currentState.serialNumber
                    )
                )
            )
          }
        }
      }

      // The handler is responsible for completing when this has happened:
      LcrInitState.Failed, Ready -> {
        /* We're done here, just await the completion */
      }
    }
    // You can't really render our UI, because we're not showing any UI.
  }

  /**
   * True when featuresFor, given this reader type and the account's card processing eligibility,
   * reports no tamper support. It decides whether tamper status is requested at all.
   */
  private fun shouldSkipTamperCheck(readerType: CardreaderType) =
    !featuresFor(
        readerType = readerType,
        isEligibleToProcessCards = initParameters.eligibleForSquareCardProcessing
    ).supportsTamper

  /**
   * Shared terminal action: moves to Failed, where render starts no workers, and emits the reason
   * to the parent.
   */
  private fun completeFailed(reason: LcrFailure) = action("complete-failed") {
    state = LcrInitState.Failed
    setOutput(LcrInitOutput.Failed(reason))
  }

  /**
   * Terminal path for audio readers that time out while connecting. R4 is recorded with
   * lcrReaderTypeProvider before MagstripeReady is emitted.
   */
  private fun completeMagstripe() = action("complete-magstripe") {
    state = Ready
    lcrReaderTypeProvider.type = CardData.ReaderType.R4
    setOutput(LcrInitOutput.MagstripeReady(CardreaderType.R4))
  }

  /**
   * Returns a one-shot worker; the request is built and sent when the worker runs, not when
   * serverWorker is called.
   */
  private fun serverWorker(
    readerType: CardreaderType,
    tamperData: ByteArray
  ): Worker<SuccessOrFailure<ReportDamagedReaderResponse>> = Worker.from {
    // toTarkinReaderType throws for types it does not map, such as R4 or UNKNOWN_OR_NOT_SUPPORTED,
    // and that exception is raised inside the worker.
    val request = ReportDamagedReaderRequest.Builder()
        .merchant_token(initParameters.merchantToken)
        .reader_type(readerType.toTarkinReaderType())
        .tamper_data_message_bytes(
            tamperData.toByteString()
        )
        .build()
    // The result is a SuccessOrFailure, which WaitingForTamperServer matches on HandleSuccess and
    // ShowFailure.
    tamperService.send(request).awaitSuccessOrFailure()
  }

  private fun readerInitTimeoutsCpmErrorEnabled(
    renderProps: LcrFeatureProps
  ): Boolean {
    val cpmErrorEnabled = featureFlagsClient.isEnabled(ReaderInitializationTimeoutCpmError)
    val readerIsCorrectType = renderProps.identifier !is AudioCardreaderIdentifier
    // The cpm error path needs both the feature flag and a non-audio reader; audio readers always
    // get the fallback delay.
    return cpmErrorEnabled && readerIsCorrectType
  }

  /**
   * Reads the latest flag value on every call, so a change applies at the next render; for example
   * 45000 becomes 45 seconds.
   */
  private fun readerInitTimeoutCpmErrorDuration(): Duration =
    featureFlagsClient.latest(ReaderInitializationTimeoutDurationMs).value.toInt().milliseconds

  private fun BaseRenderContext<LcrFeatureProps, LcrInitState, LcrInitOutput>.monitorStuckState(
    renderState: LcrInitState,
    delay: Duration
  ) {
    // Binds the shared monitor to this workflow and its analytics logger, so each state passes
    // only its delay.
    monitorStuckState(
        this@LcrInitializationWorkflow,
        renderState,
        workflowStuckAnalyticsLogger,
        delay
    )
  }

  private fun BaseRenderContext<LcrFeatureProps, LcrInitState, LcrInitOutput>.monitorStuckStateCpmErrorOnTimeout(
    renderState: LcrInitState,
    renderProps: LcrFeatureProps,
    cpmErrorDelay: Duration,
    fallbackDelay: Duration
  ) {
    // Monitor with cpm error reporting support on timeouts when the flag is enabled
    // and the reader is not an audio reader.
    if (readerInitTimeoutsCpmErrorEnabled(renderProps)) {
      // After cpmErrorDelay in the same state, marks this identifier as stuck in
      // lcrInitializationMonitor. The only reset to false is in the ConnectLcrClient result
      // handler.
      monitorStuckStateAndDoWork(
          this@LcrInitializationWorkflow,
          renderState,
          workflowStuckAnalyticsLogger,
          cpmErrorDelay
      ) {
        lcrInitializationMonitor.setInitializationIsStuck(renderProps.identifier, true)
      }
    } else {
      // Fall back to regular stuck-state monitoring
      monitorStuckState(renderState, fallbackDelay)
    }
  }

  /**
   * Nothing is persisted, so the serial number, firmware version and tamper progress are not kept
   * across a restore.
   */
  override fun snapshotState(state: LcrInitState): Snapshot? = null

  private fun lcrPrepareMessage(
    identifier: CardreaderIdentifier,
    initParameters: CardreaderInitParameters
  ): PrepareCardReaderFeature {
    // The when has no else, so every CardreaderIdentifier subtype must be listed here. Example: a
    // TCP reader gets Rpc, and an embedded one gets Ecr with the account country code.
    val prepareType = when (identifier) {
      is AudioCardreaderIdentifier,
      is BleCardreaderIdentifier,
      is UsbCardreaderIdentifier -> Standard
      is TcpCardreaderIdentifier,
      is InternalCardreaderIdentifier,
      is RemoteCardreaderIdentifier -> Rpc
      is EmbeddedCardreaderIdentifier ->
        Ecr(initParameters.accountCountryCode)
    }

    // The native logging setting comes from the constructor and is the same for every reader this
    // instance prepares.
    return PrepareCardReaderFeature(
        prepareType = prepareType,
        enableNativeLogging = nativeLoggingEnabled
    )
  }

  /**
   * Sends every init message without waiting for replies, in a fixed order, with the audio backend
   * notice first for audio readers.
   */
  private fun initLcrFeatures(renderProps: LcrFeatureProps) {
    if (renderProps.identifier is AudioCardreaderIdentifier) {
      readerMessenger.send(AudioBackendMessage.AudioReaderFeatureInitialized)
    }

    // Initialize system features
    readerMessenger.send(SystemFeatureMessage.InitializeSystemFeature)

    // Initialize event logging
    readerMessenger.send(EventLogFeatureMessage.InitializeEventLogFeature)

    // Initialize tamper checking
    readerMessenger.send(TamperFeatureMessage.InitializeTamperFeature)

    // Initialize power management
    readerMessenger.send(PowerFeatureMessage.InitializePowerFeature)

    // Initialize user interaction
    readerMessenger.send(UserInteractionFeatureMessage.InitializeUserInteractionFeature)

    // Initialize ECR communications
    readerMessenger.send(EcrFeatureMessage.InitializeEcrFeature)

    // Initialize core dump handling
    readerMessenger.send(CoreDumpFeatureMessage.InitializeCoreDumpFeature)

    // Initialize the payment features
    readerMessenger.send(PaymentFeatureMessage.InitializePaymentFeature(
        initParameters.mcc, initParameters.currencyCode
    ))

    // Initialize secure touch
    readerMessenger.send(SecureTouchFeatureMessage.InitializeSecureTouchFeature)

    // Initialize simple card read
    readerMessenger.send(SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature)

    // HCE is the only optional feature; it is started only when the constructor flag is set.
    if (initializeHceFeature) {
      // Initialize hce
      readerMessenger.send(HceCardReaderFeatureInput.InitializeHceCardReaderFeature)
    }
  }

  companion object {
    /**
     * In milliseconds, the unit Worker.timer takes.
     */
    private const val R6_TIMEOUT_MS = 3000L
  }
}

/**
 * Maps a reader type to the server ReaderType used in damaged-reader reports. Types with no server
 * value throw IllegalArgumentException rather than mapping to a default.
 */
internal fun CardreaderType.toTarkinReaderType(): ReaderType =
        when (this) {
    // Magstripe and ECR types have no server counterpart and are rejected.
    CardreaderType.R4, CardreaderType.R41, CardreaderType.R42, CardreaderType.ECR ->
        throw IllegalArgumentException("Invalid reader type for tarkin: $this")
    CardreaderType.R12 -> ReaderType.R12
    CardreaderType.R12C -> ReaderType.R12C
    CardreaderType.R12D -> ReaderType.R12D
    CardreaderType.X2 -> ReaderType.X2
    CardreaderType.T2 -> ReaderType.T2
    CardreaderType.T2B -> ReaderType.T2B
    CardreaderType.X2B -> ReaderType.X2B
    CardreaderType.T3A -> ReaderType.T3A
    CardreaderType.K1A -> ReaderType.K1A
    CardreaderType.X2C -> ReaderType.X2C
    CardreaderType.E1A -> ReaderType.E1A
    // T2C and unknown types are rejected as unsupported.
    CardreaderType.T2C, CardreaderType.UNKNOWN_OR_NOT_SUPPORTED ->
        throw IllegalArgumentException("Unsupported or unknown reader $this")
}

private const val WORKER_KEY: String = "init_worker"
