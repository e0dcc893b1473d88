package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalTime

/**
 * What this device keeps about card readers across runs: the paired Bluetooth readers (with
 * their host ids), nicknames, serial numbers, the readers' cached feature flags, and the reader
 * settings (payment volume, firmware update time, reduced charging).
 */
interface CardreaderStore {
  val savedCardreadersFlow: StateFlow<SavedCardreaders>
  val paymentVolumePercent: StateFlow<Int>
  val firmwareUpdateLocalTime: StateFlow<LocalTime?>
  val reducedChargingMode: StateFlow<Boolean?>

  fun savedCardreaders(): Single<SavedCardreaders>

  fun storeCardreaders(cardreaders: SavedCardreaders)

  /** Returns whether the nickname changed. */
  fun setCardreaderNickname(
    identifier: CardreaderIdentifier,
    nickname: String
  ): Boolean

  fun setCardreaderSerialNumber(
    identifier: CardreaderIdentifier,
    serialNumber: String
  )

  fun getCardreaderNickname(identifier: CardreaderIdentifier): String

  fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String?

  fun getCardreaderMetadata(identifier: BleCardreaderIdentifier): SavedCardreaderMetadata?

  /** Returns false if the reader is not saved. */
  fun updateCardreaderHostId(
    identifier: BleCardreaderIdentifier,
    hostId: Byte,
  ): Boolean

  fun cardreaderHostIdFlow(identifier: BleCardreaderIdentifier): Flow<Byte?>

  fun getHostIdForSerial(serialNumber: String): Byte?

  fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String>>

  fun cacheReaderFeatureFlagData(readerSerialNumber: String, request: ByteArray, response: ByteArray)

  fun getCachedReaderFeatureFlagData(serialNumber: String): Flow<ReaderFeatureFlagData?>

  fun setPaymentVolumePercent(volume: Int)

  fun setFirmwareUpdateLocalTime(time: LocalTime?)

  fun setReducedChargingMode(enabled: Boolean?)

  /** The last feature flag request a reader sent, and the server's response to it. */
  class ReaderFeatureFlagData(
    val request: ByteArray,
    val response: ByteArray
  )
}
