package app.model

import ru.obnoro.proxyswitcher.contracts.CountryInfo
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.RuleProfile

/**
 * The store of proxy profiles, rule sets and their backups, as the view model's actions use it.
 * Every call reads and writes the store on the repository's own dispatcher; failures meant for the
 * user are ProxyException.
 */
interface ProfileRepository {
    fun findCountry(code: String?): CountryInfo?

    suspend fun saveProxyProfile(profile: ProxyProfile, plainPassword: String?, savePassword: Boolean): ProxyProfile

    suspend fun createProxyProfile(name: String): ProxyProfile

    suspend fun duplicateProxyProfile(profileId: String): ProxyProfile

    suspend fun selectProxyProfile(profileId: String)

    suspend fun deleteProxyProfile(profileId: String)

    suspend fun getSavedPassword(profileId: String): CredentialReadResult

    suspend fun exportProxyProfileJson(profileId: String): String

    suspend fun storeProfile(profile: ProxyProfile, allowAutomaticUsername: Boolean): ProxyProfile

    suspend fun persistProfile(profile: ProxyProfile, plainPassword: String?, savePassword: Boolean): ProxyProfile

    suspend fun applyProfile(profileId: String)

    suspend fun createRuleProfile(name: String): RuleProfile

    suspend fun deleteRuleProfile(ruleProfileId: String)

    suspend fun linkToActiveProxy(ruleProfileId: String)

    suspend fun findRuleProfile(packageName: String? = null, domain: String? = null): RuleProfile

    suspend fun loadRuleProfile(profileId: String, forceRefresh: Boolean, ruleProfileId: String?): RuleProfile

    suspend fun saveRule(presetId: String, ruleProfileId: String?): RuleProfile

    suspend fun exportBackupJson(): String

    suspend fun importBackup(callback: (Any?) -> Any?)
}
