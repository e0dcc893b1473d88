/*
 * Outcome of encoding: the encoded value, a payload over the size limit, or an encryption failure
 * with its cause.
 */
package com.squareup.backgroundworker

public sealed interface WorkDataEncodeResult<out T> {
  public data class Encoded<T>(public val value: T) : WorkDataEncodeResult<T>

  public data class TooLarge(
    public val sizeBytes: Int?,
    public val maxSizeBytes: Int,
  ) : WorkDataEncodeResult<Nothing> {
    public val reason: String = WORK_DATA_TOO_LARGE_REASON
    /**
     * A null sizeBytes gives text without a size, for example "workmanager_data_too_large
     * maxSizeBytes=10240".
     */
    public val errorText: String = workDataTooLargeErrorText(
      sizeBytes = sizeBytes,
      maxSizeBytes = maxSizeBytes
    )
  }

  public data class EncryptionFailed(public val cause: Throwable) : WorkDataEncodeResult<Nothing>
}
