package com.valritor.pos.ui

import com.valritor.pos.repo.PosRepository

suspend fun AppViewModel.loginWithPinRequest(pin: String, siteUrl: String) {
    // A blank PIN never reaches the server.
    if (pin.isBlank()) {
        _uiState.value = _uiState.value.copy(error = "Enter PIN")
        return
    }

    val normalizedSiteUrl = PosRepository.normalizeBaseUrl(siteUrl)

    _uiState.value = _uiState.value.copy(
        busy = true,
        error = null,
        baseUrlInput = normalizedSiteUrl
    )

    // Rebuilt first so the PIN is checked against the site just entered.
    repo = PosRepository.create(baseUrl = normalizedSiteUrl, token = deviceStore.token())

    runCatching {
        repo.validatePin(pin)
    }.onSuccess { login ->
        val emp = login.employee
        if (!login.success || emp == null) {
            _uiState.value = _uiState.value.copy(
                busy = false,
                error = login.message ?: "Bad PIN"
            )
            return
        }

        // Saved only after a valid PIN, so a wrong site or PIN is never stored.
        saveSiteUrl(normalizedSiteUrl)

        _uiState.value = _uiState.value.copy(
            busy = false,
            screen = Screen.Pos,
            isLoggedIn = true,
            employeeId = emp.id,
            employeeName = emp.name,
            employeeRole = emp.role,
            error = null
        )

        loadRestaurantBrand()
        refreshPaymentSetup()
        refreshPromos()
        refreshMenu()
        refreshTabs()
        loadKitchen()
    }.onFailure { t ->
        _uiState.value = _uiState.value.copy(
            busy = false,
            error = "Login error: ${t.message ?: t.toString()}"
        )
    }
}
