package com.squareup.ui.market.modal.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import com.squareup.ui.market.modal.BaseMarketDialogRunner

/**
 * A market dialog runner that supports Jetpack Compose. Any dialog runner can extend this.
 */
public interface ComposeMarketDialogRunner : BaseMarketDialogRunner {

  /**
   * Sets a parent Compose context
   */
  public fun setParentCompositionContext(parent: CompositionContext?)

  /**
   * Setup the content of the dialog
   */
  public fun setContent(content: @Composable (PaddingValues) -> Unit)
}
