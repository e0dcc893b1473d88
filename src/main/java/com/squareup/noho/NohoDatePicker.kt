/*
 * Lays out three NohoNumberPicker wheels for day, month and year in the order the device's date
 * format gives, and builds a LocalDate from their values. A packed horizontal chain between two
 * Space views holds the pickers, and layoutFields rebuilds that chain when the year is shown or
 * hidden. Every picker change runs recalculateMaxPickerValues, which narrows the month and day
 * ranges against minDate, maxDate and the chosen year and month. It then reports currentDate to
 * the listener. Assigning minDate or maxDate also re-runs that bounds pass.
 */
package com.squareup.noho

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.squareup.sdk.mobilepayments.builder.R
import java.text.DateFormatSymbols
import kotlin.properties.Delegates
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth

/** A view for choosing a [LocalDate]. */
class NohoDatePicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Gets this picker and the new date; while null, changes are not reported.
   */
  private var onValueChangeListener: ((NohoDatePicker, LocalDate) -> Unit)? = null

  /** The pickers for day, month, and year. */
  private val dayPicker = NohoNumberPicker(context)
  private val monthPicker = NohoNumberPicker(context)
  private val yearPicker = NohoNumberPicker(context)

  // Horizontal chain ghost views.
  private val ghostHead = Space(context)
  /**
   * These take the first and last places in the chain, so the pickers between them stay packed in
   * whatever order orderedFields gives.
   */
  private val ghostTail = Space(context)

  /** Determined via the current device locale. */
  private val orderedFields: CharArray

  /**
   * Declared before the init block so setupFields can read its year. For example, minDate
   * 2000-03-15 with year 2000 chosen limits months to 3..12, and the day minimum becomes 15 once
   * March is chosen.
   */
  var minDate: LocalDate by Delegates.observable(DEFAULT_MIN_DATE) { _, _, _ ->
    recalculateMaxPickerValues()
  }
  var maxDate: LocalDate by Delegates.observable(DEFAULT_MAX_DATE) { _, _, _ ->
    recalculateMaxPickerValues()
  }
  /**
   * The setter acts only on a real change and rebuilds the constraint layout before storing the
   * new value.
   */
  var yearEnabled = true
    set(value) {
      if (field == value) return
      yearPicker.visibility = GONE
      layoutFields(value)
      field = value
    }

  /**
   * orderedFields must be set before layoutFields maps it. The pickers get today's date before
   * setupListeners runs, so these first values reach no listener, and the closing bounds pass fits
   * the ranges to that date.
   */
  init {
    // The returned chars are 'd', 'M' and 'y' in locale order, which are the keys layoutFields
    // looks up.
    orderedFields = DateFormat.getDateFormatOrder(context)
    setupFields()
    layoutFields(true)
    LocalDate.now().let {
      updatePickers(it.year, it.monthValue, it.dayOfMonth)
    }

    setupListeners()
    recalculateMaxPickerValues()
  }

  /**
   * The current date represented by the pickers. The getter throws a DateTimeException if
   * [currentDate] does not represent a valid ISO-8601 calendar date.
   */
  var currentDate: LocalDate
    get() = LocalDate.of(yearPicker.value, monthPicker.value, dayPicker.value)
    set(date) {
      // The year goes first and the bounds are recalculated after each step, so each narrower
      // field lands in a range that fits the fields above it. With maxDate 2099-06-30 and date
      // 2099-06-30, the year step caps months at 6, and the month step caps days at 30.
      yearPicker.value = date.year
      recalculateMaxPickerValues()
      monthPicker.value = date.monthValue
      recalculateMaxPickerValues()
      dayPicker.value = date.dayOfMonth
      recalculateMaxPickerValues()
    }

  /** Callback to be invoked when [currentDate] is changed. */
  fun getOnValueChangeListener() = onValueChangeListener
  fun setOnValueChangeListener(onValueChangeListener: ((NohoDatePicker, LocalDate) -> Unit)?) {
    this.onValueChangeListener = onValueChangeListener
  }

  private fun setupFields() {
    // This is a placeholder range; recalculateMaxPickerValues later trims it to the real month
    // length.
    dayPicker.apply {
      minValue = 1
      maxValue = 31
    }
    monthPicker.apply {
      minValue = Month.JANUARY.value
      maxValue = Month.DECEMBER.value
      // The months array is zero-based, so picker value 1 shows names[0].
      val names = DateFormatSymbols.getInstance().months
      formatter = NohoNumberPicker.Formatter { names[it - 1] }
    }
    yearPicker.apply {
      minValue = minDate.year
      maxValue = maxDate.year
      setWidestFormattedValue("8888")
    }

    // ConstraintSet finds children by id, so every child needs one before layoutFields runs.
    dayPicker.id = R.id.day_picker
    monthPicker.id = R.id.month_picker
    yearPicker.id = R.id.year_picker

    ghostHead.id = R.id.ghost_head
    ghostTail.id = R.id.ghost_tail

    addView(ghostHead, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    addView(ghostTail, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    addView(dayPicker, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    addView(monthPicker, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    addView(yearPicker, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
  }

  /**
   * Clones the current constraints and chains ghostHead, the pickers and ghostTail packed between
   * the parent's edges. It centres each vertically, spaces the pickers and sets the year's
   * visibility. It then applies the result with an animated transition.
   */
  private fun layoutFields(includeYear: Boolean) {
    val allIds = mapOf(
        'd' to dayPicker,
        'M' to monthPicker,
        'y' to yearPicker
    )
    // The !! throws if orderedFields holds any char other than d, M or y. "yMd" gives year, month,
    // day.
    val orderedIds = orderedFields.map { allIds[it]!!.id }
    // Used only for the end margins below; drops the year when it is hidden.
    val sequenceIds = orderedIds.filter { includeYear || it != R.id.year_picker }
    val chainIds = listOf(ghostHead.id) + orderedIds + listOf(ghostTail.id)

    val constraintSet = ConstraintSet()
    constraintSet.clone(this@NohoDatePicker)

    constraintSet.createHorizontalChain(
        ConstraintSet.PARENT_ID,
        ConstraintSet.LEFT,
        ConstraintSet.PARENT_ID,
        ConstraintSet.RIGHT,
        chainIds.toIntArray(),
        null,
        ConstraintSet.CHAIN_PACKED
    )
    constraintSet.setHorizontalWeight(ghostHead.id, 0f)
    constraintSet.setHorizontalWeight(ghostTail.id, 0f)

    // Tying both top and bottom to the parent centres each view vertically.
    chainIds.forEach {
      constraintSet.connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
      constraintSet.connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }
    val spacingSmall = context.resources.getDimensionPixelOffset(R.dimen.noho_spacing_small)
    sequenceIds.forEach {
      constraintSet.setMargin(it, ConstraintSet.END, spacingSmall)
    }
    // Clears the margin after the final visible picker so no gap trails the group.
    constraintSet.setMargin(sequenceIds.last(), ConstraintSet.END, 0)
    constraintSet.setVisibility(yearPicker.id, if (includeYear) VISIBLE else GONE)

    // Must come before applyTo so the constraint change is animated.
    TransitionManager.beginDelayedTransition(this)

    constraintSet.applyTo(this@NohoDatePicker)
  }

  /**
   * The bounds are recalculated before currentDate is read, so the ranges match a new year or
   * month before the date is built.
   */
  private fun setupListeners() {
    val listener =
      NohoNumberPicker.OnValueChangeListener { _, _, _ ->
        recalculateMaxPickerValues()
        notifyChange(currentDate)
      }
    yearPicker.setOnValueChangedListener(listener)
    monthPicker.setOnValueChangedListener(listener)
    dayPicker.setOnValueChangedListener(listener)
  }

  /** Sets the values of the pickers. */
  private fun updatePickers(year: Int, month: Int, day: Int) {
    // Sets values without recalculating bounds; the caller in init runs that pass afterwards.
    yearPicker.value = year
    monthPicker.value = month
    dayPicker.value = day
  }

  /**
   * Sets the min and max possible values of the pickers based on [minDate], [maxDate] and the
   * values of the other pickers.
   */
  internal fun recalculateMaxPickerValues() {
    // Bounds for the Month
    monthPicker.minValue = if (yearPicker.value == minDate.year) {
      minDate.monthValue
    } else {
      Month.JANUARY.value
    }

    // The month bounds read the year only, while the day bounds below also read the month value
    // just constrained here.
    monthPicker.maxValue = if (yearPicker.value == maxDate.year) {
      maxDate.monthValue
    } else {
      Month.DECEMBER.value
    }

    // Bounds for the Day
    dayPicker.minValue = if (yearPicker.value == minDate.year &&
        monthPicker.value == minDate.monthValue) {
      // Only when both year and month equal minDate's does the first day rise. For example,
      // 2000-03 with minDate 2000-03-15 gives 15.
      minDate.dayOfMonth
    } else {
      1
    }

    dayPicker.maxValue = if (yearPicker.value == maxDate.year &&
        monthPicker.value == maxDate.monthValue) {
      maxDate.dayOfMonth
    } else {
      // Otherwise this is the full month length, for example 29 for February 2024 and 28 for
      // February 2023.
      getDaysInMonth(monthPicker.value, yearPicker.value)
    }

    // Bounds for the Year
    yearPicker.minValue = minDate.year
    yearPicker.maxValue = maxDate.year
  }

  /**
   * Returns the number of days in the given month of the given year.
   *
   * @param month The month, January = 1.
   * @param year The year.
   */
  private fun getDaysInMonth(month: Int, year: Int) = YearMonth.of(year, month).lengthOfMonth()

  /**
   * Invokes the [onValueChangeListener] with [newValue].
   *
   * @param newValue The current value of [currentDate]
   */
  private fun notifyChange(newValue: LocalDate) {
    // Does nothing when no listener is set.
    onValueChangeListener?.invoke(this, newValue)
  }

  companion object {
    val DEFAULT_MIN_DATE: LocalDate = LocalDate.of(1900, Month.JANUARY, 1)
    val DEFAULT_MAX_DATE: LocalDate = LocalDate.of(2099, Month.DECEMBER, 31)
  }
}
