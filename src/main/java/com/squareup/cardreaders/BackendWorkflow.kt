package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.Workflow

/**
 * The transport side of one reader connection: it sets up what the transport needs before the
 * reader's features start, and reports when that is done or has failed.
 */
interface BackendWorkflow : Workflow<Unit, BackendOutput, Unit> {
  /** True when the features must wait for [BackendOutput.Ready]. */
  fun requiresAsyncSetup(): Boolean

  /** The message that creates the reader's features on this transport. */
  fun featureCreationMessage(): Lifecycle.CreateFeatures
}

sealed class BackendOutput {
  data object Ready : BackendOutput()

  data object Failed : BackendOutput()
}

/** Makes the [BackendWorkflow] of one connection. */
interface BackendFactory {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters,
  ): BackendWorkflow
}
