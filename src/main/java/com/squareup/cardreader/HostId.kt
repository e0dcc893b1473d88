package com.squareup.cardreader

/**
 * What a BLE reader advertises about the host it is paired with (the host id protocol): whether it
 * accepts a connection from its host, takes new pairings, or predates the protocol.
 */
sealed class HostId {
  /** The reader doesn't advertise a host id. */
  data object Legacy : HostId()

  /** The reader accepts a connection from the host with [hostId]. */
  data class AllowConnection(val hostId: Byte) : HostId()

  /** The reader is in pairing mode. */
  sealed class AllowPairing : HostId() {
    /** Paired with no host yet: any host may pair. */
    data object GeneralPairing : AllowPairing()

    /** Moving to a new host: the host with [excludedHostId] asked to forget it. */
    data class TransferPairing(val excludedHostId: Byte) : AllowPairing()
  }

  companion object {
    private const val NO_HOST: Byte = 0

    fun from(hostPairingModeEnabled: Boolean, hostId: Byte): HostId = when {
      hostPairingModeEnabled && hostId == NO_HOST -> AllowPairing.GeneralPairing
      hostPairingModeEnabled -> AllowPairing.TransferPairing(excludedHostId = hostId)
      hostId == NO_HOST -> Legacy
      else -> AllowConnection(hostId)
    }
  }
}
