/*
 * A clickable text span that runs an optional action and draws its text blue, underlined only when
 * asked.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SubscriptionActivityLinkSpan internal constructor(
    private val action: (() -> Unit)?,
    private val underlined: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A null action makes the click do nothing.
        action?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        ds.color = Color.BLUE
    }
}
