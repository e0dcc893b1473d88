/*
 * Builds the LCR feature workflow for one reader connection by wiring its children from injected
 * services: a backend from the given backend factory, an LCR initialization workflow and a reader
 * status initialization workflow. The same messenger and init parameters go to each child that
 * takes them, and the reader type provider goes to both the backend and LCR initialization, so
 * they all act on one reader. Each workflow gets its own state logger, named after it and tagged
 * with the reader identifier and connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.server.DamagedReaderService
import com.squareup.settings.server.Features
import dev.zacsweers.metro.Inject

/**
 * Makes the LCR workflow of one reader connection: its backend over the connection's transport,
 * LCR initialization and reader status initialization.
 */
@Inject
internal class LcrFactory(
  private val loggerFactory: StateLoggerFactory,
  private val damagedReaderService: DamagedReaderService,
  @NativeLoggingEnabled private val nativeLoggingEnabled: Boolean,
  private val workflowStuckAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  private val lcrInitializationMonitor: LcrInitializationMonitor,
  private val readerStatusInitializationWorkflowFactory: ReaderStatusInitializationWorkflowFactory,
  private val features: Features
) {
  /**
   * Nothing is cached here, so each call makes a new backend and new child workflows. HCE is
   * initialized only when the identifier is the embedded reader's. The feature flag notifier comes
   * from the init parameters, not from injection.
   */
  fun create(
    cardreaderConnectionId: CardreaderConnectionId,
    cardreaderInitParameters: CardreaderInitParameters,
    backendFactory: BackendFactory,
    cardreaderIdentifier: CardreaderIdentifier,
    messenger: SingleCardreaderMessenger,
    readerTypeProvider: LcrReaderTypeProvider
  ): LcrFeatureWorkflow = LcrFeatureWorkflow(
    readerMessenger = messenger,
    backendWorkflow = backendFactory.create(
      messenger,
      cardreaderConnectionId,
      readerTypeProvider,
      cardreaderInitParameters
    ),
    initParameters = cardreaderInitParameters,
    logger = loggerFactory.create("LcrFeatureWorkflow", cardreaderIdentifier, cardreaderConnectionId.id),
    lcrInitWorkflow = LcrInitializationWorkflow(
      readerMessenger = messenger,
      initParameters = cardreaderInitParameters,
      tamperService = damagedReaderService,
      logger = loggerFactory.create(
        "LcrInitializationWorkflow",
        cardreaderIdentifier,
        cardreaderConnectionId.id
      ),
      lcrReaderTypeProvider = readerTypeProvider,
      nativeLoggingEnabled = nativeLoggingEnabled,
      workflowStuckAnalyticsLogger = workflowStuckAnalyticsLogger,
      featureFlagsClient = featureFlagsClient,
      lcrInitializationMonitor = lcrInitializationMonitor,
      // Host card emulation runs on the device's own NFC, that is, the embedded reader.
      initializeHceFeature = cardreaderIdentifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier
    ),
    readerStatusInitWorkflow = readerStatusInitializationWorkflowFactory.create(
      messenger,
      cardreaderConnectionId,
      cardreaderIdentifier
    ),
    features = features,
    featureFlagNotifier = cardreaderInitParameters.featureFlagNotifier
  )
}
