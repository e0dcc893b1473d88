/*
 * Wraps another drawable resource whose attributes resolve against a theme built from a given
 * style. inflate reads both resource ids from the XML tag and passes them to setup, which replaces
 * the wrapped delegate.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.utils.xml.TagVisitor
import org.xmlpull.v1.XmlPullParser

class StyledDrawable : DrawableWrapper(null) {

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    // An id stays 0 if its attribute is not found on the tag.
    var styleId = 0
    var drawableId = 0

    TagVisitor(parser, attrs).visitStyledAttributes(theme!!, R.styleable.StyledDrawable) {
      when (name) {
        STYLE_NAME -> styleId = styled.getResourceId(STYLE_ATTR, 0)
        DRAWABLE_NAME -> drawableId = styled.getResourceId(DRAWABLE_ATTR, 0)
      }
    }

    setup(resources, styleId, drawableId)
  }

  fun setup(resources: Resources, styleId: Int, drawableId: Int) {
    // newTheme starts with no styles, so the drawable sees only the attributes of styleId, not
    // those of the inflating theme.
    val theme = resources.newTheme()
    theme.applyStyle(styleId, true)

    delegate = resources.getDrawable(drawableId, theme)
  }

  companion object {
    private const val STYLE_NAME = "theme"
    private const val DRAWABLE_NAME = "drawable"

    private val STYLE_ATTR = R.styleable.StyledDrawable_android_theme
    private val DRAWABLE_ATTR = R.styleable.StyledDrawable_android_drawable
  }
}
