/*
 * Runs one LCR connect attempt and turns the reader's replies into a single result. The worker
 * subscribes to the messenger's responses and sends the connect message chosen for the identifier.
 * It then reads replies until a ready, connect-failed or reader-error event arrives. A comms
 * version seen on the way is kept, and success needs both that version and the ready event.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** How connecting the LCR client to a reader ended. */
sealed class LcrConnectClientResult {
  data class Success(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerReady: CardReaderFeatureOutput.OnReaderReady
  ) : LcrConnectClientResult()

  data object Failure : LcrConnectClientResult()
}

/**
 * Connects the LCR client over the transport that [identifier] names, and emits once: success with
 * the reader's comms version and type, or failure.
 */
class ConnectLcrClientWorker(
  private val readerMessenger: SingleCardreaderMessenger,
  private val identifier: CardreaderIdentifier
) : Worker<LcrConnectClientResult> {
  override fun run(): Flow<LcrConnectClientResult> = flow {
    var commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired? = null
    // Sending the connect message is tied to subscribing to responses, so it goes out only once
    // this run is listening for the reply.
    val outcome = readerMessenger.responses
      .doAfterSubscribe { readerMessenger.send(connectMessage()) }
      .asFlow()
      .filter {
        // Recorded as a side effect, since the version event itself doesn't end the wait; a later
        // version event overwrites an earlier one.
        if (it is CardReaderFeatureOutput.OnCommsVersionAcquired) commsVersion = it
        it is CardReaderFeatureOutput.OnReaderReady ||
          it is CardReaderFeatureOutput.OnConnectFailed ||
          it is CardReaderFeatureOutput.OnReaderError
      }
      .first()
    // A local copy is needed because a captured var can't be smart-cast to non-null.
    val version = commsVersion
    emit(
      if (outcome is CardReaderFeatureOutput.OnReaderReady && version != null) {
        LcrConnectClientResult.Success(version, outcome)
      } else {
        LcrConnectClientResult.Failure
      }
    )
  }

  /**
   * Embedded readers get ConnectEcr, virtual TCP readers get ConnectRpc with their host name,
   * internal and remote readers get ConnectRpc(null), and audio, BLE and USB readers get
   * ConnectStandard; being an expression, the when must cover every identifier kind.
   */
  private fun connectMessage(): CardReaderFeatureMessage = when (identifier) {
    is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> CardReaderFeatureMessage.ConnectEcr
    is CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader ->
      CardReaderFeatureMessage.ConnectRpc(identifier.tcpHostName)
    is CardreaderIdentifier.InternalCardreaderIdentifier,
    is CardreaderIdentifier.RemoteCardreaderIdentifier -> CardReaderFeatureMessage.ConnectRpc(null)
    is CardreaderIdentifier.AudioCardreaderIdentifier,
    is CardreaderIdentifier.BleCardreaderIdentifier,
    is CardreaderIdentifier.UsbCardreaderIdentifier -> CardReaderFeatureMessage.ConnectStandard
  }

  /**
   * Same identifier means same work, so the workflow keeps the running worker instead of
   * restarting it, even with another messenger.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is ConnectLcrClientWorker && otherWorker.identifier == identifier
}
