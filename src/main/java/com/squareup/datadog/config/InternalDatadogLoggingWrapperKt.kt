@file:JvmName("InternalDatadogLoggingWrapperKt")

package com.squareup.datadog.config

const val OWNER_DD_ATTRIBUTE = "square.owner"
const val CLASS_NAME_DD_ATTRIBUTE = "eventClassName"
const val RECORDED_AT_ATTRIBUTE = "recordedAt"

/**
 * Enhances [attributes] by
 *
 * - nesting the supplied attributes under a single namespace key if
 * [nestAttributesUnderSquareNamespace] is true, otherwise dropping null values,
 * - add [owner] and [className] top level
 */
fun attributesWithDDMeta(
  attributes: Map<String, Any?>,
  owner: String,
  className: String,
  nestAttributesUnderSquareNamespace: Boolean = true,
): Map<String, Any?> {
  // Owner and class name are put last, so they stay top level and replace same-named keys when not
  // nesting.
  return (
    if (nestAttributesUnderSquareNamespace) {
      mutableMapOf<String, Any?>("square" to attributes)
    } else {
      // Null values are dropped only in this branch.
      attributes.toMutableMap().filterValues { it != null } as MutableMap<String, Any?>
    }
    ).apply { put(OWNER_DD_ATTRIBUTE, owner) }
    .apply { put(CLASS_NAME_DD_ATTRIBUTE, className) }
}
