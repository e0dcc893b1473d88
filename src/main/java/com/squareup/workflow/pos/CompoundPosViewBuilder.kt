/*
 * Combines several view builders into one, and construction fails if any screen key is declared by
 * more than one of them. Every lookup asks the builders in constructor order and returns the first
 * non-null hint, view or dialog, or null when none answers. Hints for the union of keys are cached
 * the first time the hint map is used, so the cache reflects the keys present at that time.
 */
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
 * A [PosViewBuilder] that fans out over two or more implementations.
 *
 * Each screen key must be declared by at most one of the given [PosViewBuilder]s.
 * [CompoundPosViewBuilder] enforces this by throwing [IllegalArgumentException] on initialization if
 * any key is declared more than once.
 */
open class CompoundPosViewBuilder(
  vararg viewBuilders: PosViewBuilder
) : PosViewBuilder {

  init {
    // Runs at construction, before any lookup, so a key claimed by two builders throws
    // IllegalArgumentException instead of being resolved by builder order.
    viewBuilders.requireUniqueKeys()
  }

  private val viewBuilders: Array<out PosViewBuilder> = viewBuilders

  /**
   * Maps each key's value string to the first builder's hint for that key, and that hint may be
   * null.
   */
  private val hintsMap: Map<String, ScreenHint?> by lazy {
    keys.associate {
      val key = it.value

      key to firstKeyBypassingHintMap(it)
    }
  }

  /**
   * Recomputed on every read as the union of all the builders' key sets.
   */
  override val keys: Set<ScreenKey>
    get() = viewBuilders.flatMap { it.keys }.toSet()

  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? {
    return if (useScreenHintMap) {
      // A key that is missing from the cache, or cached as null, falls back to a fresh scan of the
      // builders.
      hintsMap[screenKey.value] ?: firstKeyBypassingHintMap(screenKey)
    } else {
      firstKeyBypassingHintMap(screenKey)
    }
  }

  private fun firstKeyBypassingHintMap(screenKey: ScreenKey): ScreenHint? {
    // Passing false makes a nested compound builder scan its own builders directly instead of
    // reading its cache.
    viewBuilders.forEach { builder ->
      val hint = builder.getHintForKey(screenKey, useScreenHintMap = false)
      if (hint != null) return hint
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
    // The first builder that returns a non-null view wins, and later builders are not called.
    viewBuilders.forEach {
      val view =
        it.buildView(screenKey, screensAndEnvs, container, contextForNewView, firstEnvironment)
      if (view != null) return view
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
    // Uses the same first-non-null rule as buildView, applied to dialogs.
    viewBuilders.forEach {
      val dialog =
        it.buildDialog(
            screenKey, firstRendering, updatedRenderings, contextForNewDialog, viewEnvironment
        )
      if (dialog != null) return dialog
    }
    return null
  }

  override fun toString() =
    javaClass.simpleName + "(${viewBuilders.toList()})"
}
