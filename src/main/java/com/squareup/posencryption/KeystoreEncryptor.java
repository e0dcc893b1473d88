/*
 * Declares a byte-array encrypt/decrypt contract and a thin wrapper over a javax.crypto Cipher.
 * Implementations turn plaintext into ciphertext and back. The nested delegator forwards init,
 * getIV and doFinal unchanged to the Cipher it holds, so one of its init overloads must run before
 * doFinal.
 */
package com.squareup.posencryption;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public interface KeystoreEncryptor {

  /**
   * Encrypts the given data, returning the encrypted ciphertext.
   */
  byte[] encrypt(byte[] plainTextBytes) throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
      InvalidAlgorithmParameterException;

  /**
   * Takes in encrypted ciphertext, and returns the decrypted plaintext.
   */
  byte[] decrypt(byte[] encryptedBytes) throws BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException,
      InvalidKeyException;

  /**
   * Adds no logic of its own: each method is a one-line call on the wrapped Cipher, so the
   * delegator and the Cipher share the same state.
   */
  class CipherDelegator {

    private final Cipher cipher;

    public CipherDelegator(Cipher cipher) {
      this.cipher = cipher;
    }

    public void init(int opmode, Key key) throws InvalidKeyException {
      cipher.init(opmode, key);
    }

    public void init(int opmode, Key key, AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException,
        InvalidKeyException {
      cipher.init(opmode, key, params);
    }

    /**
     * Returns the wrapped Cipher's IV, which depends on the last init call.
     */
    public byte[] getIV() {
      return cipher.getIV();
    }

    public byte[] doFinal(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
      return cipher.doFinal(input);
    }

  }

}
