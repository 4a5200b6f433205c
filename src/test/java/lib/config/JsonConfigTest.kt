/*
 * Tests JsonConfig on small JSON texts: numbers come back as strings, a repeated key keeps its
 * last value, an unknown key throws with a fixed message, and several pairs may share one line.
 */
package lib.config

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class JsonConfigTest {
    /**
     * Writes the text to a new temp file that is removed when the JVM exits.
     */
    private fun load(text: String) =
        JsonConfig(File.createTempFile("config", ".json").apply { deleteOnExit(); writeText(text) })

    @Test
    fun readsStringsNumbersAndLastOfRepeatedKeys() {
        val config = load("{\n  \"host\": \"old\",\n  \"port\": 8080,\n  \"host\": \"localhost\"\n}\n")
        assertEquals("localhost", config.get("host"))
        assertEquals("8080", config.get("port"))
        val error = assertFailsWith<RuntimeException> { config.get("user") }
        assertEquals("Can't resolve key 'user'", error.message)
    }

    @Test
    fun readsSeveralPairsOnOneLine() {
        val config = load("{\"host\": \"localhost\", \"port\": 8080}")
        assertEquals("localhost", config.get("host"))
        assertEquals("8080", config.get("port"))
    }
}
