/*
 * Sets up a RecyclerView that shows the Template_Adapter items in a two-column grid, and closes
 * the screen when back is called.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.Template_Adapter;

public class Template_Screen extends AppCompatActivity  {

    private RecyclerView recyclerView;
    private Template_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_screen);
        // This lookup has to come after setContentView, because before that the view is not
        // inflated and the result would be null.
        recyclerView=findViewById(R.id.recycleview);

        adapter=new Template_Adapter(this);

        // A span count of 2 places the items in two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        recyclerView.setAdapter(adapter);

    }

    /**
     * Its public signature taking a View matches the form that XML onClick handlers use.
     */
    public void back(View view) {

        finish();
    }
}
