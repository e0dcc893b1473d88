package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.TabDto
import com.valritor.pos.repo.PosRepository
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToLong

class AppViewModel(private val appContext: Context) : ViewModel() {

    companion object {
        /**
         * Holds the application context, so the ViewModel never keeps an Activity alive.
         */
        fun factory(context: Context): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AppViewModel(context.applicationContext) as T
            }
    }

    /**
     * Used before it is assigned, this throws. In the preauth path, runCatching turns that into
     * the "setup failed" status.
     */
    private lateinit var repo: PosRepository

    private val _uiState = MutableStateFlow(AppUiState())
    /**
     * Location of the last Square authorization, compared before each payment.
     */
    private var squareAuthorizedLocationId: String? = null

    private fun payCartSquareWithAmountOverride(authAmount: Double, tab: TabDto) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            // Rounds instead of truncating, because binary doubles sit just under many cent
            // values. For example, 0.29 * 100.0 is 28.999999999999996, which rounds to 29 cents.
            val amountCents = (authAmount * 100.0).roundToLong()
            val amountText = String.format(Locale.US, "%.2f", authAmount)
            _uiState.value = _uiState.value.copy(
                loading = true,
                status = "Starting $$amountText card preauthorization..."
            )

            runCatching {
                repo.getSquareMobileAuthorization()
            }.onSuccess { auth ->
                val applicationId = auth.optString("application_id").trim()
                val locationId = auth.optString("location_id").trim()
                val accessToken = auth.optString("access_token").trim()
                // Stop before any SDK call if the server left out an id or token.
                if (applicationId.isBlank() || locationId.isBlank() || accessToken.isBlank()) {
                    _uiState.value = _uiState.value.copy(loading = false, status = "Square setup is incomplete")
                    return@launch
                }

                try {
                    ensureSquareSdkInitialized(applicationId)
                    squareAuthorizeIfNeeded(
                        accessToken = accessToken,
                        locationId = locationId,
                        pendingMessage = "Square authorized. Starting preauth..."
                    ) {
                        val paymentAttemptId = UUID.randomUUID().toString()
                        // Capped at 40 characters. The 12-character prefix plus the 32 hex digits
                        // of the attempt id already run past that, so the end of the attempt id is
                        // always cut. For tab id "17", 47 characters shrink to 40.
                        val referenceId = "2go-preauth-${tab.id}-${paymentAttemptId.replace("-", "")}".take(40)
                        val paymentParameters = buildSquarePaymentParameters(
                            amountCents = amountCents,
                            tipCents = 0L,
                            paymentAttemptId = paymentAttemptId,
                            locationId = locationId,
                            referenceId = referenceId,
                            note = "OrderThis tab preauth ${tab.name}".take(40)
                        )
                        // The default prompt with no extra options.
                        val promptParameters = PromptParameters(PromptMode.DEFAULT, emptyList())

                        MobilePaymentsSdk.paymentManager().startPaymentActivity(paymentParameters, promptParameters) { paymentResult ->
                            if (paymentResult is Result.Success) {
                                val payment = paymentResult.value
                                val paymentId = extractSquarePaymentId(payment, referenceId)
                                // Keys are per tab, so a later preauth on the same tab overwrites
                                // the stored payment id and amount.
                                appContext.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("square_preauth_tab_${tab.id}_payment_id", paymentId)
                                    .putLong("square_preauth_tab_${tab.id}_amount_cents", amountCents)
                                    .apply()
                                _uiState.value = _uiState.value.copy(
                                    loading = false,
                                    selectedTabId = tab.id,
                                    status = "Card authorized for $$amountText. Tab remains open."
                                )
                            } else if (paymentResult is Result.Failure) {
                                _uiState.value = _uiState.value.copy(
                                    loading = false,
                                    status = "Preauth canceled/failed: ${squareFailureMessage(paymentResult)}"
                                )
                            } else {
                                // A result that is neither Success nor Failure is reported as
                                // unconfirmed, and no preference is written.
                                _uiState.value = _uiState.value.copy(loading = false, status = "Preauth was not confirmed")
                            }
                        }
                    }
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(loading = false, status = "Square preauth error: ${e.message ?: e}")
                }
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(loading = false, status = "Square preauth setup failed: ${e.message ?: e}")
            }
        }
    }

    private fun startSquareSdkPayment(
        applicationId: String,
        accessToken: String,
        locationId: String,
        amountCents: Long,
        tipCents: Long,
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double
    ) {
        try {
            ensureSquareSdkInitialized(applicationId)
            squareAuthorizeIfNeeded(
                accessToken = accessToken,
                locationId = locationId,
                pendingMessage = "Square authorized. Starting payment..."
            ) {
                continueSquareSdkPayment(
                    locationId = locationId,
                    accessToken = accessToken,
                    amountCents = amountCents,
                    tipCents = tipCents,
                    staffName = staffName,
                    items = items,
                    tab = tab,
                    discountAmount = discountAmount
                )
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                loading = false,
                status = "Square SDK error: ${e.message ?: e.toString()}"
            )
        }
    }

    private fun continueSquareSdkPayment(
        locationId: String,
        accessToken: String,
        amountCents: Long,
        tipCents: Long,
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double
    ) {
        viewModelScope.launch {
            // Authorize again when the SDK is not authorized for this location, then retry
            if (squareAuthorizedLocationId != locationId && !squareIsAuthorized()) {
                squareAuthorizeIfNeeded(
                    accessToken = accessToken,
                    locationId = locationId,
                    pendingMessage = "Square re-authorized. Starting payment..."
                ) {
                    // Re-entering runs the location check again after authorization. The return
                    // below keeps this call from also starting a payment.
                    continueSquareSdkPayment(locationId, accessToken, amountCents, tipCents, staffName, items, tab, discountAmount)
                }
                return@launch
            }

            val paymentAttemptId = UUID.randomUUID().toString()
            // Same 40-character cap. With the 8-character prefix, "-" and 32 hex digits, any tab
            // id pushes past 40, so the tail of the attempt id is dropped.
            val referenceId = "2go-tab-${tab.id}-${paymentAttemptId.replace("-", "")}".take(40)
            val paymentParameters = buildSquarePaymentParameters(
                amountCents = amountCents,
                tipCents = tipCents,
                paymentAttemptId = paymentAttemptId,
                locationId = locationId,
                referenceId = referenceId,
                note = "2go POS ${tab.name}".take(40)
            )
            val promptParameters = PromptParameters(PromptMode.DEFAULT, emptyList())

            _uiState.value = _uiState.value.copy(
                loading = true,
                selectedTabId = tab.id,
                status = "Square payment started${if (tipCents > 0) " with tip $${String.format(Locale.US, "%.2f", tipCents / 100.0)}" else ""}. Check remains open until approved."
            )

            MobilePaymentsSdk.paymentManager().startPaymentActivity(paymentParameters, promptParameters) { paymentResult ->
                if (paymentResult is Result.Success) {
                    val payment = paymentResult.value
                    val paymentId = extractSquarePaymentId(payment, referenceId)
                    // The SDK result arrives in a plain callback, so recording runs in its own
                    // coroutine.
                    viewModelScope.launch {
                        recordSquarePayment(staffName, items, tab, discountAmount, paymentId, amountCents)
                    }
                } else if (paymentResult is Result.Failure) {
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        selectedTabId = tab.id,
                        status = "Square canceled/failed: ${squareFailureMessage(paymentResult)}. Check stayed open and was not sent."
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        selectedTabId = tab.id,
                        status = "Square returned no confirmed payment. Check stayed open and was not sent."
                    )
                }
            }
        }
    }

    private fun buildSquarePaymentParameters(
        amountCents: Long,
        tipCents: Long,
        paymentAttemptId: String,
        locationId: String,
        referenceId: String,
        note: String
    ): PaymentParameters {
        fun newPaymentParametersBuilder(amount: Long): PaymentParameters.Builder {
            return PaymentParameters.Builder(
                Money(amount, CurrencyCode.USD),
                ProcessingMode.AUTO_DETECT,
                false,
                paymentAttemptId
            ).locationId(locationId)
                .referenceId(referenceId)
                .note(note)
                .autocomplete(false)
        }

        // The combined total is computed up front so the fallback below still charges base plus
        // tip.
        val amountMoney = Money(amountCents + tipCents, CurrencyCode.USD)
        return try {
            // With a tip, try to build base and tip as separate amounts. Otherwise use the
            // single-amount builder.
            val builder = if (tipCents > 0) {
                val baseMoney = Money(amountCents, CurrencyCode.USD)
                val tipMoney = Money(tipCents, CurrencyCode.USD)
                // Looks up the 3-argument Builder constructor reflectively. If none matches,
                // error() throws and the fallback below is used.
                val constructor = PaymentParameters.Builder::class.java.constructors.firstOrNull {
                    it.parameterTypes.size == 3 && it.parameterTypes[0] == String::class.java
                } ?: error("SDK split tip builder unavailable")
                constructor.newInstance(baseMoney, tipMoney, paymentAttemptId) as PaymentParameters.Builder
            } else {
                newPaymentParametersBuilder(amountMoney.amount)
            }
            builder.locationId(locationId)
                .referenceId(referenceId)
                .note(note)
                .autocomplete(false)
                .build()
        } catch (_: Exception) {
            // Fallback: the amount already includes the tip. A tipMoney setter is applied only if
            // the builder exposes one, and any failure doing so is ignored.
            val builder = newPaymentParametersBuilder(amountMoney.amount)
            try {
                val tipMethod = builder.javaClass.methods.firstOrNull { method ->
                    method.name == "tipMoney" && method.parameterTypes.size == 1 && method.parameterTypes[0].name == "com.squareup.sdk.mobilepayments.payment.Money"
                }
                if (tipCents > 0 && tipMethod != null) {
                    tipMethod.invoke(builder, Money(tipCents, CurrencyCode.USD))
                }
            } catch (_: Exception) {
            }
            builder.build()
        }
    }

}
