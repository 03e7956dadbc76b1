/*
 * Asks each installed messenger package, through its own whitelist ContentProvider, whether a pack
 * identifier from this app's provider is already added. isWhitelisted combines the answers of the
 * installed packages; isWhatsAppInstalled only checks that either package is installed and
 * enabled.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

// asks WhatsApp (and WhatsApp Business) whether they hold a pack already
object WhitelistCheck {
    const val CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    const val SMB_WHATSAPP_PACKAGE_NAME = "com.whatsapp.w4b"
    /**
     * Appended to a package name to form that app's provider authority, e.g.
     * com.whatsapp.w4b.provider.sticker_whitelist_check.
     */
    private const val STICKER_APP_AUTHORITY = ".provider.sticker_whitelist_check"
    private const val QUERY_PATH = "is_whitelisted"
    private const val QUERY_RESULT_COLUMN_NAME = "result"

    fun isWhitelisted(context: Context, identifier: String): Boolean {
        val installed = listOf(CONSUMER_WHATSAPP_PACKAGE_NAME, SMB_WHATSAPP_PACKAGE_NAME)
            .filter { isPackageInstalled(it, context.packageManager) }
        // True only when at least one package is installed and every installed one reports the
        // pack; with neither installed the result is false.
        return installed.isNotEmpty() && installed.all { isWhitelistedInApp(context, identifier, it) }
    }

    fun isWhatsAppInstalled(packageManager: PackageManager): Boolean {
        return isPackageInstalled(CONSUMER_WHATSAPP_PACKAGE_NAME, packageManager) ||
                isPackageInstalled(SMB_WHATSAPP_PACKAGE_NAME, packageManager)
    }

    private fun isWhitelistedInApp(context: Context, identifier: String, whatsappPackageName: String): Boolean {
        val uri = Uri.Builder().scheme("content").authority(whatsappPackageName + STICKER_APP_AUTHORITY)
            .appendPath(QUERY_PATH)
            .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
            .appendQueryParameter("identifier", identifier).build()
        // A null cursor, an empty cursor or a result other than 1 all count as not whitelisted; a
        // missing result column throws.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(QUERY_RESULT_COLUMN_NAME)) == 1
            }
        }
        return false
    }

    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // A package that is installed but disabled counts as not installed.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
