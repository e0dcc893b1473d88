package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.thread.IO
import dev.zacsweers.metro.Inject
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logcat.LogPriority
import logcat.logcat

/**
 * Talks to one card tapped on this device's NFC antenna (an [IsoDep] tag) for the embedded
 * reader: connects, passes APDUs through, waits for the card to leave, and hands the tag to the
 * [TagCommunicationTeardownRunner] to be closed.
 */
class TagCommunication(
  private val isoDep: IsoDep,
  private val ioContext: CoroutineContext,
  private val teardownRunner: TagCommunicationTeardownRunner
) {
  /** Emits true once connected, false if the card could not be reached. */
  fun connect(): Flow<Boolean> = flow {
    val connected = try {
      isoDep.connect()
      true
    } catch (e: IOException) {
      logcat("TagComm", LogPriority.WARN) { "Failed to connect tag $e" }
      false
    } catch (e: SecurityException) {
      logcat("TagComm", LogPriority.WARN) { "Failed to connect tag $e" }
      false
    }
    emit(connected)
  }.flowOn(ioContext)

  /** Emits the card's answer to [commandApdu], or null if the card did not answer. */
  fun transceive(commandApdu: ByteArray): Flow<ByteArray?> = flow {
    val response = try {
      isoDep.transceive(commandApdu)
    } catch (e: IOException) {
      logcat("TagComm", LogPriority.WARN) { "Failed to transceive $e" }
      null
    } catch (e: SecurityException) {
      logcat("TagComm", LogPriority.WARN) { "Failed to transceive $e" }
      null
    }
    emit(response)
  }.flowOn(ioContext)

  /** Emits once the card has left the field (it no longer answers). */
  fun pollForCardRemoval(): Flow<Unit> = flow {
    while (isPresent()) {
      delay(REMOVAL_POLL_INTERVAL_MS)
    }
    emit(Unit)
  }.flowOn(ioContext)

  fun close() {
    teardownRunner.queueTagCloseJob(isoDep)
  }

  private fun isPresent(): Boolean {
    if (!isoDep.isConnected) return false
    return try {
      isoDep.transceive(PRESENCE_CHECK_APDU)
      true
    } catch (e: IOException) {
      false
    } catch (e: SecurityException) {
      false
    }
  }

  @Inject
  class Factory(
    @IO private val ioContext: CoroutineContext,
    private val teardownRunner: TagCommunicationTeardownRunner
  ) {
    fun create(isoDep: IsoDep): TagCommunication =
      TagCommunication(isoDep, ioContext, teardownRunner)
  }

  private companion object {
    const val REMOVAL_POLL_INTERVAL_MS = 250L

    /** SELECT by name with no name: every ISO-DEP card answers it, if only with an error. */
    val PRESENCE_CHECK_APDU = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x00)
  }
}
