package com.badlogic.gdx.backends.android;

/** libGDX's AndroidApplication under the name the app's activity extends. */
public class AndroidApplicationOverride extends AndroidApplication {
}
