package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.Worker
import java.util.UUID

/** The states of [StandardSecureSessionWorkflow]: the reader's feature first, then its session. */
sealed class StandardSecureSessionState {
  /** The reader's secure session feature is being initialized. */
  data object WaitingForFeatureInit : StandardSecureSessionState()

  /** The reader couldn't initialize its secure session feature; nothing more happens. */
  data object FeatureInitializationFailed : StandardSecureSessionState()

  sealed class FeatureInitialized : StandardSecureSessionState() {
    /**
     * Waiting for the reader to send its session packet, or, with [waitingOnReaderComms], to
     * answer the server's reply.
     */
    data class WaitingForSecureSession(
      val waitingOnReaderComms: Boolean = false,
      val expirationDetails: ExpirationDetails? = null
    ) : FeatureInitialized()

    /**
     * The reader's packet is on its way to the server ([secureSessionRequest]); [isRefresh] when it
     * renews a valid session, whose [expirationDetails] it keeps.
     */
    data class WaitingForServer(
      val secureSessionRequest: Worker<SuccessOrFailure<ByteArray>>,
      val isRefresh: Boolean,
      val expirationDetails: ExpirationDetails?,
      val workerUuid: String = UUID.randomUUID().toString()
    ) : FeatureInitialized()

    data class Valid(val expirationDetails: ExpirationDetails?) : FeatureInitialized()

    /** The session was valid when the internet went away. */
    data class InternetDisconnected(val expirationDetails: ExpirationDetails?) : FeatureInitialized()

    data object Invalid : FeatureInitialized()

    data object ServerError : FeatureInitialized()

    data object ReaderTimeout : FeatureInitialized()

    /** The server denied the session; [result] says why. */
    data class Denied(val result: OnSecureSessionResult) : FeatureInitialized()
  }
}

/**
 * This state with [expirationDetails] where the state keeps them (waiting, valid or disconnected);
 * any other state is returned unchanged.
 */
internal fun StandardSecureSessionState.withExpirationDetails(
  expirationDetails: ExpirationDetails
): StandardSecureSessionState = when (this) {
  is StandardSecureSessionState.FeatureInitialized.WaitingForSecureSession -> copy(expirationDetails = expirationDetails)
  is StandardSecureSessionState.FeatureInitialized.WaitingForServer -> copy(expirationDetails = expirationDetails)
  is StandardSecureSessionState.FeatureInitialized.Valid -> copy(expirationDetails = expirationDetails)
  is StandardSecureSessionState.FeatureInitialized.InternetDisconnected -> copy(expirationDetails = expirationDetails)
  else -> this
}
