// Stand-in for ManageStartActivity's Result (com.itxca.msa), written for this project from the way its
// code calls the library; not the library's source.
package com.itxca.msa

import android.content.Intent

/** What a started activity returned. */
data class Result(val resultCode: Int, val data: Intent?)
