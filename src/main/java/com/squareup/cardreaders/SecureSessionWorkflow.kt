package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.payment.OfflineModeMonitor
import com.squareup.workflow1.Workflow

/** Keeps one reader's secure session with the server; renders whether it is usable. */
interface SecureSessionWorkflow : Workflow<SecureSessionWorkflowProps, Unit, SecureSessionReadiness>

/** Makes the secure session workflow that a reader's features call for; null for a reader without one. */
interface SecureSessionWorkflowFactory {
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderFeatures: CardreaderFeatures,
    cardreaderConnectionId: CardreaderConnectionId,
    offlineModeMonitor: () -> OfflineModeMonitor
  ): SecureSessionWorkflow?
}

/**
 * Keeps a reader's cached (store-and-forward) secure session, rendered with the online session's
 * readiness.
 */
interface StoreAndForwardSecureSessionWorkflow :
  Workflow<SecureSessionReadiness, Unit, StoreAndForwardReadiness>

interface StoreAndForwardSecureSessionWorkflowFactory {
  fun create(
    messenger: SingleCardreaderMessenger,
    offlineModeMonitor: OfflineModeMonitor
  ): StoreAndForwardSecureSessionWorkflow
}

/** Whether a reader can take payments offline on its cached secure session. */
sealed class StoreAndForwardReadiness {
  /** Offline payments don't apply: the online session decides. */
  data object None : StoreAndForwardReadiness()

  data object NotReady : StoreAndForwardReadiness()

  data object SessionExpired : StoreAndForwardReadiness()

  data class Ready(val expirationDetails: SecureSessionReadiness.ExpirationDetails?) :
    StoreAndForwardReadiness()
}
