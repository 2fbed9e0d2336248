/*
 * Requests runtime permissions through one headless fragment kept in the FragmentManager, as a
 * callback or a suspending call.
 */
package com.ke.permission

import androidx.fragment.app.FragmentManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class KePermission(
  private val fragmentManager: FragmentManager,
) {

  fun requestPermissions(permissions: Array<String>, callback: (List<PermissionResult>) -> Unit) {
    // Set before launching so the result reaches it; the handler is one slot, so a later request
    // replaces it.
    getFragment().resultHandler = callback
    getFragment().request(permissions)
  }

  suspend fun requestPermissions(permissions: Array<String>): List<PermissionResult> {
    val fragment = getFragment()
    return suspendCoroutine { cont ->
      fragment.resultHandler = {
        cont.resume(it)
      }
      fragment.request(permissions)
    }
  }

  private fun getFragment(): KePermissionFragment {
    return (fragmentManager.findFragmentByTag(TAG) as? KePermissionFragment)
      ?: KePermissionFragment().also {
        // commitNow attaches the fragment synchronously, before request runs.
        fragmentManager
          .beginTransaction()
          .add(it, TAG)
          .commitNow()
      }
  }

  companion object {
    private val TAG = KePermissionFragment::class.java.name
  }
}
