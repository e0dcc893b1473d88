package com.squareup.posencryption;

/**
 * How a crypto primitive reads the key it works with: the key's raw bytes (for an encryptor, an
 * X.509 certificate), its id and whether it has expired. One adapter serves one key type.
 */
public interface CryptoKeyAdapter<K> {
  byte[] getRawKey(K key);

  /** The key's id, or null when it has none. */
  String getKeyId(K key);

  boolean isExpired(K key);
}
