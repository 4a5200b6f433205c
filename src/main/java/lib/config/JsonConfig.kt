package lib.config

import unnamed.logger
import java.io.File

class JsonConfig(file: File) {
    private val global = HashMap<String, String>()

    constructor(fileName: String) : this(File(fileName))

    init {
        val content = String(file.readBytes())
        logger.d(content)

        // Matches stay within one line, since dot excludes newlines. Values are quoted strings or
        // bare digits, e.g. "port": 8080.
        val pattern = """"(.+)":\s*("(?:.+)"|(?:\d+))"""
        val regex = Regex(pattern)

        regex.findAll(content).forEachIndexed { _, it ->
            val key = it.destructured.match.groupValues[1]
            // Strip surrounding quotes from string values; numbers are kept as-is
            val value = it.destructured.match.groupValues[2].let {
                val result = Regex("""\"(.*)\"""").matchEntire(it)
                result ?. let {
                    it.groups[1] ?. value
                }
            }
            // A repeated key overwrites the earlier one, so the last one wins.
            global[key] = value ?: it.destructured.match.groupValues[2]
        }
    }

    fun get(key: String): String {
        return global[key] ?: throw RuntimeException("Can't resolve key '$key'")
    }
}
