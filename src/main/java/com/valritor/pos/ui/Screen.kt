/*
 * A closed set of three screens, so a when over Screen can be exhaustive.
 */
package com.valritor.pos.ui

sealed interface Screen {
    data object Pos:   Screen
    data object Login: Screen
    data object Kds:   Screen
}
