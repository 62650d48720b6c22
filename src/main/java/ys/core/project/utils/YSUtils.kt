package ys.core.project.utils

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager

/**
 * detail: YS 通用工具类
 */
object YSUtils {

    /**
     * 弹窗状态栏修复
     * -
     * A dialog window draws its own status bar background, which can differ from the screen
     * behind it. The dialog window takes the status bar colour and system UI flags of the
     * activity that owns it, so the status bar does not change while the dialog shows.
     * @param dialog
     */
    fun dialogStatusBugFix(dialog: Dialog?) {
        val window = dialog?.window ?: return
        val activity = dialog.ownerActivity ?: findActivity(dialog) ?: return
        try {
            val activityWindow = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activityWindow.statusBarColor
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = activityWindow.decorView.systemUiVisibility
        } catch (ignored: Exception) {
        }
    }

    /**
     * 获取弹窗所属 Activity
     */
    private fun findActivity(dialog: Dialog): Activity? {
        var context = dialog.context
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
