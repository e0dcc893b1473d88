/*
 * Builds the Android dialog for a FullModal. It makes a full-modal runner from a market context
 * derived from the environment and the rendering's marinSupport flag, then lets that runner create
 * the dialog holder.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

internal class FullModalDialogFactory<C : Screen> : OverlayDialogFactory<FullModal<C>> {

  /**
   * Matches on the raw FullModal class, so one factory type covers every content type C.
   */
  override val type: KClass<in FullModal<C>> = FullModal::class

  override fun buildDialog(
    initialRendering: FullModal<C>,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<FullModal<C>> {
    return runnerForFullModal(
      initialEnvironment.marketContext(context, initialRendering.marinSupport)
    ).createDialogInHolder(initialRendering, initialEnvironment)
  }
}
