package app.profiles2

import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.contracts.RuleProfile

/**
 * The profile store as one operation reads and changes it before it is written back.
 */
class StoreState(
    @JvmField var activeProfileId: String,
    @JvmField val profiles: MutableList<SavedProfileRecord>,
    @JvmField val ruleProfiles: MutableList<RuleProfile>,
    @JvmField var migrationWarning: String,
)

typealias ConfigDocument = StoreState

/** A stored proxy profile with its encrypted password ("" when none is kept). */
internal fun ProxyEntry(protectedPassword: String, profile: ProxyProfile) = SavedProfileRecord(protectedPassword, profile)
