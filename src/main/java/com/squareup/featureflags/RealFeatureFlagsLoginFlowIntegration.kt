/*
 * Loads feature flags for a session during login, stores them and reports the timing and outcome
 * to an event listener. `loadLatestFlags` fetches variations using the device id and session
 * token, then branches on the loader's result. A client-side error returns
 * `FailedToLoadFlagsForSession`, while service unavailability and success both return
 * `LoadComplete`. On success, if any variation targets `CompositeToken`, a single logged-in target
 * is rebuilt from the response and persisted along with the flags; otherwise the flags are
 * persisted directly.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagsLoadResult.LoadComplete
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.util.SecretReader

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding

import kotlin.time.TimeSource

@ContributesBinding(AppScope::class, binding = binding<FeatureFlagsLoginFlowIntegration>())
class RealFeatureFlagsLoginFlowIntegration
@Inject
constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val persistence: FeatureFlagsPersistence,
  private val eventListener: FeatureFlagsEventListener,
  private val deviceIdProvider: DeviceIdProvider
) : FeatureFlagsLoginFlowIntegration, SecretReader {
  override suspend fun loadLatestFlags(sessionToken: SessionToken): FeatureFlagsLoadResult {
    // A monotonic mark keeps the elapsed milliseconds independent of wall-clock changes. Each
    // branch reads it at its own end, so the time covers the network load and, on success,
    // persistence too.
    val startTime = TimeSource.Monotonic.markNow()
    val deviceId = deviceIdProvider.getDeviceId()
    val latestFlags =
      latestFeatureFlagsLoader.loadFlagsForSession(
        deviceId = deviceId.id,
        sessionToken = sessionToken
      )
    return when (latestFlags) {
      LoadFlagsForSessionResult.ClientSideError -> {
        eventListener.onLoginLoadComplete(
          startTime.elapsedNow().inWholeMilliseconds,
          FeatureFlagsEventListener.LoginLoadResult.ClientError
        )
        FeatureFlagsLoadResult.FailedToLoadFlagsForSession
      }
      // Unlike a client error, an unavailable service still returns `LoadComplete`, though nothing
      // is persisted in this branch.
      LoadFlagsForSessionResult.ServiceUnavailable -> {
        eventListener.onLoginLoadComplete(
          startTime.elapsedNow().inWholeMilliseconds,
          FeatureFlagsEventListener.LoginLoadResult.ServerError
        )
        LoadComplete
      }
      is LoadFlagsForSessionResult.Success -> {
        val loadedFlags = latestFlags.flags
        // For example, with three variations of which one targets `CompositeToken`, the inference
        // path runs for the whole list. With none, the plain `persist` path is used.
        if (loadedFlags.any { it.forTarget == FeatureFlagVariationTarget.CompositeToken }) {
          val inferredLoggedInTarget =
            inferFeatureFlagTargetsFromLoadedFlags(loadedFlags, sessionToken)
          persistence.persistRemovingDuplicatedLoggedInFlags(loadedFlags, inferredLoggedInTarget)
        } else {
          persistence.persist(loadedFlags)
        }
        // This is reported only after persisting, so an exception from inference or persistence
        // skips the event entirely.
        eventListener.onLoginLoadComplete(
          startTime.elapsedNow().inWholeMilliseconds,
          FeatureFlagsEventListener.LoginLoadResult.LoadedAndPersisted
        )
        LoadComplete
      }
    }
  }

  private fun inferFeatureFlagTargetsFromLoadedFlags(
    loadedFlags: List<FeatureFlagVariation>,
    sessionToken: SessionToken
  ): LoggedInTokensTarget {
    // `toSet` collapses equal tokens, so many variations carrying the same token still yield one
    // entry.
    val loggedInTokens =
      loadedFlags
        .map { it.targetValue }
        .filterIsInstance<FeatureFlagTargetValue.CompositeToken>()
        .map { it.compositeLoggedInToken }
        .toSet()
    // Two or more distinct tokens throw `IllegalStateException` here, and an empty set throws from
    // `error` below.
    check(loggedInTokens.size <= 1) {
      """
      Multiple LoggedInTokens found in the feature flags response from get-flags endpoint.
       Multipass session can't have deviations in the extracted tokens for the same
       response.""".trimIndent()
    }
    val loggedInTokensTarget =
      loggedInTokens.firstOrNull()
        ?: error(
          """
          No LoggedInToken found in the feature flags response from get-flags endpoint.
          LoggedInTokens must be extracted for any flag with target 'LoggedInTokens'.""".trimIndent()
        )
    // The caller's session token is used, while the device, merchant, unit and person tokens come
    // from the response.
    return LoggedInTokensTarget(
      deviceId = loggedInTokensTarget.deviceId,
      sessionToken = sessionToken,
      merchantToken = loggedInTokensTarget.merchantToken,
      unitToken = loggedInTokensTarget.unitToken,
      personToken = loggedInTokensTarget.personToken
    )
  }
}
