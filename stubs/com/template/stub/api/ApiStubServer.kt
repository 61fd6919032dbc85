// Stand-in for the app maker's web API (products, news by category, feedback), which can't be had.
// A small in-process HTTP server on 127.0.0.1 serving the data files next to this source
// (products.json, news.json), with real filtering, sorting and paging. Started by the tests and the
// start command; the app reaches it through RetrofitManager.baseUrl.
package com.template.stub.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

object ApiStubServer {

    const val DEFAULT_PORT = 18080

    /** Where the data files live, relative to the project root (the working directory of the build). */
    private const val DATA_DIR = "stubs/com/template/stub/api"

    private val gson = Gson()
    private var server: HttpServer? = null

    /** Every feedback text received, in arrival order. */
    @JvmStatic
    val feedbacks: MutableList<String> = CopyOnWriteArrayList()

    private val products: List<JsonObject> by lazy { readArray("products.json") }
    private val news: List<JsonObject> by lazy { readArray("news.json") }

    /** Starts on 127.0.0.1:port (once; a second call while running does nothing). Returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = DEFAULT_PORT): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/api/product/list") { handle(it) { productList(query(it)) } }
        s.createContext("/api/product/byIds") { handle(it) { productsByIds(query(it)) } }
        s.createContext("/api/news/list") { handle(it) { newsList(query(it), it.requestHeaders.getFirst("Host") ?: "127.0.0.1:${s.address.port}") } }
        s.createContext("/api/feedback") { handle(it) { feedback(it) } }
        s.createContext("/news/") { handle(it) { article(it) } }
        s.start()
        server = s
        return s.address.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Runs the stand-in until the process ends: `ApiStubServer [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toIntOrNull() ?: DEFAULT_PORT)
        println("API stand-in on http://127.0.0.1:$port/")
    }

    // ---- answers ----

    private class Answer(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

    /** type: a product type, or a keyword the name contains; empty means all. sort "new": newest first. */
    private fun productList(q: Map<String, String>): Answer {
        val type = q["type"].orEmpty()
        var list = products.filter { type.isEmpty() || it.str("type") == type || it.str("name").contains(type) }
        if (q["sort"] == "new") list = list.sortedByDescending { it.get("time").asLong }
        return page(list, q) ?: bad("page and pageSize must be numbers from 1")
    }

    private fun productsByIds(q: Map<String, String>): Answer {
        val ids = q["ids"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val byId = products.associateBy { it.str("id") }
        return json(ids.mapNotNull { byId[it] })
    }

    /** A category's news, newest first; the body text stays on the article page, and a url given as
     *  a path ("/news/<id>.html") is answered as an address on this server. */
    private fun newsList(q: Map<String, String>, host: String): Answer {
        val category = q["category"].orEmpty()
        val list = news.filter { it.str("category") == category }
                .sortedByDescending { it.str("timestamp").toLong() }
                .map { item ->
                    JsonObject().also { o ->
                        item.entrySet().filter { it.key != "content" }.forEach { o.add(it.key, it.value) }
                        val url = item.str("url")
                        if (url.startsWith("/")) o.addProperty("url", "http://$host$url")
                    }
                }
        return page(list, q) ?: bad("page and pageSize must be numbers from 1")
    }

    private fun feedback(exchange: HttpExchange): Answer {
        if (exchange.requestMethod != "POST") return Answer(405, "{\"success\":false}")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val content = parseForm(body)["content"].orEmpty()
        if (content.isBlank()) return Answer(400, "{\"success\":false}")
        feedbacks.add(content)
        return Answer(200, "{\"success\":true}")
    }

    /** The article page a news item's url points at: /news/<id>.html */
    private fun article(exchange: HttpExchange): Answer {
        val id = exchange.requestURI.path.removePrefix("/news/").removeSuffix(".html")
        val item = news.firstOrNull { it.str("id") == id } ?: return Answer(404, "not found", "text/plain; charset=utf-8")
        val html = "<html><head><meta charset=\"utf-8\"><title>${esc(item.str("title"))}</title></head><body>" +
                "<h2>${esc(item.str("title"))}</h2><p>${esc(item.str("author"))}</p><p>${esc(item.str("content"))}</p></body></html>"
        return Answer(200, html, "text/html; charset=utf-8")
    }

    // ---- helpers ----

    private fun page(list: List<JsonObject>, q: Map<String, String>): Answer? {
        val page = q["page"]?.toIntOrNull() ?: 1
        val pageSize = q["pageSize"]?.toIntOrNull() ?: 10
        if (page < 1 || pageSize < 1) return null
        val from = (page - 1).toLong() * pageSize
        if (from >= list.size) return json(emptyList())
        return json(list.subList(from.toInt(), minOf(list.size, from.toInt() + pageSize)))
    }

    private fun json(list: List<JsonObject>): Answer {
        val array = JsonArray()
        list.forEach { array.add(it) }
        return Answer(200, gson.toJson(array))
    }

    private fun bad(message: String) = Answer(400, gson.toJson(JsonObject().apply { addProperty("error", message) }))

    private fun handle(exchange: HttpExchange, block: () -> Answer) {
        val answer = try {
            block()
        } catch (e: Exception) {
            Answer(500, gson.toJson(JsonObject().apply { addProperty("error", e.toString()) }))
        }
        val bytes = answer.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(exchange: HttpExchange): Map<String, String> = parseForm(exchange.requestURI.rawQuery.orEmpty())

    private fun parseForm(text: String): Map<String, String> =
            text.split("&").filter { it.isNotEmpty() }.associate {
                val key = it.substringBefore("=")
                val value = if (it.contains("=")) it.substringAfter("=") else ""
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /**
     * Reads a data file from stubs/ (found from the working directory, the project root in a
     * build), or else from the class path (/com/template/stub/api/<name>).
     */
    private fun readArray(name: String): List<JsonObject> {
        val file = File(DATA_DIR, name)
        val text = if (file.isFile) {
            file.readText(Charsets.UTF_8)
        } else {
            ApiStubServer::class.java.getResourceAsStream("/com/template/stub/api/$name")
                    ?.use { it.readBytes().toString(Charsets.UTF_8) }
                    ?: throw IllegalStateException("API stand-in data file $name not found in $DATA_DIR or on the class path")
        }
        return JsonParser.parseString(text).asJsonArray.map { it.asJsonObject }
    }
}
