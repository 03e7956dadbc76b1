/*
 * Shows a two-column grid of selectable fonts, with a banner and a native ad beneath it. onCreate
 * fills font_list with fixed pairs of font resource and label, then hands that same list to
 * Font_Adapter. The list must therefore be filled before the adapter is built, and entries added
 * later would need an adapter notification before they appear.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.Font_Adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.brivolia.voicetyping.keyboard.speechtotext.model.font_class;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class Font_GridView_Screen extends AppCompatActivity {

    /**
     * The adapter shares this list by reference, and its order is the grid order: left to right,
     * then top down.
     */
    List<font_class>  font_list=new ArrayList<>();
    Font_Adapter font_adapter;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_grid_view_screen);

        recyclerView=findViewById(R.id.recycleview);

        fill_font_list();

        font_adapter=new Font_Adapter(this,font_list);
        // With 2 spans, the 13 entries from fill_font_list lay out as 7 rows, and the last row
        // holds one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(font_adapter);

        AppExtensionsKt.showBanner(this,findViewById(R.id.BannerInclude));
        // The native ad view is inflated without being attached (false), so NativeAd receives it
        // together with the layout_ads and shimmerAdContainer views and places it itself.
        new NativeAd().loadNative(AdsType.INNER,(NativeAdView) getLayoutInflater().inflate(R.layout.native_ads, findViewById(R.id.layout_ads),false), findViewById(R.id.layout_ads), findViewById(R.id.shimmerAdContainer), this,false,null);

    }

    /**
     * Entries are appended in order, so Default (Roboto) is always the first cell. This is called
     * once from onCreate; a second call would append every font again.
     */
    private void fill_font_list() {

        font_list.add(new font_class(R.font.roboto_regular,"Default"));
        font_list.add(new font_class(R.font.atma_light,"Atma Light"));
        font_list.add(new font_class(R.font.atma_bold,"Atma Bold"));
        font_list.add(new font_class(R.font.atma_medium,"Atma Medium"));
        font_list.add(new font_class(R.font.atma_regular,"Atma Regular"));
        font_list.add(new font_class(R.font.atma_semibold,"Atma SemiBold"));
        font_list.add(new font_class(R.font.balooda_medium,"Balooda Medium"));
        font_list.add(new font_class(R.font.balooda_regular,"Balooda Regular"));
        font_list.add(new font_class(R.font.balooda_bold,"Balooda Bold"));
        font_list.add(new font_class(R.font.balooda_extrabold,"Balooda ExtraBold"));
        font_list.add(new font_class(R.font.galada_regular,"Galada Regular"));
        font_list.add(new font_class(R.font.mina_regular,"Mina Regular"));
        font_list.add(new font_class(R.font.mina_bold,"Mina Bold"));
    }

    /**
     * The View parameter gives this the signature of an XML onClick handler; it closes the screen.
     */
    public void back(View view) {

        finish();
    }
}
