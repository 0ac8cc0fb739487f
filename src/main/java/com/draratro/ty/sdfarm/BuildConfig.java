package com.draratro.ty.sdfarm;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
