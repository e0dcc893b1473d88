/*
 * Composites three drawables, a base, a cut-out shape and a balloon, into one badge. Each layer is
 * laid out in a fixed composition space and scaled to the drawable's bounds. Both constructors and
 * inflate feed a TypedArray to configureFrom, which reads the composition size first and then
 * builds each layer and the text anchor from its own style. In draw, non-null text makes the
 * cut-out shape erase part of the base before the balloon and centred text are painted over it.
 * Tint reaches only the base, while state reaches all three layers.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.xml.TagVisitor
import com.squareup.util.styleAsTheme
import kotlin.properties.Delegates
import org.xmlpull.v1.XmlPullParser

// Draws a base drawable. When text is set, a balloon is cut out of the base and drawn with the
// text inside it; when text is null, only the base is drawn.
internal class NotificationDrawable() : Drawable(), NeedsApplicationContext {
  /**
   * The constructors assign this; inflate does not, so an inflated instance needs it set through
   * this property before non-blank text is drawn, or the lateinit read in ensureTextAppearance
   * throws.
   */
  override lateinit var applicationContext: Context

  private lateinit var base: Item
  private lateinit var filterOut: Item
  private lateinit var balloon: Item
  private var textAppearanceId: Int = 0

  /**
   * Design-space size that item rects default to and that draw scales from; configureFrom must set
   * it before any loadItem call reads it.
   */
  private var compositionWidth: Int = 0
  private var compositionHeight: Int = 0

  private val textBounds = Rect()
  private var textX: Float = 0f
  private var textY: Float = 0f
  private var textPaint: TextPaint? = null

  /**
   * The observer runs on every assignment, even of an equal value, so each set triggers a redraw.
   */
  var text: String? by Delegates.observable<String?>(null) { _, _, _ ->
    invalidateSelf()
  }

  /**
   * SRC_OUT keeps source pixels only where the destination is transparent, so the base survives
   * only outside the filterOut shape already on the layer.
   */
  private val basePaint = Paint().apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
  }

  /** Instantiates a notification using [context]'s custom drawables and theme. */
  constructor(
    context: Context,
    drawable: Drawable,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Widget_Noho_Notification
  ) : this() {
    // Passing a null attribute set means only defStyleAttr and defStyleRes supply values.
    context.obtainStyledAttributes(
        null, R.styleable.NotificationDrawable, defStyleAttr, defStyleRes
    ).apply {
      try {
        configureFrom(this, context.theme, drawable)
        applicationContext = context.applicationContext
      } finally {
        recycle()
      }
    }
  }

  constructor(
    context: Context,
    @DrawableRes drawableId: Int,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Widget_Noho_Notification
  ) : this(context, context.getCustomDrawable(drawableId), defStyleAttr, defStyleRes)

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    maybeTheme: Resources.Theme?
  ) {
    // Without a supplied theme, styles resolve against a fresh theme from these resources.
    val currentTheme = maybeTheme ?: resources.newTheme()

    TagVisitor(parser, attrs).withStyledAttributes(
        currentTheme,
        R.styleable.NotificationDrawable,
        0,
        R.style.Widget_Noho_Notification
    ) {
      configureFrom(
          this,
          currentTheme,
          getDrawable(R.styleable.NotificationDrawable_android_drawable)
      )
      // A missing text attribute becomes an empty string, so an inflated drawable shows the
      // cut-out and balloon without glyphs, while a constructed one keeps null text and shows only
      // the base.
      text = getString(R.styleable.NotificationDrawable_android_text) ?: ""
    }
  }

  private fun configureFrom(
    a: TypedArray,
    theme: Resources.Theme,
    baseDrawable: Drawable?
  ) {
    val baseStyle = a.getResourceId(R.styleable.NotificationDrawable_baseStyle, 0)
    val filterOutStyle = a.getResourceId(R.styleable.NotificationDrawable_filterOutStyle, 0)
    val balloonStyle = a.getResourceId(R.styleable.NotificationDrawable_balloonStyle, 0)
    val textStyle = a.getResourceId(R.styleable.NotificationDrawable_textStyle, 0)

    compositionWidth = a.getDimensionPixelSize(R.styleable.NotificationDrawable_android_width, 0)
    compositionHeight = a.getDimensionPixelSize(R.styleable.NotificationDrawable_android_height, 0)

    base = a.resources.loadItem(theme, baseStyle, baseDrawable)
    filterOut = a.resources.loadItem(theme, filterOutStyle)
    balloon = a.resources.loadItem(theme, balloonStyle)
    a.resources.loadText(textStyle)
  }

  /**
   * Builds one layer from a style applied as a theme; left and top default to 0 and width and
   * height to the composition size.
   */
  private fun Resources.loadItem(
    theme: Resources.Theme,
    @StyleRes themeStyle: Int,
    baseDrawable: Drawable? = null
  ): Item {
    lateinit var rect: Rect
    var drawableId = 0

    this.styleAsTheme(themeStyle).obtainStyledAttributes(
        R.styleable.NotificationDrawableItem
    ).apply {
      try {
        drawableId = getResourceId(R.styleable.NotificationDrawableItem_android_drawable, drawableId)
        rect = Rect().apply {
          left = getDimensionPixelOffset(R.styleable.NotificationDrawableItem_android_left, 0)
          top = getDimensionPixelOffset(R.styleable.NotificationDrawableItem_android_top, 0)
          right = getDimensionPixelSize(R.styleable.NotificationDrawableItem_android_width, compositionWidth)
          bottom = getDimensionPixelSize(R.styleable.NotificationDrawableItem_android_height, compositionHeight)
        }
      } finally {
        recycle()
      }
    }
    // Turns width and height into edges, e.g. left 4 and width 10 give right 14.
    rect.right += rect.left
    rect.bottom += rect.top

    // When a base drawable is passed, the style's drawable id is ignored; filterOut and balloon
    // always load theirs by id.
    return Item(
        rect,
        baseDrawable ?: getCustomDrawable(
            this@NotificationDrawable.javaClass.classLoader!!, drawableId, theme
        )
    )
  }

  private fun Resources.loadText(@StyleRes themeStyle: Int) {
    this.styleAsTheme(themeStyle).obtainStyledAttributes(
        R.styleable.NotificationDrawableText
    ).apply {
      try {
        textAppearanceId = getResourceId(R.styleable.NotificationDrawableText_android_textAppearance, 0)
        // textX and textY are the centre point of the text in composition coordinates.
        textX = getDimension(R.styleable.NotificationDrawableText_android_x, 0f)
        textY = getDimension(R.styleable.NotificationDrawableText_android_y, 0f)
      } finally {
        recycle()
      }
    }
  }

  /**
   * The paint is created once and then reused, so it reflects textAppearanceId as it was on the
   * first draw with non-blank text.
   */
  private fun ensureTextAppearance(): TextPaint {
    if (textPaint == null) {
      textPaint = applicationContext.createTextPaintFromTextAppearance(textAppearanceId)
    }
    return textPaint!!
  }

  override fun draw(canvas: Canvas) {
    val restorePoint = canvas.save()
    canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
    // Maps composition space to bounds, e.g. a 24x24 composition in 48x48 bounds scales by 2 on
    // each axis.
    canvas.scale(
        bounds.width().toFloat() / compositionWidth,
        bounds.height().toFloat() / compositionHeight
    )
    base.drawable.bounds = base.rect

    val currentText = text
    if (currentText == null) {
      base.drawable.draw(canvas)
    } else {
      filterOut.drawable.bounds = filterOut.rect
      balloon.drawable.bounds = balloon.rect

      // The outer layer isolates the blend, so SRC_OUT sees only the filterOut pixels and not what
      // was already on the canvas.
      canvas.saveLayer(RectF(base.rect), null)
      filterOut.drawable.draw(canvas)
      canvas.saveLayer(RectF(base.rect), basePaint)
      base.drawable.draw(canvas)
      // Restoring the inner layer blends the base onto the filterOut layer with basePaint's
      // SRC_OUT mode.
      canvas.restore()

      // Restoring the outer layer draws the cut base normally onto the canvas.
      canvas.restore()

      balloon.drawable.draw(canvas)
      if (!currentText.isBlank()) {
        val paint = ensureTextAppearance()

        // The bounds height centres the text vertically, and the measured advance centres it
        // horizontally, e.g. textX 18 and width 8 start at 14, and textY 6 and height 7 give
        // baseline 9.5.
        paint.getTextBounds(text, 0, currentText.length, textBounds)
        val goodWidth = paint.measureText(currentText)
        canvas.drawText(
            currentText,
            textX - goodWidth / 2,
            textY + textBounds.height() / 2f,
            paint
        )
      }
    }

    // Undoes the translate and scale along with any layers still open.
    canvas.restoreToCount(restorePoint)
  }

  override fun getIntrinsicWidth(): Int = compositionWidth
  override fun getIntrinsicHeight(): Int = compositionHeight
  /**
   * Alpha and colour filters are ignored, and the result is always reported as translucent.
   */
  override fun setAlpha(alpha: Int) = Unit
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
  override fun setColorFilter(colorFilter: ColorFilter?) = Unit

  /**
   * Only the base is tinted; the cut-out and balloon keep their own colours.
   */
  override fun setTint(tintColor: Int) {
    base.drawable.setTint(tintColor)
  }

  override fun setTintList(tint: ColorStateList?) {
    base.drawable.setTintList(tint)
  }

  override fun setTintMode(tintMode: PorterDuff.Mode?) {
    base.drawable.setTintMode(tintMode)
  }

  override fun isStateful(): Boolean =
      base.drawable.isStateful ||
          filterOut.drawable.isStateful ||
          balloon.drawable.isStateful

  override fun setState(stateSet: IntArray): Boolean {
    // Each layer's setState runs before the results are combined, so no call is skipped by
    // short-circuiting.
    val baseState = base.drawable.setState(stateSet)
    val filterOutState = filterOut.drawable.setState(stateSet)
    val booleanState = balloon.drawable.setState(stateSet)
    return baseState || filterOutState || booleanState
  }

  /**
   * A layer's drawable paired with its placement in composition coordinates.
   */
  class Item(
    val rect: Rect,
    val drawable: Drawable
  )
}
