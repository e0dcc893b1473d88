package com.squareup.noho

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.debounce.DebouncedTextWatcher
import com.squareup.debounce.Debouncers
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.util.EditTexts
import java.util.ArrayList

/**
 * Input box with a label, details text
 */
class NohoInputBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqInputBoxStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val label = NohoLabel(context)
  val edit = NohoEditRow(context)
  private val details = NohoLabel(context)

  private var detailsAppearance: Int = 0
  private var errorAppearance: Int = 0

  private val errorCheckers = ArrayList<CharSequence.(Boolean) -> Error?>()
  private val suggestionCheckers = ArrayList<CharSequence.(Boolean) -> Suggestion?>()
  private var validationChecker: (CharSequence.() -> Boolean)? = null

  private val checkerListener = object : DebouncedTextWatcher() {
    override fun doAfterTextChanged(s: Editable) {
      refreshState()
    }
  }

  private val validatedPlugin by lazy {
    createStatusPlugin(R.drawable.circle_check_24, R.color.noho_edit_background_underline_validated)
  }

  private val errorPlugin by lazy {
    createStatusPlugin(R.drawable.circle_alert_24, R.color.noho_edit_background_underline_error)
  }

  init {

    // Required for the ClickableSpan in a suggestion to receive taps.
    details.movementMethod = LinkMovementMethod.getInstance()

    val attrs_ = R.styleable.NohoInputBox

    val a = context.obtainStyledAttributes(attrs, attrs_, defStyleAttr, 0)

    try {
      val labelAppearanceId = a.getResourceId(R.styleable.NohoInputBox_sqLabelAppearance, 0)
      label.apply(SquareTextAppearance.loadFromStyle(context, labelAppearanceId))

      detailsAppearance = a.getResourceId(R.styleable.NohoInputBox_sqDetailsAppearance, 0)
      errorAppearance = a.getResourceId(R.styleable.NohoInputBox_sqErrorAppearance, 0)

      label.text = a.getString(R.styleable.NohoInputBox_sqLabel).orEmpty()

      if (a.getBoolean(R.styleable.NohoInputBox_sqClearButton, false)) {
        edit.addPlugin(ClearPlugin(context))
      }

    } finally {
      // Recycled even if reading an attribute throws, because TypedArray instances are pooled.
      a.recycle()
    }

    edit.positionInList = NohoEditRow.PositionInList.FIRST

    label.id = R.id.label
    edit.id = R.id.edit
    details.id = R.id.details

    // A width of 0 makes each child fill the space between its START and END constraints.
    addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT))
    addView(edit, LayoutParams(0, LayoutParams.WRAP_CONTENT))
    addView(details, LayoutParams(0, LayoutParams.WRAP_CONTENT))

    val constraints = ConstraintSet()
    constraints.clone(this)

    val small = context.resources.getDimensionPixelOffset(R.dimen.noho_gap_8)

    constraints.connect(R.id.label, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
    constraints.connect(R.id.label, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
    constraints.connect(R.id.label, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

    // The label, edit and details form a vertical chain with a gap of noho_gap_8 before the edit
    // and before the details.
    constraints.connect(R.id.label, ConstraintSet.BOTTOM, R.id.edit, ConstraintSet.TOP, small)

    constraints.connect(R.id.edit, ConstraintSet.TOP, R.id.label, ConstraintSet.BOTTOM, 0)
    constraints.connect(R.id.edit, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
    constraints.connect(R.id.edit, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

    constraints.connect(R.id.edit, ConstraintSet.BOTTOM, R.id.details, ConstraintSet.TOP, 0)

    constraints.connect(R.id.details, ConstraintSet.TOP, R.id.edit, ConstraintSet.BOTTOM, small)
    constraints.connect(R.id.details, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
    constraints.connect(R.id.details, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
    constraints.connect(R.id.details, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

    constraints.applyTo(this)

    edit.addTextChangedListener(checkerListener)

    // Checks registered without checkAlways only report when the field is unfocused, so losing
    // focus must re-run them.
    edit.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        refreshState()
      }
    }

    // Sets the initial state. No checkers exist yet, so this only hides the details.
    refreshState()
  }

  var text: String
    get() = edit.text!!.toString()
    set(value) = edit.setText(value, TextView.BufferType.EDITABLE)

  var title: String
    get() = label.text!!.toString()
    set(value) {
      label.text = value
    }

  /**
   * The plugin starts hidden and is attached to the edit right away. Callers rely on this being
   * lazy so the plugin is only added when first needed.
   */
  private fun createStatusPlugin(drawableId: Int, colorId: Int): HideablePlugin {
    val icon = VectorDrawableCompat.create(context.resources, drawableId, context.theme)!!.apply {
      setTint(context.resources.getColor(colorId))
      setTintMode(PorterDuff.Mode.SRC_ATOP)
    }

    val marginBefore = context.resources.getDimensionPixelOffset(R.dimen.noho_edit_default_margin)

    return HideablePlugin(IconPlugin(NohoEditRow.Side.END, icon, marginBefore), false).also {
      edit.addPlugin(it)
    }
  }

  class Error(val message: String)

  class Suggestion(message: String, val action: (String.() -> String)? = null) {
    /**
     * Set by showSuggestion before the text is displayed, so the span is never tapped before this
     * is assigned.
     */
    internal lateinit var editToFix: NohoEditRow

    /**
     * Text between the first pair of "***" markers becomes the clickable part, and all markers are
     * removed from the shown text. For "Did you mean ***foo***?" the text is "Did you mean foo?"
     * and the span covers 13..16.
     */
    internal val displayText: SpannableString = message.split("***").let {
      SpannableString(it.joinToString(""))
    }.apply {
      val ssb = this

      // The span is added only when markers are present and an action is given. Otherwise the text
      // is plain.
      if (message.split("***").size > 1 && action != null) {
        val span = object : ClickableSpan() {
          override fun onClick(view: View) {
            // Repeated quick taps are dropped, so the action is not applied twice to the text.
            if (Debouncers.attemptPerform(view)) {
              editToFix.setText(action.invoke(editToFix.text.toString()), TextView.BufferType.EDITABLE)
            }
          }
        }

        val firstAsteriskIndex = message.split("***").first().length
        val secondAsteriskIndex = firstAsteriskIndex + message.split("***")[1].length

        ssb.setSpan(
            span,
            firstAsteriskIndex,
            secondAsteriskIndex,
            0
        )
      }
    }
  }

  fun configureEdit(block: NohoEditRow.() -> Unit) {
    edit.block()
  }

  fun configureTitle(block: NohoLabel.() -> Unit) {
    label.block()
  }

  /**
   * @param checkAlways by default the check is only displayed once the field loses focus.
   *                    Set this to true to display as long as the checker returns true.
   */
  fun error(id: Int, checkAlways: Boolean = false, checker: CharSequence.() -> Boolean) {
    // The string is resolved once, when the checker is registered.
    val message = context.getString(id)
    // The message is returned only when the field is unfocused or checkAlways is set, and the
    // checker holds.
    error({ isFocused -> if (checkAlways || !isFocused) if (checker()) Error(message) else null else null })
  }

  /**
   * @param checkAlways by default the check is only displayed once the field loses focus.
   *                    Set this to true to display as long as the checker returns true.
   */
  fun error(message: String, checkAlways: Boolean = false, checker: CharSequence.() -> Boolean) {
    error({ isFocused -> if (checkAlways || !isFocused) if (checker()) Error(message) else null else null })
  }

  /**
   * Registers an error check that is executed on text change. The receiver CharSequence is the
   * current edit content and the boolean param indicates whether the field currently has focus or not.
   */
  fun error(block: CharSequence.(Boolean) -> Error?) {
    // Checkers run in the order they are added.
    errorCheckers += block
  }

  /**
   * @param checkAlways by default the check is only displayed once the field loses focus.
   *                    Set this to true to display as long as the checker returns true.
   */
  fun suggestion(
    message: String,
    checkAlways: Boolean = false,
    checker: CharSequence.() -> Boolean
  ) {
    suggestion({ isFocused -> if (checkAlways || !isFocused) if (checker()) Suggestion(message) else null else null })
  }

  /**
   * @param checkAlways by default the check is only displayed once the field loses focus.
   *                    Set this to true to display as long as the checker returns true.
   */
  fun suggestion(message: Suggestion, checkAlways: Boolean = false, checker: CharSequence.() -> Boolean) {
    suggestion({ isFocused -> if (checkAlways || !isFocused) if (checker()) message else null else null })
  }

  /**
   * Registers a suggestion check that is executed on text change. The receiver CharSequence is the
   * current edit content and the boolean param indicates whether the field currently has focus or not.
   */
  fun suggestion(block: CharSequence.(Boolean) -> Suggestion?) {
    suggestionCheckers += block
  }

  /**
   * Sets a validation check that is run on text change. If true is returned, an unobtrusive icon
   * is displayed to indicate that current contents are valid. The icon is only shown if no error
   * is currently present.
   */
  fun validation(block: CharSequence.() -> Boolean) {
    // Replaces any earlier validation check. Only one is kept.
    validationChecker = block
  }

  /**
   * Runs all registered checks immediately.
   */
  fun checkAll() {
    // Treats the field as unfocused, so checks that are normally held back until focus leaves fire
    // now.
    refreshState(true)
  }

  fun disableActionsExceptPaste() {
    EditTexts.disableActionsExceptPaste(edit)
  }

  /**
   * Errors take priority over suggestions, and only one message is shown. Among checkers of the
   * same kind, the first one registered that returns non-null wins.
   */
  private fun refreshState(ignoreFocus: Boolean = false) {
    var hasError = false
    val isFocused = if (ignoreFocus) false else edit.isFocused

    firstNotNull(errorCheckers, isFocused, text)?.let {
      show(it)

      hasError = true
    } ?: firstNotNull(suggestionCheckers, isFocused, text)?.let {
      showSuggestion(it)
    } ?: run {
      hideDetails()
    }

    // Reading errorPlugin creates it and adds it to the edit, so boxes without error checkers
    // never get the alert icon.
    if (errorCheckers.isNotEmpty()) {
      edit.isError = hasError
      errorPlugin.visible = edit.isError
    }

    validationChecker?.let {
      edit.isValidated = it.invoke(text)
      // The check icon stays hidden while an error is shown, even if validation passes.
      validatedPlugin.visible = edit.isValidated && !edit.isError
    }
  }

  private fun <T> firstNotNull(checkers: Collection<CharSequence.(Boolean) -> T?>,
    isFocused: Boolean,
    text: CharSequence) = checkers
      .asSequence()
      .map { it.invoke(text, isFocused) }
      .firstOrNull { it != null }

  private fun show(error: Error) {
    details.text = error.message
    details.apply(SquareTextAppearance.loadFromStyle(context, errorAppearance))
    details.visibility = View.VISIBLE
  }

  private fun showSuggestion(suggestion: Suggestion) {
    suggestion.editToFix = edit
    details.text = suggestion.displayText
    details.apply(SquareTextAppearance.loadFromStyle(context, detailsAppearance))
    details.visibility = View.VISIBLE
  }

  private fun hideDetails() {
    details.visibility = View.GONE
  }
}
