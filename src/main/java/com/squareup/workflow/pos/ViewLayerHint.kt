package com.squareup.workflow.pos

/** Gives a LayerRendering class the [ScreenHint] that it is shown with, where no registry holds one. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewLayerHint(
  val useMarketDesign: Boolean = false,
  val marketModalStyle: MarketModalStyle = MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT,
)

/** The [ScreenHint] that this annotation gives: a layout hint with its Market settings. */
@Suppress("DEPRECATION")
fun ViewLayerHint.toViewHint(): ScreenHint =
  ScreenHint(useMarketDesign = useMarketDesign, marketModalStyle = marketModalStyle)
