/*
 * Extends the AndroidX FileProvider without adding behavior, so it inherits all of that class's
 * content-URI file sharing.
 */
package com.brivolia.voicetyping.keyboard.speechtotext;

import androidx.core.content.FileProvider;

public class FileProviders extends FileProvider {
}
