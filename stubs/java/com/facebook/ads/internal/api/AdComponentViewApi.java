// Stand-in for the Audience Network ad component view API (a marker here).
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
