package com.brivolia.voicetyping.keyboard.speechtotext.model

// a status category, or one status of a category (whatsapp_status database)
data class CategoryModel(val categoryName: String, val status: String)
