/*
 * Keeps two store-and-forward public keys, a short-lived one and a bill one, each paired with a
 * lazily built JWE encryptor, and hands out an encryptor only while it and its key are unexpired.
 * Every encryptor request first pulls the current keys from the key provider. A key with a new id
 * replaces the held one, drops the cached encryptor and schedules an encryptor check on the main
 * thread for when that key expires. clearKeys nulls both pairs, and leaving the scope cancels the
 * pending check.
 */
package com.squareup.payment.offline

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.dagger.LoggedInScope
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.JweEncryptor
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.StoreAndForwardKeyProvider
import com.squareup.thread.executor.MainThread
import com.squareup.util.Clock
import com.squareup.util.Times.parseIso8601Date
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.security.cert.CertificateException
import java.text.ParseException
import logcat.LogPriority.DEBUG
import logcat.logcat
import mortar.MortarScope
import okio.ByteString.Companion.decodeBase64

/**
 * Manages transitions between QueueBert public keys.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealQueueBertPublicKeyManager @Inject constructor(
  private val storeAndForwardKeyProvider: StoreAndForwardKeyProvider,
  private val analytics: StoreAndForwardAnalytics,
  private val mainThread: MainThread,
  offlineModeMonitorLazy: Lazy<OfflineModeMonitor>,
  private val clock: Clock,
  private val metronLogger: MetronLogger
) : QueueBertPublicKeyManager {

  // We store key info and encryptor as two separate objects so we don't have to lose the
  // former while constructing the latter.
  private val checkEncryptor = Runnable { offlineModeMonitorLazy.value.checkEncryptor() }
  /**
   * Both pairs start empty; null means the keys were cleared, and nothing here recreates them.
   */
  private var shortLivedEncryptor: EncryptorInfo? = EncryptorInfo()
  private var longLivedEncryptor: EncryptorInfo? = EncryptorInfo()

  @Synchronized
  override fun getEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>? =
    getEncryptor(shortLivedEncryptor)

  @Synchronized
  override fun getBillEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>? =
    getEncryptor(longLivedEncryptor)

  /**
   * Returns the cached encryptor while it is unexpired; otherwise it rebuilds one from the held
   * key, if that key is unexpired, and caches the result.
   */
  @Synchronized private fun getEncryptor(
    info: EncryptorInfo?
  ): JweEncryptor<ParsedStoreAndForwardKey>? {
    // The refresh runs first so that a newly issued key id replaces the held key before the expiry
    // checks below.
    updateEncryptionKeys()
    if (info == null) {
      analytics.logNoEncryptor()
      return null
    }
    // Comparing with false treats a missing encryptor the same as an expired one.
    if (info.encryptor?.isExpired() == false) {
      return info.encryptor
    }
    info.encryptor = null

    // This is true when publicKey is null or expired.
    if (info.publicKey?.isExpired() != false) {
      logcat(DEBUG) { "Invalid or expired QueueBert public key" }
      analytics.logInvalidKey()
    } else {
      try {
        // The !! cannot fail, because the branch above rejects a null publicKey.
        info.encryptor = JweEncryptor(info.publicKey!!, ParsedStoreAndForwardKey.ADAPTER)
      } catch (e: CertificateException) {
        metronLogger.error(e, Team.CHECKOUT_FLOW, "Bad QueueBert public key certificate")
        analytics.logBadCertificate()
      }
    }
    if (info.encryptor == null) {
      analytics.logNoEncryptor()
    }
    return info.encryptor
  }

  @Synchronized
  override fun clearKeys() {
    // Once these are cleared, both public getters log no encryptor and return null.
    shortLivedEncryptor = null
    longLivedEncryptor = null
  }

  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {
    mainThread.cancel(checkEncryptor)
  }

  /**
   * Grab the latest encryption keys if needed.
   */
  private fun updateEncryptionKeys() {
    updateKey(storeAndForwardKeyProvider.provideStoreAndForwardKey(), shortLivedEncryptor)
    updateKey(storeAndForwardKeyProvider.provideStoreAndForwardBillKey(), longLivedEncryptor)
  }

  /**
   * A null key from the provider only logs, and the previously held key stays in use.
   */
  private fun updateKey(key: QueueBertStoreAndForwardKey?, encryptorInfo: EncryptorInfo?) {
    if (key != null) {
      setEncryptionKey(encryptorInfo, key)
    } else {
      analytics.logBadAccountStatus()
    }
  }

  @Synchronized private fun setEncryptionKey(
    info: EncryptorInfo?,
    key: QueueBertStoreAndForwardKey
  ) {
    // All three fields must be non-blank; otherwise the held key is kept.
    if (key.bletchley_key_id.isNullOrBlank() ||
      key.expiration.isNullOrBlank() ||
      key.raw_certificate.isNullOrBlank()
    ) {
      metronLogger.error(
          NullPointerException("Invalid public key $key"),
          Team.CHECKOUT_FLOW)
      analytics.logInvalidKey()
      return
    }
    // A repeated fetch of the same key id ends here, so the expiration is not re-parsed and no
    // further check is scheduled.
    if (info?.publicKey?.bletchleyKeyId == key.bletchley_key_id) {
      // This is the same as the existing public key, unless QueueBert messed up we don't need to
      // do anything else.
      return
    }

    val expirationMillis: Long
    try {
      // The !! is safe here, because the blank check above already rejected a null expiration.
      expirationMillis = parseIso8601Date(key.expiration!!).time
    } catch (e: ParseException) {
      metronLogger.error(
          e,
          Team.CHECKOUT_FLOW,
          "Bad public key expiration date: ${key.expiration}")
      analytics.logInvalidKeyExpiration()
      return
    }

    // decodeBase64 returns null when the text is not valid Base64.
    val rawCertificateBytes = key.raw_certificate?.decodeBase64()
    if (rawCertificateBytes == null) {
      metronLogger.error(
        IllegalArgumentException("Cannot decode raw certificate: ${key.raw_certificate}"),
        Team.CHECKOUT_FLOW
      )
      analytics.logInvalidKey()
      return
    }

    // We have a new key!  First, store it in EncryptorInfo.
    info?.publicKey =
      ParsedStoreAndForwardKey(
          clock,
          key.bletchley_key_id,
          rawCertificateBytes.toByteArray(),
          expirationMillis
      )
    // Dropping the old encryptor forces the next getEncryptor call to build one from the new key.
    info?.encryptor = null

    // Second, schedule the code to run when this key expires and will need to be replaced.
    val delay = expirationMillis - clock.currentTimeMillis
    // The delay is the key's remaining lifetime; for example, an expiration of 1,000,000 ms with a
    // current time of 400,000 ms gives a 600,000 ms delay.
    mainThread.executeDelayed(checkEncryptor, delay)
  }

  /**
   * Each instance holds one mutable key-and-encryptor pair, read and written only inside the
   * synchronized methods.
   */
  class EncryptorInfo {
    var publicKey: ParsedStoreAndForwardKey? = null
    var encryptor: JweEncryptor<ParsedStoreAndForwardKey>? = null
  }
}
