/*
 * Scans a JSON-like file with regexes instead of parsing it, storing each quoted key followed by a
 * string or integer as a flat entry, with nesting ignored. Unescaping happens once at
 * construction, so get is a plain lookup.
 */
package lib.config

import unnamed.logger
import java.io.File

class JsonConfig(file: File) {
    private val global = HashMap<String, String>()

    constructor(fileName: String) : this(File(fileName))

    init {
        val content = String(file.readBytes())
        logger.d(content)

        // A value is either a quoted string that may contain backslash escapes or a run of digits;
        // a repeated key keeps its last value.
        val regex = Regex(""""(.+?)":\s*("(?:\\.|.)+?"|(?:\d+))""")

        regex.findAll(content).forEach {
            val key = it.destructured.match.groupValues[1]
            // Strip surrounding quotes from string values; numbers are kept as-is
            val value = it.destructured.match.groupValues[2].let {
                val result = Regex("""\"(.*)\"""").matchEntire(it)
                result ?. let {
                    it.groups[1] ?. value
                        ?. replace(Regex("""\\(u[\da-fA-F]{4}|.)""")) {
                            val c = it.groupValues[1]
                            // A unicode escape such as u0041 drops the u and parses 0041 as hex,
                            // giving 'A'.
                            if (c.length > 1) c.drop(1).toInt(16).toChar().toString()
                            else mapOf("b" to "\b", "f" to "\u000c", "n" to "\n", "r" to "\r", "t" to "\t")[c] ?: c
                        }
                }
            }
            global[key] = value ?: it.destructured.match.groupValues[2]
        }
    }

    fun get(key: String): String {
        return global[key] ?: throw RuntimeException("Can't resolve key '$key'")
    }
}
