/*
 * Builds a StateListDrawable from a selector whose item children each name a vector drawable,
 * optional style overlays and boolean state attributes. The inflate override and create both feed
 * the shared companion inflate, which visits each item, collects its state flags, picks a theme,
 * creates a VectorDrawableCompat with that theme and adds it as a state. Themes built from styles
 * are cached by style id for the length of one inflate call, so items that share a style share one
 * Theme. Items are added in document order, and StateListDrawable uses the first state set that
 * matches, so more specific items must come first.
 */
package com.squareup.noho

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.SparseArray

import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.xml.TagVisitor
import com.squareup.ui.utils.xml.visitXml

import org.xmlpull.v1.XmlPullParser

/**
 * Reproduces a [android.graphics.drawable.StateListDrawable] but using
 * `VectorDrawable` (`VectorDrawableCompat`).
 *
 * Sample of usage:
 * ```
 * ...
 *   <selector>
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector"
 *       state_enabled="false"
 *       state_activated="false"
 *       state_pressed="false" />
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector"
 *       state_enabled="false"
 *       state_activated="false" />
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector"
 *       state_enabled="false" />
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector"
 *       state_activated="false"
 *       state_pressed="false" />
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector"
 *       state_activated="false" />
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector" />
 *     <item
 *       drawable="@drawable/slider_vector"
 *       squareup:vectorStyle="@style/SliderVector"
 *       squareup:defaultStyle="@style/SliderVector"
 *       state_checkable="false" />
 *   </selector>
 * ...
 * ```
 *
 *   The `squareup:vectorStyle` and `squareup:defaultStyle` can be used to apply
 * a custom theme over the drawable, which means to change its colors etc.
 * In case of both, vectorStyle will take over.
 */
class StateListVectorDrawable : StateListDrawable() {
  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    // A null theme is replaced by an empty theme from the resources, so item attributes still
    // resolve, though with no app theme behind them.
    inflate(this, resources, parser, attrs, theme ?: resources.newTheme())
  }

  companion object {
    @JvmStatic fun create(
      resources: Resources,
      @DrawableRes drawableId: Int,
      theme: Resources.Theme
    ): Drawable =
        StateListDrawable().apply {
          // The resource is parsed and its root must be a selector; items are then added to a
          // plain StateListDrawable rather than to this class.
          resources.visitXml(drawableId) {
            visitRoot(SELECTOR) {
              StateListVectorDrawable.inflate(this@apply, resources, parser, attrs, theme)
            }
          }
        }

    internal fun inflate(
      stateListDrawable: StateListDrawable,
      resources: Resources,
      parser: XmlPullParser,
      attrs: AttributeSet,
      theme: Resources.Theme
    ) {
      // Keyed by style resource id; a new cache is made on every call, so nothing is shared
      // between separate inflations.
      val stylesCache = SparseArray<Resources.Theme>()
      var notEmpty = false
      TagVisitor(parser, attrs).visitChildren(ITEM) {
        val states = mutableListOf<Int>()
        var drawable = 0
        var vectorStyle = 0
        var defaultStyle = 0
        visitStyledAttributes(theme, ITEM_ATTRIBUTES) {
          when (name) {
            STYLE -> vectorStyle = styled.getResourceId(ITEM_STYLE, NO_ID)
            DEFAULT_STYLE -> defaultStyle = styled.getResourceId(ITEM_DEFAULT_STYLE, NO_ID)
            DRAWABLE -> drawable = styled.getResourceId(ITEM_DRAWABLE, NO_ID)
            else -> {
              // Any attribute other than the three named ones becomes a state: true adds
              // nameResource and false adds its negation, which StateListDrawable reads as "must
              // not be in this state". For example state_enabled="false" adds minus the
              // state_enabled id. An item with no state attributes gets an empty array, which
              // matches every state.
              val value = attrs.getAttributeBooleanValue(index, false)
              states.add(if (value) nameResource else -nameResource)
            }
          }
        }
        // NO_ID is the default passed to getResourceId, so an item whose drawable attribute is
        // missing or unresolved fails here, with the parser's line number in the message.
        require(drawable != NO_ID) { "drawable cannot be undefined at ${parser.lineNumber}" }
        val stylishTheme =
          if (vectorStyle == NO_ID && defaultStyle == NO_ID) {
            theme
          } else {
            // When both are set, vectorStyle wins; defaultStyle is used only when vectorStyle is
            // absent.
            val style = if (vectorStyle == NO_ID) defaultStyle else vectorStyle
            stylesCache[style] ?: run {
              // The style theme starts from an empty theme, not from the theme passed in, so only
              // the applied style supplies attribute values; force = true lets the style overwrite
              // any values already set.
              val stylish = resources.newTheme()
              stylish.applyStyle(style, true)
              stylesCache.put(style, stylish)
              stylish
            }
          }
        val vector = VectorDrawableCompat.create(resources, drawable, stylishTheme)
        stateListDrawable.addState(states.toIntArray(), vector)
        notEmpty = true
      }
      // A selector with no item children is rejected.
      require(notEmpty) { "There are no items" }
    }

    private const val NO_ID = 0
    private const val DRAWABLE = "drawable"
    private const val STYLE = "vectorStyle"
    private const val DEFAULT_STYLE = "defaultStyle"
    private val ITEM_ATTRIBUTES = R.styleable.StateListVectorDrawableItem
    private val ITEM_STYLE = R.styleable.StateListVectorDrawableItem_vectorStyle
    private val ITEM_DEFAULT_STYLE = R.styleable.StateListVectorDrawableItem_defaultStyle
    private val ITEM_DRAWABLE = R.styleable.StateListVectorDrawableItem_android_drawable
    const val SELECTOR = "selector"
    private const val ITEM = "item"
    const val VECTOR = "vector"
  }
}
