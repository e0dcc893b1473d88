/*
 * Obtains symmetric keys of four types (PAN, PIN and their HMAC variants) from a backend service
 * and keeps them in the Android key store, under aliases scoped to the current merchant. To
 * provision, the provider generates a fresh RSA wrapping key pair in the key store. It sends the
 * public key, its certificate chain, a ticket with nonce and a device compatibility report in one
 * refresh request, then imports each returned wrapped key and records its expiry in a
 * preferences-backed cache. Validity checks combine that cache with the key store's aliases. Key
 * fetches and provisioning are serialized by one read-write lock that all instances share.
 */
package com.squareup.posencryption

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.WrappedKeyEntry
import androidx.core.content.edit
import com.squareup.appengine.namespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.metron.events.HieroglyphKeyProvisioningContention
import com.squareup.metron.logger.MetronLogger
import com.squareup.ms.MinesweeperTicket
import com.squareup.ms.TicketWithNonce
import com.squareup.owners.Team.PAYMENTS_SECURITY_SERVICES
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE.PAN_KEY
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE.PIN_KEY
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.NO_SUGGESTED_ACTION
import com.squareup.protos.hieroglyph.ClientPublicKey
import com.squareup.protos.hieroglyph.KeyScope
import com.squareup.protos.hieroglyph.PublicKeyConfig
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import com.squareup.protos.hieroglyph.RefreshKeyResponse
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.receiving.logFailure
import com.squareup.user.MaybeMerchantToken
import dev.zacsweers.metro.Inject
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.UnrecoverableEntryException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.crypto.SecretKey
import kotlin.time.Duration.Companion.minutes
import logcat.LogPriority.DEBUG
import logcat.logcat
import okio.ByteString

/**
 * Provisions IPEK keys from Hieroglyph for PIN and PAN encryption and provides them from the key
 * store.
 */
@Inject
internal class RealHieroglyphKeyProvider(
  hieroglyphService: HieroglyphService,
  msTicket: MinesweeperTicket,
  private val keyPairGeneratorTestWrapper: KeyPairGeneratorTestWrapper,
  private val keyGenAlgorithmParameterSpecTestWrapper: KeyGenAlgorithmParameterSpecTestWrapper,
  private val wrappedKeyAlgorithmParameterSpecTestWrapper: WrappedKeyAlgorithmParameterSpecTestWrapper,
  private val keyExpirationCache: HieroglyphKeyExpirationCache,
  @MaybeMerchantToken private val merchantIdProvider: () -> String?,
  private val keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker,
  private val metronLogger: MetronLogger
) : HieroglyphKeyProvider {

  /**
   * Backend client; only provisionIpekKeyInternal calls it, with one blocking refreshKey request
   * per provisioning.
   */
  private val hieroglyph: HieroglyphService = hieroglyphService

  /**
   * Source of the short-lived ticket and nonce attached to each refresh request.
   */
  private val minesweeperTicket: MinesweeperTicket = msTicket

  /** The Android key store holding the wrapping key pair and the imported IPEK keys.  */
  lateinit var keyStore: KeyStore

  /**
   * Prepares the key store for our provisioning attempts.
   */
  init {
    // Android's hardware-backed key store provider, so the wrapping key pair and imported keys
    // never leave it as plain material.
    val keystoreInstanceName = "AndroidKeyStore"
    try {
      keyStore = KeyStore.getInstance(keystoreInstanceName)
      // A Java KeyStore must be loaded before any use; the Android provider takes no input stream
      // or password, hence null.
      keyStore.load(null)
    } catch (e: Exception) {
      // Every failure is logged first; only the four key store and IO exception types listed below
      // are swallowed, and anything else propagates out of the constructor.
      metronLogger.error(e, PAYMENTS_SECURITY_SERVICES)
      when (e) {
        is KeyStoreException,
        is CertificateException,
        is IOException,
        is NoSuchAlgorithmException -> {
          // ignore
        }
        else -> throw e
      }
    }
  }

  /**
   * Returns the stored key of the given type if it is still valid, without provisioning a new one.
   * This takes the ipek lock for reading.
   */
  override fun getIpekKeyWithoutProvisioning(keyType: KEY_TYPE): SecretKey? {
    // Caller name used only in the contention log and metric if the read lock is not free.
    val caller = "getIpekKeyWithoutProvisioning"
    // Taken before the try, so the finally unlock runs only once the lock is really held; an
    // interrupt while waiting throws without unlocking.
    acquireReadLock(caller)
    return try {
      // No valid key stored; provisioning is left to the caller.
      if (!hasValidKey(keyType)) return null

      // Validity was checked just above under the same read lock, so no writer can replace the
      // entry between the check and this read.
      try {
        fetchIpekSecretKeyFromKeyStore(getKeyAliasFromType(keyType))
      } catch (e: Exception) {
        // Any fetch failure, including a failed cast in fetchIpekSecretKeyFromKeyStore, is logged
        // and then rethrown to the caller.
        metronLogger.error(e, PAYMENTS_SECURITY_SERVICES)
        when (e) {
          is UnrecoverableEntryException, is NoSuchAlgorithmException, is KeyStoreException ->
            throw e
          else -> throw e
        }
      }
    } finally {
      IPEK_KEY_LOCK.readLock().unlock()
    }
  }

  /**
   * Retrieves the localized title and description together with the first user experience hint
   * other than [NO_SUGGESTED_ACTION], wrapped inside a [BackendDenyException].
   *
   * If there are no hints in the response, just returns a [RequestFailureException].
   */
  private fun bestAvailableException(response: RefreshKeyResponse): Throwable {
    // Example: hints [NO_SUGGESTED_ACTION, X] pick X; [NO_SUGGESTED_ACTION] alone keeps
    // NO_SUGGESTED_ACTION; a null status or an empty hint list falls through to the generic
    // RequestFailureException.
    return response.status?.let { status ->
      if (status.ux_hint.isNotEmpty()) {
        val bestAvailableHint =
          status.ux_hint.firstOrNull { hint -> hint != NO_SUGGESTED_ACTION } ?: NO_SUGGESTED_ACTION
        BackendDenyException(
          uxHint = bestAvailableHint,
          localizedTitle = status.status?.localized_title,
          localizedDescription = status.status?.localized_description
        )
      } else null
    } ?: RequestFailureException("No keys present in response and no reason given.")
  }

  /**
   * Imports the wrapped ipek keys of the response into the keystore.
   *
   * @param pubKeySize The current public key size.
   */
  private fun importEncryptedHieroglyphKey(
    response: RefreshKeyResponse,
    pubKeySize: Int
  ): KeyImportResult {
    // Built once for all keys in the response, with the same size the wrapping key pair was
    // generated with, so unwrapping matches that pair.
    val ipekParameterSpec =
      wrappedKeyAlgorithmParameterSpecTestWrapper
          .getWrappedKeyAlgorithmParameterSpec(pubKeySize, WRAPPING_KEY_ALIAS)

    // A response with no keys is treated as a denial, with the reason taken from its status.
    if (response.keys.isEmpty()) throw bestAvailableException(response)

    // Keys are imported one at a time; if one fails, the keys imported before it stay in the key
    // store with their expirations recorded.
    response.keys.forEach { key ->
      val ipekEntry = WrappedKeyEntry(
          key.key_ciphertext!!.toByteArray(),
          WRAPPING_KEY_ALIAS,
          "RSA/ECB/OAEPPadding",
          ipekParameterSpec
      )

      // Maps the backend scope back to the local alias for the current merchant, the reverse of
      // getKeyScope.
      val keyAlias: String = when (key.key_scope) {
        KeyScope.ECR_PAN -> getKeyAliasFromType(PAN_KEY)
        KeyScope.ECR_PIN -> getKeyAliasFromType(PIN_KEY)
        KeyScope.ECR_PAN_HMAC -> getKeyAliasFromType(HMAC_PAN_KEY)
        KeyScope.ECR_PIN_HMAC -> getKeyAliasFromType(HMAC_PIN_KEY)
        else -> throw UnknownKeyTypeException(key.key_scope!!.name)
      }

      try {
        // The key store unwraps the ciphertext with the private wrapping key inside the provider
        // and stores the result under keyAlias, replacing any earlier entry.
        keyStore.setEntry(keyAlias, ipekEntry, NO_KEY_PROTECTION_SPEC)
        // The expiry is recorded only after a successful import. Example: ttl 3,600,000 ms at time
        // T gives T + 3,600,000. With no ttl, any expiry already stored for the alias is left
        // unchanged.
        key.key_ttl_millis?.let {
          keyExpirationCache.setExpiration(keyAlias, it + System.currentTimeMillis())
        }
      } catch (e: KeyStoreException) {
        // An import failure discards the stored compatibility report before returning the failed
        // alias.
        keyProvisionCompatibilityChecker.deleteReport()
        metronLogger.error(e, PAYMENTS_SECURITY_SERVICES)
        return KeyImportResult.Failure(keyAlias = keyAlias)
      }
    }

    return KeyImportResult.Success
  }

  /**
   * Provisions the keys if necessary. This takes the ipek lock for writing.
   *
   * @param forceRefresh If false, keys are only provisioned when one of the requested keys is not
   * valid, which is checked after acquiring the lock
   */
  override fun provisionIpekKey(
    keyTypeList: List<KEY_TYPE>,
    forceRefresh: Boolean
  ) {
    // Caller name used only in the contention log and metric if the write lock is not free.
    val caller = "provisionIpekKey"
    acquireWriteLock(caller)
    try {
      // Checked under the write lock, so threads that were waiting while another thread
      // provisioned then see valid keys and skip a second request. hasValidKey takes no lock
      // itself, so this cannot deadlock.
      val refresh = forceRefresh || keyTypeList.any { !hasValidKey(it) }
      if (refresh) {
        provisionIpekKeyInternal(keyTypeList)
      }
    } finally {
      IPEK_KEY_LOCK.writeLock().unlock()
    }
  }

  /**
   * Generates a new wrapping key pair, requests the given key types from Hieroglyph with the
   * wrapping key's certificate chain and the compatibility report, and imports the returned keys.
   */
  private fun provisionIpekKeyInternal(keyTypeList: List<KEY_TYPE>) {
    // The report decides the wrapping key size and is also sent to the backend below.
    val report = keyProvisionCompatibilityChecker.report
    // A reported size of -1 falls back to 2048 bits; any other value, for example 3072, is used as
    // is.
    val pubKeySize: Int =
      if (report.getClientKeySize() == -1) WRAPPING_KEY_SIZE
      else report.getClientKeySize()
    // Always generates a new wrapping key pair, replacing any earlier one, before each request.
    val pubKeyCert =
      getWrappingKeyPairCertificate(pubKeySize)
    // The encoded form of the public key from the new pair's certificate.
    val publicKey = ByteString.of(*pubKeyCert.publicKey.encoded)
    // Android Keystore returns an attestation chain because a challenge was set on the key spec. A
    // certificate that fails to encode is sent as an empty ByteString, so the list keeps its
    // length.
    val encodedPubKeyCertChain: List<ByteString> = keyStore.getCertificateChain(
        WRAPPING_KEY_ALIAS
    ).map { cert ->
      try {
        ByteString.of(*cert.encoded)
      } catch (e: CertificateEncodingException) {
        metronLogger.error(e, PAYMENTS_SECURITY_SERVICES)
        ByteString.EMPTY
      }
    }

    // Asks for a ticket valid for 120 seconds; if none is available, the empty ticket is sent
    // instead.
    val ticketWithNonce =
      minesweeperTicket.getFreshTicketWithNonce(2.minutes.inWholeSeconds.toInt())
          ?: TicketWithNonce(EMPTY_TICKET)
    val compatibilityReport: RefreshKeyRequest.EcrCompatibilityReport =
      keyProvisionCompatibilityChecker.report.run {
        RefreshKeyRequest.EcrCompatibilityReport.Builder()
            .chipset(getChipSet())
            .keymaster_version(getKeymasterVersion().toLong())
            .succeeded_tests(getSucceedCheck().toList())
            .failed_tests(getFailedCheck().toList())
            .skipped_tests(getSkippedCheck().toList())
            .key_config(
                PublicKeyConfig.Builder()
                    .size_bits(getClientKeySize().toLong())
                    .build()
            )
            .build()
      }
    // Blocks the calling thread, which still holds the write lock, until the backend answers.
    val refreshKeyResponse = hieroglyph.refreshKey(
        RefreshKeyRequest.Builder()
            .client_key(
                ClientPublicKey.Builder()
                    .public_key(publicKey)
                    .attestation_certs(encodedPubKeyCertChain)
                    .build()
            )
            .scopes(keyTypeList.map { getKeyScope(it) })
            .ticket(ticketWithNonce.ticket)
            .nonce(ticketWithNonce.nonce)
            .compatibilityReport(compatibilityReport)
            .build()
    )
        .blockingSuccessOrFailure()
    // Success imports the keys and turns a failed import into KeyImportFailureException. Failure
    // is logged and thrown, using the denial details of a rejected response when present. Any
    // other result type is thrown as an unknown response.
    when (refreshKeyResponse) {
      is HandleSuccess -> {
        when (val result =
          importEncryptedHieroglyphKey(refreshKeyResponse.response, pubKeySize)) {
          is KeyImportResult.Failure -> throw KeyImportFailureException(result.keyAlias)
          KeyImportResult.Success -> { /* Intentional no-op */ }
        }
      }
      is ShowFailure -> {
        refreshKeyResponse.logFailure("Provisioning IPEK keys")
        // Only a Rejected response carries a body to read denial hints from; network or server
        // errors get a generic exception.
        throw if (refreshKeyResponse.received is Rejected) {
          bestAvailableException(
              (refreshKeyResponse.received as Rejected<RefreshKeyResponse>).response
          )
        } else {
          RequestFailureException("Couldn't get a successful response")
        }
      }
      else -> throw RequestFailureException("Unknown response")
    }
  }

  /**
   * Reads the symmetric IPEK key stored in the keystore.
   *
   * @param ipekAlias The alias in the keystore for the key.
   */
  private fun fetchIpekSecretKeyFromKeyStore(ipekAlias: String) =
    (keyStore.getEntry(ipekAlias, NO_KEY_PROTECTION_SPEC) as KeyStore.SecretKeyEntry).secretKey

  /**
   * Example: merchant "M1" with PAN_KEY gives "IPEK-pan-key-M1"; with no merchant token the alias
   * is the bare prefix, so keys for different merchants never share an alias.
   */
  private fun getKeyAliasFromType(keyType: KEY_TYPE): String {
    val merchantId = merchantIdProvider.invoke() ?: ""
    return when (keyType) {
      PAN_KEY -> "$IPEK_PAN_ALIAS_PREFIX$merchantId"
      PIN_KEY -> "$IPEK_PIN_ALIAS_PREFIX$merchantId"
      HMAC_PAN_KEY -> "$IPEK_HMAC_PAN_ALIAS_PREFIX$merchantId"
      HMAC_PIN_KEY -> "$IPEK_HMAC_PIN_ALIAS_PREFIX$merchantId"
    }
  }

  /**
   * Reads the cached expiry for the current merchant's alias; null when none was loaded or stored.
   */
  override fun getKeyExpiration(keyType: KEY_TYPE): Long? {
    return getKeyExpiration(getKeyAliasFromType(keyType))
  }

  private fun getKeyExpiration(keyAlias: String): Long? {
    return keyExpirationCache.getExpiration(keyAlias)
  }

  /**
   * Replaces the wrapping key pair in the keystore with a newly generated one and returns its
   * certificate.
   *
   * @param keySize The size of the RSA wrapping key to generate.
   */
  private fun getWrappingKeyPairCertificate(keySize: Int): Certificate {

    // If there's an existing key in the keystore, throw it out.
    if (keyStore.containsAlias(WRAPPING_KEY_ALIAS)) {
      // Deleting first ensures the generator creates a fresh pair rather than leaving an older
      // entry under the same alias.
      keyStore.deleteEntry(WRAPPING_KEY_ALIAS)
    }

    // Validity starts seven days in the past and ends 365 days after that start, about 358 days
    // from now. Example: generated on day 100, the window runs from day 93 to day 458.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -7)
    val startDate = calendar.time
    calendar.add(Calendar.DATE, 365)
    val endDate = calendar.time

    // Uses the key store's own provider, so the generated pair is stored in the key store under
    // the alias given in the spec.
    val generator: KeyPairGenerator =
      keyPairGeneratorTestWrapper.getInstance(
          KeyProperties.KEY_ALGORITHM_RSA, keyStore.provider
      )

    val keypairAlgorithmSpec =
      keyGenAlgorithmParameterSpecTestWrapper
          .getKeyPairAlgorithmParameterSpec(
              start = startDate,
              end = endDate,
              keySize = keySize,
              keyAlias = WRAPPING_KEY_ALIAS
          )

    generator.initialize(keypairAlgorithmSpec)
    // The returned pair is not needed; generation's side effect of storing the pair in the key
    // store is what the next line relies on.
    generator.generateKeyPair()
    return keyStore.getCertificate(WRAPPING_KEY_ALIAS)
  }

  /**
   * Each of the four key types has exactly one backend scope; importEncryptedHieroglyphKey maps
   * scopes back the same way.
   */
  private fun getKeyScope(keyType: KEY_TYPE) =
    when (keyType) {
      KEY_TYPE.PAN_KEY -> KeyScope.ECR_PAN
      KEY_TYPE.PIN_KEY -> KeyScope.ECR_PIN
      KEY_TYPE.HMAC_PAN_KEY -> KeyScope.ECR_PAN_HMAC
      KEY_TYPE.HMAC_PIN_KEY -> KeyScope.ECR_PIN_HMAC
    }

  /**
   * Valid only if an expiry is recorded, it is still in the future, and the alias exists in the
   * key store. With no recorded expiry the result is false without consulting the key store.
   */
  override fun hasValidKey(keyType: KEY_TYPE): Boolean {
    val keyAlias: String = getKeyAliasFromType(keyType)
    return getKeyExpiration(keyAlias)?.let {
      it > System.currentTimeMillis() && keyStore.containsAlias(keyAlias)
    }
        ?: false
  }

  /**
   * Acquires the ipek read lock, logging the contention when it isn't immediately available.
   */
  private fun acquireReadLock(caller: String) {
    // tryLock first, so the common uncontended path logs nothing.
    if (!IPEK_KEY_LOCK.readLock().tryLock()) {
      val threadName = Thread.currentThread().name
      logcat(DEBUG) {
        "$caller read contention detected on thread $threadName, waiting for lock"
      }
      metronLogger.log(HieroglyphKeyProvisioningContention(threadName, "read", caller))
      // Waits interruptibly; an interrupt throws InterruptedException with the lock not held.
      IPEK_KEY_LOCK.readLock()
          .lockInterruptibly()
    }
  }

  /**
   * Runs fn under the read lock and always releases it, even when fn throws.
   */
  private inline fun <T> withReadLock(
    caller: String,
    fn: () -> T
  ): T {
    acquireReadLock(caller)
    try {
      return fn()
    } finally {
      IPEK_KEY_LOCK.readLock().unlock()
    }
  }

  /**
   * Same pattern as acquireReadLock, for the exclusive lock that provisioning uses.
   */
  private fun acquireWriteLock(caller: String) {
    if (!IPEK_KEY_LOCK.writeLock().tryLock()) {
      val threadName = Thread.currentThread().name
      logcat(DEBUG) {
        "$caller write contention detected on thread $threadName, waiting for lock"
      }
      metronLogger.log(
          HieroglyphKeyProvisioningContention(
              threadName, "write", caller
          )
      )
      IPEK_KEY_LOCK.writeLock()
          .lockInterruptibly()
    }
  }

  /**
   * Runs fn under the write lock and always releases it, even when fn throws.
   */
  private inline fun <T> withWriteLock(
    caller: String,
    fn: () -> T
  ): T {
    acquireWriteLock(caller)
    try {
      return fn()
    } finally {
      IPEK_KEY_LOCK.writeLock().unlock()
    }
  }

  /**
   * Caches the expiration times of the IPEK keys, persisted in shared preferences.
   *
   * @param globalFileProvider Interface for opening a global file.
   */
  class HieroglyphKeyExpirationCache(
    globalFileProvider: GlobalFileProvider,
    merchantId: String?
  ) {
    /**
     * Expirations are stored as epoch milliseconds keyed by key alias.
     */
    private val keyExpirationsStorage: SharedPreferences = globalFileProvider.getGlobalSharedPreferences(
        "ipek_key_expirations", Context.MODE_PRIVATE
    )
    /**
     * Lookups read only this map, so only aliases loaded at construction or written through
     * setExpiration ever return a value.
     */
    private val keyExpirationsMemCache: MutableMap<String, Long?> = mutableMapOf()

    /**
     * Preloads the four aliases for the merchant given at construction; aliases for other
     * merchants are not loaded.
     */
    init {
      loadExpiration("$IPEK_PAN_ALIAS_PREFIX${merchantId ?: ""}")
      loadExpiration("$IPEK_PIN_ALIAS_PREFIX${merchantId ?: ""}")
      loadExpiration("$IPEK_HMAC_PAN_ALIAS_PREFIX${merchantId ?: ""}")
      loadExpiration("$IPEK_HMAC_PIN_ALIAS_PREFIX${merchantId ?: ""}")
    }

    /**
     * An alias missing from storage is recorded as null, so it reads as having no valid key.
     */
    private fun loadExpiration(keyAlias: String) {
      if (keyExpirationsStorage.contains(keyAlias)) {
        keyExpirationsMemCache[keyAlias] = keyExpirationsStorage.getLong(keyAlias, 0L)
      } else {
        keyExpirationsMemCache[keyAlias] = null
      }
    }

    fun getExpiration(keyAlias: String): Long? {
      return keyExpirationsMemCache[keyAlias]
    }

    fun setExpiration(
      keyAlias: String,
      expiration: Long
    ) {
      // commit = true writes synchronously, so the value is on disk before the memory map is
      // refreshed from storage.
      keyExpirationsStorage.edit(commit = true) { putLong(keyAlias, expiration) }
      loadExpiration(keyAlias)
    }
  }

  /** Wraps key pair generator creation so that tests can emulate key generation.  */
  class KeyPairGeneratorTestWrapper {
    /**
     * Creates a generator bound to the given provider, so generated keys land in that provider's
     * store.
     */
    fun getInstance(
      algorithm: String,
      keystoreProvider: Provider
    ): KeyPairGenerator = KeyPairGenerator.getInstance(
        algorithm,
        keystoreProvider
    )
  }

  /**
   * Builds the wrapping key pair spec: RSA-OAEP with SHA-256 in ECB mode, not StrongBox-backed,
   * limited to the given validity window. The attestation challenge is the start date's toString
   * bytes.
   */
  class KeyGenAlgorithmParameterSpecTestWrapper {
    fun getKeyPairAlgorithmParameterSpec(
      start: Date,
      end: Date,
      keySize: Int,
      keyAlias: String
    ): KeyGenParameterSpec = KeyGenParameterSpec.Builder(
        keyAlias, KeyProperties.PURPOSE_WRAP_KEY
    )
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
        .setIsStrongBoxBacked(false)
        .setKeySize(keySize)
        .setKeyValidityStart(start)
        .setKeyValidityEnd(end)
        .setAttestationChallenge(start.toString().toByteArray())
        .build()
  }

  /** Wraps the wrapped key parameter spec creation so that tests can emulate key import.  */
  class WrappedKeyAlgorithmParameterSpecTestWrapper {
    /**
     * Describes the wrapping key used to unwrap an imported entry: the alias of the wrapping pair,
     * its size and SHA-256.
     */
    fun getWrappedKeyAlgorithmParameterSpec(
      keySize: Int,
      keyAlias: String?
    ): KeyGenParameterSpec = KeyGenParameterSpec.Builder(
        keyAlias!!, KeyProperties.PURPOSE_WRAP_KEY
    )
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setKeySize(keySize)
        .build()
  }

  internal companion object {
    const val IPEK_PAN_ALIAS_PREFIX: String = "IPEK-pan-key-"
    const val IPEK_PIN_ALIAS_PREFIX: String = "IPEK-pin-key-"
    const val IPEK_HMAC_PAN_ALIAS_PREFIX: String = "IPEK-hmac-pan-key-"
    const val IPEK_HMAC_PIN_ALIAS_PREFIX: String = "IPEK-hmac-pin-key-"

    /**
     * Entries in the Android key store take no password protection, so null is passed to every
     * getEntry and setEntry.
     */
    val NO_KEY_PROTECTION_SPEC: KeyStore.ProtectionParameter? = null

    /** The RSA key pair in the key store used to unwrap the imported keys.  */
    const val WRAPPING_KEY_ALIAS = "ECR-wrapping-key"

    /**
     * Default RSA wrapping key size, used when the compatibility report has no client key size.
     */
    const val WRAPPING_KEY_SIZE = 2048

    /** A lock to synchronize ipek key access and modification.  */
    private val IPEK_KEY_LOCK = ReentrantReadWriteLock()

    /**
     * All four key types, as opposed to the PAN and HMAC PAN pair alone in the next list.
     */
    val DEFAULT_KEYTYPE_LIST = listOf(PIN_KEY, HMAC_PIN_KEY, PAN_KEY, HMAC_PAN_KEY)
    val KEYTYPE_LIST_WITHOUT_PIN = listOf(PAN_KEY, HMAC_PAN_KEY)
    /**
     * Fallback ticket with empty ciphertext and zero times, sent when no fresh ticket could be
     * obtained.
     */
    private val EMPTY_TICKET = SealedTicket.Builder()
        .ciphertext(ByteString.EMPTY)
        .expiration(0)
        .creation(0)
        .build()
  }

  /**
   * Outcome of importing the keys returned by the backend into the key store.
   */
  internal sealed class KeyImportResult {
    /**
     * Carries the alias whose import failed, which becomes the message of
     * KeyImportFailureException.
     */
    data class Failure(val keyAlias: String) : KeyImportResult()
    object Success : KeyImportResult()
  }

  /**
   * Thrown for denials without hints, failed or unknown backend responses; the argument is used as
   * free text in the message.
   */
  internal inner class RequestFailureException(keyTypeName: String) : Exception(
      "Couldn't provision key material from backend: $keyTypeName"
  )

  internal inner class KeyNotPresentException(keyAlias: String) :
      Exception(
          "Key not present for alias $keyAlias after re-provisioning"
      )

  internal inner class KeyImportFailureException(keyAlias: String) :
      Exception(
          "Client-side key import failed for alias $keyAlias after server returned key successfully"
      )

  /**
   * Thrown if the backend denies the key provisioning request, carrying the suggested user
   * experience hint and the localized reason.
   */
  internal class BackendDenyException(
    val uxHint: UserExperienceHint,
    val localizedTitle: String?,
    val localizedDescription: String?
  ) :
      Exception("ECR Key provisioning denied due to $localizedTitle")

  /**
   * Thrown when the backend returns a key scope that maps to none of the four local aliases.
   */
  internal inner class UnknownKeyTypeException(keyTypeName: String) :
      Exception("Unhandled key type: $keyTypeName")
}
