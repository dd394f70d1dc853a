package com.evvivex.littlejasmine.utilities

import java.util.concurrent.Executors

// For Singleton instantiation
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Utility method to run blocks on a dedicated background thread, used for io/database work.
 */
fun runOnIoThread(f: () -> Unit) {
    // Tasks run one at a time in the order submitted, on a single shared thread.
    IO_EXECUTOR.execute(f)
}
