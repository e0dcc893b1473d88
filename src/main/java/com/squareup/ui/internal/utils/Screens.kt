package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build

/** The area that the application window spans on the screen (see [Screen.calculateTotalArea]). */
fun Context.calculateTotalScreenArea(): Rect = screen(this).calculateTotalArea()

/**
 * The part of the screen left to the application (see [Screen.calculateUsableArea]); with
 * [includeKeyboard] the keyboard's area is left out of it too.
 */
fun Context.calculateUsableArea(includeKeyboard: Boolean = false): Rect =
  screen(this).calculateUsableArea(includeKeyboard)

private fun screen(context: Context): Screen =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ScreenAPI31Plus(context) else ScreenAPIPre31(context)
