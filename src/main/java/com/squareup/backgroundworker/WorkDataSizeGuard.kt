/*
 * Measures Data by serializing it and comparing the byte count to a cap, and treats WorkManager's
 * own too-large IllegalStateException as over the limit with an unknown size. validate reports the
 * outcome, buildDataOrTooLarge turns it into an encode result, and requireWithinLimit throws
 * instead.
 */
package com.squareup.backgroundworker

import androidx.work.Data

public object WorkDataSizeGuard {
  // WorkManager's limit for serialized Data.
  public val maxDataSizeBytes: Int
    get() = 10240

  public fun serializedSizeBytes(data: Data): Int = data.toByteArray().size

  public fun validate(
    data: Data,
    maxSizeBytes: Int = maxDataSizeBytes,
  ): WorkDataSizeValidationResult = try {
    val sizeBytes = serializedSizeBytes(data)
    // The limit is inclusive: 10240 bytes passes and 10241 is too large.
    if (sizeBytes <= maxSizeBytes) {
      WorkDataSizeValidationResult.Valid(
        sizeBytes = sizeBytes,
        maxSizeBytes = maxSizeBytes
      )
    } else {
      WorkDataSizeValidationResult.TooLarge(
        sizeBytes = sizeBytes,
        maxSizeBytes = maxSizeBytes
      )
    }
  } catch (exception: IllegalStateException) {
    // Serialization failed before a size was known, so sizeBytes is null and the exception is kept
    // as the cause.
    if (exception.isWorkManagerDataTooLarge()) {
      WorkDataSizeValidationResult.TooLarge(
        sizeBytes = null,
        maxSizeBytes = maxSizeBytes,
        cause = exception
      )
    } else {
      throw exception
    }
  }

  public fun buildDataOrTooLarge(
    dataFactory: () -> Data,
  ): WorkDataEncodeResult<Data> = try {
    // The factory runs inside the try, so a too-large failure while building the Data is also
    // caught below.
    val data = dataFactory()
    when (val validation = validate(data)) {
      is WorkDataSizeValidationResult.Valid -> {
        WorkDataEncodeResult.Encoded(data)
      }

      is WorkDataSizeValidationResult.TooLarge -> {
        WorkDataEncodeResult.TooLarge(
          sizeBytes = validation.sizeBytes,
          maxSizeBytes = validation.maxSizeBytes
        )
      }
    }
  } catch (exception: IllegalStateException) {
    if (exception.isWorkManagerDataTooLarge()) {
      WorkDataEncodeResult.TooLarge(
        sizeBytes = null,
        maxSizeBytes = maxDataSizeBytes
      )
    } else {
      throw exception
    }
  }

  public fun requireWithinLimit(
    data: Data,
    maxSizeBytes: Int = maxDataSizeBytes,
  ): Data = when (val validation = validate(data, maxSizeBytes)) {
    is WorkDataSizeValidationResult.Valid -> data
    is WorkDataSizeValidationResult.TooLarge -> throw IllegalArgumentException(
      validation.errorText,
      validation.cause
    )
  }
}
