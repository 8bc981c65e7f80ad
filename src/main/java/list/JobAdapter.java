/*
 * Shows Job objects in one-line rows through their toString. The jobs list is the adapter's
 * backing list, so AdapterHolder's clear and addAll change what it shows once refresh notifies it.
 */
package list;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import models.Job;

public class JobAdapter extends ArrayAdapter<Job> {
    public final List<Job> jobs;

    public JobAdapter(Context context, List<Job> jobs) {
        super(context, android.R.layout.simple_list_item_1, jobs);
        this.jobs = jobs;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public static JobAdapter create(Context context) {
        return new JobAdapter(context, new ArrayList<>());
    }
}
