package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import kotlinx.coroutines.awaitCancellation

/** A tag shown in a [MarketCombobox]'s field for a selected option. */
public sealed class TagData {

  /** Draws the tag; [isFocused] shows it in its focused state (it is the one a backspace removes). */
  @Composable
  internal abstract fun Content(style: MarketComboboxStyle, isFocused: Boolean)

  /** Removes the tag (the combobox calls it on a second backspace at the start of its field). */
  abstract val onRemoveClicked: () -> Unit

  /**
   * A removable tag showing [text]; clicking it calls [onRemoveClicked], announced with
   * [removeContentDescription]. [style] defaults to the stylesheet's tag style.
   */
  public data class Tag(
    val text: String,
    override val onRemoveClicked: () -> Unit,
    val removeContentDescription: String,
    val style: MarketTagStyle? = null,
  ) : TagData() {
    @Composable
    override fun Content(style: MarketComboboxStyle, isFocused: Boolean) {
      val interactionSource = remember { MutableInteractionSource() }
      LaunchedEffect(interactionSource, isFocused) {
        if (isFocused) {
          val focus = FocusInteraction.Focus()
          interactionSource.emit(focus)
          try {
            awaitCancellation()
          } finally {
            interactionSource.tryEmit(FocusInteraction.Unfocus(focus))
          }
        }
      }
      MarketTag(
        text = text,
        onClick = onRemoveClicked,
        onClickLabel = removeContentDescription,
        interactionSource = interactionSource,
        style = this.style ?: MarketContext.marketStylesheet().tagStyle(),
      )
    }
  }
}
