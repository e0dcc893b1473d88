/*
 * Three font sizes, declared smallest to largest, so ordinal order follows size.
 */
package com.squareup.printers

enum class FontSize { SMALL, NORMAL, LARGE }
