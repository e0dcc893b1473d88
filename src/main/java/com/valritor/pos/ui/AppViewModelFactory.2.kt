package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
internal class AppViewModelFactory(context: Context) : ViewModelProvider.Factory {
    /**
     * Uses the application context, so a ViewModel that outlives an Activity holds no Activity
     * reference.
     */
    private val appContext = context.applicationContext
    /**
     * Returns an AppViewModel for any requested class; the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppViewModel(appContext) as T
    }
}
