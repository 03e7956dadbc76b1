package com.brivolia.voicetyping.keyboard.speechtotext.utils

// The splash's key-value store: it only declares a field of this type and never uses it
class TinyDB
