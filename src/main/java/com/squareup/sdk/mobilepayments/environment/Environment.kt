package com.squareup.sdk.mobilepayments.environment

import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.wavpool.swipe.SwipeBus

/**
 * Environment the SDK runs in. Implementations may supply their own card readers, swipe bus,
 * account status service and offline components; by default none are provided.
 */
public interface Environment {
    /**
     * Null means the component is not supplied by this environment, so callers must handle its
     * absence.
     */
    public fun provideCardreaders(): Cardreaders? = null
    public fun provideSwipeBus(): SwipeBus? = null
    public fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor? = null
    public fun provideUploadCoordinator(): UploadCoordinator? = null
    public fun provideAccountStatusInfoService(): AccountStatusInfoService? = null
    public fun provideOfflineStorage(): OfflineStorage? = null

    public val applicationId: String
    /**
     * Return a capitalized name of the Environment implementation, removing the `Environment` suffix.
     *
     * I.e. `ProductionEnvironment` becomes `Production`, and `SandboxEnvironment` becomes `Sandbox`
     */
    public val name: String
        get() {
            // javaClass is the runtime class, so a subclass reports its own name.
            val simpleName = javaClass.simpleName
            // The suffix is not checked, so any implementation name loses its last 11 characters.
            // For example, "SandboxEnvironment" (18) becomes "Sandbox" (7).
            val environmentLength = Environment::class.java.simpleName.length
            return simpleName.dropLast(environmentLength)
        }

    /**
     * False by default. Only SandboxEnvironment overrides this to true.
     */
    public val isSandbox: Boolean
        get() = false

    public val isFakeMode: Boolean
        get() = false
}
