/*
 * Holds one shared Logger, built with no arguments, for the program to log through.
 */
package unnamed

import lib.log.Logger

val logger = Logger()
