/*
 * Reports the virtual reader as connected as soon as it is rendered, handing out the TCP backend
 * factory as the connector, with the empty comms version.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flow

/**
 * Immediately reports the virtual reader as connected, backed by [TcpBackendFactory].
 */
internal class VirtualReaderConnector(
  private val tcpBackendFactory: TcpBackendFactory,
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(),
  InternalConnector {
  override fun render(
    renderProps: CardreaderConnectorProps,
    context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
  ) {
    // The flow emits a single Unit and completes, so the connect action below fires once while
    // this workflow stays rendered.
    val worker = flow { emit(Unit) }.asWorker()
    context.runningWorker(worker) {
      action(name = "on-virtual-reader-connected") {
        setOutput(
          CardreaderConnectionStatus.Connected(
            cardreaderConnector = tcpBackendFactory,
            commsVersion = CardreaderConnectionStatus.EMPTY_COMMS_VERSION
          )
        )
      }
    }
  }

  /**
   * Delegates to the InternalConnector default.
   */
  override fun disconnect() = super.disconnect()
}
