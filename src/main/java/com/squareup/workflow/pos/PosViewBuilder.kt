package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

interface PosViewBuilder {
  /**
   * Each value must be a fully qualified class name. The view registry resolves each one with
   * Class.forName and drops any that do not resolve.
   */
  val keys: Set<ScreenKey>

  /**
   * Returns null when the key has no hint. The view registry always passes false for
   * useScreenHintMap.
   */
  fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean = true
  ): ScreenHint?

  /**
   * Builds a new view for [screenKey], or returns null if there is none. Later renderings and
   * environments are delivered through [screensAndEnvs].
   *
   * [container] is the parent the view will be added to, if any.
   *
   * [firstEnvironment] is the initial [ViewEnvironment] to build the returned view with.
   */
  fun buildView(
    screenKey: ScreenKey,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View?

  /**
   * Builds a new dialog for [screenKey], or returns null if there is none. [firstRendering] is the
   * initial rendering; later ones are delivered through [updatedRenderings].
   *
   * [contextForNewDialog] is the context to create the dialog with.
   *
   * [viewEnvironment] is the [ViewEnvironment] to build the returned dialog with.
   */
  fun buildDialog(
    screenKey: ScreenKey,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog?

  enum class ViewType {
    LAYOUT,
    DIALOG
  }

  companion object {
    /**
     * A [PosViewBuilder] that builds no views.
     */
    val EMPTY: PosViewBuilder = object : PosViewBuilder {
      // With no keys, a registry made by asViewRegistry has no keys either, so every lookup on it
      // returns null.
      override val keys: Set<ScreenKey> = setOf()

      override fun getHintForKey(
        screenKey: ScreenKey,
        useScreenHintMap: Boolean
      ): ScreenHint? = null

      override fun buildView(
        screenKey: ScreenKey,
        screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
        container: ViewGroup?,
        contextForNewView: Context,
        firstEnvironment: ViewEnvironment
      ): View? = null

      override fun buildDialog(
        screenKey: ScreenKey,
        firstRendering: LayerRendering,
        updatedRenderings: Observable<LayerRendering>,
        contextForNewDialog: Context,
        viewEnvironment: ViewEnvironment
      ): Dialog? = null
    }
  }
}
