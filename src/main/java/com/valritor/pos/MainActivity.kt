/*
 * Shows the Compose root AppRoot, fed the AppViewModel that AppViewModel.factory makes.
 */
package com.valritor.pos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.valritor.pos.ui.AppRoot
import com.valritor.pos.ui.AppViewModel

class MainActivity : ComponentActivity() {
    /**
     * viewModels keeps the model across configuration changes, and the factory runs only when none
     * is stored.
     */
    private val viewModel: AppViewModel by viewModels { AppViewModel.factory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppRoot(viewModel) }
    }
}
