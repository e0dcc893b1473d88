package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider
import dev.zacsweers.metro.Inject

/** The backend of a virtual reader reached over TCP. */
interface TcpBackendWorkflow : BackendWorkflow

/** Where a [TcpBackendWorkflow] stands: waiting for the reader, ready, or failed. */
sealed class TcpBackendState {
  data object Initializing : TcpBackendState()

  data class Initialized(val readerType: CardreaderType) : TcpBackendState()

  data object WaitingForTeardown : TcpBackendState()
}

/** Makes the TCP backend of a virtual reader's connection. */
@Inject
class TcpBackendFactory(
  private val loggerFactory: StateLoggerFactory,
) : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters,
  ): BackendWorkflow = RealTcpBackendWorkflow(
    messenger = readerMessenger,
    stateLogger = loggerFactory.create(
      "TcpBackendWorkflow",
      cardreaderConnectionId.cardreaderIdentifier,
      cardreaderConnectionId.id
    ),
    cardreaderIdentifier = cardreaderConnectionId.cardreaderIdentifier,
  )
}
