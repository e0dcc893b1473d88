/*
 * Paints a ProgressBar's indeterminate spinner with a success glyph and a failure glyph layered
 * over it, cross-fading them by two progress values from 0 to 1. Each public state method first
 * cancels any running animator. It then either animates one progress value from 0 to 1 or sets it
 * directly. Every change goes through updateDrawableAlphas, which fades the spinner out as the
 * glyph fades in. onDraw reads the same two values to choose which layers to paint, and the
 * saved-state Bundle carries them across view recreation.
 */
package com.squareup.marin.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.SquareGlyphDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import kotlin.jvm.JvmStatic

/**
 * A spinner that can transition to a success or failure state.
 */
class MarinSpinnerGlyph : ProgressBar {
  private val successDrawable: SquareGlyphDrawable
  private val failureDrawable: SquareGlyphDrawable
  private val duration: Int
  private var transitionToSuccess: ValueAnimator? = null
  private var transitionToFailure: ValueAnimator? = null
  /**
   * Progress of the success cross-fade: 0 shows only the spinner and 1 only the success glyph.
   * failureTransitionProgress works the same way for the failure glyph.
   */
  private var successTransitionProgress = 0f
  private var failureTransitionProgress = 0f

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.marinSpinnerGlyphStyle
  ) : super(
    context,
    attrs,
    defStyle
  ) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.MarinSpinnerGlyph, defStyle, 0)
    val defaultDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    // Falls back to the platform's short animation time when the attribute is not set.
    duration = a.getInteger(R.styleable.MarinSpinnerGlyph_transitionDuration, defaultDuration)
    val glyphColor = a.getInteger(
      R.styleable.MarinSpinnerGlyph_glyphColor,
      resources.getColor(R.color.marin_medium_gray)
    )
    successDrawable = SquareGlyphDrawable.Builder(resources)
      .glyph(
        Views.getEnum(
          a,
          R.styleable.MarinSpinnerGlyph_glyph,
          GlyphTypeface.Glyph.ALL_GLYPHS,
          GlyphTypeface.Glyph.CIRCLE_CHECK
        )
      )
      .color(glyphColor)
      .build()
    val failureGlyphColor = getFailureGlyphColor(a, glyphColor)
    failureDrawable = SquareGlyphDrawable.Builder(resources)
      .glyph(
        Views.getEnum(
          a,
          R.styleable.MarinSpinnerGlyph_failureGlyph,
          GlyphTypeface.Glyph.ALL_GLYPHS,
          GlyphTypeface.Glyph.CIRCLE_WARNING
        )
      )
      .color(failureGlyphColor)
      .build()
    a.recycle()
    // Starting at 0 leaves the spinner opaque and both glyphs fully transparent.
    successTransitionProgress = 0f
    failureTransitionProgress = 0f
    updateDrawableAlphas(successDrawable, successTransitionProgress)
    updateDrawableAlphas(failureDrawable, failureTransitionProgress)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val spinner = indeterminateDrawable
    // The view is a square whose side is the larger of the success glyph's and the spinner's
    // biggest intrinsic sides, plus padding. For example, a 48px glyph, a 32px spinner and 8px
    // padding on every side give 64x64 before the specs constrain it.
    val maxGlyphDimen = Math.max(successDrawable.intrinsicHeight, successDrawable.intrinsicWidth)
    val maxSpinnerDimen = Math.max(spinner.intrinsicHeight, spinner.intrinsicWidth)
    val maxDimen = Math.max(maxGlyphDimen, maxSpinnerDimen)
    val width = paddingLeft + maxDimen + paddingRight
    val height = paddingTop + maxDimen + paddingBottom
    setMeasuredDimension(
      resolveSizeAndState(width, widthMeasureSpec, 0),
      resolveSizeAndState(height, heightMeasureSpec, 0)
    )
  }

  override fun onDraw(canvas: Canvas) {
    // Don't draw spinner if transitioning to success or failure is finished.
    if (successTransitionProgress != 1f && failureTransitionProgress != 1f) {
      super.onDraw(canvas)
    }
    // The glyphs draw after the spinner, so they sit on top, and a glyph is skipped entirely while
    // its progress is 0.
    if (successTransitionProgress != 0f) {
      successDrawable.draw(canvas)
    }
    if (failureTransitionProgress != 0f) {
      failureDrawable.draw(canvas)
    }
  }

  /**
   * Animates from spinner to success glyph.
   */
  fun transitionToSuccess() {
    // Cancelling first stops an earlier animator's listener from writing progress after this one
    // starts.
    cancelTransitions()
    successTransitionProgress = 0f
    failureTransitionProgress = 0f
    // The int animation only supplies timing: the listener reads the animated fraction from 0 to
    // 1, not the int value.
    val animator = ValueAnimator.ofInt(1)
    animator.setDuration(duration.toLong())
    animator.addUpdateListener { animation ->
      successTransitionProgress = animation.getAnimatedFraction()
      updateDrawableAlphas(successDrawable, successTransitionProgress)
      // Schedules a redraw on the next frame so onDraw sees the new progress.
      ViewCompat.postInvalidateOnAnimation(this)
    }
    animator.start()
    transitionToSuccess = animator
  }

  /**
   * Sets to success glyph.
   */
  fun setToSuccess() {
    cancelTransitions()
    // Jumping straight to 1 makes onDraw skip the spinner and paint the success glyph at full
    // alpha.
    successTransitionProgress = 1f
    failureTransitionProgress = 0f
    updateDrawableAlphas(successDrawable, successTransitionProgress)
  }

  /**
   * Animates from spinner to failure glyph.
   */
  fun transitionToFailure() {
    cancelTransitions()
    successTransitionProgress = 0f
    failureTransitionProgress = 0f
    val animator = ValueAnimator.ofInt(1)
    animator.setDuration(duration.toLong())
    animator.addUpdateListener { animation ->
      failureTransitionProgress = animation.getAnimatedFraction()
      updateDrawableAlphas(failureDrawable, failureTransitionProgress)
      ViewCompat.postInvalidateOnAnimation(this)
    }
    animator.start()
    transitionToFailure = animator
  }

  /**
   * Sets to failure glyph.
   */
  fun setToFailure() {
    cancelTransitions()
    successTransitionProgress = 0f
    failureTransitionProgress = 1f
    updateDrawableAlphas(failureDrawable, failureTransitionProgress)
  }

  /**
   * Sets to spinner.
   */
  fun reset() {
    cancelTransitions()
    successTransitionProgress = 0f
    failureTransitionProgress = 0f
    // Glyph alphas are left as they were, but the glyphs stay hidden because onDraw skips any
    // glyph whose progress is 0.
    indeterminateDrawable.setAlpha(intAlphaFromFloat(1f))
  }

  private fun getFailureGlyphColor(
    a: TypedArray,
    defaultGlyphColor: Int
  ): Int {
    // -1 marks the attribute as unset, in which case the failure glyph shares the main glyph
    // color.
    val failureGlyphColor = a.getInteger(R.styleable.MarinSpinnerGlyph_failureGlyphColor, -1)
    return if (failureGlyphColor == -1) defaultGlyphColor else failureGlyphColor
  }

  private fun cancelTransitions() {
    // Only a running animator is cancelled, but both references are cleared either way.
    if (transitionToSuccess != null && transitionToSuccess!!.isRunning) {
      transitionToSuccess!!.cancel()
    }
    transitionToSuccess = null
    if (transitionToFailure != null && transitionToFailure!!.isRunning) {
      transitionToFailure!!.cancel()
    }
    transitionToFailure = null
  }

  private fun updateDrawableAlphas(
    drawable: Drawable?,
    transitionProgress: Float
  ) {
    // The spinner and the glyph always take complementary alphas: progress 0.25 gives the spinner
    // 191 and the glyph 63. Because the spinner is shared, when two calls run back to back, the
    // second one decides its alpha.
    indeterminateDrawable.setAlpha(intAlphaFromFloat(1 - transitionProgress))
    drawable!!.setAlpha(intAlphaFromFloat(transitionProgress))
  }

  /**
   * Returns a Bundle holding the super state and both progress values under the companion keys,
   * which is the shape onRestoreInstanceState casts to.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val superState = super.onSaveInstanceState()
    val b = Bundle()
    b.putParcelable(SUPER_STATE, superState)
    b.putFloat(SUCCESS_TRANSITION_PROGRESS, successTransitionProgress)
    b.putFloat(FAILURE_TRANSITION_PROGRESS, failureTransitionProgress)
    return b
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // A progress saved mid-animation comes back as a fixed partial fade, since no animator is
    // restarted here.
    val b = state as Bundle
    super.onRestoreInstanceState(b.getParcelable(SUPER_STATE))
    successTransitionProgress = b.getFloat(SUCCESS_TRANSITION_PROGRESS)
    failureTransitionProgress = b.getFloat(FAILURE_TRANSITION_PROGRESS)
    updateDrawableAlphas(successDrawable, successTransitionProgress)
    updateDrawableAlphas(failureDrawable, failureTransitionProgress)
    invalidate()
  }

  companion object {
    private const val SUPER_STATE = "Marin_Spinner_Glyph_Super_State"
    private const val SUCCESS_TRANSITION_PROGRESS = "Success_Transition_Progress_State"
    private const val FAILURE_TRANSITION_PROGRESS = "Failure_Transition_Progress_State"

    @JvmStatic
    private fun intAlphaFromFloat(alpha: Float): Int {
      // Truncates toward zero, so 1f gives 255 and 0.999f gives 254.
      return (alpha * 255).toInt()
    }
  }
}
