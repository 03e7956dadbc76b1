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
 * Class to represent the data in the activity_subscription_new layout file.
 * <p>
 * This class implements the ViewBinding interface and provides a strong reference
 * to the views in the layout.
 */
public final class ActivitySubscriptionNewBinding implements ViewBinding {
  /**
   * Stores the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the view with the ID R.id.constraintLayout5
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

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
   * Stores the view with the ID R.id.monthlyConstraint
   */
  @NonNull
  public final ConstraintLayout monthlyConstraint;

  /**
   * Stores the view with the ID R.id.monthlyText
   */
  @NonNull
  public final TextView monthlyText;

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
   * Stores the view with the ID R.id.tvDetail
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Stores the view with the ID R.id.tvMonthlyDesc
   */
  @NonNull
  public final TextView tvMonthlyDesc;

  /**
   * Stores the view with the ID R.id.tvWeeklyDesc
   */
  @NonNull
  public final TextView tvWeeklyDesc;

  /**
   * Stores the view with the ID R.id.tvYearlyDesc
   */
  @NonNull
  public final TextView tvYearlyDesc;

  /**
   * Stores the view with the ID R.id.viewPager
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the view with the ID R.id.weeklyConstraint
   */
  @NonNull
  public final ConstraintLayout weeklyConstraint;

  /**
   * Stores the view with the ID R.id.weeklyText
   */
  @NonNull
  public final TextView weeklyText;

  /**
   * Stores the view with the ID R.id.yearlyConstraint
   */
  @NonNull
  public final ConstraintLayout yearlyConstraint;

  /**
   * Stores the view with the ID R.id.yearlyText
   */
  @NonNull
  public final TextView yearlyText;

  /**
   * Only bind calls this constructor; all 21 views have been found and type-checked before it
   * runs.
   */
  private ActivitySubscriptionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView crossSubscription,
      @NonNull ImageView daimond, @NonNull LinearLayout indicatorLayout,
      @NonNull ConstraintLayout monthlyConstraint, @NonNull TextView monthlyText,
      @NonNull TextView priceMonthly, @NonNull TextView priceWeekly, @NonNull TextView priceYearly,
      @NonNull Button subscribeButton, @NonNull TextView subscriptionText, @NonNull TextView top,
      @NonNull TextView tvDetail, @NonNull TextView tvMonthlyDesc, @NonNull TextView tvWeeklyDesc,
      @NonNull TextView tvYearlyDesc, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout weeklyConstraint, @NonNull TextView weeklyText,
      @NonNull ConstraintLayout yearlyConstraint, @NonNull TextView yearlyText) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.crossSubscription = crossSubscription;
    this.daimond = daimond;
    this.indicatorLayout = indicatorLayout;
    this.monthlyConstraint = monthlyConstraint;
    this.monthlyText = monthlyText;
    this.priceMonthly = priceMonthly;
    this.priceWeekly = priceWeekly;
    this.priceYearly = priceYearly;
    this.subscribeButton = subscribeButton;
    this.subscriptionText = subscriptionText;
    this.top = top;
    this.tvDetail = tvDetail;
    this.tvMonthlyDesc = tvMonthlyDesc;
    this.tvWeeklyDesc = tvWeeklyDesc;
    this.tvYearlyDesc = tvYearlyDesc;
    this.viewPager = viewPager;
    this.weeklyConstraint = weeklyConstraint;
    this.weeklyText = weeklyText;
    this.yearlyConstraint = yearlyConstraint;
    this.yearlyText = yearlyText;
  }

  /**
   * Returns the outer ConstraintLayout, which is not the same view as constraintLayout5.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root tag's layout_* attributes are discarded at inflation.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout's own root view
    // and can be bound directly.
    View root = inflater.inflate(R.layout.activity_subscription_new, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent if bind throws below, because the add comes first.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout containing all 21 ids as descendants of the
   * declared types. R.id values are app-wide, so ids such as R.id.price_weekly are shared with
   * ActivitySubscriptionBinding; the lookups alone do not tell the two layouts apart.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id always names the lookup in progress, so a break leaves it pointing at the missing view.
    // Lookups follow field order, so constraintLayout5 is reported first if it is absent.
    missingId: {
      id = R.id.constraintLayout5;
      // The search covers descendants only, so the root ConstraintLayout cannot satisfy this
      // lookup even though it has the same type.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.crossSubscription;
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

      id = R.id.monthlyConstraint;
      ConstraintLayout monthlyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (monthlyConstraint == null) {
        break missingId;
      }

      id = R.id.monthlyText;
      TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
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

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMonthlyDesc;
      TextView tvMonthlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDesc == null) {
        break missingId;
      }

      id = R.id.tvWeeklyDesc;
      TextView tvWeeklyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyDesc == null) {
        break missingId;
      }

      id = R.id.tvYearlyDesc;
      TextView tvYearlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyDesc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weeklyConstraint;
      ConstraintLayout weeklyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (weeklyConstraint == null) {
        break missingId;
      }

      id = R.id.weeklyText;
      TextView weeklyText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyText == null) {
        break missingId;
      }

      id = R.id.yearlyConstraint;
      ConstraintLayout yearlyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (yearlyConstraint == null) {
        break missingId;
      }

      id = R.id.yearlyText;
      TextView yearlyText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyText == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has succeeded.
      return new ActivitySubscriptionNewBinding((ConstraintLayout) rootView, constraintLayout5,
          crossSubscription, daimond, indicatorLayout, monthlyConstraint, monthlyText, priceMonthly,
          priceWeekly, priceYearly, subscribeButton, subscriptionText, top, tvDetail,
          tvMonthlyDesc, tvWeeklyDesc, tvYearlyDesc, viewPager, weeklyConstraint, weeklyText,
          yearlyConstraint, yearlyText);
    }
    // Converts the int id to "package:type/name" for the message; this only runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws on this path; no instance with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
