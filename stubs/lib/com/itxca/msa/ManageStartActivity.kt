// Stand-in for ManageStartActivity (com.itxca.msa), written for this project from the way its code
// calls the library; not the library's source.
package com.itxca.msa

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine

/** Creates the helper an activity or fragment delegates [IManageStartActivity] to. */
fun msa(): ManageStartActivity = ManageStartActivity()

/**
 * Registers one StartActivityForResult launcher on its host; results come back in launch order to
 * the callbacks waiting for them. Used before initManageStartActivity() (or without it), it works
 * on the activity in front instead, with a launcher registered for that one start.
 */
open class ManageStartActivity : IManageStartActivity {
    private companion object {
        val nextKey = AtomicInteger()
    }

    private var host: LifecycleOwner? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private val waiting = ArrayDeque<(Int, Intent) -> Unit>()

    override fun <Host : LifecycleOwner> Host.initManageStartActivity() {
        val callback = ActivityResultCallback<ActivityResult> { result ->
            waiting.removeFirstOrNull()?.invoke(result.resultCode, result.data ?: Intent())
        }
        val contract = ActivityResultContracts.StartActivityForResult()
        launcher = when (val owner: LifecycleOwner = this) {
            is ComponentActivity -> owner.registerForActivityResult(contract, callback)
            is Fragment -> owner.registerForActivityResult(contract, callback)
            else -> throw IllegalArgumentException("${owner.javaClass.name} is neither a ComponentActivity nor a Fragment")
        }
        host = this
    }

    private fun context(): Context = when (val owner = host) {
        is Activity -> owner
        is Fragment -> owner.requireContext()
        else -> ActivityUtils.getTopActivity() ?: throw IllegalStateException("initManageStartActivity() has not been called")
    }

    private fun launch(intent: Intent, options: ActivityOptionsCompat?, result: (resultCode: Int, data: Intent) -> Unit) {
        val launcher = launcher
        if (launcher != null) {
            waiting.addLast(result)
            try {
                launcher.launch(intent, options)
            } catch (e: RuntimeException) {
                waiting.removeLastOrNull()
                throw e
            }
            return
        }
        val activity = ActivityUtils.getTopActivity() as? ComponentActivity
            ?: throw IllegalStateException("initManageStartActivity() has not been called")
        lateinit var once: ActivityResultLauncher<Intent>
        once = activity.activityResultRegistry.register(
            "com.itxca.msa#" + nextKey.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
        ) { r ->
            once.unregister()
            result(r.resultCode, r.data ?: Intent())
        }
        try {
            once.launch(intent, options)
        } catch (e: RuntimeException) {
            once.unregister()
            throw e
        }
    }

    override fun Intent.start(options: () -> ActivityOptionsCompat?) {
        val bundle = options()?.toBundle()
        when (val owner = host) {
            is Fragment -> owner.startActivity(this, bundle)
            else -> context().startActivity(this, bundle)
        }
    }

    override fun <T : KClass<out Activity>> T.start(options: () -> ActivityOptionsCompat?, block: Intent.() -> Unit) {
        Intent(context(), this.java).apply(block).start(options)
    }

    override fun startActivity(target: KClass<out Activity>, options: () -> ActivityOptionsCompat?, block: Intent.() -> Unit) {
        target.start(options, block)
    }

    override fun startActivityForResult(
        intent: Intent,
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        launch(intent, options(), result)
    }

    override fun startActivityForResult(
        target: KClass<out Activity>,
        block: (Intent) -> Unit,
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        startActivityForResult(Intent(context(), target.java).also(block), options, result)
    }

    override suspend fun startActivityForResultSync(intent: Intent, options: () -> ActivityOptionsCompat?): Result =
        suspendCancellableCoroutine { continuation ->
            startActivityForResult(intent, options) { resultCode, data ->
                if (continuation.isActive) continuation.resume(Result(resultCode, data))
            }
        }

    override suspend fun startActivityForResultSync(
        target: KClass<out Activity>,
        options: () -> ActivityOptionsCompat?,
        block: ((Intent) -> Unit)?,
    ): Result = startActivityForResultSync(Intent(context(), target.java).also { block?.invoke(it) }, options)

    override fun Intent.startForResult(options: () -> ActivityOptionsCompat?, result: (resultCode: Int, data: Intent) -> Unit) {
        startActivityForResult(this, options, result)
    }

    override fun <T : KClass<out Activity>> T.startForResult(
        block: Intent.() -> Unit,
        options: () -> ActivityOptionsCompat?,
        result: (resultCode: Int, data: Intent) -> Unit,
    ) {
        startActivityForResult(Intent(context(), this.java).apply(block), options, result)
    }

    override suspend fun Intent.startForResultSync(options: () -> ActivityOptionsCompat?): Result =
        startActivityForResultSync(this, options)

    override suspend fun <T : KClass<out Activity>> T.startForResultSync(
        options: () -> ActivityOptionsCompat?,
        block: (Intent.() -> Unit)?,
    ): Result = startActivityForResultSync(Intent(context(), this.java).also { block?.invoke(it) }, options)
}
