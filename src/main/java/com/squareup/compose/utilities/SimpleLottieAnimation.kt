/*
 * Plays a Lottie composition loaded from a spec, but when rendered in inspection mode (such as a
 * preview) it freezes at a fixed progress instead of animating.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SimpleLottieAnimation(
  modifier: Modifier,
  spec: LottieCompositionSpec,
  iterations: Int = 1,
  progressForPreview: Float = 0.5f,
  dynamicProperties: LottieDynamicProperties? = null
) {
  val isPreview = LocalInspectionMode.current
  val composition by rememberLottieComposition(spec)

  val progress: State<Float>
  // In inspection mode the progress is a remembered constant, so the frame never advances;
  // otherwise the animation runs for the given number of iterations, starting once the composition
  // has loaded.
  if (isPreview) {
    progress = remember { mutableStateOf(progressForPreview) }
  } else {
    progress = animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations
    )
  }

  // Passing progress as a lambda means the value is read when drawn. Merge paths are enabled only
  // in inspection mode.
  LottieAnimation(
      modifier = modifier,
      composition = composition,
      progress = { progress.value },
      enableMergePaths = isPreview,
      dynamicProperties = dynamicProperties
  )
}
