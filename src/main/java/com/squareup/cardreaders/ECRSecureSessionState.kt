package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint

/** The states of [ECRSecureSessionWorkflow]: the embedded reader's key, fetched from the server. */
sealed class ECRSecureSessionState {
  /** Fetching the key; [forceFetch] skips a cached one. */
  data class FetchECRKey(val forceFetch: Boolean) : ECRSecureSessionState()

  data object ECRKeyInitialized : ECRSecureSessionState()

  /** The device is offline, or the app is in offline mode. */
  data object EcrOffline : ECRSecureSessionState()

  sealed class ECRKeyFetchError : ECRSecureSessionState() {
    data object ECRKeyServerError : ECRKeyFetchError()

    data class ECRKeyDenied(
      val uxHint: SecureSessionUxHint,
      val localizedTitle: String,
      val localizedDescription: String,
      val secureSessionServerError: SecureSessionServerError
    ) : ECRKeyFetchError()
  }
}
