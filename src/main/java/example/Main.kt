package example

import lib.config.JsonConfig
import unnamed.logger

// Example: loads the JSON file named first and logs the value of each key named after it.
fun main(args: Array<String>) {
    val config = JsonConfig(args[0])
    for (key in args.drop(1)) logger.d(config.get(key), key)
}
