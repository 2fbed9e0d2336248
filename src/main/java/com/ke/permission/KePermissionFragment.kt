/*
 * Registers a multiple-permission launcher when created and converts its map of grant outcomes
 * into PermissionResult objects passed to the current handler.
 */
package com.ke.permission

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class KePermissionFragment : Fragment() {

  private lateinit var launcher: ActivityResultLauncher<Array<String>>

  var resultHandler: ((List<PermissionResult>) -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
      // If no handler is set, results are dropped; the rationale flag is read when results arrive.
      resultHandler?.invoke(it.map { ret ->
        PermissionResult(ret.key, ret.value, shouldShowRequestPermissionRationale(ret.key))
      })
    }
  }

  fun request(permissions: Array<String>) {
    launcher.launch(permissions)
  }
}
