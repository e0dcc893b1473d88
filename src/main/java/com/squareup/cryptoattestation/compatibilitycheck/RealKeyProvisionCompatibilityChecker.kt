/*
 * Tests the keystore once when a report is first wanted, and keeps the result in memory and in a
 * JSON file. Reading report tries the in-memory copy, then the saved file (only while the flag is
 * on), and only then runs the tests and writes their report out. The runs check the OS level and
 * the device model, generate an RSA wrapping key, read the keymaster version, and import four
 * wrapped test keys. They then compare the first imported AES and HMAC keys against software and
 * delete the test keys. Tests that never ran are reported as skipped, and meetsRequirement demands
 * that every test passed.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import android.os.Build
import com.google.gson.Gson
import com.squareup.appengine.namespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeyProvisionCompatibilityCheckerConfig
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team.PAYMENTS_SECURITY_SERVICES
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.AES_KEY_ENCRYPTION
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_NO_MIN_MAC
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.AES_KEY_IMPORT_WITH_MIN_MAC
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_NO_MIN_MAC
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.HMAC_KEY_IMPORT_WITH_MIN_MAC
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.HMAC_KEY_SIGNING
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.KEYMASTER_VERSION
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.KEY_GENERATION
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.OS_VERSION
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest.PHONE_MODEL
import com.squareup.util.EmulatorDetector
import java.io.File
import java.security.KeyPair
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import mortar.MortarScope
import mortar.Scoped

/**
 * Tests the keystore the way Hieroglyph's keys are provisioned: it wraps test keys for an RSA key
 * of the keystore, imports them, and checks that the imported keys encrypt and sign as the same
 * keys do in software. The report is saved in the global files dir and used again while
 * [useCachedReportFeatureFlag] is on.
 */
class RealKeyProvisionCompatibilityChecker(
  private val blockedDevicesProvider: BlockedDevicesProvider,
  private val useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
  private val globalFileProvider: GlobalFileProvider,
  private val emulatorDetector: EmulatorDetector,
  private val gson: Gson,
  private val config: KeyProvisionCompatibilityCheckerConfig,
  private val metronLogger: MetronLogger,
) : KeyProvisionCompatibilityChecker, Scoped {
  /**
   * This is null until the first read and again after deleteReport. The synchronized getter and
   * deleteReport share this object's monitor.
   */
  private var cachedReport: KeyProvisionCompatibilityReport? = null

  /**
   * The file is rebuilt on each access, so it follows the directory that globalFileProvider gives
   * at that moment.
   */
  private val reportFile: File
    get() = File(globalFileProvider.globalFilesDir, REPORT_FILE_NAME)

  override val report: KeyProvisionCompatibilityReport
    /**
     * Order matters: tests run only when neither the cache nor the saved file gives a report.
     * Whichever source supplies it is cached, so later reads return it until deleteReport.
     */
    @Synchronized get() = cachedReport ?: (savedReport() ?: runTests().also(::save))
      .also { cachedReport = it }

  /**
   * For example, on an emulator PHONE_MODEL lands in failed, so this is false even if every
   * keystore test passed. Reading report here may run the tests.
   */
  override fun meetsRequirement(): Boolean = report.run {
    failedCheck.isEmpty() && skippedCheck.isEmpty() &&
      succeedCheck.containsAll(CompatibilityTest.entries)
  }

  @Synchronized
  override fun deleteReport() {
    cachedReport = null
    // The Boolean result of File.delete is not checked, e.g. when no file exists.
    reportFile.delete()
  }

  /** With the saved report turned off, a report of an earlier run is dropped at once. */
  override fun onEnterScope(scope: MortarScope) {
    if (!useCachedReportFeatureFlag.isEnabled()) deleteReport()
  }

  override fun onExitScope() = Unit

  private fun savedReport(): KeyProvisionCompatibilityReport? {
    // Returning null makes the report getter fall through to running the tests.
    if (!useCachedReportFeatureFlag.isEnabled() || !reportFile.exists()) return null
    return try {
      // Any read or parse error is logged and treated as no saved report. The tests then run and
      // their report replaces the file.
      gson.fromJson(reportFile.readText(), KeyProvisionCompatibilityReport::class.java)
    } catch (e: Exception) {
      metronLogger.error(e, PAYMENTS_SECURITY_SERVICES, "Saved compatibility report unreadable")
      null
    }
  }

  private fun save(report: KeyProvisionCompatibilityReport) {
    try {
      // A write failure is only logged; the report is still cached in memory for this process.
      reportFile.writeText(gson.toJson(report))
    } catch (e: Exception) {
      metronLogger.error(e, PAYMENTS_SECURITY_SERVICES, "Compatibility report not saved")
    }
  }

  private fun runTests(): KeyProvisionCompatibilityReport {
    // These are insertion-ordered, so the report lists tests in the order they ran.
    val succeeded = linkedSetOf<CompatibilityTest>()
    val failed = linkedSetOf<CompatibilityTest>()
    val clientKeySize = config.clientKeySize
    // This stays -1 when no wrapping key exists or when reading the version throws.
    var keymasterVersion = -1
    var wrappingKey: KeyPair? = null
    // Holds the raw bytes of each key that imported, so encryption and signing can be repeated in
    // software.
    val contentKeys = mutableMapOf<EcrKeyType, ByteArray>()

    fun record(test: CompatibilityTest, passed: Boolean) {
      if (passed) succeeded += test else failed += test
    }

    // Any exception from block is logged under the test's name and counts as a failure, so the
    // remaining tests still run.
    fun attempt(test: CompatibilityTest, block: () -> Boolean) {
      val passed = try {
        block()
      } catch (e: Exception) {
        metronLogger.error(e, PAYMENTS_SECURITY_SERVICES, "Compatibility test $test failed")
        false
      }
      record(test, passed)
    }

    // This requires Android 9 (API 28) or newer. KEY_GENERATION runs only if it passes, and all
    // later keystore tests depend on that key.
    record(OS_VERSION, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    // Fails on an emulator or on a model in the blocked list. Unlike OS_VERSION, it does not stop
    // the other tests.
    record(PHONE_MODEL, !emulatorDetector.isEmulator() && !isBlockedModel())
    if (OS_VERSION in succeeded) {
      // A throw here leaves wrappingKey null, so every later keystore test ends up skipped.
      attempt(KEY_GENERATION) {
        wrappingKey = KeyStoreCipherUtilities.generateKey(clientKeySize, WRAPPING_KEY_ALIAS)
        true
      }
    }
    // Copied into a val so that the smart cast to non-null holds; wrappingKey is a var captured by
    // the lambda above.
    val keyPair = wrappingKey
    if (keyPair != null) {
      attempt(KEYMASTER_VERSION) {
        // The version is stored before the comparison, so a low value still shows in the report.
        // For example, 3 against the default minimum of 4 fails.
        keymasterVersion = KeyStoreCipherUtilities.getKeyMasterVersion(clientKeySize)
        keymasterVersion >= config.minKeymasterVersion
      }
      for ((keyType, test) in IMPORT_TESTS) {
        attempt(test) {
          // Each test makes a new 16-byte AES or 32-byte HMAC content key, wrapped under a new
          // 32-byte transport key.
          val contentKey = randomBytes(if (keyType.isAes) AES_KEY_BYTES else HMAC_KEY_BYTES)
          val wrapped = KeyStoreCipherUtilities.wrapKey(
            keyPair = keyPair,
            keyDescription = AndroidKeyDescription(keyType),
            transportKey = randomBytes(TRANSPORT_KEY_BYTES),
            contentKey = contentKey,
          )
          KeyStoreCipherUtilities.importKey(wrapped, keyType.alias, clientKeySize)
          // The key is recorded only after importKey returns, so a failed import leaves its type
          // out of the encrypt and sign tests below.
          contentKeys[keyType] = contentKey
          true
        }
      }
      // mutableMapOf keeps insertion order, so this picks the NO_MIN_MAC AES key if it imported,
      // else the WITH_MIN_MAC one. If neither imported, AES_KEY_ENCRYPTION is reported as skipped.
      contentKeys.entries.firstOrNull { it.key.isAes }?.let { (keyType, contentKey) ->
        attempt(AES_KEY_ENCRYPTION) { encryptsLikeSoftware(keyType.alias, contentKey) }
      }
      contentKeys.entries.firstOrNull { !it.key.isAes }?.let { (keyType, contentKey) ->
        attempt(HMAC_KEY_SIGNING) { signsLikeSoftware(keyType.alias, contentKey) }
      }
      // A cleanup failure is logged and changes no test result.
      try {
        KeyStoreCipherUtilities.cleanupTestKeys()
      } catch (e: Exception) {
        metronLogger.error(e, PAYMENTS_SECURITY_SERVICES, "Test keys not deleted")
      }
    }
    // This collects each test in neither set, e.g. all keystore tests when OS_VERSION fails.
    val skipped = CompatibilityTest.entries.filterTo(linkedSetOf()) {
      it !in succeeded && it !in failed
    }
    // Build.HARDWARE serves as the chip set. The key size is -1 when no wrapping key was made,
    // matching the report's not-found marker.
    return KeyProvisionCompatibilityReport(
      Build.HARDWARE,
      keymasterVersion,
      if (keyPair != null) clientKeySize else -1,
      succeeded,
      failed,
      skipped,
    )
  }

  /**
   * The flag's comma list is read with null as empty. Entries are trimmed and compared to
   * Build.MODEL ignoring case, e.g. " Pixel 3 " matches "pixel 3".
   */
  private fun isBlockedModel(): Boolean =
    blockedDevicesProvider.getKeystoreIncompatibleDevices().value.orEmpty()
      .split(',')
      .any { it.trim().equals(Build.MODEL, ignoreCase = true) }

  /** The imported key's AES-GCM output opens with the same key in software. */
  private fun encryptsLikeSoftware(alias: String, contentKey: ByteArray): Boolean {
    val cipher = KeyStoreCipherUtilities.getCipherInstance(AES_GCM)
    cipher.init(Cipher.ENCRYPT_MODE, KeyStoreCipherUtilities.getSecretKey(alias))
    // The keystore picks the GCM IV here, and cipher.iv reads it back for the software side.
    val sealed = cipher.doFinal(PROBE)
    val software = KeyStoreCipherUtilities.getCipherInstance(AES_GCM)
    software.init(
      Cipher.DECRYPT_MODE,
      SecretKeySpec(contentKey, "AES"),
      GCMParameterSpec(GCM_TAG_BITS, cipher.iv),
    )
    // A wrong key fails GCM's tag check and throws AEADBadTagException, which attempt records as a
    // failure.
    return software.doFinal(sealed).contentEquals(PROBE)
  }

  /** The imported key's HMAC equals the same key's HMAC in software. */
  private fun signsLikeSoftware(alias: String, contentKey: ByteArray): Boolean {
    val mac = KeyStoreCipherUtilities.getMACInstance(HMAC_SHA256)
    mac.init(KeyStoreCipherUtilities.getSecretKey(alias))
    val software = KeyStoreCipherUtilities.getMACInstance(HMAC_SHA256)
    software.init(SecretKeySpec(contentKey, HMAC_SHA256))
    // Equal outputs mean the imported key holds the same bytes as contentKey.
    return mac.doFinal(PROBE).contentEquals(software.doFinal(PROBE))
  }

  /**
   * Makes a new SecureRandom on each call.
   */
  private fun randomBytes(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

  private val EcrKeyType.isAes: Boolean
    get() = this == EcrKeyType.AES_KEY_WITH_MIN_MAC || this == EcrKeyType.AES_KEY_NO_MIN_MAC

  /** The aliases that KeyStoreCipherUtilities.cleanupTestKeys deletes. */
  private val EcrKeyType.alias: String
    get() = when (this) {
      EcrKeyType.AES_KEY_WITH_MIN_MAC -> "test-ecr-aes-with-min-mac"
      EcrKeyType.AES_KEY_NO_MIN_MAC -> "test-ecr-aes-no-min-mac"
      EcrKeyType.HMAC_KEY_WITH_MIN_MAC -> "test-ecr-hmac-with-min-mac"
      EcrKeyType.HMAC_KEY_NO_MIN_MAC -> "test-ecr-hmac-no-min-mac"
    }

  private companion object {
    const val REPORT_FILE_NAME = "key_provision_compatibility_report.json"
    const val WRAPPING_KEY_ALIAS = "test-wrapping-key"
    const val AES_GCM = "AES/GCM/NoPadding"
    const val HMAC_SHA256 = "HmacSHA256"
    const val GCM_TAG_BITS = 128
    const val AES_KEY_BYTES = 16
    const val HMAC_KEY_BYTES = 32
    const val TRANSPORT_KEY_BYTES = 32
    val PROBE = "key provision compatibility".toByteArray()
    /**
     * This order sets the import order, and so which AES and HMAC keys the encrypt and sign tests
     * use: the NO_MIN_MAC ones whenever they import.
     */
    val IMPORT_TESTS = listOf(
      EcrKeyType.AES_KEY_NO_MIN_MAC to AES_KEY_IMPORT_NO_MIN_MAC,
      EcrKeyType.AES_KEY_WITH_MIN_MAC to AES_KEY_IMPORT_WITH_MIN_MAC,
      EcrKeyType.HMAC_KEY_NO_MIN_MAC to HMAC_KEY_IMPORT_NO_MIN_MAC,
      EcrKeyType.HMAC_KEY_WITH_MIN_MAC to HMAC_KEY_IMPORT_WITH_MIN_MAC,
    )
  }
}
