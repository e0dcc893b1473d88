/*
 * Builds a ReaderStatusInitializationWorkflow for one reader connection. It combines the injected
 * shared dependencies with that reader's messenger and ids, and creates a logger tagged with the
 * workflow name, reader identifier and connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import dev.zacsweers.metro.Inject

@Inject
class ReaderStatusInitializationWorkflowFactory(
  private val loggerFactory: StateLoggerFactory,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val cardreaderStore: CardreaderStore
) {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ) = ReaderStatusInitializationWorkflow(
    readerMessenger,
    statusWorkflowFactory,
    loggerFactory.create("ReaderStatusInitializationWorkflow", cardreaderIdentifier, cardreaderId.id),
    cardreaderId,
    cardreaderIdentifier,
    cardreaderStore
  )
}
