package lib.config

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class JsonConfigTest {
    @Test
    fun readsStringsNumbersAndLastOfRepeatedKeys() {
        val file = File.createTempFile("config", ".json").apply { deleteOnExit() }
        file.writeText("{\n  \"host\": \"old\",\n  \"port\": 8080,\n  \"host\": \"localhost\"\n}\n")
        val config = JsonConfig(file)
        assertEquals("localhost", config.get("host"))
        assertEquals("8080", config.get("port"))
        val error = assertFailsWith<RuntimeException> { config.get("user") }
        assertEquals("Can't resolve key 'user'", error.message)
    }

    @Test
    fun readsSeveralPairsOnOneLine() {
        val file = File.createTempFile("config", ".json").apply { deleteOnExit() }
        file.writeText("{\"host\": \"localhost\", \"port\": 8080}")
        val config = JsonConfig(file)
        assertEquals("localhost", config.get("host"))
        assertEquals("8080", config.get("port"))
    }
}
