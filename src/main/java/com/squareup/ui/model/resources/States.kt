package com.squareup.ui.model.resources

/**
 * Drawable states that Android doesn't define. Each is a plain state value, outside the range of
 * the framework's and the app's attribute ids, so it never collides with a real attribute in a
 * state set.
 */
object States {
  /** The view shows invalid input. */
  const val ERROR: Int = 0x00E0_0001
}
