/*
 * Turns an exported profile file, or a typed domain, into stored proxy state on the shared
 * MainViewModel. ImportProfileCoroutine takes exactly one of these inputs through its secondary
 * constructors. importProfileFromBytes bounds the input, decodes and checks the document, stores
 * it under a fresh id, then persists it, applies it and updates the view model. addDomainRule
 * records the domain in a rule profile, refreshes the rule screens, and either refreshes the guard
 * or, while the proxy runs, only shows a message.
 */
package app.proxy

import app.model.ProxyException
import app.profiles2.DomainValidator
import app.profiles2.ProfileRepository
import app.ui.ComposeHelpers.decodeUtf8Limited
import app.ui.ComposeHelpers.parseJson
import app.ui3.Coroutine
import app.ui3.MainViewModel
import app.util.MessageFormatter
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import ru.obnoro.proxyswitcher.contracts.ProxyProfile
import ru.obnoro.proxyswitcher.core.ProfileRepositoryImpl.WireExportDocument

/** Imports a profile file's bytes, or adds a domain to the proxy rules (index 1), as the screens start them. */
class ImportProfileCoroutine(private val viewModel: MainViewModel, private val bytes: ByteArray?, private val domain: String?) : Coroutine<Unit> {
    constructor(viewModel: MainViewModel, bytes: ByteArray) : this(viewModel, bytes, null)
    constructor(viewModel: MainViewModel, domain: String, continuation: Continuation<*>?, index: Int) : this(viewModel, null, domain)

    /**
     * Each secondary constructor sets one of bytes or domain to null, so the !! holds for them;
     * the primary constructor with both null would throw here.
     */
    override suspend fun run() = if (bytes != null) importProfileFromBytes(viewModel, bytes) else addDomainRule(viewModel, domain!!)
}

/**
 * The target is set on the factory before the entry with index 1 and the sync lambda are built
 * from it.
 */
suspend fun importProfileEntry(threadFactory: ThreadFactoryImpl, target: Any?, builder: OutboundsBuilder) {
    threadFactory.setTarget(target)
    androidx.compose.material3.internal.a.a(ProxyEntry(threadFactory, 1), ProfileSyncLambda(builder, threadFactory))
}

suspend fun addDomainRule(c: MainViewModel, input: String) {
    val domain = DomainValidator.normalizeDomain(input)
    val profile = c.profileRepository.findRuleProfile(domain = domain)
    val ruleForm = c.ruleForm.value
    // The form is reloaded only when it already shows this rule profile and has no unsaved edits,
    // so a dirty form keeps the user's changes.
    if (ruleForm.ruleProfileId == profile.id && !ruleForm.isDirty)
        c.loadRuleForm(profile)
    c.loadRuleApps()
    // While the proxy runs the guard is not refreshed; only a message naming the domain is shown,
    // and the function returns.
    if (c.dnsState.value.isProxyRunning) {
        c.showMessage("\u0414\u043e\u043c\u0435\u043d $domain \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d \u0432 \u043f\u0440\u043e\u043a\u0441\u0438. \u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u0441\u044c \u0434\u043b\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u044f.", false)
        return
    }
    c.vpnSessionController.refreshGuard()
    c.showMessage(MessageFormatter.format("\u0414\u043e\u043c\u0435\u043d ", domain, " \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d \u0432 \u043f\u0440\u0430\u0432\u0438\u043b\u0430 \u043f\u0440\u043e\u043a\u0441\u0438."), false)
}

suspend fun importProfileFromBytes(c: MainViewModel, bs: ByteArray) {
    val repository = c.profileRepository
    val profile = try {
        // Empty input or more than 131072 bytes is rejected; for example, 131073 bytes throws here
        // and reaches the catch below.
        if (bs.isEmpty() || bs.size > 131072) throw IllegalArgumentException("Export file size out of bounds.")
        val s = decodeUtf8Limited(bs, 131072)
        if (s.length > 131072) throw IllegalArgumentException("Export text length out of bounds.")
        // This runs on the text before the typed decode, and any exception it throws ends the
        // import.
        parseJson(s, 16, true)
        val document = ProfileRepository.json.decodeFromString(WireExportDocument.serializer(), s)
        // Both fields must match; for example, schemaVersion 2 with the right format string is
        // still rejected.
        if (document.schemaVersion != 1 || document.format != "ProxySwitcher.Profile")
            throw IllegalArgumentException("Unsupported profile format or schemaVersion.")
        val mapSettingsFrom = ProfileRepository.settingsFrom(document.settings)
        repository.storeProfile(
            ProxyProfile(
                UUID.randomUUID().toString().lowercase(Locale.ROOT),
                document.name,
                document.host,
                document.port,
                "",
                document.countryCode,
                document.protocol,
                document.useTls,
                document.routeViaVpn,
                "00000000-0000-0000-0000-000000000000",
                settings = mapSettingsFrom
            ),
            false
        )
    } catch (e: Exception) {
        // Any exception from the checks, the parsing or storeProfile becomes this single
        // ProxyException with the same message.
        throw ProxyException("\u0424\u0430\u0439\u043b \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u0442: \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e JSON ProxySwitcher \u0432\u0435\u0440\u0441\u0438\u0438 1 \u0431\u0435\u0437 \u0440\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u043e\u0432, \u043d\u0435 \u0431\u043e\u043b\u0435\u0435 128 \u041a\u0411.", null)
    }
    val stored = repository.persistProfile(profile, null, false)
    // The profile is applied by the id that persistProfile returned, and the view model is then
    // updated from that stored copy.
    repository.applyProfile(stored.id)
    MainViewModel.applyProxyProfile(c, stored)
    c.showMessage("\u041f\u0440\u043e\u0444\u0438\u043b\u044c \u00ab${stored.name}\u00bb \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0438\u043c\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u043d.", false)
}
