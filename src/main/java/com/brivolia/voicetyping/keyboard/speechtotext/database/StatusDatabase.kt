/*
 * Reads status rows from the whatsapp_status table through DBManagers. getDatabase makes a new
 * manager under a lock on the DBManagers class and calls createDataBase before wrapping it. The
 * DAO opens the connection for each query under the same lock and always closes it again
 * afterward.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.database

import android.content.Context
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.StatusEntity

// the statuses shipped in assets/whatsapp_status.sqlite, copied and opened by DBManagers
class StatusDatabase private constructor(private val dbManagers: DBManagers) {

    fun statusDao(): StatusDao = StatusDao(dbManagers)

    companion object {
        // Every call builds a new DBManagers and runs createDataBase, while holding the class lock
        // that the queries also take.
        fun getDatabase(context: Context): StatusDatabase? = synchronized(DBManagers::class.java) {
            val dbManagers = DBManagers(context.applicationContext)
            dbManagers.createDataBase()
            StatusDatabase(dbManagers)
        }
    }
}

class StatusDao(private val dbManagers: DBManagers) {

    /**
     * DISTINCT gives one row per category; the constant '' second column lets the shared row
     * mapping fill statusDetail with an empty string.
     */
    fun categoryNames(): List<StatusEntity> =
        query("SELECT DISTINCT status_catagory, '' FROM whatsapp_status", null)

    /**
     * The category is bound to the ? placeholder rather than pasted into the SQL text.
     */
    fun getStatusDetail(category: String): List<StatusEntity> =
        query("SELECT status_catagory, status_detail FROM whatsapp_status WHERE status_catagory = ?", arrayOf(category))

    // DBManagers keeps one static connection: one query at a time
    private fun query(query: String, args: Array<String>?): List<StatusEntity> = synchronized(DBManagers::class.java) {
        // The connection must be open before getCursor; finally closes it even when reading
        // throws.
        dbManagers.open()
        try {
            // use closes the cursor before the connection is closed in finally.
            dbManagers.getCursor(query, args).use { cursor ->
                val list = ArrayList<StatusEntity>()
                while (cursor.moveToNext()) {
                    list.add(StatusEntity(cursor.getString(0), cursor.getString(1)))
                }
                list
            }
        } finally {
            dbManagers.close()
        }
    }
}
