/*
 * Edits a rule profile and saves the document, returning the edited profile's id. Both public
 * constructors take the same types, and argument order picks the mode: store last gives kind 0,
 * which appends patterns to the active connection's rule profile, while store first gives kind 1,
 * which applies a preset to a chosen rule profile.
 */
package app.profiles2

class RuleSettingsUpdate private constructor(
    private val store: ProfileRepository,
    private val packagePattern: String?,
    private val domainPattern: String?,
    private val kind: Int,
) : (ConfigDocument) -> String {
    constructor(store: ProfileRepository, packagePattern: String?, domainPattern: String?) : this(packagePattern = packagePattern, domainPattern = domainPattern, store = store, kind = 1)

    constructor(packagePattern: String?, domainPattern: String?, store: ProfileRepository) : this(packagePattern = packagePattern, domainPattern = domainPattern, store = store, kind = 0)

    override fun invoke(document: ConfigDocument): String = if (kind == 0) {
        val activeProfile = document.profiles
        // If activeProfileId matches no entry, the last connection is used; a dangling
        // rulesProfileId falls back to rule profile index 0.
        val activeEntry = activeProfile.find { it.profile.id == document.activeProfileId } ?: activeProfile.last()
        val rulesList = document.ruleProfiles
        val rulesIndex = rulesList.indexOfFirst { it.id == activeEntry.profile.rulesProfileId }.takeIf { it >= 0 } ?: 0
        val current = rulesList[rulesIndex].settings
        // A null or blank pattern leaves that list unchanged; otherwise the pattern is appended
        // and the whole list goes back through validation.
        val packages = if (!packagePattern.isNullOrBlank()) PackageNames.validatePackageNames(current.androidPackages + packagePattern) as List<String> else current.androidPackages
        val domains = if (!domainPattern.isNullOrBlank()) DomainValidator.normalizeDomains(current.domains + domainPattern) else current.domains
        val profile = ProfileRepository.normalizeRuleProfile(rulesList[rulesIndex].copy(
            settings = current.copy(
                androidPackages = packages,
                domains = domains,
            ),
        ))
        rulesList[rulesIndex] = profile
        store.save(document)
        profile.id
    } else {
        // In this mode packagePattern selects the rule profile and domainPattern names the preset.
        val selectedPackage = packagePattern
        val targetIndex = ProfileRepository.findRuleProfileIndex(document, selectedPackage)
        val rulesList = document.ruleProfiles
        val profile = rulesList[targetIndex]
        val updated = profile.copy(
            settings = ProxyPresets.applyPreset(profile.settings, domainPattern),
        )
        val normalizedProfile = ProfileRepository.normalizeRuleProfile(updated)
        rulesList[targetIndex] = normalizedProfile
        store.save(document)
        normalizedProfile.id
    }
}
