/*
 * A CompoundButton drawn entirely on a canvas as a horizontal track with a round ball whose
 * horizontal offset shows the checked state. onMeasure derives the switch bounds and places the
 * ball, and onTouchEvent steps through idle, down and dragging states, moving ballPosition while
 * dragging. stopDrag picks the new state from fling velocity or from the ball's half, then
 * setChecked animates ballPosition toward the matching end with a ValueAnimator. onDraw reads
 * ballPosition to place the ball and to blend the track and stroke colors, so touch, animation,
 * measurement and drawing all share ballPosition, ballPositionAnimated and currentTouchState.
 */
package com.squareup.marin.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.CompoundButton
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Colors
import com.squareup.widgets.list.AnimatableSwitch

/** A animated switch.  */
class MarinSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CompoundButton(context, attrs), AnimatableSwitch {

  /**
   * Pixel offset of the ball from its leftmost spot; the drag clamp and updateCheckedState keep it
   * within 0..thumbScrollRange.
   */
  private var ballPosition: Float = 0f

  private var switchLeft: Int = 0
  private var switchTop: Int = 0
  private var switchRight: Int = 0
  private var switchBottom: Int = 0
  private var switchWidth: Int = 0

  /**
   * Holds one of the TOUCH_MODE_* values from the companion object.
   */
  private var currentTouchState: Int = 0
  /**
   * Last touch point; while dragging, mTouchX moves with each applied step, so every dx is
   * measured from the previous event rather than from the press.
   */
  private var mTouchX: Float = 0.toFloat()
  private var mTouchY: Float = 0.toFloat()
  /**
   * One tracker serves the view's whole lifetime and gets every event passed to onTouchEvent.
   */
  private var mVelocityTracker:VelocityTracker = VelocityTracker.obtain()

  /**
   * Set by setBallForPosition just before each ball draw.
   */
  private var ballDynamicFillRadius: Float = 0.toFloat()

  private var animator: ValueAnimator? = null
  
  // Tracks the value of the current animator; NaN while no animation is running.
  private var ballPositionAnimated: Float = java.lang.Float.NaN

  private val strokeWidth: Int
  private val focusRadius: Int
  /**
   * A var rather than a val because removePadding sets it to zero after construction.
   */
  private var focusOffset: Int = 0
  private val ballInnerRadius: Int
  private val ballInnerRadiusWithStroke: Int
  /**
   * Ball diameter, used by the hit box, the ball center and thumbScrollRange.
   */
  private val ballDimen: Int

  private var offTrackColor: Int = 0
  private var onTrackColor: Int = 0
  private var offBallColor: Int = 0
  private var onBallColor: Int = 0
  private var offBallStrokeColor: Int = 0
  private var onBallStrokeColor: Int = 0
  private var focusedBallColor: Int = 0
  private var focusedBallStrokeColor: Int = 0

  private var mTouchSlop: Int = 0
  private var mMinFlingVelocity: Int = 0

  private lateinit var trackPaint: Paint
  private lateinit var ballFillPaint: Paint
  private lateinit var ballBackgroundPaint: Paint
  private lateinit var ballStrokePaint: Paint
  private lateinit var focusedBallBackgroundPaint: Paint
  private lateinit var focusedBallStrokePaint: Paint

  init {
    minimumHeight = resources.getDimensionPixelSize(R.dimen.marin_min_height)

    // Setting min and max to the same value fixes the width.
    val width:Int = resources.getDimensionPixelSize(R.dimen.marin_lollipop_switch_width)
    minWidth = width
    maxWidth = width

    isClickable = true
    isFocusable = true

    strokeWidth = resources.getDimensionPixelSize(R.dimen.marin_lollipop_switch_stroke)
    focusRadius = resources.getDimensionPixelSize(R.dimen.marin_lollipop_focus_radius)
    focusOffset = resources.getDimensionPixelSize(R.dimen.marin_lollipop_focus_offset)
    ballInnerRadius = resources.getDimensionPixelSize(R.dimen.marin_lollipop_ball_radius_inner)
    ballInnerRadiusWithStroke =
        resources.getDimensionPixelSize(R.dimen.marin_lollipop_ball_radius_inner_with_stroke)
    ballDimen = resources.getDimensionPixelSize(R.dimen.marin_lollipop_ball_size)

    // With no background and zero padding, the switch bounds computed in onMeasure match the view
    // bounds.
    setBackgroundDrawable(null)
    setPadding(0, 0, 0, 0)

    offTrackColor = resources.getColor(R.color.marin_medium_gray)
    onTrackColor = resources.getColor(R.color.marin_blue)
    offBallColor = resources.getColor(R.color.marin_white)
    onBallColor = resources.getColor(R.color.marin_blue)
    offBallStrokeColor = resources.getColor(R.color.marin_medium_gray)
    onBallStrokeColor = resources.getColor(R.color.marin_blue)
    focusedBallColor = resources.getColor(R.color.marin_ultra_light_gray)
    focusedBallStrokeColor = resources.getColor(R.color.marin_ultra_light_gray_pressed)

    val viewConfig = ViewConfiguration.get(context)
    mTouchSlop = viewConfig.getScaledTouchSlop()
    mMinFlingVelocity = viewConfig.getScaledMinimumFlingVelocity()

    // The initial color here is overwritten by setTrackForPosition on every draw.
    trackPaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      strokeCap = Paint.Cap.ROUND
      color = if (isChecked) onTrackColor else offTrackColor
      strokeWidth = this@MarinSwitch.strokeWidth.toFloat()
      style = Paint.Style.STROKE
    }

    // The fill circle's radius grows with the ball position, so at the off end it has zero radius
    // and only the background circle shows.
    ballFillPaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      color = onBallColor
      style = Paint.Style.FILL
    }

    ballBackgroundPaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      color = offBallColor
      style = Paint.Style.FILL
    }

    ballStrokePaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      strokeWidth = this@MarinSwitch.strokeWidth.toFloat()
      color = if (isChecked) onBallStrokeColor else offBallStrokeColor
      style = Paint.Style.STROKE
    }

    focusedBallBackgroundPaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      color = focusedBallColor
      style = Paint.Style.FILL
    }

    focusedBallStrokePaint = Paint().apply {
      flags = Paint.ANTI_ALIAS_FLAG
      strokeWidth = this@MarinSwitch.strokeWidth.toFloat()
      color = focusedBallStrokeColor
      style = Paint.Style.STROKE
    }
  }

  /**
   * Runs on every layout pass, so the ball must be re-placed from the new thumbScrollRange here.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    switchLeft = paddingLeft
    switchTop = paddingTop
    switchRight = measuredWidth - paddingRight
    switchBottom = measuredHeight - paddingBottom
    switchWidth = switchRight - switchLeft

    // With no animation running, the ball snaps to the end matching isChecked; mid-animation it
    // keeps its fraction, e.g. 0.5 with a range of 60 gives 30.
    if (ballPositionAnimated.isNaN()) {
      ballPosition = if (isChecked) thumbScrollRange.toFloat() else 0f
    } else {
      ballPosition = ballPositionAnimated * thumbScrollRange
    }
  }

  /**
   * Hit box around the ball, widened by focusOffset and touch slop on every side; e.g. height 48,
   * ballDimen 20, focusOffset 4 and slop 8 give a vertical span of 2..46.
   */
  private fun hitThumb(x: Float, y: Float): Boolean {
    val thumbTop = (switchBottom - switchTop) / 2 - ballDimen / 2 - focusOffset - mTouchSlop
    val thumbBottom = (switchBottom - switchTop) / 2 + ballDimen / 2 + focusOffset + mTouchSlop
    val thumbLeft = (switchLeft + focusOffset + ballPosition + ballDimen / 2).toInt() -
        focusOffset - ballDimen / 2 - mTouchSlop
    val thumbRight =
      (switchLeft + focusOffset + ballPosition + ballDimen / 2).toInt() + ballDimen / 2 + focusOffset + mTouchSlop
    return (x > thumbLeft && x < thumbRight && y > thumbTop && y < thumbBottom)
  }

  /**
   * Handles pressing and dragging the ball of the switch.
   *
   * @param ev The event to parse for touch actions.
   * @return Whether or not the event was consumed.
   */
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Every event feeds the tracker, so the fling velocity in stopDrag reflects the whole gesture.
    mVelocityTracker.addMovement(ev)
    when (ev.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        val x = ev.x
        val y = ev.y
        // Only a press on the ball enters TOUCH_MODE_DOWN; other presses leave the state alone and
        // go to CompoundButton's normal click handling.
        if (isEnabled && hitThumb(x, y)) {
          currentTouchState = TOUCH_MODE_DOWN
          mTouchX = x
          mTouchY = y
        }
      }
      MotionEvent.ACTION_MOVE -> when (currentTouchState) {
        TOUCH_MODE_DOWN -> {
          val x = ev.x
          val y = ev.y

          // Passing the slop on either axis starts a drag: any running animation stops, the parent
          // is told not to steal the gesture, and the reference point resets so the ball does not
          // jump by the slop distance.
          if (Math.abs(x - mTouchX) > mTouchSlop || Math.abs(y - mTouchY) > mTouchSlop) {
            currentTouchState = TOUCH_MODE_DRAGGING
            animator?.cancel()
            ballPositionAnimated = java.lang.Float.NaN
            parent.requestDisallowInterceptTouchEvent(true)
            mTouchX = x
            mTouchY = y
            return true
          }
        }
        TOUCH_MODE_DRAGGING -> {
          val x = ev.x
          val dx = x - mTouchX
          // Clamped to the track; e.g. with range 60, position 55 and dx 10, newPos is 60.
          val newPos = Math.max(0f, Math.min(ballPosition + dx, thumbScrollRange.toFloat()))
          if (newPos != ballPosition) {
            ballPosition = newPos
            mTouchX = x
            invalidate()
          }
          // Drag moves are consumed even when the ball is pinned at an end.
          return true
        }
        else -> return super.onTouchEvent(ev)
      }
      // A drag ends in stopDrag, which decides the new state itself.
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        if (currentTouchState == TOUCH_MODE_DRAGGING) {
          stopDrag(ev)
          return true
        }
        // Up and Cancel both result in an idle state when they aren't a drag.
        currentTouchState = TOUCH_MODE_IDLE
        mVelocityTracker.clear()
      }
    }
    // Non-drag events reach CompoundButton, so a plain tap toggles through its usual click path.
    return super.onTouchEvent(ev)
  }

  /**
   * Sends CompoundButton a copy of the event marked ACTION_CANCEL, so releasing a drag is not also
   * taken as a click that would toggle a second time; the copy is recycled afterwards.
   */
  private fun cancelSuperTouch(ev: MotionEvent) {
    val cancel = MotionEvent.obtain(ev)
    cancel.action = MotionEvent.ACTION_CANCEL
    super.onTouchEvent(cancel)
    cancel.recycle()
  }

  /**
   * Called at the end of a drag. If [.currentTouchState] is [.TOUCH_MODE_DRAGGING],
   * stop it and update the checked state of the toggle.
   *
   * @param ev A touch event to propagate to the [.onTouchEvent] method of
   * [android.widget.CompoundButton].
   */
  private fun stopDrag(ev: MotionEvent) {
    currentTouchState = TOUCH_MODE_IDLE

    // Commit the change if the event is up and not cancel and the switch is enabled.
    val commitChange = ev.action == MotionEvent.ACTION_UP && isEnabled

    // Sent before setChecked, so CompoundButton's own press handling has ended before the state
    // changes.
    cancelSuperTouch(ev)

    if (commitChange) {
      // Units of 1000 give the velocity in pixels per second, the same units as the scaled minimum
      // fling velocity.
      mVelocityTracker.computeCurrentVelocity(1000)
      val xvel = mVelocityTracker.xVelocity
      val newState: Boolean
      // A fast enough fling picks the state by its direction, with rightward meaning checked; a
      // slower release uses which half of the track the ball sits in.
      if (Math.abs(xvel) > mMinFlingVelocity) {
        newState = xvel > 0
      } else {
        newState = targetCheckedState
      }
      setChecked(newState)
    } else {
      // Re-applying the unchanged state still runs updateCheckedState, which animates the ball
      // back to its end from wherever the drag left it.
      setChecked(isChecked())
    }
  }

  /**
   * Moves ballPosition straight to the target end, then, when animation is wanted, replays the
   * move as a fraction of the range; e.g. range 60, start 20 and checked true animate from about
   * 0.333 to 1.0.
   */
  private fun updateCheckedState(newCheckedState: Boolean, animate: Boolean) {
    // Ignore the update if the checked state has changed again in the meantime.
    if (isChecked() != newCheckedState) {
      return
    }

    animator?.cancel()
    ballPositionAnimated = java.lang.Float.NaN
    val startPos = ballPosition
    val range = thumbScrollRange.toFloat()
    val targetPos = if (newCheckedState) range else 0f
    ballPosition = targetPos
    invalidate()
    if (startPos != targetPos) {
      // A zero range occurs before measurement and would make the fractions a division by zero, so
      // the ball simply stays at the target.
      if (startPos < 0 || targetPos < 0 || range == 0f) {
        return
      }
      if (!animate) {
        return
      }
      animator = ValueAnimator.ofFloat(startPos / range, targetPos / range).apply {
        addUpdateListener { animation ->
          val percentage = animation.animatedValue as Float
          // Set back to NaN on the final frame, so a later onMeasure snaps to the end instead of
          // keeping a stale fraction.
          ballPositionAnimated = if (animation.animatedFraction < 1f) percentage else java.lang.Float.NaN
          ballPosition = percentage * thumbScrollRange
          invalidate()
        }
        // Uses the platform's short animation time.
        duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        start()
      }
    }
  }

  /**
   * Returns true if the toggle is at or past it's half way point, false otherwise.
   */
  private val targetCheckedState:Boolean
    get() {
      // thumbScrollRange / 2 is integer division: a range of 61 gives 30, and a ball at exactly 30
      // counts as checked.
      return ballPosition >= thumbScrollRange / 2
    }

  // Overridden to get around compound buttons normally preventing re-checking, used by animation
  override fun setChecked(checked: Boolean) {
    // super runs first so that isChecked already matches, which updateCheckedState's guard relies
    // on.
    super.setChecked(checked)
    updateCheckedState(checked, true)
  }

  /**
   * Same as setChecked, but the ball jumps to its end with no animation.
   */
  override fun setCheckedNoAnimation(checked: Boolean) {
    super.setChecked(checked)
    updateCheckedState(checked, false)
  }

  /**
   * Drawing is clipped to the switch bounds, and the focus halo is painted first so the track and
   * ball cover it.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    canvas.save()
    canvas.clipRect(switchLeft, switchTop, switchRight, switchBottom)

    val verticalCenter = (switchBottom - switchTop) / 2
    // Ball center x is left edge plus focusOffset plus position plus the ball radius; e.g. 0 + 4 +
    // 30 + 10 = 44.
    val ballCenter = (switchLeft + focusOffset + ballPosition + ballDimen / 2).toInt()

    // The halo shows only while the ball is pressed or dragged.
    if (currentTouchState == TOUCH_MODE_DOWN || currentTouchState == TOUCH_MODE_DRAGGING) {
      drawBallFocus(canvas, verticalCenter, ballCenter)
    }

    drawTrack(canvas, verticalCenter)
    drawBall(canvas, verticalCenter, ballCenter)

    canvas.restore()
  }

  private fun drawTrack(canvas: Canvas, verticalCenter: Int) {
    setTrackForPosition()
    // The line is inset by the stroke width and focusOffset at both ends, so its round caps stay
    // inside the clip.
    canvas.drawLine(
        (switchLeft + focusOffset) + strokeWidth.toFloat(),
        verticalCenter.toFloat(),
        (switchRight - strokeWidth) - focusOffset.toFloat(),
        verticalCenter.toFloat(),
        trackPaint
    )
  }

  private fun drawBallFocus(canvas: Canvas, verticalCenter: Int, ballCenter: Int) {
    // Ball focus
    canvas.drawCircle(
        ballCenter.toFloat(), verticalCenter.toFloat(), focusRadius.toFloat(),
        focusedBallBackgroundPaint
    )

    // Ball focus stroke
    canvas.drawCircle(
        ballCenter.toFloat(), verticalCenter.toFloat(), focusRadius.toFloat(),
        focusedBallStrokePaint
    )
  }

  /**
   * Draws three layers: a background circle, a fill circle whose radius follows the position, and
   * a stroke ring drawn on top.
   */
  private fun drawBall(canvas: Canvas, verticalCenter: Int, ballCenter: Int) {
    setBallForPosition()

    // Ball bottom
    canvas.drawCircle(
        ballCenter.toFloat(), verticalCenter.toFloat(), ballInnerRadius.toFloat(),
        ballBackgroundPaint
    )

    // Ball fill
    canvas.drawCircle(
        ballCenter.toFloat(), verticalCenter.toFloat(), ballDynamicFillRadius,
        ballFillPaint
    )

    // Ball stroke
    canvas.drawCircle(
        ballCenter.toFloat(), verticalCenter.toFloat(), ballInnerRadiusWithStroke.toFloat(),
        ballStrokePaint
    )
  }

  /**
   * The fraction of travel picks the stroke color: below 0.15 it uses offTrackColor, above 0.85
   * onTrackColor, and between them a blend of the ball stroke colors; the fill radius scales
   * linearly, so at 0.5 it is half of ballInnerRadius.
   */
  private fun setBallForPosition() {
    val parameter = ballPosition / thumbScrollRange
    if (parameter < 0.15f) {
      ballStrokePaint.color = offTrackColor
    } else if (parameter > 0.85f) {
      ballStrokePaint.color = onTrackColor
    } else {
      ballStrokePaint.color =
          Colors.evaluateColor(parameter, offBallStrokeColor, onBallStrokeColor)
    }
    ballDynamicFillRadius = ballInnerRadius * parameter
  }

  /**
   * Same bands as setBallForPosition, but the middle band blends the track colors themselves.
   */
  private fun setTrackForPosition() {
    val parameter = ballPosition / thumbScrollRange
    if (parameter < 0.15f) {
      trackPaint!!.color = offTrackColor
    } else if (parameter > 0.85f) {
      trackPaint!!.color = onTrackColor
    } else {
      trackPaint!!.color = Colors.evaluateColor(parameter, offTrackColor, onTrackColor)
    }
  }

  /**
   * How far the ball can travel: width minus its diameter minus focusOffset on each side; e.g. 88
   * - 20 - 4 - 4 = 60.
   */
  private val thumbScrollRange: Int
    get() {
      return switchWidth - ballDimen - focusOffset - focusOffset
    }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so the checked state can be merged in, letting drawables react to
    // it.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked()) {
      mergeDrawableStates(drawableState, MarinSwitch.CHECKED_STATE_SET)
    }
    return drawableState
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    // Redraws so any state-driven appearance is refreshed.
    invalidate()
  }

  /**
   * Call this method to remove any padding from the touchable image of the switch.
   */
  fun removePadding() {
    // Computed from the current focusOffset before it is zeroed; e.g. width 88 with offset 4
    // becomes 80.
    val newWidth = minWidth - focusOffset * 2
    focusOffset = 0
    minWidth = newWidth
    maxWidth = newWidth
    // The new layout reruns onMeasure, which recomputes the bounds, thumbScrollRange and ball
    // position without the offset.
    requestLayout()
  }

  companion object {
    private val CHECKED_STATE_SET = intArrayOf(R.attr.state_checked)

    /**
     * Touch states used by onTouchEvent, stopDrag and onDraw.
     */
    private val TOUCH_MODE_IDLE = 0
    private val TOUCH_MODE_DOWN = 1
    private val TOUCH_MODE_DRAGGING = 2
  }
}
