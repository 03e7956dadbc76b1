/*
 * getImageHgtWdt picks a target size from the picture's bounds, decodeFile decodes with a sample
 * size suited to that size, and createScaledBitmap redraws the result at the target. The private
 * helpers share one aspect comparison: FIT keeps the whole image inside the box, CROP fills the
 * box and trims the centred excess.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import java.io.File

// Image helpers used by compressImageFile: target size, sampled decode, scaling, quality

// (height, width) to scale the picture at uri to: at most 800 px on its longer side
fun getImageHgtWdt(context: Context, uri: Uri): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.getBitmapFromUri(uri, options)
    val height = options.outHeight
    val width = options.outWidth
    val max = 800f
    if (height <= max && width <= max) return Pair(height, width)
    // Example: a 3000x2000 picture (height 3000) gets ratio 800/3000 and returns (800, 533);
    // pictures with both sides at or under 800 come back unchanged.
    val ratio = if (height > width) max / height else max / width
    return Pair((height * ratio).toInt(), (width * ratio).toInt())
}

fun decodeFile(context: Context, uri: Uri, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Bitmap? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.getBitmapFromUri(uri, options)
    options.inJustDecodeBounds = false
    // Uses outWidth and outHeight left in options by the bounds-only pass above.
    options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight, scalingLogic)
    return context.getBitmapFromUri(uri, options)
}

fun createScaledBitmap(unscaledBitmap: Bitmap, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Bitmap {
    val srcRect = calculateSrcRect(unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight, scalingLogic)
    // For FIT this rect takes the source aspect, so the new bitmap can be smaller than the target
    // on one side.
    val dstRect = calculateDstRect(unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight, scalingLogic)
    val scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888)
    Canvas(scaledBitmap).drawBitmap(unscaledBitmap, srcRect, dstRect, Paint(Paint.FILTER_BITMAP_FLAG))
    return scaledBitmap
}

// the larger the file, the lower the PNG/JPEG quality
fun getImageQualityPercent(file: File): Int {
    // Whole kilobytes: a 3 MB file is 3072 KB and gets 80, while exactly 1024 KB still gets 100.
    val sizeInKb = file.length() / 1024
    return when {
        sizeInKb <= 1024 -> 100
        sizeInKb <= 5 * 1024 -> 80
        else -> 60
    }
}

private fun calculateSampleSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Int {
    if (dstWidth <= 0 || dstHeight <= 0) return 1
    val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
    val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
    // FIT with a wider source, or CROP with a narrower one, divides by width, else by height:
    // 4000x2000 to 800x800 gives 5 with FIT and 2 with CROP.
    return if ((scalingLogic == ScalingLogic.FIT) == (srcAspect > dstAspect)) {
        maxOf(1, srcWidth / dstWidth)
    } else {
        maxOf(1, srcHeight / dstHeight)
    }
}

private fun calculateSrcRect(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Rect {
    if (scalingLogic == ScalingLogic.CROP) {
        val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
        val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
        // CROP keeps the full height of a wider source and takes a centred strip, e.g. 4000x2000
        // into 800x800 uses x from 1000 to 3000.
        return if (srcAspect > dstAspect) {
            val srcRectWidth = (srcHeight * dstAspect).toInt()
            val srcRectLeft = (srcWidth - srcRectWidth) / 2
            Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, srcHeight)
        } else {
            val srcRectHeight = (srcWidth / dstAspect).toInt()
            val scrRectTop = (srcHeight - srcRectHeight) / 2
            Rect(0, scrRectTop, srcWidth, scrRectTop + srcRectHeight)
        }
    }
    return Rect(0, 0, srcWidth, srcHeight)
}

private fun calculateDstRect(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scalingLogic: ScalingLogic): Rect {
    if (scalingLogic == ScalingLogic.FIT) {
        val srcAspect = srcWidth.toFloat() / srcHeight.toFloat()
        val dstAspect = dstWidth.toFloat() / dstHeight.toFloat()
        // FIT with a wider source keeps dstWidth and scales the height, e.g. 4000x2000 into
        // 800x800 gives 800x400.
        return if (srcAspect > dstAspect) {
            Rect(0, 0, dstWidth, (dstWidth / srcAspect).toInt())
        } else {
            Rect(0, 0, (dstHeight * srcAspect).toInt(), dstHeight)
        }
    }
    return Rect(0, 0, dstWidth, dstHeight)
}
