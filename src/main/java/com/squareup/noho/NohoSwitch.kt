package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import com.squareup.sdk.mobilepayments.builder.R

/** A switch with Noho styled defaults. */
class NohoSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.nohoSwitchStyle
) : Switch(context, attrs, defStyle, R.style.Widget_Noho_Switch)
