package com.squareup.ui.internal.utils.text

import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

/**
 * Maps an [ImeAction] to the IME action code that corresponds to the action.
 *
 * If there is no valid mapping, returns 0 to indicate to the IME to use its own default mapping for
 * the current keyboard type.
 */
@VisibleForTesting
internal fun ImeAction.toAndroidActionCode(): Int =
  when (this) {
    ImeAction.Unspecified -> EditorInfo.IME_NULL
    ImeAction.None -> EditorInfo.IME_ACTION_NONE
    ImeAction.Go -> EditorInfo.IME_ACTION_GO
    ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
    ImeAction.Send -> EditorInfo.IME_ACTION_SEND
    ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
    ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
    ImeAction.Done -> EditorInfo.IME_ACTION_DONE
    // Default and Unspecified both give IME_NULL, which leaves the IME to pick its own action for
    // the keyboard type.
    ImeAction.Default -> EditorInfo.IME_NULL
    else -> EditorInfo.IME_NULL // Should not be reachable, so fail gracefully.
  }

/**
 * Returns null for codes with no mapped callback, such as IME_NULL and IME_ACTION_NONE, and for
 * mapped actions whose callback is unset.
 */
internal fun KeyboardActions.getCallbackForActionCode(actionCode: Int): (KeyboardActionScope.() -> Unit)? =
  when (actionCode) {
    EditorInfo.IME_ACTION_GO -> onGo
    EditorInfo.IME_ACTION_SEARCH -> onSearch
    EditorInfo.IME_ACTION_SEND -> onSend
    EditorInfo.IME_ACTION_NEXT -> onNext
    EditorInfo.IME_ACTION_DONE -> onDone
    EditorInfo.IME_ACTION_PREVIOUS -> onPrevious
    else -> null
  }
