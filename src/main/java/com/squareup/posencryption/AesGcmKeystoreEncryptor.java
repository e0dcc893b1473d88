package com.squareup.posencryption;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * This class is an implementation of the Keystore + AES-GCM key technique.
 *
 * Users should create an AesGcmSecretKeyProvider and represent its output as a SecretKey.
 *
 * This implementation allows for dependency injection of a Cipher-generator
 * for testing purposes.
 */
public class AesGcmKeystoreEncryptor implements KeystoreEncryptor {
  private static final String AES_GCM_NO_PADDING = "AES/GCM/NoPadding";
  /**
   * decrypt always splits off exactly 12 bytes as the IV, so the IV that encrypt prepends must
   * have this length.
   */
  private static final int AES_GCM_IV_LEN = 12;

  // Length of the GCM authentication tag.
  private static final int AUTH_TAG_LEN_BITS = 128;

  private final SecretKey secretKey;
  /**
   * Volatile so a test override is seen by other threads. Every encrypt and decrypt call creates
   * its own delegator, so none is shared between calls.
   */
  private volatile CipherDelegatorFactory cipherDelegatorFactory =
      AesGcmKeystoreEncryptor::newCipherDelegator;

  interface CipherDelegatorFactory {
    CipherDelegator create();
  }


  /** Pass in transformation of interest. Ensure the API exists. */
  public AesGcmKeystoreEncryptor(AesGcmSecretKeyProvider aesGcmSecretKeyProvider)
      throws KeyStoreException, NoSuchAlgorithmException,
      UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException {
    // Get the key.
    secretKey = aesGcmSecretKeyProvider.get();

    // Check that this device supports AES/GCM/NoPadding
    Cipher.getInstance(AES_GCM_NO_PADDING); // May throw exception
  }

  /**
   * The constructor has already checked this transformation, so failure here becomes an unchecked
   * IllegalStateException.
   */
  private static CipherDelegator newCipherDelegator() {
    try {
      return new CipherDelegator(Cipher.getInstance(AES_GCM_NO_PADDING));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new IllegalStateException(AES_GCM_NO_PADDING + " is no longer available", e);
    }
  }

  @Override public byte[] encrypt(byte[] plainText)
      throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
    CipherDelegator cipherDelegator = cipherDelegatorFactory.create();
    cipherDelegator.init(Cipher.ENCRYPT_MODE, secretKey);
    // The cipher picks the IV during init. It is read here and prepended so decrypt can rebuild
    // the GCMParameterSpec.
    byte[] iv = cipherDelegator.getIV();
    byte[] ciphertext = cipherDelegator.doFinal(plainText);

    // Format output as [ iv | (ciphertext + auth_tag) ]
    ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + ciphertext.length);
    byteBuffer.put(iv);
    byteBuffer.put(ciphertext);
    return byteBuffer.array();
  }

  /** {@inheritDoc} */
  @Override
  public byte[] decrypt(byte[] encryptedBytes)
      throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
      java.security.InvalidAlgorithmParameterException {
    // Input shorter than the IV returns null instead of throwing. Longer input still reaches
    // doFinal, which throws if authentication fails. Example: a 5-byte plaintext gives 12 + 5 + 16
    // = 33 bytes.
    if (encryptedBytes.length < AES_GCM_IV_LEN) {
      return null;
    }
    // format: [ iv | (ciphertext + auth_tag) ]
    // length = 12 + len(ciphertext) + 16
    ByteBuffer byteBuffer = ByteBuffer.wrap(encryptedBytes);
    final byte[] iv = new byte[AES_GCM_IV_LEN];
    byteBuffer.get(iv, 0, AES_GCM_IV_LEN);
    byte[] ciphertext = new byte[byteBuffer.remaining()];
    byteBuffer.get(ciphertext);

    // 128 bits means the trailing 16 bytes of ciphertext are the tag; this length must match the
    // one used when encrypting.
    GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(AUTH_TAG_LEN_BITS, iv);
    CipherDelegator cipherDelegator = cipherDelegatorFactory.create();
    cipherDelegator.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec);
    return cipherDelegator.doFinal(ciphertext);
  }

  /** To do dependency injection into the class. */
  void testOverrideCipherDelegatorFactory(CipherDelegatorFactory testCipherDelegatorFactory) {
    this.cipherDelegatorFactory = testCipherDelegatorFactory;
  }
}
