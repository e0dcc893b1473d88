package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Keys of the layers in a map of [LayerRendering]s: [MAIN] is the base layer,
 * and [MODAL] is shown above it.
 */
enum class MainAndModal {
  MAIN,

  MODAL;

  companion object {
    @JvmStatic
    fun onlyScreen(screen: LayerRendering): Map<MainAndModal, LayerRendering> = mapOf(MAIN to screen)

    @JvmStatic
    fun stack(
      main: LayerRendering,
      modal: LayerRendering? = null
    ): Map<MainAndModal, LayerRendering> = buildMap {
      put(MAIN, main)
      // With a null modal, MODAL stays absent, so top() returns MAIN.
      if (modal != null) put(MODAL, modal)
    }

    @JvmStatic
    fun partial(modal: LayerRendering): Map<MainAndModal, LayerRendering> =
      mapOf(MODAL to modal)
  }
}
