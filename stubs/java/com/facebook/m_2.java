// Stand-in for the Facebook SDK settings: logging behaviors and the application context.
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public class m_2 {
    public static HashSet a = new HashSet();
    public static Context h;
}
