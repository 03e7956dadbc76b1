package com.brivolia.voicetyping.keyboard.speechtotext.database.entity

// one row of the whatsapp_status table
data class StatusEntity(
    val statusCatagory: String?,
    val statusDetail: String?
)
