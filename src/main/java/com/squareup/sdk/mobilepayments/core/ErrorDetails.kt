package com.squareup.sdk.mobilepayments.core

/**
 * Additional information regarding the failure.
 */
public class ErrorDetails(
  /**
   * A broad category describing the type of the error.
   */
  public val category: String,

  /**
   * A short code indicating the error code that occurred.
   */
  public val code: String,

  /**
   * A human-readable description of the error for debugging purposes.
   */
  public val detail: String,

  /**
   * Which specific field the error corresponds to if available.
   */
  public val field: String? = null,
) {
  /**
   * Value equality over all four fields, with a null field only equal to another null field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ErrorDetails

    if (category != other.category) return false
    if (code != other.code) return false
    if (detail != other.detail) return false
    if (field != other.field) return false

    return true
  }

  /**
   * Uses the same fields as equals, so equal instances hash equally. A null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = category.hashCode()
    result = result * 31 + code.hashCode()
    result = result * 31 + detail.hashCode()
    result = result * 31 + (field?.hashCode() ?: 0)
    return result
  }
}
