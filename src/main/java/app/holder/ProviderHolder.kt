package app.holder

import provider.Providers.ProviderFactory

object ProviderHolder {
    val provider = ProviderFactory.create()

    /**
     * Must stay above wrappedProvider, which reads it during initialization.
     */
    @JvmField
    val sharedProvider = ProviderFactory.create()

    // Wraps the shared provider, not the one exposed as `provider`
    @JvmField
    val wrappedProvider = ProviderFactory.wrap(sharedProvider)
}
