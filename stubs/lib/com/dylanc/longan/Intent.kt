// Stand-in for Longan's intent helpers (com.dylanc.longan), written for this project from the way its
// code calls the library; not the library's source.
@file:JvmName("IntentKt")

package com.dylanc.longan

import android.content.Intent

/** Starts this intent as [startActivity] does. */
fun Intent.startActivity() = startActivity(this)
