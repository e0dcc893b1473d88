package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import org.threeten.bp.Instant

/** The battery of a reader, if it has one. */
sealed class BatteryState {
  data object HasNoBattery : BatteryState()

  data class HasBattery(
    val batteryPercentage: Int,
    val current: Int,
    val voltage: Int,
    val temperature: Int,
    val isCritical: Boolean,
    val batteryStatus: BatteryMode,
    val batteryLevel: BatteryLevel
  ) : BatteryState()
}

/** A reader's battery charge in the steps that the UI shows. */
enum class BatteryLevel {
  CHARGING,
  FULL,
  HIGH,
  MID,
  LOW,
  CRITICAL,
  DEAD,
}

/** Whether a reader reported that it was tampered with. */
sealed class TamperState {
  data object NotTampered : TamperState()

  sealed class Tampered : TamperState() {
    /** Tampered, with the texts that the server sent for it. */
    data class TamperedWithServerStrings(
      val localizedTitle: String?,
      val localizedDescription: String?,
      val warrantyUrl: String?
    ) : Tampered()

    /** Tampered; the server couldn't be asked, so the app's own texts are shown. */
    data object TamperedUseDefaultStrings : Tampered()
  }
}

/** How a reader is connected, and for a wireless one how good its signal is. */
sealed class WirelessConnectionState {
  data object Wired : WirelessConnectionState()

  data class Wireless(val signalStrength: SignalStrength) : WirelessConnectionState()

  enum class SignalStrength {
    Unavailable,
    Unusable,
    Poor,
    Moderate,
    Good,
    Great,
  }
}

/** Whether a reader holds a downloaded firmware update that waits for a restart. */
sealed class PendingUpdateStatus {
  data object Unsupported : PendingUpdateStatus()
  data object Unknown : PendingUpdateStatus()
  data object Querying : PendingUpdateStatus()
  data object NoPendingUpdate : PendingUpdateStatus()

  data class PendingRestart(
    val gracefulRestartDeadline: Instant,
    val forcedRestartDeadline: Instant
  ) : PendingUpdateStatus()
}

/** What differs between two states of one reader (see findChangeReasons). */
enum class WhatChanged {
  TAMPERED,
  READER_ERROR,
  BATTERY,
  CONNECTION_STATE,
  SECURE_SESSION,
  FIRMWARE_UPDATE,
  CARD_PRESENCE,
  READER_NICKNAME,
  CONNECTION_QUALITY,
}

/** Why a reader disconnected, and whether it had been connected before. */
data class DisconnectionReason(
  val wasConnected: Boolean,
  val cause: Reason
)

/** The progress of pairing one BLE reader. */
sealed class PairingState {
  data class Connecting(val hardwareRevisionId: String?) : PairingState()

  data object Connected : PairingState()

  data class Error(val cause: Reason) : PairingState()
}
