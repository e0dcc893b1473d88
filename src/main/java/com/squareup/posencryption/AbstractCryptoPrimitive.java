package com.squareup.posencryption;

import java.security.InvalidKeyException;

/**
 * A crypto operation over one key: subclasses compute a result from input bytes with the key that
 * their {@link CryptoKeyAdapter} reads.
 */
public abstract class AbstractCryptoPrimitive<K> {
  private final K key;
  private final CryptoKeyAdapter<K> keyAdapter;

  protected AbstractCryptoPrimitive(K key, CryptoKeyAdapter<K> keyAdapter) {
    this.key = key;
    this.keyAdapter = keyAdapter;
  }

  /** A copy over the same key and adapter. */
  protected AbstractCryptoPrimitive(AbstractCryptoPrimitive<K> other) {
    this(other.key, other.keyAdapter);
  }

  public K getKey() {
    return key;
  }

  /** Whether the key has expired; the caller then gets a primitive over a newer key. */
  public boolean isExpired() {
    return keyAdapter.isExpired(key);
  }

  public CryptoResult<K> compute(byte[] input) throws InvalidKeyException {
    return doCompute(input);
  }

  protected abstract CryptoResult<K> doCompute(byte[] input) throws InvalidKeyException;
}
