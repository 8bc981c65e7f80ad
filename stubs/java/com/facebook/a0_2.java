// Stand-in for androidx.core's content-URI holder below API 25: holds the URIs and description.
package com.facebook;

import android.content.ClipDescription;
import android.net.Uri;

public class a0_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public a0_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
