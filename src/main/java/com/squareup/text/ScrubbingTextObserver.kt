package com.squareup.text

import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

/**
 * A [TextController] which can scrub entries and deliver the scrubbed results to you,
 * thanks to having a reference to a [ScrubbingTextWatcher] which knows how to scrub.
 *
 * Typical usage is to call [observe] on an observer that you restore with
 * [ScrubbingTextObserverParceler].
 */
class ScrubbingTextObserver(initialValue: String = "") : TextController {
  private val _textValue = MutableStateFlow(initialValue)
  /**
   * drop(1) skips the value that is current when collection starts, so collectors only see later
   * changes.
   */
  override val onTextChanged: Flow<String> = _textValue.drop(1) // Ignore initial value

  override var textValue: String
    get() = _textValue.value
    set(value) { _textValue.value = value }

  private var _scrubbingTextWatcher: ScrubbingTextWatcher? = null

  fun observe(scrubbingTextWatcher: ScrubbingTextWatcher) {
    // Detach the previous watcher's callback so an old field can no longer overwrite this value.
    _scrubbingTextWatcher?.onScrubbingComplete = null
    scrubbingTextWatcher.onScrubbingComplete = { value ->
      _textValue.value = value
    }
    _scrubbingTextWatcher = scrubbingTextWatcher
  }
}
