/*
 * Collects the nine required children of the activity_splash layout into final typed fields. These
 * include a LottieAnimationView, a ShimmerFrameLayout and a nested binding for the nativeAdLayout
 * child. inflate always produces an unattached root, optionally adds it to the given parent, and
 * hands it to bind. bind checks each id in a fixed order and builds the object only when all are
 * present. A single missing id or a non-ConstraintLayout root stops it with an exception, so no
 * instance ever has an unset field.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import hindi.chat.keyboard.databinding.NativeSmallShimmersBinding;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind guarantees it is a ConstraintLayout by casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final FrameLayout bannerAd;

    @NonNull
    public final Button btnStarted;

    @NonNull
    public final ConstraintLayout clBannerAd;

    @NonNull
    public final ConstraintLayout layoutsForAds;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Nested binding made from the child whose id is nativeAdLayout, not a plain view.
     */
    @NonNull
    public final NativeSmallShimmersBinding nativeAdLayout;

    /**
     * Bound from id top_shimmer_view; the snake-case id maps to this camel-case field name.
     */
    @NonNull
    public final ShimmerFrameLayout topShimmerView;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView appName, @NonNull FrameLayout bannerAd, @NonNull Button btnStarted,
            @NonNull ConstraintLayout clBannerAd, @NonNull ConstraintLayout layoutsForAds,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull NativeSmallShimmersBinding nativeAdLayout,
            @NonNull ShimmerFrameLayout topShimmerView) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.bannerAd = bannerAd;
        this.btnStarted = btnStarted;
        this.clBannerAd = clBannerAd;
        this.layoutsForAds = layoutsForAds;
        this.loadingAnimation = loadingAnimation;
        this.nativeAdLayout = nativeAdLayout;
        this.topShimmerView = topShimmerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, not the parent;
        // attaching is done separately just after.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, reported below.
        int id;
        // Checks run appIcon first and topShimmerView last. With both banner_ad and
        // loadingAnimation absent, the message names banner_ad.
        missingId: {
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            // The layout id is banner_ad while the field is bannerAd; ids cl_banner_ad and
            // layouts_for_ads below follow the same mapping.
            id = R.id.banner_ad;
            FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.btnStarted;
            Button btnStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnStarted == null) {
                break missingId;
            }

            id = R.id.cl_banner_ad;
            ConstraintLayout clBannerAd = ViewBindings.findChildViewById(rootView, id);
            if (clBannerAd == null) {
                break missingId;
            }

            id = R.id.layouts_for_ads;
            ConstraintLayout layoutsForAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutsForAds == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            // Each lookup's result is assigned to its declared type, so a view with the right id
            // but an incompatible class throws ClassCastException here.
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // Whatever NativeSmallShimmersBinding.bind throws propagates at once, before
            // top_shimmer_view is looked up.
            NativeSmallShimmersBinding binding_nativeAdLayout = NativeSmallShimmersBinding.bind(nativeAdLayout);

            id = R.id.top_shimmer_view;
            ShimmerFrameLayout topShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (topShimmerView == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, appIcon, appName,
                    bannerAd, btnStarted, clBannerAd, layoutsForAds, loadingAnimation,
                    binding_nativeAdLayout, topShimmerView);
        }
        // The failed id becomes text like "<package>:id/appIcon" via getResourceName, and that
        // text is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
