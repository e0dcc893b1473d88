package com.squareup.noho

import android.content.Context
import androidx.annotation.ColorInt
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Plugin which allows the user to clear the text of a [NohoEditRow].
 *
 * [visibility] is the set of conditions under which the clear button is visible.
 *
 * [onClear] is called with the text that was cleared.
 */
class ClearPlugin(
  context: Context,
  @ColorInt tintColor: Int = 0,
  private val visibility: Set<Visibility> = setOf(Visibility.ALWAYS),
  private val onClear: ((text: String) -> Unit)? = null
) : HideablePlugin(context.iconPluginForClear(tintColor)) {

  private var updateVisibilityWatcher: SimpleTextWatcher? = null

  override fun attach(editText: NohoEditRow) {
    super.attach(editText)

    // Sets the starting visibility, because the watcher and focusChanged only react to later
    // changes.
    updateVisibility()

    if (Visibility.WITH_TEXT in visibility) {
      // The watcher is created once and reused, so detach removes the same instance that attach
      // added.
      if (updateVisibilityWatcher == null) updateVisibilityWatcher = SimpleTextWatcher { updateVisibility() }
      edit.addTextChangedListener(updateVisibilityWatcher)
    }
  }

  override fun detach(editText: NohoEditRow) {
    updateVisibilityWatcher?.let { edit.removeTextChangedListener(it) }
    super.detach(editText)
  }

  private fun updateVisibility() {
    // ALWAYS overrides the other options. An empty set means the button is never shown.
    val newVisible = when {
      Visibility.ALWAYS in visibility -> true
      Visibility.FOCUSED in visibility && edit.isFocused -> true
      Visibility.WITH_TEXT in visibility && !edit.text.isNullOrEmpty() -> true
      else -> false
    }
    visible = newVisible
  }

  override fun focusChanged() = updateVisibility()

  override fun onClick(): Boolean {
    // Clear the text, and restart input.
    val clearedText = "${edit.text}"
    edit.text?.clear()
    edit.postRestartInput()
    onClear?.invoke(clearedText)
    return false
  }

  override fun isClickable() = true

  override fun description(editDescription: CharSequence): String {
    return Phrase.from(edit, R.string.noho_editrow_plugin_clear)
        .put("edit", editDescription)
        .format().toString()
  }

  enum class Visibility {
    ALWAYS,
    FOCUSED,
    WITH_TEXT
  }
}
