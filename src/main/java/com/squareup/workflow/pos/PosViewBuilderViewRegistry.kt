/*
 * Adapts a PosViewBuilder into a ViewRegistry. Each screen key whose value names a loadable class
 * yields two registry keys: one for the hint entry and one whose factory type depends on whether
 * the hint's view type is DIALOG. getEntryFor first checks membership in that key set. It then
 * returns the hint entry, the legacy dialog factory, or a ScreenViewFactory. That factory builds
 * through the PosViewBuilder and forwards later renderings into a relay the builder reads from.
 */
package com.squareup.workflow.pos

import android.content.Context
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.workflow.pos.PosViewBuilder.ViewType.DIALOG
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.reflect.KClass
import logcat.LogPriority.DEBUG
import logcat.logcat

internal class PosViewBuilderViewRegistry(
  private val posViewBuilder: PosViewBuilder
) : ViewRegistry {

  /**
   * Computed once on first access, without synchronization. Key values that fail to load as
   * classes are dropped, so three loadable keys produce six registry keys.
   */
  override val keys: Set<ViewRegistry.Key<*, *>> by lazy(NONE) {
    posViewBuilder.keys.asSequence()
        .map { it.value }
        .mapNotNull { it.kclassOrNull() }
        .flatMap { renderingType ->
          val keyName = renderingType.java.name
          val viewType = posViewBuilder.getHintForKey(ScreenKey(keyName), false)?.viewType

          val factoryType = if (viewType == DIALOG) {
            LegacyDialogBindingAsOverlay.Factory::class as KClass<ScreenViewFactory<*>>
          } else {
            ScreenViewFactory::class
          }
          sequenceOf(
              ViewRegistry.Key(renderingType, factoryType),
              // Also register the actual entry type in case we want to look it up again.
              ViewRegistry.Key(renderingType, ScreenHintViewRegistryEntry::class)
          )
        }
        .toSet()
  }

  @Suppress("UNCHECKED_CAST")
  override fun <RenderingT : Any, FactoryT : Any> getEntryFor(
    key: ViewRegistry.Key<in RenderingT, out FactoryT>
  ): ViewRegistry.Entry<RenderingT>? {
    // Keys outside the computed set return null. This includes rendering types whose screen key
    // names no loadable class.
    if (key !in keys) return null

    val screenKey = ScreenKey(key.renderingType.java.name)
    val hint = posViewBuilder.getHintForKey(screenKey, useScreenHintMap = false)

    // The hint entry is returned only when a hint exists. With a null hint, the request falls
    // through to the view factory below.
    if (hint != null && key.factoryType == ScreenHintViewRegistryEntry::class) {
      return ScreenHintViewRegistryEntry(key as ViewRegistry.Key<Screen, ScreenHint>, hint) as ViewRegistry.Entry<RenderingT>
    }

    if (hint?.viewType == DIALOG) {
      return LegacyDialogBindingAsOverlay.Factory<RenderingT>(
          key.renderingType as KClass<RenderingT>,
          posViewBuilder
      ) as ViewRegistry.Entry<RenderingT>
    }

    // Reached for non-dialog hints and for a missing hint.
    return object : ScreenViewFactory<Screen> {
      override val type = key.renderingType as KClass<in Screen>
      override fun buildView(
        initialRendering: Screen,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<Screen> {
        return buildScreenHolder(
            initialRendering, initialEnvironment, context, container
        )
      }
    } as ViewRegistry.Entry<RenderingT>
  }

  /**
   * Loads the class by its fully qualified name. A ClassNotFoundException is logged at debug and
   * mapped to null rather than thrown.
   */
  private fun String.kclassOrNull(): KClass<*>? {
    return try {
      Class.forName(this)
          .kotlin
    } catch (e: ClassNotFoundException) {
      this@PosViewBuilderViewRegistry.logcat(DEBUG) {
        "Workflow screen key typeName is not a valid class name, ignoring: $this"
      }
      null
    }
  }

  @Suppress("UnsafeCast")
  private fun buildScreenHolder(
    initialRendering: Screen,
    initialViewEnvironment: ViewEnvironment,
    contextForNewView: Context,
    container: ViewGroup?
  ): ScreenViewHolder<Screen> {
    val screenKey = ScreenKey(initialRendering::class.java.name)
    // The relay starts empty. Only renderings passed to the holder's update lambda are pushed into
    // it.
    val screensAndEnvs = BehaviorRelay.create<Pair<LayerRendering, ViewEnvironment>>()
    // Throws IllegalArgumentException when the builder returns null for a key the registry
    // advertised.
    val posView = requireNotNull(
        posViewBuilder.buildView(
            screenKey, screensAndEnvs, container, contextForNewView, initialViewEnvironment
        )
    ) { "Expected binding for key $screenKey" }

    return ScreenViewHolder(initialViewEnvironment, posView) { s, ve ->
      // The builder's observable carries LayerRenderings.
      screensAndEnvs.accept(s as LayerRendering to ve)
    }
  }
}
