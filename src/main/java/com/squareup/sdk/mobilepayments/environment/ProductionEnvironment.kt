/*
 * Production settings that take every default from Environment, so the SDK gets no card readers,
 * swipe bus, account status service or offline components from here, and isSandbox and isFakeMode
 * stay false. Each override only calls the interface default, and applicationId is the one value
 * set at construction.
 */
package com.squareup.sdk.mobilepayments.environment

import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.wavpool.swipe.SwipeBus

/**
 * Production environment; relies on all of the default [Environment] behaviour.
 */
public class ProductionEnvironment internal constructor(public override val applicationId: String) : Environment {
    /**
     * The default drops as many characters as "Environment" has (11) from the runtime class name,
     * so "ProductionEnvironment" (21 characters) becomes "Production".
     */
    override val name: String get() = super.name

    override val isFakeMode: Boolean get() = super.isFakeMode

    override val isSandbox: Boolean get() = super.isSandbox

    /**
     * Returns null, as do the five other provide methods below, because the interface defaults all
     * return null.
     */
    override fun provideCardreaders(): Cardreaders? {
        return super.provideCardreaders()
    }

    override fun provideAccountStatusInfoService(): AccountStatusInfoService? {
        return super.provideAccountStatusInfoService()
    }

    override fun provideSwipeBus(): SwipeBus? {
        return super.provideSwipeBus()
    }

    override fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor? {
        return super.provideNetworkAndSystemHealthMonitor()
    }

    override fun provideUploadCoordinator(): UploadCoordinator? {
        return super.provideUploadCoordinator()
    }

    override fun provideOfflineStorage(): OfflineStorage? {
        return super.provideOfflineStorage()
    }
}
