/*
 * Application class that keeps the FabricApplication startup and adds Localytics activity
 * lifecycle callbacks, so activity events for the whole app reach Localytics.
 */
package com.localytics.android.unity;

import com.localytics.android.LocalyticsActivityLifecycleCallbacks;

import io.fabric.unity.android.FabricApplication;

public class LocalyticsApplication extends FabricApplication
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        // Registered after the parent's onCreate, so the Fabric setup has already run.
        registerActivityLifecycleCallbacks(new LocalyticsActivityLifecycleCallbacks(this));
    }
}
