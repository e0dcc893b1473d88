package com.squareup.container.marketoverlay

import androidx.activity.ComponentDialog
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.navigation.asDialogHolderWithContent

/**
 * On tablets a MARIN card shows as its own window above a [MarinTabletScrimOverlay] of the same
 * [layer]: this overlay is that window, showing [content] (the card's back stack).
 */
class MarinTabletCardOverlay<C : Screen>(
  override val content: C,
  private val layer: MarinCardLayer,
  private val name: String?
) : ScreenOverlay<C>, AndroidOverlay<MarinTabletCardOverlay<C>>, ModalOverlay, Compatible {

  /** Keyed like its scrim, so a card of the same layer and name updates one window. */
  override val compatibilityKey: String = Compatible.keyFor(this, "${layer.name}_$name")

  override fun <D : Screen> map(transform: (C) -> D): MarinTabletCardOverlay<D> =
    MarinTabletCardOverlay(transform(content), layer, name)

  override val dialogFactory: OverlayDialogFactory<MarinTabletCardOverlay<C>> =
    OverlayDialogFactory { initialRendering, initialEnvironment, context ->
      ComponentDialog(context).asDialogHolderWithContent(initialRendering, initialEnvironment)
    }
}
