/*
 * Redirects System.out while a Logger named test logs twice, then checks that each printed line
 * names the logger, file, line and caller; a blank title drops the title and the arrow.
 */
package lib.log

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class LoggerTest {
    private fun logTwice(logger: Logger) {
        logger.d("with title", "T")
        logger.d("blank title", " ")
    }

    @Test
    fun namesTheCallerWithOrWithoutTitle() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        try { logTwice(Logger("test")) } finally { System.setOut(stdout) }
        // The final empty string comes from the newline that ends the last printed line.
        assertEquals(listOf(
            "Logger@test ~ LoggerTest.kt(10) ~ lib.log.LoggerTest.logTwice(): T -> with title",
            "Logger@test ~ LoggerTest.kt(11) ~ lib.log.LoggerTest.logTwice(): blank title", ""),
            out.toString().lines())
    }
}
