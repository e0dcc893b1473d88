/*
 * Implements the encryptor contract as an identity: encrypt and decrypt both return the very array
 * passed in.
 */
package com.squareup.posencryption;

public class NoKeystoreEncryptor implements KeystoreEncryptor {

  @Override
  public byte[] encrypt(byte[] plainTextBytes) {
    return plainTextBytes;
  }

  @Override
  public byte[] decrypt(byte[] encryptedBytes) {
    return encryptedBytes;
  }
}
