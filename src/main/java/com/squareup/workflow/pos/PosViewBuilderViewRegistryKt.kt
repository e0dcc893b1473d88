@file:JvmName("PosViewBuilderViewRegistryKt")

package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.Wrapper

/**
 * Wraps this [PosViewBuilder] as a [ViewRegistry].
 */
fun PosViewBuilder.asViewRegistry(): ViewRegistry = PosViewBuilderViewRegistry(this)

@Suppress("RedundantSamConstructor")
internal fun <ScreenT : Screen> ScreenT.toLegacyScreenHint(environment: ViewEnvironment): ScreenHint? {
  // A ViewLayerHint annotation takes precedence over any hint held in the registry.
  viewLayerHintOrNull(this)?.let {
    return it.toViewHint()
  }

  // No @ViewLayerHint
  val registry = environment[ViewRegistry]
  // Try to find the hint registered for this rendering type.
  val key = ViewRegistry.Key(
      this::class, ScreenHintViewRegistryEntry::class
  )
  // Null when the environment's registry has no ScreenHintViewRegistryEntry for this exact class.
  return (registry.getEntryFor(key) as? ScreenHintViewRegistryEntry<*>)?.hint
}

/**
 * Finds the [ViewLayerHint] on an Android or Compose [LayerRendering], looking through
 * [Wrapper]s, or returns null.
 */
private fun viewLayerHintOrNull(screen: Screen): ViewLayerHint? {
  (screen as? LayerRendering)
      ?.takeIf { layerRendering ->
        layerRendering is AndroidScreen<*> ||
            composeScreenClassOrNull?.isInstance(layerRendering) == true
      }
      ?.let { layerRendering -> layerRendering::class.java.getAnnotation(ViewLayerHint::class.java) }
      ?.let { return it }

  // Recurses through nested Wrappers and stops at the first annotated rendering or at content that
  // is not a Screen.
  return (screen as? Wrapper<*, *>)
      ?.content
      ?.let { it as? Screen }
      ?.let(::viewLayerHintOrNull)
}
