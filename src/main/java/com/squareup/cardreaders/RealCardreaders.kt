package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.hostid.HostIdController
import com.squareup.util.rx2.mapNotNull
import io.reactivex.Observable

internal fun CardreaderIdentifier.showWhenDisconnected(): Boolean {
  return when (this) {
    is BleCardreaderIdentifier -> true
    else -> false
  }
}

internal fun CardreaderIdentifier.shouldDisplayInState(state: Cardreader?): Boolean {
  return when {
    state == null -> false
    // BLE readers stay visible while idle and disconnected; other readers are hidden in that
    // state.
    showWhenDisconnected() -> true
    else -> state !is Cardreader.Disconnected.Idle
  }
}

fun BehaviorRelay<Cardreaders.CardreadersState>.toPairingStateForReader(
  cardreader: BleCardreaderIdentifier,
  hostIdController: HostIdController
): BtOperationResult<Observable<PairingState>> {
  // Pairing mode is enabled for each subscription and disabled when it completes, errors or is
  // disposed. Searching, a missing reader and an idle reader with no usable reason emit nothing.
  val pairingState: Observable<PairingState> = this
    .mapNotNull { state ->
      // Translate the matching reader's state into the equivalent PairingState.
      when (val reader = state.allCardreaders.firstOrNull { it.identifier == cardreader }) {
        is Cardreader.Disconnected.Idle -> {
          // A disconnect reason from a reader that had already connected is dropped, so only
          // failures before a connection become PairingState.Error.
          reader.disconnectReason.run {
            if (this != null && wasConnected) null else this
          }?.let { reason ->
            PairingState.Error(reason.cause)
          }
        }

        is Cardreader.Connected.ConnectedMagstripe,
        is Cardreader.Connected.ConnectedSmart -> PairingState.Connected

        is Cardreader.Disconnected.Connecting ->
          PairingState.Connecting(reader.hardwareRevisionId)

        is Cardreader.Disconnected.Searching -> null
        null -> null
      }
    }
    .doOnSubscribe { hostIdController.enableConnectPairedReaderInPairingMode(cardreader) }
    .doFinally { hostIdController.disableConnectPairedReaderInPairingMode(cardreader) }

  return BtOperationResult.Success(pairingState)
}

/**
 * Get all things that differ from the [old] [Cardreader] to the [new] one.
 */
fun findChangeReasons(old: Cardreader, new: Cardreader): Set<WhatChanged> {
  return linkedSetOf<WhatChanged>().apply {
    // Counts only the move from not tampered to tampered, not a later change between tampered
    // states.
    if (old.tamperState() == TamperState.NotTampered &&
      new.tamperState() is TamperState.Tampered
    ) {
      add(WhatChanged.TAMPERED)
    }

    // Only newly raised errors count. Errors that were cleared do not add READER_ERROR.
    val difference = new.errors() - old.errors()
    if (difference.isNotEmpty()) {
      add(WhatChanged.READER_ERROR)
    }

    if (old.batteryState() != new.batteryState()) {
      add(WhatChanged.BATTERY)
    }

    // Any change of concrete state subclass counts, even between two connected or two disconnected
    // kinds.
    if (old.javaClass != new.javaClass) {
      add(WhatChanged.CONNECTION_STATE)
    }

    if (old.secureSessionReadiness() != new.secureSessionReadiness()) {
      add(WhatChanged.SECURE_SESSION)
    }

    if (old.fwupState() != new.fwupState()) {
      add(WhatChanged.FIRMWARE_UPDATE)
    }

    if (old.cardInserted() != new.cardInserted()) {
      add(WhatChanged.CARD_PRESENCE)
    }

    if (old.name != new.name) {
      add(WhatChanged.READER_NICKNAME)
    }

    if (old.connectionSignalStrength() != new.connectionSignalStrength()) {
      add(WhatChanged.CONNECTION_QUALITY)
    }
  }.toSet()
}

/**
 * Map a [BtOperationResult] of [DiscoveredDevice]s from the device to a list of
 * [BleCardreaderIdentifier]s.
 */
fun BleCardreaderScanner.discoverBleCardreaders(
  timeoutMillis: Int
): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
  val result = startSearch(timeoutMillis)

  return when (result) {
    is BtOperationResult.Success -> {
      BtOperationResult.Success(
        results = result.results.map {
          when (it) {
            is DiscoveryResult.DiscoveredDevices -> it.discoveredDevices
            // A timeout or scan failure ends the stream with an error instead of emitting a list.
            DiscoveryResult.Timeout,
            DiscoveryResult.ScanFailure ->
              throw IllegalStateException("BLE scanner shouldn't expose error states yet.")
          }.filterIsInstance<DiscoveredDevice.SquareReaderDevice>()
            .filter { device -> device.isLookingToPair }
            .map { device ->
              BleCardreaderIdentifier(
                address = device.address,
                readerTypeDisplayName = device.name,
                unconditionalPairing = true
              )
            }
        }
      )
    }

    is BtOperationResult.Failed -> {
      // The failure is passed through unchanged.
      result
    }
  }
}

private const val CARDREADER_WORKFLOW_TRACE_NAME = "Cardreader Runtime"
