/*
 * Turns the remote card reader messenger's connected flag into connection status outputs. The
 * workflow starts Disconnected and listens to the messenger's connected flow on every render. It
 * changes state and emits output only when a value actually flips the state: it emits Connected
 * with an empty comms version and the remote backend factory, or an idle Disconnected.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

class RemoteConnector(
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val logger: StateLogger
) : StatefulWorkflow<CardreaderConnectorProps, RemoteConnectionState, CardreaderConnectionStatus,
    Unit>(), CardreaderConnector {
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): RemoteConnectionState {
    return RemoteConnectionState.Disconnected
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: RemoteConnectionState,
    context: RenderContext<CardreaderConnectorProps, RemoteConnectionState, CardreaderConnectionStatus>
  ) {
    logger.onRendered(renderState)

    context.runningWorker(remoteCardreaderMessenger.connected
      .asFlow()
      .asWorker()) { connected: Boolean ->
      action("on-remote-connection-changed") {
        // A value that matches the current state, such as true while already Connected, falls
        // through both branches and emits nothing.
        when (state) {
          RemoteConnectionState.Disconnected -> {
            if (connected) {
              state = RemoteConnectionState.Connected
              setOutput(
                CardreaderConnectionStatus.Connected(
                  CardreaderConnectionStatus.EMPTY_COMMS_VERSION,
                  remoteBackendFactory
                )
              )
            }
          }

          RemoteConnectionState.Connected -> {
            if (!connected) {
              state = RemoteConnectionState.Disconnected
              setOutput(CardreaderConnectionStatus.Disconnected.Idle())
            }
          }
        }
      }
    }
  }

  /**
   * No snapshot is saved, so a restored workflow starts Disconnected again from initialState and
   * waits for the next connected value.
   */
  override fun snapshotState(state: RemoteConnectionState): Snapshot? = null
}
