package com.brivolia.voicetyping.keyboard.speechtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

/**
 * Class to represent the data in the activity_subscription layout file.
 * <p>
 * This class implements the ViewBinding interface and provides a strong reference
 * to the views in the layout.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Stores the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the view with the ID R.id.crossSubscription
   */
  @NonNull
  public final ImageView crossSubscription;

  /**
   * Stores the view with the ID R.id.daimond
   */
  @NonNull
  public final ImageView daimond;

  /**
   * Stores the view with the ID R.id.indicatorLayout
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Stores the view with the ID R.id.linearLayout2
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Stores the view with the ID R.id.ll1
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Stores the view with the ID R.id.monthly
   */
  @NonNull
  public final LinearLayout monthly;

  /**
   * Stores the view with the ID R.id.price_monthly
   */
  @NonNull
  public final TextView priceMonthly;

  /**
   * Stores the view with the ID R.id.price_weekly
   */
  @NonNull
  public final TextView priceWeekly;

  /**
   * Stores the view with the ID R.id.price_yearly
   */
  @NonNull
  public final TextView priceYearly;

  /**
   * Stores the view with the ID R.id.subscribeButton
   */
  @NonNull
  public final Button subscribeButton;

  /**
   * Stores the view with the ID R.id.subscriptionText
   */
  @NonNull
  public final TextView subscriptionText;

  /**
   * Stores the view with the ID R.id.top
   */
  @NonNull
  public final TextView top;

  /**
   * Stores the view with the ID R.id.tvTermsServices
   */
  @NonNull
  public final TextView tvTermsServices;

  /**
   * Stores the view with the ID R.id.tvUnsubscribe
   */
  @NonNull
  public final TextView tvUnsubscribe;

  /**
   * Stores the view with the ID R.id.viewPager
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the view with the ID R.id.weekly
   */
  @NonNull
  public final LinearLayout weekly;

  /**
   * Stores the view with the ID R.id.yearly
   */
  @NonNull
  public final LinearLayout yearly;

  /**
   * Only bind calls this constructor, so every public field is non-null once an instance exists;
   * the constructor itself checks nothing.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossSubscription, @NonNull ImageView daimond,
      @NonNull LinearLayout indicatorLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout monthly, @NonNull TextView priceMonthly,
      @NonNull TextView priceWeekly, @NonNull TextView priceYearly, @NonNull Button subscribeButton,
      @NonNull TextView subscriptionText, @NonNull TextView top, @NonNull TextView tvTermsServices,
      @NonNull TextView tvUnsubscribe, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout weekly, @NonNull LinearLayout yearly) {
    this.rootView = rootView;
    this.crossSubscription = crossSubscription;
    this.daimond = daimond;
    this.indicatorLayout = indicatorLayout;
    this.linearLayout2 = linearLayout2;
    this.ll1 = ll1;
    this.monthly = monthly;
    this.priceMonthly = priceMonthly;
    this.priceWeekly = priceWeekly;
    this.priceYearly = priceYearly;
    this.subscribeButton = subscribeButton;
    this.subscriptionText = subscriptionText;
    this.top = top;
    this.tvTermsServices = tvTermsServices;
    this.tvUnsubscribe = tvUnsubscribe;
    this.viewPager = viewPager;
    this.weekly = weekly;
    this.yearly = yearly;
  }

  /**
   * Returns the ConstraintLayout given to bind; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so layout_width and
   * layout_height on the layout's root tag are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // Passing parent still turns the root's layout_* attributes into LayoutParams for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if a required view is missing the exception
    // leaves the root attached.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding all 17 ids below as descendants of the
   * listed types. A view with the right id but the wrong type throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that was not found.
    // The lookups run in field order, so when several views are missing, only the first is
    // reported.
    missingId: {
      id = R.id.crossSubscription;
      // Only descendants are searched, so an id on rootView itself never matches.
      ImageView crossSubscription = ViewBindings.findChildViewById(rootView, id);
      if (crossSubscription == null) {
        break missingId;
      }

      id = R.id.daimond;
      ImageView daimond = ViewBindings.findChildViewById(rootView, id);
      if (daimond == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.monthly;
      LinearLayout monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.price_monthly;
      TextView priceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthly == null) {
        break missingId;
      }

      id = R.id.price_weekly;
      TextView priceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekly == null) {
        break missingId;
      }

      id = R.id.price_yearly;
      TextView priceYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscriptionText;
      TextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTermsServices;
      TextView tvTermsServices = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsServices == null) {
        break missingId;
      }

      id = R.id.tvUnsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekly;
      LinearLayout weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.yearly;
      LinearLayout yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, crossSubscription,
          daimond, indicatorLayout, linearLayout2, ll1, monthly, priceMonthly, priceWeekly,
          priceYearly, subscribeButton, subscriptionText, top, tvTermsServices, tvUnsubscribe,
          viewPager, weekly, yearly);
    }
    // getResourceName gives the "package:type/name" form, so the message names the view rather
    // than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
