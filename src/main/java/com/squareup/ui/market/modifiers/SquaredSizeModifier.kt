package com.squareup.ui.market.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

/**
 * Returns component with specified [preferredLength] of each side, coerced into the range of
 * square sizes allowed by the provided constraints. When no square fits the constraints, the
 * component takes the constrained size and its content is measured as the biggest square
 * fitting into it.
 *
 * Another way is to use [defaultMinSize] or [sizeIn] which is a way to set minimum size and
 * force component to have the same width and height, but then the behaviour is not fully
 * configurable.
 *
 * [PreferredSizeWithinConstraintsPreview]
 * [PreferredSizePreview]
 * [SmallerThanPreferredLengthPreview]
 * [BiggerThanPreferredLengthPreview]
 * [AdaptedPortraitSmallerThanPreferredLengthPreview]
 * [AdaptedLandscapeSmallerThanPreferredLengthPreview]
 * [AdaptedLandscapeBiggerThanPreferredLengthPreview]
 * [AdaptedPortraitBiggerThanPreferredLengthPreview]
 *
 * @param preferredLength desired length of width and height
 */
fun Modifier.squaredSize(preferredLength: Dp) = layout { measurable, constraints ->
  val lengthPx = preferredLength.roundToPx()

  // If max and min allow a square, get as close to the preferred length as possible
  val squareLengthsRange = constraints.squareLengthsRange()
  if (squareLengthsRange != null) {
    // With min 30x20 and max 40x80 dp the range is 30..40, so 40 is kept. With max 20x30 it
    // becomes 20, and with min 50x60 it becomes 60.
    val finalMeasuredPx = lengthPx.coerceIn(squareLengthsRange)
    // Fixed constraints stop the content from choosing any other size, so it always stays square.
    val placeable = measurable.measure(Constraints.fixed(finalMeasuredPx, finalMeasuredPx))
    layout(finalMeasuredPx, finalMeasuredPx) {
      placeable.placeRelative(0, 0)
    }
  } else {
    val finalPropertyWidth = constraints.constrainWidth(lengthPx)
    val finalPropertyHeight = constraints.constrainHeight(lengthPx)
    // The content gets the largest square that fits the clamped box. With min 30x15 and max 30x20
    // dp, 40 is clamped to a width of 30 and a height of 20. The square is then 20 and sits 5 dp
    // in from the left.
    val finalMeasuredPx = minOf(finalPropertyWidth, finalPropertyHeight)
    val placeable = measurable.measure(Constraints.fixed(finalMeasuredPx, finalMeasuredPx))
    // Reports the clamped size rather than the square, so the result still meets incoming
    // constraints that rule out every square.
    layout(finalPropertyWidth, finalPropertyHeight) {
      // Centers the squaredSize in the available size
      placeable.placeRelative(
          (finalPropertyWidth - finalMeasuredPx) / 2,
          (finalPropertyHeight - finalMeasuredPx) / 2
      )
    }
  }
}

/**
 * Max of minWidth and minHeight is the lowest square length that can be used to satisfy a
 * square within provided constraints.
 * Correspondingly, the min of maxWidth and maxHeight is the highest square length.
 * Therefore every value in range can be used to build a square from provided constraints.
 * Returns null when no square fits.
 */
private fun Constraints.squareLengthsRange(): IntRange? {
  // An unbounded max side adds no upper limit here, so only the min sides and the preferred length
  // decide.
  val min = maxOf(minWidth, minHeight)
  val max = minOf(maxWidth, maxHeight)

  // Null when the largest allowed square is smaller than the smallest required one, for example
  // when minWidth 30 is above maxHeight 20.
  return if (min > max) {
    null
  } else {
    min..max
  }
}

@Composable
private fun CommonPreview(
  preferredSize: Dp,
  minWidth: Dp = Dp.Unspecified,
  minHeight: Dp = Dp.Unspecified,
  maxWidth: Dp = Dp.Unspecified,
  maxHeight: Dp = Dp.Unspecified
) {
  Row(
      modifier = Modifier
          .background(Color.White)
          .padding(8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // The cyan box marks the max bounds, and the yellow box inside it marks the min bounds.
    Box(
        modifier = Modifier
            .requiredSize(maxWidth, maxHeight)
            .border(2.dp, Color.Black)
            .background(Color.Cyan),
        contentAlignment = Alignment.Center
    ) {
      Box(
          modifier = Modifier
              .requiredSize(minWidth, minHeight)
              .border(2.dp, Color.Black)
              .background(Color.Yellow)
      )
    }
    // The grey "P" box shows the preferred size with no constraints applied.
    Box(
        modifier = Modifier
            .requiredSize(preferredSize, preferredSize)
            .border(1.dp, Color.Black)
            .background(Color.LightGray),
        contentAlignment = Alignment.Center
    ) {
      BasicText(text = "P")
    }
    // Magenta is drawn at the size squaredSize reports and blue at the measured square. Magenta
    // therefore shows only when no square fits.
    Box(
        modifier = Modifier
            .sizeIn(
                minWidth = minWidth,
                minHeight = minHeight,
                maxWidth = maxWidth,
                maxHeight = maxHeight
            )
            .background(Color.Magenta)
            .squaredSize(preferredSize)
            .background(Color.Blue),
        contentAlignment = Alignment.Center
    ) {
      BasicText(
          text = "R",
          style = TextStyle.Default.copy(color = Color.White)
      )
    }
  }
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun PreferredSizePreview() {
  CommonPreview(
      preferredSize = 40.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun PreferredSizeWithinConstraintsPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      minWidth = 30.dp,
      minHeight = 20.dp,
      maxWidth = 40.dp,
      maxHeight = 80.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun SmallerThanPreferredLengthPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      maxWidth = 20.dp,
      maxHeight = 30.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun BiggerThanPreferredLengthPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      minWidth = 50.dp,
      minHeight = 60.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun AdaptedLandscapeSmallerThanPreferredLengthPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      minWidth = 30.dp,
      minHeight = 15.dp,
      maxWidth = 30.dp,
      maxHeight = 20.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun AdaptedPortraitSmallerThanPreferredLengthPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      minWidth = 15.dp,
      minHeight = 30.dp,
      maxWidth = 20.dp,
      maxHeight = 30.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun AdaptedLandscapeBiggerThanPreferredLengthPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      minWidth = 60.dp,
      minHeight = 45.dp,
      maxWidth = 60.dp,
      maxHeight = 50.dp
  )
}

@Preview(
    widthDp = 500,
    heightDp = 320
)
@Composable
fun AdaptedPortraitBiggerThanPreferredLengthPreview() {
  CommonPreview(
      preferredSize = 40.dp,
      minWidth = 45.dp,
      minHeight = 60.dp,
      maxWidth = 50.dp,
      maxHeight = 60.dp
  )
}
