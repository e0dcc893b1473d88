/*
 * A Compose host view that also holds the market modal paddings and shows whatever composable was
 * last given to setContent. The content lives in Compose state, so swapping it recomposes the view
 * instead of rebuilding it. setContent creates the composition right away only when the view is
 * already attached; otherwise attaching creates it.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.squareup.ui.market.modal.MarketModalPaddings
import com.squareup.ui.model.resources.FourDimenModel

internal class MarketModalPaddingsComposeView(context: Context) :
  AbstractComposeView(context), MarketModalPaddings {

  private val content = mutableStateOf<(@Composable() () -> Unit)?>(null)

  override var modalPaddings: FourDimenModel = FourDimenModel.absolute()

  override var shouldCreateCompositionOnAttachedToWindow: Boolean = true
    private set

  fun setContent(content: @Composable () -> Unit) {
    shouldCreateCompositionOnAttachedToWindow = true
    this.content.value = content
    if (isAttachedToWindow) {
      createComposition()
    }
  }

  @Composable
  override fun Content() {
    content.value?.invoke()
  }
}
