/*
 * Every subclass gets a dbOperationsSingleton field that onCreate fills with the instance from
 * DBOperationsSingleton.getInstance, so subclasses must call super.onCreate before they read it.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivolia.voicetyping.keyboard.speechtotext.database.DBOperationsSingleton

open class BaseActivity : AppCompatActivity() {

    var dbOperationsSingleton: DBOperationsSingleton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbOperationsSingleton = DBOperationsSingleton(this)
        dbOperationsSingleton = DBOperationsSingleton.getInstance(this)
    }
}
