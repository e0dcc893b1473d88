package com.squareup.userjourney

import com.squareup.util.toKebabCase

/** The name of a kind of user journey, e.g. "order-sync-journey". */
data class JourneyName(val value: String) {
  /** The name in kebab-case, as logs report it. */
  val kebabCase: String get() = value.toKebabCase()

  override fun toString(): String = value
}
