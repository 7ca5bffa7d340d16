// Plain stand-in for Fabric's Unity plug-in application: its start is logged.
package io.fabric.unity.android;

import android.app.Application;
import android.util.Log;

public class FabricApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("Fabric", "Fabric started");
	}
}
