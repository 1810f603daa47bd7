/*
 * Turns per-activity lifecycle callbacks into app-wide events: launch and close, foreground and
 * background, plus a started event for each activity start. onCreate stores the singleton and
 * registers this object for activity callbacks. From then on two counters track activities created
 * but not destroyed, and started but not stopped, and only their 0↔1 transitions raise the
 * app-wide events. Launch and foreground events first bump a persisted counter in Prefs, then call
 * every registered listener while holding the listener-set lock.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import app.logging.AppLog;
import app.prefs.Prefs;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks 
{

	/**
	 * Assigned only in onCreate, so getInstance returns null before the application object has
	 * been created.
	 */
	private static BaseApplication INSTANCE;

	private final Set<AppStateListener> listeners;
	// activities created and not yet destroyed
	private int activityCount;
	// activities started and not yet stopped
	private int startedActivityCount;

	public BaseApplication() 
	{
		// Backed by a ConcurrentHashMap, so listeners are unordered and duplicates collapse.
		// Iterating while a listener adds or removes on the same thread does not throw
		// ConcurrentModificationException.
		listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
	}

	public static BaseApplication getInstance() 
	{
		return INSTANCE;
	}


	private void recordLaunch() 
	{
		// The default of -1 makes the first launch store 0: the stored value is launches minus one
		// (third launch stores 2). The read and the write are separate calls, not one atomic step.
		Prefs.putInt("key_app_launch_count", Prefs.getInt("key_app_launch_count", -1) + 1);
	}

	private void recordSession() 
	{
		Prefs.putInt("key_app_session_count", Prefs.getInt("key_app_session_count", -1) + 1);
	}

	public void addListener(AppStateListener listener) 
	{
		synchronized (listeners) 
		{
			listeners.add(listener);
		}
	}

	public void notifyAppClosed(Activity activity) 
	{
		AppLog.debug("NLBaseApplication", "onAppClosed " + activity);
		synchronized (listeners) 
		{

			// Listeners run inside the lock, so a slow listener blocks addListener and
			// removeListener on other threads until it returns.
			for (AppStateListener l : listeners) 
			{
				l.onAppClosed(activity);
			}

		}
	}

	public void notifyAppInBackground(Activity activity) 
	{
		AppLog.debug("NLBaseApplication", "onAppInBackground " + activity + " " + activityCount);
		synchronized (listeners) 
		{

			for (AppStateListener l : listeners) 
			{
				l.onAppInBackground(activity);
			}

		}
	}

	public void notifyAppInForeground(Activity activity) 
	{
		AppLog.debug("NLBaseApplication", "onAppInForeground " + activity + " " + activityCount);
		recordSession();


		synchronized (listeners) 
		{

			for (AppStateListener l : listeners) 
			{
				l.onAppInForeground(activity);
			}

		}
	}

	public void notifyAppLaunch(Activity activity) 
	{
		AppLog.debug("NLBaseApplication", "onAppLaunch " + activity);
		recordLaunch();


		synchronized (listeners) 
		{

			for (AppStateListener l : listeners) 
			{
				l.onAppLaunch(activity);
			}

		}
	}

	public void removeListener(AppStateListener listener) 
	{
		synchronized (listeners) 
		{
			listeners.remove(listener);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) 
	{

		// Only the step from zero live activities to one counts as a launch. The notification
		// fires before the increment.
		if (activityCount == 0) {
			notifyAppLaunch(activity);
		}
		activityCount++;

	}

	@Override
	public void onActivityDestroyed(Activity activity) 
	{
		// Decrement first, so destroying the last live activity brings the count to 0 and reports
		// that activity as the one that closed the app.
		activityCount--;

		if (activityCount == 0) 
		{
			notifyAppClosed(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityResumed(Activity activity) 
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) 
	{
	}

	@Override
	public void onActivityStarted(Activity activity) 
	{

		// The first started activity moves the app to the foreground. onAppStarted is then sent
		// for every start, including that first one, after onAppInForeground.
		if (startedActivityCount == 0) 
		{
			notifyAppInForeground(activity);
		}

		startedActivityCount++;

		synchronized (listeners) 
		{
			for (AppStateListener l : listeners) 
			{
				l.onAppStarted(activity);
			}
		}

	}

	@Override
	public void onActivityStopped(Activity activity) 
	{
		// Mirrors onActivityStarted: when the last started activity stops, the app is reported as
		// in the background.
		startedActivityCount--;

		if (startedActivityCount == 0) 
		{
			notifyAppInBackground(activity);
		}

	}

	@Override
	public void onCreate() 
	{

		// Set before super.onCreate, so code running inside it can already reach getInstance.
		INSTANCE = this;
		super.onCreate();

		// Registered only here, so activities created before this point are never counted.
		registerActivityLifecycleCallbacks(this);

	}

	public interface AppStateListener 
	{
		public void onAppClosed(Activity activity);
		public void onAppInBackground(Activity activity);
		public void onAppInForeground(Activity activity);
		public void onAppLaunch(Activity activity);
		public void onAppStarted(Activity activity);
	}


}
