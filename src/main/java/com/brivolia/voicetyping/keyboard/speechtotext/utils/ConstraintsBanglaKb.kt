/*
 * View helpers: a click-listener extension that wraps the callback in SafeClickListener, and a
 * color lookup through ContextCompat.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

object ConstraintsBanglaKb {

    fun View.setSafeOnClickListenerNew(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { onSafeClick(it) })
    }

    fun getColorCompat(context: Context, colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }
}
