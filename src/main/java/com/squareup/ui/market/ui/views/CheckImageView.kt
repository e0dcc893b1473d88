/*
 * An image view that is Checkable and also has indeterminate and error flags, each shown through
 * drawable state so state-list drawables can react. Each flag's setter refreshes the drawable
 * state, and onCreateDrawableState merges in the state array of every flag that is set.
 */
package com.squareup.ui.market.ui.views

import android.content.Context
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.States

/**
 * An [ImageView] that is [Checkable]. Functions similarly to [android.widget.CheckedTextView].
 */
@Deprecated(
  "Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation",
  level = DeprecationLevel.WARNING
)
class CheckImageView(context: Context) : AppCompatImageView(context), Checkable {

  private var _isChecked: Boolean = false

  /**
   * The setter refreshes drawable state on every assignment, even when the value is unchanged.
   */
  var isIndeterminate: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  var isError: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  override fun toggle() {
    // Goes through setChecked, so the drawable state is refreshed.
    isChecked = !isChecked
  }

  override fun isChecked(): Boolean {
    return _isChecked
  }

  override fun setChecked(value: Boolean) {
    // Skips the refresh when the value is unchanged.
    if (value != this.isChecked) {
      _isChecked = value
      refreshDrawableState()
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Reserves one extra slot for each of the three optional states, so if checked, indeterminate
    // and error are all true, all three merges still fit.
    val drawableState = super.onCreateDrawableState(extraSpace + 3)
    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE)
    }
    if (isIndeterminate) {
      mergeDrawableStates(drawableState, INDETERMINATE_STATE)
    }
    if (isError) {
      mergeDrawableStates(drawableState, ERROR_STATE)
    }
    return drawableState
  }
}

/** The extra drawable states a [CheckImageView] merges into its own. */
private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
private val INDETERMINATE_STATE = intArrayOf(R.attr.state_indeterminate)
private val ERROR_STATE = intArrayOf(States.ERROR)
