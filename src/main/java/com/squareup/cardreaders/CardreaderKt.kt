/*
 * Extension functions that read status from a Cardreader by casting it to Connected or
 * Connected.ConnectedSmart, returning a neutral fallback when the cast fails. isBatteryDead builds
 * on batteryState, and firmwareUpdatePercent reads a FirmwareUpdateReadiness like the one
 * fwupState returns. secureSessionReadiness folds a connected reader's per-interaction readiness
 * into a single SecureSessionReadiness. The JvmName annotation sets the Java class name for these
 * functions.
 */
@file:JvmName("CardreaderKt")

package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SystemFeatureOutput

fun Cardreader.fwupState(): FirmwareUpdateReadiness =
  (this as? Cardreader.Connected.ConnectedSmart)?.fwupState ?: FirmwareUpdateReadiness.FwupNotSupported

// Readers that are not connected smart readers report no errors.
fun Cardreader.errors(): Set<SystemFeatureOutput.ReaderNotification> =
  (this as? Cardreader.Connected.ConnectedSmart)?.errors ?: emptySet()

fun Cardreader.batteryState(): BatteryState =
  (this as? Cardreader.Connected.ConnectedSmart)?.batteryState ?: BatteryState.HasNoBattery

/**
 * Readers without a battery, including any reader that is not a connected smart reader, are never
 * reported as dead.
 */
fun Cardreader.isBatteryDead(): Boolean =
  (batteryState() as? BatteryState.HasBattery)?.batteryLevel == BatteryLevel.DEAD

fun Cardreader.secureSessionReadiness(): SecureSessionReadiness {
  if (this !is Cardreader.Connected) {
    return SecureSessionReadiness.NotReady.WaitingForSecureSession()
  }

  // Dip, tap and TMN tap are checked in that order, and the first one whose secure session failed
  // or is still waiting supplies the result, so a dip failure hides a tap failure.
  interactionReadiness.run {
    // Secure session failures take precedence over store-and-forward and online readiness.
    return if (emvDipReady is Readiness.NotReady.SecureSessionNotReady &&
      (emvDipReady.details is SecureSessionReadiness.NotReady.Failed ||
        emvDipReady.details is SecureSessionReadiness.NotReady.WaitingForSecureSession)
    ) {
      emvDipReady.details
    } else if (emvTapReady is Readiness.NotReady.SecureSessionNotReady &&
      (emvTapReady.details is SecureSessionReadiness.NotReady.Failed ||
        emvTapReady.details is SecureSessionReadiness.NotReady.WaitingForSecureSession)
    ) {
      emvTapReady.details
    } else if (tmnTapReady is Readiness.NotReady.SecureSessionNotReady &&
      (tmnTapReady.details is SecureSessionReadiness.NotReady.Failed ||
        tmnTapReady.details is SecureSessionReadiness.NotReady.WaitingForSecureSession)
    ) {
      tmnTapReady.details
    } else if (emvDipReady is Readiness.Ready.EmvStoreAndForwardReady &&
      emvTapReady is Readiness.Ready.EmvStoreAndForwardReady
    ) {
      SecureSessionReadiness.Ready.OfflineStoreAndForward(emvDipReady.expirationDetails)
    } else {
      // Every other state, including other not-ready reasons, is reported as online.
      SecureSessionReadiness.Ready.Online()
    }
  }
}

fun Cardreader.cardInserted(): Boolean =
  (this as? Cardreader.Connected)?.interactionReadiness?.cardInserted == true

/**
 * Null unless the reader is a connected smart reader on a wireless connection.
 */
fun Cardreader.connectionSignalStrength(): WirelessConnectionState.SignalStrength? =
  (((this as? Cardreader.Connected.ConnectedSmart)?.wirelessConnectionState) as? WirelessConnectionState.Wireless)?.signalStrength

fun Cardreader.firmwareVersion(): String? =
  (this as? Cardreader.Connected.ConnectedSmart)?.firmwareVersion

fun FirmwareUpdateReadiness.firmwareUpdatePercent(): Int? = when (this) {
  is FirmwareUpdateReadiness.UpdatingNonBlocking -> percentage
  is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> percentage
  else -> null
}

/**
 * Only readers with a BLE identifier can be forgotten.
 */
fun Cardreader.isForgettable(): Boolean =
  identifier is CardreaderIdentifier.BleCardreaderIdentifier

/**
 * A cardreader is identifiable if it is connected and it is an R12, R12C or R12D.
 */
fun Cardreader.isIdentifiable(): Boolean =
  this is Cardreader.Connected &&
    (type == CardreaderType.R12 || type == CardreaderType.R12C || type == CardreaderType.R12D)

/**
 * Unsupported unless the reader is a connected smart reader.
 */
fun Cardreader.pendingUpdateStatus(): PendingUpdateStatus =
  (this as? Cardreader.Connected.ConnectedSmart)?.pendingUpdateStatus
    ?: PendingUpdateStatus.Unsupported
