package com.squareup.posencryption;

/** What a crypto primitive computed ({@link #getValue()}) and the key it computed it with. */
public final class CryptoResult<K> {
  private final K key;
  private final byte[] value;

  public CryptoResult(K key, byte[] value) {
    this.key = key;
    this.value = value;
  }

  public K getKey() {
    return key;
  }

  public byte[] getValue() {
    return value;
  }
}
