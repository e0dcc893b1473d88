/*
 * Wraps a workflow Screen so it can be shown as a partial modal in one of two ways: as an Android
 * dialog built by dialogFactory, or as a Compose window built by createWindow. Both paths read the
 * same constructor flags, with fullHeight and sizeWidthToContent shaping the layout, while
 * marinSupport is read only on the dialog path and softInputMode is passed directly only on the
 * window path. map rebuilds the modal around transformed content and keeps every flag, and
 * modalKey adds fullHeight to the inherited key.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composePartialModalOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.modal.partialModalStyle
import com.squareup.ui.market.modal.runnerForPartialModal
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/**
 * Renders a screen in a partial modal, either as a dialog or as a Compose window.
 */
class PartialModal<C : Screen>(
  content: C,
  /**
   * True if the modal should be as large as it is able to be, or false if it should render as
   * large as it needs to be to accommodate its content.
   */
  val fullHeight: Boolean = false,
  /**
   * True if the modal's context should support Marin.
   */
  val marinSupport: Boolean = false,
  private val sizeWidthToContent: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
) : MarketOverlay<C>(content), AndroidOverlay<PartialModal<C>>, ModalOverlay,
  ComposableWindowOverlay {

  override val dialogFactory: OverlayDialogFactory<PartialModal<C>> =
    object : OverlayDialogFactory<PartialModal<C>> {
      // The cast is unchecked because a class literal cannot carry a generic type argument, but
      // generic type arguments are erased at runtime, so every PartialModal instance shares this
      // one class object.
      @Suppress("UNCHECKED_CAST")
      override val type: KClass<PartialModal<C>> = PartialModal::class as KClass<PartialModal<C>>

      override fun buildDialog(
        initialRendering: PartialModal<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<PartialModal<C>> {
        // The market context is built once, from the initial rendering's marinSupport flag, and is
        // shared by the runner and by the style lambda below.
        val marketContext = initialEnvironment.marketContext(context, initialRendering.marinSupport)
        return runnerForPartialModal(
            marketContext,
            initialRendering.fullHeight,
          ) {
            // sizeWidthToContent here is read from the modal that owns this factory, because it is
            // private and so is not read from initialRendering.
            marketContext.stylesheet<MarketStylesheet>().partialModalStyle(
              PartialModalInput(
                sizeWidthToContent = sizeWidthToContent,
              )
            )
          }.createDialogInHolder(
            initialRendering,
            initialEnvironment
          )
      }
    }

  /**
   * The arguments are positional and follow the constructor order, so reordering two constructor
   * parameters of the same type would silently swap their values here.
   */
  override fun <U : Screen> map(transform: (C) -> U): PartialModal<U> = PartialModal(
    transform(content), fullHeight, marinSupport, sizeWidthToContent, name,
    decorViewId, expectsLegacyBackButtonHandling, softInputMode,
  )

  /**
   * For an inherited key K, this gives K(FullHeight=true) or K(FullHeight=false), so two modals
   * that differ only in fullHeight get different keys.
   */
  override val modalKey: String
    get() = "${super.modalKey}(FullHeight=${fullHeight})"

  /**
   * isLast marks this window as the topmost overlay and as the Espresso scope target, and index
   * gives a fallback key when name is null.
   */
  @Composable
  override fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    val stylesheet = MarketContext.marketStylesheet()
    // AnimateOverlay supplies the animation progress and the resolved style, and showOverlay turns
    // them into the Compose partial modal. For example, an unnamed modal at index 2 gets the key
    // "partial modal 2".
    return AnimateOverlay(
      index = index,
      shouldAnimateOut = shouldAnimateOut,
      style = stylesheet.composePartialModalOverlayStyle(),
      showOverlay = { progress, style ->
        ComposeOverlay.PartialModalOverlay(
          progress = progress,
          takeFullHeight = fullHeight,
          sizeWidthToContent = sizeWidthToContent,
          softInputMode = softInputMode,
          overlayContent = {
            TaggedOverlayContent(
              isTopMost = isLast,
              isEspressoScopeTarget = isLast
            ) {
              // Only full-height modals stretch their content to the modal's height, while the
              // others pass a plain Modifier so the content keeps its natural size.
              val modifier = if (fullHeight) {
                Modifier.fillMaxHeight()
              } else {
                Modifier
              }
              PosWorkflowRendering(
                content,
                modifier
              )
            }
          },
          key = "partial modal ${this.name ?: index}",
          style = {
            style
          },
        )
      },
      onDismissed = onDismissed
    )
  }
}
