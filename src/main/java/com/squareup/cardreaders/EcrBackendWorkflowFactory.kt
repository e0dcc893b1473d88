/*
 * Builds an EcrBackendWorkflow for one reader connection. It wires in the given messenger, a new
 * NFC communication child built for that messenger, and two state loggers. The single injected
 * audio player is handed to every workflow this factory creates.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider

import dev.zacsweers.metro.Inject

@Inject
internal class EcrBackendWorkflowFactory(
  private val ecrNfcCommWorkflowFactory: EcrNfcCommWorkflowFactory,
  private val realEcrAudioPlayer: RealEcrAudioPlayer,
  private val loggerFactory: StateLoggerFactory,
) : BackendFactory {
  /**
   * Both loggers get the connection's cardreaderIdentifier and id and differ only by name, so
   * entries from the backend and from its NFC child are tagged with the same connection.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters,
  ): BackendWorkflow =
    EcrBackendWorkflow(
      messenger = readerMessenger,
      ecrNfcCommWorkflow = ecrNfcCommWorkflowFactory.create(
        readerMessenger,
        loggerFactory.create(
          "EcrNfcCommWorkflow",
          cardreaderConnectionId.cardreaderIdentifier,
          cardreaderConnectionId.id
        )
      ),
      logger = loggerFactory.create(
        "EcrBackendWorkflow",
        cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId.id,
      ),
      realEcrAudioPlayer = realEcrAudioPlayer
    )
}
