package com.squareup.featureflags

import com.squareup.util.Redacted
import com.squareup.util.Secret

/** The credential that logged-in flags are requested with. */
sealed class SessionToken {
  /** An OAuth access token, with the location it is for if known. */
  data class OAuth(
    val token: Redacted<String>,
    val maybeLocationToken: String? = null,
  ) : SessionToken()

  /** A multipass session; the service reads the tokens of [tokensToExtract] from it. */
  data class Multipass(
    val token: Secret<String>,
    val tokensToExtract: ExtractTokens = ExtractTokens.All,
  ) : SessionToken()
}

/** Which of a multipass session's tokens the flag service is to use. */
sealed class ExtractTokens {
  data object All : ExtractTokens()

  data class Only(val tokens: List<MultipassSessionToken>) : ExtractTokens()
}

/** A token that a multipass session holds. */
enum class MultipassSessionToken {
  PERSON,
  MERCHANT,
  UNIT,
}

/** How loading the flags for a login went. */
sealed class FeatureFlagsLoadResult {
  /** Loaded, or the service is out and the stored flags stay. */
  data object LoadComplete : FeatureFlagsLoadResult()

  /** The flags of this session could not be loaded. */
  data object FailedToLoadFlagsForSession : FeatureFlagsLoadResult()
}

/** Loads the flags of a session while logging in. */
interface FeatureFlagsLoginFlowIntegration {
  suspend fun loadLatestFlags(sessionToken: SessionToken): FeatureFlagsLoadResult
}
