/*
 * Stand-in for Phrase.setSpanSupportEnabled, a member of a later Phrase (com.squareup.phrase) than
 * the 1.1.0 that Maven Central serves; no registry serves the later one. Phrase 1.1.0 always keeps
 * the spans of its pattern and values, so enabling span support does nothing, and turning it off,
 * which 1.1.0 can't do, throws.
 */
package com.squareup.phrase

/** Keeps (true) or strips (false) the spans of the formatted text; 1.1.0 only keeps them. */
fun Phrase.setSpanSupportEnabled(enabled: Boolean): Phrase {
  if (!enabled) {
    throw UnsupportedOperationException("Phrase 1.1.0 always keeps spans; it can't strip them")
  }
  return this
}
