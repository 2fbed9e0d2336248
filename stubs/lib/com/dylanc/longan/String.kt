// Stand-in for Longan's resource helpers (com.dylanc.longan), written for this project from the way
// its code calls the library; not the library's source.
@file:JvmName("StringKt")

package com.dylanc.longan

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** A string resource of the application (the app initialises utilcode's Utils with itself). */
fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
