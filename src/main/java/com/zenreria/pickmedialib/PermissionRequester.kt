/*
 * Every request first shows a confirmation dialog, and only its positive button calls request().
 * request() registers a lifecycle listener before it opens either the all-files-access screen or
 * the runtime prompt. The next resume of the same activity then checks every permission with j.d
 * and calls onGranted only when all of them are held. A refusal or a cancelled dialog produces no
 * callback.
 */
package com.zenreria.pickmedialib

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import d.d.a.j

/**
 * Asks for permissions once the user agrees to the message in a dialog. On Android 11+
 * MANAGE_EXTERNAL_STORAGE is granted on the system's all-files-access screen, other permissions
 * through requestPermissions. When the activity is back in front with them all held, onGranted()
 * is called.
 */
object PermissionRequester {
    interface PermissionCallback {
        fun onGranted()
    }

    fun requestPermission(activity: Activity, message: String, callback: PermissionCallback, vararg permissions: String) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> request(activity, callback, permissions) }
            .show()
    }

    private fun request(activity: Activity, callback: PermissionCallback, permissions: Array<out String>) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(resumed: Activity) {
                // Every activity of the app reports here, so only the requesting one counts, and
                // it is compared by identity.
                if (resumed !== activity) return
                // The listener removes itself on the first matching resume whether or not the
                // permissions were granted, so one request leads to at most one check.
                activity.application.unregisterActivityLifecycleCallbacks(this)
                if (permissions.all { j.d(activity, it) }) callback.onGranted()
            }

            override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(started: Activity) {}
            override fun onActivityPaused(paused: Activity) {}
            override fun onActivityStopped(stopped: Activity) {}
            override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(destroyed: Activity) {}
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Manifest.permission.MANAGE_EXTERNAL_STORAGE in permissions) {
            val uri = Uri.parse("package:" + activity.packageName)
            activity.startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
        } else {
            activity.requestPermissions(permissions, 0)
        }
    }
}
