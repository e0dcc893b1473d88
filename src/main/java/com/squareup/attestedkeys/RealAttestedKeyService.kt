package com.squareup.attestedkeys

import com.squareup.metron.events.attestedkeys.AttestedKeyAction
import com.squareup.metron.events.attestedkeys.AttestedKeyActionType
import com.squareup.metron.events.attestedkeys.AttestedKeyError
import com.squareup.metron.logger.MetronLogger
import com.squareup.metron.traces.MetronTracerConfiguration
import com.squareup.metron.traces.SampleRateKey
import com.squareup.metron.traces.setError
import com.squareup.metron.traces.trace
import com.squareup.metron.traces.TracerFactory
import com.squareup.owners.Team
import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.thread.IO

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Named

import io.opentracing.Span

import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okio.ByteString.Companion.toByteString

/**
 * This class is responsible for generating and using an Android Keystore key that is capable of
 * providing an attestation certificate chain, and for signing data with that key.
 * This object should only be instantiated through a Factory (below).
 */
class RealAttestedKeyService @AssistedInject constructor(
  tracerFactory: TracerFactory,
  private val metronLogger: MetronLogger,
  private val keyStore: KeyStoreProvider,
  private val keySpecBuilder: KeySpecBuilder,
  @param:IO private val ioContext: CoroutineContext,
  @Assisted override val keyAlias: String
) : AttestedKeyService {
  /**
   * Counter variable storing the number of failed prepare attempts.
   */
  @Volatile
  private var failedPrepareAttempts = 0

  /**
   * Metadata of the key spec used for the generated key.
   * This will be null if the service has not generated a key yet.
   */
  @Volatile
  private var keySpecMetadata: KeySpecBuilder.KeySpecMetadata? = null

  @Volatile
  private var state: KeyState? = null

  private val tracer =
    tracerFactory.build(
      MetronTracerConfiguration(
        tracerSampleRateKey = SampleRateKey(ATTESTED_KEY_TRACE_SAMPLE_RATE),
        owner = Team.CLIENT_TRUST_ENGINEERING,
        tags = mapOf(ATTESTED_KEY_ALIAS to keyAlias)
      )
    )

  private val ready: Boolean get() = state != null
  private val mutex = Mutex()

  /**
   * Initializes the service, generating a key if necessary.
   *
   * prepare() ensures that a keystore-backed key exists in the keystore and is ready to sign.
   * If the local device's keystore already contains a key matching the keyAlias, that key is
   * erased and a new key is generated.
   *
   * Failures are returned as Result.Failure; only cancellation is rethrown.
   *
   * @param maxAttempts The maximum number of failed attempts after which prepare() returns an
   *   error without trying again.  If null, there is no limit.  If this value is negative, the
   *   call will result in an error immediately.
   */
  override suspend fun prepare(
    maxAttempts: Int?
  ): Result<Unit> {
    // Fast path without the lock. Only fetchFromKeyStore sets state, and nothing here clears it,
    // so once ready a call never waits on the mutex.
    if (ready) return Result.success(Unit)
    return mutex.withLock {
      // Checked again under the lock, because another caller may have finished prepare while this
      // one waited.
      if (ready) return@withLock Result.success(Unit)

      // The counter starts at 0, so a maxAttempts of 0 or below fails at once. With maxAttempts =
      // 3, the fourth call after three failures returns MaxAttemptsExceeded without touching the
      // keystore.
      if (maxAttempts != null && failedPrepareAttempts >= maxAttempts) {
        return@withLock Result.failure(
          AttestedKeyService.MaxAttemptsExceeded(failedPrepareAttempts, maxAttempts)
        )
      }

      // Keystore calls block. runInterruptible runs them on ioContext and interrupts the thread if
      // the coroutine is cancelled.
      runInterruptible(context = ioContext) {
        tracer.trace(ATTESTED_KEY_PREPARE) { span ->
          try {
            loadKeyStore()
            // Any key already under this alias is replaced, so every successful prepare on a new
            // instance leaves a freshly generated key.
            if (keyStore.containsAlias(keyAlias)) eraseKey()
            generateKey()
            // Must come last: it sets state, which is what makes ready true and lets sign proceed.
            fetchFromKeyStore()
            // Tagged after generateKey, because keySpecMetadata is only set there.
            span.setKeySpecTags()
            Result.success(Unit)
          } catch (e: Exception) {
            // Incremented under the mutex, so concurrent prepare calls cannot lose an update. A
            // cancelled attempt also counts toward maxAttempts, since the increment comes before
            // the rethrow.
            failedPrepareAttempts++
            span.setError(Error(e))
            span.setKeySpecTags()
            if (e is CancellationException) throw e
            Result.failure(e)
          }
        }
      }
    }
  }

  override suspend fun sign(data: ByteArray): Result<AttestedKeySigningData> {
    // Signing takes no lock. Once ready, calls may run concurrently and each gets its own
    // Signature instance.
    if (!ready) return Result.failure(AttestedKeyService.ServiceNotAvailable())
    return runInterruptible(context = ioContext) {
      // Logged before any work, so failed signs are recorded as actions too.
      logAction(AttestedKeyActionType.SIGN)
      tracer.trace(ATTESTED_KEY_SIGN) { span ->
        span.setKeySpecTags()
        try {
          Result.success(
            AttestedKeySigningData(
              alias = keyAlias,
              certificates = derCertificateChain().map { it.toByteString() },
              signature = signWithKey(data).toByteString()
            )
          )
        } catch (e: CancellationException) {
          throw e
        } catch (
          @Suppress("detekt.TooGenericExceptionCaught")
          e: Exception
        ) {
          span.setError(Error(e))
          logError(AttestedKeyActionType.SIGN, e)
          Result.failure(e)
        }
      }
    }
  }

  /**
   * Loads the local keystore.
   */
  private fun loadKeyStore() {
    tracer.trace(ATTESTED_KEY_LOAD) { span ->
      span.setKeySpecTags()
      try {
        keyStore.load()
      } catch (e: Exception) {
        span.setError(Error(e))
        logError(AttestedKeyActionType.KEYSTORE_LOAD, e)
        throw e
      }
    }
  }

  /**
   * Erases the current keystore-backed key from the local provider.  This is called when a key
   * with the same alias already exists before a new one is generated.
   */
  private fun eraseKey() {
    tracer.trace(ATTESTED_KEY_ERASE) { span ->
      span.setKeySpecTags()
      logAction(AttestedKeyActionType.ERASE_KEY)
      try {
        keyStore.deleteEntry(keyAlias)
      } catch (e: Exception) {
        span.setError(Error(e))
        logError(AttestedKeyActionType.ERASE_KEY, e)
        throw e
      }
    }
  }

  /**
   * Creates a new keystore-backed key in the local provider.  If ID attestation fails, the key is
   * generated again without ID attestation.
   */
  private fun generateKey() {
    tracer.trace(ATTESTED_KEY_GENERATE) { span ->
      try {
        try {
          // Try with ID attestation
          val metadata = keySpecBuilder.getKeySpecMetadata(includeIdAttestation = true)
          // Stored before generation, so any error logged from a failed attempt carries the spec
          // that was tried.
          keySpecMetadata = metadata
          keyStore.generateECKey(
            keySpecBuilder.getKeyParameterSpec(keyAlias, metadata)
          )
        } catch (e: KeyStoreProvider.IdAttestationFailure) {
          val metadata = keySpecBuilder.getKeySpecMetadata(includeIdAttestation = false)
          // Replaces the first metadata, so later tags and logs describe the key that was actually
          // generated.
          keySpecMetadata = metadata
          keyStore.generateECKey(
            keySpecBuilder.getKeyParameterSpec(keyAlias, metadata)
          )
        }
        span.setKeySpecTags()
        logAction(AttestedKeyActionType.GENERATE_KEY)
      } catch (e: Exception) {
        span.setKeySpecTags()
        span.setError(Error(e))
        // The action is logged on failure as well, followed by the error.
        logAction(AttestedKeyActionType.GENERATE_KEY)
        logError(AttestedKeyActionType.GENERATE_KEY, e)
        throw e
      }
    }
  }

  /**
   * Fetches a keystore-backed key and it's certificate chain from the local keystore.  If no such
   * key/chain is available, it may result in an error from the local keystore and an IllegalState
   * will be thrown instead of returning here.
   */
  private fun fetchFromKeyStore() {
    tracer.trace(ATTESTED_KEY_FETCH) { span ->
      span.setKeySpecTags()
      logAction(AttestedKeyActionType.KEYSTORE_FETCH)
      try {
        val keyHandler = keyStore.getKey(keyAlias)
        val certificateChain = keyStore.getCertificateChain(keyAlias)

        // check throws IllegalStateException. The catch below logs it and rethrows, and state
        // stays null.
        check(keyHandler != null) { "Key was not fetched correctly." }
        check(certificateChain != null) {
          "Certificate chain was not fetched correctly."
        }

        state = KeyState(keyHandler, certificateChain)
      } catch (e: Exception) {
        span.setError(Error(e))
        logError(AttestedKeyActionType.KEYSTORE_FETCH, e)
        throw e
      }
    }
  }

  /**
   * Wrapper to generate a signature for a [ByteArray], using the keystore key.
   */
  private fun signWithKey(data: ByteArray): ByteArray {
    val signature = keyStore.getECSignature()
    // Not null here: sign only calls this after ready was seen true.
    signature.initSign(checkNotNull(state).keyHandler)
    signature.update(data)
    return signature.sign()
  }

  /**
   * Fetches a collection of DER-encoded certificates that make up the certificate chain for a
   * keystore-backed key.
   */
  private fun derCertificateChain(): List<ByteArray> {
    // X509Certificate.encoded returns the DER bytes of each certificate, in chain order.
    return checkNotNull(state).certificateChain.map { cert -> cert.encoded }
  }

  /**
   * Data related to the keystore key.
   */
  private class KeyState(
    /** Handler used to sign data with the keystore key. */
    val keyHandler: PrivateKey,

    /** Certificate chain of the key's attestation certificate. */
    val certificateChain: List<X509Certificate>
  )

  private fun logAction(actionType: AttestedKeyActionType) {
    /**
     * Read once into a local, so both fields come from the same metadata even if generateKey
     * replaces it concurrently.
     */
    val keySpecMetadata = keySpecMetadata
    metronLogger.log(
      AttestedKeyAction(
        alias = keyAlias,
        actionType = actionType,
        isStrongBoxBacked = keySpecMetadata?.isStrongBoxBacked,
        isDevicePropsAttestationIncluded = keySpecMetadata?.isDevicePropertiesAttestationIncluded
      )
    )
  }

  private fun logError(actionType: AttestedKeyActionType, throwable: Throwable) {
    val keySpecMetadata = keySpecMetadata
    metronLogger.log(
      AttestedKeyError(
        alias = keyAlias,
        actionType = actionType,
        error = throwable,
        isStrongBoxBacked = keySpecMetadata?.isStrongBoxBacked,
        isDevicePropsAttestationIncluded = keySpecMetadata?.isDevicePropertiesAttestationIncluded
      )
    )
  }

  private fun Span.setKeySpecTags() {
    // Nothing is tagged until generateKey sets metadata, for example when load or erase fails
    // first.
    keySpecMetadata?.let {
      setTag(ATTESTED_KEY_STRONGBOX, it.isStrongBoxBacked)
      setTag(ATTESTED_KEY_DEVICE_PROPS_ATTESTATION, it.isDevicePropertiesAttestationIncluded)
    }
  }

  @AssistedFactory
  @ContributesBinding(AppScope::class)
  @Named("real")
  interface Factory : AttestedKeyService.Factory {
    override fun create(keyAlias: String): RealAttestedKeyService
  }

  companion object {
    private const val ATTESTED_KEY_ALIAS = "attested-key-alias"
    private const val ATTESTED_KEY_DEVICE_PROPS_ATTESTATION = "attested-key-device-props-attestation"
    private const val ATTESTED_KEY_ERASE = "attested-key-erase"
    private const val ATTESTED_KEY_FETCH = "attested-key-fetch"
    private const val ATTESTED_KEY_GENERATE = "attested-key-generate"
    private const val ATTESTED_KEY_LOAD = "attested-key-load"
    private const val ATTESTED_KEY_PREPARE = "attested-key-prepare"
    private const val ATTESTED_KEY_SIGN = "attested-key-sign"
    private const val ATTESTED_KEY_STRONGBOX = "attested-key-strongbox"
    private const val ATTESTED_KEY_TRACE_SAMPLE_RATE = "attested-key-trace-sample-rate"
  }
}
