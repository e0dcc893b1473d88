package com.valritor.pos.ui.kds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button content lambdas used by the KDS screen.
object KdsScreenComposables {
    /**
     * The RowScope receiver matches a Material3 Button's content slot, so these pass straight in.
     */
    val posButtonContent: @Composable RowScope.() -> Unit     = { Text("POS") }
    val refreshButtonContent: @Composable RowScope.() -> Unit = { Text("REFRESH") }
}
