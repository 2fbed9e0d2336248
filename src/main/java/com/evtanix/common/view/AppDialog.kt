/*
 * Provides static helpers that show an AlertDialog in one of a few fixed window styles and return
 * the dialog, already showing. Most helpers build an empty dialog, show it, and then replace the
 * window content with the caller's view. They then set gravity, animation, size and a transparent
 * background. The WeChat-style helper instead inflates its own binding as the dialog view and
 * wires up its two buttons. Every window change is skipped when the dialog has no window.
 */
package com.evtanix.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.R
import com.evtanix.sports.databinding.DialogWechatStyleBinding

class AppDialog {
    companion object {
        fun showBottomCustomDialog(
            context: Context, root: View, cancelable: Boolean = true
        ): AlertDialog {
            // The dialog is shown first, so the setContentView call below replaces the content the
            // builder installed during show().
            val dialog = AlertDialog.Builder(context).setCancelable(cancelable).show()
            dialog.window?.let {
                it.setContentView(root)
                it.setGravity(Gravity.BOTTOM)
                it.setWindowAnimations(R.style.common_anim_bottom_dialog)
                // Clearing the decor padding lets the content reach the screen edges, so with
                // MATCH_PARENT width the sheet spans the whole screen width.
                it.decorView.setPadding(0, 0, 0, 0)
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = lp
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            return dialog
        }

        fun showRightCustomDialog(
            context: Context, root: View, cancelable: Boolean = true
        ): AlertDialog {
            val dialog = AlertDialog.Builder(context).setCancelable(cancelable).show()
            dialog.window?.let {
                it.setContentView(root)
                // Mirror of the bottom sheet: anchored to the right, full height, with the width
                // taken from the content.
                it.setGravity(Gravity.RIGHT)
                it.setWindowAnimations(R.style.common_anim_right_dialog)
                it.decorView.setPadding(0, 0, 0, 0)
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.attributes = lp
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            return dialog
        }

        fun showCustomDialog(
            context: Context, root: View, cancelable: Boolean = true
        ): AlertDialog {
            val dialog = AlertDialog.Builder(context).setCancelable(cancelable).show()
            dialog.window?.let {
                it.setContentView(root)
                // Width comes from the current display metrics, so a 1080 px wide display gives
                // 810 px. Height keeps the window's default.
                val width = context.resources.displayMetrics.widthPixels
                val lp = it.attributes
                lp.width = (width * 0.75).toInt()
                it.attributes = lp
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            return dialog
        }

        fun showWechatStyleDialog(
            context: Context,
            title: String?,
            message: String?,
            rightActionText: String?,
            leftActionText: String?,
            rightAction: () -> Unit,
            leftAction: () -> Unit
        ): AlertDialog {
            val binding = DialogWechatStyleBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(false)
                .show()
            binding.apply {
                // Each part is hidden when its text is null or empty. The divider shows only when
                // both labels are present. For example, a right label alone gives a single button
                // with no divider.
                this.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                this.message.visibility =
                    if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
                this.divider2.visibility =
                    if (!rightActionText.isNullOrEmpty() && !leftActionText.isNullOrEmpty()) View.VISIBLE else View.GONE
                this.left.visibility =
                    if (leftActionText.isNullOrEmpty()) View.GONE else View.VISIBLE
                this.right.visibility =
                    if (rightActionText.isNullOrEmpty()) View.GONE else View.VISIBLE

                this.title.text = title
                this.message.text = message
                this.right.text = rightActionText
                // Dismisses before running the callback. Because the dialog is not cancelable,
                // these buttons or a dismiss() from code are the only ways to close it. Both
                // callbacks must be passed even when a button is hidden.
                this.right.setOnClickListener {
                    dialog.dismiss()
                    rightAction()
                }
                this.left.text = leftActionText
                this.left.setOnClickListener {
                    dialog.dismiss()
                    leftAction()
                }
            }
            val window = dialog.window
            window?.let {
                val lp = window.attributes
                // A fixed width of 280 dp converted to pixels, so it does not scale with the
                // screen the way showCustomDialog does.
                lp.width = ConvertUtils.dp2px(280f)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            return dialog
        }

        fun showLoadingDialog(
            context: Context, root: View
        ): AlertDialog {
            // Never cancelable, so the caller must keep the returned dialog and dismiss it when
            // loading ends. The window is a fixed 110 dp square.
            val dialog = AlertDialog.Builder(context).setCancelable(false).show()
            dialog.window?.let {
                it.setContentView(root)
                val lp = it.attributes
                lp.width = ConvertUtils.dp2px(110f)
                lp.height = ConvertUtils.dp2px(110f)
                it.attributes = lp
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            return dialog
        }
    }
}
