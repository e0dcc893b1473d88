package com.squareup.glyph

/**
 * The Square glyphs: small icons drawn in one color (see [SquareGlyphDrawable]).
 */
object GlyphTypeface {
  /** A glyph; XML attributes name one by its ordinal in [ALL_GLYPHS]. */
  enum class Glyph {
    CIRCLE_CHECK,
    CIRCLE_WARNING;

    companion object {
      val ALL_GLYPHS: List<Glyph> = entries
    }
  }
}
