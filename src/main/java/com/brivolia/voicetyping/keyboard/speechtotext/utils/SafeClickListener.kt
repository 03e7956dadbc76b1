/*
 * Wraps a click handler so that taps arriving within defaultInterval milliseconds (1500 by
 * default) of the last accepted tap are dropped. elapsedRealtime is monotonic, so wall-clock
 * changes do not affect the check.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
        private var defaultInterval: Int = 1500,
        private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // lastTimeClicked starts at 0, so the first tap passes once the device has been up longer
        // than the interval.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
