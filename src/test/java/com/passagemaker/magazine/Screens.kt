/*
 * Test helpers that let Robolectric screens settle and read back what they show.
 */
package com.passagemaker.magazine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Idles the main looper, where the app's coroutines resume, until [done] answers true. */
internal fun <T : Any> idleUntil(done: () -> T?): T {
    // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, which gives background
    // work such as network calls time to post results back to the main looper.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("The screen did not get there")
}

/** The text views of an activity's content, in order. */
internal fun Activity.texts(): List<TextView> {
    fun walk(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
        else -> emptyList()
    }
    return walk(requireViewById(android.R.id.content))
}
