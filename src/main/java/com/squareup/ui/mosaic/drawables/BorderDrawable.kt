/*
 * Draws a wrapped drawable, then paints filled bars of one thickness and color along whichever
 * edges of its bounds are chosen. Each property setter invalidates the drawable so that the next
 * draw uses the new value. When inflated from XML, the styled attributes set thickness, color and
 * edges, and the wrapped drawable is then loaded from the resource id read there.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.utils.xml.TagVisitor
import org.xmlpull.v1.XmlPullParser

/**
 * A drawable that wraps another drawable, drawing a border around its edge at
 * provided thickness and color.
 *
 * This drawable can be inflated.
 */
public class BorderDrawable(delegate: Drawable? = null) : DrawableWrapper(delegate) {
  var thickness: Float = 0.0f
    set(value) {
      field = value
      invalidateSelf()
    }

  var edges: Set<Edge> = mutableSetOf()
    set(value) {
      field = value
      invalidateSelf()
    }

  private var paint: Paint = Paint()
    set(value) {
      field = value
      invalidateSelf()
    }

  var color: Int
    get() = paint.color
    set(value) {
      paint.color = value
      invalidateSelf()
    }

  override fun draw(canvas: Canvas) {
    // The delegate is drawn first so that the border bars sit on top of it.
    delegate.draw(canvas)
    val left = bounds.left.toFloat()
    val right = bounds.right.toFloat()
    val bottom = bounds.bottom.toFloat()
    val top = bounds.top.toFloat()
    if (edges.contains(Edge.TOP)) {
      // Bars lie inside the bounds: with a height of 0 to 100 and a thickness of 4, the top bar
      // spans y 0 to 4 and the bottom bar spans 96 to 100. Where two edges meet, the corner is
      // painted twice.
      canvas.drawRect(left, top, right, top + thickness, paint)
    }
    if (edges.contains(Edge.BOTTOM)) {
      canvas.drawRect(left, bottom - thickness, right, bottom, paint)
    }
    if (edges.contains(Edge.LEFT)) {
      canvas.drawRect(left, top, left + thickness, bottom, paint)
    }
    if (edges.contains(Edge.RIGHT)) {
      canvas.drawRect(right - thickness, top, right, bottom, paint)
    }
  }

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    val tagVisitor = TagVisitor(parser, attrs)
    var drawableId = 0
    tagVisitor.withStyledAttributes(
        theme = theme!!,
        attrs = R.styleable.BorderDrawable,
        defStyleAttr = 0,
        defStyleRes = 0
    ) {
      drawableId = getResourceId(DRAWABLE_ATTR, 0)
      thickness = getDimension(ATTR_THICKNESS, 0.0f)
      // A new Paint replaces the old one, so a color set before inflation is lost.
      paint = Paint().apply { color = getColor(ATTR_COLOR, 0) }
      edges = getEnumSet<Edge>(ATTR_EDGES)
    }

    // This runs after the attribute block because the drawable id is only known once that block
    // has run.
    delegate =
      resources.getCustomDrawable(
          tagVisitor.javaClass.classLoader!!,
          drawableId,
          theme
      )
  }

  public enum class Edge(public val flagVal: Int) {
    LEFT(0x0001),
    TOP(0x0002),
    RIGHT(0x0004),
    BOTTOM(0x0008)
  }

  /** Collects every [Edge] whose flag bits are all set in the integer attribute [drawEdge]. */
  private fun <T : Enum<T>> TypedArray.getEnumSet(drawEdge: Int): Set<Edge> {
    val edgeSet = mutableSetOf<Edge>()
    val edgeInt = getInt(drawEdge, 0)
    Edge.entries.forEach {
      // An edge counts only if all of its bits are set, so a value of 0x000A (TOP plus BOTTOM)
      // yields just those two edges.
      if ((it.flagVal and edgeInt) == it.flagVal) {
        edgeSet.add(it)
      }
    }
    return edgeSet
  }

  public companion object {
    private val DRAWABLE_ATTR = R.styleable.BorderDrawable_android_drawable
    private val ATTR_EDGES = R.styleable.BorderDrawable_sqBorderEdges
    private val ATTR_COLOR = R.styleable.BorderDrawable_android_color
    private val ATTR_THICKNESS = R.styleable.BorderDrawable_android_thickness
  }
}
