package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.children
import com.squareup.noho.utils.CheckAlignment
import com.squareup.noho.utils.CheckAlignment.LEFT
import com.squareup.noho.utils.CheckAlignment.RIGHT
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getEnum
import com.squareup.util.onClickDebounced
import kotlin.properties.Delegates

/**
 * A row with a check on the right or the left.
 * This class uses the attribute sqRowStyle by default.
 */
class NohoCheckableRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttrs: Int = R.attr.sqRowStyle
) : NohoRow(context, attrs, defStyleAttrs),
  ListenableCheckable<NohoCheckableRow> {

  // Add and remove the check view to a unique position. This insures that even if it's updated
  // several times, it is added only once and in the correct position.
  private val checkableArrageable =
    object : NohoRow.Arrangeable {
      override val id: Int = R.id.check
      override val isEnabled: Boolean = true
      override var margin: Int =
        context.resources.getDimensionPixelOffset(R.dimen.noho_row_gap_size)
    }

  /** The check displayed by the row. This defaults to [CheckType.RADIO].*/
  var type: CheckType = CheckType.RADIO
    set(value) {
      // The `view == null` check makes the first assignment create the check view even when the
      // value equals the RADIO default.
      if (value != field || view == null) {
        field = value
        updateView()
        invalidateConstraints()
      }
    }

  /**
   * The location of the check. This defaults to [CheckAlignment.RIGHT].
   *
   * Any previous check is removed before the new check is added from the new location.
   */
  var alignment = RIGHT
    set(value) {
      if (value != field || view == null) {
        field = value
        // The check is removed from both sides first, so it is never listed twice or on both
        // sides.
        leftArrangeableProviders.remove(checkableArrageable)
        rightArrangeableProviders.remove(checkableArrageable)
        when (value) {
          LEFT -> leftArrangeableProviders.add(0, checkableArrageable)
          // RIGHT inserts after the first right entry; index 1 requires that list to already hold
          // one entry.
          RIGHT -> rightArrangeableProviders.add(1, checkableArrageable)
        }
        updateView()
        invalidateConstraints()
      }
    }

  /**
   * This updates a check view that already exists; a newly created view reads the flag in
   * updateView.
   */
  var isCheckableEnabled: Boolean by Delegates.observable(true) { _, _, new -> view?.isEnabled = new }

  override fun isChecked(): Boolean = _checked
  override var onCheckedChange: ((NohoCheckableRow, Boolean) -> Unit)? = null

  internal var view: View? = null

  init {
    onClickDebounced { toggle() }

    context.withStyledAttributes(
        attrs, R.styleable.NohoCheckableRow, defStyleAttrs, R.style.Widget_Noho_CheckableRow
    ) {
      // This assignment always runs updateView, so setChildCheckedState is set before setChecked
      // can use it.
      this@NohoCheckableRow.type =
        CHECK_TYPES_FROM_XML[getInteger(R.styleable.NohoCheckableRow_sqCheckType, 0)]
      val columnSide = getEnum(
          R.styleable.NohoCheckableRow_sqCheckAlignment, CheckAlignment.entries, RIGHT
      )
      when (columnSide) {
        LEFT -> this@NohoCheckableRow.alignment = LEFT
        RIGHT -> rightArrangeableProviders.add(1, checkableArrageable)
        null -> {}
      }
    }
  }

  private var _checked = false

  /** Unchecking is only allowed for check types that can be deselected. */
  override fun toggle() {
    // Checking is always allowed. Unchecking happens only when the type allows deselection.
    if (isChecked().not() or type.canDeselect) {
      setChecked(isChecked().not())
    }
  }

  private lateinit var setChildCheckedState: (Boolean) -> Unit
  override fun setChecked(checked: Boolean) {
    // This acts only on a real change, so onCheckedChange fires once per transition, never for
    // repeated values.
    if (_checked != checked) {
      _checked = checked
      setChildCheckedState(_checked)
      refreshDrawableState()
      onCheckedChange?.invoke(this, isChecked)
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // This reserves one extra slot for the checked state merged below.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }
    return drawableState
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    isCheckableEnabled = enabled
  }

  fun updateView() {
    view?.let { removeView(it) }
    // Changes made by the child view go through setChecked, so the row's state and listener stay
    // the source of truth.
    val (view, checkedListener) = type.createView(context) { setChecked(it) }
    view.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    // The row takes focus, not the check.
    view.isFocusable = false
    setChecked(_checked)
    view.id = checkableArrageable.id
    view.isSaveEnabled = false
    view.isEnabled = isCheckableEnabled
    addView(view)
    this.view = view
    this.setChildCheckedState = checkedListener
    this.setChildCheckedState(isChecked())
  }
}

/**
 * Array order maps the XML sqCheckType integers: 0 RADIO, 1 CHECK, 2 SWITCH. Any other integer
 * throws.
 */
private val CHECK_TYPES_FROM_XML = arrayOf(
    CheckType.RADIO, CheckType.CHECK, CheckType.SWITCH
)
internal val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

/** Disables the row and its check, and changes the row's alpha to .5. */
fun NohoCheckableRow.setDisabled() {
  children.forEach { alpha = .5f }
  isEnabled = false
  isCheckableEnabled = false
}

/** Sets the row as clickable, and disables it by changing its alpha to 0.5. */
fun NohoCheckableRow.setClickableAndDisabled(
  checked: Boolean = false,
  onClickListener: () -> Unit
) {
  // This goes through setChecked, so onCheckedChange fires if the state changes, and the
  // canDeselect rule does not apply.
  this.isChecked = checked
  children.forEach { alpha = .5f }
  setOnClickListener { onClickListener() }
  //  This ensures that the checked state isn't updated
  children.firstOrNull { it.id == R.id.check }
      ?.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_UP) {
          onClickListener()
        }
        // Returning true consumes every touch on the check, so it only reports ACTION_UP and never
        // toggles itself.
        true
      }
}
