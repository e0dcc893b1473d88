/*
 * An image view that draws a MarinVerticalCaretDrawable and takes its starting direction from the
 * pointingDown styled attribute, which defaults to down; every public method hands direction,
 * animation and enabled changes to that drawable, which holds the state.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.sdk.mobilepayments.builder.R

internal class MarinVerticalCaretView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

  private val caretDrawable: MarinVerticalCaretDrawable

  init {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.MarinVerticalCaretView)
    val pointingDown = attributes.getBoolean(R.styleable.MarinVerticalCaretView_pointingDown, true)
    attributes.recycle()

    scaleType = ImageView.ScaleType.CENTER
    caretDrawable = MarinVerticalCaretDrawable(pointingDown, resources)
    setImageDrawable(caretDrawable)
    // Syncs the drawable with the view's enabled state at construction, since later changes only
    // reach it through setEnabled.
    caretDrawable.setEnabled(isEnabled)
  }

  fun toggle() {
    caretDrawable.toggle()
  }

  fun setArrowDown() {
    caretDrawable.setArrowDown()
  }

  fun setArrowUp() {
    caretDrawable.setArrowUp()
  }

  fun animateArrowUp() {
    caretDrawable.animateArrowUp()
  }

  fun animateArrowDown() {
    caretDrawable.animateArrowDown()
  }

  fun isPointingDown() = caretDrawable.isPointingDown()

  override fun setEnabled(enabled: Boolean) {
    // Skips calls that would not change the state, so the drawable is updated only on a real
    // change.
    if (enabled == isEnabled) return
    caretDrawable.setEnabled(enabled)
    super.setEnabled(enabled)
  }
}
