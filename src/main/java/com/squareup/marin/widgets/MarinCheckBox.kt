package com.squareup.marin.widgets

import android.content.Context
import android.util.AttributeSet
import com.squareup.noho.getCustomDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getStyleResAsTheme

/** A CheckBox view that uses a custom drawable, tinted by the noho check colors, as its background.  */
class MarinCheckBox(
    context: Context,
    attrs: AttributeSet
) : MarinSquareCompoundButton(context, attrs) {
    init {
        // The selector drawable is resolved against the nohoCheckColors style so its checked and
        // unchecked states take those tints.
        val checkStyle = context.getStyleResAsTheme(R.attr.nohoCheckColors)
        val resources = context.resources
        val classLoader = context.classLoader
        // Resources and class loader both come from this context.
        val background =
            resources.getCustomDrawable(
                classLoader,
                R.drawable.noho_check_vector_selector,
                checkStyle
            )
        setBackground(background)
    }
}
