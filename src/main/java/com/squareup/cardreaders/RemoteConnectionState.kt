package com.squareup.cardreaders

/** Whether a [RemoteConnector]'s reader (on another device) is reachable. */
sealed class RemoteConnectionState {
  data object Disconnected : RemoteConnectionState()

  data object Connected : RemoteConnectionState()
}

/** Makes the backend of a connection to a reader on another device. */
interface RemoteBackendFactory : BackendFactory
