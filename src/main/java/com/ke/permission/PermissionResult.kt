/*
 * Holds one permission's outcome: name, grant state and rationale flag.
 */
package com.ke.permission

data class PermissionResult(
  val name: String,
  val granted: Boolean,
  val shouldShowRequestPermissionRationale: Boolean,
)
