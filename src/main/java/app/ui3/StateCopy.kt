/*
 * Each copy function rebuilds its state object from the current one. Every parameter defaults to
 * the receiver's field, so only the named arguments change, as in editor.copy(isDirty = true),
 * which keeps all other fields. The constructor calls are positional and must follow the Java
 * constructors' parameter order. Many neighbouring parameters share a type, such as String or
 * Boolean, so a wrong order would compile and silently swap fields.
 */
package app.ui3

import app.model.PresetCategory
import app.model.ProbeResult
import app.model.RouteFilter
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol

// The ui3 state classes are Java, whose constructors Kotlin can't call with named arguments: these
// copies give the view model's Kotlin callers the named copy they use, with the fields' names.

fun ProxyEditorState.copy(
    profileId: String = this.profileId, name: String = this.name, host: String = this.host,
    portText: String = this.portText, protocol: ProxyProtocol = this.protocol, useTls: Boolean = this.useTls,
    countryCode: String = this.countryCode, username: String = this.username, password: String = this.password,
    savePassword: Boolean = this.savePassword, hasSavedPasswordOnDisk: Boolean = this.hasSavedPasswordOnDisk,
    routeViaVpn: Boolean = this.routeViaVpn, rulesProfileId: String = this.rulesProfileId,
    isPasswordVisible: Boolean = this.isPasswordVisible, isAdvancedExpanded: Boolean = this.isAdvancedExpanded,
    isDirty: Boolean = this.isDirty, saveStatusText: String = this.saveStatusText, isProbing: Boolean = this.isProbing,
    probeStageText: String = this.probeStageText, probeResult: ProbeResult? = this.probeResult,
) = ProxyEditorState(
    profileId, name, host, portText, protocol, useTls, countryCode, username, password, savePassword,
    hasSavedPasswordOnDisk, routeViaVpn, rulesProfileId, isPasswordVisible, isAdvancedExpanded, isDirty,
    saveStatusText, isProbing, probeStageText, probeResult,
)

/**
 * The list parameters default to the receiver's own list references, and this function makes no
 * new lists for them.
 */
fun RulesEditorState.copy(
    ruleProfileId: String = this.ruleProfileId, name: String = this.name,
    androidPackages: List<*> = this.androidPackages, domains: List<*> = this.domains,
    preservedWindowsApps: List<*> = this.preservedWindowsApps, telegramEnabled: Boolean = this.telegramEnabled,
    telegramPath: String = this.telegramPath, guardedPresets: List<*> = this.guardedPresets,
    appsTextMode: Boolean = this.appsTextMode, domainsTextMode: Boolean = this.domainsTextMode,
    appsRawText: String = this.appsRawText, domainsRawText: String = this.domainsRawText,
    quickDomainInput: String = this.quickDomainInput, quickPackageInput: String = this.quickPackageInput,
    isDirty: Boolean = this.isDirty, saveStatusText: String = this.saveStatusText,
) = RulesEditorState(
    ruleProfileId, name, androidPackages, domains, preservedWindowsApps, telegramEnabled, telegramPath,
    guardedPresets, appsTextMode, domainsTextMode, appsRawText, domainsRawText, quickDomainInput,
    quickPackageInput, isDirty, saveStatusText,
)

/**
 * Because selectedRuleProfileId is nullable, passing null explicitly clears the selection, while
 * leaving it out keeps the current one.
 */
fun LibraryUiState.copy(
    selectedRuleProfileId: String? = this.selectedRuleProfileId, searchQuery: String = this.searchQuery,
    selectedCategory: PresetCategory = this.selectedCategory, cards: List<*> = this.cards,
) = LibraryUiState(selectedRuleProfileId, searchQuery, selectedCategory, cards)

/**
 * Passing searchQuery alone leaves viewMode, routeFilter and activeOnly as they are, so a query
 * edit cannot reset the filters.
 */
fun ConnectionsUiState.copy(
    viewMode: ViewMode = this.viewMode, routeFilter: RouteFilter = this.routeFilter,
    activeOnly: Boolean = this.activeOnly, searchQuery: String = this.searchQuery,
) = ConnectionsUiState(viewMode, routeFilter, activeOnly, searchQuery)
