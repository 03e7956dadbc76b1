/*
 * Runs a subscription screen with an auto-scrolling image slider and its dot indicators, three
 * plan cards (weekly, monthly, yearly) and a subscribe button. Prices arrive from the premium view
 * model's SKU details LiveData and are written into the cards. The `selected` index is shared by
 * the card listeners, updateUi and the subscribe button, which turns it into a SKU id and starts a
 * purchase. When an entry's canPurchase is false, the user is marked subscribed and purchased, and
 * for the weekly SKU MainActivity also opens. The locale is applied in attachBaseContext, before
 * onCreate loads any strings.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivitySubscriptionNewBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.updateSubscriptionStatus
import com.brivolia.voicetyping.keyboard.speechtotext.model.SliderModel
import com.brivolia.voicetyping.keyboard.speechtotext.subscription.ViewModelPremium
import com.brivolia.voicetyping.keyboard.speechtotext.utils.ConstraintsBanglaKb
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromPerToSUs
import hindi.chat.keyboard.helper.setPurchased
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.SubsAdapter

class SubscriptionActivity : BaseClass() {

    /**
     * Inflated on first access. setContentView in onCreate is that first access, so every later
     * binding use refers to the view tree that is on screen.
     */
    val binding: ActivitySubscriptionNewBinding by lazy {
        ActivitySubscriptionNewBinding.inflate(layoutInflater)
    }


    /**
     * Slide list, assigned in onCreate before the adapter and viewPagerHandling read it. While it
     * is null, their let blocks do nothing.
     */
    private var moduleImages: List<SliderModel>? = null
    /**
     * Dot views in the same order as the slides. onPageSelected indexes this list by page
     * position, so it must hold one view per slide.
     */
    private val indicators = ArrayList<ImageView>()

    /**
     * 0 means weekly and 1 means monthly. The subscribe button treats any other value as yearly.
     * It starts at 0, but updateUi only runs after a card tap, so the layout decides the first
     * highlight.
     */
    private var selected = 0
    var sharedPref: SharedPref? = null
    /**
     * These ids are compared with each entry's sku in initPremium and passed to getBySkuId when
     * subscribing.
     */
    private val monthlySkuId = "sku_monthly_removeads"
    private val weeklySkuId = "sku_weekly_removeads"
    private val yearlySkuId = "sku_yearly_removeads"
    private val premiumViewModel: ViewModelPremium by viewModel()


    /**
     * Reads the saved language, falling back to "en", and wraps the base context in that locale
     * before the activity uses it. This way the getString calls in onCreate return localized text.
     * init must run before getPreferences.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        val lang = LocalePrefHelper.getPreferences().getString("SELECTED_LANGUAGE", "en")!!
        super.attachBaseContext(LocaleManager.setLocale(newBase, lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stores the launch extra in a shared top-level variable. It is false when the caller did
        // not pass the extra.
        isFromPerToSUs = intent.getBooleanExtra("fromPerToSus", false)

        Log.e("TAGsus", "onCreate: $isFromPerToSUs")

        // Three slides. The third has an empty caption, so only its image carries content.
        moduleImages = listOf(
            SliderModel(name = getString(R.string.ads_free_nversion), resourceId = R.drawable.slider11),
            SliderModel(
                name = getString(R.string.get_extra_nsticker),
                resourceId = R.drawable.slider22
            ),
            SliderModel(name = "", resourceId = R.drawable.slider3)
        )

        // Created here so that onBackPressed can read the FromSplash flag once the screen is
        // shown.
        sharedPref = SharedPref(this)
        val adapter = moduleImages?.let { SubsAdapter(it) }
        binding.viewPager.adapter = adapter

        // Prices and canPurchase handling wait for the LiveData to emit. The card labels keep
        // their layout text until then.
        initPremium()

        binding.apply {
            weeklyConstraint.setOnClickListener {
                selected = 0
                updateUi(selected)
            }

            monthlyConstraint.setOnClickListener {
                selected = 1
                updateUi(selected)
            }

            yearlyConstraint.setOnClickListener {
                selected = 2
                updateUi(selected)
            }

            // getBySkuId returning null, for example before SKU details have loaded, makes the tap
            // do nothing apart from the multi-click guard.
            subscribeButton.setOnClickListener {
                when (selected) {
                    0 -> {
                        premiumViewModel.getBySkuId(weeklySkuId)?.let { it1 ->
                            premiumViewModel.makePurchase(
                                this@SubscriptionActivity,
                                it1
                            )
                        }
                    }

                    1 -> {
                        premiumViewModel.getBySkuId(monthlySkuId)?.let { it1 ->
                            premiumViewModel.makePurchase(
                                this@SubscriptionActivity,
                                it1
                            )
                        }
                    }

                    else -> {
                        premiumViewModel.getBySkuId(yearlySkuId)?.let { it1 ->
                            premiumViewModel.makePurchase(
                                this@SubscriptionActivity,
                                it1
                            )
                        }
                    }
                }
                this@SubscriptionActivity.disableMultiClick(it)
            }

            // Goes through onBackPressed, so closing with the cross follows the same FromSplash
            // routing as the back key.
            crossSubscription.setOnClickListener {
                onBackPressed()
                this@SubscriptionActivity.disableMultiClick(it)
            }
        }

        // Turns the first "Cancel" in tvDetail's current text into a link that opens the
        // unsubscribe page.
        binding.tvDetail.makeTextLink("Cancel", true) { howToUnsubscribe() }


        // Runs after the adapter is set, so the page count and indicator count come from the same
        // moduleImages list.
        viewPagerHandling()
    }

    private fun initPremium() {
        // Every emission walks all entries. Each matching SKU writes " " + currency code + " " +
        // price into its card, so currency "USD" with price "2.99" shows " USD 2.99". Entries with
        // other SKUs are only logged.
        premiumViewModel.subSkuDetailsModelListLiveData.observe(this) { it1 ->
            it1.forEach {
                Log.d("Price", it.toString())

                if (it.sku.equals(weeklySkuId)) {
                    val price = it.priceCurrencyCode + " " + it.price
                    binding.priceWeekly.text = " " + price
                    // For the weekly SKU only, this also leaves the screen: it starts MainActivity
                    // and finishes this activity.
                    if (!it.canPurchase) {
                        updateSubscriptionStatus(this@SubscriptionActivity, true)
                        this@SubscriptionActivity.setPurchased(true)
                        goToMain()
                    }
                }

                if (it.sku.equals(monthlySkuId)) {
                    val price = it.priceCurrencyCode + " " + it.price
                    binding.priceMonthly.text = " " + price
                    // This branch only sets the flags; the screen stays open.
                    if (!it.canPurchase) {
                        updateSubscriptionStatus(this@SubscriptionActivity, true)
                        this@SubscriptionActivity.setPurchased(true)

                    }
                }
                if (it.sku.equals(yearlySkuId)) {
                    val price = it.priceCurrencyCode + " " + it.price
                    binding.priceYearly.text = " " + price
                    // Same as the monthly branch: the flags are set and no navigation follows.
                    if (!it.canPurchase) {
                        updateSubscriptionStatus(this@SubscriptionActivity, true)
                        this@SubscriptionActivity.setPurchased(true)
                    }
                }
            }
        }
    }

    /**
     * finish() removes this screen, so back from MainActivity does not return here.
     */
    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * When the activity was opened with FromSplash set, the flag is cleared first so the next back
     * press acts normally. MainActivity is then started instead of calling super, so this activity
     * is not finished here. Without the flag, default back behaviour applies.
     */
    override fun onBackPressed() {
        if (sharedPref?.getBoolean("FromSplash", false) == true) {
            sharedPref?.putBoolean("FromSplash", false)
            startActivity(Intent(this, MainActivity::class.java))
        } else {

            super.onBackPressed()
        }
    }

    /**
     * Gives the chosen card bg_premium_border and btn_active_border on its price, title and
     * description. The other two cards get bg_rounded_grey and btn_non_active_border. Every branch
     * sets all nine text colours and three backgrounds, so no earlier highlight remains. A value
     * outside 0..2 changes nothing.
     */
    fun updateUi(selectedOptopn: Int) {
        when (selectedOptopn) {
            0 -> {

                binding.weeklyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                binding.monthlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                binding.yearlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                binding.priceWeekly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
                binding.priceMonthly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.priceYearly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )

                binding.weeklyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
                binding.monthlyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.yearlyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )

                binding.tvWeeklyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
                binding.tvMonthlyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.tvYearlyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
            }

            1 -> {
                binding.monthlyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                binding.weeklyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                binding.yearlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                binding.priceWeekly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.priceMonthly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
                binding.priceYearly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )

                binding.weeklyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.monthlyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
                binding.yearlyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )

                binding.tvWeeklyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.tvMonthlyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
                binding.tvYearlyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
            }

            2 -> {
                binding.yearlyConstraint.setBackgroundResource(R.drawable.bg_premium_border)
                binding.weeklyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                binding.monthlyConstraint.setBackgroundResource(R.drawable.bg_rounded_grey)
                binding.priceWeekly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.priceMonthly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.priceYearly.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )

                binding.weeklyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.monthlyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.yearlyText.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )

                binding.tvWeeklyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.tvMonthlyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_non_active_border
                    )
                )
                binding.tvYearlyDesc.setTextColor(
                    ConstraintsBanglaKb.getColorCompat(
                        this,
                        R.color.btn_active_border
                    )
                )
            }
        }
    }

    /**
     * Adds one dot per slide, then advances the pager every 2000 ms. After the last page it wraps
     * to the first, so with three slides the order is 0→1→2→0.
     */
    private fun viewPagerHandling() {
        moduleImages?.let { sliderList ->
            addIndicators(binding.indicatorLayout, sliderList.size)

            // Posts on the main looper, so the runnable may touch the ViewPager2 directly.
            val handler = Handler(Looper.getMainLooper())
            val delay = 2000L
            // Advances to the next slide; re-posted from onPageSelected on every page change
            val runnable = Runnable {
                val currentItem = binding.viewPager.currentItem
                val nextItem =
                    if (currentItem < sliderList.size - 1) currentItem + 1 else 0
                binding.viewPager.setCurrentItem(nextItem, true)
            }

            // This first post starts the cycle. After that, onPageSelected keeps it going.
            handler.postDelayed(runnable, delay)

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    for (indicator in indicators) {
                        indicator.setImageResource(R.drawable.oval_indicator)
                    }
                    // Resets every dot, then marks the current one, so exactly one dot shows as
                    // selected. The position is a valid index because addIndicators, just above,
                    // built one dot per slide.
                    indicators[position].setImageResource(R.drawable.selected_oval_indicator)

                    // Removing before re-posting keeps at most one advance pending. Any page
                    // change, including a user swipe, restarts the full 2-second wait.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, delay)
                }
            })
        }
    }

    /**
     * Creates itemCount square dots sized indicator_size, with indicator_margin on the left and
     * right. Each dot goes into both the layout and the indicators list. A second call would
     * append another set rather than replace the first.
     */
    private fun addIndicators(layout: LinearLayout, itemCount: Int) {
        val indicatorSize = resources.getDimensionPixelSize(R.dimen.indicator_size)
        val indicatorMargin = resources.getDimensionPixelSize(R.dimen.indicator_margin)

        for (i in 0 until itemCount) {
            val indicator = ImageView(this)
            indicator.setImageResource(R.drawable.oval_indicator)
            val params =
                LinearLayout.LayoutParams(indicatorSize, indicatorSize).apply {
                    setMargins(indicatorMargin, 0, indicatorMargin, 0)
                }
            indicator.layoutParams = params
            layout.addView(indicator)
            indicators.add(indicator)
        }
    }

    /**
     * Wraps the view's current text in a SpannableString and attaches SubscriptionActivityLinkSpan
     * over the first match of linkText. When there is no match, indexOf gives -1 and the span
     * starts at 0, covering the first linkText.length characters instead. If the text is shorter
     * than linkText, setSpan throws IndexOutOfBoundsException.
     */
    private fun TextView.makeTextLink(
        linkText: String,
        underlined: Boolean,
        action: (() -> Unit)? = null
    ) {
        val spannableString = SpannableString(text)
        val clickAbleSpan = SubscriptionActivityLinkSpan(action, underlined)

        val startIndexOfLink = spannableString.indexOf(linkText).takeIf { it != -1 } ?: 0

        spannableString.setSpan(
            clickAbleSpan,
            startIndexOfLink,
            startIndexOfLink + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableString
        // Without LinkMovementMethod, touches on the span are not delivered as clicks and the
        // action would never run.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the URL stored in a string resource through ACTION_VIEW. If no installed app handles
     * it, startActivity throws ActivityNotFoundException.
     */
    private fun howToUnsubscribe() {
        val url = getString(R.string.howToUnsbscribe)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

}
