// Stand-in for a permission library's check whose name the original build obscured; that library
// is not served.
package d.d.a

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

object j {
    /** True when the app holds [permission]; MANAGE_EXTERNAL_STORAGE on Android 11+ means all-files access. */
    fun d(context: Context, permission: String): Boolean =
        if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Environment.isExternalStorageManager()
        else context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
