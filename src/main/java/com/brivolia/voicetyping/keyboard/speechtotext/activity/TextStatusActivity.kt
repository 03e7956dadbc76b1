/*
 * Lists status categories in a two-column grid and opens a detail screen for the one tapped.
 * onCreate shows ads, then runs getCategoryNames from the inherited dbOperationsSingleton on an IO
 * coroutine. When that job ends, it builds a CategoryAdapter on the UI thread from the singleton's
 * categoryList. Taps come back through onItemClick because this activity is passed to the adapter
 * as its listener.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.CategoryAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showBanner
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showEvenAds
import com.brivolia.voicetyping.keyboard.speechtotext.model.CategoryModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextStatusActivity : BaseActivity(), CategoryAdapter.itemClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.text_status_activity)

        this.showEvenAds()

        val adLayout = findViewById<FrameLayout>(R.id.adViewBannerAll)
        showBanner(adLayout)

        findViewById<TextView>(R.id.headerText).text = getString(R.string.text_status)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }

        // The view is inflated with attachToRoot false, so it is not yet inside adFrame;
        // loadNative receives it together with adFrame and the shimmer layout.
        NativeAd().loadNative(
            AdsType.HOME,
            layoutInflater.inflate(R.layout.native_ads, findViewById<ViewGroup>(R.id.adFrame), false) as NativeAdView,
            findViewById<FrameLayout>(R.id.adFrame),
            findViewById<ShimmerFrameLayout>(R.id.shimmerLayout),
            this,
            false,
            null
        )

        findViewById<RecyclerView>(R.id.categoryList).layoutManager =
            GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.categoryList).setHasFixedSize(true)

        val dbJob = CoroutineScope(Dispatchers.IO).launch {
            // getCategoryNames is called only when the singleton exists and its categoryList is
            // already non-null.
            if (dbOperationsSingleton != null && dbOperationsSingleton!!.categoryList != null) {
                dbOperationsSingleton?.getCategoryNames()
            }
        }

        // The completion handler runs on whichever thread finishes the job, and also after failure
        // or cancellation, so the view work is moved to the UI thread.
        dbJob.invokeOnCompletion {
            runOnUiThread {
                val adapter = CategoryAdapter(this, dbOperationsSingleton!!.categoryList, this)
                findViewById<RecyclerView>(R.id.categoryList).adapter = adapter
            }
        }
    }


    override fun onItemClick(position: Int, categoryModel: CategoryModel) {
        // statusDetail is held by the shared singleton, so it is emptied before the detail screen
        // for the newly chosen category starts.
        if (dbOperationsSingleton?.statusDetail != null) {
            dbOperationsSingleton?.statusDetail?.clear()
        }
        startActivity(
            Intent(
                this,
                TextStatusDetailActivity::class.java
            )
                .putExtra("categoryName", categoryModel.categoryName)
                .putExtra("showAdActivityEven", true)
        )

        showEvenAds()

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
