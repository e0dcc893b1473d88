package com.squareup.cardreaders.hostid

/** Whether the app may connect to a BLE reader, after comparing host ids (see HostIdController). */
sealed class HostIdArbitration {
  /** The reader predates host ids: connect the old way. */
  data object ConnectAsLegacy : HostIdArbitration()

  data object ConnectAsHostId : HostIdArbitration()

  sealed class DoNotConnectAsHostId : HostIdArbitration() {
    /** The reader belongs to another host. */
    data object MruMismatch : DoNotConnectAsHostId()

    /** The reader is paired already, with this app if [pairedWithMySdk]. */
    data class AlreadyPaired(val pairedWithMySdk: Boolean) : DoNotConnectAsHostId()
  }
}
