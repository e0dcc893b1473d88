/*
 * Keeps custom Square HTTP headers as an immutable snapshot: reads take the volatile map without
 * locking, while setOrClear copies, edits and republishes it under a lock so concurrent writers
 * don't drop each other's changes.
 */
package com.squareup.http.interceptor

import com.squareup.http.CustomSquareHttpHeaderKey
import com.squareup.http.CustomSquareHttpHeaders
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCustomSquareHttpHeaders : CustomSquareHttpHeaders {
  init {
    // Construction fails once the key enum exceeds 100 entries.
    check(CustomSquareHttpHeaderKey.entries.size <= 100) {
      "No more than 100 custom http headers are allowed. Inspect\n" +
        "CustomSquareHttpHeaderKey to see if there are candidates to remove."
    }
  }

  private val customHttpHeadersLock = Any()
  @Volatile private var customSquareHttpHeadersMap: Map<CustomSquareHttpHeaderKey, String> = emptyMap()

  val customSquareHttpHeaders: Map<CustomSquareHttpHeaderKey, String>
    get() = customSquareHttpHeadersMap

  override fun setOrClear(
    key: CustomSquareHttpHeaderKey,
    value: String?
  ) {
    synchronized(customHttpHeadersLock) {
      val newCustomSquareHttpHeadersMap = customSquareHttpHeaders.toMutableMap()
      // Null or blank values, such as "  ", remove the key instead of storing it.
      if (value == null || value.isBlank()) {
        newCustomSquareHttpHeadersMap.remove(key)
      } else {
        newCustomSquareHttpHeadersMap[key] = value
      }
      customSquareHttpHeadersMap = newCustomSquareHttpHeadersMap
    }
  }
}
