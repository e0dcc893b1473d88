package com.squareup.workflow.pos

/**
 * Looks up the ComposeScreen type by reflection; null when it isn't on the classpath.
 */
internal val composeScreenClassOrNull: Class<*>? by lazy {
  try {
    // Held by lazy, so a missing class stays null and is never looked up again.
    Class.forName("com.squareup.workflow1.ui.compose.ComposeScreen")
  } catch (ignored: ClassNotFoundException) {
    null
  }
}
