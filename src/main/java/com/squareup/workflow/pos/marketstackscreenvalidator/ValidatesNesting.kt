package com.squareup.workflow.pos.marketstackscreenvalidator

/**
 * Rendering objects implement this to provide a nesting validation.
 *
 * Leaf-level rendering objects should always return a [ValidationResult.Valid].
 */
interface ValidatesNesting {
  /**
   * Every rendering object that has nested children should expose a [ValidationResult]
   * from this function.
   */
  fun validate(): ValidationResult

  /**
   * Every rendering object that has nested children should return one of these.
   */
  sealed class ValidationResult {
    /** Represents a valid nesting. */
    data object Valid : ValidationResult()

    /**
     * Represents an invalid nesting.
     * [nestedScreenHierarchyString] should be the human-readable hierarchy of
     * the nested renderings as a string.
     */
    data class Invalid(
      val nestedScreenHierarchyString: String
    ) : ValidationResult()
  }
}
