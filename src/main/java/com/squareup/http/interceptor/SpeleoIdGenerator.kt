/*
 * Makes random trace IDs: one app-scoped SecureRandom draws a 64-bit value, and LongCodec turns it
 * into a string.
 */
package com.squareup.http.interceptor

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.security.SecureRandom
import java.util.Random

@SingleIn(AppScope::class)
@Inject
class SpeleoIdGenerator {
  private val random: Random = SecureRandom()

  fun next(): String = random.nextLong().let(LongCodec::encodeToString)
}
