package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.wavpool.swipe.ReaderTypeProvider
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Where a [BleBackendWorkflow] stands: setting up LCR's BLE backend, or carrying data. Both hold
 * the workflow's [workflowScope], on which the backend's reads of the reader run.
 */
sealed class BleBackendState {
  abstract val workflowScope: CoroutineScope

  class Initializing(override val workflowScope: CoroutineScope) : BleBackendState() {
    override fun toString(): String = "Initializing"
  }

  class Initialized(override val workflowScope: CoroutineScope) : BleBackendState() {
    override fun toString(): String = "Initialized"
  }
}

/**
 * Makes, for one connected BLE reader (its [BleConnectionStateMachine] and the comms version it
 * reported), the factory of its connection's backend.
 */
@Inject
internal class BleBackendWorkflowFactoryFactory(
  private val loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient,
) {
  fun create(stateMachine: BleConnectionStateMachine, commsVersion: List<Byte>): BackendFactory =
    object : BackendFactory {
      override fun create(
        readerMessenger: SingleCardreaderMessenger,
        cardreaderConnectionId: CardreaderConnectionId,
        readerTypeProvider: ReaderTypeProvider,
        initParameters: CardreaderInitParameters,
      ): BackendWorkflow = BleBackendWorkflow(
        readerMessenger = readerMessenger,
        stateMachine = stateMachine,
        commsVersion = commsVersion,
        logger = loggerFactory.create(
          "BleBackendWorkflow",
          cardreaderConnectionId.cardreaderIdentifier,
          cardreaderConnectionId.id
        ),
        featureFlagsClient = featureFlagsClient,
      )
    }
}
