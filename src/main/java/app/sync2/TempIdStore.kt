/*
 * Hands out negative temporary ids from a shared AtomicLong whose starting value is minus the
 * current time in milliseconds.
 */
package app.sync2

import java.util.concurrent.atomic.AtomicLong

/**
 * The counter of temporary ids for rows made offline. They are negative, so they never meet a
 * server id, and count down from the start time, so they stay below those of earlier runs.
 */
class TempIdStore(start: Long = -System.currentTimeMillis()) {
    val counter = AtomicLong(start)
}
