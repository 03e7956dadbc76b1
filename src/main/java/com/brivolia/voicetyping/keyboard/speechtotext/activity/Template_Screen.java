package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.Template_Adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;

public class Template_Screen extends AppCompatActivity  {

    private RecyclerView recyclerView;
    private Template_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template__screen);
        recyclerView=findViewById(R.id.recycleview);

        adapter=new Template_Adapter(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        recyclerView.setAdapter(adapter);
        AppExtensionsKt.showBanner(this,findViewById(R.id.BannerInclude));

    }

    public void back(View view) {

        finish();
    }
}
