/*
 * Stand-in for the server app: NOT the real server. A small working copy, on loopback, of the
 * server's shopping-list OCS API (lists, items, shop areas, tags, shares), its capabilities and its
 * login flow v2, holding everything in memory. Tests and the app's start command run it in place of
 * a real server; it answers over HTTPS with a self-signed certificate or over plain HTTP.
 */
package stubs.server

import java.net.InetAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.*
import okhttp3.Credentials
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class ServerStub @JvmOverloads constructor(val loginName: String = "alice") {

    @Serializable
    data class ListRow(val id: Long, var title: String, val userId: String, var permission: Int = 31,
                       var isOwner: Boolean = true, val createdAt: String, var updatedAt: String)

    @Serializable
    data class ItemRow(val id: Long, val listId: Long, var name: String, var quantity: String? = null,
                       var unit: String? = null, var shopAreaId: Long? = null, var checked: Boolean = false,
                       var checkedBy: String? = null, var sortOrder: Int = 0, val tags: List<TagRow> = emptyList(),
                       val createdAt: String, var updatedAt: String)

    @Serializable
    data class AreaRow(val id: Long, val listId: Long, var name: String, var sortOrder: Int,
                       var color: String? = null, var keywords: List<String> = emptyList())

    @Serializable
    data class TagRow(val id: Long, val name: String)

    @Serializable
    data class ShareRow(val id: Long, val listId: Long, val sharedWith: String, val sharedWithType: Int,
                        val sharedWithDisplayName: String, var permission: Int, val sharedBy: String,
                        val token: String? = null, var hasPassword: Boolean = false, var expiresAt: String? = null,
                        @Transient var password: String? = null)

    private class Flow(val loginToken: String) { var appPassword: String? = null }

    private class Fail(val code: Int, message: String) : Exception(message)

    private val web = MockWebServer()
    private val json = Json { encodeDefaults = true }
    private var nextId = 1L
    private val listRows = LinkedHashMap<Long, ListRow>()
    private val itemRows = LinkedHashMap<Long, ItemRow>()
    private val areaRows = LinkedHashMap<Long, AreaRow>()
    private val tagRows = LinkedHashMap<Long, TagRow>()
    private val shareRows = LinkedHashMap<Long, ShareRow>()
    private val flows = LinkedHashMap<String, Flow>()
    private val appPasswords = HashSet<String>()

    /** Self-signed certificate for this loopback host, made on first use. */
    val certificate: HeldCertificate by lazy {
        val loopback = InetAddress.getLoopbackAddress()
        val builder = HeldCertificate.Builder().commonName("localhost").addSubjectAlternativeName("localhost")
        for (name in setOf(loopback.hostName, loopback.canonicalHostName, loopback.hostAddress) - "localhost") {
            builder.addSubjectAlternativeName(name)
        }
        builder.build()
    }

    /** Base URL without a trailing slash, e.g. https://localhost:40123; set by start. */
    lateinit var url: String
        private set

    /** Every request seen, as "METHOD /path". */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /**
     * While true every connection is dropped at once, as for a server that can't be reached: the
     * client sees an IOException (over HTTPS an SSLHandshakeException, which is one too).
     */
    @Volatile var offline = false

    /** When not 0, every request answers this HTTP status. */
    @Volatile var failStatus = 0

    /** When true a login flow is granted as soon as it starts, as if the user logged in at once. */
    @Volatile var autoApprove = false

    @Volatile var themeName = "Cloud"
    @Volatile var themeColor = "#0082c9"

    @JvmOverloads
    fun start(https: Boolean, port: Int = 0): ServerStub {
        if (https) {
            web.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        }
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
            override fun peek() = if (offline) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) else super.peek()
        }
        web.start(InetAddress.getLoopbackAddress(), port)
        url = web.url("/").toString().removeSuffix("/")
        return this
    }

    fun shutdown() = web.shutdown()

    /** Client side handshake settings that trust only this server's certificate. */
    fun clientTrust(): HandshakeCertificates =
        HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()

    /** What the user's browser does at the login URL: grants that login flow. */
    fun visitLogin(loginUrl: String): Boolean = synchronized(this) { grant(loginUrl.substringAfterLast('/')) }

    /** Grants every login flow still waiting; gives how many. */
    fun approveLogins(): Int = synchronized(this) { flows.values.count { grant(it.loginToken) } }

    /** An app password made without the login flow, good for Basic auth with loginName. */
    fun newAppPassword(): String = synchronized(this) { token().also { appPasswords += it } }

    fun lists(): List<ListRow> = synchronized(this) { listRows.values.map { it.copy() } }
    fun items(listId: Long): List<ItemRow> = synchronized(this) { itemsOf(listId).map { it.copy() } }
    fun areas(listId: Long): List<AreaRow> = synchronized(this) { areasOf(listId).map { it.copy() } }
    fun tags(): List<TagRow> = synchronized(this) { tagRows.values.toList() }
    fun shares(listId: Long): List<ShareRow> = synchronized(this) { sharesOf(listId).map { it.copy() } }

    /** Puts data in place as the app would have created it. */
    fun addList(title: String): ListRow = synchronized(this) { createList(title).copy() }
    @JvmOverloads
    fun addArea(listId: Long, name: String, keywords: List<String> = emptyList(), color: String? = null): AreaRow =
        synchronized(this) { createArea(list(listId), name, color, keywords).copy() }
    fun addItem(listId: Long, name: String): ItemRow =
        synchronized(this) { createItem(list(listId), buildJsonObject { put("name", name) }).copy() }

    private fun handle(request: RecordedRequest): MockResponse {
        if (offline) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        val requestUrl = request.requestUrl!!
        calls += "${request.method} ${requestUrl.encodedPath}"
        if (failStatus != 0) return ocs(failStatus, JsonArray(emptyList()), "Failure")
        return try {
            synchronized(this) { route(request.method!!, requestUrl.pathSegments.filter { it.isNotEmpty() }, request) }
        } catch (e: Fail) {
            ocs(e.code, JsonArray(emptyList()), e.message!!)
        } catch (e: IllegalArgumentException) {
            ocs(400, JsonArray(emptyList()), "Bad request: ${e.message}")
        }
    }

    private fun route(method: String, segments: List<String>, request: RecordedRequest): MockResponse {
        val path = segments.joinToString("/")
        return when {
            method == "POST" && path == "index.php/login/v2" -> startLogin()
            // Fetching the login page grants the flow at once, with no sign-in or approval; on a
            // real server the user must sign in and approve access in the browser before polling
            // returns credentials.
            method == "GET" && segments.size == 5 && path.startsWith("index.php/login/v2/flow/") ->
                if (grant(segments[4])) MockResponse().setBody("<html><body>Account connected.</body></html>")
                else throw Fail(404, "No such login")
            method == "POST" && path == "index.php/login/v2/poll" -> poll(request.body.readUtf8())
            method == "GET" && path == "ocs/v2.php/cloud/capabilities" -> ocs(200, capabilities())
            path.startsWith("ocs/v2.php/apps/shopping_list/api/v1/") -> {
                val auth = request.getHeader("Authorization")
                if (appPasswords.none { Credentials.basic(loginName, it) == auth }) throw Fail(401, "Unauthorised")
                api(method, segments.drop(6), request.body.readUtf8())
            }
            else -> throw Fail(404, "Not found")
        }
    }

    private fun api(method: String, segments: List<String>, text: String): MockResponse {
        val ids = segments.mapNotNull { it.toLongOrNull() }
        val shape = segments.joinToString("/") { if (it.toLongOrNull() != null) "#" else it }
        val body by lazy { if (text.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(text).jsonObject }
        val none = JsonArray(emptyList())
        return when ("$method $shape") {
            "GET lists" -> ok(listRows.values.toList())
            "POST lists" -> ok(createList(body.req("title").content))
            "PUT lists/#" -> ok(list(ids[0]).apply { title = body.req("title").content; updatedAt = now() })
            "DELETE lists/#" -> {
                val list = list(ids[0])
                listRows -= list.id
                itemRows.values.removeIf { it.listId == list.id }
                areaRows.values.removeIf { it.listId == list.id }
                shareRows.values.removeIf { it.listId == list.id }
                ocs(200, none)
            }
            "GET lists/#/items" -> ok(itemsOf(list(ids[0]).id))
            "POST lists/#/items" -> ok(createItem(list(ids[0]), body))
            "PUT lists/#/items/#" -> ok(item(ids[0], ids[1]).apply {
                body.opt("name")?.let { name = it.content }
                if ("quantity" in body) quantity = body.opt("quantity")?.content
                if ("unit" in body) unit = body.opt("unit")?.content
                if ("shopAreaId" in body || body.opt("areaExplicit")?.boolean == true) shopAreaId = body.opt("shopAreaId")?.long
                body.opt("sortOrder")?.let { sortOrder = it.int }
                updatedAt = now()
            })
            "PUT lists/#/items/#/check" -> ok(item(ids[0], ids[1]).apply {
                checked = body.req("checked").boolean
                checkedBy = if (checked) loginName else null
                updatedAt = now()
            })
            "POST lists/#/items/reorder" -> {
                val sorted = (body["sortedIds"] as? JsonArray ?: throw Fail(400, "sortedIds is missing")).map { it.jsonPrimitive.long }
                for (item in itemsOf(list(ids[0]).id)) {
                    val index = sorted.indexOf(item.id)
                    if (index >= 0) { item.sortOrder = index; item.updatedAt = now() }
                }
                ocs(200, none)
            }
            "POST lists/#/items/uncheck-all" -> {
                for (item in itemsOf(list(ids[0]).id).filter { it.checked }) {
                    item.checked = false; item.checkedBy = null; item.updatedAt = now()
                }
                ocs(200, none)
            }
            "DELETE lists/#/items/checked" -> {
                val listId = list(ids[0]).id
                itemRows.values.removeIf { it.listId == listId && it.checked }
                ocs(200, none)
            }
            "DELETE lists/#/items/#" -> { itemRows -= item(ids[0], ids[1]).id; ocs(200, none) }
            "GET lists/#/areas" -> ok(areasOf(list(ids[0]).id))
            "POST lists/#/areas" -> ok(createArea(list(ids[0]), body.req("name").content, body.opt("color")?.content, body.words()))
            "PUT lists/#/areas/#" -> ok(area(ids[0], ids[1]).apply {
                body.opt("name")?.let { name = it.content }
                body.opt("color")?.let { color = it.content }
                body.opt("sortOrder")?.let { sortOrder = it.int }
                body.words()?.let { keywords = it }
            })
            "DELETE lists/#/areas/#" -> {
                val area = area(ids[0], ids[1])
                areaRows -= area.id
                for (item in itemRows.values) if (item.shopAreaId == area.id) item.shopAreaId = null
                ocs(200, none)
            }
            "POST lists/#/areas/copy" -> {
                val target = list(ids[0])
                val source = list(body.req("sourceListId").long)
                val names = areasOf(target.id).map { it.name.lowercase() }.toMutableSet()
                for (area in areasOf(source.id)) {
                    if (names.add(area.name.lowercase())) createArea(target, area.name, area.color, area.keywords)
                }
                ok(areasOf(target.id))
            }
            "GET tags" -> ok(tagRows.values.toList())
            "POST tags" -> ok(TagRow(nextId++, body.req("name").content).also { tagRows[it.id] = it })
            "DELETE tags/#" -> { tagRows.remove(ids[0]) ?: throw Fail(404, "No such tag"); ocs(200, none) }
            "GET lists/#/shares" -> ok(sharesOf(list(ids[0]).id))
            "POST lists/#/shares" -> {
                val listId = list(ids[0]).id
                val with = body.req("sharedWith").content
                val type = body.req("shareType").int
                ok(ShareRow(nextId++, listId, with, type, with, body.req("permission").int, loginName).also { shareRows[it.id] = it })
            }
            "PUT shares/#" -> ok(share(ids[0]).apply { permission = body.req("permission").int })
            "DELETE shares/#" -> { shareRows -= share(ids[0]).id; ocs(200, none) }
            "POST lists/#/shares/link" -> {
                val listId = list(ids[0]).id
                val password = body.opt("password")?.content?.takeIf { it.isNotEmpty() }
                ok(ShareRow(nextId++, listId, "", 3, "", body.req("permission").int, loginName, token(),
                    password != null, body.opt("expiresAt")?.content, password).also { shareRows[it.id] = it })
            }
            "PUT shares/#/link" -> ok(link(ids[0]).apply {
                body.opt("permission")?.let { permission = it.int }
                body.opt("password")?.let { password = it.content }
                if (body.opt("removePassword")?.boolean == true) password = null
                hasPassword = !password.isNullOrEmpty()
                body.opt("expiresAt")?.let { expiresAt = it.content }
                if (body.opt("removeExpiry")?.boolean == true) expiresAt = null
            })
            "DELETE shares/#/link" -> { shareRows -= link(ids[0]).id; ocs(200, none) }
            else -> throw Fail(404, "Not found")
        }
    }

    private fun createList(title: String): ListRow =
        now().let { ListRow(nextId++, title, loginName, createdAt = it, updatedAt = it) }.also { listRows[it.id] = it }

    private fun createArea(list: ListRow, name: String, color: String?, keywords: List<String>?): AreaRow {
        val order = (areasOf(list.id).maxOfOrNull { it.sortOrder } ?: -1) + 1
        return AreaRow(nextId++, list.id, name, order, color, keywords ?: emptyList()).also { areaRows[it.id] = it }
    }

    /** Without an area chosen by the user, the item goes to the first area with a keyword in its name. */
    private fun createItem(list: ListRow, body: JsonObject): ItemRow {
        val name = body.req("name").content
        val areaId = body.opt("shopAreaId")?.long ?: if (body.opt("areaExplicit")?.boolean == true) null
            else areasOf(list.id).firstOrNull { a -> a.keywords.any { it.isNotBlank() && name.contains(it, true) } }?.id
        val order = (itemsOf(list.id).maxOfOrNull { it.sortOrder } ?: -1) + 1
        val time = now()
        return ItemRow(nextId++, list.id, name, body.opt("quantity")?.content, body.opt("unit")?.content, areaId,
            sortOrder = order, createdAt = time, updatedAt = time).also { itemRows[it.id] = it }
    }

    /**
     * A flow stays open until its credentials are polled and never expires here, while a real
     * server lets a pending login flow v2 lapse after a time limit.
     */
    private fun startLogin(): MockResponse {
        val flow = Flow(token())
        val pollToken = token()
        flows[pollToken] = flow
        if (autoApprove) grant(flow.loginToken)
        return reply(200, buildJsonObject {
            putJsonObject("poll") { put("token", pollToken); put("endpoint", "$url/index.php/login/v2/poll") }
            put("login", "$url/index.php/login/v2/flow/${flow.loginToken}")
        })
    }

    private fun grant(loginToken: String): Boolean {
        val flow = flows.values.firstOrNull { it.loginToken == loginToken && it.appPassword == null } ?: return false
        flow.appPassword = token().also { appPasswords += it }
        return true
    }

    /** Answers 404 until the flow is granted, then the credentials once. */
    private fun poll(form: String): MockResponse {
        val fields = form.split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val pollToken = fields["token"] ?: throw Fail(400, "token is missing")
        val password = flows[pollToken]?.appPassword ?: return reply(404, JsonArray(emptyList()))
        flows -= pollToken
        return reply(200, buildJsonObject { put("server", url); put("loginName", loginName); put("appPassword", password) })
    }

    /**
     * These capabilities are fixed: version 30.0.0 plus whatever theme name and colour are set on
     * this object, with every theming colour field equal; a real server reports its own version
     * and theme.
     */
    private fun capabilities() = buildJsonObject {
        putJsonObject("version") { put("major", 30); put("string", "30.0.0") }
        putJsonObject("capabilities") {
            putJsonObject("theming") {
                put("name", themeName); put("color", themeColor)
                put("color-element", themeColor); put("color-element-bright", themeColor)
            }
            putJsonObject("notify_push") {
                putJsonArray("type") { add("files"); add("activities"); add("notifications") }
                // Both push endpoints are announced, but route answers 404 for their paths, so a
                // client can't open a push connection here, unlike on a server running the push
                // app.
                putJsonObject("endpoints") {
                    put("websocket", url.replaceFirst("http", "ws") + "/push/ws")
                    put("pre_auth", "$url/apps/notify_push/pre_auth")
                }
            }
        }
    }

    private fun list(id: Long) = listRows[id] ?: throw Fail(404, "No such list")
    private fun item(listId: Long, id: Long) = itemRows[id]?.takeIf { it.listId == list(listId).id } ?: throw Fail(404, "No such item")
    private fun area(listId: Long, id: Long) = areaRows[id]?.takeIf { it.listId == list(listId).id } ?: throw Fail(404, "No such area")
    private fun share(id: Long) = shareRows[id] ?: throw Fail(404, "No such share")
    private fun link(id: Long) = share(id).takeIf { it.token != null } ?: throw Fail(404, "No such link")
    private fun itemsOf(listId: Long) = itemRows.values.filter { it.listId == listId }.sortedWith(compareBy({ it.sortOrder }, { it.id }))
    private fun areasOf(listId: Long) = areaRows.values.filter { it.listId == listId }.sortedWith(compareBy({ it.sortOrder }, { it.id }))
    private fun sharesOf(listId: Long) = shareRows.values.filter { it.listId == listId }

    private fun JsonObject.opt(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }
    private fun JsonObject.req(key: String) = opt(key) ?: throw Fail(400, "$key is missing")
    private fun JsonObject.words() = (this["keywords"] as? JsonArray)?.map { it.jsonPrimitive.content }

    private inline fun <reified T> ok(value: T) = ocs(200, json.encodeToJsonElement(value))

    private fun ocs(code: Int, data: JsonElement, message: String = "OK") = reply(code, buildJsonObject {
        putJsonObject("ocs") {
            putJsonObject("meta") { put("status", if (code < 300) "ok" else "failure"); put("statuscode", code); put("message", message) }
            put("data", data)
        }
    })

    private fun reply(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
    private fun token() = UUID.randomUUID().toString().replace("-", "")
}

/** Runs the stand-in until stopped: `--http` for plain HTTP, `--port N` for a fixed port. */
fun main(args: Array<String>) {
    val port = args.indexOf("--port").let { if (it >= 0) args[it + 1].toInt() else 0 }
    val server = ServerStub().start("--http" !in args, port)
    println("Server stand-in at ${server.url}, login name ${server.loginName}")
    if (server.url.startsWith("https")) print(server.certificate.certificatePem())
    Thread.currentThread().join()
}
