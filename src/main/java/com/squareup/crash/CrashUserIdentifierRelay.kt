/*
 * Holds one app-wide user identifier as a StateFlow, which starts at a placeholder string and is
 * replaced by whatever updateUserIdentifier last received.
 */
package com.squareup.crash

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(AppScope::class)
class CrashUserIdentifierRelay @Inject constructor() {
  private val NULL_CRASH_METADATA_STRING = "NULL"
  // Holds a placeholder string until a user identifier is known.
  private val _userIdentifier = MutableStateFlow(NULL_CRASH_METADATA_STRING)
  val userIdentifier: StateFlow<String?> = _userIdentifier.asStateFlow()

  fun updateUserIdentifier(userIdentifier: String) {
    // StateFlow ignores a value equal to the current one, so setting the same identifier twice
    // does not notify collectors again.
    _userIdentifier.value = userIdentifier
  }
}
