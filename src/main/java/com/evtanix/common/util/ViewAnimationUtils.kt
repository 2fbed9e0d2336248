/*
 * Animates a view appearing or disappearing with a 300 ms fade combined with a slide in one of
 * four directions. showOrHideAnimation picks the alpha range and starting visibility from the
 * AnimationState, takes the matching slide from getTranslateAnimation and attaches both as one
 * AnimationSet. When the set ends, its listener applies the final visibility and calls the
 * optional callback. Slides are measured relative to the view's own size, so 1f moves it one full
 * width or height.
 */
package com.evtanix.common.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

/**
 * View 显示/隐藏时的渐变与平移动画
 */
object ViewAnimationUtils {

    /**
     * _visibility is used differently by the two groups: show states apply it before animating and
     * end at VISIBLE, while hide states keep the view VISIBLE during the fade and apply
     * _visibility, such as GONE or INVISIBLE, at the end.
     */
    fun showOrHideAnimation(
        view: View,
        state: AnimationState,
        _visibility: Int,
        callBack: ViewAnimationCallBack? = null
    ) {
        // Stops any animation still attached before the new set replaces it.
        view.clearAnimation()
        if (callBack != null)
            // The start callback runs synchronously here, before the animation is even built, not
            // from the Android listener.
            callBack.onAnimationStart()
        val fromAlpha: Float
        val toAlpha: Float
        when (state) {
            AnimationState.SHOW_TO_UP,
            AnimationState.SHOW_TO_DOWN,
            AnimationState.SHOW_TO_LEFT,
            AnimationState.SHOW_TO_RIGHT -> {
                fromAlpha = 0f
                toAlpha = 1f
                view.visibility = _visibility
            }
            AnimationState.HIDE_TO_UP,
            AnimationState.HIDE_TO_DOWN,
            AnimationState.HIDE_TO_LEFT,
            AnimationState.HIDE_TO_RIGHT -> {
                fromAlpha = 1f
                toAlpha = 0f
                // A view being hidden must stay visible for its fade-out to be drawn.
                view.visibility = View.VISIBLE
            }
        }
        // true makes both children share the set's interpolator.
        val animationSet = AnimationSet(true)
        val animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.duration = 300
        animation.fillAfter = true
        animationSet.addAnimation(animation)
        val translateAnimation = getTranslateAnimation(state)
        // Same 300 ms as the fade, so both parts finish together.
        translateAnimation.duration = 300
        animationSet.addAnimation(translateAnimation)
        view.animation = animationSet
        // The listener sits on the whole set, so it fires once after both fade and slide end.
        view.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Example: HIDE_TO_DOWN with GONE ends GONE, while SHOW_TO_LEFT ends VISIBLE
                // whatever _visibility was.
                view.visibility = when (state) {
                    AnimationState.SHOW_TO_UP,
                    AnimationState.SHOW_TO_DOWN,
                    AnimationState.SHOW_TO_LEFT,
                    AnimationState.SHOW_TO_RIGHT -> View.VISIBLE
                    AnimationState.HIDE_TO_UP,
                    AnimationState.HIDE_TO_DOWN,
                    AnimationState.HIDE_TO_LEFT,
                    AnimationState.HIDE_TO_RIGHT -> _visibility
                }
                callBack?.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Arguments run fromX, toX, fromY, toY, each relative to the view itself; show states start
     * one size away and end at 0, while hide states start at 0 and end one size away.
     */
    private fun getTranslateAnimation(state: AnimationState): TranslateAnimation {
        return when (state) {
            // Starts one height below its place and rises into it.
            AnimationState.SHOW_TO_UP -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            }
            // Starts one height above its place and drops into it.
            AnimationState.SHOW_TO_DOWN -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            }
            // Starts one width to the right and moves left into place.
            AnimationState.SHOW_TO_LEFT -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            }
            // Starts one width to the left and moves right into place.
            AnimationState.SHOW_TO_RIGHT -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            }
            // Moves up by its full height.
            AnimationState.HIDE_TO_UP -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f
                )
            }
            // Moves down by its full height.
            AnimationState.HIDE_TO_DOWN -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f
                )
            }
            // Moves left by its full width.
            AnimationState.HIDE_TO_LEFT -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            }
            // Moves right by its full width.
            AnimationState.HIDE_TO_RIGHT -> {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            }
        }
    }

    /**
     * Both methods have empty default bodies, so implementers override only what they need.
     */
    interface ViewAnimationCallBack {
        fun onAnimationStart() {}
        fun onAnimationEnd() {}
    }

}
