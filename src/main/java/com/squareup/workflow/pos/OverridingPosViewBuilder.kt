package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

/**
 * Switches among a collection of [PosViewBuilder] looking for
 * ones that have views to build.
 *
 * The first that returns a non-null result wins.
 */
open class OverridingPosViewBuilder(
  private vararg val viewBuilders: PosViewBuilder
) : PosViewBuilder {
  /**
   * This is recomputed on every read, and a key offered by several builders appears only once.
   */
  override val keys: Set<ScreenKey>
    get() = viewBuilders.flatMap { it.keys }.toSet()

  /**
   * Built once, from the keys present at first use. A key added later, or a key cached as null,
   * falls back to asking the builders directly.
   */
  private val hintsMap: Map<ScreenKey, ScreenHint?> by lazy {
    keys.associate { it to firstKeyBypassingHintMap(it) }
  }

  /**
   * When [useScreenHintMap] is set, the cached hint for [screenKey] is used if there is one;
   * otherwise the builders are asked directly.
   */
  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? =
    when {
      // A missing or null cached hint is not final. The builders are asked again.
      useScreenHintMap -> hintsMap[screenKey] ?: firstKeyBypassingHintMap(screenKey)
      else -> firstKeyBypassingHintMap(screenKey)
    }

  /**
   * Returns the first non-null hint for [screenKey] among the builders, in order.
   */
  private fun firstKeyBypassingHintMap(screenKey: ScreenKey): ScreenHint? {
    for (viewBuilder in viewBuilders) {
      // Passing false makes a nested OverridingPosViewBuilder ask its own builders instead of
      // using its cached map.
      val hint = viewBuilder.getHintForKey(screenKey, useScreenHintMap = false)
      if (hint != null) {
        return hint
      }
    }
    return null
  }

  override fun buildView(
    screenKey: ScreenKey,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View? {
    // Builder order is priority: for a shared key, an earlier builder overrides a later one. Each
    // builder gets the same screensAndEnvs until one returns a view.
    for (viewBuilder: PosViewBuilder in viewBuilders) {
      val view = viewBuilder.buildView(
        screenKey,
        screensAndEnvs,
        container,
        contextForNewView,
        firstEnvironment
      )
      if (view != null) {
        return view
      }
    }
    return null
  }

  override fun buildDialog(
    screenKey: ScreenKey,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog? {
    for (viewBuilder in viewBuilders) {
      val dialog = viewBuilder.buildDialog(
        screenKey,
        firstRendering,
        updatedRenderings,
        contextForNewDialog,
        viewEnvironment
      )
      if (dialog != null) {
        return dialog
      }
    }
    return null
  }

  override fun toString(): String {
    return "${javaClass.simpleName}(${viewBuilders.toList()})"
  }
}
