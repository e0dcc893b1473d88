/*
 * Makes each id from a random UUID in its hyphenated 36-character text form.
 */
package com.squareup.util

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import java.util.UUID

/** Random (version 4) UUIDs. */
@ContributesBinding(AppScope::class)
class RealUnique : Unique {
  override fun generate(): String = UUID.randomUUID().toString()
}
