/*
 * Turns a PrintStream's bytes into one log call per line. Bytes are buffered until a newline, then
 * logged as UTF-8.
 */
package com.jalrerex.orbia

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/** A PrintStream whose lines go to the activity's log under [tag]. */
class SystemOutput(tag: String, activity: AndroidLauncher) : PrintStream(Lines(tag, activity), true) {
    private class Lines(private val tag: String, private val activity: AndroidLauncher) : OutputStream() {
        private val line = ByteArrayOutputStream()

        override fun write(b: Int) {
            // Text after the last newline stays in the buffer and is not logged. A '\r' stays in
            // the line.
            if (b == '\n'.code) {
                activity.log(tag, line.toString(Charsets.UTF_8.name()))
                line.reset()
            } else line.write(b)
        }
    }
}
