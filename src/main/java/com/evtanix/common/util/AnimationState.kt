/*
 * Lists the eight show and hide directions for view animations.
 */
package com.evtanix.common.util

enum class AnimationState {
    SHOW_TO_UP, HIDE_TO_UP, SHOW_TO_DOWN, HIDE_TO_DOWN, SHOW_TO_LEFT, HIDE_TO_LEFT, SHOW_TO_RIGHT, HIDE_TO_RIGHT
}
