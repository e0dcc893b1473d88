package com.squareup.text

/** Rewrites proposed text into its allowed form (for example, drops characters that don't fit). */
interface Scrubber {
  fun scrub(proposed: String): String
}
