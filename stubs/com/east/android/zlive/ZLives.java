/*
 * Stand-in for the class com.east.android.zlive.ZLives of the com.east.android.zlive library,
 * which no Maven repository serves. LivePlayActivity creates one and keeps it in zLives; the app
 * calls none of its members, so the stand-in has none.
 */
package com.east.android.zlive;

public class ZLives {
}
