package digital.wmt.mobile.android.kuathletics.web

import java.io.File
import java.net.URL
import java.util.TimeZone

/**
 * Runs the replacement API server (stubs/server/api_server.py) on a free port of 127.0.0.1 and
 * points the app's API base URL setting at it. Call start() before building RestClients
 * (repositories, view models) and stop() after.
 */
object ApiServer {

    private var process: Process? = null

    var port: Int = 0
        private set

    /** The API base URL, e.g. "http://127.0.0.1:40123/api/". */
    val baseUrl: String
        get() = "http://127.0.0.1:$port/api/"

    /** Starts the server unless it runs already; extra arguments go to the script, e.g. "--record", path. */
    fun start(vararg args: String): String {
        if (process == null) {
            val script = File(System.getProperty("basedir") ?: ".", "stubs/server/api_server.py")
            val builder = ProcessBuilder(listOf("python3", script.path, "--port", "0") + args)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
            // The server's "today" must be the app's.
            builder.environment()["TZ"] = TimeZone.getDefault().id
            val started = builder.start()
            port = started.inputStream.bufferedReader().readLine()?.trim()?.toIntOrNull()
                ?: throw IllegalStateException("api_server.py did not start").also { started.destroy() }
            process = started
        }
        System.setProperty(RestClient.API_BASE_URL_PROPERTY, baseUrl)
        return baseUrl
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
        System.clearProperty(RestClient.API_BASE_URL_PROPERTY)
    }

    /** The body of a GET of a path below the base URL, e.g. get("pushes/feedback"). */
    fun get(path: String): String = URL(baseUrl + path).readText()
}
