/*
 * Checks that no screen key is declared by more than one view builder. Otherwise it throws
 * IllegalArgumentException listing each conflicting key with all of its builders.
 */
package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.ScreenKey

internal fun Array<out PosViewBuilder>.requireUniqueKeys() {
  // Holds the first builder seen for each key, which is kept for the error message.
  val viewFactoriesByKey = mutableMapOf<ScreenKey, PosViewBuilder>()
  val duplicateRegistries =
    mutableMapOf<ScreenKey, MutableSet<PosViewBuilder>>()

  forEach { viewFactory ->
    viewFactory.keys.forEach { key ->
      val conflictingFactory = viewFactoriesByKey[key]
      if (conflictingFactory != null) {
        // The first clash seeds the set with the earlier builder, so a key claimed by A, then B,
        // then C collects {A, B, C}.
        duplicateRegistries.getOrPut(key) { mutableSetOf(conflictingFactory) }
            .add(viewFactory)
      } else {
        viewFactoriesByKey[key] = viewFactory
      }
    }
  }

  if (duplicateRegistries.isNotEmpty()) {
    // Keys and builder names are sorted by their strings, so the message is the same whatever the
    // declaration order.
    val message = duplicateRegistries.entries
        .sortedBy { it.toString() }
        .joinToString(
            separator = "\n",
            prefix = "Expected all binding keys to be unique, but found duplicates:\n"
        ) { (key, conflictingRegistrars) ->
          conflictingRegistrars.map { it.toString() }
              .sorted()
              .joinToString(prefix = "  ${key.toString()}: ")
        }
    throw IllegalArgumentException(message)
  }
}
