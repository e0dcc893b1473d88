/*
 * On entering the logged-in scope, launches one coroutine that, gated by feature flags, may wait
 * for connectivity, builds an integrity request from collected signals plus an attested-key-signed
 * copy of the context, may attach a Play Integrity token, may sign the whole request, and posts
 * it. Attestation and whole-request signing log their failures and fall back to sending the
 * request without them. Signal collection runs on the computation context, while the network wait
 * and attestation run on the IO context. Only transport IOExceptions from the final post are
 * swallowed.
 */
package com.squareup.mri

import android.app.Application
import com.squareup.attestedkeys.AttestedKeyService
import com.squareup.attestedkeys.MessageSigner
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.events.mri.MRIAction
import com.squareup.metron.events.mri.MRIActionType
import com.squareup.metron.events.mri.MRIError
import com.squareup.metron.logger.MetronLogger
import com.squareup.mortar.asCoroutineScope
import com.squareup.playintegritywrapper.PlayIntegrityAttestationResult
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.protos.cash.security.mri.api.v1.MRIContext
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext
import com.squareup.protos.interpol.AndroidAttestObject
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import com.squareup.thread.Computation
import com.squareup.thread.IO
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import mortar.MortarScope
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/**
 * Real [MRIScope] which validates context upon entering the logged-in scope.
 */
@ContributesMultibindingScoped(scope = LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
@SingleIn(scope = LoggedInScope::class)
internal class RealMRIScope(
  private val featureFlagsClient: FeatureFlagsClient,
  private val mriService: MRIService,
  internal val metronLogger: MetronLogger,
  @Computation private val computationContext: CoroutineContext,
  @IO private val ioContext: CoroutineContext,
  private val mriFactory: MRIFactory,
  attestedKeyServiceFactory: AttestedKeyService.Factory,
  private val messageSigner: MessageSigner,
  internal val playIntegrityRunner: PlayIntegrityRunner,
  internal val application: Application,
  internal val connectivityMonitor: ConnectivityMonitor,
) : MRIScope {
  /**
   * Created once per instance under MRI_AK_ALIAS and shared by both the context signing and the
   * whole-request signing below.
   */
  private val attestedKeyService = attestedKeyServiceFactory.create(MRI_AK_ALIAS)

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      // When this flag is off, nothing is logged, built or sent.
      if (!featureFlagsClient.latest(ValidateContext).value) return@launch
      if (featureFlagsClient.latest(WaitForNetworkBeforeValidateContext).value) {
        // Bounded by NETWORK_READY_TIMEOUT, so this adds at most 10 seconds before validation
        // proceeds.
        awaitNetworkReady()
      }
      metronLogger.log(MRIAction(MRIActionType.VALIDATE_CONTEXT))
      // Because we need to asymmetrically sign the MRIContext, first build MRIContext then
      // sign and finally post the rest of the [MobileRuntimeIntegrityRequest].
      val builtRequest = buildRequest()
      // The token is attached only when this flag is on and attestation returned non-null;
      // otherwise the built request goes out unchanged.
      val shouldBuildAttestation = featureFlagsClient.latest(IncludePlayIntegrityToken).value
      val token = if (shouldBuildAttestation) generatePlayIntegrityAttestation() else null
      val attestedRequest = if (token != null) {
        builtRequest.newBuilder().android_attest_object(token).build()
      } else {
        builtRequest
      }
      // Signing runs after the token is attached, so the signature covers the attest object; a
      // null result falls back to the unsigned request.
      val signedRequest = if (featureFlagsClient.latest(UseGenericSigning).value) {
        signWireMessage(attestedRequest) ?: attestedRequest
      } else {
        attestedRequest
      }
      // Only IOException is caught here; any other exception from the call escapes the launched
      // coroutine.
      try {
        mriService.validateContext(signedRequest)
      } catch (ignored: IOException) {
        // Transport errors are not reported.
      }
    }
  }

  /**
   * Returns null on a Failure result, on timeout or on any other exception, logging each as
   * PLAY_INTEGRITY_TOKEN_FAILED.
   */
  private suspend fun generatePlayIntegrityAttestation(): AndroidAttestObject? =
    withContext(ioContext) {
      try {
        // The 15-second limit spans every retry made inside attestWithRetry, not each attempt.
        withTimeout(PLAY_INTEGRITY_TIMEOUT) {
          when (val result = playIntegrityRunner.attestWithRetry()) {
            is PlayIntegrityAttestationResult.Failure<*> -> {
              metronLogger.log(
                MRIError(
                  actionType = MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED,
                  error = result.cause,
                ),
              )
              null
            }
            is PlayIntegrityAttestationResult.Success -> {
              val attestation = result.attestation
              metronLogger.log(MRIAction(MRIActionType.PLAY_INTEGRITY_TOKEN_GENERATED))
              // The token string is sent as UTF-8 bytes together with the app's own package name
              // and the nonce creation time.
              AndroidAttestObject(
                token = attestation.token.encodeUtf8(),
                package_name = application.packageName,
                nonce_created_at_ms = attestation.nonceCreatedAtMs,
              )
            }
          }
        }
      } catch (timeoutException: TimeoutCancellationException) {
        metronLogger.log(
          MRIError(
            actionType = MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED,
            error = timeoutException,
          ),
        )
        null
      } catch (exception: Exception) {
        // Outer cancellation must still propagate; the timeout case never reaches here because its
        // catch clause comes first.
        if (exception is CancellationException) throw exception
        metronLogger.log(
          MRIError(
            actionType = MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED,
            error = exception,
          ),
        )
        null
      }
    }

  /**
   * Waits for [InternetState.CONNECTED] and then an additional [NETWORK_SETTLE_DELAY] before
   * proceeding with validation. Gives up after [NETWORK_READY_TIMEOUT].
   */
  private suspend fun awaitNetworkReady() {
    withContext(ioContext) {
      // The timeout covers both the wait and the settle delay: if CONNECTED arrives at 9 seconds,
      // the 2-second delay is cut off at 10 seconds. The null result is discarded, so a timeout
      // simply lets validation continue.
      withTimeoutOrNull(NETWORK_READY_TIMEOUT) {
        connectivityMonitor.internetState()
          .filter { it == InternetState.CONNECTED }
          .first()
        delay(NETWORK_SETTLE_DELAY)
      }
    }
  }

  /**
   * The request carries the context twice: as a message and as serialized bytes with optional
   * attested-key signing data.
   */
  private suspend fun buildRequest(): MobileRuntimeIntegrityRequest {
    return withContext(computationContext) {
      val signals = mriFactory.signals()
      val mriContext = MRIContext(signals = signals)

      // Suppresses the warning for calling the deprecated context signer, which is still used to
      // fill signed_mri_context.
      @Suppress("DEPRECATION")
      val signedSerializedMRIContext = buildSignedSerializedMRIContext(mriContext)

      MobileRuntimeIntegrityRequest.Builder()
        .mri_context(mriContext)
        .signed_mri_context(signedSerializedMRIContext)
        .build()
    }
  }

  // Signs the request with the attested key; returns null when signing fails or times out.
  private suspend fun signWireMessage(
    request: MobileRuntimeIntegrityRequest,
  ): MobileRuntimeIntegrityRequest? {
    try {
      // getOrThrow turns a signing failure into an exception, which the SIGNING_ERROR clause below
      // logs before returning null.
      return withTimeout(SIGN_TIMEOUT) {
        val signedWireMessage = messageSigner.sign(
          wireMessage = request,
          attestedKeyService = attestedKeyService,
        ).getOrThrow()

        // A client error reported inside the signing data is logged, but the signed message is
        // still returned and used.
        signedWireMessage.signing_data_?.attested_key?.client_error
          ?.let { clientError ->
            metronLogger.log(MRIError(MRIActionType.SIGNING_ERROR, clientError.toSigningException()))
          }

        signedWireMessage
      }
    } catch (e: TimeoutCancellationException) {
      metronLogger.log(MRIError(MRIActionType.SIGNING_TIMEOUT, e))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      metronLogger.log(MRIError(MRIActionType.SIGNING_ERROR, e))
    }

    return null
  }

  /**
   * Signs the serialized [mriContext] with the attested key.
   *
   * Use [MessageSigner.sign] instead.
   *
   * @see RealMRIScope.signWireMessage
   */
  @Deprecated(
    message = "Use generic proto signing approach instead.",
  )
  private suspend fun buildSignedSerializedMRIContext(
    mriContext: MRIContext,
  ): SignedSerializedMRIContext {
    val serialized = MRIContextSerialization.serialize(mriContext)
    // Stays null when prepare fails, signing fails or the timeout fires; the serialized context is
    // still sent, just without signing data.
    var akSigningData: AttestedKeySigningData? = null
    try {
      akSigningData = withTimeout(SIGN_TIMEOUT) {
        // A failed prepare exits the timeout block with null, so sign is never attempted.
        attestedKeyService.prepare().onFailure { return@withTimeout null }
        return@withTimeout attestedKeyService.sign(serialized).getOrNull()
      }
    } catch (e: TimeoutCancellationException) {
      // The timeout is logged under VALIDATE_CONTEXT rather than a signing action type.
      metronLogger.log(MRIError(MRIActionType.VALIDATE_CONTEXT, e))
    }
    return SignedSerializedMRIContext(
      version = 1,
      context = serialized.toByteString(),
      signing_data = akSigningData,
    )
  }

  companion object {
    const val MRI_AK_ALIAS = "squareup.ak.mri"

    /**
     * Applied separately to context signing and to whole-request signing, so the two signing steps
     * together can take up to 10 seconds.
     */
    val SIGN_TIMEOUT = 5.seconds

    val PLAY_INTEGRITY_TIMEOUT = 15.seconds

    // Maximum amount of time to wait for internet connectivity before proceeding with
    // validation anyway.
    val NETWORK_READY_TIMEOUT = 10.seconds

    // After internet connectivity is first reported, wait this long before making API calls.
    val NETWORK_SETTLE_DELAY = 2.seconds
  }
}
