/*
 * Lists the transport security workflow states: waiting for feature init, then, once initialized,
 * waiting for a session, valid or invalid. Each state overrides toString with a fixed plain name.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

sealed interface TransportSecuritySessionState : DebugMessage {

  data object WaitingForFeatureInit : TransportSecuritySessionState {
    override fun toString(): String = "WaitingForFeatureInit"
    /**
     * Defers to the DebugMessage default rather than a custom form.
     */
    override fun safeToString(): String = super.safeToString()
  }

  sealed class FeatureInitialized : TransportSecuritySessionState {
    data object WaitingForSession : FeatureInitialized() {
      override fun toString(): String = "WaitingForSession"
    }

    data object ValidSession : FeatureInitialized() {
      override fun toString(): String = "ValidSession"
    }

    data object InvalidSession : FeatureInitialized() {
      override fun toString(): String = "InvalidSession"
    }

    /**
     * One override shared by all three initialized states, deferring to the DebugMessage default.
     */
    override fun safeToString(): String {
      return super.safeToString()
    }
  }
}
