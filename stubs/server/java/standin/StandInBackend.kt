// Stand-in for the newsstand backend (the maker's servers can't be had here): a small HTTP server
// on this machine over the catalogue in catalogue.json beside it. It answers every endpoint the
// app's Retrofit APIs declare, computed from that data and the request; follows, archives,
// entitlements, locales, syncs and sign-ups are kept in memory. Entitlements answer unpaid unless
// a test's own call to grantEntitlement gives one.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class StandInBackend private constructor(port: Int) {

    private class NotFound : RuntimeException()
    private class Conflict : RuntimeException()
    private class Request(val groups: List<String>, val query: Map<String, List<String>>, val body: String) {
        fun q(name: String) = query[name]?.firstOrNull()
        fun int(name: String, default: Int = 0) = q(name)?.toIntOrNull() ?: default
        fun path(index: Int) = groups[index]
    }
    private class Route(val method: String, val pattern: Regex, val handle: (Request) -> Any?)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = mutableListOf<Route>()

    /** Every request served, as "METHOD /path?query". */
    val requests = CopyOnWriteArrayList<String>()
    var minCoreVersion = ""
    private lateinit var data: JsonObject
    private val follows = mutableMapOf<String, MutableList<JsonObject>>()
    private var nextFollowId = 1
    private val archives = mutableMapOf<Long, MutableList<Int>>()
    private val entitlements = mutableMapOf<Long, MutableList<Int>>()
    val locales = mutableMapOf<Long, String>()
    val syncedEmails = mutableListOf<String>()
    val merges = mutableListOf<String>()
    /** Paths starting with one of these answer 503, for a test's own failure. */
    val failing = mutableSetOf<String>()

    init {
        reset()
        declareRoutes()
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
    }

    /** Back to the catalogue as shipped, with nothing kept from earlier requests. */
    @Synchronized
    fun reset() {
        data = javaClass.getResourceAsStream("catalogue.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        minCoreVersion = System.getProperty("standin.minCoreVersion") ?: data["minCoreVersion"].asString
        requests.clear(); follows.clear(); archives.clear(); entitlements.clear()
        locales.clear(); syncedEmails.clear(); merges.clear(); failing.clear()
    }

    @Synchronized
    fun grantEntitlement(userId: Long, issueId: Int) {
        issue(issueId)
        entitlements.getOrPut(userId) { mutableListOf() }.add(issueId)
    }

    @Synchronized
    private fun serve(exchange: HttpExchange) {
        val uri: URI = exchange.requestURI
        requests.add("${exchange.requestMethod} ${uri.rawPath}${uri.rawQuery?.let { "?$it" } ?: ""}")
        val path = uri.rawPath.trim('/')
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            it.substringBefore('=').decode() to it.substringAfter('=', "").decode()
        }.groupBy({ it.first }, { it.second })
        val body = exchange.requestBody.reader().readText()
        val (status, answer) = if (failing.any { uri.rawPath.startsWith(it) }) 503 to null else try {
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
                ?: throw NotFound()
            val groups = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            val form = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("form"))
                body.split('&').associate { it.substringBefore('=').decode() to listOf(it.substringAfter('=').decode()) }
            else emptyMap()
            200 to route.handle(Request(groups, query + form, body))
        } catch (e: NotFound) {
            404 to null
        } catch (e: Conflict) {
            409 to null
        } catch (e: RuntimeException) {
            400 to null
        }
        val bytes = if (answer == null) ByteArray(0) else gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (status == 200 && answer == null) 204 else status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun on(method: String, pattern: String, handle: (Request) -> Any?) {
        routes.add(Route(method, Regex(pattern.replace("{n}", "(-?\\d+)").replace("{s}", "([^/]+)")), handle))
    }

    private fun JsonElement.objects() = asJsonArray.map { it.asJsonObject }
    private fun JsonObject.int(name: String) = this[name].asInt
    private fun JsonObject.str(name: String) = this[name]?.takeIf { !it.isJsonNull }?.asString
    private fun <T> List<T>.page(page: Int, size: Int) = drop((page.coerceAtLeast(1) - 1) * size).take(size)
    private fun String.has(text: String?) = text.isNullOrEmpty() || contains(text, ignoreCase = true)

    private fun publications() = data["publications"].objects()
    private fun publication(id: Int) = publications().firstOrNull { it.int("id") == id } ?: throw NotFound()
    private fun issues(publication: JsonObject) =
        publication["issues"].objects().sortedByDescending { it.str("coverDate") }
    private fun issue(id: Int) = publications().flatMap { p -> p["issues"].objects().map { p to it } }
        .firstOrNull { it.second.int("id") == id } ?: throw NotFound()
    private fun user(id: Long) = data["users"].objects().firstOrNull { it["id"].asLong == id } ?: throw NotFound()

    private fun issueDetails(publication: JsonObject, issue: JsonObject) = mapOf(
        "id" to issue.int("id"), "publicationId" to publication.int("id"), "name" to issue.str("name"),
        "coverDate" to issue.str("coverDate"), "coverImage" to issue.str("coverImage")
    )
    private fun issueItem(publication: JsonObject, issue: JsonObject) = issueDetails(publication, issue) +
        ("publication" to mapOf("id" to publication.int("id"), "name" to publication.str("name")))
    private fun publicationItem(publication: JsonObject) = mapOf(
        "id" to publication.int("id"), "type" to "publication", "action" to "view_publication",
        "title" to publication.str("name"), "image" to issues(publication).first().str("coverImage")
    )
    private fun list(list: JsonObject, items: List<Any>) = mapOf(
        "id" to list.int("id"), "code" to list.str("code"), "type" to list.str("type"),
        "title" to list.str("title"), "items" to items
    )
    private fun listItems(list: JsonObject): List<Any> = list["publicationIds"]?.asJsonArray
        ?.map { publicationItem(publication(it.asInt)) } ?: list["banners"].asJsonArray.toList()

    private fun archived(userId: Long) = archives[userId].orEmpty().map { issue(it) }.map { issueDetails(it.first, it.second) }
    private fun archiveRequests(body: String) = JsonParser.parseString(body).objects()
        .map { it["userId"].asLong to it.int("issueId").also { id -> issue(id) } }

    @Suppress("LongMethod")
    private fun declareRoutes() {
        on("POST", "follows/{n}/{n}") { r ->
            val followed = follows.getOrPut("${r.path(0)}/${r.path(1)}") { mutableListOf() }
            JsonParser.parseString(r.body).objects().map { wanted ->
                followed.firstOrNull { it["resourceType"] == wanted["resourceType"] && it["resourceId"] == wanted["resourceId"] }
                    ?: wanted.deepCopy().also { it.addProperty("id", "f${nextFollowId++}"); followed.add(it) }
            }
        }
        on("GET", "follows/{n}/{n}") { r ->
            follows["${r.path(0)}/${r.path(1)}"].orEmpty().drop(r.int("offset")).take(r.int("limit", Int.MAX_VALUE))
        }
        on("DELETE", "follows/{n}/{n}") { r ->
            val ids = r.query["ids"].orEmpty()
            if (follows["${r.path(0)}/${r.path(1)}"]?.removeAll { it.str("id") in ids } != true) throw NotFound()
            null
        }
        on("GET", "payment-profiles/{s}") { r ->
            data["users"].objects().flatMap { it["paymentProfiles"].objects() }
                .filter { it.str("referenceId") == r.path(0) }.ifEmpty { throw NotFound() }
        }
        on("PUT", "archive") { r ->
            val wanted = archiveRequests(r.body)
            wanted.forEach { (user, issue) -> archives.getOrPut(user) { mutableListOf() }.run { if (issue !in this) add(issue) } }
            archived(wanted.first().first)
        }
        on("DELETE", "archive") { r ->
            val wanted = archiveRequests(r.body)
            wanted.forEach { (user, issue) -> archives[user]?.remove(issue) }
            archived(wanted.first().first)
        }
        on("GET", "publications/search") { r ->
            publications().filter {
                it.int("languageId") == r.int("language_id") && it.str("name")!!.has(r.q("q")) &&
                    (r.int("publication_id") <= 0 || it.int("id") == r.int("publication_id")) &&
                    r.q("country").let { c -> c.isNullOrEmpty() || it["countries"].asJsonArray.any { e -> e.asString == c } }
            }.take(r.int("page_size", Int.MAX_VALUE)).map { mapOf("id" to it.int("id"), "name" to it.str("name")) }
        }
        on("GET", "publications/{n}/stories") { r ->
            issues(publication(r.path(0).toInt())).flatMap { issue ->
                issue["stories"].objects().map { mapOf("id" to it.int("id"), "issueId" to issue.int("id"), "title" to it.str("title")) }
            }.filter { (it["title"] as String).has(r.q("q")) }.page(r.int("page", 1), r.int("page_size", Int.MAX_VALUE))
        }
        on("GET", "publications/{n}") { r ->
            val publication = publication(r.path(0).toInt())
            mapOf("id" to publication.int("id"), "name" to publication.str("name"),
                "issues" to issues(publication).page(r.int("page", 1), r.int("page_size", Int.MAX_VALUE)).map { issueItem(publication, it) })
        }
        on("GET", "publications/{n}/issues") { r ->
            val publication = publication(r.path(0).toInt())
            issues(publication).page(r.int("page", 1), r.int("limit", Int.MAX_VALUE)).map { issueItem(publication, it) }
        }
        on("GET", "publications/{n}/issues/{n}") { r ->
            val (publication, issue) = issue(r.path(1).toInt())
            if (publication.int("id") != r.path(0).toInt()) throw NotFound()
            issueDetails(publication, issue)
        }
        on("GET", "publications/{n}/issues/{n}/toc") { r ->
            val (publication, issue) = issue(r.path(1).toInt())
            if (publication.int("id") != r.path(0).toInt()) throw NotFound()
            issue["toc"].asJsonArray.toList().page(r.int("page", 1), r.int("page_size", Int.MAX_VALUE))
        }
        on("GET", "lists/{n}") { r ->
            val items: List<Any>
            val list: JsonObject
            if (r.q("business_rule") == FOLLOWED_PUBLICATIONS && r.q("owner") != null) {
                list = JsonObject().apply {
                    addProperty("id", r.path(0).toInt()); addProperty("code", FOLLOWED_PUBLICATIONS); addProperty("type", "publication")
                }
                items = follows["$USER_ENTITY/${r.q("owner")}"].orEmpty().filter { it.int("resourceType") == PUBLICATION_RESOURCE }
                    .map { publicationItem(publication(it.int("resourceId"))) }
            } else {
                list = data["storefront"].objects().firstOrNull { it.int("id") == r.path(0).toInt() } ?: throw NotFound()
                items = listItems(list)
            }
            list(list, items.filter { gson.toJsonTree(it).asJsonObject.str("title").orEmpty().has(r.q("filter")) }
                .page(r.int("page", 1), r.int("limit", Int.MAX_VALUE)))
        }
        on("GET", "categories") { r ->
            data["categories"].objects().filter { it.int("languageId") == r.int("language_id") }
                .sortedBy { it.str("name") }.let { if (r.q("sort") == "-name") it.reversed() else it }
                .take(r.int("limit", Int.MAX_VALUE)).map { mapOf("id" to it.int("id"), "name" to it.str("name")) }
        }
        on("GET", "storefront") { mapOf("lists" to data["storefront"].objects().map { list(it, listItems(it)) }) }
        on("GET", "users/{n}/library") { r ->
            entitlements[r.path(0).toLong()].orEmpty().map { issue(it) }
                .filter { (p, i) -> (r.int("filter") <= 0 || p.int("id") == r.int("filter")) && i.str("name")!!.has(r.q("q")) }
                .page(r.int("page", 1), r.int("limit", Int.MAX_VALUE))
                .map { (p, i) -> mapOf("issueId" to i.int("id"), "publicationId" to p.int("id"), "name" to i.str("name")) }
        }
        on("GET", "users/{n}/verification") { r ->
            val userId = r.path(0).toLong()
            mapOf("userId" to userId, "entitled" to entitlements[userId].orEmpty().isNotEmpty())
        }
        on("GET", "flavors/{n}/countries/{s}") { r ->
            data["newsstands"].objects().firstOrNull { it.int("flavorId") == r.path(0).toInt() && it.str("countryIso") == r.path(1) }
                ?: throw NotFound()
        }
        on("GET", "newsstands") { r ->
            data["newsstands"].objects().filter {
                it.int("flavorId") == r.int("flavor_id") && (r.q("country") == null || it.str("countryIso") == r.q("country"))
            }.take(r.int("limit", Int.MAX_VALUE))
        }
        on("GET", "resources/{n}/products/{n}/price") { r ->
            val product = data["products"].objects().firstOrNull {
                it.int("resourceId") == r.path(0).toInt() && it["productId"].asLong == r.path(1).toLong()
            } ?: throw NotFound()
            val price = product["prices"].asJsonObject.str(r.q("locale").orEmpty()) ?: throw NotFound()
            mapOf("productId" to product["productId"].asLong, "locale" to r.q("locale"), "price" to price)
        }
        on("GET", "restrictions") { r ->
            data["restrictions"].objects().filter { it.int("ccnId") == r.int("ccn_id") && it.str("countryIso") == r.q("country") }
                .map { mapOf("resourceId" to it.int("resourceId"), "countryIso" to it.str("countryIso")) }
        }
        on("POST", "users") { r ->
            val request = JsonParser.parseString(r.body).asJsonObject
            val users = data["users"].asJsonArray
            if (users.any { it.asJsonObject.str("email") == request.str("localOrErpId") }) throw Conflict()
            val id = users.maxOf { it.asJsonObject["id"].asLong } + 1
            users.add(JsonObject().apply {
                addProperty("id", id); addProperty("emailReferenceId", id + EMAIL_REFERENCE_OFFSET)
                addProperty("email", request.str("localOrErpId")); addProperty("firstName", request.str("firstName"))
                addProperty("lastName", request.str("lastName")); add("paymentProfiles", JsonArray())
            })
            mapOf("userId" to id, "emailReferenceId" to id + EMAIL_REFERENCE_OFFSET)
        }
        on("GET", "emails/{n}") { r ->
            val user = data["users"].objects().firstOrNull { it.int("emailReferenceId") == r.path(0).toInt() } ?: throw NotFound()
            mapOf("id" to user["id"].asLong, "email" to user.str("email"), "firstName" to user.str("firstName"), "lastName" to user.str("lastName"))
        }
        on("GET", "settings/min-core-version") { mapOf("minVersion" to minCoreVersion) }
        on("GET", "projects/{n}/configuration") { r ->
            data["projects"].objects().firstOrNull { it.int("projectId") == r.path(0).toInt() } ?: throw NotFound()
        }
        on("PUT", "projects/{n}/users/{n}/locale") { r ->
            locales[user(r.path(1).toLong())["id"].asLong] = r.q("locale").orEmpty()
            null
        }
        on("GET", "users/{n}/info") { r ->
            val user = user(r.path(0).toLong())
            mapOf("id" to user["id"].asLong, "remoteIdentifier" to user.str("remoteIdentifier"))
        }
        on("POST", "users/sync") { r ->
            user(r.q("user_id")!!.toLong())
            syncedEmails.add(r.q("email").orEmpty())
            null
        }
        on("POST", "users/{n}/merge") { r ->
            val userId = user(r.path(0).toLong())["id"].asLong
            entitlements.remove(r.q("guest_id")!!.toLong())?.let { entitlements.getOrPut(userId) { mutableListOf() }.addAll(it) }
            merges.add("${r.q("guest_id")}->$userId from ${r.q("origin")}")
            null
        }
        on("GET", "recommendations") { r ->
            publications().map { it to issues(it).first() }.sortedByDescending { it.second.str("coverDate") }
                .page(r.int("page", 1), r.int("rows", Int.MAX_VALUE)).map { (p, i) ->
                    mapOf("id" to i.int("id"), "name" to i.str("name"), "coverImage" to i.str("coverImage"),
                        "publicationId" to p.int("id"), "publicationName" to p.str("name"))
                }
        }
    }

    companion object {
        const val USER_ENTITY = 1
        const val PUBLICATION_RESOURCE = 2
        private const val FOLLOWED_PUBLICATIONS = "followed_publications"
        private const val EMAIL_REFERENCE_OFFSET = 9000L
        private var running: StandInBackend? = null

        /** Starts the stand-in once, on the port of [baseUrl], and resets it on every call. */
        @Synchronized
        fun start(baseUrl: String): StandInBackend =
            (running ?: StandInBackend(URI(baseUrl).port).also { running = it }).also { it.reset() }
    }
}
