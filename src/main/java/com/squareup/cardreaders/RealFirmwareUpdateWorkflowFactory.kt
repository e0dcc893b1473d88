/*
 * Builds one firmware update workflow per call. It combines the app-wide collaborators held by
 * this factory with the per-connection messenger, comms version and progress tracker passed in.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.FirmwareUpdateAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** Makes a [RealFirmwareUpdateWorkflow] for each reader connection, with its own logger. */
@ContributesBinding(AppScope::class)
@Inject
internal class RealFirmwareUpdateWorkflowFactory(
  private val firmwareUpdateService: FirmwareUpdateService,
  private val cardreaderConstants: CardReaderConstants,
  private val loggerFactory: StateLoggerFactory,
  private val firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient
) : FirmwareUpdateWorkflowFactory {
  /**
   * The state logger is named FirmwareUpdateWorkflow and tagged with both the reader's identifier
   * and the connection's id. The stuck-workflow analytics logger is passed under the name
   * workflowAnalyticsLogger. Nothing is cached, so calling create twice with the same arguments
   * gives two workflows that share one tracker and one messenger.
   */
  override fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    fwupProgressTracker: FirmwareUpdateProgressTracker
  ): FirmwareUpdateWorkflow = RealFirmwareUpdateWorkflow(
    messenger = messenger,
    firmwareUpdateService = firmwareUpdateService,
    fwupProgressTracker = fwupProgressTracker,
    commsVersion = commsVersion,
    cardreaderConstants = cardreaderConstants,
    stateLogger = loggerFactory.create(
      "FirmwareUpdateWorkflow",
      cardreaderConnectionId.cardreaderIdentifier,
      cardreaderConnectionId.id
    ),
    firmwareUpdateAnalyticsLogger = firmwareUpdateAnalyticsLogger,
    workflowAnalyticsLogger = workflowStuckAnalyticsLogger,
    featureFlagsClient = featureFlagsClient
  )
}
