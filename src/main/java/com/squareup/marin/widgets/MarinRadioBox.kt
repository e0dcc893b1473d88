/*
 * Radio-style MarinSquareCompoundButton whose background is the noho_radio_vector_selector
 * drawable, loaded through getCustomDrawable with this context's class loader and resolved against
 * the style that the nohoRadioColors attribute names, applied as a theme.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.noho.getCustomDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getStyleResAsTheme

public class MarinRadioBox(
    context: Context,
    attrs: AttributeSet
) : MarinSquareCompoundButton(context, attrs) {
    init {
        val checkStyle = context.getStyleResAsTheme(R.attr.nohoRadioColors)
        val resources = context.resources
        val classLoader = context.classLoader
        val background =
            resources.getCustomDrawable(
                classLoader,
                R.drawable.noho_radio_vector_selector,
                checkStyle
            )
        setBackground(background)
    }
}
