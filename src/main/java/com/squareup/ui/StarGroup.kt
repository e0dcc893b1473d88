/*
 * A custom View that draws a horizontal row of circles: filled ones for the current star count and
 * outlined ones for the rest of the expected count. It can shake the row sideways, optionally
 * fading the fill and clearing the count. The constructor turns styled attributes into colors and
 * sizes, then builds the paints and two animators. onMeasure sizes the row from the larger of the
 * two counts and stores scaled drawing values that onDraw reads. Both animators write `wiggle` and
 * repaint, and run wiggleEndCallback when they end.
 */
package com.squareup.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import kotlin.math.max
import kotlin.math.roundToInt

class StarGroup : View {

  private val strokeWidth: Float

  private lateinit var wiggleAndClearAnimator: ValueAnimator
  private lateinit var wiggleOnlyAnimator: ValueAnimator
  private var fillPaint = Paint()
  private var circlePaint = Paint()
  private lateinit var starGroupAttributes: TypedArray

  /** What should the color of filled happy stars be?  */
  var correctColor: Int = 0
    set(value) {
      field = value
      // Keeps both paints in step with the new color; setCorrect can later switch them to either
      // color without changing this property.
      fillPaint.color = value
      circlePaint.color = value
      invalidate()
    }

  /** What should the color of filled sad stars be?  */
  var incorrectColor: Int = 0

  /** What should the dimensions of the space between stars be (in pixels)?  */
  var starGap: Int = 0

  /** What should the radius of each star be (in pixels)?  */
  var starRadius: Int = 0
    set(value) {
      field = value
      // This margin is reserved on each side of the row so the shake has space to move into.
      wiggleRoom = (value * 2).toFloat()
    }

  var wiggleEndCallback: Runnable? = null

  var starCount: Int = 0
    private set
  var expectedStarCount: Int = 0

  private var wiggleRoom: Float = 0.toFloat()
  /**
   * These drawing values are set only by onMeasure, so they stay zero until the first measure
   * pass.
   */
  private var drawingRadius: Float = 0.toFloat()
  private var drawingGap: Float = 0.toFloat()
  private var drawingWiggleRoom: Float = 0.toFloat()
  private var drawingStep: Float = 0.toFloat()
  private var emptyRadius: Float = 0.toFloat()
  /**
   * Current shake offset, from -1 to 1, in units of drawingWiggleRoom.
   */
  private var wiggle: Float = 0.toFloat()

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    starGroupAttributes = context.obtainStyledAttributes(attrs, R.styleable.StarGroup)

    correctColor =
        starGroupAttributes.getColor(
            R.styleable.StarGroup_starSuccessColor,
            ContextCompat.getColor(context, R.color.marin_blue)
        )

    incorrectColor =
        starGroupAttributes.getColor(
            R.styleable.StarGroup_starFailColor,
            ContextCompat.getColor(context, R.color.marin_red)
        )

    starGap =
        starGroupAttributes.getDimensionPixelSize(
            R.styleable.StarGroup_starGap,
            resources.getDimensionPixelSize(R.dimen.pin_star_gap)
        )

    starRadius =
        starGroupAttributes.getDimensionPixelSize(
            R.styleable.StarGroup_starRadius,
            resources.getDimensionPixelSize(R.dimen.pin_radius)
        )
    // All attribute reads must happen before this recycle.
    starGroupAttributes.recycle()

    strokeWidth = resources.getDimensionPixelSize(R.dimen.pin_star_stroke).toFloat()

    this.wiggleRoom = (this.starRadius * 2).toFloat()

    // Lets onDraw run for this View.
    setWillNotDraw(false)

    val basePaint = Paint()
    basePaint.flags = Paint.ANTI_ALIAS_FLAG
    basePaint.textAlign = Paint.Align.CENTER
    // fillPaint copies the anti-alias flag, and circlePaint copies fillPaint, so both share one
    // color before the outline gets its stroke style.
    fillPaint = Paint(basePaint)
    fillPaint.color = correctColor
    circlePaint = Paint(fillPaint)
    circlePaint.style = Paint.Style.STROKE
    circlePaint.strokeWidth = strokeWidth

    // The lateinit animators must exist before setStarCount or the wiggle methods touch them.
    buildWiggleAndClearAnimation()
    buildWiggleOnlyAnimation()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val width: Int
    val height: Int

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    val drawCount = max(this.starCount, this.expectedStarCount)

    // For example, 4 circles with gap 10, radius 6 and wiggle room 12 give 3*10 + 48 + 24 = 102
    // px. The max keeps a count of 0 from producing a negative gap.
    val desiredWidth =
      (Math.max((drawCount - 1) * this.starGap, 0) + this.starRadius * 2 *
          drawCount + this.wiggleRoom * 2).toFloat()
    val tooBig = desiredWidth > widthSize
    if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST && tooBig) {
      width = widthSize
    } else {
      width = Math.ceil(desiredWidth.toDouble()).toInt()
    }

    // Figure out the required spacing and radius
    if (tooBig) {
      // With 51 px available out of 102 desired, the ratio is 0.5, so radius, gap and wiggle room
      // shrink to 3, 5 and 6.
      val ratio = widthSize / desiredWidth
      this.drawingRadius = this.starRadius * ratio
      this.drawingGap = this.starGap * ratio
      this.drawingWiggleRoom = this.wiggleRoom * ratio
    } else {
      this.drawingRadius = this.starRadius.toFloat()
      this.drawingGap = this.starGap.toFloat()
      this.drawingWiggleRoom = this.wiggleRoom
    }
    // Distance between adjacent circle centers.
    this.drawingStep = this.drawingGap + 2 * this.drawingRadius

    val desiredHeight = (this.starRadius + this.starGap) * 2
    if (heightMode == MeasureSpec.EXACTLY) {
      height = heightSize
    } else if (heightMode == MeasureSpec.AT_MOST) {
      height = Math.min(heightSize, desiredHeight)
    } else {
      height = desiredHeight
    }

    // Pulls outlines in by half the stroke so their outer edge lands on drawingRadius; for
    // example, radius 6 with stroke 2 gives 5.
    this.emptyRadius = this.drawingRadius - this.strokeWidth / 2f

    setMeasuredDimension(width, height)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val drawCount = max(starCount, expectedStarCount)
    // The first center sits one radius past the left margin. A wiggle of -1 moves it to the left
    // edge, and +1 moves it to twice the margin.
    var middle = drawingRadius + drawingWiggleRoom * (1 + wiggle)
    val side = canvas.height / 2f

    for (i in 0 until drawCount) {
      // With an expected count, filled circles use emptyRadius and get the outline too, so every
      // circle has the same size; without one, filled circles use the full radius.
      if (this.expectedStarCount > 0) {
        if (i < this.starCount) {
          canvas.drawCircle(middle, side, this.emptyRadius, this.fillPaint)
        }
        canvas.drawCircle(middle, side, this.emptyRadius, this.circlePaint)
      } else if (i < this.starCount) {
        canvas.drawCircle(middle, side, this.drawingRadius, this.fillPaint)
      } else {
        canvas.drawCircle(middle, side, this.emptyRadius, this.circlePaint)
      }
      middle += this.drawingStep
    }
  }

  fun setCorrect(correct: Boolean) {
    if (correct) {
      fillPaint.color = correctColor
      circlePaint.color = correctColor
    } else {
      fillPaint.color = incorrectColor
      circlePaint.color = incorrectColor
    }

    invalidate()
  }

  fun wiggleClear() {
    Views.vibrate(context)
    wiggleAndClearAnimator.start()
  }

  fun wiggle() {
    Views.vibrate(context)
    wiggleOnlyAnimator.start()
  }

  fun setStarCount(starCount: Int) {
    // end() delivers onAnimationEnd right away, so a running clear resets the count to 0 and fires
    // the callback before the new count is applied.
    if (wiggleAndClearAnimator.isRunning) {
      wiggleAndClearAnimator.end()
    }

    if (wiggleOnlyAnimator.isRunning) {
      wiggleOnlyAnimator.end()
    }

    setStarCountInternal(starCount)
  }

  private fun setStarCountInternal(starCount: Int) {
    // Throws when a positive expected count is below the new count; for example, expected 4 with
    // count 5 fails, while expected 0 sets no limit.
    require(!(expectedStarCount in 1..starCount - 1)) { "StarCount exceeds expectedStarCount" }
    this.starCount = starCount
    invalidate()
    // A layout pass is needed because the count changes the desired width.
    requestLayout()
  }

  private fun buildWiggleAndClearAnimation() {
    // Keyframes shift the row right, then left, then back to rest.
    wiggleAndClearAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f)
    wiggleAndClearAnimator.duration = DURATION.toLong()
    wiggleAndClearAnimator.addUpdateListener {
      wiggle = it.animatedValue as Float
      // Uses the fraction rather than the value so alpha falls steadily from 255 to 0.
      fillPaint.alpha = ((1 - it.animatedFraction) * 255).roundToInt()
      invalidate()
    }

    wiggleAndClearAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // Restores full alpha before clearing; otherwise later filled circles would stay
        // invisible.
        fillPaint.alpha = 255
        setStarCountInternal(0)
        if (wiggleEndCallback != null) {
          wiggleEndCallback!!.run()
        }
      }
    })
  }

  private fun buildWiggleOnlyAnimation() {
    wiggleOnlyAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f)
    wiggleOnlyAnimator.duration = DURATION.toLong()
    wiggleOnlyAnimator.addUpdateListener {
      wiggle = it.animatedValue as Float
      invalidate()
    }

    wiggleOnlyAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        if (wiggleEndCallback != null) {
          wiggleEndCallback!!.run()
        }
      }
    })
  }

  companion object {
    /**
     * Length in milliseconds shared by both animators.
     */
    const val DURATION = 300
  }
}
