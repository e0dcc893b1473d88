package com.squareup.posencryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import logcat.LogPriority;
import logcat.Logcat;

/**
 * This class is an implementation of the Keystore + AES-GCM key technique.
 *
 * Users should create an AesGcmSecretKeyProvider and represent its output as a SecretKey.
 */
public class AesGcmSecretKeyProvider {
  /**
   * Entries are read with no protection parameter, i.e. without a password.
   */
  private static final KeyStore.ProtectionParameter NO_KEY_PROTECTION_SPEC = null;

  private final KeyStore keyStore;
  private final String keyAlias;

  public AesGcmSecretKeyProvider(String keyStoreKey, String keyAlias)
      throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
    this.keyStore = KeyStore.getInstance(keyStoreKey);
    Logcat.logcat("AesGcmSecretKeyProvider", LogPriority.DEBUG, () ->
        "This is what the keystore looks like: " + keyStore.toString());
    this.keyAlias = keyAlias;
    // load(null) initializes the store. containsAlias and getEntry throw KeyStoreException on a
    // store that was never loaded.
    keyStore.load(null);
  }

  public SecretKey get()
      throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException,
      InvalidAlgorithmParameterException {
    // The key is created on the first get for this alias; after that, the stored key under the
    // same alias is returned.
    if (keyStore.containsAlias(keyAlias)) {
      // The cast throws ClassCastException if the alias holds an entry that is not a secret key.
      KeyStore.SecretKeyEntry secretKeyEntry =
          (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, NO_KEY_PROTECTION_SPEC);
      return secretKeyEntry.getSecretKey();
    } else {
      return generateKey();
    }
  }

  /**
   * Generates a new AES-GCM secret key under the key alias.
   *
   * The key generation is done by the provider of the key store.
   */
  private SecretKey generateKey()
      throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
    // Constructing a KeyGenerator and a KeyGenSpec.
    KeyGenerator keyGenerator =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.getProvider());
    // Generated through the keystore's own provider, so the key is stored under keyAlias. It is
    // limited to GCM with no padding, matching AES/GCM/NoPadding in AesGcmKeystoreEncryptor.
    KeyGenParameterSpec keyGenParameterSpec =
        new KeyGenParameterSpec.Builder(
            keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build();

    // Initialize the key generator and actually generate the key
    keyGenerator.init(keyGenParameterSpec);
    return keyGenerator.generateKey();
  }
}
