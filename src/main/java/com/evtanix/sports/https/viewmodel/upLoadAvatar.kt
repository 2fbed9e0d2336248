package com.evtanix.sports.https.viewmodel

import android.util.Log

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

/*** 上传图片
 * @param client OkHttpClient
 * @param request Request
 * @param model MineViewModel
 * @param upLoadurl String
 * @return Unit?
 */
@Throws(IOException::class)
fun upLoadAvatar(client: OkHttpClient, request: Request, model: MineViewModel, upLoadurl:String): Unit? {
    // execute() blocks the calling thread; use closes the response even on throw.
    return client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Unexpected code $response")

        // 处理成功的响应
        response.body?.string()?.let { responseBody ->
            Log.i("Upload successful", responseBody)
            // Skipped when the body is null, making the result null.
            model.getAvatarEdit(upLoadurl)
            Unit
        }

    }
}
