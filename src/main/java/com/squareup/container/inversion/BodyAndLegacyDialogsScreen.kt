/*
 * Renders a body screen with legacy dialog overlays by handing them to the view machinery of an
 * equivalent BodyAndOverlaysScreen. Alongside, it keeps a map from each Mortar dialog's key to a
 * callback that re-renders without that dialog. The view factory resolves the inner factory from
 * the converted screen, builds its view, and wraps the resulting holder and runner so they accept
 * this screen type. On each rendering the runner rebuilds the key map before forwarding, and the
 * map travels in the environment under ActiveMortarDialogs. The map belongs to one ViewFactory
 * instance, and every read of viewFactory creates a fresh one.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.toViewFactory

/**
 * A [Screen] made of a [body] with legacy dialog [Overlay]s shown over it. It is rendered
 * through an equivalent [BodyAndOverlaysScreen].
 */
internal class BodyAndLegacyDialogsScreen<B : Screen>(
  val body: B,
  val dialogs: List<Overlay> = emptyList(),
  val name: String = ""
) : AndroidScreen<BodyAndLegacyDialogsScreen<B>>, Unwrappable, Compatible {

  /**
   * Built from this type and name, so instances with different names are treated as incompatible
   * and do not reuse each other's views.
   */
  override val compatibilityKey: String = Compatible.keyFor(this, name)

  /**
   * The converted name is "BodyAndOverlaysScreen" when name is empty; with name "main" it becomes
   * "BodyAndOverlaysScreen-main".
   */
  @JvmField
  internal val converted = BodyAndOverlaysScreen(body, dialogs,
      "BodyAndOverlaysScreen".let { if (name.isNotEmpty()) "$it-$name" else it })

  /**
   * Yields the top-most dialog when any exist, otherwise the body; for dialogs [a, b] it yields b.
   */
  override val unwrapped: Any
    get() = dialogs.lastOrNull() ?: body

  /**
   * A new ViewFactory, with its own empty key map, is returned on each access.
   */
  override val viewFactory: ScreenViewFactory<BodyAndLegacyDialogsScreen<B>>
    get() = ViewFactory()

  inner class ViewFactory : ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> {

    // Keyed by Mortar dialog key, each value re-renders without that dialog; the runner clears and
    // refills it on every showRendering.
    val activeKeysMap = mutableMapOf<Any, () -> Unit>()

    // Builds views by converting each rendering to its converted BodyAndOverlaysScreen.
    val delegate: ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> =
      MappedFactory { it.converted }

    // Matches the delegate's type, which is BodyAndLegacyDialogsScreen::class.
    override val type = delegate.type

    override fun buildView(
      initialRendering: BodyAndLegacyDialogsScreen<B>,
      initialEnvironment: ViewEnvironment,
      context: Context,
      container: ViewGroup?
    ): ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> {
      return delegate.buildView(initialRendering, initialEnvironment, context, container)
    }

    private inner class MappedFactory(
      private val transform: (BodyAndLegacyDialogsScreen<B>) -> BodyAndOverlaysScreen<B, Overlay>
    ) : ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> {

      override val type = BodyAndLegacyDialogsScreen::class

      override fun buildView(
        initialRendering: BodyAndLegacyDialogsScreen<B>,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> {
        // This environment, with the key map added, is used only to look up the inner factory;
        // WrappingFactory adds the map again for the actual build.
        val preppedEnvironment = initialEnvironment + (ActiveMortarDialogs to activeKeysMap)

        // Resolves the factory for the converted screen from the prepared environment.
        val innerFactory = transform(initialRendering).toViewFactory(preppedEnvironment)

        return WrappingFactory(innerFactory, transform).buildView(
            initialRendering,
            initialEnvironment,
            context,
            container
        )
      }

    }

    /**
     * Wraps a view factory for the [converted] screen, adapting its Screen input and its
     * view runner output.
     */
    private inner class WrappingFactory(
      private val wrappedFactory: ScreenViewFactory<BodyAndOverlaysScreen<B, Overlay>>,
      private val transform: (BodyAndLegacyDialogsScreen<B>) -> BodyAndOverlaysScreen<B, Overlay>
    ) : ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> {

      override val type = BodyAndLegacyDialogsScreen::class

      override fun buildView(
        initialRendering: BodyAndLegacyDialogsScreen<B>,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ): ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> {
        // The incoming environment lacks the key map, so it is added here before the wrapped view
        // is built.
        val preppedInitialEnvironment =
          initialEnvironment + (ActiveMortarDialogs to activeKeysMap)

        val wrappedHolder = wrappedFactory.buildView(
            transform(initialRendering),
            preppedInitialEnvironment,
            context,
            container
        )

        return WrappingHolder(wrappedHolder, transform)
      }

      /**
       * This class implements a view holder that contains a wrapped view runner.
       */
      private inner class WrappingHolder(
        private val wrappedHolder: ScreenViewHolder<BodyAndOverlaysScreen<B, Overlay>>,
        private val transform: (BodyAndLegacyDialogsScreen<B>) -> BodyAndOverlaysScreen<B, Overlay>
      ) : ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> {

        /**
         * Both the view and the live environment come from the wrapped holder, so this holder adds
         * no view of its own.
         */
        override val view: View = wrappedHolder.view

        override val environment: ViewEnvironment
          get() = wrappedHolder.environment

        override val runner: ScreenViewRunner<BodyAndLegacyDialogsScreen<B>> =
          WrappingRunner(this, transform, wrappedHolder)

        /**
         * This view runner unwraps the given rendering and environment and forwards the
         * the updated content to the wrapped runner.
         *
         * @property [holder] The actual view holder that runs this view runner.
         */
        private inner class WrappingRunner(
          private val holder: ScreenViewHolder<BodyAndLegacyDialogsScreen<B>>,
          private val transform: (BodyAndLegacyDialogsScreen<B>) -> BodyAndOverlaysScreen<B, Overlay>,
          private val wrappedHolder: ScreenViewHolder<BodyAndOverlaysScreen<B, Overlay>>
        ) : ScreenViewRunner<BodyAndLegacyDialogsScreen<B>> {

          override fun showRendering(newSource: BodyAndLegacyDialogsScreen<B>, newEnv: ViewEnvironment) {
            // Reads the holder's view before forwarding the rendering.
            holder.view

            val showTransformed = { transformed: BodyAndOverlaysScreen<B, Overlay>, env: ViewEnvironment ->
              wrappedHolder.runner.showRendering(transformed, env)
            }

            val dialogs = newSource.dialogs
            val name = newSource.converted.name
            val body = newSource.converted.body

            when {
              // Both flags must be set; then every dialog is hidden and no dismiss callback stays
              // registered.
              newEnv[IsGatekeeping] && newEnv[HideLegacyDialogsWhenGatekeeping] -> {

                // Flushes all active Mortar dialog keys and shows the body without dialogs.
                activeKeysMap.clear()

                showTransformed(
                    BodyAndOverlaysScreen(body, emptyList(), name),
                    newEnv + (ActiveMortarDialogs to activeKeysMap)
                )
              }
              else -> {

                // Only MortarDialogOverlay entries get callbacks; other overlays never appear in
                // the map.
                val mortarDialogsInDialog = dialogs.filterIsInstance<MortarDialogOverlay>()

                // Clearing first keeps callbacks from a previous rendering from outliving their
                // dialogs.
                activeKeysMap.clear()

                // Maps each Mortar dialog's key to a function that re-renders without that dialog.
                activeKeysMap.putAll(mortarDialogsInDialog.associate { overlay ->
                  val updateWithoutThisDialog: () -> Unit = {
                    if (!newEnv[RootUiUpdateInProgress]()) {
                      // Runs only while no root update is in progress. The re-render keeps only
                      // the remaining Mortar dialogs, so dismissing m1 from [m1, x, m2] shows
                      // [m2].
                      val filteredDialogList = mortarDialogsInDialog.filter { it.key != overlay.key }
                      showTransformed(
                          BodyAndOverlaysScreen(body, filteredDialogList, name),
                          newEnv + (ActiveMortarDialogs to activeKeysMap)
                      )
                    }
                  }
                  // If two overlays share a key, associate keeps the later one's callback.
                  overlay.key to updateWithoutThisDialog
                }
                )
                // The full converted screen, with every dialog, is shown once the map is refilled.
                showTransformed(newSource.converted, newEnv + (ActiveMortarDialogs to activeKeysMap))
              }
            }
          }
        }
      }
    }
  }
}
