package com.squareup.glyph

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.glyph.GlyphTypeface.Glyph

/**
 * An image view that shows a [Glyph], tinted with its glyph color; [flipTo] turns it over to show
 * another glyph.
 */
class SquareGlyphView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

  private var glyph: Glyph? = null
  private var glyphColor: ColorStateList? = null

  fun getGlyph(): Glyph? = glyph

  fun setGlyph(glyph: Glyph) {
    this.glyph = glyph
    setImageDrawable(SquareGlyphDrawable.Builder(resources).glyph(glyph).build())
    glyphColor?.let { imageTintList = it }
  }

  fun setGlyphColor(glyphColor: ColorStateList) {
    this.glyphColor = glyphColor
    imageTintList = glyphColor
  }

  /** Turns the view over (half a turn about its vertical axis) and shows [glyph] on the way. */
  fun flipTo(glyph: Glyph) {
    val halfDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    animate().rotationY(90f).setDuration(halfDuration).withEndAction {
      setGlyph(glyph)
      rotationY = -90f
      animate().rotationY(0f).setDuration(halfDuration).start()
    }.start()
  }
}
