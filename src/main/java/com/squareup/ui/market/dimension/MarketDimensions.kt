package com.squareup.ui.market.dimension

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.ResourceDimen

/**
 * Immediately resolve a Dimension to an Px float for use in Canvas drawing.
 * Do not try to pass 'Dimen' values to functions where a 'Dp' value is expected.
 */
@Composable
fun DimenModel.toComposePx(): Float {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  return toComposePx(density, resources)
}

fun DimenModel.toComposePx(density: Density, resources: Resources): Float {
  // Every unit passes through Dp first, so at density 2.0 a 10dp value becomes 20f.
  return density.run { toComposeDp(density, resources).toPx() }
}

/**
 * Immediately resolve a Dimension to an rounded Px int for use in Canvas drawing.
 * Do not try to pass 'Dimen' values to functions where a 'Dp' value is expected.
 */
@Composable
fun DimenModel.roundToComposePx(): Int {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  return roundToComposePx(density, resources)
}

fun DimenModel.roundToComposePx(density: Density, resources: Resources): Int {
  // Rounds to the nearest pixel: 10.5dp at density 1.5 is 15.75px, giving 16.
  return density.run { toComposeDp(density, resources).roundToPx() }
}

/**
 * Immediately resolve a Dimension to a Compose Dp class. Do not try to pass MarketDimension values
 * to functions where a Dp value is expected.
 */
@Composable fun DimenModel.toComposeDp(): Dp {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  return toComposeDp(density, resources)
}

fun DimenModel.toComposeDp(density: Density, resources: Resources): Dp {
  // getDimension returns pixels, so resource values are converted back through density, the same
  // as the PX case.
  return when (this) {
    is FixedDimen -> {
      when (unit) {
        // Pixels are divided by density: 30px at density 3.0 is 10dp.
        FixedDimen.Unit.PX -> density.run { value.toDp() }
        FixedDimen.Unit.DP -> Dp(value)
        // Sp also scales by the user's font scale, so the result changes with the system text size
        // setting.
        FixedDimen.Unit.SP -> density.run { value.sp.toDp() }
      }
    }
    is ResourceDimen -> density.run { resources.getDimension(id).toDp() }
  }
}

@Composable fun DimenModel.toComposeSp(): TextUnit {
  val density = LocalDensity.current
  val resources = LocalContext.current.resources
  return toComposeSp(density, resources)
}

fun DimenModel.toComposeSp(density: Density, resources: Resources): TextUnit {
  return when (this) {
    is FixedDimen -> {
      when (unit) {
        FixedDimen.Unit.PX -> density.run { value.toSp() }
        // Dp to sp divides by font scale, so a larger text setting gives a smaller sp value.
        FixedDimen.Unit.DP -> density.run { Dp(value).toSp() }
        FixedDimen.Unit.SP -> value.sp
      }
    }
    is ResourceDimen -> density.run { resources.getDimension(id).toSp() }
  }
}
