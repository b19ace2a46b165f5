/*
 * Runs a standalone connection check for one proxy profile and returns a ProbeResult, whose last
 * field names the stage that stopped it ("validation", "credentials", "error") or comes from the
 * probe itself. The check first validates the profile, the TLS choice and the port, and builds a
 * GatewayEndpoint with a normalized host. It then resolves the password through the controller,
 * starts a LocalGateway and hands it to LocalGateway.probeProxy, which reports stage texts through
 * the validator callback. The password is zeroed and the gateway closed whether the probe
 * succeeds, fails or throws.
 */
package app.gateway

import app.model.ProbeResult
import app.model.ProxyException
import app.coroutines.ConfigLambda
import app.model.ProxyProtocolValidator
import kotlinx.coroutines.CoroutineScope
import java.net.Socket

/** Receives the probe's stage texts. */
typealias ProxyValidator = (String) -> Unit

class ProxyAuthCheck(
    private val profile: ru.obnoro.proxyswitcher.contracts.ProxyProfile,
    private val controller: ProxySessionController,
    private val profileId: String?,
    private val validator: ProxyValidator,
) : suspend (CoroutineScope) -> ProbeResult {
    /**
     * The scope argument is ignored; invoking the object only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope): ProbeResult = run()

    suspend fun run(): ProbeResult {
        if (!profile.isConfigured) {
            return ProbeResult(
                false,
                "Укажите адрес сервера прокси перед проверкой.",
                "",
                "validation",
            )
        }
        // validateTls throws ProxyException when protocol and TLS flag conflict; resolveTls then
        // yields the effective flag used from here on.
        val useTls = try {
            ProxyProtocolValidator.validateTls(profile.protocol, profile.useTls)
            ProxyProtocolValidator.resolveTls(profile.protocol, profile.useTls)
        } catch (error: app.model.ProxyException) {
            return ProbeResult(false, error.message, "", "validation")
        }
        val endpoint = try {
            val host = profile.host
            val port = profile.port
            val protocol = profile.protocol
            // Rechecks against the resolved flag, not the profile's raw one, before it reaches the
            // endpoint.
            ProxyProtocolValidator.validateTls(protocol, useTls)
            // Accepts 1..65535; for example 0 or 65536 throw here and are turned into a
            // "validation" result by the catch below, which also covers normalizeHost failures.
            if (1 > port || port >= 65536) {
                throw ProxyException("Порт прокси должен быть числом от 1 до 65535.", null)
            }
            GatewayEndpoint(HostValidator.normalizeHost(host), port, protocol, useTls)
        } catch (error: Exception) {
            return ProbeResult(
                false,
                error.message ?: "Некорректные параметры сервера прокси.",
                "",
                "validation",
            )
        }
        // Credentials are looked up only after the endpoint validates, and lookup failures are
        // reported under their own "credentials" stage.
        val password = try {
            controller.resolvePassword(profile, profileId)
        } catch (error: Exception) {
            return ProbeResult(
                false,
                error.message ?: "Не удалось получить пароль профиля.",
                "",
                "credentials",
            )
        }
        val logger = controller.logger
        // Declared outside the try so finally can close it; it stays null if the constructor
        // throws.
        var harness: LocalGateway? = null
        try {
            harness = LocalGateway(
                endpoint = endpoint,
                username = profile.username.trim(),
                password = password,
                socketConfigurer = ConfigLambda(18) as (Socket) -> Boolean,
                telemetry = logger,
            )
            logger.logInfo("Запущена автономная проверка подключения (${endpoint.protocol.displayLabel}).")
            val result = LocalGateway.probeProxy(harness, validator)
            if (result.success) {
                logger.logInfo("Проверка подключения успешно завершена (${result.targetTested}).")
            } else {
                logger.logWarning("Проверка подключения не пройдена: ${result.statusMessage}")
            }
            return result
        } catch (error: Exception) {
            logger.logError("Ошибка автономной проверки прокси", error)
            return ProbeResult(
                false,
                error.message ?: "Не удалось выполнить проверку подключения.",
                "",
                "error",
            )
        } finally {
            // finally runs on every return and exception after the password was obtained, so the
            // char array is always cleared.
            password.fill('\u0000')
            // A failure while closing must not hide the probe result.
            runCatching { harness?.close() }
        }
    }
}
