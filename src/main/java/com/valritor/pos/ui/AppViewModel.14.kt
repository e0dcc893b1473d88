package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentParameters

// Factory entry point and the helpers that build Square payment parameters with a tip and
// read messages and identifiers from Square SDK results through reflection.
class AppViewModel(private val context: Context) : ViewModel() {

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so this factory builds AppViewModel whatever class is
                    // requested.
                    return AppViewModel(context) as T
                }
            }
        }
    }

    private fun buildSquarePaymentParameters(
        baseAmountCents: Long,
        tipCents: Long,
        paymentAttemptId: String,
        locationId: String,
        referenceId: String,
        note: String
    ): PaymentParameters {
        // A zero or negative tip skips the reflective lookup, and a negative tip is never added to
        // the amount.
        if (tipCents <= 0L) {
            return buildSquarePaymentParametersNewBuilder(
                paymentAttemptId, locationId, referenceId, note, baseAmountCents
            ).build()
        }
        val builder = buildSquarePaymentParametersNewBuilder(
            paymentAttemptId, locationId, referenceId, note, baseAmountCents
        )
        // Not every SDK version exposes tipMoney, so it is looked up reflectively.
        val appliedAsTip = runCatching {
            val tipMethod = builder.javaClass.methods.firstOrNull {
                it.name == "tipMoney" && it.parameterTypes.size == 1
            }
            if (tipMethod == null) {
                false
            } else {
                // The tip is always sent in USD.
                tipMethod.invoke(builder, Money(tipCents, CurrencyCode.USD))
                true
            }
        }.getOrDefault(false)
        // Without tip support the tip is folded into the charged amount.
        return if (appliedAsTip) {
            builder.build()
        } else {
            // A fresh builder is used because a failed tipMoney call may have left the first
            // builder partly set. Example: base 1000 and tip 150 charge 1150 cents with no
            // separate tip.
            buildSquarePaymentParametersNewBuilder(
                paymentAttemptId, locationId, referenceId, note, baseAmountCents + tipCents
            ).build()
        }
    }

    private fun squareFailureMessage(result: Any?): String {
        if (result == null) {
            return "Unknown Square error"
        }
        return runCatching {
            val resultClass = result.javaClass
            val parts = mutableListOf<String>()
            for (name in listOf(
                "getMessage", "message", "getErrorMessage", "errorMessage",
                "getDebugMessage", "debugMessage", "getCode", "code"
            )) {
                // Only the first zero-argument method with this name is called, so both
                // getter-style and bare names are tried.
                val value = resultClass.methods.firstOrNull {
                    it.name == name && it.parameterTypes.isEmpty()
                }?.invoke(result)
                if (value != null) {
                    parts.add(value.toString())
                }
            }
            val error = resultClass.methods.firstOrNull {
                it.name == "getError" && it.parameterTypes.isEmpty()
            }?.invoke(result)
            if (error != null) {
                // The error's toString goes in before its fields, so the distinct step drops any
                // field that repeats it exactly.
                parts.add(error.toString())
                val errorClass = error.javaClass
                for (name in listOf(
                    "getMessage", "message", "getLocalizedMessage", "getCode",
                    "code", "getDebugMessage", "debugMessage"
                )) {
                    val value = errorClass.methods.firstOrNull {
                        it.name == name && it.parameterTypes.isEmpty()
                    }?.invoke(error)
                    if (value != null) {
                        parts.add(value.toString())
                    }
                }
            }
            // Trimmed, blank parts dropped, and duplicates removed in first-seen order. Example:
            // "Declined", " Declined ", "" give "Declined".
            val message = parts.map { it.trim() }
                .filter { !it.isBlank() }
                .distinct()
                .joinToString(" | ")
            // If no accessor gave text, the result's own toString is used, as it is when
            // reflection throws.
            if (message.isBlank()) result.toString() else message
        }.getOrDefault(result.toString())
    }

    private fun extractSquarePaymentId(payment: Any?, fallback: String): String {
        if (payment == null) {
            return fallback
        }
        return runCatching {
            val paymentClass = payment.javaClass

            val id = runCatching {
                paymentClass.methods.firstOrNull {
                    it.name == "getId" && it.parameterTypes.isEmpty()
                }?.invoke(payment) as? String
            }.getOrNull()
            if (!id.isNullOrBlank()) {
                // runCatching is inline, so this return leaves extractSquarePaymentId itself,
                // skipping the reference id and online checks.
                return id
            }

            val referenceIdValue = runCatching {
                paymentClass.methods.firstOrNull {
                    it.name == "getReferenceId" && it.parameterTypes.isEmpty()
                }?.invoke(payment) as? String
            }.getOrNull()
            if (!referenceIdValue.isNullOrBlank()) {
                return referenceIdValue
            }

            val isOnline = runCatching {
                paymentClass.methods.firstOrNull {
                    it.name == "isOnlinePayment" && it.parameterTypes.isEmpty()
                }?.invoke(payment) as? Boolean
            }.getOrNull()
            // Online payments carry their id on the converted online payment object.
            if (isOnline == true) {
                val onlinePayment = runCatching {
                    paymentClass.methods.firstOrNull {
                        it.name == "asOnlinePayment" && it.parameterTypes.isEmpty()
                    }?.invoke(payment)
                }.getOrNull()
                // This getId call has no inner runCatching, so if it throws, the outer runCatching
                // returns the fallback.
                val onlineId = if (onlinePayment != null) {
                    onlinePayment.javaClass.methods.firstOrNull {
                        it.name == "getId" && it.parameterTypes.isEmpty()
                    }?.invoke(onlinePayment) as? String
                } else {
                    null
                }
                if (!onlineId.isNullOrBlank()) {
                    return onlineId
                }
            }
            fallback
        }.getOrDefault(fallback)
    }
}
