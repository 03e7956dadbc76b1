/*
 * Lists keyboard themes in a grid and saves the chosen one as a position through
 * SettingsSharedPref. Tapping a cell or checking its box stores that position; GridAdapter reads
 * the stored value on every bind so only the matching box shows checked, and UncheckedOtherC
 * clears the other visible boxes right away. The screen also loads a native ad, a banner and a
 * screen-view analytics event, and its Back and Up actions close the whole task.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.theme;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.analytics.AnalyticsClass;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.brivolia.voicetyping.keyboard.speechtotext.preference.SettingsSharedPref;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class ThemeActivity extends AppCompatActivity {

    GridView gridview;
    GridAdapter adapter;

    AdView mAdView;
    Toolbar mToolbar;
    /**
     * Parallel to theme_name: the saved value is a position into these arrays, so reordering
     * either one changes which theme an existing saved index points to, and getCount relies on
     * theme_name having at least Images.length entries.
     */
    int Images[] = {
            R.drawable.theme_5,
            R.drawable.theme_2,
            R.drawable.theme_3,
            R.drawable.theme_4,
            R.drawable.theme_1,
            R.drawable.theme_6,
    };
    String theme_name[] = {
            "Default Keyboard",
            "Fancy Look",
            "Dark Theme",
            "Neon Keyboard",
            "Light Blue",
            "Stylish Look",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        initToolbar();

        new NativeAd().loadNative(AdsType.INNER, (NativeAdView) getLayoutInflater().inflate(R.layout.native_ads, findViewById(R.id.native_ads_container), false), findViewById(R.id.native_ads_container), findViewById(R.id.startAppNativeAdContainerShimmer), this, false, null);

        gridview = findViewById(R.id.gridview);
        adapter = new GridAdapter(this);

        gridview.setAdapter(adapter);

        gridview.setOnItemClickListener((parent, view, position, id) -> {
            Toast.makeText(ThemeActivity.this, "Theme set Successfully ", Toast.LENGTH_LONG).show();
            // Saves the tapped position as the theme, the same call the check box handler makes.
            new SettingsSharedPref(getApplicationContext()).set_ConfirmPinPassword(position);
        });

       AppExtensionsKt.showBanner(this, findViewById(R.id.ll_bannerContainer));
        new AnalyticsClass(this).sendScreenAnalytics(this, "Theme setup screen");
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar_main);
        setTitle("Theme Setting");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // finishAndRemoveTask, available from Lollipop, also removes the task from recents; older
        // versions just finish. super.onBackPressed is not called, so the default Back handling is
        // replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            finishAndRemoveTask();
        else
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen the same way as Back; the result of super is still returned.
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                finishAndRemoveTask();
            else
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static class ViewHolder {
        public ImageView imageview;
        TextView theme_name;
        CheckBox checkbox;
    }

    public class GridAdapter extends BaseAdapter {
        LayoutInflater mInflater;

        GridAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Images.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled cells reuse the ViewHolder stored as their tag, avoiding repeated
            // findViewById lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.customgrid, null);
                holder = new ViewHolder();

                holder.imageview = convertView.findViewById(R.id.imageview);
                holder.checkbox = convertView.findViewById(R.id.itemCheckBox);
                holder.theme_name = convertView.findViewById(R.id.text_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.imageview.setImageResource(Images[position]);
            holder.theme_name.setText("" + theme_name[position]);

            // Set on every bind because a recycled cell still carries the listener for its
            // previous position. Unchecking is undone: with position 2 saved, tapping box 2
            // unchecks it, notifyDataSetChanged rebinds, and the check below marks box 2 again.
            holder.checkbox.setOnClickListener(v -> {
                if (((CompoundButton) v).isChecked()) {
                    new SettingsSharedPref(getApplicationContext()).set_ConfirmPinPassword(position);
                    Toast.makeText(ThemeActivity.this, "Theme set successfully", Toast.LENGTH_SHORT).show();
                    UncheckedOtherC(new SettingsSharedPref(getApplicationContext()).Get_ConfirmPinPassword());
                } else holder.checkbox.setChecked(false);
                notifyDataSetChanged();
            });

            // setChecked fires no OnClickListener, so restoring state during binding never saves a
            // theme.
            if (new SettingsSharedPref(getApplicationContext()).Get_ConfirmPinPassword() == position) {
                holder.checkbox.setChecked(true);
            } else holder.checkbox.setChecked(false);
            return convertView;
        }
    }

    /**
     * Unchecks every on-screen check box except the one at mposition; getChildAt counts only
     * attached children, so the loop stops at the first index without a view.
     */
    public void UncheckedOtherC(int mposition) {
        for (int i = 0; i < adapter.getCount(); i++) {

            if (i != mposition) {
                View v = gridview.getChildAt(i);
                if (v == null)
                    break;
                CheckBox check = v.findViewById(R.id.itemCheckBox);
                check.setChecked(false);

            }
        }
    }
}
