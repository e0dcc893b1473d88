package com.squareup.cardreaders

import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import io.reactivex.Observable
import org.threeten.bp.LocalTime

/** All card readers of the app: their start, discovery, pairing and states. */
interface Cardreaders {
  val initializationState: Observable<InitializationStatus>

  /** Every change of any reader, with the reason of the change. */
  val cardreadersState: Observable<CardreadersState>

  val currentCardreadersState: CardreadersState

  /** Starts the reader stack (native libraries, scanners) and connects the known readers. */
  fun initialize(params: CardreaderInitParameters)

  fun isInitialized(): Boolean

  /** Disconnects every reader and stops the stack; [initialize] may run again afterwards. */
  fun destroy()

  /** Asks for a new secure session on [cardreader], or on all readers when it is null. */
  fun retrySecureSession(cardreader: CardreaderIdentifier?)

  fun discoverBleCardreaders(
    timeoutMillis: Int
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>>

  fun cancelBleDiscovery()

  /** Connects to and pairs with [cardreader]; the observable tells how pairing goes. */
  fun connect(cardreader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>>

  fun connectTcpReader(cardreader: TcpCardreaderIdentifier)

  @Deprecated("Only for use in legacy code")
  fun disconnect(cardreader: BleCardreaderIdentifier)

  fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier)

  fun disconnectAllReaders()

  fun connectAllReaders()

  /** Forgets a paired reader: disconnects it and removes its bond. */
  fun forget(cardreader: BleCardreaderIdentifier)

  fun reboot(cardreader: BleCardreaderIdentifier)

  /** Sets the reader's nickname; false if the reader isn't saved. */
  fun updateReaderName(cardreader: BleCardreaderIdentifier, name: String): Boolean

  var paymentVolumePercent: Int

  /** The time of day at which readers may install firmware updates, if the merchant chose one. */
  var firmwareUpdateLocalTime: LocalTime?

  var reducedChargingMode: Boolean?

  /** The current state of the reader [identifier], if it is known. */
  fun getCardreader(identifier: CardreaderIdentifier): Cardreader? =
    currentCardreadersState.allCardreaders.firstOrNull { it.identifier == identifier }

  /** The readers at one moment, and what changed to make this state. */
  data class CardreadersState(
    val allCardreaders: List<Cardreader>,
    val updateReason: StateUpdateReason
  ) {

    sealed class StateUpdateReason {
      data object NoChange : StateUpdateReason()

      data class CardreaderAdded(val addedCardreader: Cardreader) : StateUpdateReason()

      data class CardreaderRemoved(val removedCardreader: Cardreader) : StateUpdateReason()

      data class CardreaderUpdated(
        val previousState: Cardreader,
        val newState: Cardreader,
        val whatChanged: Set<WhatChanged>
      ) : StateUpdateReason()
    }
  }

  /** How far the start of the reader stack went. */
  sealed class InitializationStatus {
    data object NotInitialized : InitializationStatus()

    data class FailedToInitialize(val reportedAbi: String) : InitializationStatus()

    /** Started, or starting, with these parameters. */
    sealed class Happy : InitializationStatus() {
      abstract val params: CardreaderInitParameters
    }

    data class Initializing(override val params: CardreaderInitParameters) : Happy()

    data class Initialized(override val params: CardreaderInitParameters) : Happy()
  }
}
