/*
 * Implements a checkable row on ConstraintLayout. A label view is always present, and value,
 * description and color-square views are created or removed as their properties change. Each
 * setter calls updateViews, which sets the updateConstraints flag only when a child was added or
 * removed. onMeasure then rebuilds the ConstraintSet once, before the next measure pass. Checked
 * state lives in checkedState and reaches every child through the drawable state, since each child
 * duplicates its parent's state. Value and color exclude each other: setting either one clears the
 * other.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.withStyledAttributes
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.properties.Delegates.observable

/**
 * A selectable row in a Noho layout.
 *
 * The row always shows a label (`label`). It can also show a description below the label
 * (`description`) and either a trailing value (`value`) or a trailing colored square (`color`).
 */
class NohoSelectable @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.sqSelectableStyle
) : ConstraintLayout(context, attrs, defStyle), Checkable {

  /**
   * Created eagerly and added in init. The other child views stay null until their content is
   * non-empty.
   */
  internal val labelView: NohoLabel = NohoLabel(context)
  /**
   * Used as the start inset of the label and description, as the gap before their end anchor, and
   * as the value view's end inset. The color square gets no inset.
   */
  private val textPadding: Int = context.resources.getDimensionPixelOffset(R.dimen.noho_gap_16)
  /**
   * Backing store for Checkable. Only setChecked writes it, so every change refreshes the drawable
   * state.
   */
  private var checkedState: Boolean = false

  //region Attributes
  var label: CharSequence
    get() = labelView.text
    set(value) {
      labelView.text = value
    }

  /** Colored square at the end of the row. Clears value when set. */
  @ColorInt var color: Int = 0
    set(value) {
      // The equality check stops the mutual clearing from recursing. Example: color goes from
      // TRANSPARENT to red while value is "x". Setting value to null runs value's setter, which
      // assigns TRANSPARENT back to color. Because field still holds TRANSPARENT, that nested call
      // does nothing, and field becomes red afterwards.
      if (value != field) {
        this.value = null
        field = value
        // updateViews runs before the background is set, so a newly needed color view already
        // exists. Setting TRANSPARENT removes the view and leaves colorView null.
        updateViews()
        colorView?.setBackgroundColor(value)
      }
    }
  private var colorView: ImageView? = null

  /** Description shown below the label. */
  var description: CharSequence? = null
    set(value) {
      if (value != field) {
        field = value
        updateViews()
        // Text is assigned after updateViews so that a view created for a newly non-empty
        // description receives it. An empty string counts as no description and removes the view.
        descriptionView?.text = value
      }
    }
  internal var descriptionView: NohoLabel? = null

  /** Trailing value to the right of the label. Clears color when set. */
  var value: CharSequence? = null
    set(value) {
      if (value != field) {
        // Any assignment that changes value, including one to an empty string, clears the color.
        // An empty value then shows no value view.
        this.color = Color.TRANSPARENT
        field = value
        updateViews()
        valueView?.text = value
      }
    }
  internal var valueView: NohoLabel? = null

  /** Appearance ids for the contained views. */
  @get:StyleRes var labelAppearanceId: Int by observable(0) { _, _, new ->
    labelView.setTextAppearance(new)
  }
  /**
   * Applied only to an existing description view. A view created later gets this appearance in
   * updateViews.
   */
  @get:StyleRes var descriptionAppearanceId: Int by observable(0) { _, _, new ->
    descriptionView?.setTextAppearance(new)
  }
  /**
   * Applied only to an existing value view. A view created later gets this appearance in
   * updateViews.
   */
  @get:StyleRes var valueAppearanceId: Int by observable(0) { _, _, _ ->
    valueView?.setTextAppearance(valueAppearanceId)
  }
  //endregion

  private var updateConstraints = true

  /**
   * Runs after the field initializers above it, which the setters called here rely on. Attributes
   * come from defStyle, falling back to Widget_Noho_Selectable.
   */
  init {
    context.withStyledAttributes(attrs, R.styleable.NohoSelectable, defStyle,
        R.style.Widget_Noho_Selectable) {
      minHeight = getDimensionPixelSize(R.styleable.NohoSelectable_android_minHeight, 0)
      // A missing label becomes an empty string because label is non-null.
      label = getString(R.styleable.NohoSelectable_sqLabel) ?: ""
      description = getString(R.styleable.NohoSelectable_sqDescription)
      value = getString(R.styleable.NohoSelectable_sqValue)
      // Read after value, so a non-transparent color clears a value given in the same XML. The
      // TRANSPARENT default leaves value untouched because it equals the initial field.
      color = getColor(R.styleable.NohoSelectable_sqColor, Color.TRANSPARENT)
      labelAppearanceId = getResourceId(R.styleable.NohoSelectable_sqLabelAppearance, 0)
      descriptionAppearanceId = getResourceId(R.styleable.NohoSelectable_sqDescriptionAppearance, 0)
      valueAppearanceId = getResourceId(R.styleable.NohoSelectable_sqValueAppearance, 0)
      // Goes through setChecked, so the drawable state is refreshed.
      isChecked = getBoolean(R.styleable.NohoSelectable_android_checked, false)
      isEnabled = getBoolean(R.styleable.NohoSelectable_android_enabled, true)
    }

    labelView.apply {
      setTextAppearance(labelAppearanceId)
      id = R.id.selectable_label
      gravity = Gravity.CENTER_VERTICAL or Gravity.START
      ellipsize = TextUtils.TruncateAt.END
      // Lets state-dependent styling on the label follow the row's pressed, enabled and checked
      // states.
      isDuplicateParentStateEnabled = true
    }
    addView(labelView)
  }

  override fun isChecked(): Boolean = checkedState

  override fun toggle() {
    isChecked = !checkedState
  }

  override fun setChecked(checked: Boolean) {
    checkedState = checked
    refreshDrawableState()
  }

  /**
   * Reserves one extra slot so mergeDrawableStates has room for state_checked. Without it, the
   * merge would run past the end of the array.
   */
  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      View.mergeDrawableStates(drawableState, SELECTABLE_CHECKED_STATES)
    }
    return drawableState
  }

  /**
   * Reconciles each optional child with its property: it creates and adds a view when content
   * appears and removes and nulls it when content disappears. Example: value goes from null to
   * "5", so valueView is created and the constraints are marked stale. Changing "5" to "6" touches
   * no view and leaves the flag alone.
   */
  private fun updateViews() {
    // The needs* values record whether each view exists now, before this call changes anything.
    val needsValueView = valueView != null
    val shouldHaveValueView = !value.isNullOrEmpty()
    if (!needsValueView && shouldHaveValueView) {
      valueView = NohoLabel(context).apply {
        id = R.id.selectable_value
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        isDuplicateParentStateEnabled = true
        setTextAppearance(valueAppearanceId)
      }
      addView(valueView)
    } else if (needsValueView && !shouldHaveValueView) {
      removeView(valueView)
      valueView = null
    }

    val needsDescriptionView = descriptionView != null
    val shouldHaveDescriptionView = !description.isNullOrEmpty()
    if (!needsDescriptionView && shouldHaveDescriptionView) {
      descriptionView = NohoLabel(context).apply {
        id = R.id.selectable_description
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        isDuplicateParentStateEnabled = true
        setTextAppearance(descriptionAppearanceId)
      }
      addView(descriptionView)
    } else if (needsDescriptionView && !shouldHaveDescriptionView) {
      removeView(descriptionView)
      descriptionView = null
    }

    val needsColorView = colorView != null
    // TRANSPARENT doubles as "no color", so a transparent color square is never shown.
    val shouldHaveColorView = (color != Color.TRANSPARENT)
    if (!needsColorView && shouldHaveColorView) {
      colorView = ImageView(context).apply {
        id = R.id.selectable_color
      }
      addView(colorView)
    } else if (needsColorView && !shouldHaveColorView) {
      removeView(colorView)
      colorView = null
    }

    // Compares the before and after presence of each view. Changes that only affect text keep the
    // existing constraints.
    if ((needsValueView != shouldHaveValueView) ||
        (needsColorView != shouldHaveColorView) ||
        (needsDescriptionView != shouldHaveDescriptionView)) {
      updateConstraints = true
    }
  }

  /**
   * The flag is cleared before rebuilding, so several setters in a row cost only one rebuild, at
   * the next measure.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (updateConstraints) {
      updateConstraints = false
      updateConstraints()
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  /** Updates our ConstraintLayout constraints to reflect the state of our child views. */
  private fun updateConstraints() {
    // A fresh set is built each time. The trailing anchor (end/endSide) starts at the parent's end
    // and moves to the start of the value view or the color square, with value checked first.
    val constraints = ConstraintSet().apply {
      var end = ConstraintSet.PARENT_ID
      var endSide = ConstraintSet.END

      if (valueView != null) {
        constrainHeight(R.id.selectable_value, ConstraintSet.MATCH_CONSTRAINT)
        constrainWidth(R.id.selectable_value, ConstraintSet.WRAP_CONTENT)
        connect(R.id.selectable_value, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(R.id.selectable_value, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        connect(R.id.selectable_value, ConstraintSet.END, ConstraintSet.PARENT_ID,
            ConstraintSet.END, textPadding)
        end = R.id.selectable_value
        endSide = ConstraintSet.START
      } else if (colorView != null) {
        constrainHeight(R.id.selectable_color, ConstraintSet.MATCH_CONSTRAINT)
        constrainWidth(R.id.selectable_color, ConstraintSet.MATCH_CONSTRAINT)
        // MATCH_CONSTRAINT on both axes with a 1:1 ratio makes the square as wide as the row is
        // tall.
        setDimensionRatio(R.id.selectable_color, "1:1")
        connect(R.id.selectable_color, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(R.id.selectable_color, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        connect(R.id.selectable_color, ConstraintSet.END, ConstraintSet.PARENT_ID,
            ConstraintSet.END)
        end = R.id.selectable_color
        endSide = ConstraintSet.START
      }

      // This is the label's bottom anchor: either the parent, or the description's top. The second
      // case, together with the description's top-to-label-bottom link, forms a vertical chain.
      var bottom = ConstraintSet.PARENT_ID
      var bottomSide = ConstraintSet.BOTTOM
      if (descriptionView != null) {
        constrainHeight(R.id.selectable_description, ConstraintSet.WRAP_CONTENT)
        constrainWidth(R.id.selectable_description, ConstraintSet.MATCH_CONSTRAINT)
        connect(R.id.selectable_description, ConstraintSet.START, ConstraintSet.PARENT_ID,
            ConstraintSet.START, textPadding)
        connect(R.id.selectable_description, ConstraintSet.TOP, R.id.selectable_label,
            ConstraintSet.BOTTOM)
        connect(R.id.selectable_description, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        connect(R.id.selectable_description, ConstraintSet.END, end, endSide, textPadding)
        bottom = R.id.selectable_description
        bottomSide = ConstraintSet.TOP
      }

      constrainHeight(R.id.selectable_label, ConstraintSet.WRAP_CONTENT)
      constrainWidth(R.id.selectable_label, ConstraintSet.MATCH_CONSTRAINT)
      connect(R.id.selectable_label, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
      connect(R.id.selectable_label, ConstraintSet.START, ConstraintSet.PARENT_ID,
          ConstraintSet.START, textPadding)
      connect(R.id.selectable_label, ConstraintSet.BOTTOM, bottom, bottomSide)
      connect(R.id.selectable_label, ConstraintSet.END, end, endSide, textPadding)
      // The packed chain keeps the label and description together and centered vertically. With no
      // description, the label is centered between the parent's top and bottom.
      setVerticalChainStyle(R.id.selectable_label, ConstraintSet.CHAIN_PACKED)
    }

    // Applies to this layout's children by id, which is why each child gets a fixed id when
    // created.
    constraints.applyTo(this)
  }
}

/** The drawable state a checked [NohoSelectable] adds to its own. */
private val SELECTABLE_CHECKED_STATES = intArrayOf(android.R.attr.state_checked)
