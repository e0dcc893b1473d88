/*
 * Converts a card reader's live state (its identifier, connection state, readiness, battery and
 * firmware data) into the SDK's ReaderInfo snapshot. toReaderInfo is the entry point; each field
 * comes from a small helper that switches exhaustively over a sealed type. Status is built in
 * stages: an idle reader's disconnection reason maps straight to an unavailable reason, while a
 * connected smart reader's dip and tap readiness are first folded into one Readiness, which is
 * then mapped through firmware-update and secure-session cases. Internal and remote identifiers
 * make the id, model, name and connection-type helpers throw UnsupportedOperationException, so
 * toReaderInfo fails for those readers.
 */
package com.squareup.sdk.mobilepayments.core

import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreaders.BatteryState
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.DisconnectionReason
import com.squareup.cardreaders.FirmwareUpdateReadiness
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.PendingUpdateStatus
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Reason
import com.squareup.cardreaders.SecureSessionReadiness
import com.squareup.cardreaders.batteryState
import com.squareup.cardreaders.firmwareUpdatePercent
import com.squareup.cardreaders.firmwareVersion
import com.squareup.cardreaders.fwupState
import com.squareup.cardreaders.isForgettable
import com.squareup.cardreaders.isIdentifiable
import com.squareup.cardreaders.pendingUpdateStatus
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import java.util.Date

internal fun Cardreader.toReaderInfo(): ReaderInfo {
  // fwupState is read once and its percentage feeds both firmwarePercent and the firmware update
  // status, so the two fields always come from the same reading.
  val firmwareUpdateState = fwupState()
  val firmwareUpdatePercentage = firmwareUpdateState.firmwareUpdatePercent()
  return ReaderInfo(
    id = identifier.toId(),
    model = identifier.toModel(),
    status = toStatus(),
    serialNumber = serialNumber,
    name = toName(),
    connectionType = identifier.toConnectionType(),
    batteryStatus = (batteryState()).toBattery(),
    firmwareVersion = firmwareVersion(),
    firmwarePercent = firmwareUpdatePercentage,
    supportedCardEntryMethods = toSupportedCardEntryMethods(),
    isForgettable = isForgettable(),
    isBlinkable = isIdentifiable(),
    firmwareInfo = ReaderInfo.ReaderFirmwareInfo(
      version = firmwareVersion(),
      updateStatus = toMpsdkFirmwareUpdateStatus(
        firmwareUpdatePercentage,
        pendingUpdateStatus()
      )
    )
  )
}

/**
 * Audio readers are reported as magstripe-only; BLE, USB and TCP readers as contactless-and-chip;
 * embedded readers as tap to pay.
 */
private fun CardreaderIdentifier.toModel(): ReaderInfo.Model {
  return when (this) {
    is AudioCardreaderIdentifier -> {
      ReaderInfo.Model.MAGSTRIPE
    }
    is BleCardreaderIdentifier,
    is UsbCardreaderIdentifier,
    is TcpCardreaderIdentifier -> {
      ReaderInfo.Model.CONTACTLESS_AND_CHIP
    }
    is EmbeddedCardreaderIdentifier -> {
      ReaderInfo.Model.TAP_TO_PAY
    }
    is InternalCardreaderIdentifier,
    is RemoteCardreaderIdentifier -> {
      throw UnsupportedOperationException()
    }
  }
}

/**
 * For an idle reader, the safe call yields null only when disconnectReason is null, because
 * toReaderUnavailableReason never returns null. So an idle reader with a reason becomes
 * ReaderUnavailable, and one without a reason is reported as ConnectingToDevice.
 */
internal fun Cardreader.toStatus(): ReaderInfo.Status =
  when (this) {
    is Cardreader.Disconnected.Idle -> disconnectReason?.toReaderUnavailableReason()?.let {
      ReaderInfo.Status.ReaderUnavailable(it)
    } ?: ReaderInfo.Status.ConnectingToDevice
    is Cardreader.Disconnected.Searching -> ReaderInfo.Status.ConnectingToDevice
    is Cardreader.Disconnected.Connecting -> ReaderInfo.Status.ConnectingToSquare
    is Cardreader.Connected.ConnectedMagstripe -> ReaderInfo.Status.Ready
    is Cardreader.Connected.ConnectedSmart -> {
      // Only dip and tap readiness decide a smart reader's status; swipe readiness is ignored
      // here. For example, dip NotConnected and tap Ready fold to Ready, so the reader reports
      // Ready.
      foldReadiness(
        interactionReadiness.emvDipReady,
        interactionReadiness.emvTapReady
      ).toStatus()
    }
  }

/**
 * A null receiver maps to INTERNAL_ERROR, but toStatus calls this through a safe call, so that
 * path never passes null.
 */
internal fun DisconnectionReason?.toReaderUnavailableReason() =
  if (this == null) {
    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
  } else when (val cause = cause) {
    Reason.BluetoothDisabled -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_DISABLED

    is Reason.UnableToCreateBond -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_FAILURE
    is Reason.HostIdMismatch -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.HOST_ID_MISMATCH

    // These causes mix object matches and type checks because some are singletons and some carry
    // data; all of them collapse into INTERNAL_ERROR.
    Reason.ServiceVersionIncompatible,
    is Reason.LcrError,
    Reason.Timeout,
    Reason.AssociationFailed,
    Reason.Unknown -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
  }

/**
 * Maps the readiness chosen by foldReadiness to a status. Firmware-update and secure-session
 * details are unpacked further, and most other not-ready cases become INTERNAL_ERROR.
 */
private fun Readiness.toStatus(): ReaderInfo.Status =
  when (this) {
    is Readiness.Ready -> ReaderInfo.Status.Ready
    is Readiness.NotReady.SecureSessionNotReady -> details.toStatus()
    is Readiness.NotReady.FirmwareUpdateNotReady ->
      when (details) {
        is FirmwareUpdateReadiness.NotReady.UpdatingBlocking ->
          ReaderInfo.Status.ReaderUnavailable(
            ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLOCKING_UPDATE
          )

        is FirmwareUpdateReadiness.NotReady.NotReadyFailed ->
          ReaderInfo.Status.ReaderUnavailable(
            ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UPDATE_FAILED
          )

        is FirmwareUpdateReadiness.NotReady.RequiredUpdateCheck -> ReaderInfo.Status.ConnectingToDevice
        // A firmware RequiredUpdateCheck is reported as ConnectingToDevice, while a missing TMS
        // update is reported as an internal error.
        FirmwareUpdateReadiness.NotReady.MissingTmsUpdateRequired ->
          ReaderInfo.Status.ReaderUnavailable(
            ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
          )
      }
    // These interaction states still report Ready rather than unavailable.
    Readiness.NotReady.InPayment -> ReaderInfo.Status.Ready
    Readiness.NotReady.MultipleDippedCards -> ReaderInfo.Status.Ready
    Readiness.NotReady.StaleDippedCard -> ReaderInfo.Status.Ready
    Readiness.NotReady.NotConnected -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
    Readiness.NotReady.DipSlotDisabled -> TODO("R2-5222: Handle DipSlotDisabled Interaction Readiness")
    Readiness.NotReady.InteractionNotSupported -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
    // Tampered is the only Readiness case that maps to Faulty.
    Readiness.NotReady.Tampered -> ReaderInfo.Status.Faulty
    is Readiness.NotReady.LethalityNotCompliant -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
    is Readiness.NotReady.TmsNotCompliant -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
  }

/**
 * WaitingForSecureSession reports ConnectingToSquare. A Denied failure is resolved by its server
 * error, and the other failures map to fixed reasons.
 */
private fun SecureSessionReadiness.NotReady.toStatus(): ReaderInfo.Status =
  when (this) {
    is SecureSessionReadiness.NotReady.WaitingForSecureSession -> ReaderInfo.Status.ConnectingToSquare
    is SecureSessionReadiness.NotReady.Failed -> when (this) {
      is SecureSessionReadiness.NotReady.Failed.Denied -> secureSessionServerError.toStatus()
      is SecureSessionReadiness.NotReady.Failed.ServerError ->
        ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE
        )
      is SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired ->
        ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_SESSION_EXPIRED
        )
      is SecureSessionReadiness.NotReady.Failed.FatalError ->
        ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
        )
      is SecureSessionReadiness.NotReady.Failed.ReaderOffline -> ReaderInfo.Status.ReaderUnavailable(
        if (expirationDetails == null) {
          // An offline reader without expiration details is plainly unavailable offline; with
          // expiration details it is reported as having offline mode disabled.
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UNAVAILABLE_OFFLINE
        } else {
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_MODE_DISABLED
        }
      )
    }
  }

private fun SecureSessionServerError.toStatus(): ReaderInfo.Status =
  when (this) {
    // A Denied failure carrying one of these values has no specific denial reason, so it becomes
    // INTERNAL_ERROR.
    SecureSessionServerError.NotDenied,
    SecureSessionServerError.ServerErrorNone,
    -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )

    // Generic, parse, request and app-side errors all share one secure-connection failure reason.
    SecureSessionServerError.GenericSecureSessionError,
    SecureSessionServerError.ParseError,
    SecureSessionServerError.UnknownDenyReason,
    SecureSessionServerError.AppTooOld,
    SecureSessionServerError.AppDamaged,
    SecureSessionServerError.InvalidRequest,
    SecureSessionServerError.DeviceInAccessibilityMode
    -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_TO_SQUARE_FAILURE
    )
    SecureSessionServerError.SellerSuspended ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_SUSPENDED
      )

    SecureSessionServerError.SellerNotEligible ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE
      )

    SecureSessionServerError.SellerNotActivated ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_NOT_ACTIVATED
      )

    SecureSessionServerError.DeviceHardwareNotSupported ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_NOT_SUPPORTED
      )

    // Damaged firmware is the only server error reported as Faulty rather than unavailable.
    SecureSessionServerError.DeviceFirmwareDamaged -> ReaderInfo.Status.Faulty
    SecureSessionServerError.DeviceFirmwareTooOld ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_FIRMWARE_UPDATE_REQUIRED
      )

    SecureSessionServerError.DeviceFirmwareNotSupported ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_NOT_SUPPORTED
      )
    SecureSessionServerError.DeviceFirmwareModified ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_ROOTED
      )

    SecureSessionServerError.DeviceInDeveloperMode ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_DEVELOPER_MODE
      )
  }

/**
 * Folds from NotConnected. The first Ready replaces any non-Ready value and is then kept.
 * Otherwise the first NotReady that is not NotConnected replaces NotConnected, and any later
 * NotReady is ignored, so argument order matters. For example, (FirmwareUpdateNotReady, Ready)
 * gives Ready; (SecureSessionNotReady, FirmwareUpdateNotReady) gives SecureSessionNotReady; two
 * NotConnected values, or no arguments, give NotConnected, which toStatus maps to INTERNAL_ERROR.
 */
private fun foldReadiness(vararg readiness: Readiness): Readiness {
  return readiness.fold(Readiness.NotReady.NotConnected as Readiness) { acc, status ->
    when (status) {
      is Readiness.Ready -> if (acc !is Readiness.Ready) status else acc
      // only replace 'NotConnected' if we have information
      else -> if (status !is Readiness.NotReady.NotConnected && acc is Readiness.NotReady.NotConnected) {
        status
      } else acc
    }
  }
}

/**
 * BLE readers are identified by address and embedded, USB and TCP readers by name. Every audio
 * reader gets the same constant id, so two audio readers cannot be told apart by id.
 */
internal fun CardreaderIdentifier.toId(): String =
  when (this) {
    is AudioCardreaderIdentifier -> "Magstripe Reader"
    is BleCardreaderIdentifier -> address
    is InternalCardreaderIdentifier,
    is RemoteCardreaderIdentifier,
    -> throw UnsupportedOperationException()
    is EmbeddedCardreaderIdentifier -> name
    is UsbCardreaderIdentifier -> name
    is TcpCardreaderIdentifier -> name
  }

/**
 * A USB reader's name is built from the last four characters of its serial number, or the whole
 * serial if it is shorter. A null serial gives an empty name.
 */
private fun Cardreader.toName(): String {
  return when (val id = identifier) {
    is AudioCardreaderIdentifier -> "Magstripe Reader"
    is BleCardreaderIdentifier -> id.name
    is EmbeddedCardreaderIdentifier -> id.name
    is UsbCardreaderIdentifier -> serialNumber?.takeLast(4)?.let { "Square Reader $it" } ?: ""
    is TcpCardreaderIdentifier -> id.name
    is InternalCardreaderIdentifier,
    is RemoteCardreaderIdentifier,
    -> throw UnsupportedOperationException()
  }
}

/**
 * TCP readers report the EMBEDDED connection type, the same as embedded readers.
 */
private fun CardreaderIdentifier.toConnectionType(): ReaderInfo.ConnectionType =
  when (this) {
    is AudioCardreaderIdentifier -> ReaderInfo.ConnectionType.AUDIO
    is BleCardreaderIdentifier -> ReaderInfo.ConnectionType.BLUETOOTH
    is InternalCardreaderIdentifier,
    is RemoteCardreaderIdentifier,
    -> throw UnsupportedOperationException()
    is EmbeddedCardreaderIdentifier -> ReaderInfo.ConnectionType.EMBEDDED
    is UsbCardreaderIdentifier -> ReaderInfo.ConnectionType.USB
    is TcpCardreaderIdentifier -> ReaderInfo.ConnectionType.EMBEDDED
  }

/**
 * Readers without a battery yield null. isCharging is true only for the charging battery mode;
 * every other mode reads as not charging.
 */
private fun BatteryState.toBattery(): ReaderInfo.BatteryStatus? =
  when (this) {
    is BatteryState.HasBattery -> ReaderInfo.BatteryStatus(
      percent = batteryPercentage,
      isCharging =
      batteryStatus == PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
    )
    BatteryState.HasNoBattery -> null
  }

/**
 * A reader that is not connected supports no entry methods, whatever its identifier type.
 */
private fun Cardreader.toSupportedCardEntryMethods(): Set<CardEntryMethod> =
  if (this is Cardreader.Connected) {
    interactionReadiness.toSupportedCardEntryMethods()
  } else {
    emptySet()
  }

/**
 * Each entry method is added only when its own readiness is Ready. Unlike the status mapping,
 * swipe readiness counts here.
 */
private fun InteractionReadiness.toSupportedCardEntryMethods(): Set<CardEntryMethod> =
  buildSet {
    if (emvDipReady is Readiness.Ready) {
      add(CardEntryMethod.EMV)
    }
    if (emvTapReady is Readiness.Ready) {
      add(CardEntryMethod.CONTACTLESS)
    }
    if (swipeReady is Readiness.Ready) {
      add(CardEntryMethod.SWIPED)
    }
  }

/**
 * A non-null update percentage takes precedence: the result is InProgress even if a restart is
 * also pending.
 */
private fun toMpsdkFirmwareUpdateStatus(
  firmwareUpdatePercentage: Int?,
  pendingUpdateStatus: PendingUpdateStatus
): ReaderInfo.FirmwareUpdateStatus {
  if (firmwareUpdatePercentage != null) {
    return ReaderInfo.FirmwareUpdateStatus.InProgress(firmwareUpdatePercentage)
  }

  // Only PendingRestart yields Pending; its deadline Instant is converted to a Date through epoch
  // milliseconds. Every other pending state reports None.
  return when (pendingUpdateStatus) {
    is PendingUpdateStatus.Unsupported,
    is PendingUpdateStatus.Querying,
    is PendingUpdateStatus.NoPendingUpdate,
    is PendingUpdateStatus.Unknown
    -> ReaderInfo.FirmwareUpdateStatus.None

    is PendingUpdateStatus.PendingRestart -> ReaderInfo.FirmwareUpdateStatus.Pending(
      Date(pendingUpdateStatus.forcedRestartDeadline.toEpochMilli())
    )
  }
}
