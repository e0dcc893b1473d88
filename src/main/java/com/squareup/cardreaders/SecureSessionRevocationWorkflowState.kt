package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

/**
 * The state of secure session revocation.
 *
 *  [NotRevoked]: no revocation applying to the card reader has been received.
 *
 *  [Revoked]: the secure session has been revoked.
 */
sealed class SecureSessionRevocationWorkflowState : DebugMessage {
    /**
     * Every state uses the DebugMessage default. Revoked, once entered, is never left, because
     * only NotRevoked listens for revocations.
     */
    override fun safeToString(): String {
        return super.safeToString()
    }

    /**
     * No revocation applying to the card reader has been received.
     */
    data object NotRevoked : SecureSessionRevocationWorkflowState()

    /**
     * The secure session has been revoked. The [SecureSessionReadiness] result carries the
     * details reported with the revocation.
     */
    class Revoked(val result: SecureSessionReadiness) : SecureSessionRevocationWorkflowState()
}
