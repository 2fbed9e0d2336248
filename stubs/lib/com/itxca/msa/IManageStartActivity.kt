// Stand-in for ManageStartActivity's IManageStartActivity (com.itxca.msa), written for this project
// from the way its code calls the library; not the library's source.
package com.itxca.msa

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

/**
 * Starting activities, and getting their results through the Activity Result API, from an
 * activity or fragment. initManageStartActivity() on the host (a ComponentActivity or a Fragment)
 * before it is started, e.g. in onCreate, ties the helper to it; `result` gets the result code
 * and the data (an empty Intent when the activity returned none).
 */
interface IManageStartActivity {

    fun <Host : LifecycleOwner> Host.initManageStartActivity()

    /**
     * Same as `host.initManageStartActivity()`. (The bound Any comes first so that this erases to
     * initManageStartActivity(Object), apart from the extension above.)
     */
    fun <H> initManageStartActivity(host: H) where H : Any, H : LifecycleOwner {
        host.initManageStartActivity()
    }

    fun Intent.start(options: () -> ActivityOptionsCompat? = { null })

    fun <T : KClass<out Activity>> T.start(
        options: () -> ActivityOptionsCompat? = { null },
        block: Intent.() -> Unit = {},
    )

    fun startActivity(
        target: KClass<out Activity>,
        options: () -> ActivityOptionsCompat? = { null },
        block: Intent.() -> Unit = {},
    )

    fun startActivityForResult(
        intent: Intent,
        options: () -> ActivityOptionsCompat? = { null },
        result: (resultCode: Int, data: Intent) -> Unit,
    )

    fun startActivityForResult(
        target: KClass<out Activity>,
        block: (Intent) -> Unit = {},
        options: () -> ActivityOptionsCompat? = { null },
        result: (resultCode: Int, data: Intent) -> Unit,
    )

    suspend fun startActivityForResultSync(
        intent: Intent,
        options: () -> ActivityOptionsCompat? = { null },
    ): Result

    suspend fun startActivityForResultSync(
        target: KClass<out Activity>,
        options: () -> ActivityOptionsCompat? = { null },
        block: ((Intent) -> Unit)? = null,
    ): Result

    fun Intent.startForResult(
        options: () -> ActivityOptionsCompat? = { null },
        result: (resultCode: Int, data: Intent) -> Unit,
    )

    fun <T : KClass<out Activity>> T.startForResult(
        block: Intent.() -> Unit = {},
        options: () -> ActivityOptionsCompat? = { null },
        result: (resultCode: Int, data: Intent) -> Unit,
    )

    suspend fun Intent.startForResultSync(options: () -> ActivityOptionsCompat? = { null }): Result

    suspend fun <T : KClass<out Activity>> T.startForResultSync(
        options: () -> ActivityOptionsCompat? = { null },
        block: (Intent.() -> Unit)? = null,
    ): Result
}
