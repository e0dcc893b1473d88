package com.squareup.ui.market.ui.mosaic.toast

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.connectAndLog
import com.squareup.ui.internal.utils.doOnceWhenAttached
import com.squareup.ui.market.core.theme.styles.MarketToastLayoutStyle
import com.squareup.ui.market.ui.extensions.keepAsChildren
import com.squareup.ui.market.ui.extensions.keepAsOptionalChildren
import com.squareup.ui.model.resources.DimenModel
import kotlin.math.max

/**
 * Holds the views of a toast and manages the current layout.
 *
 * Supported layouts, depending on the text length and the buttons:
 *
 * - 1) Layout everything in one horizontal line.
 *   - If the buttons don't fit -> 2)
 *
 * - 2) Layout the buttons below the text.
 *   - If the buttons don't fit next to each other -> 3)
 *   - If the text is wider than the buttons -> the text column wraps its content.
 *
 * - 3) Stack the buttons vertically under the text.
 *   - If the text is wider than the widest button -> the text column wraps its content.
 */
internal class ToastContainer(
  context: Context,
  private val style: MarketToastLayoutStyle,
) : ConstraintLayout(context) {
  /**
   * Null until the first measure and after any child is added or removed.
   */
  private var currentLayout: Layout? = null

  /**
   * @see [Layout]
   */
  var iconView: View by keepAsChildren(R.id.market_toast_icon)

  /**
   * @see [Layout]
   */
  var textView: TextView by keepAsChildren(R.id.market_toast_text)

  /**
   * @see [Layout]
   */
  var button1: View? by keepAsOptionalChildren(R.id.market_toast_button_1)

  /**
   * @see [Layout]
   */
  var buttonDivider: View by keepAsChildren(R.id.market_toast_button_divider)

  /**
   * @see [Layout]
   */
  var button2: View? by keepAsOptionalChildren(R.id.market_toast_button_2)

  /**
   * @see [Layout]
   */
  var progress: View? by keepAsOptionalChildren(R.id.market_toast_progress)

  private fun invalidateLayout() {
    // A null layout forces the next measure to build and apply constraints again, e.g. for a child
    // added or removed since the last apply.
    currentLayout = null
  }

  override fun onViewAdded(view: View?) {
    super.onViewAdded(view)
    invalidateLayout()
  }

  override fun onViewRemoved(view: View?) {
    super.onViewRemoved(view)
    invalidateLayout()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // Selecting the layout needs the maximum width we may take; without a bound, it is unlimited.
    val availableWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      // Only widths are subtracted from this value later, so it cannot overflow.
      Int.MAX_VALUE
    } else {
      MeasureSpec.getSize(widthMeasureSpec)
    }

    // The constraints must be applied before super.onMeasure, so that this pass already measures
    // with the newly selected layout.
    maybeApplyLayout(availableWidth)

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  // Apply the initial layout or select a new one.
  private fun maybeApplyLayout(availableWidth: Int) {
    // Select one of the three layouts:
    // - everything on one line if it fits,
    // - otherwise the buttons on one row below the text,
    // - otherwise the buttons stacked below the text.
    val newLayout = measureAndSelectLayout(availableWidth)

    // Layouts are data classes, so this compares by value: an unchanged kind with the same icon
    // padding and wrap flag skips building and applying a new ConstraintSet on every measure pass.
    if (currentLayout == newLayout) return
    currentLayout = newLayout

    val cs = ConstraintSet()

    with(newLayout) { this@ToastContainer.layout(cs) }

    cs.applyTo(this)
  }

  private fun measureAndSelectLayout(availableWidth: Int): Layout {
    // Example: width 360, margins 16 and 16, icon 24 and icon margin 8 leave 296 for the text and
    // buttons.
    val availableTextWidth = availableWidth -
      // Start margin.
      style.startMargin.toOffset(context) -
      // End margin.
      style.endMargin.toOffset(context) -
      // The icon is always at the start.
      iconView.measuredWidth -
      // And its spacing with the text.
      style.iconMargin.toOffset(context)

    val matchContstraintSpec =
      MeasureSpec.makeMeasureSpec(availableTextWidth, MeasureSpec.AT_MOST)

    // Measure all our views so we know their target sizes.
    iconView.measure(matchContstraintSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    // The AT_MOST spec caps each measured width at availableTextWidth, so the natural widths used
    // below never exceed it. The height is unbounded so that it does not affect the width.
    textView.measure(matchContstraintSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    button1?.measure(matchContstraintSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    button2?.measure(matchContstraintSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

    // Figure out which layout to use.
    val input = SelectLayoutInput(
      buttonsHorizontalMargin = style.buttonsHorizontalMargin.toOffset(context),
      availableWidth = availableTextWidth,
      textLineHeight = textView.lineHeight,
      iconNaturalHeight = iconView.measuredHeight,
      textNaturalWidth = textView.measuredWidth,
      button1NaturalWidth = button1?.measuredWidth,
      button2NaturalWidth = button2?.measuredWidth
    )
    return selectLayout(input)
  }

  /**
   * Measurements used to select the toast layout.
   *
   * @param buttonsHorizontalMargin  Horizontal spacing around the buttons.
   * @param availableWidth  Available space between the icon and the end margin.
   * @param textLineHeight  Line height of the text view.
   * @param iconNaturalHeight  Icon view's measured height.
   * @param textNaturalWidth  Text view's measured width.
   * @see[Layout]
   */
  private data class SelectLayoutInput(
    val buttonsHorizontalMargin: Int,
    val availableWidth: Int,
    val textLineHeight: Int,
    val iconNaturalHeight: Int,
    val textNaturalWidth: Int,
    val button1NaturalWidth: Int?,
    val button2NaturalWidth: Int?
  )

  private fun selectLayout(input: SelectLayoutInput): Layout {
    // Vertically centers the icon on the first line of text.
    val iconExtraTopPadding = (input.textLineHeight - input.iconNaturalHeight) / 2

    // Horizontal space needed by the buttons on a single row, including the spacing between them.
    val tentativeButtonsWidth =
      (input.button1NaturalWidth ?: 0) + (input.button2NaturalWidth?.let { it + input.buttonsHorizontalMargin } ?: 0)

    // True when the buttons don't fit on the same row as the unwrapped text.
    val buttonsBelow =
      input.textNaturalWidth + input.buttonsHorizontalMargin + tentativeButtonsWidth > input.availableWidth

    // Below the text the buttons get the whole row, otherwise what the text leaves.
    val spaceForButtons = if (buttonsBelow) {
      input.availableWidth
    } else {
      input.availableWidth - input.textNaturalWidth - input.buttonsHorizontalMargin
    }

    // The buttons don't fit next to each other.
    val tooWideButtons: Boolean = tentativeButtonsWidth > spaceForButtons

    val finalButtonsWidth = if (tooWideButtons) {
      // The buttons are stacked, so only the widest one matters.
      max(input.button1NaturalWidth ?: 0, input.button2NaturalWidth ?: 0)
    } else tentativeButtonsWidth

    // The text view wraps its content when it is wider than the buttons below it.
    val textWrapcontent = buttonsBelow && input.textNaturalWidth > finalButtonsWidth

    /**
     * tooWideButtons is checked first because it implies buttonsBelow; in the reverse order the
     * three-row case would never be reached.
     */
    return when {
      tooWideButtons -> ThreeRowsLayout(textWrapcontent, iconExtraTopPadding)
      buttonsBelow -> TwoRowsLayout(textWrapcontent, iconExtraTopPadding)
      else -> OneRowLayout(iconExtraTopPadding)
    }
  }

  /**
   * Represents the possible toast layouts, based on our current needs in terms of text and
   * button size.
   *
   * @see [selectLayout]
   */
  private interface Layout {
    /**
     * An extension on ToastContainer gives each layout access to the views and the style, while
     * the data class itself holds only the selection parameters that equality compares.
     */
    fun ToastContainer.layout(cs: ConstraintSet)
  }

  /**
   * Everything in one line: icon, text, then the buttons.
   *
   * @param [extraIconTopPadding] Top offset of the icon from the top of the text.
   */
  private data class OneRowLayout(
    val extraIconTopPadding: Int
  ) : Layout {
    override fun ToastContainer.layout(cs: ConstraintSet) {
      fun DimenModel.px(): Int = toOffset(context)

      // Icon and text.
      cs.constrainWidth(iconView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainHeight(iconView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainWidth(textView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainHeight(textView.id, ConstraintSet.WRAP_CONTENT)

      // Buttons.
      button1?.run {
        cs.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      button2?.run {
        cs.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      progress?.run {
        cs.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      cs.constrainWidth(buttonDivider.id, style.buttonDividerWidth.toSize(context))
      cs.constrainHeight(buttonDivider.id, style.buttonDividerHeight.toSize(context))
      // The divider keeps its size constraints even when hidden, and is shown only between two
      // buttons.
      cs.setVisibility(buttonDivider.id, if (button2 == null) View.GONE else View.VISIBLE)

      // Horizontal in sequence.
      cs.connectAndLog(iconView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, style.startMargin.px())
      cs.connectAndLog(textView.id, ConstraintSet.START, iconView.id, ConstraintSet.END, style.iconMargin.px())
      // Each element starts after the end of the previous one.
      var lastElement = textView.id
      button1?.run {
        // Text comes immediately before button 1 if it exists.
        cs.connectAndLog(id, ConstraintSet.START, textView.id, ConstraintSet.END, style.oneRow.textHorizontalMargin.px())
        lastElement = id
      }

      button2?.run {
        // Button divider comes immediately before button 2, with a margin on both sides.
        cs.connectAndLog(buttonDivider.id, ConstraintSet.START, lastElement, ConstraintSet.END, style.buttonsHorizontalMargin.px())
        cs.connectAndLog(id, ConstraintSet.START, buttonDivider.id, ConstraintSet.END, style.buttonsHorizontalMargin.px())
        lastElement = id
      }

      // Last element is the last before the end margin.
      cs.connectAndLog(lastElement, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, style.endMargin.px())

      progress?.run {
        // Align to the whole parent.
        cs.connectAndLog(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        cs.connectAndLog(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
      }

      // Vertical alignment.
      cs.connectAndLog(textView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, style.oneRow.topMargin.px())
      cs.connectAndLog(iconView.id, ConstraintSet.TOP, textView.id, ConstraintSet.TOP, extraIconTopPadding)
      button1?.run {
        cs.connectAndLog(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, style.oneRow.topMargin.px())
        cs.connectAndLog(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, style.oneRow.bottomMargin.px())
        // The divider is centered vertically on button1, so it is only aligned when button1
        // exists.
        cs.connectAndLog(buttonDivider.id, ConstraintSet.TOP, id, ConstraintSet.TOP, 0)
        cs.connectAndLog(buttonDivider.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, 0)
      }
      button2?.run {
        cs.connectAndLog(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, style.oneRow.topMargin.px())
        cs.connectAndLog(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, style.oneRow.bottomMargin.px())
      }
      cs.connectAndLog(textView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, style.oneRow.bottomMargin.px())
      // Progress bar at the bottom.
      progress?.run {
        cs.connectAndLog(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
      }
    }
  }

  /**
   * Text takes the whole row next to the icon; the buttons are on one row below it.
   *
   * @param textDefaultsToWrap Makes the text view wrap its content within its constraints.
   * @param extraIconTopPadding Top offset of the icon from the top of the text.
   */
  private data class TwoRowsLayout(
    val textDefaultsToWrap: Boolean,
    val extraIconTopPadding: Int
  ) : Layout {
    override fun ToastContainer.layout(cs: ConstraintSet) {
      fun DimenModel.px(): Int = toOffset(context)

      // Icon and text.
      cs.constrainWidth(iconView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainHeight(iconView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainWidth(textView.id, ConstraintSet.MATCH_CONSTRAINT)
      if (textDefaultsToWrap) cs.constrainDefaultWidth(textView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
      cs.constrainHeight(textView.id, ConstraintSet.WRAP_CONTENT)

      // Buttons.
      button1?.run {
        cs.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      button2?.run {
        cs.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      cs.constrainWidth(buttonDivider.id, style.buttonDividerWidth.toSize(context))
      cs.constrainHeight(buttonDivider.id, style.buttonDividerHeight.toSize(context))
      progress?.run {
        cs.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      cs.setVisibility(buttonDivider.id, if (button2 == null) View.GONE else View.VISIBLE)

      // Horizontal in sequence.
      cs.connectAndLog(iconView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, style.startMargin.px())
      cs.connectAndLog(textView.id, ConstraintSet.START, iconView.id, ConstraintSet.END, style.iconMargin.px())
      // With MATCH_CONSTRAINT width, both ends bound the text to the row between the icon and the
      // end margin.
      cs.connectAndLog(textView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, style.endMargin.px())
      // Buttons are connected in sequential order, starting at the text's start.
      var lastElement = textView.id
      button1?.run {
        // Buttons align with the text's start, not the icon's, so they sit in the text column.
        cs.connectAndLog(id, ConstraintSet.START, textView.id, ConstraintSet.START, 0)
        lastElement = id
      }

      button2?.run {
        cs.connectAndLog(buttonDivider.id, ConstraintSet.START, lastElement, ConstraintSet.END, style.buttonsHorizontalMargin.px())
        cs.connectAndLog(id, ConstraintSet.START, buttonDivider.id, ConstraintSet.END, style.buttonsHorizontalMargin.px())
      }

      // Progress bar spans the whole width.
      progress?.run {
        cs.connectAndLog(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        cs.connectAndLog(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
      }

      // Vertical alignment.
      cs.connectAndLog(iconView.id, ConstraintSet.TOP, textView.id, ConstraintSet.TOP, extraIconTopPadding)
      cs.connectAndLog(textView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, style.twoRows.topMargin.px())

      button1?.run {
        cs.connectAndLog(id, ConstraintSet.TOP, textView.id, ConstraintSet.BOTTOM, style.twoRows.verticalSpacing.px())

        cs.connectAndLog(buttonDivider.id, ConstraintSet.TOP, id, ConstraintSet.TOP, 0)
        cs.connectAndLog(buttonDivider.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, 0)

        cs.connectAndLog(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, style.twoRows.bottomMargin.px())
      }
      button2?.run {
        cs.connectAndLog(id, ConstraintSet.TOP, textView.id, ConstraintSet.BOTTOM, style.twoRows.verticalSpacing.px())
      }

      // Progress bar at the bottom.
      progress?.run {
        cs.connectAndLog(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
      }
    }
  }

  /**
   * Text takes the whole row next to the icon and the buttons are stacked below it.
   * Requires both buttons.
   *
   * @param textDefaultsToWrap See [TwoRowsLayout].
   * @param extraIconTopPadding Top offset of the icon from the top of the text.
   */
  private data class ThreeRowsLayout(
    val textDefaultsToWrap: Boolean,
    val extraIconTopPadding: Int
  ) : Layout {
    override fun ToastContainer.layout(cs: ConstraintSet) {
      fun DimenModel.px(): Int = toOffset(context)

      // Icon and text.
      cs.constrainWidth(iconView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainHeight(iconView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainWidth(textView.id, ConstraintSet.MATCH_CONSTRAINT)
      if (textDefaultsToWrap) cs.constrainDefaultWidth(textView.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)
      // This layout needs both buttons; a missing one throws a NullPointerException here.
      val button1 = button1!!
      val button2 = button2!!
      cs.constrainHeight(textView.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainWidth(button1.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainHeight(button1.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainWidth(button2.id, ConstraintSet.WRAP_CONTENT)
      cs.constrainHeight(button2.id, ConstraintSet.WRAP_CONTENT)
      progress?.run {
        cs.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        cs.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
      }
      // Stacked buttons have nothing between them, so the divider is always hidden here.
      cs.setVisibility(buttonDivider.id, View.GONE)

      // Horizontal, from start to end.
      cs.connectAndLog(iconView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, style.startMargin.px())
      cs.connectAndLog(textView.id, ConstraintSet.START, iconView.id, ConstraintSet.END, style.iconMargin.px())
      cs.connectAndLog(textView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, style.endMargin.px())

      cs.connectAndLog(button1.id, ConstraintSet.START, textView.id, ConstraintSet.START, 0)
      cs.connectAndLog(button2.id, ConstraintSet.START, textView.id, ConstraintSet.START, 0)

      progress?.run {
        cs.connectAndLog(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        cs.connectAndLog(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
      }

      // Vertical.
      cs.connectAndLog(iconView.id, ConstraintSet.TOP, textView.id, ConstraintSet.TOP, extraIconTopPadding)
      cs.connectAndLog(textView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, style.threeRows.topMargin.px())

      cs.connectAndLog(button1.id, ConstraintSet.TOP, textView.id, ConstraintSet.BOTTOM, style.threeRows.verticalSpacing.px())
      cs.connectAndLog(button2.id, ConstraintSet.TOP, button1.id, ConstraintSet.BOTTOM, style.threeRows.verticalSpacing.px())
      // Button2 is the lowest element, so its bottom constraint sets the toast's height.
      cs.connectAndLog(button2.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, style.threeRows.bottomMargin.px())

      progress?.run {
        cs.connectAndLog(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
      }
    }
  }

  //region TalkBack special features
  /**
   * When set, the next accessibility node info initialization requests accessibility focus.
   */
  private var requestAccessibilityFocusOnInitialization = false

  internal fun requestAccessibilityFocusWhenReady() {
    doOnceWhenAttached {
      // Set only once attached, so the flag waits for the node info initializations that follow
      // attachment.
      val container = this as ToastContainer

      container.requestAccessibilityFocusOnInitialization = true

      // Requests focus after a delay if it hasn't landed on the toast by then.
      postDelayed({
        // Fallback if no node info initialization has moved focus onto the toast within 500 ms.
        if (!container.textView.isAccessibilityFocused)
          container.performAccessibilityFocusRequest()
      }, 500)
    }
  }

  override fun onInitializeAccessibilityNodeInfo(node: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(node)
    if (requestAccessibilityFocusOnInitialization) {
      // The flag is cleared before the request, so only one initialization triggers it.
      requestAccessibilityFocusOnInitialization = false
      performAccessibilityFocusRequest()
    }
  }

  /**
   * Moves accessibility focus onto the text view by clearing and then requesting it.
   */
  private fun performAccessibilityFocusRequest() {
    textView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
    textView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
  }
  //endregion
}
