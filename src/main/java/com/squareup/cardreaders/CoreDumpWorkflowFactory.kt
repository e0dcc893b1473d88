/*
 * Builds one reader connection's CoreDumpWorkflow from the injected logger factory and report
 * service. The messenger and a logger are specific to that connection.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import dev.zacsweers.metro.Inject

/** Creates the core dump workflow of one connected reader. */
@Inject
internal class CoreDumpWorkflowFactory(
  private val loggerFactory: StateLoggerFactory,
  private val reportCoreDumpService: ReportCoredumpService
) {
  /**
   * The connection id and identifier only tag the logger; the workflow gets the messenger, that
   * logger and the service.
   */
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    connectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): CoreDumpWorkflow = CoreDumpWorkflow(
    readerMessenger,
    loggerFactory.create("CoreDumpWorkflow", cardreaderIdentifier, connectionId.id),
    reportCoreDumpService
  )
}
