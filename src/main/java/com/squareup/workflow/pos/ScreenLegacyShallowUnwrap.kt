/*
 * Follows the last item of each nested Container down to the innermost Screen, and stops at any
 * container whose last item isn't a Screen.
 */
package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import kotlin.ReplaceWith

@Deprecated(
    message = "Use Any.unwrap()",
    replaceWith = ReplaceWith("unwrap", "com.squareup.workflow1.ui.unwrap")
)
fun Screen.legacyShallowUnwrap(): Screen = when (this) {
  is Container<*, *> -> (asSequence().lastOrNull() as? Screen)?.legacyShallowUnwrap() ?: this
  else -> this
}
