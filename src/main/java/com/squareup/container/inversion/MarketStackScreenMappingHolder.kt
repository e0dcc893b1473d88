/*
 * Lets a view built for BodyAndOverlaysScreen show MarketStackScreen renderings. Each
 * showRendering rewrites the overlays in two passes and hands the result to the wrapped runner
 * with the new environment. The first pass may drop every overlay during gatekeeping, and
 * otherwise swaps Marin overlays for Market ones according to their legacy screen hints. The
 * second pass keeps the list as it is on phones. On larger screens it expands each Marin card into
 * a scrim overlay followed by a card overlay. View and environment come straight from the wrapped
 * holder, so both holders always agree.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinCardLayer
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarinTabletCardOverlay
import com.squareup.container.marketoverlay.MarinTabletScrimOverlay
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/**
 * Mapping [ScreenViewHolder] specialized for mapping [MarketStackScreen] into a
 * [BodyAndOverlaysScreen].
 */
internal class MarketStackScreenMappingHolder(
  private val wrappedHolder: ScreenViewHolder<BodyAndOverlaysScreen<*, *>>,
  transform: (MarketStackScreen<Screen, Screen>) -> BodyAndOverlaysScreen<*, *>,
) : ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
  /**
   * This is the same View instance the wrapped holder updates, so a back handler installed on it
   * by MarketStackScreen's view factory applies to what the wrapped runner shows.
   */
  override val view: View = wrappedHolder.view
  /**
   * A getter, so it reflects the environment the wrapped runner was last given, not the one
   * present at construction.
   */
  override val environment: ViewEnvironment get() = wrappedHolder.environment

  override val runner: ScreenViewRunner<MarketStackScreen<Screen, Screen>> =
    object : ScreenViewRunner<MarketStackScreen<Screen, Screen>> {
      val showTransformed = { transformed: BodyAndOverlaysScreen<*, *>, env: ViewEnvironment ->
        wrappedHolder.runner.showRendering(transformed, env)
      }

      override fun showRendering(
        newSource: MarketStackScreen<Screen, Screen>,
        newEnv: ViewEnvironment
      ) = view.run {
        // Both environment keys must be exactly true; a missing value counts as false and the
        // overlays are kept.
        showTransformed(
            newSource.run {
              // We don't want to render a legacy dialog if we're gatekeeping _and_ the gatekeeper
              // wants to hide legacy dialogs.
              val alwaysHideWhenGatekeeping = newEnv[IsGatekeeping] == true &&
                  newEnv[HideLegacyDialogsWhenGatekeeping] == true
              (if (alwaysHideWhenGatekeeping) emptyList() else overlays)
                  .map {
                    // replacePerLegacyScreenHint runs with shouldReplaceMarinWithoutHint false.
                    // For example, [MarinCard A] whose hint has no market design returns null, so
                    // A is kept. A hint with PARTIAL_MODAL gives [PartialModal A]. A MarinCard
                    // with DO_NOT_USE_SLOT_DEPENDENT makes that call throw.
                    it
                        // Non-Marin overlays are kept as they are.
                        .takeIf { it !is MarinSheet && it !is MarinCard && it !is MarinOuterCard }
                        // Marin overlays are replaced per their legacy screen hint, if any.
                        ?: it.replacePerLegacyScreenHint(newEnv)
                        ?: it
                  }
                  .run { copy(overlays = this) }
            }
                .run {
                  // Don't overlap cards & sheets on phones.
                  if (newEnv[ScreenSizeKey].isPhone) {
                    // converted belongs to the rewritten copy, so any Marin overlays left after
                    // the first pass go through unexpanded.
                    converted
                  } else {
                    // For example, [MarinCard A, PartialModal B] becomes [scrim INNER A, card
                    // INNER A, B]. Card content is wrapped in a BackStackScreen unless it already
                    // is one.
                    val overlaysList = overlays.flatMap {
                      when (it) {
                        is MarinCard ->
                          MarinTabletScrimOverlay(it.name, MarinCardLayer.INNER)
                              .let { scrim ->
                                MarinTabletCardOverlay(
                                    it.content.asBackStack(),
                                    MarinCardLayer.INNER,
                                    it.name
                                ).let { card ->
                                  listOf(scrim, card)
                                }
                              }
                        is MarinOuterCard -> {
                          // Same scrim-then-card pair as the inner case, using the OUTER layer.
                          // MarinSheet falls to the else branch and passes through unchanged.
                          MarinTabletScrimOverlay(it.name, MarinCardLayer.OUTER)
                              .let { scrim ->
                                MarinTabletCardOverlay(
                                    it.content.asBackStack(),
                                    MarinCardLayer.OUTER,
                                    it.name
                                ).let { card ->
                                  listOf(scrim, card)
                                }
                              }
                        }
                        else -> listOf(it)
                      }
                    }
                    // Body and layerName come from the rewritten copy, which kept them from
                    // newSource.
                    BodyAndOverlaysScreen(body, overlaysList, layerName)
                  }
                }, newEnv
        )
      }
    }
}
