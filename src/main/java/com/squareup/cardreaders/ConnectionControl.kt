package com.squareup.cardreaders

import com.squareup.cardreaders.hostid.HostIdArbitration

/**
 * Whether a Bluetooth reader may be connected now ([enabled]), and what host id arbitration
 * decided for it.
 */
data class ConnectionControl(
  val enabled: Boolean,
  val hostIdArbitration: HostIdArbitration
) {
  /** The reader takes part in host id arbitration (it is not a legacy reader). */
  val isInHostIdMode: Boolean
    get() = hostIdArbitration !is HostIdArbitration.ConnectAsLegacy

  /** Arbitration decided that this device must not connect to the reader. */
  val isHostIdMismatch: Boolean
    get() = hostIdArbitration is HostIdArbitration.DoNotConnectAsHostId

  companion object {
    /** Makes the control from Bluetooth's state, its permission (once known) and the arbitration. */
    val factory: suspend (Boolean, Boolean?, HostIdArbitration) -> ConnectionControl =
      ConnectionControlMapper()
  }
}
