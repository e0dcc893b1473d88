/*
 * Builds the encrypted preferences store behind a RealSecureSessionKeystore and recovers once if
 * the store cannot be opened. create calls the swappable factory property, which defaults to
 * createEncryptedSharedPreferences. If that throws a GeneralSecurityException, the failure is
 * logged, the AndroidKeyStore master key and the preferences file are wiped, and the factory is
 * called a second time. An exception from that second attempt is not caught.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKey.KeyScheme
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team.CONNECTED_DEVICES
import dev.zacsweers.metro.Inject
import java.security.GeneralSecurityException
import java.security.KeyStore

/**
 * Creates [SecureSessionKeystore] instances.
 *
 * If [EncryptedSharedPreferences.create] throws a [GeneralSecurityException], the master key and
 * preferences file will be deleted and recreated.
 *
 * The master key in the AndroidKeyStore will be deleted and then lazily recreated when
 * [EncryptedSharedPreferences.create] is called.
 */
@Inject
class SecureSessionKeystoreFactory(
  private val application: Application,
  private val metronLogger: MetronLogger
) {
  @VisibleForTesting internal val keystoreFileName = "secure_session_keystore"

  /**
   * Because this is a var, another factory can be assigned, for example one that throws so the
   * recovery path in create runs.
   */
  @VisibleForTesting
  internal var sharedPreferenceWrapperFactory: () -> SharedPreferences =
    ::createEncryptedSharedPreferences

  fun create(): SecureSessionKeystore {
    val preferences = try {
      sharedPreferenceWrapperFactory()
    } catch (e: GeneralSecurityException) {
      metronLogger.error(e, CONNECTED_DEVICES, "Failed to create EncryptedSharedPreferences. Deleting master key and preference file.")
      deleteMasterKeyAndPreferences()
      // A fresh master key is generated here, because the previous one was deleted, so the old
      // encrypted data is gone.
      sharedPreferenceWrapperFactory()
    }
    return RealSecureSessionKeystore(preferences)
  }

  private fun deleteMasterKeyAndPreferences() {
    try {
      KeyStore.getInstance("AndroidKeyStore").run {
        // An AndroidKeyStore instance must be loaded with null before its entries can be read or
        // deleted.
        load(null)
        deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
      }
    } catch (e: Exception) {
      // The error is only logged, so the preferences file below is still deleted and the retry in
      // create still happens.
      metronLogger.error(e, CONNECTED_DEVICES, "Failed to delete master key from AndroidKeyStore")
    }
    application.deleteSharedPreferences(keystoreFileName)
  }

  private fun createEncryptedSharedPreferences(): SharedPreferences {
    // MasterKey.Builder uses DEFAULT_MASTER_KEY_ALIAS, the entry deleted above, and build creates
    // the key if it does not exist.
    val masterKey = MasterKey.Builder(application)
      .setKeyScheme(KeyScheme.AES256_GCM)
      .build()
    return EncryptedSharedPreferences.create(
        application,
        keystoreFileName,
        masterKey,
        PrefKeyEncryptionScheme.AES256_SIV,
        PrefValueEncryptionScheme.AES256_GCM
    )
  }
}
