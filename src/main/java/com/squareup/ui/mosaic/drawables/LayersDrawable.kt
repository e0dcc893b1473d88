/*
 * Composes several child drawables into one drawable with a fixed viewport size, placing each
 * child by a positioning rule. When bounds change, onBoundsChange builds a matrix from viewport
 * coordinates to the actual bounds. It passes that matrix to setBoundsToLayer for each child,
 * which asks the child's Positioning for a rectangle according to its scaling policy and rounds it
 * into the child's bounds. Children added before any bounds are set wait for onBoundsChange, while
 * later ones are placed at once. Children are drawn in insertion order, and their invalidation and
 * scheduling requests are forwarded through this drawable's own callback.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import kotlin.math.roundToInt

public class LayersDrawable(
  private val width: Int,
  private val height: Int
) : Drawable(), Drawable.Callback {
  /**
   * Both viewport dimensions must be positive; otherwise construction fails with
   * IllegalArgumentException carrying the shared viewport message.
   */
  init {
    require(width > 0) { VIEWPORT_SIZE_UNDEFINED() }
    require(height > 0) { VIEWPORT_SIZE_UNDEFINED() }
  }

  /**
   * Computes where a child goes. Coordinates are in viewport units, preprocessPoint lets the
   * caller map the anchor point first, and containerBounds is the rectangle used for centering.
   */
  public sealed interface Positioning {
    public val scalingPolicy: ScalingPolicy
    /**
     * Updates [result] with the bounds of an element of the given size, positioned relative to
     * [containerBounds].
     */
    public fun setBounds(
      preprocessPoint: (FloatArray) -> Unit,
      drawableWidth: Float,
      drawableHeight: Float,
      containerBounds: RectF,
      result: RectF
    )

    public enum class ScalingPolicy {
      /** Element positioning and size will change dynamically. */
      POSITION_AND_SIZE,

      /** Element positioning will change dynamically but size will remain the same. */
      POSITION,

      /** There's no dynamic positioning or re-sizing. */
      NONE
    }

    public class LeftTop(
      private val left: Float,
      private val top: Float,
      override val scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE
    ) : Positioning {
      public constructor(
        left: Int,
        top: Int,
        scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE
      ) : this(left.toFloat(), top.toFloat(), scalingPolicy)

      override fun setBounds(
        preprocessPoint: (FloatArray) -> Unit,
        drawableWidth: Float,
        drawableHeight: Float,
        containerBounds: RectF,
        result: RectF
      ) {
        // The anchor goes through preprocessPoint so the POSITION policy can move it into bounds
        // space while the size stays as given.
        val point = floatArrayOf(left, top)
        preprocessPoint(point)
        result.set(point[0], point[1], point[0] + drawableWidth, point[1] + drawableHeight)
      }
    }

    public class CenterTop(
      private val top: Float,
      override val scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE
    ) : Positioning {
      public constructor(
        top: Int,
        scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE
      ) : this(top.toFloat(), scalingPolicy)

      override fun setBounds(
        preprocessPoint: (FloatArray) -> Unit,
        drawableWidth: Float,
        drawableHeight: Float,
        containerBounds: RectF,
        result: RectF
      ) {
        val point = floatArrayOf(0f, top)
        preprocessPoint(point)
        // Horizontal centering uses only the container, so the preprocessed x is ignored; e.g. a
        // container from 0 to 100 and width 20 give left 40.
        val left = containerBounds.left + (containerBounds.width() - drawableWidth) / 2
        result.set(left, point[1], left + drawableWidth, point[1] + drawableHeight)
      }
    }

    public class CenterAt(
      private val x: Float,
      private val y: Float,
      override val scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE
    ) : Positioning {
      public constructor(
        x: Int,
        y: Int,
        scalingPolicy: ScalingPolicy = ScalingPolicy.POSITION_AND_SIZE
      ) : this(x.toFloat(), y.toFloat(), scalingPolicy)

      override fun setBounds(
        preprocessPoint: (FloatArray) -> Unit,
        drawableWidth: Float,
        drawableHeight: Float,
        containerBounds: RectF,
        result: RectF
      ) {
        val auxPoint = floatArrayOf(x, y)
        preprocessPoint(auxPoint)
        // A negative coordinate means the container's center on that axis; otherwise the
        // preprocessed point is the center. E.g. x=30 with width 20 gives doubleX 60, left 20 and
        // right 40; x=-1 with a container from 0 to 100 gives doubleX 100 and left 40.
        val doubleX = if (x < 0) containerBounds.left + containerBounds.right else 2 * auxPoint[0]
        val doubleY = if (y < 0) containerBounds.top + containerBounds.bottom else 2 * auxPoint[1]
        val left = (doubleX - drawableWidth) / 2f
        val top = (doubleY - drawableHeight) / 2f
        result.set(left, top, left + drawableWidth, top + drawableHeight)
      }
    }
  }

  /**
   * Viewport-to-bounds transform from the last onBoundsChange. It stays null until bounds are
   * first set, which is how add knows whether it can place a child yet.
   */
  private var intrinsicToBounds: Matrix? = null

  /**
   * Container rectangle for POSITION_AND_SIZE, used in viewport units before the matrix maps the
   * result.
   */
  private val viewportBounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
  /**
   * Children with their positioning, in drawing order: the first added is drawn first, underneath
   * the rest.
   */
  private val elements = mutableListOf<Pair<Drawable, Positioning>>()

  /**
   * The viewport takes the drawable's intrinsic size, so that size must be positive or init fails;
   * the drawable then fills the viewport from its top-left corner.
   */
  public constructor(drawable: Drawable) : this(
      drawable.intrinsicWidth, drawable.intrinsicHeight
  ) {
    add(drawable, Positioning.LeftTop(0f, 0f))
  }

  public override fun inflate(
    r: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ): Nothing {
    TODO("XML inflation not supported yet. Use DrawableModel's.")
  }

  private fun drawables(): Sequence<Drawable> =
      elements.asSequence().map(Pair<Drawable, Positioning>::first)

  override fun isStateful(): Boolean = drawables().any { it.isStateful }

  /**
   * Uses the non-short-circuiting or, so every child receives the new state even after one has
   * reported a change.
   */
  override fun onStateChange(state: IntArray): Boolean {
    var changed = false
    drawables().forEach {
      changed = changed or it.setState(state)
    }
    return changed
  }

  public fun add(drawable: Drawable, positioningData: Positioning) {
    val layer = drawable to positioningData
    // Places the child now only if bounds are already known; otherwise onBoundsChange will place
    // it.
    intrinsicToBounds?.let { setBoundsToLayer(layer, it) }
    // Makes this drawable the child's callback, so child invalidation and scheduling reach the
    // forwarding methods below.
    drawable.callback = this
    elements += layer
  }

  override fun getIntrinsicWidth(): Int = if (width < 0) drawables().first().intrinsicWidth else width

  override fun getIntrinsicHeight(): Int = if (height < 0) drawables().first().intrinsicHeight else height

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    val mat = Matrix()
    // Scaling maps viewport units to pixels, then the translation moves the result to the bounds
    // origin. E.g. a 100x50 viewport with bounds (10,20,210,120) gives scale 2,2 and translate
    // 10,20.
    mat.postScale(bounds.width().toFloat() / intrinsicWidth, bounds.height().toFloat() / intrinsicHeight)
    mat.postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
    intrinsicToBounds = mat
    elements.forEach { setBoundsToLayer(it, mat) }
  }

  /**
   * Resolves one child's bounds from its policy. With the matrix from the example above and a
   * LeftTop(5,5) child of intrinsic size 10x10, POSITION_AND_SIZE yields (20,30,40,50), POSITION
   * yields (20,30,30,40) and NONE yields (5,5,15,15).
   */
  private fun setBoundsToLayer(layer: Pair<Drawable, Positioning>, transform: Matrix) {
    val mainBoundsF = RectF(bounds)
    val (drawable, positioning) = layer
    val result = RectF()
    when (positioning.scalingPolicy) {
      Positioning.ScalingPolicy.POSITION_AND_SIZE -> {
        positioning.setBounds(
          preprocessPoint = {},
          drawableWidth = drawable.intrinsicWidth.toFloat(),
          drawableHeight = drawable.intrinsicHeight.toFloat(),
          containerBounds = viewportBounds,
          result = result
        )
        // Mapping the whole viewport-space rectangle scales its size as well as its position.
        transform.mapRect(result)
      }

      // Only the anchor is transformed; the size stays intrinsic and centering uses the actual
      // bounds.
      Positioning.ScalingPolicy.POSITION -> {
        positioning.setBounds(
          preprocessPoint = { transform.mapPoints(it) },
          drawableWidth = drawable.intrinsicWidth.toFloat(),
          drawableHeight = drawable.intrinsicHeight.toFloat(),
          containerBounds = mainBoundsF,
          result = result
        )
      }

      // Neither anchor nor size is transformed, and centering still uses the actual bounds.
      Positioning.ScalingPolicy.NONE -> {
        positioning.setBounds(
          preprocessPoint = {},
          drawableWidth = drawable.intrinsicWidth.toFloat(),
          drawableHeight = drawable.intrinsicHeight.toFloat(),
          containerBounds = mainBoundsF,
          result = result
        )
      }
    }
    // The float rectangle is rounded to whole pixels because Drawable bounds are integers.
    drawable.setBounds(
      result.left.roundToInt(),
      result.top.roundToInt(),
      result.right.roundToInt(),
      result.bottom.roundToInt()
    )
  }

  /**
   * Each child draws within the bounds that setBoundsToLayer gave it; no clipping is applied here.
   */
  override fun draw(canvas: Canvas) {
    drawables().forEach { it.draw(canvas) }
  }

  override fun setAlpha(alpha: Int) {
  }

  @Suppress("DEPRECATION")
  override fun getOpacity(): Int {
    return PixelFormat.UNKNOWN
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  /**
   * Any child invalidation redraws the whole composite.
   */
  override fun invalidateDrawable(who: Drawable) {
    invalidateSelf()
  }

  /**
   * Forwarded as this drawable's own request, so the outer callback sees the composite rather than
   * the child.
   */
  override fun scheduleDrawable(who: Drawable, what: Runnable, delay: Long) {
    scheduleSelf(what, delay)
  }

  override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    unscheduleSelf(what)
  }
}
