package com.squareup.ui.internal.utils.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.ui.internal.utils.preview.PreviewWrapper
import kotlin.ranges.coerceAtLeast

/**
 * An [android.widget.EditText] for use in Compose, backed by a [SnapshotStateEditable].
 *
 * @param editable The [SnapshotStateEditable] that defines the contents of this EditText.
 * @param modifier [Modifier] to apply to this layout node.
 * @param enabled whether or not the EditText can be interacted with.
 * @param readOnly Read-only state of the EditText.
 * @param keyboardOptions [KeyboardOptions] stores configurations of an input keyboard.
 * @param keyboardActions Keyboard actions to register for specific IME actions.
 * @param cursorColor [Color] to paint the cursor with (currently only applied on API >= 29).
 * @param textStyle [TextStyle] to configure text properties such as color, font weight,
 * and font style.
 * @param interactionSource Interaction source for observing various interactions for this
 * EditText. Set on the state via a [SideEffect].
 * @param decorationBox Field decoration wrapper, renders the actual EditText via the
 * composable lambda it is given.
 */
@Composable
public fun EditText(
  editable: SnapshotStateEditable,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  cursorColor: Color = Color.Unspecified,
  textStyle: TextStyle = TextStyle.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  decorationBox: @Composable (innerTextFieldWrapper: @Composable () -> Unit) -> Unit =
    { it() }
) {
  val fieldScope = rememberCoroutineScope()
  val imeOptions = keyboardOptions.toImeOptions()
  // The state is created once per coroutine scope. Parameters passed to the constructor are only
  // initial values, so they are reassigned below on every recomposition.
  val state = remember(fieldScope) {
    ComposeEditTextState(
        initialEditable = editable,
        initialImeOptions = imeOptions,
        initialEnabled = enabled,
        initialReadOnly = readOnly,
        fieldScope = fieldScope
    )
  }
  // Reassigned on each recomposition so the state follows the latest arguments.
  state.editable = editable
  state.imeOptions = imeOptions
  state.enabled = enabled
  state.readOnly = readOnly

  // Assigned only after the composition is applied, so an abandoned composition never puts its
  // interaction source on the state.
  SideEffect {
    state.interactionSource = interactionSource
  }
  // Min constraints pass through to the decoration, so a min size from the modifier reaches the
  // field.
  Box(
      modifier = modifier
          .then(state.outerModifier),
      propagateMinConstraints = true
  ) {
    // The decoration must call this lambda, or no view is created. Its scope is cancelled when
    // that inner content leaves composition.
    decorationBox {
      val viewScope = rememberCoroutineScope()
      val fontFamilyResolver = LocalFontFamilyResolver.current

      // When disabled, the inner semantics are cleared and replaced with nothing, so the field
      // exposes no semantics of its own.
      Box(
          modifier = Modifier.clearAndSetSemantics(
              if (enabled) state.innerSemantics else EmptySemantics
          ),
          propagateMinConstraints = true
      ) {
        val selectionColors = LocalTextSelectionColors.current
        val editTextSelectionDrawables = rememberEditTextSelectionDrawables(
            cursorColor, selectionColors.handleColor
        )

        // Below API 29 the handle drawables can't be set in update, so a change in selection
        // colors recreates the view under a new key. On 29+ the key is constant and the same view
        // is kept.
        key(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Unit else selectionColors) {
          // The factory runs once per key, and the view is stored on the state so the state can
          // reach it.
          AndroidView(
              factory = { context: Context ->
                ComposeEditTextView(context, state, viewScope).also { state.view = it }
              },
              update = { view: ComposeEditTextView ->
                view.updateEditable(editable)

                view.isSingleLine = false

                view.isEnabled = enabled
                view.readOnly = readOnly

                view.composeImeOptions = imeOptions
                view.keyboardActions = keyboardActions

                view.textStyle = textStyle
                view.fontFamilyResolver = fontFamilyResolver
                view.highlightColor = selectionColors.backgroundColor.toArgb()

                // Cursor and selection handle drawables can only be set on API 29+.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  view.textCursorDrawable = editTextSelectionDrawables.textCursorDrawable

                  // Each handle is only assigned when its drawable resolved. A null leaves the
                  // view's current handle unchanged.
                  editTextSelectionDrawables.selectHandleDrawable
                      ?.let { view.setTextSelectHandle(it) }
                  editTextSelectionDrawables.leftSelectHandleDrawable
                      ?.let { view.setTextSelectHandleLeft(it) }
                  editTextSelectionDrawables.rightSelectHandleDrawable
                      ?.let { view.setTextSelectHandleRight(it) }
                }
              },
              modifier = state.innerModifier
          )
        }
      }
    }
  }
}

@Composable
private fun rememberEditTextSelectionDrawables(
  cursorColor: Color,
  handleColor: Color,
): EditTextSelectionDrawables {
  val context = LocalContext.current
  // The drawables are rebuilt only when the context or either color changes.
  return remember(context, cursorColor, handleColor) {
    val textCursorDrawable = if (cursorColor.isSpecified) {
      context.tintedAttrDrawable(
          tintColor = cursorColor.toArgb(), attrRes = android.R.attr.textCursorDrawable
      )
    } else {
      context.attrDrawable(android.R.attr.textCursorDrawable)
    }
    val selectHandleDrawable = context.tintedAttrDrawable(
        tintColor = handleColor.toArgb(), attrRes = android.R.attr.textSelectHandle
    )
    val leftSelectHandleDrawable = context.tintedAttrDrawable(
        tintColor = handleColor.toArgb(), attrRes = android.R.attr.textSelectHandleLeft
    )
    val rightSelectHandleDrawable = context.tintedAttrDrawable(
        tintColor = handleColor.toArgb(), attrRes = android.R.attr.textSelectHandleRight
    )
    EditTextSelectionDrawables(
        textCursorDrawable = textCursorDrawable,
        selectHandleDrawable = selectHandleDrawable,
        leftSelectHandleDrawable = leftSelectHandleDrawable,
        rightSelectHandleDrawable = rightSelectHandleDrawable,
    )
  }
}

private fun android.content.Context.tintedAttrDrawable(tintColor: Int, attrRes: Int): Drawable? =
  attrDrawable(attrRes)?.apply { setTint(tintColor) }

private fun android.content.Context.attrDrawable(attrRes: Int): Drawable? {
  val typedValue = TypedValue()
  // resolveRefs is true so theme references are followed and resourceId names the final drawable.
  theme.resolveAttribute(attrRes, typedValue, true)
  val themedId = typedValue.resourceId
  return AppCompatResources.getDrawable(this, themedId)
}

/**
 * The selection within an [Editable], or cursor offset if start and end are equal.
 */
public var Editable.selection: TextRange
  get() {
    // Selection returns -1 when the text has no selection span. No selection (-1, -1) gives
    // TextRange(0, 0), and start 5 with end 2 gives TextRange(5, 2), so a reversed range is
    // kept.
    val start = Selection.getSelectionStart(this).coerceAtLeast(0)
    val end = Selection.getSelectionEnd(this).coerceAtLeast(0)
    return TextRange(start, end)
  }
  set(value) {
    // Start and end are passed as given, so a TextRange with start after end is kept reversed.
    Selection.setSelection(this, value.start, value.end)
  }

/**
 * A single shared empty block, used when the field is disabled.
 */
private val EmptySemantics: SemanticsPropertyReceiver.() -> Unit = {}

@Composable
private fun EditTextDefaultSizePreview() {
  PreviewWrapper {
    EditText(editable = rememberSnapshotStateEditable(initialText = "Test data"))
  }
}

@Composable
private fun EditTextEmptyPreview() {
  PreviewWrapper {
    EditText(editable = rememberSnapshotStateEditable())
  }
}

@Composable
private fun EditTextFullSizePreview() {
  PreviewWrapper(modifier = Modifier.fillMaxSize()) {
    EditText(editable = rememberSnapshotStateEditable(initialText = "Test data"))
  }
}

@Composable
private fun EditTextDisabledPreview() {
  PreviewWrapper {
    EditText(
        editable = rememberSnapshotStateEditable(initialText = "Test data"),
        enabled = false
    )
  }
}

@Composable
private fun EditTextReadOnlyPreview() {
  PreviewWrapper {
    EditText(
        editable = rememberSnapshotStateEditable(initialText = "Test data"),
        readOnly = true
    )
  }
}

@Composable
private fun EditTextDecorationBoxPreview() {
  PreviewWrapper {
    EditText(
        editable = rememberSnapshotStateEditable(initialText = "Test data"),
        decorationBox = { inner ->
          Box(Modifier.border(width = 2.dp, color = Color.White, shape = CircleShape)) {
            inner()
          }
        }
    )
  }
}
