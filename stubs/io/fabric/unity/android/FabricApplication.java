// Stand-in for Fabric's Unity application: its start is logged.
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
