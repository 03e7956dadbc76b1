/*
 * Wraps FirebaseAnalytics to log named events carrying one string under the "value" key and to
 * report which screen an activity shows.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsClass
{
    FirebaseAnalytics firebaseAnalytics ;

    public AnalyticsClass(Context context)
    {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendEventAnalytics(String EVENT_NAME , String VALUE)
    {
        Bundle bundle = new Bundle();
        bundle.putString("value" , VALUE);
        firebaseAnalytics.logEvent(EVENT_NAME , bundle);
    }

    public void sendScreenAnalytics(Activity activity, String SCREEN_NAME)
    {
        // Passing null as the screen class leaves Firebase to use the activity's class name.
        firebaseAnalytics.setCurrentScreen(activity , SCREEN_NAME , null);
    }
}
