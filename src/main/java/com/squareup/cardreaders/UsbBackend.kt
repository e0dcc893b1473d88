/*
 * Builds the backend workflow for each connection of a USB reader. A factory made for one opened
 * UsbHidStateMachine gives every UsbBackendWorkflow it creates that same machine, along with the
 * connection's messenger, the feature flags and a state logger named after the connection.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.wavpool.swipe.ReaderTypeProvider
import dev.zacsweers.metro.Inject

/** Where a [UsbBackendWorkflow] stands: setting up LCR's USB backend, carrying reports, or ended. */
sealed class UsbBackendState {
  data object Initializing : UsbBackendState()

  data object Initialized : UsbBackendState()

  data object Terminated : UsbBackendState()
}

/** Makes, for one opened USB reader ([UsbHidStateMachine]), the factory of its connection's backend. */
@Inject
class UsbBackendWorkflowFactoryFactory(
  private val loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient,
) {
  /**
   * The returned object holds on to stateMachine, so every backend it makes drives that one
   * machine, whatever connection it is asked for. The logger tag follows StateLoggerFactory. For
   * example, a reader identifier R on connection 3 gives "UsbBackendWorkflow[R#3]".
   */
  fun create(stateMachine: UsbHidStateMachine): BackendFactory = object : BackendFactory {
    override fun create(
      readerMessenger: SingleCardreaderMessenger,
      cardreaderConnectionId: CardreaderConnectionId,
      readerTypeProvider: ReaderTypeProvider,
      initParameters: CardreaderInitParameters,
    ): BackendWorkflow = UsbBackendWorkflow(
      readerMessenger = readerMessenger,
      stateMachine = stateMachine,
      logger = loggerFactory.create(
        "UsbBackendWorkflow",
        cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId.id
      ),
      featureFlagsClient = featureFlagsClient,
    )
  }
}
