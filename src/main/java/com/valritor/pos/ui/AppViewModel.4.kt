package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(context: Context) : ViewModel() {
  companion object {
    fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AppViewModel(context) as T
    }
  }

  private var repo: PosRepository = PosRepository(context)
  private val _uiState = MutableStateFlow(AppUiState())

  private fun openFloorTable(tableId: Int, guestCount: Int) {
    val table = _uiState.value.floorLive.tables.firstOrNull { it.id == tableId } ?: return
    // A null or non-positive tabId counts as no tab. A linked tab is selected at once, with no API
    // call, and the floor view closes.
    if ((table.tabId ?: 0) > 0) {
      _uiState.value = _uiState.value.copy(selectedTabId = table.tabId, floorOpen = false)
      return
    }
    // No tab linked to this table yet: open or resume one through the API
    viewModelScope.launch {
      _uiState.value = _uiState.value.copy(loading = true, lastMessage = null)
      // If the exception has no message, its toString() is shown instead.
      runCatching { repo.openTable(table, guestCount, _uiState.value.staffId, _uiState.value.staffName) }
        .onSuccess { dto ->
          refreshTabs()
          // Copies from the state as it is after refreshTabs(), so that state is kept. A resumed
          // tab reports "Opened" and a new one "Started".
          _uiState.value = _uiState.value.copy(
            loading = false,
            selectedTabId = dto.tabId,
            lastMessage = "${if (dto.resumed) "Opened" else "Started"} ${dto.tabName}",
            floorOpen = false
          )
        }
        .onFailure { _uiState.value = _uiState.value.copy(loading = false, lastMessage = "Open table: ${it.message ?: it}") }
    }
  }

  private fun openSplitCheck() {
    val tab = _uiState.value.selectedTab ?: run { _uiState.value = _uiState.value.copy(lastMessage = "Select a tab first"); return }
    val orderId = tab.linkedOrderId
    // Splitting needs a positive linkedOrderId, so a tab that was never sent has nothing to split.
    if (orderId <= 0) { _uiState.value = _uiState.value.copy(lastMessage = "Send/save this tab to the kitchen before splitting it"); return }
    viewModelScope.launch {
      _uiState.value = _uiState.value.copy(loading = true, lastMessage = null)
      runCatching { repo.getSplitChecks(orderId) }
        .onSuccess { dto ->
          _uiState.value = _uiState.value.copy(loading = false, splitCheck = dto, splitCheckOpen = true)
        }
        .onFailure { _uiState.value = _uiState.value.copy(loading = false, lastMessage = "Split check: ${it.message ?: it}") }
    }
  }

  private fun refreshSplitCheck() {
    // Reloads the order already loaded in splitCheck, not the selected tab's order, and does
    // nothing if no split is loaded.
    val split = _uiState.value.splitCheck ?: return
    viewModelScope.launch {
      _uiState.value = _uiState.value.copy(loading = true, lastMessage = null)
      runCatching { repo.getSplitChecks(split.orderId) }
        .onSuccess { dto -> _uiState.value = _uiState.value.copy(loading = false, splitCheck = dto, splitCheckOpen = true) }
        .onFailure { _uiState.value = _uiState.value.copy(loading = false, lastMessage = "Refresh split: ${it.message ?: it}") }
    }
  }
}
