package com.squareup.cardreaders

import com.squareup.cardreader.ble.Error
import com.squareup.workflow1.Workflow
import kotlinx.coroutines.flow.Flow

/**
 * Connects to one reader over its transport (BLE, USB, audio, the embedded reader, a remote or a
 * virtual one) and reports the connection as it changes.
 */
interface CardreaderConnector :
  Workflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit> {
  /** Drops the connection; a connector that holds none has nothing to drop. */
  fun disconnect() {}
}

/** A connector for a reader that is part of this device or this process. */
interface InternalConnector : CardreaderConnector

/** Makes the connector of a virtual (TCP) reader. */
interface TcpConnectorFactory {
  fun create(tcpCardreaderIdentifier: CardreaderIdentifier.TcpCardreaderIdentifier): InternalConnector
}

/**
 * What a connector is rendered with: the connection it serves, and whether it should connect now
 * ([shouldConnect] false keeps it from starting a new connection).
 */
data class CardreaderConnectorProps(
  val cardreaderConnectionId: CardreaderConnectionId,
  val shouldConnect: Boolean = false
)

/** What a connector reports: connected (with the backend to talk to the reader), or not. */
sealed class CardreaderConnectionStatus {
  /**
   * The reader is connected; [commsVersion] is what the transport learned of the reader's comms
   * (empty when it learns nothing) and [cardreaderConnector] makes the backend of the connection.
   * A wireless transport gives the reader's signal strength as [rssi].
   */
  class Connected(
    val commsVersion: ByteArray,
    val cardreaderConnector: BackendFactory,
    val hardwareRevisionId: String? = null,
    val rssi: Flow<Int>? = null
  ) : CardreaderConnectionStatus()

  /** Not connected; [disconnectReason] holds why the last connection ended, when it ended badly. */
  sealed class Disconnected : CardreaderConnectionStatus() {
    abstract val disconnectReason: CardreaderConnectionError

    /** The same state, with the reason the reader last went away set to [reason]. */
    abstract fun updateDisconnectReason(reason: DisconnectionReason?): Disconnected

    /** Not connected and not trying. */
    data class Idle(
      override val disconnectReason: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected() {
      /** Why the BLE connection failed, when it failed for a reason of its own (e.g. bonding). */
      val bleConnectionError: Error?
        get() = disconnectReason.bleError?.connectionState?.connectionError?.error

      override fun updateDisconnectReason(reason: DisconnectionReason?) =
        copy(disconnectReason = disconnectReason.copy(disconnectionReason = reason))
    }

    /** Looking for the reader. */
    data class Searching(
      override val disconnectReason: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected() {
      override fun updateDisconnectReason(reason: DisconnectionReason?) =
        copy(disconnectReason = disconnectReason.copy(disconnectionReason = reason))
    }

    /** Found, and connecting. */
    data class Connecting(
      val hardwareRevisionId: String?,
      override val disconnectReason: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected() {
      override fun updateDisconnectReason(reason: DisconnectionReason?) =
        copy(disconnectReason = disconnectReason.copy(disconnectionReason = reason))
    }
  }

  companion object {
    @JvmField val EMPTY_COMMS_VERSION: ByteArray = ByteArray(0)
  }
}

/**
 * Whether the connector should connect on its own: not after the BLE bond with [identifier]'s
 * reader failed, since only the merchant forgetting and pairing the reader again mends that.
 */
internal fun CardreaderConnectionStatus.Disconnected.shouldAutoConnect(
  identifier: CardreaderIdentifier
): Boolean = !(
  identifier is CardreaderIdentifier.BleCardreaderIdentifier &&
    this is CardreaderConnectionStatus.Disconnected.Idle &&
    bleConnectionError == Error.BONDING_FAILED
  )
