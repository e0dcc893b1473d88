/*
 * Drives the connection to one Bluetooth LE card reader as a workflow and reports its progress as
 * CardreaderConnectionStatus outputs. In CheckingBluetoothState it combines Bluetooth on/off,
 * Bluetooth permission and host id arbitration into a ConnectionControl. If that control allows it
 * and the props ask to connect, it creates a state machine, calls connect and moves to
 * WaitingForConnection. There, reader states become Searching and Connecting outputs, and a
 * Connected event moves it to Connected. Any Disconnected event reports Idle with the error and
 * returns to checking. The state machine is disconnected whenever a HasConnection state is left,
 * and disconnect() reaches it through a relay.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreader.ble.SHORT_DISCONNECTION_TIMEOUT
import com.squareup.cardreaders.hostid.HostIdArbitration
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.thread.Main
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

/** Connection is enabled only when Bluetooth is on and permitted and host id arbitration allows it. */
fun mapToConnectionControl(
  btStatus: Boolean,
  btPermState: Boolean,
  hostIdArbitration: HostIdArbitration
): ConnectionControl {
  // Both inputs must be true. For example, Bluetooth on but not permitted gives false, whatever
  // the arbitration says.
  val btReady = btStatus && btPermState
  // The arbitration is passed on unchanged, so a caller can tell a host id refusal apart from
  // Bluetooth not being ready.
  return ConnectionControl(
    btReady && hostIdArbitration !is HostIdArbitration.DoNotConnectAsHostId,
    hostIdArbitration
  )
}

/** Connects via bluetooth LE to a card reader. */
internal class BleConnector(
  internal val cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
  private val stateMachineFactory: StateMachineFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val bleBackendWorkflowFactoryFactory: BleBackendWorkflowFactoryFactory,
  private val logger: StateLogger,
  private val bleStateLogger: StateLogger,
  internal val cardreadersEventLogger: CardreadersEventLogger,
  private val bluetoothUtils: BluetoothUtils,
  private val bleSideChannelScanner: BleSideChannelScanner,
  internal val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val hostIdController: HostIdController,
  @param:Main internal val mainContext: CoroutineContext
) : StatefulWorkflow<CardreaderConnectorProps, BleConnector.State, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {
  /**
   * Connects disconnect() calls to the side effect that runs only in HasConnection states; a
   * PublishRelay delivers only to current subscribers, so calls made while checking are dropped.
   */
  private val disconnectionRequests = PublishRelay.create<Unit>()

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: State,
    context: RenderContext<CardreaderConnectorProps, State, CardreaderConnectionStatus>
  ) {
    // Runs on every render pass, so each state the workflow renders is logged.
    logger.onRendered(renderState)

    // Reacts only to bluetooth being turned off.
    context.runningWorker(bluetoothStatusStream.latest().filter { !it }.asWorker()) {
      action("bluetooth-disabled") {
        // The state is read when the action is applied, not captured at render time, so the branch
        // matches the state current at that moment.
        when (val currentState = state) {
          is State.HasConnection -> {
            // With a connection, it disconnects at once and records the flag, so the Disconnected
            // event that follows is reported as caused by Bluetooth.
            currentState.stateMachine.disconnect(SHORT_DISCONNECTION_TIMEOUT)
            state = currentState.withBluetoothDisabled()
          }

          is State.CheckingBluetoothState -> {
            // Without a connection, only the flag changes; workerKey stays the same, so the
            // connection-control worker keeps running rather than starting over.
            state = currentState.copy(bluetoothWasDisabled = true)
            // An Idle error with a BluetoothDisabled reason is reported only when the props want a
            // connection.
            if (props.shouldConnect) {
              setOutput(
                CardreaderConnectionStatus.Disconnected.Idle(
                  CardreaderConnectionError(
                    disconnectionReason = DisconnectionReason(
                      currentState.wasDisconnected,
                      Reason.BluetoothDisabled
                    )
                  )
                )
              )
            }
          }
        }
      }
    }

    // This first switch sets up work per state family; a second switch below handles each concrete
    // state.
    when (renderState) {
      is State.HasConnection -> {
        val stateMachine = renderState.stateMachine
        // These side effects have fixed keys and run in both HasConnection states, so they keep
        // running across the change from WaitingForConnection to Connected.
        renderStateMachineLoggingEffects(context, stateMachine.events, renderProps.cardreaderConnectionId)
        // onStopped fires when a render no longer runs this worker, which is when the state leaves
        // HasConnection, so the state machine is disconnected however the connection ends.
        context.runningWorker(
          object : LifecycleWorker() {
            override fun onStopped() {
              stateMachine.disconnect(SHORT_DISCONNECTION_TIMEOUT)
            }
          }
        )

        // Forwards each disconnect() call to the current state machine. The resulting Disconnected
        // event then goes through the usual state worker handling.
        context.runningSideEffect("disconnect-on-request") {
          disconnectionRequests.asFlow()
            .collect {
              with(stateMachine) {
                disconnect(SHORT_DISCONNECTION_TIMEOUT)
              }
            }
        }
      }
      is State.CheckingBluetoothState -> {
        // When bluetooth readiness, permission or host id arbitration changes:
        //  1: Allowed to connect: create the state machine, and connect if the props ask for it.
        //  2: Host id mismatch: report it rather than trying to connect.
        //  3: Otherwise, on the first check only, report idle.

        val connectionControlWorker =
          combine(
            bluetoothStatusStream.latest(),
            bluetoothUtils.permissionState.asFlow(),
            hostIdController.shouldConnect(cardreaderIdentifier)
          ) { bluetoothReady, permissionState, hostIdArbitration ->
            ConnectionControl.factory(bluetoothReady, permissionState, hostIdArbitration)
          }.distinctUntilChanged()
            .asWorker()

        // The cases are checked in order: an enabled control wins, so a host id mismatch is
        // reported only when connecting isn't allowed.
        context.runningWorker(connectionControlWorker, renderState.workerKey) { connectionControl ->
          when {
            connectionControl.enabled -> {
              // The flag is false in host id mode. Outside host id mode, it is false only on the
              // first check of an already discovered reader. For example, firstTime true with
              // isNewPairing true gives false, and any later check gives true.
              val stateMachine = stateMachineFactory.create(
                cardreaderIdentifier,
                // Off in host id mode, and for an already discovered reader on the first check.
                !connectionControl.isInHostIdMode && (
                  !renderState.firstTime ||
                    !cardreaderIdentifier.isNewPairing
                  )
              )
              // connect() runs as soon as the control value arrives, before the action below
              // changes the state.
              if (renderProps.shouldConnect) {
                with(stateMachine) {
                  connect()
                }
                // Carries wasDisconnected into the new state, and the Searching output starts the
                // progress shown to the caller.
                action("on-start-waiting-for-connection") {
                  state = State.HasConnection.WaitingForConnection(
                    stateMachine = stateMachine,
                    stateWorker = ConnectionStateWorker(
                      stateMachine.events,
                      cardreadersEventLogger,
                      mainContext,
                      props,
                      cardreaderIdentifier
                    ),
                    loggingStateWorker = LoggingStateWorker(stateMachine.events),
                    wasDisconnected = renderState.wasDisconnected
                  )
                  setOutput(CardreaderConnectionStatus.Disconnected.Searching())
                }
              } else {
                // The state stays in CheckingBluetoothState, so a later change of control is
                // evaluated again.
                action("on-should-not-connect") {
                  setOutput(CardreaderConnectionStatus.Disconnected.Idle())
                }
              }
            }

            // The cast below holds because this case is reached only when arbitration refused the
            // host id.
            connectionControl.isHostIdMismatch -> {
              action("DoNotConnectHostIdMismatch") {
                // Setting firstTime to false keeps the third case from also reporting Idle on a
                // later check.
                state = State.CheckingBluetoothState(
                  firstTime = false,
                  wasDisconnected = renderState.wasDisconnected
                )
                // Converts the arbitration's refusal into the matching disconnection reason;
                // AlreadyPaired keeps its pairedWithMySdk flag.
                val mismatch =
                  when (val arbitration = connectionControl.hostIdArbitration as HostIdArbitration.DoNotConnectAsHostId) {
                    is HostIdArbitration.DoNotConnectAsHostId.MruMismatch ->
                      Reason.HostIdMismatch.MruMismatch
                    is HostIdArbitration.DoNotConnectAsHostId.AlreadyPaired ->
                      Reason.HostIdMismatch.AlreadyPaired(arbitration.pairedWithMySdk)
                  }
                setOutput(
                  CardreaderConnectionStatus.Disconnected.Idle(
                    CardreaderConnectionError(
                      disconnectionReason = DisconnectionReason(renderState.wasDisconnected, mismatch)
                    )
                  )
                )
              }
            }

            // Neither allowed nor a mismatch, for example Bluetooth off at start: Idle is reported
            // once, and later checks that still can't connect do nothing.
            renderState.firstTime -> {
              action("on-initial-bluetooth-not-ready") {
                state = State.CheckingBluetoothState(
                  firstTime = false,
                  wasDisconnected = renderState.wasDisconnected
                )
                setOutput(CardreaderConnectionStatus.Disconnected.Idle())
              }
            }

            else -> WorkflowAction.noAction()
          }
        }
      }
    }

    // This second switch handles each concrete state.
    when (renderState) {
      is State.HasConnection.WaitingForConnection -> {
        // Maps reader progress to outputs and logs each state with bleStateLogger. States not
        // listed here produce no output.
        context.runningWorker(renderState.loggingStateWorker) { loggingState ->
          bleStateLogger.onRendered(loggingState)
          when (loggingState) {
            // Early states, before the reader link is up, are shown as Searching.
            R12State.CREATED,
            R12State.WAITING_FOR_CONNECTION_TO_READER -> action("on-ble-searching") {
              setOutput(
                CardreaderConnectionStatus.Disconnected.Searching()
              )
            }
            // Reaching the MTU request means the link exists, so the output becomes Connecting,
            // with no hardware revision known yet.
            R12State.WAITING_FOR_MTU_REQUEST -> action("on-ble-waiting-for-mtu") {
              setOutput(
                CardreaderConnectionStatus.Disconnected.Connecting(hardwareRevisionId = null)
              )
            }

            // Re-reads the state with a safe cast, because another action may already have changed
            // it. Setting waitingForBond starts the hardware revision worker on the next render.
            R12State.WAITING_FOR_BOND_STATUS_FROM_READER -> action("on-ble-waiting-for-bond") {
              state = (state as? State.HasConnection.WaitingForConnection)
                ?.copy(waitingForBond = true)
                ?: state
            }

            else -> WorkflowAction.noAction()
          }
        }

        // take(1) keeps only the first HardwareRevisionId, so the Connecting output is updated
        // with it once.
        if (renderState.waitingForBond) {
          context.runningWorker(
            renderState.stateMachine.events
              .deviceInfo
              .ofType(DeviceInfo.HardwareRevisionId::class.java)
              .take(1)
              .asFlow()
              .asWorker()
          ) { event ->
            action("on-hardware-revision-id-received") {
              setOutput(
                CardreaderConnectionStatus.Disconnected.Connecting(
                  hardwareRevisionId = event.hardwareId
                )
              )
            }
          }
        }

        // Both states use the same stateWorker instance, so the worker keeps running after the
        // change to Connected.
        context.runningWorker(renderState.stateWorker) { connectionState ->
          logcat("BleConnector", LogPriority.INFO) {
            String.format(Locale.US, "connectionState: %s", connectionState)
          }
          // Connecting events need no action, because progress is already reported through the
          // logging states.
          when (connectionState) {
            is ConnectionState.Connected ->
              safeAction<State.HasConnection.WaitingForConnection>("on-ble-connected") { currentState ->
                state = State.HasConnection.Connected(
                  stateMachine = currentState.stateMachine,
                  stateWorker = currentState.stateWorker
                )
                // The Connected output carries a backend connector built from this state machine
                // and the comms version, plus the reader's RSSI stream.
                setOutput(
                  CardreaderConnectionStatus.Connected(
                    commsVersion = connectionState.commsVersion,
                    cardreaderConnector = bleBackendWorkflowFactoryFactory.create(
                      currentState.stateMachine,
                      connectionState.commsVersion.asList()
                    ),
                    rssi = currentState.stateMachine.events.rssi.asFlow()
                  )
                )
              }

            is ConnectionState.Disconnected ->
              safeAction<State.HasConnection>("on-ble-disconnected-while-waiting") { currentState ->
                val bluetoothWasDisabled =
                  currentState.bluetoothWasDisabled || !bluetoothStatusStream.latest().value
                // A disconnection counts as Bluetooth's fault if it was flagged earlier or if
                // Bluetooth is off right now.
                setOutput(
                  CardreaderConnectionStatus.Disconnected.Idle(
                    CardreaderConnectionError(
                      bleError = BleError(connectionState, bluetoothWasDisabled)
                    )
                  )
                )
                // Returning to checking with firstTime false starts the connection-control worker
                // again. Its first value can reconnect if the control allows it and the props ask
                // for it.
                state = State.CheckingBluetoothState(firstTime = false, wasDisconnected = true)
              }

            is ConnectionState.Connecting -> WorkflowAction.noAction()
          }
        }

        // The scan runs only while waiting for a connection; reaching Connected stops the side
        // effect.
        if (renderState.scanForSideChannelData) {
          context.runningSideEffect("ble-side-channel-scan") {
            // The reader's address picks which side-channel scan to collect. Results are handed to
            // SideChannelCollector with this connector.
            val readerMac = cardreaderIdentifier.address
            bleSideChannelScanner.scan(readerMac)
              .collect(SideChannelCollector(this, this@BleConnector, readerMac))
          }
        }
      }

      is State.HasConnection.Connected -> {
        // Once connected, only a Disconnected event matters; any other event changes nothing.
        context.runningWorker(renderState.stateWorker) { connectionState ->
          logcat("BleConnector", LogPriority.INFO) {
            String.format(Locale.US, "connectionState: %s", connectionState)
          }
          // Disconnected is handled the same way as while waiting: Idle with the error, then back
          // to checking with wasDisconnected set.
          if (connectionState is ConnectionState.Disconnected) {
            safeAction<State.HasConnection>("on-ble-disconnected-while-connected") { currentState ->
              val bluetoothWasDisabled =
                currentState.bluetoothWasDisabled || !bluetoothStatusStream.latest().value
              setOutput(
                CardreaderConnectionStatus.Disconnected.Idle(
                  CardreaderConnectionError(
                    bleError = BleError(connectionState, bluetoothWasDisabled)
                  )
                )
              )
              state = State.CheckingBluetoothState(firstTime = false, wasDisconnected = true)
            }
          } else {
            WorkflowAction.noAction()
          }
        }
      }

      is State.CheckingBluetoothState -> Unit
    }
  }

  /**
   * Starts four logging side effects on the state machine's events, each with its own key. The
   * state-change logger applies the main context itself through flowOn; the other three switch to
   * it here.
   */
  private fun renderStateMachineLoggingEffects(
    context: RenderContext<CardreaderConnectorProps, State, CardreaderConnectionStatus>,
    events: ConnectionEvents,
    cardreaderConnectionId: CardreaderConnectionId
  ) {
    context.runningSideEffect("logging-ble-state-changed-effect") {
      logBleConnectionStateChanges(events, this@BleConnector, cardreaderConnectionId)
    }
    context.runningSideEffect("logging-rssi-side-effect") {
      withContext(mainContext) {
        logRssiChanges(events, this@BleConnector)
      }
    }
    context.runningSideEffect("logging-serial-number-effect") {
      withContext(mainContext) {
        logSerialNumbers(events, this@BleConnector)
      }
    }
    context.runningSideEffect("logging-connection-interval-effect") {
      withContext(mainContext) {
        logConnectionIntervals(events, this@BleConnector)
      }
    }
  }

  /**
   * The snapshot is ignored, so every start, including a restore, begins with the first check.
   */
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): State {
    logcat("BleConnector") { "initialState" }
    return State.CheckingBluetoothState(firstTime = true)
  }

  /**
   * Returning no snapshot means no state survives a restart.
   */
  override fun snapshotState(state: State): Snapshot? = null

  /**
   * Takes effect only while a HasConnection state is subscribed to the relay.
   */
  override fun disconnect() {
    disconnectionRequests.accept(Unit)
  }

  /** Where the connector stands: waiting until it may connect, or holding a state machine. */
  sealed class State {
    /**
     * Waiting for Bluetooth (on and permitted) and host id arbitration to allow a connection.
     * [firstTime] until the first check was reported; [wasDisconnected] once a connection ended;
     * [bluetoothWasDisabled] once Bluetooth went off meanwhile.
     */
    data class CheckingBluetoothState(
      val firstTime: Boolean,
      val wasDisconnected: Boolean = false,
      val bluetoothWasDisabled: Boolean = false,
    ) : State() {
      /**
       * The key of this check's connection-control worker: the same for the whole check, so the
       * flags that the check changes don't start the worker over.
       */
      val workerKey: String get() = "connection-control"
    }

    /** A state machine exists for the reader; it is disconnected when this state is left. */
    sealed class HasConnection : State() {
      /**
       * The state machine this state owns; it is disconnected when the state is left.
       */
      abstract val stateMachine: BleConnectionStateMachine
      /**
       * The same worker is passed from WaitingForConnection to Connected, so its stream isn't
       * restarted.
       */
      abstract val stateWorker: ConnectionStateWorker
      /**
       * Read on disconnection to decide whether the BleError blames Bluetooth.
       */
      abstract val bluetoothWasDisabled: Boolean

      /** The same state, noting that Bluetooth went off (the coming disconnection is its fault). */
      abstract fun withBluetoothDisabled(): HasConnection

      /** Connecting; [waitingForBond] once the reader asked to bond. */
      data class WaitingForConnection(
        override val stateMachine: BleConnectionStateMachine,
        override val stateWorker: ConnectionStateWorker,
        val loggingStateWorker: LoggingStateWorker,
        val wasDisconnected: Boolean,
        val waitingForBond: Boolean = false,
        val scanForSideChannelData: Boolean = true,
        override val bluetoothWasDisabled: Boolean = false,
      ) : HasConnection() {
        /**
         * Keeps every other field of the waiting state.
         */
        override fun withBluetoothDisabled() = copy(bluetoothWasDisabled = true)
      }

      /** Connected: the backend talks to the reader. */
      data class Connected(
        override val stateMachine: BleConnectionStateMachine,
        override val stateWorker: ConnectionStateWorker,
        override val bluetoothWasDisabled: Boolean = false,
      ) : HasConnection() {
        /**
         * Keeps the state machine and worker, so the connection continues as it was.
         */
        override fun withBluetoothDisabled() = copy(bluetoothWasDisabled = true)
      }
    }
  }
}
