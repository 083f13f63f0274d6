// Stand-in for LitePal's application class (LitePal is not served). Named as the application in the
// manifest, it hands the app's Context to LitePalSupport.
package org.litepal

import android.app.Application
import android.content.Context

open class LitePalApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
            private set
    }
}
