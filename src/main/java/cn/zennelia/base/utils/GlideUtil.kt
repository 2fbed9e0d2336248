/*
 * Wraps Glide to load images into views. The showNormal, showCircular and showCorners methods all
 * pass through the private show, which differ only in the circle-crop or rounded-corner flag. show
 * first drops requests for a destroyed Activity, a target that is not an ImageView, or no image
 * source at all. It then builds either a GIF request or a regular one and applies placeholder,
 * fallback, error, transform and cache options in the same order. showBackground puts the result
 * into a View's background, and getBitmapFromUrl hands a Bitmap to a callback.
 */
package cn.zennelia.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 描述：图片加载
 */
class GlideUtil {

    companion object {
        private const val TAG = "GlideUtil"

        /**
         * url and resourceId both default to null, so a caller may pass only a drawable resource.
         */
        @JvmStatic
        fun showNormal(context: Context, iv: Any, url: String? = null, @DrawableRes resourceId: Int? = null, @DrawableRes holderId: Int? = null, @DrawableRes emptyId: Int? = null, @DrawableRes errorId: Int? = null, useCache: Boolean = true) {
            show(context, iv, url, resourceId, holderId, emptyId, errorId, useCache = useCache)
        }

        /**
         * 圆形: 头像
         */
        @JvmStatic
        fun showCircular(context: Context, iv: Any, url: String?, @DrawableRes resourceId: Int? = null, @DrawableRes holderId: Int? = null, @DrawableRes emptyId: Int? = null, @DrawableRes errorId: Int? = null, useCache: Boolean = true) {
            // The positional true fills isCircular, so every image shown here gets a CircleCrop
            // transform.
            show(context, iv, url, resourceId, holderId, emptyId, errorId, true, useCache = useCache)
        }

        /**
         * 圆角
         */
        @JvmStatic
        fun showCorners(context: Context, iv: Any, url: String?, corners: Int = 20, @DrawableRes resourceId: Int? = null, @DrawableRes holderId: Int? = null, @DrawableRes emptyId: Int? = null, @DrawableRes errorId: Int? = null, useCache: Boolean = true) {
            // corners is in dp and is converted to px inside show, so the default of 20 becomes 60
            // px on a screen with density 3.
            show(context, iv, url, resourceId, holderId, emptyId, errorId, isCorners = true, corners = corners, useCache = useCache)
        }

        @JvmStatic
        fun showBackground(context: Context, iv: View, url: String?) {
            // Unlike show, this skips the destroyed-Activity check and takes any View, because the
            // drawable is set as a background instead of image content.
            Glide.with(context).load(url).into(object : CustomViewTarget<View, Drawable>(iv) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    iv.background = errorDrawable
                }

                // When Glide clears the request, the background is replaced with the placeholder,
                // which is null here because none was set.
                override fun onResourceCleared(placeholder: Drawable?) {
                    iv.background = placeholder
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    iv.background = resource
                }
            })
        }

        @JvmStatic
        private fun show(context: Context, iv: Any, url: String?, @DrawableRes resourceId: Int?, @DrawableRes holderId: Int?, @DrawableRes emptyId: Int?, @DrawableRes errorId: Int?, isCircular: Boolean = false, isCorners: Boolean = false, corners: Int = 0, useCache: Boolean = true) {
            // Glide.with is not called for a finishing or destroyed Activity, so the request stops
            // here and only a log line is written.
            if (isDestroyed(context)) {
                Log.i(TAG, "showNormal: Activity已销毁")
                return
            }
            // iv is typed Any, so any object can be passed in; anything other than an ImageView is
            // dropped silently.
            if (iv !is ImageView) {
                Log.i(TAG, "showNormal: iv不是ImageView")
                return
            }
            // The request continues if emptyId alone is set. With no url, Glide then shows the
            // fallback drawable.
            if (url.isNullOrEmpty() && resourceId == null && emptyId == null) {
                Log.i(TAG, "showNormal: url为空")
                return
            }
            // gif 用 asGif() 加载才会播放动画，其余按普通图片加载
            if (!url.isNullOrEmpty() && url.endsWith(".gif")) {

                // This branch never reads resourceId, so a url such as "a.gif" wins even when a
                // resource is also given. Only a lower-case ".gif" suffix leads here.
                var builder = Glide.with(context).asGif().load(url)
                // 占位符
                if (holderId != null) builder = builder.placeholder(holderId)
                // 空
                if (emptyId != null) builder = builder.fallback(emptyId)
                // 错误
                if (errorId != null) builder = builder.error(errorId)

                // 圆形
                if (isCircular) builder = builder.apply(RequestOptions.bitmapTransform(CircleCrop()))

                // 圆角
                if (isCorners) builder = builder.apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(corners.toFloat()))))

                // 缓存
                if (!useCache) builder = builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

                builder.into(iv)
            } else {
                // Here resourceId takes precedence, so if both it and a url are given, the
                // resource is loaded and the url is ignored.
                var builder = if (resourceId != null) Glide.with(context).load(resourceId) else Glide.with(context).load(url)

                // 占位符
                if (holderId != null) builder = builder.placeholder(holderId)
                // 空
                if (emptyId != null) builder = builder.fallback(emptyId)
                // 错误
                if (errorId != null) builder = builder.error(errorId)

                // 圆形
                if (isCircular) builder = builder.apply(RequestOptions.bitmapTransform(CircleCrop()))

                // 圆角
                if (isCorners) builder = builder.apply(RequestOptions.bitmapTransform(RoundedCorners(ConvertUtils.dp2px(corners.toFloat()))))

                // 缓存
                if (!useCache) builder = builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

                builder.into(iv)
            }
        }

        /**
         * onLoad is called only from these three callbacks. It receives the bitmap when the load is
         * ready, and null when the load fails or the target is cleared.
         */
        fun getBitmapFromUrl(context: Context, url: String?, onLoad: (Bitmap?) -> Unit) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        onLoad(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onLoad(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        onLoad(null)
                    }
                })
        }

        /**
         * A null context counts as destroyed. An Activity counts if it is finishing or already
         * destroyed, and any other Context, such as the application, returns false.
         */
        private fun isDestroyed(context: Context?): Boolean {
            if (context == null) {
                return true
            }
            if (context is Activity) {
                return context.isFinishing || context.isDestroyed
            }
            return false
        }

    }

}
