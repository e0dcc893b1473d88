package com.squareup.backgroundworker

import androidx.work.Data

/**
 * Encodes and decodes typed payloads to/from [Data].
 */
public interface WorkDataCodec<T> {
  /**
   * Failures come back as result variants, such as TooLarge or EncryptionFailed.
   */
  public fun encode(value: T): WorkDataEncodeResult<Data>

  public fun decode(data: Data): WorkDataDecodeResult<T>
}
