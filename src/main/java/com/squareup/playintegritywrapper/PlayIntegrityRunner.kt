/*
 * Obtains Play Integrity attestation tokens for this device. attest checks that Play services are
 * available, fetches a challenge (a nonce and a cloud project number) from the Interpol service,
 * prepares a token provider if one is not cached yet, and then requests a token whose request hash
 * is the nonce. warmup and warmupWithRequest can prepare the provider ahead of time.
 * attestWithRetry repeats attest with a capped, growing delay. The only state the methods share is
 * tokenProvider: warmup sets it under a mutex, attest reads it outside the lock, and
 * attestWithRetry may clear it.
 */
package com.squareup.playintegritywrapper

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode
import com.squareup.protos.interpol.Interpol
import com.squareup.protos.interpol.service.Service
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import retrofit2.Retrofit

class PlayIntegrityRunner @JvmOverloads constructor(
  private val ctx: Context,
  private val interpol: InterpolService?,
  private val idProvider: DeviceIdProvider,
  private val logger: PlayIntegrityLogger,
  private val featureFlagClient: PlayIntegrityFeatureFlagClient,
  private val integrityManager: StandardIntegrityManager? = try {
    IntegrityManagerFactory.createStandard(ctx)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // If the factory throws, integrityManager is null, so warmup does nothing and attest returns
    // null.
    logger.logMessage("nonexistent integrityManager: $e")
    null
  },
  private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
) {
  // Builds the Interpol client from Retrofit. A null Retrofit gives a null client, so challenge
  // always returns null.
  @JvmOverloads
  constructor(
    ctx: Context,
    idProvider: DeviceIdProvider,
    rf: Retrofit? = defaultRetrofit(),
    featureFlagClient: PlayIntegrityFeatureFlagClient,
    logger: PlayIntegrityLogger = DefaultPlayIntegrityLogger(),
  ) : this(
    ctx,
    rf?.create(InterpolService::class.java),
    idProvider,
    logger,
    featureFlagClient
  )

  // Stays null until a warmup succeeds, and goes back to null when attestWithRetry resets it.
  private var tokenProvider: StandardIntegrityTokenProvider? = null
  private val tokenProviderLock = Mutex()
  private val piWrapper = PlayIntegrityWrapper(this)

  suspend fun warmup(cloudProject: Long) {
    if (!supportedAPI()) {
      logger.logMessage("attempting warmup() but Play Integrity isn't supported on this device")
      return // API not supported
    }
    tokenProviderLock.withLock {
      try {
        // Checking again inside the lock means that concurrent warmups prepare only one provider.
        if (tokenProvider == null) {
          tokenProvider = integrityManager?.prepareIntegrityToken(
            PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(cloudProject).build()
          )?.await()
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: StandardIntegrityException) {
        // A StandardIntegrityException is logged and not rethrown, so tokenProvider stays null.
        logger.logException("warmup failed", e)
      } catch (e: Exception) {
        logger.logException("warmup failed with unintended exception", e)
        throw e
      }
    }
  }

  suspend fun warmupWithRequest() {
    if (!supportedAPI()) {
      logger.logMessage("attempting warmup() but Play Integrity isn't supported on this device")
      return
    }
    val resp = challenge()
    if (resp == null) {
      logger.logMessage("challengerequest failed")
      return
    }
    // The cloud project number comes from the server's challenge, not from the caller.
    warmup(resp.play_integrity_cloud_project)
  }

  fun supportedAPI(): Boolean {
    val gmsApiStatus = googleApiAvailability.isGooglePlayServicesAvailable(ctx)
    // The status is recorded on PlayIntegrityWrapper on every call, including calls that fail.
    PlayIntegrityWrapper.setGmsApiStatus(gmsApiStatus)
    if (gmsApiStatus != ConnectionResult.SUCCESS) {
      logger.logMessage(String.format("failed to connect API status: %d", gmsApiStatus))
      return false
    }
    return true
  }

  private suspend fun challenge(): Service.ChallengeResponse? {
    val req = Service.ChallengeRequest.Builder()
      .platform(Interpol.Platform.ANDROID_PLAYINTEGRITY)
      .device_id(idProvider.getID())
      .build()
    // Retrofit gives a null body for non-2xx responses, so these responses become null here, just
    // as a missing client does.
    return interpol?.challenge(req)?.body()
  }

  suspend fun attest(): PlayIntegrityAttestation? {
    if (!supportedAPI()) {
      logger.logMessage("API not supported - play services is missing from the device")
      return null
    }
    if (integrityManager == null) {
      logger.logMessage("the playintegrity API is missing from the device")
      return null
    }
    val resp = challenge()
    if (resp == null) {
      logger.logMessage("challengerequest failed")
      return null
    }
    // If this warmup fails, tokenProvider stays null and integrityToken below becomes null.
    if (tokenProvider == null) {
      warmup(resp.play_integrity_cloud_project)
    }

    val integrityToken = tokenProvider?.request(
      StandardIntegrityTokenRequest.builder()
        .setRequestHash(resp.nonce?.utf8())
        .build()
      )?.await()
      ?.token()

    // The timestamp and token are stored before the emptiness check, so a null or empty token is
    // stored as well.
    PlayIntegrityWrapper.setAttestTimestamp(resp.nonce_created_at_ms)
    PlayIntegrityWrapper.setLatestIntegrityToken(integrityToken)
    // A null or empty token gives null. attestWithRetry counts that as a failed attempt, but it
    // records no exception for it.
    return integrityToken?.takeIf { it.isNotEmpty() }?.let { token ->
      PlayIntegrityAttestation(
        token = token,
        nonceCreatedAtMs = resp.nonce_created_at_ms
      )
    }
  }


  // With the defaults, the delays are 100, 200 and 400 ms. The next value, 800, would be capped to
  // 500. A delay also follows the last failed attempt, so a full failure waits 700 ms in total.
  suspend fun attestWithRetry(
   numAttempts: Int = 3,
    initialDelay : Long = 100,
    maxDelay : Long = 500,
    retryFactor : Double = 2.0
  ): PlayIntegrityAttestationResult {
    var result: PlayIntegrityAttestation? = null
    var lastException: Throwable? = null
    var currentDelay = initialDelay
    repeat(numAttempts) {
      try {
        result = attest()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        lastException = e
        logger.logException("attestation failed", e)
        // The provider is dropped only when the flag is on and the error code is
        // INTEGRITY_TOKEN_PROVIDER_INVALID. The next attest then runs warmup again.
        if (featureFlagClient.enableRewarmUp() && e is StandardIntegrityException && e.errorCode == StandardIntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID) {
          // reset the tokenProvider, so next warm-up will create a new instance
          tokenProvider = null
        }
      }
      result?.let { return PlayIntegrityAttestationResult.Success(it) }
      // wait before the next attempt
      delay(currentDelay)
      // increase the delay by the retry factor, capped at maxDelay
      currentDelay = (currentDelay * retryFactor).toLong().coerceAtMost(maxDelay)
    }
    // lastException is null when every attempt returned null without throwing. It can also be an
    // exception from an earlier attempt.
    return PlayIntegrityAttestationResult.Failure<PlayIntegrityAttestation>(lastException)
  }

}
