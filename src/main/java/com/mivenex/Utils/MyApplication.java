/*
 * Loads the distribution's JSON config from assets into the shared config tree at app start,
 * before any activity reads it.
 */
package com.mivenex.Utils;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public abstract class MyApplication extends Application
{
	public abstract String packName();

	/**
	 * The distribution's name; its config is the asset of that name with ".json".
	 */
	public abstract String distribute();

	@Override
	public void onCreate()
	{
		super.onCreate();
		try (InputStream in = getAssets().open(distribute() + ".json"))
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Copies all bytes first, so UTF-8 decoding never splits a character.
			for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
			UtilsApp.gsAppCfg().load(out.toString("UTF-8"));
		}
		catch (Exception e)
		{
			// Fails the start rather than run on an empty config.
			throw new IllegalStateException("config of " + distribute() + " not loaded", e);
		}
	}
}
