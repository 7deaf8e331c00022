/*
 * BackendStub: a small in-memory stand-in for the app's game server (the service behind
 * RetrofitClient.api), started in-process by the tests and by the README's start command
 * (StartApp). It answers every path of ApiService on 127.0.0.1, at the port of
 * RetrofitClient.DEFAULT_BASE_URL, building each response from its state. Nothing is persisted.
 *
 * The state is seeded from stubs/backend-data.json. In the seed, a string "@<days> [HH:mm] <fmt>"
 * is a date <days> days from today (noon when no time is given), written as fmt: iso (UTC,
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'), local (yyyy-MM-dd HH:mm:ss), ymd (yyyy-MM-dd), dmy (dd-MM-yyyy)
 * or hm (hh:mm a). Days and times are in this JVM's time zone, or in IST with a trailing " ist"
 * (for the records the app's results screens count by IST day).
 *
 * Rules: calls that carry an Authorization header need a known token ("Bearer <t>" or the bare
 * token), else 401; per-user calls answer only for the signed-in user (403 for another one).
 * The OTP is the "SMS": random, printed as "[stub] OTP for <phone>: <otp>". A payment reported
 * with code "00" credits the wallet; every report is recorded as an auto deposit.
 *
 * It also stands in for the two payment gateways (billing services, not rebuilt), which the app
 * reaches here through its setting `punemt.gatewayUrl`: a call whose merchant credentials match the
 * fbm (IMB) or xtreem settings creates an unpaid order and answers a link to a plain page on this
 * server that shows the order as awaiting payment. Nothing is ever paid or credited through it.
 */
package com.jalneto.punemt.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jalneto.punemt.data.network.RetrofitClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URI
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

object BackendStub {

    /** Port of RetrofitClient's default base URL, the one place it is named. */
    val port: Int = URI(RetrofitClient.DEFAULT_BASE_URL).port

    private val gson = Gson()
    private val random = SecureRandom()
    private val lock = Any()
    private var server: MockWebServer? = null
    private var data = JsonObject()
    private var seeded = false
    private val pendingOtps = mutableMapOf<String, String>()
    private val sentOtps = mutableMapOf<String, String>()
    private val gatewayOrders = mutableMapOf<String, String>()

    /** Starts serving on 127.0.0.1:[port]; does nothing when already started. */
    @Synchronized
    fun start() {
        if (server != null) return
        synchronized(lock) { if (!seeded) reset() }
        server = MockWebServer().also {
            it.dispatcher = Router
            it.start(InetAddress.getByName("127.0.0.1"), port)
        }
        log("serving http://127.0.0.1:$port/")
    }

    /** Reloads the seed: signed-up users, OTPs, wallet changes and payments are forgotten. */
    fun reset() = synchronized(lock) {
        data = resolveDates(JsonParser.parseString(seedFile().readText())).asJsonObject
        pendingOtps.clear()
        sentOtps.clear()
        gatewayOrders.clear()
        seeded = true
    }

    /** The last OTP sent to [phone] (the "SMS"), or null. */
    fun lastOtp(phone: String): String? = synchronized(lock) { sentOtps[phone] }

    private fun log(text: String) = println("[stub] $text")

    // --- Seed ---

    /** stubs/backend-data.json in the working directory, else found walking up from this class. */
    private fun seedFile(): File {
        val name = "stubs/backend-data.json"
        File(name).takeIf { it.isFile }?.let { return it }
        val classUrl = BackendStub::class.java.getResource("BackendStub.class")
        var dir = classUrl?.takeIf { it.protocol == "file" }?.let { File(it.toURI()).parentFile }
        while (dir != null) {
            File(dir, name).takeIf { it.isFile }?.let { return it }
            dir = dir.parentFile
        }
        error("$name not found; run from the project root")
    }

    private val dateSpec = Regex("""@(-?\d+)(?: (\d{1,2}):(\d{2}))? (iso|local|ymd|dmy|hm)( ist)?""")

    private fun resolveDates(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { out ->
            element.asJsonObject.entrySet().forEach { (k, v) -> out.add(k, resolveDates(v)) }
        }
        element.isJsonArray -> JsonArray().also { out -> element.asJsonArray.forEach { out.add(resolveDates(it)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString ->
            dateSpec.matchEntire(element.asString)?.let { JsonPrimitive(seedDate(it.destructured)) } ?: element
        else -> element
    }

    private fun seedDate(spec: MatchResult.Destructured): String {
        val (days, hour, minute, fmt, ist) = spec
        val zone = if (ist.isEmpty()) ZoneId.systemDefault() else ZoneId.of("Asia/Kolkata")
        val at = LocalDate.now(zone).plusDays(days.toLong())
            .atTime(hour.ifEmpty { "12" }.toInt(), minute.ifEmpty { "0" }.toInt())
            .atZone(zone)
        return when (fmt) {
            "iso" -> iso(at.toInstant())
            "local" -> at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH))
            "ymd" -> at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH))
            "dmy" -> at.format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH))
            else -> at.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
        }
    }

    private fun iso(instant: Instant): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).withZone(ZoneOffset.UTC).format(instant)

    // --- Routing ---

    private object Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = try {
            synchronized(lock) { route(request) }
        } catch (e: Exception) {
            reply(400, fail("Bad request: ${e.message}"))
        }
    }

    private fun route(req: RecordedRequest): MockResponse {
        val url = req.requestUrl ?: return notFound()
        val path = url.encodedPath.trimEnd('/')
        val query = { name: String -> url.queryParameter(name).orEmpty() }
        val auth = req.getHeader("Authorization")
        val text = req.body.readUtf8()
        val body = { if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject }
        val settings = data.getAsJsonObject("settings")
        val starline = data.getAsJsonObject("starline")
        val jackpot = data.getAsJsonObject("jackpot")

        return when ("${req.method} $path") {
            // Sign-in
            "POST /api/auth/send-otp", "POST /api/auth/resend-otp" -> sendOtp(body().str("phone"))
            "POST /api/auth/verify-otp" -> verifyOtp(body())
            "POST /api/auth/register" -> register(body())
            "POST /api/auth/login-mpin" -> signedIn(auth) { loginMpin(it, body()) }
            "POST /api/auth/set-mpin" -> signedIn(auth) { setMpin(it, body()) }
            "POST /api/auth/reset-mpin" -> signedIn(auth) { resetMpin(it, body()) }
            "POST /api/users/profile" -> signedIn(auth) { updateName(it, body()) }

            // Funds
            "GET /api/notice" -> ok("data" to listOf(obj("message" to data["notice"])))
            "GET /api/settings/general" -> signedIn(auth) { reply(200, JsonArray().apply { add(settings["general"]) }) }
            "GET /api/settings/upi" -> signedIn(auth) { ok("data" to settings["upi"]) }
            "GET /api/settings/qr" -> signedIn(auth) { ok("data" to settings["qr"]) }
            "GET /api/settings/xtreem" -> signedIn(auth) { ok("data" to settings["xtreem"]) }
            "GET /api/settings/fbm" -> signedIn(auth) { ok("data" to settings["fbm"]) }
            // The OTP screen asks for the support number before sign-in, without a token.
            "GET /api/settings/whatsapp" -> settings.getAsJsonObject("whatsapp").let { wa ->
                val answer = ok("whatsappNumber" to wa["whatsappNumber"], "mobile" to wa["mobile"])
                if (auth.isNullOrBlank()) answer else signedIn(auth) { answer }
            }
            "GET /api/wallet" -> forUser(auth, query("user")) { ok("data" to obj("walletBalance" to it["walletBalance"])) }
            "POST /api/payment/response" -> signedIn(auth) {
                val r = body()
                payment(it, r.str("originalAmount"), r.str("responseCode"), r.str("transactionId"), "gateway")
            }

            // Payment gateways: unpaid orders only
            "POST /api/v2/AddFund" -> form(text).let {
                gatewayOrder(req.getHeader("Host"), settings["fbm"], listOf(it["clientid"] to "clientId", it["clientSecret"] to "clientSecret"), it["orderId"], it["amount"], "url")
            }
            "POST /api/merchant/create" -> form(text).let {
                gatewayOrder(req.getHeader("Host"), settings["xtreem"], listOf(it["token"] to "token", it["key"] to "authKey"), it["request[order_id]"], it["request[amount]"], "payment_url")
            }
            "GET /gateway/pay" -> gatewayOrders[query("order")]?.let { amount ->
                MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><h1>Order ${query("order")}</h1><p>&#8377;$amount: awaiting payment</p></body></html>")
            } ?: notFound()

            // History
            "GET /api/history/manual-deposits" -> forUser(auth, query("user")) { reply(200, records(it, "manualDeposits")) }
            "GET /api/history/deposits" -> forUser(auth, query("user")) { ok("transactions" to records(it, "deposits")) }
            "GET /api/history/withdrawals" -> forUser(auth, query("user")) { ok("transactions" to records(it, "withdrawals")) }
            "GET /api/history/auto-deposits" -> forUser(auth, query("user")) { ok("data" to records(it, "autoDeposits")) }
            "GET /api/history/xtreem-withdrawals" -> forUser(auth, query("user")) { reply(200, records(it, "xtreemWithdrawals")) }

            // Markets and results
            "GET /api/markets" -> reply(200, data["markets"])
            "GET /api/markets/details" -> data.getAsJsonArray("markets").map { it.asJsonObject }
                .firstOrNull { it.str("gameName").trim().equals(query("gameName").trim(), ignoreCase = true) }
                ?.let { reply(200, it) } ?: notFound()
            "GET /api/starline/games" -> signedIn(auth) { ok("data" to starline["games"]) }
            "GET /api/starline/rates" -> signedIn(auth) { ok("data" to starline["rates"]) }
            "GET /api/starline/results" -> signedIn(auth) { ok("data" to starline["results"]) }
            "GET /api/jackpot/markets" -> signedIn(auth) { ok("data" to jackpot["markets"]) }
            "GET /api/jackpot/results" -> signedIn(auth) { ok("results" to jackpot["results"]) }
            "GET /api/gali/markets" -> signedIn(auth) { ok("data" to data["gali"]) }

            // Bids and wins
            "GET /api/jackpot/bids" -> forUser(auth, query("user")) { ok("bids" to records(it, "jackpotBids")) }
            "GET /api/jackpot/wins" -> forUser(auth, query("user")) { ok("jackpotWins" to records(it, "jackpotWins")) }
            "GET /api/bids" -> forUser(auth, query("user")) { userBids(it) }
            "GET /api/wins/main" -> forUser(auth, query("user")) { reply(200, obj("status" to true, "winningRecords" to records(it, "winningRecords"))) }
            "GET /api/starline/wins" -> forUser(auth, query("user")) { ok("data" to records(it, "starlineWins")) }

            else -> if (req.method == "GET" && path.startsWith("/api/users/")) {
                forUser(auth, path.substringAfterLast('/')) {
                    ok("user" to obj("_id" to it["_id"], "userName" to it["name"], "name" to it["name"], "phone" to it["phone"], "email" to it["email"]))
                }
            } else notFound()
        }
    }

    // --- Sign-in ---

    private fun sendOtp(phone: String): MockResponse {
        if (!phone.matches(Regex("\\d{10}"))) return reply(400, fail("Enter a valid 10-digit mobile number"))
        val otp = (1000 + random.nextInt(9000)).toString()
        pendingOtps[phone] = otp
        sentOtps[phone] = otp
        log("OTP for $phone: $otp")
        return ok("message" to "OTP sent to $phone", "isNewUser" to (userBy(phone) == null))
    }

    private fun verifyOtp(r: JsonObject): MockResponse {
        val phone = r.str("phone")
        val expected = pendingOtps[phone] ?: return reply(400, fail("Request an OTP first"))
        if (r.str("otp") != expected) return reply(400, fail("Invalid OTP"))
        val known = userBy(phone)
        if (known == null && r.str("name").isBlank()) return reply(400, fail("Name is required"))
        pendingOtps.remove(phone)
        val user = known ?: newUser(r.str("name").trim(), phone, "")
        return session(user, "OTP verified", isNewUser = known == null)
    }

    private fun register(r: JsonObject): MockResponse {
        val phone = r.str("phone")
        return when {
            r.str("name").isBlank() || r.str("password").isEmpty() -> reply(400, fail("Name and password are required"))
            !phone.matches(Regex("\\d{10}")) -> reply(400, fail("Enter a valid 10-digit mobile number"))
            userBy(phone) != null -> reply(409, fail("Mobile number already registered"))
            else -> session(newUser(r.str("name").trim(), phone, r.str("email")), "Registration successful", isNewUser = true)
        }
    }

    private fun loginMpin(me: JsonObject, r: JsonObject): MockResponse = when {
        !isMe(me, r.str("phone")) -> reply(403, fail("Session does not match this number"))
        me.str("mpin").isEmpty() -> reply(400, fail("MPIN not set"))
        r.str("mpin") != me.str("mpin") -> reply(400, fail("Invalid MPIN"))
        else -> session(me, "Login successful", isNewUser = false)
    }

    private fun setMpin(me: JsonObject, r: JsonObject): MockResponse = when {
        !isMe(me, r.str("phone")) -> reply(403, fail("Session does not match this number"))
        !r.str("mpin").matches(Regex("\\d{4,6}")) -> reply(400, fail("MPIN must be 4 to 6 digits"))
        else -> {
            me.addProperty("mpin", r.str("mpin"))
            ok("message" to "MPIN set successfully")
        }
    }

    private fun resetMpin(me: JsonObject, r: JsonObject): MockResponse = when {
        !isMe(me, r.str("phone")) -> reply(403, fail("Session does not match this number"))
        me.str("mpin").isEmpty() || r.str("oldMpin") != me.str("mpin") -> reply(400, fail("Old MPIN is incorrect"))
        !r.str("newMpin").matches(Regex("\\d{4,6}")) -> reply(400, fail("MPIN must be 4 to 6 digits"))
        else -> {
            me.addProperty("mpin", r.str("newMpin"))
            ok("message" to "MPIN changed successfully")
        }
    }

    private fun updateName(me: JsonObject, r: JsonObject): MockResponse = when {
        !isMe(me, r.str("userId")) || !isMe(me, r.str("phone")) -> reply(403, fail("Not your profile"))
        r.str("name").isBlank() -> reply(400, fail("Name is required"))
        else -> {
            me.addProperty("name", r.str("name").trim())
            ok("message" to "Profile updated")
        }
    }

    private fun newUser(name: String, phone: String, email: String): JsonObject = obj(
        "_id" to "u" + hex(6), "name" to name, "phone" to phone, "email" to email.ifBlank { null },
        "token" to hex(16), "mpin" to "", "is_active" to true, "walletBalance" to 0
    ).also {
        data.getAsJsonArray("users").add(it)
        log("new user ${it.str("_id")} ($phone)")
    }

    private fun session(user: JsonObject, message: String, isNewUser: Boolean): MockResponse = ok(
        "message" to message, "token" to user["token"], "isNewUser" to isNewUser,
        "isActive" to user["is_active"], "user" to profile(user)
    )

    private fun profile(user: JsonObject): JsonObject = obj(
        "_id" to user["_id"], "username" to user["phone"], "name" to user["name"],
        "phone" to user["phone"], "email" to user["email"], "is_active" to user["is_active"]
    )

    // --- Funds and bids ---

    /** Records a payment report; code "00" credits [amountText] to the wallet. */
    private fun payment(me: JsonObject, amountText: String, code: String, txnId: String, mode: String): MockResponse {
        val amount = amountText.trim().toDoubleOrNull()?.takeIf { it > 0 } ?: return reply(400, fail("Invalid amount"))
        val paid = code.trim() == "00"
        if (paid) me.addProperty("walletBalance", Math.round((me.str("walletBalance").toDoubleOrNull() ?: 0.0) * 100 + amount * 100) / 100.0)
        records(me, "autoDeposits").add(obj(
            "_id" to "ad" + hex(6), "amount" to amountText.trim(), "status" to if (paid) "Success" else "Pending",
            "date" to iso(Instant.now()), "txnId" to txnId, "gatewayMode" to mode
        ))
        log("payment of $amountText by ${me.str("phone")} (code $code): ${if (paid) "credited" else "recorded"}")
        return ok("message" to if (paid) "Fund added successfully" else "Deposit request recorded")
    }

    /**
     * A gateway order where the given (value, settings key) credentials match one of [accounts];
     * answers the link to its payment page on the [host] called under [linkKey].
     */
    private fun gatewayOrder(
        host: String?, accounts: JsonElement, credentials: List<Pair<String?, String>>,
        orderId: String?, amount: String?, linkKey: String,
    ): MockResponse {
        val known = accounts.asJsonArray.map { it.asJsonObject }
            .any { account -> credentials.all { (value, key) -> !value.isNullOrEmpty() && account.str(key) == value } }
        return when {
            !known -> reply(401, fail("Invalid merchant credentials"))
            orderId.isNullOrBlank() || amount?.toDoubleOrNull()?.takeIf { it > 0 } == null -> reply(400, fail("Order id and amount are required"))
            else -> {
                gatewayOrders[orderId] = amount
                log("gateway order $orderId of $amount: awaiting payment")
                val link = "http://$host/gateway/pay".toHttpUrl().newBuilder()
                    .addQueryParameter("order", orderId).addQueryParameter("amount", amount).build()
                reply(200, obj(linkKey to link.toString()))
            }
        }
    }

    /** Main-market and starline bids as stored; jackpot bids in the same raw shape. */
    private fun userBids(me: JsonObject): MockResponse {
        val withUser = { key: String -> JsonArray().also { out -> records(me, key).forEach { out.add(it.deepCopy().asJsonObject.apply { add("userId", me["_id"]) }) } } }
        val jackpotBids = records(me, "jackpotBids").map { it.asJsonObject }.map { b ->
            obj(
                "_id" to b["_id"], "bidId" to b["_id"], "userId" to me["_id"], "gameName" to b["gameName"],
                "marketName" to "King Jackpot", "gameType" to "Jodi", "digit" to b["digit"], "points" to b["points"],
                "createdAt" to b["createdAt"], "openTime" to b["open_time"]
            )
        }
        return ok("mainMarketBids" to withUser("mainMarketBids"), "starLineBids" to withUser("starLineBids"), "jackpotBids" to jackpotBids)
    }

    // --- Helpers ---

    private fun userBy(idOrPhone: String): JsonObject? = data.getAsJsonArray("users").map { it.asJsonObject }
        .firstOrNull { idOrPhone.isNotEmpty() && (it.str("_id") == idOrPhone || it.str("phone") == idOrPhone) }

    /** Blank means "not given". */
    private fun isMe(me: JsonObject, idOrPhone: String) = idOrPhone.isBlank() || userBy(idOrPhone) === me

    private fun signedIn(auth: String?, handler: (JsonObject) -> MockResponse): MockResponse {
        val token = auth?.trim()?.removePrefix("Bearer ")?.trim().orEmpty()
        val me = data.getAsJsonArray("users").map { it.asJsonObject }
            .firstOrNull { token.isNotEmpty() && it.str("token") == token }
            ?: return reply(401, fail("Unauthorized"))
        return handler(me)
    }

    /** The records of the user asked for, who must be the signed-in one. */
    private fun forUser(auth: String?, idOrPhone: String, handler: (JsonObject) -> MockResponse) = signedIn(auth) { me ->
        val user = userBy(idOrPhone) ?: return@signedIn reply(404, fail("User not found"))
        if (user !== me) reply(403, fail("Not your records")) else handler(user)
    }

    /** The fields of a form-encoded body. */
    private fun form(text: String): Map<String, String> = text.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
    }

    private fun records(user: JsonObject, key: String): JsonArray =
        user.getAsJsonArray(key) ?: JsonArray().also { user.add(key, it) }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun JsonObject.str(key: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun obj(vararg fields: Pair<String, Any?>): JsonObject = JsonObject().apply {
        fields.forEach { (k, v) -> add(k, if (v is JsonElement) v else if (v == null) JsonNull.INSTANCE else gson.toJsonTree(v)) }
    }

    private fun ok(vararg fields: Pair<String, Any?>) = reply(200, obj("success" to true, *fields))

    private fun fail(message: String) = obj("success" to false, "message" to message)

    private fun notFound() = reply(404, fail("Not found"))

    private fun reply(code: Int, body: JsonElement?): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body ?: JsonNull.INSTANCE))
}
