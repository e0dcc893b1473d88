/*
 * Runs one card reader's connection lifecycle as a state machine and renders it as a
 * reader-agnostic Cardreader. The connector child reports connection status, and a Connected
 * status moves WaitingForConnection to InitializingReader. In that state the LCR feature workflow
 * reports either MagstripeReady or SmartReady, which moves to the matching ReaderInitialized
 * state, and any Disconnected status goes back to WaitingForConnection through
 * waitingForConnection. Each state renders the same connector instance under the state's
 * workflowKey, so a new key restarts the connector. Capabilities, logging relays and side effects
 * are keyed so that they keep running across renders of states that share the key.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.responses
import com.squareup.cardreaders.featureflags.CbotDipSlotBypass
import com.squareup.cardreaders.featureflags.SendFwupPreferredTriggerOffset
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.pcicompliance.TmsLethalityEvent
import com.squareup.pcicompliance.TmsLethalityEventLogger
import com.squareup.protos.common.countries.Country
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.Strings
import com.squareup.util.Unique
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.remember
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * Abstracts details of the cardreader, providing a reader-agnostic [Cardreader] with consistent
 * output.
 *
 * If supplied with a BleCardreaderIdentifier and bonding with the reader fails, it will output a
 * ForgetBleCardreader event. A higher level is responsible for handling this event.
 */
internal class CardreaderWorkflow @AssistedInject constructor(
  private val deviceIdProvider: DeviceIdProvider,
  @Assisted internal val cardreaderIdentifier: CardreaderIdentifier,
  @Assisted private val cardreaderInitParameters: CardreaderInitParameters,
  cardreaderConnectionFactory: CardreaderConnectionFactory,
  private val lcrFactory: LcrFactory,
  private val readinessWorkflowFactory: ReaderReadinessFactory,
  loggerFactory: StateLoggerFactory,
  internal val readerMessenger: CardreaderMessenger,
  private val eventWorkflowFactory: ReaderEventWorkflowFactory,
  private val coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
  internal val cardreadersEventLogger: CardreadersEventLogger,
  internal val lcrLogger: AnalyticsLcrLogger,
  private val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val cardreaderStore: CardreaderStore,
  private val pciComplianceChecker: PciComplianceChecker,
  private val tmsLethalityEventLogger: TmsLethalityEventLogger,
  private val features: Features,
  @Main private val mainContext: CoroutineContext,
  private val unique: Unique,
  private val featureFlagsClient: FeatureFlagsClient,
  private val dipSlotOverrideWorkflowFactory: DipSlotOverrideWorkflow.Factory,
  private val pendingUpdateWorkflowFactory: PendingUpdateWorkflow.Factory,
  private val readerFeatureFlagV2SideEffectFactory: ReaderFeatureFlagV2SideEffectFactory,
) : StatefulWorkflow<CardreaderInput, ReaderState, CardreaderWorkflowOutput, Cardreader>() {

  /**
   * Lets the dependency graph build one workflow per reader: the caller supplies only the
   * identifier and init parameters, and every other constructor argument is injected.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters
    ): CardreaderWorkflow
  }

  /**
   * Created once per workflow instance and rendered as a child in every state. Only the
   * workflowKey decides whether it keeps running or restarts.
   */
  private val connector =
    cardreaderConnectionFactory.create(cardreaderIdentifier)
  /**
   * Stores the per-reader state logger that render feeds on each pass through onRendered.
   */
  private val logger = loggerFactory.create("CardreaderWorkflow", cardreaderIdentifier)

  /**
   * The snapshot is ignored because snapshotState always returns null, so every start begins
   * disconnected with no errors, zero attempts and a freshly generated key.
   */
  override fun initialState(
    props: CardreaderInput,
    snapshot: Snapshot?
  ): ReaderState {
    logcat(tag = "CardreaderWorkflow", priority = LogPriority.INFO) { "initialState" }
    return ReaderState.WaitingForConnection(
        connectionStatus = CardreaderConnectionStatus.Disconnected.Idle(),
        connectionErrors = ConnectionErrors(),
        workflowKey = unique.generate(),
        connectionAttemptCount = 0
    )
  }

  /**
   * Chooses children, side effects and the rendered Cardreader from the current ReaderState. The
   * logging effect is started before the branch so that it runs in every state.
   */
  override fun render(
    renderProps: CardreaderInput,
    renderState: ReaderState,
    context: StatefulWorkflow.RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>
  ): Cardreader {
    // Called on every render, so the logger sees each state the workflow passes through.
    logger.onRendered(renderState)
    // Uses the same side-effect key in every state, so the logging relays start once and keep
    // running for as long as this workflow is rendered.
    renderLoggingWorker(context)
    return when (renderState) {
      is ReaderState.WaitingForConnection -> {
        // Keeps one connection id across repeated renders while waiting. The id is remembered only
        // while this branch calls remember, so a later return to WaitingForConnection can get a
        // new id from getNextId.
        val cardreaderConnectionId = context.remember("cardreaderConnectionId") {
          CardreaderConnectionId.getNextId(cardreaderIdentifier)
        }

        // Only this state passes shouldConnect, computed from the stored connection status and the
        // identifier. The key is workflowKey, so a key changed by waitingForConnection with
        // restartConnector set to true replaces the connector child.
        context.renderChild(
            connector,
            props = CardreaderConnectorProps(
                cardreaderConnectionId = cardreaderConnectionId,
                shouldConnect = renderState.connectionStatus.shouldAutoConnect(cardreaderIdentifier)
            ),
            key = renderState.workflowKey
        ) { connectorOutput ->
          when (connectorOutput) {
            is CardreaderConnectionStatus.Disconnected.Connecting -> action("on-connector-connecting") {
              // Re-checks the state type inside the action, because the state may have changed
              // between the output and the action being applied. In any other state the Connecting
              // update is dropped.
              val prevState = this.state
              if (prevState is ReaderState.WaitingForConnection) {
                state = prevState.copy(connectionStatus = connectorOutput)
              }
            }

            is CardreaderConnectionStatus.Connected -> {
              // Connected is matched before the general Disconnected case below, and Connecting
              // comes before it too, so only the remaining Disconnected subtypes reach
              // waitingForConnection.
              logcat(tag = "CardreaderWorkflow", priority = LogPriority.INFO) { "init LCR" }

              // Builds the messenger when the handler maps the output, before the action runs, and
              // scopes it to the remembered connection id so the LCR and event workflows use the
              // same messenger.
              val messengerForThisCardreader =
                readerMessenger.asSingleCardreaderMessenger(
                    cardreaderConnectionId = cardreaderConnectionId
                )

              // The id and messenger captured here become part of InitializingReader, which later
              // states copy forward.
              action("on-connector-connected") {
                initializeReader(cardreaderConnectionId, connectorOutput, messengerForThisCardreader)
              }
            }

            is CardreaderConnectionStatus.Disconnected ->
              waitingForConnection(
                  connectionState = connectorOutput,
                  restartConnector = false
              )
          }
        }

        // Maps each waiting connection status to the matching disconnected Cardreader. Nickname
        // and serial number come from the store on every render, and only Connecting also carries
        // the hardware revision id.
        return when (val connStatus = renderState.connectionStatus) {
          is CardreaderConnectionStatus.Disconnected.Idle -> Cardreader.Disconnected.Idle(
              renderProps.identifier,
              renderState.connectionErrors.previousReason,
              cardreaderStore.getCardreaderNickname(renderProps.identifier),
              cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )

          is CardreaderConnectionStatus.Disconnected.Searching -> Cardreader.Disconnected.Searching(
              renderProps.identifier,
              renderState.connectionErrors.previousReason,
              cardreaderStore.getCardreaderNickname(renderProps.identifier),
              cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )

          is CardreaderConnectionStatus.Disconnected.Connecting -> Cardreader.Disconnected.Connecting(
              renderProps.identifier,
              renderState.connectionErrors.previousReason,
              connStatus.hardwareRevisionId,
              cardreaderStore.getCardreaderNickname(renderProps.identifier),
              cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )
        }
      }

      is ReaderState.InitializingReader -> {
        // Uses the same key as the smart-reader branch, so a capabilities worker started here
        // keeps running after SmartReady.
        renderReaderCapabilitiesWorker(context)

        // The connector props now omit shouldConnect. Only a Disconnected output does anything
        // here: it goes back to waiting with the current key, so the connector child is kept.
        context.renderChild(
            connector,
            props = CardreaderConnectorProps(
                cardreaderConnectionId = renderState.cardreaderConnectionId
            ),
            key = renderState.workflowKey
        ) { connectorOutput ->
          if (connectorOutput is CardreaderConnectionStatus.Disconnected) {
            waitingForConnection(connectorOutput, false)
          } else {
            WorkflowAction.noAction()
          }
        }

        // The event workflow is created in initializeReader and rendered here so that it already
        // runs during initialization. The smart branch renders the same instance again after
        // SmartReady.
        context.renderChild(
            renderState.readerEventWorkflow,
            props = Unit
        ) {
          WorkflowAction.noAction()
        }

        // LCR outputs drive the way out of initialization. connectionAttemptCount is passed in
        // props, so each reconnection through waitingForConnection shows up as a new count.
        context.renderChild(
            renderState.lcrFeatureWorkflow,
            props = LcrFeatureProps(renderProps.identifier, renderState.connectionAttemptCount),
            key = ""
        ) { output ->
          when (output) {
            is LcrOutput.LcrFailed -> {
              // If this is an error we know how to recover from, do it
              if (output.failure.isRetryableError) {
                // Disconnects immediately when the handler maps the output, before the action
                // runs. It then returns to Idle with a new connector key, and the failure is
                // recorded as the lcrError.
                connector.disconnect()
                waitingForConnection(
                    connectionState = CardreaderConnectionStatus.Disconnected.Idle(),
                    restartConnector = true,
                    lcrError = output
                )
              } else {
                // A non-retryable failure stays in InitializingReader and only records the error
                // after disconnecting. Leaving this state is then left to the connector reporting
                // Disconnected.
                safeAction<ReaderState.InitializingReader>("lcrFailed_init") { currentState ->
                  connector.disconnect()
                  state = currentState.copy(
                      connectionErrors = currentState.connectionErrors.lcrError(output),
                  )
                }
              }
            }

            is LcrOutput.MagstripeReady ->
              safeAction<ReaderState.InitializingReader>("magstripeReady") { currentState ->
                state = ReaderState.ReaderInitialized.MagstripeReaderInitialized(
                    cardreaderConnectionId = currentState.cardreaderConnectionId,
                    readerType = output.readerType,
                    features = output.features,
                    lcrFeatureWorkflow = currentState.lcrFeatureWorkflow,
                    swipeReaderTypeWorkflow = SwipeReaderTypeWorkflow(
                        readerMessenger = currentState.readerMessenger,
                        readerTypeProvider = currentState.readerTypeProvider
                    ),
                    readerTypeProvider = currentState.readerTypeProvider,
                    hardwareId = null,
                    connectionErrors = currentState.connectionErrors.connected(),
                    workflowKey = currentState.workflowKey,
                    connectionAttemptCount = state.connectionAttemptCount,
                )
              }

            is LcrOutput.SmartReady ->
              safeAction<ReaderState.InitializingReader>("smartReady") { currentState ->
                fwupProgressTracker.recoverFirmwareUpdateProgress(
                    serialNumber = output.readerProperties.serialNumber,
                    cardreaderIdentifier = cardreaderIdentifier
                )
                // Builds every smart-reader child from the messenger created at connection. The
                // outbound flow buffers up to 64 extra items and drops the oldest past that, so
                // emits never suspend. The dip-slot override workflow exists only if the reader
                // supports it, the CbotDipSlotBypass flag is off, and the capabilities already
                // received include CapabilityCardPresenceOverride.
                state = ReaderState.ReaderInitialized.SmartReaderInitialized(
                    cardreaderConnectionId = currentState.cardreaderConnectionId,
                    readerType = output.readerType,
                    features = output.features,
                    lcrFeatureWorkflow = currentState.lcrFeatureWorkflow,
                    readinessWorkflow = readinessWorkflowFactory.create(
                        messenger = currentState.readerMessenger,
                        cardreaderFeatures = output.features,
                        commsVersion = output.commsVersion,
                        cardreaderConnectionId = currentState.readerMessenger.connectionId(),
                        cardreaderIdentifier = cardreaderIdentifier,
                        initialDipState = output.readerStatusWorkflow.initialStatus.cardPresence,
                        fwupProgressTracker = fwupProgressTracker,
                        offlineModeMonitor = cardreaderInitParameters.offlineModeMonitor
                    ),
                    messages = currentState.readerMessenger.responses,
                    readerMessenger = currentState.readerMessenger,
                    readerStatusWorkflow = output.readerStatusWorkflow,
                    readerProperties = output.readerProperties,
                    readerEventWorkflow = currentState.readerEventWorkflow,
                    coreDumpWorkflow = coreDumpWorkflowFactory.create(
                        currentState.readerMessenger,
                        currentState.readerMessenger.connectionId(),
                        cardreaderIdentifier
                    ),
                    outboundMessages = MutableSharedFlow(
                        extraBufferCapacity = 64,
                        onBufferOverflow = BufferOverflow.DROP_OLDEST,
                    ),
                    connectionErrors = currentState.connectionErrors.connected(),
                    workflowKey = currentState.workflowKey,
                    connectionAttemptCount = state.connectionAttemptCount,
                    rssi = currentState.rssi,
                    dipSlotOverrideWorkflow = if (
                        output.features.supportsDipSlotOverride &&
                        !featureFlagsClient.latest(CbotDipSlotBypass).value &&
                        renderState.capabilities?.contains(
                            SystemFeatureOutput.ReaderCapability.CapabilityCardPresenceOverride
                        ) == true
                    ) {
                      // Created here only if capabilities arrived before SmartReady. Otherwise the
                      // capabilities worker can create it later.
                      dipSlotOverrideWorkflowFactory.create(
                          currentState.readerMessenger,
                          output.readerProperties.serialNumber
                      )
                    } else {
                      // Without an override workflow, the smart render reports dipSlotOverride as
                      // false.
                      null
                    },
                    pendingUpdateWorkflow = pendingUpdateWorkflowFactory.create(currentState.readerMessenger),
                    capabilities = renderState.capabilities,
                )
              }
          }
        }

        // Set that reader uses feature flag v2
        context.runningSideEffect("reader feature flags v2") {
          // A side effect's block runs only when it first starts, so it uses the messenger from
          // that render. The smart branch uses the same key, which keeps it running across the
          // transition.
          readerFeatureFlagV2SideEffectFactory.create(renderState.readerMessenger).run()
        }

        // A reader still initializing is reported as connecting. The hardware revision id is the
        // one the connector reported on Connected.
        Cardreader.Disconnected.Connecting(
            renderProps.identifier,
            disconnectReason = renderState.connectionErrors.previousReason,
            hardwareRevisionId = renderState.hardwareRevisionId,
            name = cardreaderStore.getCardreaderNickname(renderProps.identifier),
            serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
        )
      }

      is ReaderState.ReaderInitialized -> {
        // Same as during initialization: only a Disconnected output returns to waiting, and the
        // connector child is kept under its current key.
        context.renderChild(
            connector,
            props = CardreaderConnectorProps(cardreaderConnectionId = renderState.cardreaderConnectionId),
            key = renderState.workflowKey
        ) { connectorOutput ->
          if (connectorOutput is CardreaderConnectionStatus.Disconnected) {
            waitingForConnection(connectorOutput, false)
          } else {
            WorkflowAction.noAction()
          }
        }

        // This uses the same instance and the default empty key as in the initializing branch, so
        // the LCR child keeps running. Any failure here, retryable or not, restarts the connector
        // from Idle without recording an lcrError.
        context.renderChild(
            renderState.lcrFeatureWorkflow,
            props = LcrFeatureProps(renderProps.identifier, renderState.connectionAttemptCount)
        ) {
          // Other LCR outputs, including a repeated ready signal, are ignored once the reader is
          // initialized.
          if (it is LcrOutput.LcrFailed) {
            waitingForConnection(
                connectionState = CardreaderConnectionStatus.Disconnected.Idle(),
                restartConnector = true
            )
          } else {
            WorkflowAction.noAction()
          }
        }

        // Magstripe readers have no readiness, status or event children. Their type and hardware
        // id come from the swipe reader type workflow.
        if (renderState is ReaderState.ReaderInitialized.MagstripeReaderInitialized) {
          // Magstripe readers only run the swipe reader type workflow.

          context.renderChild(
              renderState.swipeReaderTypeWorkflow,
              key = "",
              props = Unit
          ) { output ->
            safeAction<ReaderState.ReaderInitialized.MagstripeReaderInitialized>(
                "on-swipe-reader-type-output"
            ) { currentState ->
              state = currentState.copy(
                  readerType = output.readerType,
                  hardwareId = output.readerId
              )
            }
          }

          // Only swipe readiness is derived for a magstripe reader. Every other interaction
          // readiness stays at the NOT_CONNECTED defaults.
          val swipePassthroughEnabled = renderState.features.supportsSwipes
          val swipePassthrough = if (swipePassthroughEnabled) {
            Readiness.Ready.Online
          } else {
            // This reader can't swipe.
            Readiness.NotReady.NotConnected
          }

          // For example, a reader whose features support swipes reports swipeReady as Ready.Online
          // and everything else as not connected.
          val interactionData = InteractionReadiness.NOT_CONNECTED.copy(swipeReady = swipePassthrough)

          // Supported features come from the reader type and processing eligibility, not from the
          // LCR features.
          return Cardreader.Connected.ConnectedMagstripe(
              cardreaderConnectionId = renderState.cardreaderConnectionId,
              type = renderState.readerType,
              interactionReadiness = interactionData,
              name = cardreaderStore.getCardreaderNickname(renderProps.identifier),
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier),
              installationId = deviceIdProvider.getDeviceId(true).id,
              supportedFeatures = featuresFor(
                  renderState.readerType,
                  cardreaderInitParameters.eligibleForSquareCardProcessing
              ),
              hardwareId = renderState.hardwareId
                  ?: Strings.createMD5Hash(deviceIdProvider.getDeviceId(true).id)
          )
        } else {
          // This cast holds because ReaderInitialized is split only into the magstripe case
          // handled above and this smart case.
          renderState as ReaderState.ReaderInitialized.SmartReaderInitialized

          // This block will run when everything is initialized and we're running a smart
          // cardreader.

          context.runningSideEffect("reader messages") {
            // Started once per key with the state captured at that render. The outbound flow and
            // messenger it uses are carried unchanged by copy, so they stay the same for the life
            // of this smart state.
            OutboundMessageRelay(renderState).run()
          }

          // Keeps the capabilities worker begun during initialization running, so later
          // ReaderCapabilitiesReceived responses update this state.
          renderReaderCapabilitiesWorker(context)

          // The status output provides card presence, battery, nickname and wireless state for the
          // result, and feeds the dip-slot override props.
          val readerStatusOutput = context.renderChild(
              renderState.readerStatusWorkflow,
              props = ReaderStatusProp(
                  readerType = renderState.readerType,
                  features = renderState.features,
                  connectionType = renderState.cardreaderConnectionId.cardreaderIdentifier.analyticsName(),
                  firmwareVersion = renderState.readerProperties.firmwareVersion,
                  serialNumber = renderState.readerProperties.serialNumber,
                  rssi = renderState.rssi
              )
          ) {
            WorkflowAction.noAction()
          }

          // The readiness output gives interaction readiness, firmware update state and secure
          // session state for the result. It also drives the pending-update props and the PCI
          // check.
          val readinessState = context.renderChild(
              renderState.readinessWorkflow,
              props = ReaderReadinessInput(
                  cardreaderType = renderState.readerType,
                  tamperState = renderState.readerProperties.tamperState
              )
          ) {
            // pci lethality events are handled as side effects in the parent scope.
            WorkflowAction.noAction()
          }

          // Capabilities stay null until the reader reports them, so every capability-gated
          // feature below is off until then.
          val capabilities = renderState.capabilities ?: emptySet()

          // A preferred trigger time is sent only when the reader advertises the capability and
          // the SendFwupPreferredTriggerOffset flag is enabled.
          val sendFwupPreferredTriggerTime =
            capabilities.contains(
                SystemFeatureOutput.ReaderCapability.CapabilityFwupPreferredTriggerTime
            ) && featureFlagsClient.isEnabled(SendFwupPreferredTriggerOffset)

          // The pending-update child follows the firmware update state from readiness.
          val pendingUpdateStatusOutput = context.renderChild(
              renderState.pendingUpdateWorkflow,
              props = PendingUpdateProps(
                  fwupState = readinessState.fwupState,
                  canSendPreferredTime = sendFwupPreferredTriggerTime
              )
          ) {
            WorkflowAction.noAction()
          }

          // The reduced-charging effect starts only once the capability is present, and it stops
          // if a later capability set no longer contains it.
          val supportsReducedCharging =
            capabilities.contains(SystemFeatureOutput.ReaderCapability.CapabilityReducedChargingMode)
          if (supportsReducedCharging) {
            context.runningSideEffect("configure-reduced-charging") {
              // Nulls are skipped, so the collector only sees a chosen mode, and each stored
              // change is applied to this reader.
              cardreaderStore.reducedChargingMode
                  .filterNotNull()
                  .collect(ReducedChargingCollector(renderState))
            }
          }

          // Rendering the same event workflow instance as during initialization, so it keeps
          // running. Its output supplies errors, trace id info and firmware versions.
          val readerEvents = context.renderChild(
              renderState.readerEventWorkflow,
              props = Unit
          ) {
            WorkflowAction.noAction()
          }

          // The core dump child runs only for readers whose features report core dump support.
          if (renderState.features.supportsCoreDump) {
            context.renderChild(
                renderState.coreDumpWorkflow,
                props = CoreDumpProps(
                    cardreaderType = renderState.readerType,
                    merchantToken = cardreaderInitParameters.merchantToken,
                    serialNumber = renderState.readerProperties.serialNumber
                )
            ) {
              WorkflowAction.noAction()
            }
          }

          // Runs once when this key starts, so it checks the TMS country code and PTS firmware
          // version from that render's readiness output. It logs an OnDetection event only when
          // the checker reports non-compliance.
          context.runningSideEffect("pci compliance logger") {
            val tmsCountryCode = readinessState.fwupState.tmsCountryCode
            val ptsFirmwareVersion = readinessState.fwupState.ptsFirmwareVersion
            val compliantWithTms =
              pciComplianceChecker.isLethalityCompliantWithTms(tmsCountryCode, ptsFirmwareVersion)

            if (!compliantWithTms) {
              tmsLethalityEventLogger.logLethalityEvent(TmsLethalityEvent.OnDetection)
            }
          }

          // Saves the serial number once per smart state so that disconnected renders can show it
          // from the store.
          context.runningSideEffect("store serial number") {
            cardreaderStore.setCardreaderSerialNumber(
                renderProps.identifier,
                renderState.readerProperties.serialNumber
            )
          }

          // This effect runs only while the CbotDipSlotBypass flag reads as enabled, and its block
          // only reads the flag's latest value.
          if (featureFlagsClient.latest(CbotDipSlotBypass).value) {
            context.runningSideEffect("cbot-disable-dip-slot") {
              featureFlagsClient.latest(CbotDipSlotBypass)
            }
          }
          // Compares the child's rendering with true, so a missing override workflow or a non-true
          // result both give false.
          val dipSlotOverride = renderState.dipSlotOverrideWorkflow?.let {
            context.renderChild(
                it,
                key = "dip-slot-override-workflow",
                props = DipSlotOverrideWorkflow.DipSlotOverrideWorkflowProps(
                    readerStatusOutput.cardPresence
                )
            ) {
              WorkflowAction.noAction()
            }
          } == true

          // Set that reader uses feature flag v2
          context.runningSideEffect("reader feature flags v2") {
            readerFeatureFlagV2SideEffectFactory.create(renderState.readerMessenger).run()
          }

          // Merges the stored properties with the live outputs of the status, readiness, event and
          // pending-update children into the connected reader.
          return ConnectedSmartCardreader(
              cardreaderConnectionId = renderState.cardreaderConnectionId,
              type = renderState.readerType,
              messages = renderState.messages,
              outboundMessages = renderState.outboundMessages,
              interactionData = readinessState.readiness,
              cardreaderFeatures = renderState.features,
              serialNumber = renderState.readerProperties.serialNumber,
              firmwareVersion = renderState.readerProperties.firmwareVersion,
              fwupState = readinessState.fwupState,
              cardInserted = readerStatusOutput.cardPresence,
              batteryState = readerStatusOutput.battery,
              tamperState = renderState.readerProperties.tamperState,
              errors = readerEvents.readerErrors,
              traceIdInfo = readerEvents.traceIdInfo,
              firmwareVersions = readerEvents.firmwareVersions,
              name = readerStatusOutput.readerNickname,
              accountCountryCode = getConvertedAccountCountryCode(cardreaderInitParameters),
              pciComplianceChecker = pciComplianceChecker,
              wirelessConnectionState = readerStatusOutput.wirelessConnectionState,
              dipSlotOverride = dipSlotOverride,
              secureSession = readinessState.secureSessionState,
              capabilities = renderState.capabilities,
              pendingUpdateStatus = pendingUpdateStatusOutput
          )
        }
      }
    }
  }

  /**
   * Runs only from the Connected output handler, so the cast of connectorOutput below succeeds. It
   * keeps the errors, key and attempt count from the waiting state, so initialization does not
   * restart the connector.
   */
  private fun WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>.Updater.initializeReader(
    cardreaderConnectionId: CardreaderConnectionId,
    connectorOutput: CardreaderConnectionStatus,
    messengerForThisCardreader: SingleCardreaderMessenger
  ) {
    // One provider is shared by the LCR workflow and the state. A magstripe reader's
    // SwipeReaderTypeWorkflow later gets the same provider.
    val readerTypeProvider = LcrReaderTypeProvider()
    state = ReaderState.InitializingReader(
        // Now that we're connected to the reader, we start initializing all our workflows
        // associated with it.
        lcrFeatureWorkflow = lcrFactory.create(
            cardreaderConnectionId = cardreaderConnectionId,
            cardreaderInitParameters = cardreaderInitParameters,
            backendFactory = (connectorOutput as CardreaderConnectionStatus.Connected).cardreaderConnector,
            cardreaderIdentifier = cardreaderIdentifier,
            messenger = messengerForThisCardreader,
            readerTypeProvider = readerTypeProvider
        ),
        readerMessenger = messengerForThisCardreader,
        cardreaderConnectionId = cardreaderConnectionId,
        readerEventWorkflow = eventWorkflowFactory.create(
            messenger = messengerForThisCardreader,
            identifier = cardreaderIdentifier
        ),
        hardwareRevisionId = connectorOutput.hardwareRevisionId,
        readerTypeProvider = readerTypeProvider,
        connectionErrors = this.state.connectionErrors,
        workflowKey = this.state.workflowKey,
        connectionAttemptCount = this.state.connectionAttemptCount,
        rssi = connectorOutput.rssi
    )
  }

  /**
   * Filters this reader's messenger responses down to capability reports. Each report replaces the
   * stored capability set instead of being merged with it.
   */
  private fun renderReaderCapabilitiesWorker(
    context: StatefulWorkflow.RenderContext<CardreaderInput,
      ReaderState,
      CardreaderWorkflowOutput>
  ) {
    // Scoped to this workflow's identifier, so capability reports from other readers are ignored.
    val capabilitiesWorker = readerMessenger.responses(cardreaderIdentifier)
        .asFlow()
        .filterIsInstance<SystemFeatureOutput.ReaderCapabilitiesReceived>()
        .asWorker()
    // The same worker key is used in both states that render this, so the worker is not restarted
    // on the InitializingReader to SmartReaderInitialized transition.
    context.runningWorker(capabilitiesWorker, "reader_capabilities_worker") {
      action("updateCapabilities") {
        val capabilities = it.capabilities.toSet()
        // Waiting and magstripe states ignore capability reports. An initializing state only
        // stores them, and the smart state also recomputes the dip-slot override below.
        state = when (val currentState = this.state) {
          is ReaderState.InitializingReader -> currentState.copy(capabilities = capabilities)
          is ReaderState.ReaderInitialized.SmartReaderInitialized -> {
            // Keeps an existing override workflow when the conditions still hold and creates one
            // if none exists. It drops the workflow when any condition fails, for example when the
            // bypass flag turns on.
            currentState.copy(
                dipSlotOverrideWorkflow = if (
                    currentState.features.supportsDipSlotOverride &&
                    !featureFlagsClient.latest(CbotDipSlotBypass).value &&
                    capabilities.contains(SystemFeatureOutput.ReaderCapability.CapabilityCardPresenceOverride)
                ) {
                  currentState.dipSlotOverrideWorkflow
                      ?: dipSlotOverrideWorkflowFactory.create(
                          currentState.readerMessenger,
                          currentState.readerProperties.serialNumber
                      )
                } else {
                  null
                },
                capabilities = capabilities
            )
          }
          else -> currentState
        }
      }
    }
  }

  /**
   * Starts the reader event logging coroutines on [mainContext].
   */
  private fun renderLoggingWorker(
    context: StatefulWorkflow.RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>
  ) {
    // Both relays run on mainContext as children of this side effect, so they are cancelled when
    // the workflow stops rendering.
    context.runningSideEffect("logging-effect") {
      launch(mainContext) {
        FirmwareEventLogRelay(this@CardreaderWorkflow).run()
      }
      launch(mainContext) {
        LcrLogRelay(this@CardreaderWorkflow).run()
      }
    }
  }

  /**
   * Builds the action for every return to waiting. It folds the LCR, BLE and application
   * disconnect reasons into the accumulated errors, and it increments connectionAttemptCount on
   * every call.
   */
  private fun waitingForConnection(
    connectionState: CardreaderConnectionStatus.Disconnected,
    restartConnector: Boolean,
    lcrError: LcrOutput.LcrFailed? = null
  ): WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput> =
    action("waitingForConnection") {
      // Errors accumulate across attempts unless the new status is Idle, which clears them after
      // folding. For example, a BLE failure followed by an Idle status leaves no previous reason.
      val newConnectionErrors = this.state
          .connectionErrors
          .lcrError(lcrError)
          .bleError(connectionState.disconnectReason.bleError)
          .applicationReason(connectionState.disconnectReason.disconnectionReason)
          // When reset to idle, none of the errors are relevant anymore.
          .let { if (connectionState is CardreaderConnectionStatus.Disconnected.Idle) it.reset() else it }

      // The status kept in state carries the reason computed from the accumulated errors, not only
      // the reason from this disconnect.
      val updatedConnectionState =
        connectionState.updateDisconnectReason(newConnectionErrors.previousReason)
      // A new key restarts the connector child on the next render. Reusing the old key keeps the
      // current connector running so that it can reconnect by itself.
      val key = if (restartConnector) unique.generate() else this.state.workflowKey
      // For example, the count goes from 0 to 1 on the first disconnect. The next initialization
      // then passes 1 to the LCR workflow props.
      val connectionAttemptCount = this.state.connectionAttemptCount + 1
      state = ReaderState.WaitingForConnection(
          connectionStatus = updatedConnectionState,
          connectionErrors = newConnectionErrors,
          workflowKey = key,
          connectionAttemptCount = connectionAttemptCount,
      )

      // Only a BLE reader going Idle with a bonding failure emits ForgetBleCardreader. The state
      // is still reset to waiting in the same action.
      if (cardreaderIdentifier is CardreaderIdentifier.BleCardreaderIdentifier &&
          connectionState is CardreaderConnectionStatus.Disconnected.Idle &&
          connectionState.bleConnectionError == com.squareup.cardreader.ble.Error.BONDING_FAILED) {
        setOutput(CardreaderWorkflowOutput.ForgetBleCardreader(cardreaderIdentifier))
      }
    }

  /**
   * Finds the first Country entry whose value equals the account country code and parses that
   * entry's name as a CountryCode. It returns null when the code is absent or no entry matches.
   */
  private fun getConvertedAccountCountryCode(
    cardreaderInitParameters: CardreaderInitParameters
  ): CountryCode? {
    val countryCode =
      cardreaderInitParameters.accountCountryCode ?: return null
    val convertedAccountCountryCode =
      Country.entries.firstOrNull { it.value == countryCode }
          ?.name
          ?.let { CountryCode.parseCountryCode(it) }
    return convertedAccountCountryCode
  }

  /**
   * Nothing is persisted, so a restored workflow always starts again from initialState.
   */
  override fun snapshotState(state: ReaderState): Snapshot? = null
}
