/*
 * Click callback that passes the clicked view and its adapter position.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View?, position: Int)
}
