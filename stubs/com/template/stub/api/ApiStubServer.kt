// Stand-in for the app maker's web API, which can't be had: an HTTP server on 127.0.0.1 over the data files beside it.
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

    private val gson = Gson()
    private var server: HttpServer? = null
    private val products by lazy { readArray("products.json") }
    private val news by lazy { readArray("news.json") }

    /** Every feedback text received, in arrival order. */
    val feedbacks: MutableList<String> = CopyOnWriteArrayList()

    /** Starts on 127.0.0.1:port (once; a second call while running does nothing). Returns the port. */
    @Synchronized
    fun start(port: Int = 18080): Int {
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

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private class Answer(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

    /** type: a product type, or a keyword the name contains; empty means all. sort "new": newest first. */
    private fun productList(q: Map<String, String>): Answer {
        val type = q["type"].orEmpty()
        val list = products.filter { type.isEmpty() || it.str("type") == type || it.str("name").contains(type) }
        return page(if (q["sort"] == "new") list.sortedByDescending { it.get("time").asLong } else list, q)
    }

    private fun productsByIds(q: Map<String, String>): Answer {
        val byId = products.associateBy { it.str("id") }
        return json(q["ids"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { byId[it] })
    }

    /** A category's news, newest first, without the body text; a url path ("/news/<id>.html") becomes an address here. */
    private fun newsList(q: Map<String, String>, host: String): Answer {
        val category = q["category"].orEmpty()
        val list = news.filter { it.str("category") == category }
                .sortedByDescending { it.str("timestamp").toLong() }
                .map {
                    it.deepCopy().apply {
                        remove("content")
                        val url = str("url")
                        if (url.startsWith("/")) addProperty("url", "http://$host$url")
                    }
                }
        return page(list, q)
    }

    private fun feedback(exchange: HttpExchange): Answer {
        if (exchange.requestMethod != "POST") return Answer(405, "{\"success\":false}")
        val content = parseForm(exchange.requestBody.readBytes().toString(Charsets.UTF_8))["content"].orEmpty()
        if (content.isBlank()) return Answer(400, "{\"success\":false}")
        feedbacks.add(content)
        return Answer(200, "{\"success\":true}")
    }

    private fun article(exchange: HttpExchange): Answer {
        val id = exchange.requestURI.path.removePrefix("/news/").removeSuffix(".html")
        val item = news.firstOrNull { it.str("id") == id } ?: return Answer(404, "not found", "text/plain; charset=utf-8")
        val title = esc(item.str("title"))
        val html = "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body>" +
                "<h2>$title</h2><p>${esc(item.str("author"))}</p><p>${esc(item.str("content"))}</p></body></html>"
        return Answer(200, html, "text/html; charset=utf-8")
    }

    private fun page(list: List<JsonObject>, q: Map<String, String>): Answer {
        val page = q["page"]?.toIntOrNull() ?: 1
        val pageSize = q["pageSize"]?.toIntOrNull() ?: 10
        if (page < 1 || pageSize < 1) return fail(400, "page and pageSize must be numbers from 1")
        val from = (page - 1).toLong() * pageSize
        return json(if (from >= list.size) emptyList() else list.subList(from.toInt(), minOf(list.size, from.toInt() + pageSize)))
    }

    private fun json(list: List<JsonObject>) = Answer(200, gson.toJson(JsonArray().apply { list.forEach { add(it) } }))

    private fun fail(status: Int, message: String) =
            Answer(status, gson.toJson(JsonObject().apply { addProperty("error", message) }))

    private fun handle(exchange: HttpExchange, block: () -> Answer) {
        val answer = try {
            block()
        } catch (e: Exception) {
            fail(500, e.toString())
        }
        val bytes = answer.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(exchange: HttpExchange) = parseForm(exchange.requestURI.rawQuery.orEmpty())

    private fun parseForm(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    // The data files are found from the project root, the build's working directory.
    private fun readArray(name: String): List<JsonObject> =
            JsonParser.parseString(File("stubs/com/template/stub/api", name).readText()).asJsonArray.map { it.asJsonObject }
}
