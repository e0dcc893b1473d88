package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R

/**
 * The visual type of a progress meter.
 */
sealed class MeterType {

  /**
   * Represents a bar shown to indicate progress.
   */
  data object Bar : MeterType()

  /**
   * Represents a radial meter for the given loading state. When completed, [completedPainter]
   * provides the image shown; by default an error image for a failed result and a success image
   * otherwise.
   */
  data class Radial(
    val state: LoadingState = LoadingState.Loading,
    val completedPainter: @Composable () -> Painter = {
      if (state is LoadingState.Completed && !state.isSuccess) {
        // Only a completed, unsuccessful state shows the error image. Loading and successful
        // completion both show the success image. The default reads the state passed to this
        // constructor.
        painterResource(R.drawable.market_completed_error)
      } else {
        painterResource(R.drawable.market_completed_success)
      }
    }
  ) : MeterType()
}
