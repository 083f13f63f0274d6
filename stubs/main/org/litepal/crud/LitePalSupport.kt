// Stand-in for LitePal's base entity (LitePal is not served), with the one member the entities use.
package org.litepal.crud

import android.content.ContentValues
import android.content.Context
import org.litepal.LitePalApplication
import java.lang.reflect.Modifier

open class LitePalSupport {
    /**
     * Writes this object's fields as one new row of the table named after its class, in the app's
     * SQLite database, creating the table when it is missing. Returns whether the row was stored.
     */
    fun save(): Boolean {
        val table = javaClass.simpleName.lowercase()
        val fields = javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
        val values = ContentValues()
        fields.forEach {
            it.isAccessible = true
            values.put(it.name, it.get(this)?.toString())
        }
        return LitePalApplication.context.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT, ${fields.joinToString { f -> f.name }})")
            it.insert(table, null, values) != -1L
        }
    }

    companion object {
        const val DATABASE = "litepal.db"
    }
}
