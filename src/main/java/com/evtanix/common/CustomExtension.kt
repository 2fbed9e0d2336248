package com.evtanix.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Click listener that runs block in scope, one click at a time: clicks that arrive while block
 * is still running are dropped, so a double tap does not send a request twice.
 */
fun View.setClick(scope: CoroutineScope, block: suspend () -> Unit) {
    val clicks = Channel<Unit>(Channel.CONFLATED)
    setOnClickListener { clicks.trySend(Unit) }
    scope.launch {
        for (click in clicks) {
            block()
            // A click that came in while block ran is stale; drop it.
            clicks.tryReceive()
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

private const val RANDOM_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

/**
 * length random letters and digits, e.g. randomString(4) gives "a8Zq".
 */
fun randomString(length: Int): String {
    val sb = StringBuilder(length)
    repeat(length) {
        sb.append(RANDOM_CHARACTERS[Random.nextInt(RANDOM_CHARACTERS.length)])
    }
    return sb.toString()
}

/**
 * Compares two version names part by part as numbers, so "1.10.0" is above "1.9.0"; a missing
 * part, or one that does not start with a digit, counts as 0.
 */
fun compareVersion(a: String, b: String): Int {
    val pa = a.split(".").map { it.takeWhile { ch -> ch.isDigit() }.toIntOrNull() ?: 0 }
    val pb = b.split(".").map { it.takeWhile { ch -> ch.isDigit() }.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(pa.size, pb.size)) {
        val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/**
 * Resumes the continuation unless it was cancelled or already resumed.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resumeWith(Result.success(value))
    }
}

/**
 * Runs block in the fragment's view lifecycle each time it reaches minActiveState and cancels it
 * when it drops below, so flows collected in block stop while the view is not shown.
 */
inline fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}
