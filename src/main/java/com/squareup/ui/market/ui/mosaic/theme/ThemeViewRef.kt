/*
 * Wraps an inner view ref in a context styled by the model's market themes and traits. On the
 * first bind it builds that themed context once and can force the night or day UI mode to match
 * the color mode choice. It then creates the inner view from the inner model with that context,
 * and later binds rebind the existing inner ref. The Android view, children and saved state all
 * come from the inner ref, so they need a bind first.
 */
package com.squareup.ui.market.ui.mosaic.theme

import android.content.Context
import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Parcelable
import android.view.View
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.castAndBind
import com.squareup.ui.mosaic.core.toView

class ThemeViewRef(private val context: Context) : ViewRef<ThemeModel<*>, View>() {
  private var themeContext: Context? = null
  private var innerViewRef: ViewRef<*, *>? = null

  /**
   * Throws until the first doBind has created the inner ref.
   */
  override val androidView: View
    get() = innerViewRef!!.androidView

  override val children: Sequence<ViewRef<*, *>>
    get() = sequenceOf(innerViewRef!!)

  override fun canUpdateTo(
    currentModel: ThemeModel<*>,
    newModel: ThemeModel<*>,
  ): Boolean {
    // Themes and traits must match because the themed context is built only once and never
    // rebuilt; the inner ref must also accept the new inner model.
    return currentModel.marketThemes == newModel.marketThemes &&
      currentModel.marketTraits == newModel.marketTraits &&
      innerViewRef!!.canAccept(newModel.innerModel!!)
  }

  override fun doBind(
    oldModel: ThemeModel<*>?,
    newModel: ThemeModel<*>,
  ) {
    // This branch runs only on the first bind, so later trait or theme changes never reach this
    // context.
    if (themeContext == null) {
      val baseConfiguration = context.resources.configuration
      val wrapper = createMarketContextAndWrap(
        context = context,
        traits = newModel.marketTraits,
        themes = newModel.marketThemes
      )

      val colorModeChoice = newModel.marketTraits.colorModeChoice
      // Only an Apply choice changes the UI mode; any other choice keeps the base configuration's
      // mode.
      if (colorModeChoice is ColorModeChoice.Apply) {
        // Force the night/day ui mode to follow the chosen color mode.
        val uiMode = when (colorModeChoice.colorMode) {
          // Any color mode other than DARK maps to day mode.
          ColorMode.DARK -> UI_MODE_NIGHT_YES
          else -> UI_MODE_NIGHT_NO
        }

        // A copy, so only uiMode differs from the base context's configuration.
        val appContext = Configuration(baseConfiguration)
        appContext.uiMode = uiMode

        wrapper.applyOverrideConfiguration(appContext)
      }
      themeContext = wrapper
    }

    // A null inner model throws here.
    val newInnerModel = newModel.innerModel!!
    if (innerViewRef != null) {
      innerViewRef!!.castAndBind(newInnerModel)
    } else {
      innerViewRef = newInnerModel.toView(themeContext!!)
    }
  }

  override fun saveInstanceState(): Parcelable? {
    return innerViewRef!!.saveInstanceState()
  }

  override fun restoreInstanceState(parcelable: Parcelable) {
    innerViewRef!!.restoreInstanceState(parcelable)
  }
}
