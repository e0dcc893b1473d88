/*
 * Builds a ReaderEventWorkflow for one reader and gives it a state logger tagged with the workflow
 * name, the reader identifier and the messenger's connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger

import dev.zacsweers.metro.Inject

@Inject
class ReaderEventWorkflowFactory(private val loggerFactory: StateLoggerFactory) {
  fun create(
    messenger: SingleCardreaderMessenger,
    identifier: CardreaderIdentifier,
  ): ReaderEventWorkflow {
    return ReaderEventWorkflow(
      messenger,
      loggerFactory.create(
        "ReaderEventWorkflow",
        identifier,
        messenger.connectionId().id,
      ),
    )
  }
}
