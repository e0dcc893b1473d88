@file:JvmName("CardreaderStates")

package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetVersionInfo
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import io.reactivex.Observable

/**
 * One card reader as the app sees it: disconnected (idle, searching, connecting) or connected
 * (a magstripe-only reader, or a smart reader that talks to the app through [ConnectedSmart]).
 */
sealed class Cardreader {
  abstract val identifier: CardreaderIdentifier

  /** The nickname that the merchant gave the reader, if any. */
  abstract val name: String?

  abstract val serialNumber: String?

  sealed class Disconnected : Cardreader() {
    abstract val disconnectReason: DisconnectionReason?

    data class Idle(
      override val identifier: CardreaderIdentifier,
      override val disconnectReason: DisconnectionReason?,
      override val name: String?,
      override val serialNumber: String?
    ) : Disconnected()

    data class Searching(
      override val identifier: CardreaderIdentifier,
      override val disconnectReason: DisconnectionReason?,
      override val name: String?,
      override val serialNumber: String?
    ) : Disconnected()

    data class Connecting(
      override val identifier: CardreaderIdentifier,
      override val disconnectReason: DisconnectionReason?,
      val hardwareRevisionId: String?,
      override val name: String?,
      override val serialNumber: String?
    ) : Disconnected()
  }

  sealed class Connected : Cardreader() {
    abstract val cardreaderConnectionId: CardreaderConnectionId
    abstract val type: CardreaderType
    abstract val interactionReadiness: InteractionReadiness

    override val identifier: CardreaderIdentifier
      get() = cardreaderConnectionId.cardreaderIdentifier

    /** A reader that only swipes (audio / magstripe); it holds no secure session. */
    data class ConnectedMagstripe(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val type: CardreaderType,
      override val interactionReadiness: InteractionReadiness,
      override val name: String?,
      override val serialNumber: String?,
      val installationId: String,
      val supportedFeatures: CardreaderFeatures,
      val hardwareId: String
    ) : Connected()

    /** A smart reader (dip, tap …): its state, and the channel to send it messages. */
    abstract class ConnectedSmart : Connected() {
      abstract val cardreaderFeatures: CardreaderFeatures
      abstract val firmwareVersion: String?
      abstract val fwupState: FirmwareUpdateReadiness
      abstract val batteryState: BatteryState
      abstract val tamperState: TamperState
      abstract val errors: Set<SystemFeatureOutput.ReaderNotification>
      abstract val cardInserted: Boolean
      abstract val wirelessConnectionState: WirelessConnectionState
      abstract val traceIdInfo: TraceIdInfo
      abstract val capabilities: Set<SystemFeatureOutput.ReaderCapability>?
      abstract val pendingUpdateStatus: PendingUpdateStatus
      /** The version of each firmware asset that the reader runs. */
      abstract val firmwareVersions: List<FirmwareAssetVersionInfo>

      /** Everything that the reader sends. */
      abstract val messages: Observable<ReaderMessage.ReaderOutput>

      abstract fun sendMessage(message: ReaderMessage.ReaderInput)

      /** Makes the reader show itself (blink its lights). */
      fun identify() = sendMessage(UserInteractionFeatureMessage.Identify)
    }
  }
}

/** Only a connected smart reader can report tampering; every other reader counts as not tampered. */
fun Cardreader.tamperState(): TamperState =
  (this as? Cardreader.Connected.ConnectedSmart)?.tamperState ?: TamperState.NotTampered

/** Whether the reader can read swiped cards; a disconnected reader can't. */
fun Cardreader.supportsSwipes(): Boolean = when (this) {
  is Cardreader.Connected.ConnectedSmart -> cardreaderFeatures.supportsSwipes
  is Cardreader.Connected.ConnectedMagstripe -> supportedFeatures.supportsSwipes
  is Cardreader.Disconnected -> false
}
