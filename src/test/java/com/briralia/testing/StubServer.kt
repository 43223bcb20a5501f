package com.briralia.testing

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test helper: runs the stand-in backend (stubs/server/main.py, in-memory state from seed.json) and points
 * the app's two base URLs at it through the system properties `vinify.users.url` and `vinify.wines.url`.
 * The shared server starts once per JVM and stops with it.
 */
object StubServer {

    /** Every stdout line after the first of the servers started here, with its server's URL; "mails" are among them. */
    private val output = CopyOnWriteArrayList<Pair<String, String>>()

    private val shared: String by lazy { launch() }

    /** Starts the shared server if needed, points the app at it and returns its URL. */
    fun start(): String = use(shared)

    /**
     * Starts another server with extra flags, e.g. `launch("--token-ttl", "1")` so access tokens expire and
     * the app has to refresh; [use] points the app at it, [start] back at the shared one.
     */
    fun launch(vararg flags: String): String {
        val process = ProcessBuilder("python3", "stubs/server/main.py", "--port", "0", "--exit-with-stdin", *flags)
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val reader = process.inputStream.bufferedReader()
        val port = reader.readLine()?.removePrefix("listening on ")?.trim()?.toInt()
            ?: error("stubs/server/main.py did not start")
        val url = "http://127.0.0.1:$port/"
        Thread { reader.forEachLine { output += url to it } }.apply { isDaemon = true }.start()
        return url
    }

    fun use(url: String): String {
        System.setProperty("vinify.users.url", url)
        System.setProperty("vinify.wines.url", url)
        return url
    }

    /** The request lines ("GET /path?query") the server the app uses now has answered, holding [part]. */
    fun requests(part: String = ""): List<String> = System.getProperty("vinify.users.url").let { url ->
        output.filter { (from, line) -> from == url && line.startsWith("REQUEST ") && part in line }.map { it.second.removePrefix("REQUEST ") }
    }

    /**
     * The token of the last mail of [kind] ("verification", "password-reset") that the server the app uses now
     * sent to [email], or null.
     */
    fun mailedToken(kind: String, email: String): String? {
        val url = System.getProperty("vinify.users.url")
        repeat(50) {
            output.lastOrNull { (from, line) -> from == url && line.startsWith("MAIL $kind to=$email ") }
                ?.let { return it.second.substringAfter(" token=") }
            Thread.sleep(100)
        }
        return null
    }
}
