package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * Wraps a [LayerRendering] as an [Overlay]. Its dialog is built by the [Factory]
 * registered in the [ViewRegistry] for the wrapped rendering's type.
 */
internal data class LegacyDialogBindingAsOverlay<T : LayerRendering>(
  val layerRendering: T
) : AndroidOverlay<LegacyDialogBindingAsOverlay<T>>, Unwrappable, Screen, Compatible {
  /**
   * The key follows the wrapped rendering, so a rendering with a different key gets a new dialog
   * instead of updating this one.
   */
  override val compatibilityKey: String = Compatible.keyFor(layerRendering, "AsOverlay")

  override val unwrapped: T get() = layerRendering

  override val dialogFactory: OverlayDialogFactory<LegacyDialogBindingAsOverlay<T>> =
    OverlayDialogFactory {
      initialRendering: LegacyDialogBindingAsOverlay<T>, initialEnvironment: ViewEnvironment, contextForNewView: Context ->
      val (wrapper, environment) = initialRendering to initialEnvironment

      // Looked up by the wrapped rendering's class and Factory::class, the same pair a Factory
      // registers as its key.
      val entry =
        environment[ViewRegistry].getEntryFor(ViewRegistry.Key(layerRendering::class, Factory::class))

      // A null entry or an entry of another type makes this cast throw.
      @Suppress("UNCHECKED_CAST")
      val dialogFactory = entry as Factory<Nothing>

      // The update lambda hands each new rendering to the dialog through this relay, which replays
      // the latest one to a later subscriber.
      val updatedRenderings = BehaviorRelay.create<LayerRendering>()
      OverlayDialogHolder(
        environment,
        dialogFactory.buildDialog(wrapper.layerRendering, updatedRenderings, environment, contextForNewView),
        null
      ) { overlay, _ -> updatedRenderings.accept(overlay.layerRendering) }
    }

  class Factory<T : Any>(
    val type: KClass<T>,
    private val legacyViewBuilder: PosViewBuilder
  ) : ViewRegistry.Entry<T> {

    /**
     * Pairs the rendering type with Factory::class, so the dialogFactory lookup finds this entry.
     */
    override val key = ViewRegistry.Key(type, Factory::class)

    fun buildDialog(
      layerRendering: LayerRendering,
      updatedRenderings: Observable<LayerRendering>,
      environment: ViewEnvironment,
      context: Context
    ): Dialog {
      val screenKey = (layerRendering::class).screenKey()
      // The builder gets layerRendering first and the later ones through updatedRenderings. A null
      // dialog becomes an IllegalArgumentException.
      return legacyViewBuilder.buildDialog(
        screenKey,
        layerRendering,
        updatedRenderings = updatedRenderings,
        contextForNewDialog = context,
        viewEnvironment = environment
      ) ?: throw IllegalArgumentException("Expected a Dialog binding for ${type.qualifiedName}")
    }
  }
}
