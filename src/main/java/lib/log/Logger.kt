/*
 * Prints debug lines tagged with the logger name and, given a deep enough stack, the caller's
 * file, line, class and method.
 */
package lib.log

class Logger(private val name: String = "Logger") {

    fun d(msg: String, title: String = "")
    {
        val stackTrace = Thread.currentThread().stackTrace

        // Three or fewer frames skip the caller lookup and print the short format instead.
        when (stackTrace != null && stackTrace.size > 3)
        {
            true -> {

                // the caller is the first frame past getStackTrace that is not this logger's own
                val caller = stackTrace.drop(1).first { it.className != javaClass.name }

                var output = "Logger@$name ~ ${caller.fileName}" +
                        "(${caller.lineNumber}) ~ ${caller.className}" +
                        ".${caller.methodName}(): "

                // A whitespace-only title counts as absent, so only the message follows the caller
                // prefix.
                output += if(title.trim() != "")
                    "$title -> $msg"
                else
                    msg

                println(output)
            }

            false -> {
                println("Logger@$name $title -> $msg")
            }
        }
    }

}
