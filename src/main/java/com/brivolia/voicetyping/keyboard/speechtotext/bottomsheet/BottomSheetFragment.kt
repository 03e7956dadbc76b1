/*
 * Shows a bottom sheet that fills a native ad slot and offers an exit button. onCreateView
 * inflates the sheet layout, onViewCreated hands a freshly inflated NativeAdView, the ad frame and
 * a shimmer placeholder to NativeAd.loadNative, and onActivityCreated wires the exit button once
 * the view exists.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.bottomsheet

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private var adCounter = 0
    }

    private var prefix = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Installs a process-wide VM policy built with no detections enabled, replacing whatever
        // policy was active before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        return View.inflate(context, R.layout.fragment_bottom_sheet, container)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nativeAd = NativeAd()
        // The ad view is inflated against adFrame only for its layout parameters (attachToRoot is
        // false), and that same frame and the shimmer container are passed alongside it.
        nativeAd.loadNative(
            AdsType.HOME,
            layoutInflater.inflate(R.layout.native_ads_main_activity, requireView().findViewById<FrameLayout>(R.id.adFrame), false) as NativeAdView,
            requireView().findViewById<FrameLayout>(R.id.adFrame),
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting),
            requireContext(),false,null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<Button>(R.id.exit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, not just the sheet.
                requireActivity().finishAffinity()
            }
        })
    }
}
