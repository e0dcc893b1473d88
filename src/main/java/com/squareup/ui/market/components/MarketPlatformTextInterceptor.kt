package com.squareup.ui.market.components

import android.text.InputType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

/**
 * Configure the soft keyboard for this part of the
 * composition, completely discarding the previous configuration.
 *
 * @param suggestionsEnabled determines whether platform text will permit
 * autocorrect/spelling suggestions.
 *
 * > Important: This interceptor will (re-)start input on every boundary
 * change of [suggestionsEnabled]. See code documentation in [MarketPlatformTextInterceptor].
 */
@Composable
@MarketExperimentalApi
public fun ConfigurePlatformText(
  suggestionsEnabled: Boolean?,
  content: @Composable () -> Unit
) {
  // Only `false` installs an interceptor; `null` and `true` pass requests through unchanged.
  // Entering or leaving this branch restarts input.
  if (suggestionsEnabled == false) {
    // The key is always `false` inside this branch, so the instance lives as long as the branch
    // stays composed.
    val interceptor = remember(suggestionsEnabled) {
      MarketPlatformTextInterceptor(suggestionsEnabled)
    }
    InterceptPlatformTextInput(interceptor, content)
  } else {
    content()
  }
}

/**
 * Disable the software keyboard for this part of the
 * composition.
 */
@Composable
@MarketExperimentalApi
public fun DisableSoftKeyboard(
  content: @Composable () -> Unit
) {
  val interceptor = remember {
    PlatformTextInputInterceptor { _, _ ->
      // Suspend until cancelled so the request never reaches the next handler.
      awaitCancellation()
    }
  }
  InterceptPlatformTextInput(interceptor, content)
}

/**
 * Intercepts request to the `InputMethodManager` to show the soft
 * or hardware keyboard and modifies the request, if requested
 * by the [suggestionsEnabled] property.
 *
 * > It's important to note that this interceptor will restart input
 * on every boundary change of [suggestionsEnabled].
 *
 * @param suggestionsEnabled when false, the request is switched to plain text
 * without suggestions.
 */
@MarketExperimentalApi
private class MarketPlatformTextInterceptor(
  private val suggestionsEnabled: Boolean?
) : PlatformTextInputInterceptor {

  override suspend fun interceptStartInputMethod(
    request: PlatformTextInputMethodRequest,
    nextHandler: PlatformTextInputSession,
  ): Nothing {
    val wrappedRequest = PlatformTextInputMethodRequest { outAttrs ->
      val inputConnection = request.createInputConnection(outAttrs)
      // Read only after `createInputConnection`, which fills `outAttrs`.
      var inputType = outAttrs.inputType
      if (suggestionsEnabled == false) {
        // Plain text with suggestions turned off.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
      }
      outAttrs.inputType = inputType
      inputConnection
    }
    // `startInputMethod` returns `Nothing`, so this suspends until the session is cancelled.
    nextHandler.startInputMethod(wrappedRequest)
  }
}
