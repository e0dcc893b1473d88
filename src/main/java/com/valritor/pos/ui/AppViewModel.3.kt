package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.auth.DeviceCredentialStore
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AppViewModel(var repo: PosRepository, val deviceStore: DeviceCredentialStore, val appContext: Context) : ViewModel() {
    private val _uiState = MutableStateFlow(AppUiState(isPaired = deviceStore.isPaired(), businessName = repo.getEffectiveBusinessName()))
    val uiState: StateFlow<AppUiState> = _uiState

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val appContext = context.applicationContext
                // Uses the application context so the ViewModel never holds an Activity. Whatever
                // class is requested, this always returns an AppViewModel.
                return AppViewModel(PosRepository(appContext), DeviceCredentialStore(appContext), appContext) as T
            }
        }
    }

    fun saveSiteUrl(siteUrl: String) { appContext.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE).edit().putString("site_url", siteUrl).apply() }
    // Resets the session but keeps pairing, business name and the configured site.
    private fun logout() { _uiState.value = AppUiState(isPaired = deviceStore.isPaired(), businessName = _uiState.value.businessName, savedSiteUrl = getSavedSiteUrl()) }
    /**
     * Falls back to the staging URL when nothing is saved. The result is always normalized.
     */
    private fun getSavedSiteUrl(): String = PosRepository.normalizeBaseUrl(appContext.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE).getString("site_url", "https://pos-site.example/stage/") ?: "https://pos-site.example/stage/")

    private fun loginWithPin(pin: String, siteUrl: String) {
        viewModelScope.launch { try {
            // The site URL is stored before login runs, so it stays saved even if login then
            // fails.
            _uiState.value = _uiState.value.copy(busy=true, message=null); deviceStore.saveSiteUrl(siteUrl)
            // A failed device registration is swallowed, so login still succeeds and reg is null.
            val staff = repo.login(pin.trim()); val reg = runCatching { repo.registerDevice() }.getOrNull()
            // A missing or blank terminal name keeps the reader name already in state.
            val reader = reg?.terminal?.name?.takeIf { it.isNotBlank() } ?: _uiState.value.readerName
            _uiState.value = _uiState.value.copy(busy=false, loggedIn=true, staffName=staff.name, staffId=staff.staff_id, currentScreen=AppScreen.HOME, readerName=reader, savedPin=pin.trim(), savedSiteUrl=siteUrl, message="Welcome ${staff.name}")
            boot()
        } catch (t: Throwable) { _uiState.value = _uiState.value.copy(busy=false, message=t.message ?: "Login failed") } }
    }

    private fun createTab(name: String) { viewModelScope.launch { _uiState.value = _uiState.value.copy(busy=true, message=null); try { val t = repo.createTab(name.ifBlank { "New Tab" }, _uiState.value.staffId, _uiState.value.staffName); _uiState.value = _uiState.value.copy(busy=false, activeTabId=t.id, message="Tab created/opened"); refreshTabs() } catch (t: Throwable) { _uiState.value = _uiState.value.copy(busy=false, message="Create tab error: ${t.message ?: t}") } } }
    /**
     * The new tab replaces any entry with the same id and is appended, so it is listed once before
     * preauth starts. An exception thrown by preauthTabSquare is reported as a card tab error.
     */
    private fun createTabWithPreauth(name: String) { viewModelScope.launch { _uiState.value = _uiState.value.copy(busy=true, message=null); try { val t = repo.createTab(name.ifBlank { "Card Tab" }, _uiState.value.staffId, _uiState.value.staffName); _uiState.value = _uiState.value.copy(busy=false, tabs=_uiState.value.tabs.filterNot { it.id == t.id } + t, activeTabId=t.id, message="Tab created. Present card to preauthorize."); preauthTabSquare(t) } catch (t: Throwable) { _uiState.value = _uiState.value.copy(busy=false, message="Create card tab error: ${t.message ?: t}") } } }
    /**
     * floorLoaded is set before the fetch and reset to false only when the fetch fails.
     */
    private fun refreshFloor() { viewModelScope.launch { _uiState.value = _uiState.value.copy(busy=true, message=null, floorLoaded=true); try { _uiState.value = _uiState.value.copy(busy=false, floor=repo.getFloorLive(), floorLoaded=true) } catch (t: Throwable) { _uiState.value = _uiState.value.copy(busy=false, message="Floor: ${t.message ?: t}", floorLoaded=false) } } }

    /**
     * Clears the previous link first so no other tab's link shows while this one loads.
     */
    private fun loadCustomerQrLink(tabId: Int) { viewModelScope.launch { _uiState.value = _uiState.value.copy(message=null, customerQrTabId=tabId, customerTabLink=""); try { _uiState.value = _uiState.value.copy(customerQrTabId=tabId, customerTabLink=repo.getCustomerTabLink(tabId)) } catch (t: Throwable) { _uiState.value = _uiState.value.copy(customerTabLink="", customerQrTabId=tabId, message="Customer QR error: ${t.message ?: t}") } } }
}
