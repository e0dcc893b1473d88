/*
 * Assembles one ReaderReadinessWorkflow for a single reader connection by building each child
 * workflow it combines and passing the connection's messenger, features and identifiers to each of
 * them. The secure session workflow is built first because the secure session readiness workflow
 * wraps it, so it reaches the result only through that wrapper. The factory's own injected
 * dependencies, including the payment state flow and feature flag client, are passed to the
 * children and the result. Each logger is created with a component name, the reader identifier and
 * the connection id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.PaymentState
import com.squareup.cdx.payment.PaymentStateFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.OfflineModeMonitor
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.StateFlow

@Inject
internal class ReaderReadinessFactory(
  private val firmwareUpdateWorkflowFactory: FirmwareUpdateWorkflowFactory,
  private val loggerFactory: StateLoggerFactory,
  private val secureSessionWorkflowFactory: SecureSessionWorkflowFactory,
  private val secureSessionReadinessWorkflowFactory: SecureSessionReadinessWorkflow.Factory,
  private val secureSessionRevocationWorkflowFactory: SecureSessionRevocationWorkflow.Factory,
  @PaymentStateFlow private val paymentStateFlow: StateFlow<PaymentState>,
  private val featureFlagClient: FeatureFlagsClient
) {
  /**
   * Each call builds a fresh set of child workflows, so nothing is shared between connections
   * except the factory's injected dependencies.
   */
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    cardreaderConnectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier,
    initialDipState: Boolean,
    fwupProgressTracker: FirmwareUpdateProgressTracker,
    offlineModeMonitor: () -> OfflineModeMonitor
  ): ReaderReadinessWorkflow {
    val firmwareUpdateWorkflow = firmwareUpdateWorkflowFactory.create(
      messenger,
      cardreaderConnectionId,
      commsVersion,
      fwupProgressTracker
    )

    // This must come before the readiness workflow below, which takes it as an argument.
    val secureSessionWorkflow = secureSessionWorkflowFactory.create(
      messenger,
      cardreaderFeatures,
      cardreaderConnectionId,
      offlineModeMonitor
    )

    // The secure session workflow receives the monitor provider itself, but this call invokes it
    // once, so this workflow gets the monitor resolved at creation time.
    val secureSessionReadinessWorkflow = secureSessionReadinessWorkflowFactory.create(
      messenger,
      secureSessionWorkflow,
      cardreaderFeatures,
      offlineModeMonitor.invoke()
    )
    // Built directly rather than through a factory, seeded with the dip state known at connection
    // time and watching the shared payment state flow.
    val staleDipWorkflow = StaleDipWorkflow(
      messenger,
      initialDipState,
      loggerFactory.create(
        "StaleDipWorkflow",
        cardreaderIdentifier,
        cardreaderConnectionId.id
      ),
      paymentStateFlow
    )

    val secureSessionRevocationWorkflow = secureSessionRevocationWorkflowFactory.create(
      messenger,
      loggerFactory.create(
        "SecureSessionRevocationWorkflow",
        cardreaderIdentifier,
        cardreaderConnectionId.id
      )
    )
    // The firmware, revocation and stale dip workflows are passed in directly, and the secure
    // session workflow only through its readiness wrapper.
    return ReaderReadinessWorkflow(
      firmwareUpdateWorkflow,
      secureSessionReadinessWorkflow,
      secureSessionRevocationWorkflow,
      staleDipWorkflow,
      cardreaderFeatures,
      loggerFactory.create(
        "ReaderReadinessWorkflow",
        cardreaderIdentifier,
        cardreaderConnectionId.id
      ),
      featureFlagClient
    )
  }
}
