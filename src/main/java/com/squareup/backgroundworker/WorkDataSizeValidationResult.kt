package com.squareup.backgroundworker

/** Whether a WorkManager Data fits its size limit: [Valid], or [TooLarge] with why. */
public sealed interface WorkDataSizeValidationResult {
  public data class Valid(
    public val sizeBytes: Int,
    public val maxSizeBytes: Int,
  ) : WorkDataSizeValidationResult

  /** [sizeBytes] is null when serializing failed before a size was known; [cause] says why. */
  public data class TooLarge(
    public val sizeBytes: Int?,
    public val maxSizeBytes: Int,
    public val cause: Throwable? = null,
  ) : WorkDataSizeValidationResult {
    public val errorText: String = workDataTooLargeErrorText(
      sizeBytes = sizeBytes,
      maxSizeBytes = maxSizeBytes
    )
  }
}
