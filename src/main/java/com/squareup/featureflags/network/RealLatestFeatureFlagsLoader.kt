/*
 * Fetches feature flag values from backend services and maps them to results, choosing at each
 * call between a V1 service and two V2 services based on gating flags read from
 * featureFlagsClient. There are two entry points. loadFlags serves refreshes keyed by
 * FeatureFlagTargetValues and returns Success or a single Error. loadFlagsForSession serves login
 * and tells server errors apart from other failures. Both paths group the flags to load by target,
 * build a request through a mapper, await the call on ioContext, and map the response back. The
 * services and the client are resolved lazily, on first access.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.SessionToken
import com.squareup.featureflags.ShouldUseV2ApiForDeviceFlagsOnRefresh
import com.squareup.featureflags.ShouldUseV2ApiForScheduledRefreshes
import com.squareup.featureflags.ShouldUseV2ApiOnLogin
import com.squareup.http.AuthorizationHeaders
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.IO
import com.squareup.util.SecretReader

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

/**
 * Loads [FeatureFlag] values from the backend.
 */
@ContributesBinding(AppScope::class, binding = binding<LatestFeatureFlagsLoader>())
internal class RealLatestFeatureFlagsLoader @Inject constructor(
  private val featureFlagsV1ServiceLazy: Lazy<FeatureFlagsService>,
  private val featureFlagsV2ServiceLazy: Lazy<AllFeatureFlagsV2Service>,
  private val deviceFeatureFlagsV2ServiceLazy: Lazy<DeviceFeatureFlagsV2Service>,
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  dependencies: Dependencies
) : LatestFeatureFlagsLoader, SecretReader {

  private val mapper = dependencies.mapper
  private val v2ServiceMapper = dependencies.v2ServiceMapper
  private val ioContext = dependencies.ioContext

  /**
   * Each service is unwrapped only on first use, so a call resolves just the service its chosen
   * branch needs.
   */
  private val featureFlagsV1Service: FeatureFlagsService by lazy { featureFlagsV1ServiceLazy.value }
  private val featureFlagsV2Service: AllFeatureFlagsV2Service by lazy { featureFlagsV2ServiceLazy.value }
  private val deviceFeatureFlagsV2Service: DeviceFeatureFlagsV2Service by lazy { deviceFeatureFlagsV2ServiceLazy.value }
  /**
   * The client is read inside loadFlags and loadFlagsForSession to pick the API. Its Lazy is
   * unwrapped here on first access rather than at construction.
   */
  internal val featureFlagsClient: FeatureFlagsClient by lazy { dependencies.featureFlagsClientLazy.value }

  @Inject
  class Dependencies(
    val mapper: FeatureFlagsServiceMapper,
    val v2ServiceMapper: FeatureFlagsV2ServiceMapper,
    @IO val ioContext: CoroutineContext,
    val featureFlagsClientLazy: Lazy<FeatureFlagsClient>
  )

  /**
   * The call switches to ioContext for the whole load. When no registered flag matches the target,
   * it returns Success(emptyList()) without a network call. For example, a DeviceOnlyTarget with
   * only LoggedInTokens flags registered gives an empty map.
   */
  override suspend fun loadFlags(targetValues: FeatureFlagTargetValues): LatestFlagsLoadResult {
    return withContext(ioContext) {
      val flagsByTargetValues = selectFlagsForAvailableTargetValues(targetValues)
      if (flagsByTargetValues.isEmpty()) {
        return@withContext LatestFlagsLoadResult.Success(emptyList())
      }

      when(targetValues) {
        is FeatureFlagTargetValues.DeviceOnlyTarget -> {
          // On the device-only path the map holds at most one entry, so flattening yields just the
          // device-targeted flags.
          val deviceFlags = flagsByTargetValues.values.flatten()
          // The gate's latest value picks the device V2 service. When it is false, the grouped map
          // goes to V1 unchanged.
          val shouldUseV2Api = featureFlagsClient.latest(ShouldUseV2ApiForDeviceFlagsOnRefresh).value
          if (shouldUseV2Api) {
            loadFlagsWithDeviceV2Api(targetValues.deviceId, deviceFlags)
          } else {
            loadFlagsWithV1Api(flagsByTargetValues)
          }
        }
        is FeatureFlagTargetValues.LoggedInTokensTarget -> {
          // Here the map may hold two entries: the device-only target and the full logged-in
          // target. The all-flags V2 request receives the whole map together with the deviceId and
          // sessionToken.
          val shouldUseAllFlagsV2Api = featureFlagsClient.latest(ShouldUseV2ApiForScheduledRefreshes).value
          if (shouldUseAllFlagsV2Api) {
            loadFlagsWithAllFlagsV2Api(targetValues.deviceId, targetValues.sessionToken, flagsByTargetValues)
          } else {
            loadFlagsWithV1Api(flagsByTargetValues)
          }
        }
      }
    }
  }

  private fun selectFlagsForAvailableTargetValues(
    targetValues: FeatureFlagTargetValues
  ): Map<FlagTargetValue, List<FeatureFlag>> {
    // The when is exhaustive over flagTarget, so every registered flag lands in exactly one of the
    // two string groups.
    val flagsByTarget = registeredFlags.groupBy {
      when (it.flagTarget) {
        FeatureFlagTarget.DeviceId -> "device"
        is FeatureFlagTarget.LoggedInTokens -> "loggedIn"
      }
    }
    val deviceFlags = flagsByTarget["device"].orEmpty()
    val loggedInFlags = flagsByTarget["loggedIn"].orEmpty()

    // Only non-empty groups are added. This keeps the map empty exactly when there is nothing to
    // request, which loadFlags relies on to skip the network.
    return when (targetValues) {
      is FeatureFlagTargetValues.DeviceOnlyTarget -> {
        buildMap {
          if (deviceFlags.isNotEmpty()) {
            put(FlagTargetValue.TargetValues(targetValues), deviceFlags)
          }
        }
      }
      is FeatureFlagTargetValues.LoggedInTokensTarget -> {
        buildMap {
          // Device-targeted flags are requested for the device alone, without the session.
          if (deviceFlags.isNotEmpty()) {
            put(
              FlagTargetValue.TargetValues(
                FeatureFlagTargetValues.DeviceOnlyTarget(targetValues.deviceId)
              ),
              deviceFlags
            )
          }
          // Logged-in flags are keyed by the full target, which carries the session token as well
          // as the device id.
          if (loggedInFlags.isNotEmpty()) {
            put(FlagTargetValue.TargetValues(targetValues), loggedInFlags)
          }
        }
      }
    }
  }

  /**
   * Every failure, whatever its kind, collapses to LatestFlagsLoadResult.Error on this refresh
   * path.
   */
  private suspend fun loadFlagsWithV1Api(
    flagsByTargetValues: Map<FlagTargetValue, List<FeatureFlag>>
  ): LatestFlagsLoadResult {
    val flagsRequest = mapper.toFlagsRequest(flagsByTargetValues)
    val response = featureFlagsV1Service.getFeatureFlags(flagsRequest)
    return when (val result = response.awaitSuccessOrFailure()) {
      is SuccessOrFailure.HandleSuccess -> {
        val flags = mapper.fromFlagsResponse(result.response)
        LatestFlagsLoadResult.Success(flags)
      }
      is SuccessOrFailure.ShowFailure -> {
        LatestFlagsLoadResult.Error
      }
    }
  }

  /**
   * This overload requests every registered flag.
   */
  override suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken
  ): LoadFlagsForSessionResult {
    return loadFlagsForSession(deviceTargetValue, sessionToken, registeredFlags)
  }

  override suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken,
    flagsToLoad: Set<FeatureFlag>
  ): LoadFlagsForSessionResult {
    return withContext(ioContext) {
      val deviceTarget = FeatureFlagTargetValues.DeviceOnlyTarget(deviceTargetValue)
      // Unlike the refresh path, logged-in flags are keyed by MultipassSession wrapping the device
      // target, not by a target holding a token. The session token travels separately in the auth
      // header. An empty flagsToLoad produces an empty map.
      val flagsByTargetValues = flagsToLoad.groupBy {
        when (it.flagTarget) {
          FeatureFlagTarget.DeviceId -> FlagTargetValue.TargetValues(deviceTarget)
          is FeatureFlagTarget.LoggedInTokens -> FlagTargetValue.MultipassSession(deviceTarget)
        }
      }

      if (flagsByTargetValues.isEmpty()) {
        return@withContext LoadFlagsForSessionResult.Success(emptyList())
      }

      // Login uses its own gate, separate from the two refresh gates, so each path can move to V2
      // independently.
      val shouldUseAllFlagsV2Api = featureFlagsClient.latest(ShouldUseV2ApiOnLogin).value
      if (shouldUseAllFlagsV2Api) {
        loadFlagsForSessionWithV2Api(deviceTargetValue, flagsByTargetValues, sessionToken)
      } else {
        loadFlagsForSessionWithV1Api(flagsByTargetValues, sessionToken)
      }
    }
  }

  internal suspend fun loadFlagsForSessionWithV1Api(
    flagsByTargetValue: Map<FlagTargetValue, List<FeatureFlag>>,
    sessionToken: SessionToken
  ): LoadFlagsForSessionResult {
    val flagsRequest = mapper.toFlagsRequest(flagsByTargetValue)
    // The unit token is sent only for OAuth sessions. For Multipass sessions it is null.
    val authToken = sessionToken.toAuthHeaderValue()
    return when (
      val result = featureFlagsV1Service.getFeatureFlagsForSession(
        authToken = authToken,
        unitToken = (sessionToken as? SessionToken.OAuth)?.maybeLocationToken,
        flagsRequest = flagsRequest
      )
        .awaitSuccessOrFailure()
    ) {
      is SuccessOrFailure.HandleSuccess -> {
        val flags = mapper.fromFlagsResponse(result.response)
        LoadFlagsForSessionResult.Success(flags)
      }
      is SuccessOrFailure.ShowFailure -> {
        // A ServerError maps to ServiceUnavailable. Any other received response kind is reported
        // as ClientSideError.
        when (result.received) {
          is ReceivedResponse.Error.ServerError -> {
            LoadFlagsForSessionResult.ServiceUnavailable
          }
          else -> {
            LoadFlagsForSessionResult.ClientSideError
          }
        }
      }
    }
  }

  /**
   * This follows the V1 session load, but the V2 request also embeds the deviceId and sessionToken
   * through v2ServiceMapper. The response is read with fromAllFlagsResponse.
   */
  internal suspend fun loadFlagsForSessionWithV2Api(
    deviceId: String,
    flagsByTargetValues: Map<FlagTargetValue, List<FeatureFlag>>,
    sessionToken: SessionToken
  ): LoadFlagsForSessionResult {
    val flagsRequest = v2ServiceMapper.toAllFlagsRequest(deviceId, flagsByTargetValues, sessionToken)
    val authToken = sessionToken.toAuthHeaderValue()
    return when (
      val result = featureFlagsV2Service.getAllFlags(
        authToken = authToken,
        unitToken = (sessionToken as? SessionToken.OAuth)?.maybeLocationToken,
        flagsRequest = flagsRequest
      ).awaitSuccessOrFailure()
    ) {
      is SuccessOrFailure.HandleSuccess -> {
        val flags = v2ServiceMapper.fromAllFlagsResponse(result.response)
        LoadFlagsForSessionResult.Success(flags)
      }
      is SuccessOrFailure.ShowFailure -> {
        when (result.received) {
          is ReceivedResponse.Error.ServerError -> LoadFlagsForSessionResult.ServiceUnavailable
          else -> LoadFlagsForSessionResult.ClientSideError
        }
      }
    }
  }

  /**
   * The device V2 request carries only the device id and flags, with no authorization header.
   */
  private suspend fun loadFlagsWithDeviceV2Api(
    deviceId: String,
    flags: List<FeatureFlag>
  ): LatestFlagsLoadResult {
    val deviceV2Request = v2ServiceMapper.toDeviceFlagsRequest(deviceId, flags)
    val response = deviceFeatureFlagsV2Service.getDeviceFlags(deviceV2Request)
    return when (val result = response.awaitSuccessOrFailure()) {
      is SuccessOrFailure.HandleSuccess -> LatestFlagsLoadResult.Success(v2ServiceMapper.fromDeviceFlagsResponse(result.response))
      is SuccessOrFailure.ShowFailure -> LatestFlagsLoadResult.Error
    }
  }

  /**
   * This builds the same request as loadFlagsForSessionWithV2Api, but any failure collapses to
   * LatestFlagsLoadResult.Error instead of being classified.
   */
  private suspend fun loadFlagsWithAllFlagsV2Api(
    deviceId: String,
    sessionToken: SessionToken,
    flagsByTargetValues: Map<FlagTargetValue, List<FeatureFlag>>
  ): LatestFlagsLoadResult {
    val allFlagsV2Request = v2ServiceMapper.toAllFlagsRequest(deviceId, flagsByTargetValues, sessionToken)

    val authToken = sessionToken.toAuthHeaderValue()
    return when (
      val result = featureFlagsV2Service.getAllFlags(
        authToken,
        unitToken = (sessionToken as? SessionToken.OAuth)?.maybeLocationToken,
        flagsRequest = allFlagsV2Request
      ).awaitSuccessOrFailure()
    ) {
      is SuccessOrFailure.HandleSuccess -> LatestFlagsLoadResult.Success(
        v2ServiceMapper.fromAllFlagsResponse(result.response)
      )

      is SuccessOrFailure.ShowFailure -> LatestFlagsLoadResult.Error
    }
  }

  /**
   * Multipass and OAuth tokens are formatted by different AuthorizationHeaders helpers, and OAuth
   * uses the bearer form. Both read the raw secret through exposed().
   */
  private fun SessionToken.toAuthHeaderValue(): String {
    return when (this) {
      is SessionToken.Multipass -> AuthorizationHeaders.authorizationHeaderValueFrom(token.exposed())
      is SessionToken.OAuth -> AuthorizationHeaders.bearerAuthorizationHeaderValue(token.exposed())
    }
  }
}
