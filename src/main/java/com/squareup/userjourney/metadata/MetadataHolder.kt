/*
 * Holds journey metadata in an insertion-ordered mutable map, serialized as JSON.
 */
package com.squareup.userjourney.metadata

public data class MetadataHolder(
  val journeyMetadata: MutableMap<String, @JvmSuppressWildcards Any> = LinkedHashMap()
)
