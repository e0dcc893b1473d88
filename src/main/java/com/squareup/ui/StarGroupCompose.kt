package com.squareup.ui

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView

import com.squareup.sdk.mobilepayments.builder.R

/**
 * A StarGroup view in Compose
 */
@Composable
fun StarGroup(
  modifier: Modifier = Modifier,
  starsToShow: Int,
  maxDisplayableStars: Int,
  useDarkTheme: Boolean = false
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // A starsToShow value above the display limit can't be displayed. Instead show the same
    //  number of stars that would fit, and expose that value via the starCount semantics
    //  property for verification during tests.
    val stars = minOf(starsToShow, maxDisplayableStars)
    // The factory runs once, while update runs after it and on every recomposition, recomputing
    // the clamp so a change to starsToShow or maxDisplayableStars reaches the existing view. For
    // example, starsToShow 7 with maxDisplayableStars 5 shows 5 stars.
    AndroidView(
      factory = { context ->
        val sideMenuStarGroupStyle =
          if (useDarkTheme) R.style.StarGroup_Dark else R.style.StarGroup

        StarGroup(ContextThemeWrapper(context, sideMenuStarGroupStyle), null).apply {
          expectedStarCount = stars
          setStarCount(starsToShow)
        }
      },
      modifier = modifier
        .semantics { starCount = stars }
        .testTag(STAR_GROUP_TEST_TAG),
      update = { starGroup ->
        val stars = minOf(starsToShow, maxDisplayableStars)
        starGroup.expectedStarCount = stars
        starGroup.setStarCount(stars)
      })
  }
}

/**
 * Tests find this node by this tag and read StarCount from it.
 */
const val STAR_GROUP_TEST_TAG = "StarGroup"

val StarCount = SemanticsPropertyKey<Int>("starCount")
/**
 * Only this file can write starCount, so it always holds the clamped value.
 */
private var SemanticsPropertyReceiver.starCount by StarCount
