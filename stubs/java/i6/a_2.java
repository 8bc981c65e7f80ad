// Stand-in for the job list's item-click listener type.
package i6;

import android.view.View;

import models.Job;

public interface a_2 {
    void p(View view, Job job);
}
