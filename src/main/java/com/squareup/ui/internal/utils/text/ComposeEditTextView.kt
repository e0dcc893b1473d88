/*
 * Shows an Android EditText in place of a Compose text field and keeps it in step with Compose
 * settings: property setters turn a Compose TextStyle, ImeOptions, read-only flag and font
 * resolver into view alignment, colour, size, typeface, inputType and imeOptions. The typeface is
 * resolved as Compose state and applied by a coroutine on the given scope, which re-applies it
 * whenever that state changes. Focus changes are emitted to the state's interaction source, and
 * requests to show a rectangle are passed to the state's bringIntoView. While read-only, key
 * events are refused, the selection action mode is wrapped, and the input type is cleared.
 */
package com.squareup.ui.internal.utils.text

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.resolveAsTypeface
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An alternative to the Compose BasicTextField view that doesn't get composed, but rather is a
 * regular native view bridged to Compose.
 */
class ComposeEditTextView(
  context: Context,
  private val state: ComposeEditTextState,
  private val coroutineScope: CoroutineScope
) : AppCompatEditText(context) {

  /**
   * Setting an equal style does nothing. The typeface is resolved again only when family, weight,
   * style or synthesis differ. Left and Right depend on layout direction: in RTL, Left becomes
   * TEXT_ALIGNMENT_VIEW_END.
   */
  var textStyle: TextStyle = TextStyle.Default
    set(value) {
      if (field == value) return
      // This compares the old field with the new value, so it must run before the field is
      // assigned.
      if (!field.hasSameTypefaceResolvingParams(value)) {
        updateTypefaceFromTextStyle(value)
      }
      field = value
      val isLtr = layoutDirection == LAYOUT_DIRECTION_LTR
      val textAlignInt =
        when (value.textAlign) {
          TextAlign.Center -> TEXT_ALIGNMENT_CENTER
          TextAlign.Left -> if (isLtr) TEXT_ALIGNMENT_VIEW_START else TEXT_ALIGNMENT_VIEW_END
          TextAlign.Right -> if (isLtr) TEXT_ALIGNMENT_VIEW_END else TEXT_ALIGNMENT_VIEW_START
          TextAlign.Start -> TEXT_ALIGNMENT_VIEW_START
          TextAlign.End -> TEXT_ALIGNMENT_VIEW_END
          // Unspecified
          else -> TEXT_ALIGNMENT_INHERIT
        }
      setTextAlignment(textAlignInt)
      // Font padding is off unless the platform paragraph style turns it on.
      setIncludeFontPadding(
        value.platformStyle?.paragraphStyle?.includeFontPadding ?: false
      )
      alpha = value.alpha
      setTextColor(value.color.toArgb())
      setFontFeatureSettings(value.fontFeatureSettings)
      // An unspecified or NaN size keeps the view's current size. Any unit other than sp fails the
      // check with IllegalStateException, for example an em size.
      if (value.fontSize.type != TextUnitType.Unspecified && !value.fontSize.value.isNaN()) {
        check(value.fontSize.isSp) { "Unsupported text unit type: ${value.fontSize.type}" }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, value.fontSize.value)
      }
    }

  /**
   * Each change rebuilds inputType and imeOptions through updateKeyboardOptions.
   */
  var composeImeOptions: ImeOptions = ImeOptions.Default
    set(value) {
      if (field != value) {
        field = value
        updateKeyboardOptions()
      }
    }

  /**
   * These actions get invoked when an IME action is performed on the keyboard.
   */
  var keyboardActions: KeyboardActions = KeyboardActions.Default

  /** Whether the views underlying editable state should be readonly. */
  var readOnly = false
    set(value) {
      if (field != value) {
        field = value
        updateKeyboardOptions()
      }
    }

  /**
   * Holds the coroutine collecting the current typeface. It is cancelled before each new
   * resolution so an older typeface state can't overwrite a newer one.
   */
  private var typefaceResolverJob: Job? = null

  /**
   * Keeps the Focus emitted on gaining focus, so the later Unfocus can refer to that same
   * interaction.
   */
  private var focusInteraction: FocusInteraction.Focus? = null

  init {
    // Zero padding and a transparent background leave the field's appearance to the surrounding
    // Compose layout.
    minEms = 10
    setPadding(0, 0, 0, 0)
    setBackgroundColor(Color.TRANSPARENT)
    settingFieldValue {
      // Required to be selectable in order to paste from the clipboard.
      setTextIsSelectable(true)
    }
    gravity = Gravity.TOP
    setSingleLine(false)
  }

  private var settingFieldValue = false

  /**
   * The flag is true only while block runs. The finally resets it even if block throws.
   */
  private inline fun settingFieldValue(block: () -> Unit) {
    settingFieldValue = true
    try {
      block()
    } finally {
      settingFieldValue = false
    }
  }

  /**
   * Until a resolver is set, no typeface is resolved. Setting a different one re-resolves the
   * current textStyle.
   */
  var fontFamilyResolver: FontFamily.Resolver? = null
    set(value) {
      if (field != value) {
        field = value
        updateTypefaceFromTextStyle(textStyle)
      }
    }

  private fun TextStyle.hasSameTypefaceResolvingParams(other: TextStyle): Boolean {
    return fontFamily == other.fontFamily &&
      fontWeight == other.fontWeight &&
      fontStyle == other.fontStyle &&
      fontSynthesis == other.fontSynthesis
  }

  /**
   * Missing weight and style default to Normal and synthesis to All. resolveAsTypeface returns a
   * state, and snapshotFlow re-emits when it changes, for example after a font loads. Because the
   * coroutine starts UNDISPATCHED, the first typeface is applied on the calling thread before
   * launch returns.
   */
  private fun updateTypefaceFromTextStyle(textStyle: TextStyle) {
    typefaceResolverJob?.cancel()
    typefaceResolverJob = null
    // The old job has already been cleared, so with no resolver the view keeps its last typeface
    // and nothing watches for changes.
    val resolver = fontFamilyResolver ?: return
    val fontFamily = textStyle.fontFamily
    val weight = textStyle.fontWeight ?: FontWeight.Normal
    val style = textStyle.fontStyle ?: FontStyle.Normal
    val synthesis = textStyle.fontSynthesis ?: FontSynthesis.All
    val typefaceState = resolver.resolveAsTypeface(fontFamily, weight, style, synthesis)
    typefaceResolverJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
      snapshotFlow { typefaceState.value }
        .collect { typeface -> this@ComposeEditTextView.setTypeface(typeface) }
    }
  }

  /**
   * @param editable a [SnapshotStateEditable] from which to set the [Editable]'s value and the
   * factory for this view.
   */
  fun updateEditable(editable: SnapshotStateEditable) {
    // The identity check avoids resetting the text when this editable is already installed. The
    // factory is set before setText, so setText gets its Editable from the editable's
    // singletonFactory.
    if (text !== editable) {
      setEditableFactory(editable.singletonFactory)
      setText(editable)
    }
  }

  /**
   * ActionMode refers to the menu that allows the user to select all, copy, cut, and paste.
   * This method wraps whatever callback Android would have used in a
   * [ReadOnlyActionModeCallback] if in read only mode.
   */
  override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
    // Only the callback is wrapped. The platform still decides whether and how to show the menu.
    val wrappedCallback = if (readOnly) ReadOnlyActionModeCallback(callback) else callback
    return super.startActionMode(wrappedCallback, type)
  }

  override fun onFocusChanged(
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)

    // Each focus gain makes a new Focus. On loss, Unfocus is emitted only if a Focus is stored, so
    // repeated losses emit nothing. With no interaction source, nothing is emitted, but the Focus
    // is still recorded.
    if (focused) {
      val focusInteraction = FocusInteraction.Focus().also { focusInteraction = it }
      state.interactionSource?.tryEmit(focusInteraction)
    } else {
      // Emit unfocus
      focusInteraction?.let { interaction ->
        focusInteraction = null
        state.interactionSource?.tryEmit(FocusInteraction.Unfocus(interaction))
      }
    }
  }

  override fun onEditorAction(actionCode: Int) {
    // With no callback for this code, the platform's default editor action runs. Otherwise the
    // callback runs, and through defaultKeyboardAction it can still ask for the platform handling
    // of any ImeAction.
    val imeAction = keyboardActions.getCallbackForActionCode(actionCode) ?: run {
      super.onEditorAction(actionCode)
      return
    }
    val scope = object : KeyboardActionScope {
      override fun defaultKeyboardAction(imeAction: ImeAction) {
        super@ComposeEditTextView.onEditorAction(imeAction.getAndroidImeActionCode())
      }
    }
    imeAction.invoke(scope)
  }

  /**
   * The platform does not scroll for this request. The state is asked instead, with the rectangle
   * shifted by the scroll offset: a rect top of 300 with scrollY 100 becomes 200. It always
   * returns true, before bringIntoView runs.
   */
  override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
    coroutineScope.launch {
      val translated = rectangle?.toComposeRect()?.translate(0F, -scrollY.toFloat())
      state.bringIntoView(translated)
    }
    return true
  }

  /**
   * Returning false while read-only reports the key as unhandled and skips the editing behaviour
   * of the superclass.
   */
  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent?
  ): Boolean = if (readOnly) false else super.onKeyDown(keyCode, event)

  override fun onKeyUp(
    keyCode: Int,
    event: KeyEvent?
  ): Boolean = if (readOnly) false else super.onKeyUp(keyCode, event)

  override fun onKeyMultiple(
    keyCode: Int,
    repeatCount: Int,
    event: KeyEvent?
  ): Boolean = if (readOnly) false else super.onKeyMultiple(keyCode, repeatCount, event)

  /**
   * Layout height minus view height, never negative, and 0 before layout: layout 500 with view 200
   * gives 300.
   */
  val maxScrollY: Int
    get() {
      val layout = layout ?: return 0
      return (layout.height - height).coerceAtLeast(0)
    }

  /**
   * Every scroll, including those from the platform, is clamped to 0..maxScrollY: y = -20 becomes
   * 0, and y = 400 with maxScrollY 300 becomes 300.
   */
  override fun scrollTo(x: Int, y: Int) {
    val minY = 0
    val maxY = maxScrollY
    val clampedY = y.coerceIn(minY, maxY)
    super.scrollTo(x, clampedY)
  }

  /**
   * Returns the actual amount that we were able to scroll.
   */
  fun scrollVerticallyBy(delta: Float): Float {
    // A positive delta scrolls toward the top, and delta is truncated toward zero. With delta 30.7
    // and scrollY 100 it scrolls to 70, and the full move returns 30.7 unrounded. With scrollY 10
    // it clamps to 0 and returns 10.
    val oldScrollTop = scrollY
    val direction = -delta.toInt()
    return if (canScrollVertically(direction)) {
      scrollTo(scrollX, oldScrollTop + direction)
      val result = oldScrollTop - scrollY
      if (result == -direction) {
        delta
      } else {
        result.toFloat()
      }
    } else {
      0F
    }
  }

  /**
   * Default and Unspecified both map to IME_ACTION_UNSPECIFIED. Any other unlisted value throws.
   */
  private fun ImeAction.getAndroidImeActionCode(): Int {
    return when (this) {
      ImeAction.Unspecified, ImeAction.Default -> EditorInfo.IME_ACTION_UNSPECIFIED
      ImeAction.None -> EditorInfo.IME_ACTION_NONE
      ImeAction.Go -> EditorInfo.IME_ACTION_GO
      ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
      ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
      ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
      ImeAction.Send -> EditorInfo.IME_ACTION_SEND
      ImeAction.Done -> EditorInfo.IME_ACTION_DONE
      else -> error("invalid ImeAction")
    }
  }

  /**
   * Read-only sets only TYPE_NULL and returns, so imeOptions and privateImeOptions keep their
   * earlier values.
   */
  private fun updateKeyboardOptions() = settingFieldValue {
    if (readOnly) {
      // When read only, we nope out of all keyboard-related input options.
      inputType = InputType.TYPE_NULL
      return@settingFieldValue
    }

    var newInputType: Int
    var newImeOptions = composeImeOptions.imeAction.getAndroidImeActionCode()
    // A null value leaves any earlier privateImeOptions in place.
    composeImeOptions.platformImeOptions?.privateImeOptions?.let {
      privateImeOptions = it
    }
    newInputType =
      when (composeImeOptions.keyboardType) {
        KeyboardType.Text -> InputType.TYPE_CLASS_TEXT
        KeyboardType.Ascii -> {
          newImeOptions = newImeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
          InputType.TYPE_CLASS_TEXT
        }
        KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
        KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
        KeyboardType.Uri -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        KeyboardType.Email ->
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        KeyboardType.Password ->
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        KeyboardType.NumberPassword ->
          InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        KeyboardType.Decimal ->
          InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Should not use KeyboardType.Unspecified.
        KeyboardType.Unspecified -> InputType.TYPE_CLASS_TEXT
        else -> error("Invalid Keyboard Type")
      }

    // When the TYPE_CLASS_TEXT bits are present, multi-line is added. With the Default action,
    // NO_ENTER_ACTION is also set, so Enter inserts a newline instead of firing an action.
    if (newInputType.hasFlag(InputType.TYPE_CLASS_TEXT)) {
      newInputType = newInputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
      if (composeImeOptions.imeAction == ImeAction.Default) {
        newImeOptions = newImeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
      }
    }

    // capitalization, autocorrection
    if (newInputType.hasFlag(InputType.TYPE_CLASS_TEXT)) {
      when (composeImeOptions.capitalization) {
        KeyboardCapitalization.Characters ->
          newInputType = newInputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        KeyboardCapitalization.Words ->
          newInputType = newInputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        KeyboardCapitalization.Sentences ->
          newInputType = newInputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        KeyboardCapitalization.None -> {} // Do nothing
      }

      if (composeImeOptions.autoCorrect) {
        newInputType = newInputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
      }
    }

    // These two flags are set whenever the field is editable, for every keyboard type.
    newImeOptions = newImeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
    newImeOptions = newImeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

    // Both are assigned once, at the end, after all flags have been combined.
    inputType = newInputType
    imeOptions = newImeOptions
  }
}

/** Returns true if every bit of [flag] is set in this value. */
internal fun Int.hasFlag(flag: Int): Boolean = this and flag == flag
