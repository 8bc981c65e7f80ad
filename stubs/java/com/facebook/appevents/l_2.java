// Stand-in for the Facebook app-events flush reason.
package com.facebook.appevents;

public enum l_2 {
    EXPLICIT, TIMER
}
