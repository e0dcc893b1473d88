package com.squareup.cardreaders

import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.connectivity.InternetState

/** The states of [RealStoreAndForwardSecureSessionWorkflow]: the reader's cached, offline session. */
sealed class StoreAndForwardSecureSessionState {
  /** The online session's feature isn't initialized yet. */
  data object WaitingForFeatureInit : StoreAndForwardSecureSessionState()

  sealed class FeatureInitialized : StoreAndForwardSecureSessionState() {
    /** Offline payments are on; [expirationDetails] once the reader reports them. */
    data class Supported(val expirationDetails: ExpirationDetails? = null) : FeatureInitialized()

    /** The app went offline with offline payments on. */
    data class OfflineModeEnabled(val expirationDetails: ExpirationDetails? = null) : FeatureInitialized()

    /** The cached session can take payments offline until it expires. */
    data class Valid(val expirationDetails: ExpirationDetails?) : FeatureInitialized()

    data object OfflineModeDisabled : FeatureInitialized()

    data object SessionExpired : FeatureInitialized()
  }

  sealed class Failed : StoreAndForwardSecureSessionState() {
    /** The online session's feature failed to initialize. */
    data object InitializationFailed : Failed()

    /** The reader couldn't apply or keep its cached session. */
    data object OfflineError : Failed()

    /** The server denied the cached session. */
    data object FatalError : Failed()
  }
}

/** The internet state now ([current]) and the one before it, null at first. */
internal data class InternetStateHistory(
  val previous: InternetState?,
  val current: InternetState
)

/** Whether the app is in offline mode now ([current]), and before, null at first. */
internal data class OfflineModeStateHistory(
  val previous: Boolean?,
  val current: Boolean
)
