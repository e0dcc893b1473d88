/*
 * Models where a reader's secure session stands: ready online or offline through
 * store-and-forward, waiting, or failed for one of several causes. The online, store-and-forward
 * and reader-offline cases carry optional expiration details.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint

/** The state of a reader's secure session with Square's servers. */
sealed class SecureSessionReadiness {
  sealed class Ready : SecureSessionReadiness() {
    data class Online(val expirationDetails: ExpirationDetails? = null) : Ready()

    /**
     * Unlike Online, this case has no default, so the expiration must be passed explicitly, though
     * it may be null.
     */
    data class OfflineStoreAndForward(val expirationDetails: ExpirationDetails?) : Ready()
  }

  sealed class NotReady : SecureSessionReadiness() {
    data class WaitingForSecureSession(val needsUserInput: Boolean = true) : NotReady()

    sealed class Failed : NotReady() {
      data object ServerError : Failed()

      data object OfflineSessionExpired : Failed()

      data class ReaderOffline(val expirationDetails: ExpirationDetails? = null) : Failed()

      /**
       * Carries the server's hint and its optional localized title and description, together with
       * the server error.
       */
      data class Denied(
        val uxHint: SecureSessionUxHint,
        val localizedTitle: String?,
        val localizedDescription: String?,
        val secureSessionServerError: SecureSessionServerError
      ) : Failed()

      data class FatalError(val reason: Reason) : Failed() {
        enum class Reason {
          FeatureInitializationFailed,
          ReaderTimeout,
          StoreAndForwardSecureSessionFailed,
          TransportSecurityInvalidSession,
        }
      }
    }
  }

  /** When a granted session ends; later expirations order after earlier ones. */
  data class ExpirationDetails(
    val initialGrantTime: Long,
    val expirationTimeMillis: Long,
    val expirationTimeSeconds: Long,
    val sessionDuration: SessionDuration
  ) : Comparable<ExpirationDetails> {
    /**
     * Orders by expirationTimeMillis alone. Two details with equal millis compare as 0 even when
     * their other fields differ and equals is false.
     */
    override fun compareTo(other: ExpirationDetails): Int =
      expirationTimeMillis.compareTo(other.expirationTimeMillis)

    /** The length of the session that the server granted. */
    data class SessionDuration(val seconds: Long) {
      companion object {
        /**
         * Only wraps the value, with no range check, so zero or negative seconds are kept.
         */
        fun fromSeconds(seconds: Long): SessionDuration = SessionDuration(seconds)
      }
    }
  }
}
