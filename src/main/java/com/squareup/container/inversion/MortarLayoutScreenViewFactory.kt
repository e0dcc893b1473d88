/*
 * Builds the Android View for a MortarLayoutScreen. When a Mortar context can be made, the
 * tree-key view builder creates the key's view with HonorHasSpot turned off, and
 * MortarScreenRunner later feeds new environments to it through a relay. Otherwise a breadcrumb is
 * dropped and a BlankScreen naming the key is shown through the mapped factory.
 */
package com.squareup.container.inversion

import com.squareup.container.reportVisibilityToMortar
import android.content.Context
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.crash.Breadcrumb
import com.squareup.workflow.pos.setPosEnvironment
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.startShowing

internal class MortarLayoutScreenViewFactory(
  private val containerKey: ContainerTreeKey,
) : ScreenViewFactory<MortarLayoutScreen> {
  override val type = MortarLayoutScreen::class

  override fun buildView(
    initialRendering: MortarLayoutScreen,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?,
  ): ScreenViewHolder<MortarLayoutScreen> {
    val mortarContext = initialRendering.createContextOrNull(context)

    if (mortarContext == null) {
      // No Mortar context for this rendering: show a BlankScreen in its place.
      Breadcrumb.drop("BLANK_SCREEN", mapOf("rendered for" to initialRendering.key.toString()))
      // The blank screen's message uses containerKey, the key this factory was created with, not
      // the rendering's key.
      val transform = ScopeDestroyedTransform(containerKey)

      return MappedScreenViewFactoryDelegate(BlankScreen.viewFactory, transform)
        .startShowing(initialRendering, initialEnvironment, context, container)
    }

    // Views built here do not honor hasSpot.
    val passHasSpot = initialEnvironment + (HonorHasSpot to false)

    // Hands each ViewEnvironment the runner receives on to the view built for the key.
    val envRelay = PublishRelay.create<ViewEnvironment>()
    val rendered = MortarRendering.treeKeyViewBuilder.viewForKey(
      initialRendering.key,
      mortarContext,
      container,
      passHasSpot,
      envRelay.map { EnvironmentMapper(it) }
    ).apply {
      reportVisibilityToMortar()
      setPosEnvironment(passHasSpot)
    }

    // The holder's environment is passHasSpot rather than initialEnvironment, so anything reading
    // it also sees HonorHasSpot off.
    return ScreenViewHolder(
      passHasSpot,
      rendered,
      MortarScreenRunner(envRelay, rendered)
    )
  }

}
