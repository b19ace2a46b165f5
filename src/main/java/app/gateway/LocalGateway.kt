/*
 * Runs a local authenticated HTTP CONNECT gateway that forwards each client connection through an
 * upstream HTTP, HTTPS, SOCKS4 or SOCKS5 proxy. The constructor validates the proxy settings and
 * prepares credential bytes. acceptConnect checks a client's CONNECT header against a per-instance
 * session token, then openTunnel negotiates a tunnel with the upstream proxy. relay then copies
 * bytes in both directions on the shared executor. Failures are sorted into per-target failures,
 * reported through onTargetFailure, and fatal ones: markFatal sets shuttingDown and blocks every
 * later openTunnel call. probeProxy runs the same tunnel path against public hosts as a health
 * check, and close() stops everything and zeroes the secrets.
 */
package app.gateway

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.IDN
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URI
import java.nio.CharBuffer
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl
import app.concurrent.GatewayThreadFactory
import app.model.ProbeResult
import app.model.ProxyException
import app.model.ProxyProtocolValidator
import app.gateway.HostValidator as GuardChecker
import app.util.ItemSnapshot

/**
 * Owns one upstream proxy configuration, its credentials and every socket it opens. Instances are
 * meant to be used until close() and not restarted, since close() zeroes the credential arrays and
 * shuts down the executor.
 */
internal class LocalGateway(
    @JvmField val endpoint: GatewayEndpoint,
    username: String,
    password: CharArray,
    private val socketConfigurer: (Socket) -> Boolean,
    @JvmField val onStage: (String) -> Unit = {},
    private val onFatalBlock: (String) -> Unit = {},
    private val onTargetFailure: (authority: String, statusCode: Int, protocolLabel: String, reason: String) -> Unit = { _, _, _, _ -> },
    @JvmField val telemetry: DiagnosticLogImpl?
) : Closeable {
    // Shared helpers with no per-instance state, apart from the id counter and the random source
    // below.
    companion object {
        /**
         * Feeds connectionId, so ids grow per created instance starting at 1.
         */
        private val sequence = AtomicLong()
        /**
         * Single SecureRandom used both for session tokens and for initialising custom
         * SSLContexts.
         */
        private val random = SecureRandom()

        /**
         * Opens a real tunnel through the gateway to a public host on port 443 and completes a TLS
         * handshake with it, so success proves the proxy both accepts the credentials and really
         * forwards traffic. The result carries the last authority tried and the stage name where
         * it stopped.
         */
        @JvmStatic
        @JvmOverloads
        fun probeProxy(
            gateway: LocalGateway,
            onStageCallback: (String) -> Unit = {}
        ): ProbeResult {
            val onStage: (String) -> Unit = { s -> onStageCallback(s) }
            // A loopback proxy is given a single probe host, so there is no fallback; any other
            // proxy gets a second host to try after a non-fatal failure.
            val targets = if (GuardChecker.isLocalhost(gateway.endpoint.host)) {
                listOf("example.com")
            } else {
                listOf("example.com", "cloudflare.com")
            }
            // These hold the outcome of the last attempt and become the failure result when the
            // loop ends without success.
            var lastAuthority = ""
            var lastStage = "probe"
            var lastMessage = "Не удалось проверить подключение через прокси."
            // Fallback to the next host happens only for errors that did not trip markFatal.
            // Inside openTunnel a probe failure is always fatal, so in practice fallback follows a
            // bad target parse, an admission timeout or a failed target TLS handshake.
            for ((index, host) in targets.withIndex()) {
                val canFallback = index + 1 < targets.size
                val authority = "$host:443"
                lastAuthority = authority
                var item: ItemSnapshot? = null
                try {
                    val target = parseConnectTarget(authority)
                    // isProbe = true makes every negotiation failure fatal instead of a per-target
                    // failure, and turns on the progress messages.
                    item = gateway.openTunnel(target, true, gateway.ioTimeoutMs.toInt(), onStage)
                    lastStage = "target.tls"
                    onStage("Туннель к цели открыт. Проверяется TLS сайта $host")
                    // Layers TLS to the target over the tunnel socket with autoClose = true, so
                    // closing this SSLSocket also closes the tunnel.
                    val targetSocket = createTlsFactory(gateway.probeCertificate)
                        .createSocket(item.tunnelSocket as Socket, host, 443, true) as SSLSocket
                    // use{} closes the TLS socket and, through autoClose, the tunnel, whether or
                    // not the handshake succeeds.
                    targetSocket.use {
                        it.soTimeout = gateway.ioTimeoutMs.toInt()
                        configureTls(it, host)
                        it.startHandshake()
                    }
                    // The tunnel is already closed by use{} above. Clearing item stops the catch
                    // block from closing it a second time if a later step throws.
                    item = null
                    // Lets later real tunnel failures count as per-target failures instead of
                    // fatal ones, because reportTunnelFailure checks proxyReachable.
                    gateway.markReachable()
                    val proxyTransport = if (gateway.endpoint.useTls) "TLS прокси проверен; " else "До прокси используется открытый TCP без TLS; "
                    val access = if (gateway.noCredentials) "доступ без авторизации; " else "доступ прокси принят; "
                    val message =
                        "$proxyTransport$access$host проверен. Telegram и другие цели ещё не проверены."
                    onStage(message)
                    return ProbeResult(true, message, authority, "ready")
                } catch (error: Exception) {
                    // Closes a tunnel that opened but failed afterwards, for example when the
                    // target TLS handshake fails.
                    item?.close()
                    gateway.telemetry?.logError("Ошибка проверки прокси ($lastStage)", error)
                    // Priority order: a fatal reason recorded by markFatal wins, then a
                    // ProxyException message, then a specific text for a failed target TLS stage,
                    // then the raw exception message or a generic text.
                    lastMessage = when {
                        gateway.fatalError.get() != null -> gateway.fatalError.get()!!
                        error is ProxyException -> error.message
                        lastStage == "target.tls" ->
                            "Туннель прокси открыт, но TLS цели $host не проверен: ошибка сертификата или тайм-аут."
                        else -> error.message?.takeIf { it.isNotBlank() }
                            ?: "Не удалось проверить подключение через прокси."
                    }
                    // Stops at once when the gateway is shutting down, whether from markFatal or
                    // close(), because every further openTunnel call would be rejected anyway.
                    if (gateway.shuttingDown.get() || gateway.closed.get() || !canFallback) {
                        break
                    }
                }
            }
            // Reached only after every attempt failed. lastStage is "probe" if the failure came
            // before the target TLS step.
            return ProbeResult(false, lastMessage, lastAuthority, lastStage)
        }

        /**
         * Loops because InputStream.read may return fewer bytes than asked for. For example,
         * asking for 8 bytes and receiving 3 then 5 takes two reads. EOF before all size bytes
         * arrive throws EOFException.
         */
        fun readFully(stream: InputStream, size: Int): ByteArray {
            val result = ByteArray(size)
            var offset = 0
            while (offset < size) {
                val count = stream.read(result, offset, size - offset)
                if (count < 0) {
                    throw EOFException("Преждевременное закрытие соединения прокси.")
                }
                offset += count
            }
            return result
        }

        /**
         * Reads byte by byte up to the blank line that ends an HTTP header, so nothing after the
         * header is taken from the stream. The result includes the final CRLFCRLF.
         */
        fun readHttpHeader(stream: InputStream): String {
            val output = ByteArrayOutputStream(256)
            var state = 0
            // Caps the header at 16384 bytes so a client or proxy that never sends a blank line
            // cannot grow the buffer without limit.
            while (output.size() < 16_384) {
                val value = stream.read()
                if (value < 0) throw EOFException("Неполный HTTP-заголовок CONNECT.")
                output.write(value)
                // state counts how much of CR LF CR LF has been seen in a row. For "A\r\n\r\n" the
                // states go 0, 1, 2, 3 and the fourth byte returns. A stray CR in the middle
                // restarts the count at 1 rather than 0.
                state = when {
                    state == 0 && value == '\r'.code -> 1
                    state == 1 && value == '\n'.code -> 2
                    state == 2 && value == '\r'.code -> 3
                    state == 3 && value == '\n'.code -> {
                        return output.toString(Charsets.US_ASCII.name())
                    }
                    // A CR that breaks the expected sequence may itself start a new terminator, so
                    // it moves to state 1 instead of 0.
                    value == '\r'.code -> 1
                    else -> 0
                }
            }
            // Reached only when 16384 bytes arrived without a terminator.
            throw IOException("Заголовок CONNECT превышает допустимый предел 16384 байт.")
        }

        /**
         * Writes a body-less HTTP response with the given status line. Extra headers must each end
         * in CRLF. Write errors are swallowed because the caller drops the client straight
         * afterwards.
         */
        fun writeHttpError(stream: OutputStream, status: String, headers: String) {
            runCatching {
                stream.write(("$status\r\n$headers" + "Content-Length: 0\r\n\r\n").toByteArray(Charsets.US_ASCII))
                stream.flush()
            }
        }

        /**
         * Builds the exact bytes "Basic <base64 of core:token>" that acceptConnect expects after a
         * client's Proxy-Authorization header name. The intermediate plain and encoded arrays are
         * zeroed before returning; only the concatenated copy survives.
         */
        fun encodeBasicAuth(token: String): ByteArray {
            val credentials = "core:$token".toByteArray(Charsets.US_ASCII)
            return try {
                val encoded = Base64.getEncoder().encode(credentials)
                try {
                    "Basic ".toByteArray(Charsets.US_ASCII) + encoded
                } finally {
                    encoded.fill(0)
                }
            } finally {
                credentials.fill(0)
            }
        }

        /**
         * Builds the whole "Proxy-Authorization: Basic ...\r\n" header line sent to HTTP and HTTPS
         * proxies, from the raw UTF-8 username and password joined by a colon. The constructor
         * rejects colons in HTTP usernames because the first colon separates the two parts.
         */
        fun buildProxyAuthHeader(username: ByteArray, password: ByteArray): ByteArray {
            // Sized for username, separator and password. For example, 3-byte "bob" and 4-byte
            // "pass" give 8 bytes, which Base64 encodes as 12 characters.
            val credentials = ByteArray(username.size + 1 + password.size)
            return try {
                System.arraycopy(username, 0, credentials, 0, username.size)
                credentials[username.size] = ':'.code.toByte()
                System.arraycopy(password, 0, credentials, username.size + 1, password.size)
                val encoded = Base64.getEncoder().encode(credentials)
                try {
                    "Proxy-Authorization: Basic ".toByteArray(Charsets.US_ASCII) +
                        encoded +
                        "\r\n".toByteArray(Charsets.US_ASCII)
                } finally {
                    encoded.fill(0)
                }
            } finally {
                credentials.fill(0)
            }
        }

        /**
         * With no custom root this uses the platform default trust. With a root, trust is limited
         * to a key store holding only that certificate.
         */
        fun createTlsFactory(rootCertificate: X509Certificate?): SSLSocketFactory {
            if (rootCertificate == null) {
                return SSLContext.getDefault().socketFactory
            }
            // load(null, null) initialises an empty in-memory key store, which must happen before
            // any entry can be added.
            val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                load(null, null)
                setCertificateEntry("custom-test-root", rootCertificate)
            }
            val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(store)
            }
            // "TLS" with no key managers means client-only TLS; the protocol versions are narrowed
            // later in configureTls.
            return SSLContext.getInstance("TLS").apply {
                init(null, trustFactory.trustManagers, random)
            }.socketFactory
        }

        /**
         * Must run before startHandshake, because the protocols and SSL parameters only take
         * effect for a handshake that has not begun.
         */
        fun configureTls(socket: SSLSocket, host: String) {
            val supported = socket.supportedProtocols.toSet()
            // Keeps only the TLS 1.3 and 1.2 versions that this runtime supports; older versions
            // are never enabled.
            val enabled = listOf("TLSv1.3", "TLSv1.2").filter(supported::contains)
            if (enabled.isEmpty()) throw SSLException("Среда выполнения не поддерживает TLS 1.2 / TLS 1.3.")
            socket.enabledProtocols = enabled.toTypedArray()
            val parameters = socket.sslParameters
            // Setting "HTTPS" makes the handshake check that the certificate matches the host
            // name, on top of chain validation.
            parameters.endpointIdentificationAlgorithm = "HTTPS"
            // SNI only carries DNS names, so IP literals skip it. A name that SNIHostName rejects
            // is silently sent without SNI.
            if (!GuardChecker.isIpAddress(host)) {
                runCatching {
                    parameters.serverNames = listOf(SNIHostName(host))
                }
            }
            socket.sslParameters = parameters
        }

        /**
         * Converts an absolute System.nanoTime deadline into the remaining milliseconds for
         * connect and soTimeout. For example, 1500 ms left returns 1500. Less than 1 ms left
         * truncates to 0 and throws, which also keeps a value of 0 (meaning no timeout for
         * sockets) from ever being returned.
         */
        @JvmStatic
        fun millisUntil(timeoutMs: Int, deadline: Long): Int {
            val remainingMs = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())
            if (remainingMs <= 0L) {
                throw SocketTimeoutException("Превышен таймаут обмена с прокси ($timeoutMs")
            }
            return remainingMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        }

        /**
         * Validates a "host:port" CONNECT authority and normalises it. It returns the host, the
         * port, the parsed InetAddress for IP literals (null for names), and a canonical authority
         * string.
         */
        @JvmStatic
        fun parseConnectTarget(value: String): TargetAddress {
            // Rejects empty input, '%' (which would allow escapes and IPv6 zone ids) and any
            // whitespace or control character before URI parsing sees them.
            require(
                value.isNotEmpty() && !value.contains('%') &&
                    value.none { it.isWhitespace() || Character.isISOControl(it) }
            ) {
                "Некорректная цель CONNECT."
            }
            val uri = try {
                URI("https://$value")
            } catch (error: Exception) {
                throw IllegalArgumentException("Некорректная цель CONNECT.", error)
            }
            // The authority must be a bare host and port. User info, a path other than "/", a
            // query or a fragment are all refused.
            require(
                uri.rawUserInfo.isNullOrEmpty() &&
                    (uri.rawPath.isNullOrEmpty() || uri.rawPath == "/") &&
                    uri.rawQuery == null && uri.rawFragment == null
            ) { "Некорректная цель CONNECT." }
            // The port must be given explicitly and literally. For example, "host:0443" parses to
            // port 443 but does not end with ":443", so it is refused; a value with no port gives
            // -1 and is also refused.
            require(uri.port in 1..65_535 && value.endsWith(":${uri.port}")) {
                "Некорректная цель CONNECT."
            }

            val rawHost = uri.host ?: throw IllegalArgumentException("Отсутствует хост цели CONNECT.")
            // URI keeps brackets around IPv6 hosts, so they are removed before the address checks.
            var host = rawHost.removeSurrounding("[", "]")
            // IP literals are parsed here without a DNS lookup, since the validator has already
            // said they are literals. Any other host stays unresolved and is passed by name to the
            // proxy.
            val address = when {
                GuardChecker.isIpv4Address(host) -> InetAddress.getByName(host)
                GuardChecker.isIpv6Address(host) -> InetAddress.getByName(host)
                else -> null
            }
            if (address != null) {
                // Replaces the literal with Java's canonical form. For example, "::1" becomes
                // "0:0:0:0:0:0:0:1", and any zone suffix is dropped.
                address.hostAddress?.let { host = it.substringBefore('%') }
            } else {
                // Converts international names to ASCII under the STD3 rules, then lowercases them
                // so equal names compare equal.
                host = IDN.toASCII(host, IDN.USE_STD3_ASCII_RULES)
                    .lowercase(Locale.ROOT)
                require(
                    GuardChecker.isValidHostname(
                        host,
                        false
                    )
                ) {
                    "Некорректное доменное имя цели CONNECT."
                }
            }
            // IPv6 hosts need brackets again in the authority. For example, [0:0:0:0:0:0:0:1]:443
            // and example.org:8443.
            val authority = if (address is Inet6Address) "[$host]:${uri.port}" else "$host:${uri.port}"
            return TargetAddress(host, uri.port, address, authority)
        }

        /**
         * Used on cleanup paths where a failing close must not hide the original error.
         */
        fun closeQuietly(socket: Socket) {
            runCatching { socket.close() }
        }
    }

    // Root for verifying the proxy's TLS certificate. When null, createTlsFactory falls back to
    // default trust.
    private val rootCertificate: X509Certificate? = null
    // Root used only for verifying the probe target's TLS certificate in probeProxy.
    private val probeCertificate: X509Certificate? = null
    // Longest wait for one of the admission slots in openTunnel.
    private val queueTimeoutMs = 20_000L
    private val ioTimeoutMs = 20_000L
    // Read directly by other code as a per-instance identifier.
    @JvmField val connectionId = sequence.incrementAndGet()
    // Defensive copy, so the caller's array can be cleared independently. This copy is zeroed on
    // constructor failure and in close().
    private val password = password.copyOf()
    private val usernameBytes = username.toByteArray(Charsets.UTF_8)
    // UTF-8 encoding of the password. Encoding via CharBuffer avoids building an immutable String
    // of the password, and the encoder's backing array is zeroed once the bytes have been copied
    // out.
    private val passwordBytes = if (this@LocalGateway.password.isEmpty()) {
        ByteArray(0)
    } else {
        val thisPasswordBytes = Charsets.UTF_8.encode(CharBuffer.wrap(this@LocalGateway.password))
        ByteArray(thisPasswordBytes.remaining()).also { thisPasswordBytes.get(it) }
            .also { if (thisPasswordBytes.hasArray()) Arrays.fill(thisPasswordBytes.array(), 0) }
    }
    // True only when both username and password are empty. It selects unauthenticated modes:
    // SOCKS5 method 0 and no Proxy-Authorization header.
    private val noCredentials = usernameBytes.isEmpty() && passwordBytes.isEmpty()
    private var proxyAuthHeader = ByteArray(0)
    // 32 random bytes rendered as 64 lowercase hex characters. For example, byte 0x0a becomes
    // "0a". The raw bytes are zeroed once the string exists.
    val sessionToken = ByteArray(32).also(random::nextBytes).let { bytes ->
        bytes.joinToString("") {
            (it.toInt() and 0xff).toString(16).padStart(2, '0')
        }.also { bytes.fill(0) }
    }
    private var basicAuth = ByteArray(0)

    // Fair semaphore that allows at most 8 tunnel negotiations at once. The slot is released as
    // soon as negotiation ends, not when the tunnel closes.
    private val admissionSlots = Semaphore(8, true)
    @JvmField val connectionSlots = Semaphore(1024, false)

    // Read and written directly by other code.
    @JvmField val started = AtomicBoolean(false)
    @JvmField val closed = AtomicBoolean(false)
    @JvmField val shuttingDown = AtomicBoolean(false)
    // Becomes true after the first successful negotiation or an explicit proxy reply. From then
    // on, openTunnel failures are treated as per-target rather than fatal.
    private val proxyReachable = AtomicBoolean(false)
    // Holds the first fatal reason only. Once it is set, openTunnel refuses new work and reports
    // this text.
    private val fatalError = AtomicReference<String?>(null)
    // Cache for resolveProxy. Once set, it is never refreshed for the life of the gateway.
    @JvmField val resolvedProxyAddress = AtomicReference<InetAddress?>(null)

    // Counters updated during negotiation; nothing shown here decreases them.
    private val activeRequests = AtomicInteger()
    private val openedTunnels = AtomicInteger()
    private val activeClients = AtomicInteger()
    // Runs both relay pump directions for every client. close() interrupts it with shutdownNow.
    @JvmField val executor = Executors.newCachedThreadPool(GatewayThreadFactory(1, this))
    // Sockets of live relays, registered by handleClient, so that close() can break every blocked
    // read.
    private val activeSockets = Collections.synchronizedSet(HashSet<Socket>())

    @JvmField @Volatile
    var serverSocket: ServerSocket? = null

    @JvmField @Volatile
    var acceptThread: Thread? = null

    // Non-null only when the endpoint uses TLS. openTunnel's checkNotNull depends on that.
    private val tlsFactory: SSLSocketFactory?

    init {
        // Validation runs before any secret material is derived, so bad settings fail early. Any
        // throw falls into the catch, which wipes whatever was already built.
        try {
            ProxyProtocolValidator.validateTls(endpoint.protocol, endpoint.useTls)
            if (endpoint.port !in 1..65_535 || endpoint.host.isBlank()) {
                throw ProxyException("Укажите корректный адрес и порт прокси-сервера.", null)
            }
            if (username.any(Char::isISOControl) || this@LocalGateway.password.any(Char::isISOControl)) {
                throw ProxyException("Логин и пароль прокси не должны содержать управляющие символы.", null)
            }
            // SOCKS4 has no password field; the username is sent as the User ID and is limited to
            // 255 bytes.
            if (endpoint.protocol == ProxyProtocol.Socks4) {
                if (passwordBytes.isNotEmpty() || usernameBytes.size > 255) {
                    throw ProxyException(
                        "SOCKS4 использует только необязательный User ID до 255 байт UTF-8, без пароля.",
                        null
                    )
                }
            } else if (!noCredentials && (username.isBlank() || passwordBytes.isEmpty())) {
                throw ProxyException(
                    "Укажите логин и пароль вместе либо оставьте оба поля пустыми для подключения без авторизации.",
                    null
                )
            }
            // A colon in an HTTP username would be read by the proxy as the separator between
            // username and password.
            if (endpoint.protocol in setOf(ProxyProtocol.Http, ProxyProtocol.Https) && ':' in username) {
                throw ProxyException("Логин HTTP/HTTPS-прокси не должен содержать двоеточие.", null)
            }
            // RFC 1929 gives each field a one-byte length, so both must be 1 to 255 bytes.
            if (endpoint.protocol == ProxyProtocol.Socks5 && !noCredentials) {
                if (usernameBytes.size !in 1..255 || passwordBytes.size !in 1..255) {
                    throw ProxyException(
                        "Логин и пароль SOCKS5 должны занимать от 1 до 255 байт UTF-8 каждый.",
                        null
                    )
                }
            }
            // A custom root is accepted only for a TLS proxy on a loopback host.
            require(rootCertificate == null || endpoint.useTls && GuardChecker.isLocalhost(endpoint.host)) {
                "Пользовательский корневой сертификат разрешён только для loopback-тестов."
            }
            // Expected client credential for the local gateway. acceptConnect compares incoming
            // headers with exactly these bytes.
            basicAuth = encodeBasicAuth(sessionToken)
            // Only HTTP-style proxies get a prebuilt header. SOCKS5 builds its auth message from
            // the raw bytes at connect time.
            proxyAuthHeader = if (!noCredentials && endpoint.protocol in setOf(ProxyProtocol.Http, ProxyProtocol.Https)) {
                buildProxyAuthHeader(usernameBytes, passwordBytes)
            } else {
                ByteArray(0)
            }
            // tlsFactory is a val, so it is assigned exactly once on the success path; the catch
            // path rethrows and no instance escapes.
            tlsFactory = if (endpoint.useTls) createTlsFactory(rootCertificate) else null
            // Each secret form (token, encoded token, username, password) is passed to telemetry
            // separately, because each may appear in text on its own.
            telemetry?.registerSecret(sessionToken)
            telemetry?.registerSecret(String(basicAuth, Charsets.US_ASCII).removePrefix("Basic "))
            if (username.isNotEmpty()) telemetry?.registerSecret(username)
            if (password.isNotEmpty()) telemetry?.registerSecret(String(password))
        } catch (error: Throwable) {
            // Wipes partial secrets and stops the already-created executor, so a failed
            // construction leaves no threads or readable credentials behind.
            this@LocalGateway.password.fill('\u0000')
            passwordBytes.fill(0)
            usernameBytes.fill(0)
            proxyAuthHeader.fill(0)
            basicAuth.fill(0)
            executor.shutdownNow()
            throw error
        }
    }

    // Public so probeProxy can record success after the target TLS handshake.
    fun markReachable() {
        proxyReachable.set(true)
    }

    // Any credential rejection is fatal for the whole gateway, not just for one target. The call
    // never returns.
    private fun rejectAuth(status: Int, protocol: String): Nothing {
        val reason = "Авторизация отклонена (" + protocol + " " + status +
            "). Новые запросы остановлены. Исправьте реквизиты и повторите вручную; автоматических попыток нет."
        markFatal(reason)
        throw ProxyIOException(reason, null)
    }

    // Records reason only if no earlier fatal reason exists. The shuttingDown compare-and-set
    // makes the log entry and onFatalBlock run once. Neither runs if close() already set
    // shuttingDown.
    private fun markFatal(reason: String) {
        // Exits either after storing reason or once another thread's reason is present.
        while (true) {
            if (fatalError.compareAndSet(null, reason)) break
            if (fatalError.get() != null) break
        }
        // After this, the checks in openTunnel and acceptConnect refuse new work.
        if (shuttingDown.compareAndSet(false, true)) {
            telemetry?.logError(reason, null)
            onFatalBlock(reason)
        }
    }

    // Negotiates one tunnel through the upstream proxy to target and returns it wrapped in an
    // ItemSnapshot. All steps after admission share one deadline of timeoutMs. Every failure
    // closes the sockets opened so far, releases the admission slot, and throws after being
    // classified as per-target or fatal.
    fun openTunnel(
        target: TargetAddress,
        isProbe: Boolean,
        timeoutMs: Int,
        onProgress: (String) -> Unit
    ): ItemSnapshot {
        // A quick check that avoids queueing for a slot when the gateway is already refusing work.
        if (shuttingDown.get() || closed.get()) throw IOException(fatalError.get() ?: "Допуск новых соединений закрыт.")
        // An interrupted wait restores the interrupt flag before converting it to IOException, so
        // callers that check interruption still see it.
        val admitted = try {
            admissionSlots.tryAcquire(queueTimeoutMs, TimeUnit.MILLISECONDS)
        } catch (error: InterruptedException) {
            Thread.currentThread().interrupt()
            throw IOException("Ожидание очереди шлюза прервано.", error)
        }
        // A timed-out wait never acquired a slot, so it throws before the try block whose catch
        // would release one.
        if (!admitted) {
            throw SocketTimeoutException("Истёк срок ожидания очереди шлюза ($queueTimeoutMs")
        }
        var stage = "admission"
        var plainSocket: Socket? = null
        var targetSocket: SSLSocket? = null
        try {
            // Checked again after the wait, because a fatal error or close() may have happened
            // while this call was queued.
            if (shuttingDown.get() || closed.get()) {
                throw IOException(fatalError.get() ?: "Допуск новых соединений закрыт.")
            }
            // SOCKS4 can only carry IPv4 addresses or, in its 4a form, names, so unusable targets
            // are refused before any connection is opened.
            if (endpoint.protocol == ProxyProtocol.Socks4) {
                val socks4Address = target.address
                // reportOpenFailure always throws, so this ends the call with a per-target
                // failure, or a fatal one for a probe.
                if (socks4Address is Inet6Address) {
                    stage = "proxy.target.validation"
                    reportOpenFailure(
                        target,
                        8,
                        isProbe,
                        "SOCKS4 не поддерживает цель с IPv6-адресом."
                    )
                }
                // 0.0.0.x with a nonzero last byte is the SOCKS4a marker for "domain follows", so
                // a literal target in that range is refused.
                val socks4Ipv4Bytes = (socks4Address as? Inet4Address)?.address
                if (socks4Ipv4Bytes != null && socks4Ipv4Bytes[0] == 0.toByte() && socks4Ipv4Bytes[1] == 0.toByte() &&
                    socks4Ipv4Bytes[2] == 0.toByte() && socks4Ipv4Bytes[3] != 0.toByte()
                ) {
                    stage = "proxy.target.validation"
                    reportOpenFailure(
                        target,
                        8,
                        isProbe,
                        ""
                    )
                }
            }
            // A single deadline for DNS-to-negotiation. Each later timeout uses only the time
            // left, so slow steps cannot add up past timeoutMs.
            val operationDeadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs.toLong())
            val usesTls = endpoint.useTls
            if (isProbe) {
                onProgress(
                    "Подключение к ${endpoint.protocol.displayLabel}-прокси: " +
                        if (usesTls) "проверяется транспорт и сертификат…" else "открытый TCP без TLS выбран в профиле…"
                )
            }
            stage = "proxy.dns"
            val proxyAddress = resolvedProxyAddress.get() ?: resolveProxy()
            stage = "proxy.tcp"
            val proxySocket = Socket()
            plainSocket = proxySocket
            // Binds to a wildcard of the same address family as the proxy. Binding happens before
            // socketConfigurer and connect, so the configurer works on a bound socket.
            val bindAddress = if (proxyAddress is Inet4Address) {
                InetSocketAddress(InetAddress.getByAddress(byteArrayOf(0, 0, 0, 0)), 0)
            } else {
                InetSocketAddress(0)
            }
            proxySocket.bind(bindAddress)
            // A false result aborts the connection instead of connecting through an unconfigured
            // socket.
            if (!socketConfigurer(proxySocket)) {
                throw IOException("Не удалось защитить сокет прокси от маршрутизации через TUN.")
            }
            proxySocket.tcpNoDelay = true
            // millisUntil is read again for each step, so connect and then the read timeout each
            // get only the time left.
            proxySocket.connect(InetSocketAddress(proxyAddress, endpoint.port), millisUntil(timeoutMs, operationDeadline))
            proxySocket.soTimeout = millisUntil(timeoutMs, operationDeadline)
            // For a TLS proxy the handshake runs over the plain socket, and all later proxy
            // negotiation uses the TLS layer.
            val negotiationSocket: Socket = if (usesTls) {
                stage = "proxy.tls"
                // autoClose = true on the layered socket means closing the TLS socket also closes
                // proxySocket.
                val factory = checkNotNull(tlsFactory) { "SSLContext не инициализирован для TLS-прокси." }
                (factory.createSocket(proxySocket, endpoint.host, endpoint.port, true) as SSLSocket).also {
                    targetSocket = it
                    it.soTimeout = millisUntil(timeoutMs, operationDeadline)
                    configureTls(it, endpoint.host)
                    it.startHandshake()
                }
            } else {
                proxySocket
            }
            if (isProbe) {
                onProgress(
                    (if (usesTls) "TLS прокси проверен. " else "TCP прокси открыт без TLS. ") +
                        if (noCredentials) "Проверяется доступ без авторизации…" else "Проверяется доступ прокси…"
                )
            }
            // Each protocol handler either returns normally with the tunnel ready, or throws. The
            // stage lambda keeps stage current so the catch block can name the failing step.
            activeRequests.incrementAndGet()
            when (endpoint.protocol) {
                ProxyProtocol.Http, ProxyProtocol.Https -> sendConnect(
                    negotiationSocket,
                    target,
                    isProbe,
                    { millisUntil(timeoutMs, operationDeadline) },
                    { stage = it }
                )
                ProxyProtocol.Socks4 -> sendSocks4(
                    negotiationSocket,
                    target,
                    isProbe,
                    { millisUntil(timeoutMs, operationDeadline) },
                    { stage = it }
                )
                ProxyProtocol.Socks5 -> sendSocks5(
                    negotiationSocket,
                    target,
                    isProbe,
                    { millisUntil(timeoutMs, operationDeadline) },
                    { stage = it }
                )
            }
            // Reaching this point means the proxy completed one negotiation, so later failures can
            // be treated as per-target.
            proxyReachable.set(true)
            openedTunnels.incrementAndGet()
            val item = ItemSnapshot(proxySocket, 15, negotiationSocket)
            // The slot is released here because negotiation is over; the open tunnel no longer
            // counts against the 8 concurrent negotiations.
            admissionSlots.release()
            return item
        } catch (failure: Throwable) {
            // Gateway-specific failures pass through as they are; other exceptions are reported first.
            val thrown = if (failure is Exception && failure !is ProxyIOException) {
                // reportTunnelFailure always throws. The try captures its exception so the cleanup
                // below still runs before it is rethrown.
                try {
                    reportTunnelFailure(stage, failure, target, isProbe)
                } catch (reported: Throwable) {
                    reported
                }
            } else {
                failure
            }
            // Closes the TLS layer first, then the raw socket, so each is closed even if the other
            // was never created.
            targetSocket?.let { closeQuietly(it) }
            plainSocket?.let { closeQuietly(it) }
            admissionSlots.release()
            throw thrown
        }
    }

    // Maps the stage name to the user-facing text used in fatal reasons. Unknown stages, including
    // "admission", fall back to the text for closed admission.
    private fun stageMessage(stage: String?): String {
        return when (stage) {
            "proxy.dns" -> "Не удалось разрешить имя прокси."
            "proxy.tcp" -> "Не удалось открыть TCP-соединение с прокси."
            "proxy.tls" -> "Проверка TLS и сертификата прокси не завершена."
            "proxy.connect.write", "proxy.connect.response" ->
                "Прокси не завершил обмен CONNECT: соединение закрыто или истёк тайм-аут."
            "proxy.socks5.method", "proxy.socks5.auth", "proxy.socks5.request", "proxy.socks5.response" ->
                "SOCKS5-прокси не завершил обмен: некорректный ответ, закрытие соединения или тайм-аут."
            "proxy.socks4.request", "proxy.socks4.response" ->
                "SOCKS4-прокси не завершил обмен: некорректный ответ, закрытие соединения или тайм-аут."
            else -> "Допуск новых соединений закрыт."
        }
    }

    // Classifies an unexpected negotiation error. The per-target path applies only for a non-probe
    // call on a proxy that has worked before, when the error is neither a proxy TLS certificate
    // error nor a DNS failure and the gateway is still open. Everything else is fatal.
    private fun reportTunnelFailure(stage: String?, failure: Throwable, target: TargetAddress, isProbe: Boolean): Nothing {
        telemetry?.logError("Ошибка открытия туннеля ($stage)", failure)
        val tlsFailure = stage == "proxy.tls" && failure is SSLException
        val proxyResolutionFailure = stage == "proxy.dns"
        val timeout = failure is SocketTimeoutException
        // The per-target IOException is not a ProxyIOException. Callers such as acceptConnect
        // catch it as an ordinary Exception.
        if (proxyReachable.get() && !isProbe && !tlsFailure && !proxyResolutionFailure && !closed.get()) {
            val reason = "Не удалось открыть туннель к ${target.authority} (" +
                (if (timeout) "тайм-аут ответа" else "ошибка соединения") +
                "). Остальные соединения продолжают работать."
            onTargetFailure(target.authority, 0, endpoint.protocol.displayLabel, reason)
            throw IOException(reason, failure)
        }
        // Fatal path: records the stage-specific reason and blocks all new tunnels.
        val reason = "${stageMessage(stage)} Новые запросы остановлены. Подробности записаны в журнал."
        markFatal(reason)
        throw ProxyIOException(reason, failure)
    }

    // Sends an HTTP CONNECT request, with the prebuilt Proxy-Authorization header when credentials
    // exist, and reads the status line of the reply. Returns only on a 2xx status.
    private fun sendConnect(
        socket: Socket,
        target: TargetAddress,
        isProbe: Boolean,
        remainingTimeMs: () -> Int,
        setStage: (String) -> Unit
    ) {
        setStage("proxy.connect.write")
        socket.soTimeout = remainingTimeMs()
        val authority = target.authority
        // The target authority doubles as the Host header value, which CONNECT requires.
        val requestHeadStart = "CONNECT $authority HTTP/1.1\r\nHost: $authority\r\n"
        val requestHeadEnd = "\r\n"
        val requestHeadStartBytes = requestHeadStart.toByteArray(Charsets.US_ASCII)
        val requestHeadEndBytes = requestHeadEnd.toByteArray(Charsets.US_ASCII)
        // Empty for unauthenticated profiles, so the request is then just the start line, Host and
        // the blank line.
        val authHeader = proxyAuthHeader
        // Builds the request in one array that is zeroed afterwards, because it contains the
        // encoded credentials.
        val request = ByteArray(requestHeadStartBytes.size + authHeader.size + requestHeadEndBytes.size)
        try {
            System.arraycopy(requestHeadStartBytes, 0, request, 0, requestHeadStartBytes.size)
            if (authHeader.isNotEmpty()) {
                System.arraycopy(authHeader, 0, request, requestHeadStartBytes.size, authHeader.size)
            }
            System.arraycopy(requestHeadEndBytes, 0, request, requestHeadStartBytes.size + authHeader.size, requestHeadEndBytes.size)
            val output = socket.getOutputStream()
            output.write(request)
            output.flush()
        } finally {
            request.fill(0)
        }
        setStage("proxy.connect.response")
        val input = socket.getInputStream()
        // Counts 1xx responses to skip, limited below to 4.
        var informationalResponses = 0
        while (true) {
            socket.soTimeout = remainingTimeMs()
            val responseLine = readHttpHeader(input)
                .substringBefore("\r\n")
                .split(' ')
            // Only HTTP/1.1 or HTTP/1.0 status lines with a three-character code are accepted. For
            // example, "HTTP/1.1 200 Connection established" gives the parts "HTTP/1.1" and "200".
            if (responseLine.size < 2 || responseLine[0] != "HTTP/1.1" && responseLine[0] != "HTTP/1.0" || responseLine[1].length != 3) {
                throw IOException("Некорректная строка статуса ответа CONNECT.")
            }
            val status = responseLine[1].toIntOrNull() ?: throw IOException("Некорректный код ответа CONNECT.")
            if (status !in 100..599) throw IOException("Код ответа CONNECT вне диапазона HTTP: $status")
            // Interim 1xx responses are read and skipped. 101 (protocol switch) has no meaning for
            // CONNECT and ends negotiation.
            if (status < 200) {
                if (status == 101 || ++informationalResponses > 4) {
                    throw IOException("Некорректная последовательность промежуточных ответов CONNECT.")
                }
                continue
            }
            // 401 and 407 are fatal credential rejections. Any other non-2xx status is a
            // per-target failure, because the proxy did answer.
            when (status) {
                401, 407 -> rejectAuth(status, "HTTP")
                !in 200..299 -> {
                    // The proxy answered properly, so it counts as reachable even though this
                    // target failed.
                    if (!isProbe) markReachable()
                    reportOpenFailure(target, status, isProbe, null)
                }
            }
            // 2xx: the tunnel is open, and any bytes after the header belong to the target.
            return
        }
    }

    // Sends a SOCKS4 CONNECT, or SOCKS4a for host names, and checks the 8-byte reply. Only status
    // 90 returns normally.
    private fun sendSocks4(
        socket: Socket,
        target: TargetAddress,
        isProbe: Boolean,
        remainingTimeMs: () -> Int,
        setStage: (String) -> Unit
    ) {
        setStage("proxy.socks4.request")
        socket.soTimeout = remainingTimeMs()
        val address = target.address
        val addr = (address as? Inet4Address)?.address ?: byteArrayOf(0, 0, 0, 1)
        val domain = if (address == null) target.host.toByteArray(Charsets.US_ASCII) else ByteArray(0)
        // 8 fixed bytes plus the user id and its NUL, plus the name and its NUL when present. For
        // example, user "bob" and host "a.io" give 9 + 3 + 5 = 17 bytes.
        val request = ByteArray(
            9 + usernameBytes.size +
                if (domain.isEmpty()) 0 else domain.size + 1
        )
        try {
            request[0] = 0x04
            request[1] = 0x01
            // Port in network byte order. For example, 443 = 0x01BB gives bytes 0x01 and 0xBB.
            request[2] = ((target.port ushr 8) and 0xff).toByte()
            request[3] = (target.port and 0xff).toByte()
            System.arraycopy(addr, 0, request, 4, 4)
            if (usernameBytes.isNotEmpty()) {
                System.arraycopy(usernameBytes, 0, request, 8, usernameBytes.size)
            }
            // NUL that ends the user id. It is written even when the user id is empty.
            request[8 + usernameBytes.size] = 0
            if (domain.isNotEmpty()) {
                System.arraycopy(domain, 0, request, 9 + usernameBytes.size, domain.size)
                request[9 + usernameBytes.size + domain.size] = 0
            }
            val output = socket.getOutputStream()
            output.write(request)
            output.flush()
        } finally {
            request.fill(0)
        }
        setStage("proxy.socks4.response")
        socket.soTimeout = remainingTimeMs()
        // The reply is always 8 bytes: version 0, status, then port and address fields that are
        // not used here.
        val response = readFully(socket.getInputStream(), 8)
        val version = response[0].toInt() and 0xff
        val status = response[1].toInt() and 0xff
        // Only status codes 90 to 93 are valid SOCKS4 replies.
        if (version != 0 || status < 90 || status >= 94) throw IOException("Некорректный ответ SOCKS4.")
        // 92 and 93 are identd-related rejections and are treated as credential failures, which
        // are fatal.
        if (status == 92 || status == 93) {
            rejectAuth(status, "SOCKS4")
        }
        // Only 91 remains here: a per-target refusal from a reachable proxy.
        if (status != 90) {
            if (!isProbe) markReachable()
            reportOpenFailure(target, status, isProbe, null)
        }
    }

    // Runs the SOCKS5 greeting, the optional username/password step, and the CONNECT request, then
    // reads the whole variable-length reply so the stream is left at tunnel data.
    private fun sendSocks5(
        socket: Socket,
        target: TargetAddress,
        isProbe: Boolean,
        remainingTimeMs: () -> Int,
        setStage: (String) -> Unit
    ) {
        val input = socket.getInputStream()
        val output = socket.getOutputStream()
        setStage("proxy.socks5.method")
        socket.soTimeout = remainingTimeMs()
        // Offers exactly one method: 0 (none) when there are no credentials, otherwise 2
        // (username/password).
        val requestedMethod = if (noCredentials) 0 else 2
        output.write(byteArrayOf(5, 1, requestedMethod.toByte()))
        output.flush()
        val methodReply = readFully(input, 2)
        if ((methodReply[0].toInt() and 0xff) != 5) {
            throw IOException("Некорректная версия SOCKS5.")
        }
        val selectedMethod = methodReply[1].toInt() and 0xff
        // Any other choice, including 0xFF for no acceptable method, is handled as a fatal
        // credential rejection.
        if (selectedMethod != requestedMethod) {
            rejectAuth(selectedMethod, "")
        }
        // The username/password exchange uses its own version byte 1 and one-byte lengths; the
        // constructor keeps both lengths within 1 to 255.
        if (requestedMethod == 2) {
            setStage("proxy.socks5.auth")
            socket.soTimeout = remainingTimeMs()
            // Layout: version, username length, username, password length, password. For example,
            // 3-byte and 4-byte fields give 10 bytes. The array is zeroed after sending.
            val authMessage = ByteArray(3 + usernameBytes.size + passwordBytes.size)
            try {
                authMessage[0] = 1
                authMessage[1] = usernameBytes.size.toByte()
                System.arraycopy(usernameBytes, 0, authMessage, 2, usernameBytes.size)
                authMessage[2 + usernameBytes.size] = passwordBytes.size.toByte()
                System.arraycopy(passwordBytes, 0, authMessage, 3 + usernameBytes.size, passwordBytes.size)
                output.write(authMessage)
                output.flush()
            } finally {
                authMessage.fill(0)
            }
            val authenticationReply = readFully(input, 2)
            if ((authenticationReply[0].toInt() and 0xff) != 1) {
                throw IOException("Некорректная версия авторизации SOCKS5.")
            }
            val authenticationStatus = authenticationReply[1].toInt() and 0xff
            if (authenticationStatus != 0) {
                rejectAuth(authenticationStatus, "SOCKS5, авторизация")
            }
            // Accepted credentials prove the proxy is reachable before the CONNECT itself
            // succeeds.
            if (!isProbe) markReachable()
        }
        setStage("proxy.socks5.request")
        socket.soTimeout = remainingTimeMs()
        // Version 5, command 1 (CONNECT), reserved 0. The address type, address and port follow.
        val connectRequest = ByteArrayOutputStream(32).apply {
            write(5)
            write(1)
            write(0)
        }
        val targetAddr = target.address
        // Address type 1 for IPv4 (4 bytes), 4 for IPv6 (16 bytes), or 3 for a length-prefixed
        // name, which is why names are limited to 1 to 255 bytes.
        when (targetAddr) {
            is Inet4Address -> {
                connectRequest.write(1)
                connectRequest.write(targetAddr.address)
            }
            is Inet6Address -> {
                connectRequest.write(4)
                connectRequest.write(targetAddr.address)
            }
            else -> {
                val targetHostBytes = target.host.toByteArray(Charsets.US_ASCII)
                if (targetHostBytes.size !in 1..255) {
                    throw IOException("Некорректная длина домена SOCKS5.")
                }
                connectRequest.write(3)
                connectRequest.write(targetHostBytes.size)
                connectRequest.write(targetHostBytes)
            }
        }
        val targetPort = target.port
        // Big-endian port, the same layout as in SOCKS4.
        connectRequest.write((targetPort ushr 8) and 0xff)
        connectRequest.write(targetPort and 0xff)
        output.write(connectRequest.toByteArray())
        output.flush()
        setStage("proxy.socks5.response")
        socket.soTimeout = remainingTimeMs()
        // Fixed reply header: version, reply code, reserved, address type. Codes above 8 are not
        // defined by SOCKS5.
        val header = readFully(input, 4)
        val connectVersion = header[0].toInt() and 0xff
        val replyCode = header[1].toInt() and 0xff
        val reserved = header[2].toInt() and 0xff
        val addressType = header[3].toInt() and 0xff
        // Any malformed header is a plain IOException, which openTunnel turns into a stage-based
        // failure.
        if (connectVersion != 5 || reserved != 0 || replyCode > 8) {
            throw IOException("Некорректный заголовок ответа SOCKS5.")
        }
        // Works out how many bound-address bytes follow. For a name, the next byte is its length;
        // for example, 9 means 9 name bytes.
        val boundAddressLength = when (addressType) {
            1 -> 4
            4 -> 16
            3 -> readFully(input, 1)[0].toInt() and 0xff
            else -> throw IOException("Неизвестный тип адреса в ответе SOCKS5: $addressType")
        }
        val bytesToRead = boundAddressLength
        if (addressType == 3 && bytesToRead == 0) throw IOException("Пустой адрес в ответе SOCKS5.")
        // Reads the bound address plus the 2 port bytes and discards them, so the reply never
        // leaks into the relayed data. For example, an IPv4 reply needs 6 more bytes.
        readFully(input, bytesToRead + 2)
        // The full reply is read before a failure is reported, even though the socket is closed
        // afterwards.
        if (replyCode != 0) {
            if (!isProbe) markReachable()
            reportOpenFailure(target, replyCode, isProbe, null)
        }
    }

    // Always throws. For a probe it marks the whole gateway fatal; otherwise it reports a
    // per-target failure through onTargetFailure and leaves the gateway usable. Both paths throw
    // ProxyIOException, which openTunnel's catch passes through unchanged.
    private fun reportOpenFailure(
        target: TargetAddress,
        status: Int,
        isProbe: Boolean,
        detail: String?
    ): Nothing {
        val protocolLabel = when (endpoint.protocol) {
            ProxyProtocol.Http, ProxyProtocol.Https -> "HTTP"
            ProxyProtocol.Socks4 -> "SOCKS4"
            ProxyProtocol.Socks5 -> "SOCKS5"
        }
        // HTTP and HTTPS proxies report "HTTP <code>"; SOCKS proxies use their display label with
        // the reply code.
        val protocolStatus = if (
            endpoint.protocol == ProxyProtocol.Http ||
            endpoint.protocol == ProxyProtocol.Https
        ) {
            "HTTP $status"
        } else {
            "${endpoint.protocol.displayLabel} $status"
        }
        // A probe failure means the proxy cannot open even a check tunnel, so new requests are
        // stopped.
        if (isProbe) {
            val reason = "Прокси не открыл проверочный туннель ($protocolStatus). " +
                (if (detail.isNullOrBlank()) "" else "$detail ") +
                "Проверьте выход прокси; автоматических повторов нет."
            markFatal(reason)
            throw ProxyIOException(reason)
        }
        // A blank or missing detail gets explanatory text only for 502 from an HTTP proxy; other
        // statuses leave the message empty.
        val message = if (detail == null || detail.isBlank()) {
            if (status == 502 && endpoint.protocol in listOf(ProxyProtocol.Http, ProxyProtocol.Https)) {
                if (target.host == "") "" else "Сервер не открыл соединение к цели; внутренняя причина не передана."
            } else {
                ""
            }
        } else {
            detail
        }
        val reason = buildString {
            append("Прокси не открыл ")
            append(target.authority)
            append(" ($protocolStatus). ")
            if (message.isNotEmpty()) {
                append(message)
                append(" ")
            }
            append("Остальные соединения продолжают работать. Прямого обхода нет.")
        }
        // Passes the short message when there is one, otherwise the full reason, so the callback
        // never receives empty text.
        onTargetFailure(target.authority, status, protocolLabel, message.ifEmpty { reason })
        throw ProxyIOException(reason)
    }

    // Resolves the proxy host once and caches it. Concurrent first calls may each resolve, and the
    // last to finish sets the cache.
    fun resolveProxy(): InetAddress {
        resolvedProxyAddress.get()?.let { return it }
        val resolved = try {
            InetAddress.getAllByName(endpoint.host).toList()
        } catch (error: Exception) {
            throw IOException("Не удалось разрешить имя прокси-сервера.", error)
        }
        // Prefers an IPv4 address when the name has both, falling back to the first address of any
        // family.
        val ipv4 = resolved.firstOrNull { it is Inet4Address }
        val selected = ipv4 ?: resolved.firstOrNull()
            ?: throw IOException("Не удалось разрешить IP-адрес прокси-сервера.")
        resolvedProxyAddress.set(selected)
        return selected
    }

    // Copies bytes until end of stream or until the gateway is closed. Read errors propagate to
    // relay's task, which ignores them.
    fun pump(source: InputStream, destination: OutputStream) {
        val buffer = ByteArray(16 * 1024)
        while (!closed.get()) {
            // The closed check runs only between reads; a blocked read ends when close() closes
            // the socket.
            val read = source.read(buffer)
            if (read < 0) break
            if (read > 0) {
                // Flushes every chunk so interactive traffic is not held in buffers.
                destination.write(buffer, 0, read)
                destination.flush()
            }
        }
    }

    // Runs two pump tasks on the executor, one per direction, and blocks until both finish or the
    // grace periods run out. Both sockets are always closed before it returns.
    fun relay(client: Socket, item: ItemSnapshot) {
        val target = item.tunnelSocket as Socket
        val clientCompleted = AtomicBoolean(false)
        val targetCompleted = AtomicBoolean(false)
        // Released by whichever direction ends first.
        val firstFinished = CountDownLatch(1)
        // Reaches zero only when both directions have ended.
        val finished = CountDownLatch(2)
        executor.execute {
            try { pump(client.getInputStream(), target.getOutputStream()) } catch (ignored: Exception) {} finally {
                clientCompleted.set(true)
                firstFinished.countDown()
                finished.countDown()
            }
        }
        executor.execute {
            try { pump(target.getInputStream(), client.getOutputStream()) } catch (ignored: Exception) {} finally {
                targetCompleted.set(true)
                firstFinished.countDown()
                finished.countDown()
            }
        }
        // Waits without a timeout; the relay only moves on once one direction has ended.
        firstFinished.await()

        // When only one direction has finished, the other one gets a bounded time to drain before both sockets close.
        if (!closed.get()) {
            // The client finished sending, so the target gets 10 seconds to deliver its remaining
            // reply. The opposite case gives the client 5 seconds.
            if (clientCompleted.get() && !targetCompleted.get()) {
                runCatching { target.soTimeout = 10_000 }
                finished.await(10, TimeUnit.SECONDS)
            } else if (targetCompleted.get() && !clientCompleted.get()) {
                runCatching { client.soTimeout = 5_000 }
                finished.await(5, TimeUnit.SECONDS)
            }
        }
        // Closing both sockets unblocks any pump still reading, so the wait below normally ends
        // quickly.
        closeQuietly(target)
        closeQuietly(client)
        // Bounded wait, so a stuck task cannot hold the calling thread.
        finished.await(2, TimeUnit.SECONDS)
    }

    // Reads one CONNECT request from a local client and either returns an open tunnel, or writes
    // an error response and returns null. Credentials are checked before the request line, so
    // unauthenticated clients always get 407.
    private fun acceptConnect(client: Socket): ItemSnapshot? {
        // Limits how long a client may take to send its header.
        client.soTimeout = 10_000
        val input = client.getInputStream()
        val output = client.getOutputStream()
        // A malformed, too long or timed-out header drops the client without a response.
        val header = try { readHttpHeader(input) } catch (ignored: Exception) { return null }
        val lines = header.split("\r\n")
        if (lines.isEmpty()) return null
        // Header names are matched case-insensitively, and every Proxy-Authorization line is
        // collected so that duplicates can be refused.
        val authHeaders = lines.drop(1).filter { it.startsWith("Proxy-Authorization:", ignoreCase = true) }
        val received = authHeaders.map { it.substringAfter(':').trim().toByteArray(Charsets.US_ASCII) }
        // Exactly one header must match basicAuth byte for byte. MessageDigest.isEqual compares
        // the whole arrays.
        if (received.size != 1 || !MessageDigest.isEqual(basicAuth, received[0])) {
            writeHttpError(
                output,
                "HTTP/1.1 407 Proxy Authentication Required",
                "Proxy-Authenticate: Basic realm=\"ProxySwitcher\"\r\n"
            )
            return null
        }
        // Only "CONNECT <authority> HTTP/1.x" is served; other methods get 405.
        val parts = lines[0].split(' ')
        if (parts.size != 3 || parts[0] != "CONNECT" || parts[2] != "HTTP/1.1" && parts[2] != "HTTP/1.0") {
            writeHttpError(output, "HTTP/1.1 405 Method Not Allowed", "")
            return null
        }
        val target = try {
            parseConnectTarget(parts[1])
        } catch (ignored: Exception) {
            writeHttpError(output, "HTTP/1.1 400 Bad Request", "")
            return null
        }
        // Re-checked after authentication, because the gateway may have started shutting down
        // while the header was read.
        if (shuttingDown.get() || closed.get()) {
            writeHttpError(output, "HTTP/1.1 502 Bad Gateway", "Connection: close\r\n")
            return null
        }
        // Any openTunnel failure, per-target or fatal, is answered with 502 and the connection
        // closed.
        return try {
            openTunnel(target, false, ioTimeoutMs.toInt(), onStage)
        } catch (ignored: Exception) {
            writeHttpError(output, "HTTP/1.1 502 Bad Gateway", "Connection: close\r\n")
            null
        }
    }

    // Serves one accepted client from start to finish. The client socket is always closed on
    // return through use{}.
    fun handleClient(client: Socket) {
        client.use {
            runCatching { client.tcpNoDelay = true }
            // Null means acceptConnect already answered or dropped the client.
            val item = acceptConnect(client) ?: return
            val response = client.getOutputStream()
            // The sockets are registered before relaying, so close() can close them and unblock
            // this thread.
            val sockets = activeSockets
            val proxyInput = item.plainSocket as Socket
            val proxyOutput = item.tunnelSocket as Socket
            activeClients.incrementAndGet()
            // Each of the three sockets is added here and removed in finally, so the set only
            // holds live relays.
            sockets.add(client); sockets.add(proxyOutput); sockets.add(proxyInput)
            try {
                // Zero means no read timeout during relay. Idle tunnels stay open, and relay sets
                // its own timeouts for draining.
                client.soTimeout = 0
                proxyOutput.soTimeout = 0
                // The 200 response is sent only after the upstream tunnel exists, so the client's
                // first bytes go to the target.
                response.write("HTTP/1.1 200 Connection Established\r\n\r\n".toByteArray(Charsets.US_ASCII))
                response.flush()
                relay(client, item)
            } catch (ignored: Exception) {
                // A broken tunnel ends the client connection quietly.
            } finally {
                // Cleanup runs on every path so the active-socket set and the client counter stay
                // accurate.
                sockets.remove(client); sockets.remove(proxyOutput); sockets.remove(proxyInput)
                item.close()
                activeClients.decrementAndGet()
            }
        }
    }

    // Stops the gateway once; later calls return at once. After this, openTunnel and acceptConnect
    // refuse work and all credential arrays are zeroed.
    override fun close() {
        // The compare-and-set makes close() idempotent and safe to call from several threads at
        // once.
        if (!closed.compareAndSet(false, true)) return
        shuttingDown.set(true)
        runCatching { serverSocket?.close() }
        serverSocket = null
        // Iterating a synchronizedSet requires holding its lock, so a copy is taken under the lock
        // and the sockets are closed outside it.
        val sockets = synchronized(activeSockets) {
            val copy = activeSockets.toList()
            activeSockets.clear()
            copy
        }
        sockets.forEach { closeQuietly(it) }
        // Interrupts running pump tasks; their sockets are already closed above.
        executor.shutdownNow()
        val currentThread = acceptThread
        // Skips the join when close() runs on the accept thread itself, which would otherwise wait
        // on itself.
        if (currentThread != null && currentThread !== Thread.currentThread()) {
            runCatching { currentThread.join(1_000) }
        }
        acceptThread = null
        // Zeroed last, after all network activity has been stopped.
        password.fill('\u0000')
        passwordBytes.fill(0)
        usernameBytes.fill(0)
        proxyAuthHeader.fill(0)
        basicAuth.fill(0)
        telemetry?.logInfo("Локальный шлюз остановлен; реквизиты очищены из памяти.")
    }
}
