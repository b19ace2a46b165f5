package ru.obnoro.proxyswitcher.core

import kotlinx.serialization.Serializable

class ProfileRepositoryImpl(
    private val storage: ProfileStorage,
    private val securePasswordStore: SecurePasswordStore,
) : ProfileRepository {

    /**
     * Renaming these properties changes serialized keys; LocalProxyProfile must be serializable
     * too.
     */
    @Serializable
    private data class LocalSavedProfile(
        val profile: LocalProxyProfile,
        val protectedPassword: String,
    )
}
