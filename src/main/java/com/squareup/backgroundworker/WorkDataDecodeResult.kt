/*
 * Outcome of decoding: the decoded value, an undecryptable payload with an optional cause, or
 * malformed data with a reason.
 */
package com.squareup.backgroundworker

public sealed interface WorkDataDecodeResult<out T> {
  public data class Decoded<T>(public val value: T) : WorkDataDecodeResult<T>
  public data class Undecryptable(public val cause: Throwable?) : WorkDataDecodeResult<Nothing>
  public data class Malformed(public val reason: String) : WorkDataDecodeResult<Nothing>
}
