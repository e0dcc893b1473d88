/*
 * Builds the dialog for a GlassOverlay as a ComponentDialog themed with CardDialog. It then passes
 * the dialog, the initial rendering and the environment to asDialogHolderWithContentAndCleanup,
 * whose result is the holder returned to workflow.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

internal class GlassOverlayDialogFactory<C : Screen> : OverlayDialogFactory<GlassOverlay<C>> {

  override val type: KClass<in GlassOverlay<C>> = GlassOverlay::class

  override fun buildDialog(
    initialRendering: GlassOverlay<C>,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<GlassOverlay<C>> {
    val dialog = ComponentDialog(context, R.style.CardDialog)

    return dialog.asDialogHolderWithContentAndCleanup(initialRendering, initialEnvironment)
  }
}
