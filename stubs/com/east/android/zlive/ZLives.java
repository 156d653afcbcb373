/*
 * Stand-in for the class com.east.android.zlive.ZLives of the com.east.android.zlive library,
 * which no Maven repository serves. The app uses it only as the type of
 * LivePlayActivity.zLives, so the stand-in is a type with no members.
 */
package com.east.android.zlive;

public class ZLives {
}
