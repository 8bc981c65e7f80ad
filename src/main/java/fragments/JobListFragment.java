/*
 * Shows the provider's jobs through an AdapterHolder that both backs the ListView and receives the
 * provider-jobs answer on each resume. Tapping a row passes its Job to EditJobActivity, and the
 * add button picks the next screen from the last answer.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belvenor.jobsinusa.AddCompanyActivity;
import com.belvenor.jobsinusa.AddJobActivity;
import com.belvenor.jobsinusa.EditJobActivity;
import com.belvenor.jobsinusa.MyApplication;
import com.belvenor.jobsinusa.R;

import config.Constant;

import list.AdapterHolder;
import list.JobAdapter;

import s1.p_2;

/**
 * The provider's jobs; a job opens for editing, and adding one needs the provider's company first.
 */
public class JobListFragment extends Fragment {
    /**
     * Created in onCreateView, which runs before onResume, so the request there has a target.
     */
    public AdapterHolder jobs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_job_list, container, false);
        jobs = new AdapterHolder(JobAdapter.create(getActivity()));
        ListView list = root.findViewById(R.id.list_jobs);
        list.setAdapter(jobs.adapter);
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getActivity(), EditJobActivity.class).putExtra("job", jobs.adapter.jobs.get(position))));
        // Chooses from the last loaded answer: with no "company" object AddCompanyActivity opens,
        // otherwise AddJobActivity does.
        root.findViewById(R.id.button_add_job).setOnClickListener(view -> startActivity(new Intent(getActivity(),
                jobs.answer.optJSONObject("company") == null ? AddCompanyActivity.class : AddJobActivity.class)));
        return root;
    }

    // The list is loaded again whenever the screen comes back, so a save shows at once.
    @Override
    public void onResume() {
        super.onResume();
        p_2 request = p_2.h(Constant.PROVIDER_JOBS_URL + MyApplication.getInstance().getAppUserId());
        request.g = jobs;
        request.i();
    }
}
