package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import com.squareup.ui.market.core.animation.AnimatedFloat
import com.squareup.ui.market.ui.views.textfield.transitions.TwoStepsTitleTransition
import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Displays and animates title text above a [TextField].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class TitlePlugin(
  context: Context,
  val title: String,
  val spec: Style
) : BasePlugin() {

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Style(
    val collapsedAppearance: SquareTextAppearance,
    val expandedAppearance: SquareTextAppearance,
    val padding: Int,
    val initialPadding: Int,
    val spacing: Int
  )

  /**
   * The state the title is heading to. Only [State.COLLAPSED] or [State.EXPANDED] are allowed.
   */
  private var targetState: State = State.EXPANDED
    set(value) {
      require(value != State.TRANSITIONING) { "targetState should only be COLLAPSED or EXPANDED." }
      field = value
    }

  /**
   * The state currently shown, derived from [animationFraction].
   */
  private val state: State
    get() =
      when (animationFraction.current) {
        // Exact float comparison: any fraction strictly between 0 and 1 is TRANSITIONING.
        0.0f -> State.COLLAPSED
        1.0f -> State.EXPANDED
        else -> State.TRANSITIONING
      }

  // States:
  // - EXPANDED: The field is unfocused and empty, the title is drawn with the expanded appearance.
  //
  // - TRANSITIONING: The title is animating between the expanded and the collapsed state.
  //
  // - COLLAPSED: The field is focused or has text, the title is drawn with the collapsed
  //   appearance above the input.
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  enum class State {
    COLLAPSED, TRANSITIONING, EXPANDED
  }

  interface TitleTransition {

    fun setupPaint(
      collapsedText: LaidoutText,
      expandedText: LaidoutText
    )

    fun draw(
      canvas: Canvas,
      fraction: Float,
      collapsedText: LaidoutText,
      expandedText: LaidoutText
    )
  }

  /**
   * The transition that is used between the collapsed and expanded positions.
   */
  private val transition = TwoStepsTitleTransition()

  private val collapsedAppearance = spec.collapsedAppearance
  private val expandedAppearance = spec.expandedAppearance

  // The laidout text used when the field is unfocused and empty.
  internal lateinit var expandedLaidoutText: LaidoutText

  // The laidout text used when the field is focused or has text.
  internal lateinit var collapsedLaidoutText: LaidoutText

  // The target state at the last onDraw(). setTargetState() only animates when this differs from
  // the new value, otherwise it sets [animationFraction] immediately.
  private var lastTargetStateDrawn: State? = null

  /**
   * Starts at the fraction for the initial EXPANDED target (1.0). Each animation update
   * invalidates the attached field so onDraw() runs again.
   */
  private val animationFraction =
      AnimatedFloat(animationFractionFor(targetState), 400L) {
        textField?.invalidate()
      }

  /**
   * A value of 0.0 represents the collapsed state and a value of 1.0 represents the expanded
   * state.
   */
  private fun animationFractionFor(state: State): Float = when (state) {
    State.EXPANDED -> 1.0f
    State.COLLAPSED -> 0.0f
    State.TRANSITIONING -> throw IllegalArgumentException("State cannot be TRANSITIONING.")
  }

  internal fun drawFullyCollapsed(
    canvas: Canvas,
    textPaint: TextPaint = collapsedLaidoutText.paint
  ) {
    collapsedLaidoutText.drawText(canvas, textPaint)
  }

  internal fun drawFullyExpanded(canvas: Canvas) {
    expandedLaidoutText.drawText(canvas)
  }

  override fun attach(textField: TextField) {
    super.attach(textField)
    // No frame has been drawn at attach time, so this sets the fraction without animating.
    updateTargetState(textField)
    invalidateCalculations()
  }

  private fun invalidateCalculations() {
    textField?.requestLayout()
  }

  override fun focusChanged() {
    textField?.let { updateTargetState(it) }
  }

  /**
   * Check to see if the owning field has text or is focused in order to determine if this
   * title view should be in its expanded or collapsed state.
   */
  private fun updateTargetState(view: TextField) {
    val focusedOrNotEmpty = view.hasFocus() || view.hasText
    setTargetState(if (focusedOrNotEmpty) State.COLLAPSED else State.EXPANDED, animate = true)
  }

  /**
   * Updates the target state after the text of the field changed.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun textChanged() {
    textField?.let { updateTargetState(it) }
  }

  /**
   * Lays out the title texts and returns the top and bottom padding the input needs.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun measure(): Pair<Int, Int> {
    // Only valid once attached; throws if textField is null.
    val view = textField!!
    val inputWidth = view.run {
      val availableWidth = measuredWidth - paddingLeft - paddingRight
      // A field narrower than its horizontal padding gets width 0 rather than a negative width.
      if (availableWidth < 0) 0 else availableWidth
    }

    val scaledLineHeight = expandedAppearance.lineHeight

    expandedLaidoutText = LaidoutText.forText(inputWidth, title, expandedAppearance, view.context)
    // The collapsed text is derived from the expanded layout, so this order is required.
    collapsedLaidoutText = expandedLaidoutText.resize(collapsedAppearance, view.context)

    val expandedTextHeight = expandedLaidoutText.lines.size * scaledLineHeight
    // For example 2 lines at line height 20 with padding 10 give 2 * 20 + 10 * 2 = 60.
    val expandedNeededHeight = (expandedTextHeight + spec.padding * 2).roundToInt()

    val collapsedLineHeight = collapsedLaidoutText.lineHeight
    val collapsedTextHeight: Float = collapsedLaidoutText.lines.size * collapsedLineHeight

    val inputLineHeight = expandedAppearance.lineHeight

    // fontMetrics.descent - fontMetrics.ascent is the per-line height of a single line measured
    // by a StaticLayout with includeFontPadding == true.
    val freezeViewLineHeight = expandedLaidoutText.paint.run { descent() - ascent() }

    val collapsedNeededHeight =
        (spec.initialPadding * 2 + spec.spacing + collapsedTextHeight + inputLineHeight).toInt()

    // The maximum bounds of the two states of the views.
    val targetHeight = max(expandedNeededHeight, collapsedNeededHeight)
    // Centres the expanded title: targetHeight 60 with a text height of 20 gives an offset of 20.
    val verticalOffset = ((targetHeight - expandedLaidoutText.rect.height()) / 2).toFloat()

    collapsedLaidoutText.moveTo(left = view.paddingLeft.toFloat(), top = spec.initialPadding.toFloat())
    expandedLaidoutText.moveTo(left = view.paddingLeft.toFloat(), top = verticalOffset)

    val inputFirstLineOffset = LineHeights.firstOffsetFor(scaledLineHeight, view.paint)

    // The input starts below the collapsed title and the spacing.
    val topPadding = (collapsedLaidoutText.rect.top + collapsedTextHeight + spec.spacing
        + inputFirstLineOffset).roundToInt()
    // Whatever height is left after the top padding and one input line goes to the bottom, so the
    // field reaches targetHeight.
    val bottomPadding = (targetHeight - topPadding - freezeViewLineHeight).toInt()

    // Runs after both texts are laid out and positioned, so the transition uses their final
    // layout.
    transition.setupPaint(collapsedLaidoutText, expandedLaidoutText)

    return topPadding to bottomPadding
  }

  override fun onDraw(canvas: Canvas) {
    when (state) {
      State.EXPANDED -> drawFullyExpanded(canvas)
      State.COLLAPSED -> drawFullyCollapsed(canvas)
      State.TRANSITIONING -> transition.draw(
          canvas,
          animationFraction.current,
          collapsedLaidoutText,
          expandedLaidoutText
      )
    }
    // Recorded after drawing, so setTargetState() can tell whether the current target has been
    // shown yet.
    lastTargetStateDrawn = targetState
  }

  /**
   * Animates to the new state if [animate] is true and the last drawn target state differs from
   * [value], otherwise sets it immediately.
   */
  private fun setTargetState(value: State, animate: Boolean) {
    // An unchanged target returns early, so repeated focus or text events never restart a running
    // animation.
    if (targetState == value) return

    val targetValue = animationFractionFor(value)

    // Animation needs a frame to have been drawn: before the first onDraw(), or when the last
    // drawn target already equals value, the fraction jumps straight to its end.
    val shouldAnimate = animate && lastTargetStateDrawn != null && lastTargetStateDrawn != value

    if (shouldAnimate) {
      animationFraction.animateTo(targetValue)
    } else {
      animationFraction.setTo(targetValue)
    }

    targetState = value
  }
}
