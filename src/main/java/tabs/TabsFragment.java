/*
 * Builds the main screen's two-page pager in onCreateView. The first page is a ListView of the
 * latest jobs fed by an AdapterHolder; the second is an inflated search page whose buttons start
 * the advanced search and home screens. The tab layout and pager go into static fields, an f_2
 * with type 27 is posted to the main looper, and the latest jobs are requested only when a network
 * is connected.
 */
package tabs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvenor.jobsinusa.HomeActivity;
import com.belvenor.jobsinusa.JobDetailsActivity;
import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SearchAdvancedActivity;
import com.facebook.ads.f_2;
import com.google.android.material.tabs.TabLayout;

import config.Constant;

import list.AdapterHolder;
import list.JobAdapter;

import network.NetworkUtils;

import s1.p_2;

/**
 * The main screen's tabs: the latest jobs, and the way to the search screens.
 */
public class TabsFragment extends Fragment {
    /**
     * Static, so they point at the views from the most recent onCreateView.
     */
    public static TabLayout tabLayout;
    public static ViewPager viewPager;
    public AdapterHolder latestJobs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tabs, container, false);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);

        latestJobs = new AdapterHolder(JobAdapter.create(getActivity()));
        ListView list = new ListView(getActivity());
        list.setAdapter(latestJobs.adapter);
        // The job at position is read from the adapter's jobs list, which AdapterHolder refills in
        // place.
        list.setOnItemClickListener((parent, view, position, id) -> JobDetailsActivity.open(getActivity(), latestJobs.adapter.jobs.get(position)));
        View search = inflater.inflate(R.layout.page_search, viewPager, false);
        search.findViewById(R.id.button_advanced_search).setOnClickListener(view -> startActivity(new Intent(getActivity(), SearchAdvancedActivity.class)));
        search.findViewById(R.id.button_home).setOnClickListener(view -> startActivity(new Intent(getActivity(), HomeActivity.class)));
        View[] pages = {list, search};
        String[] titles = {getString(R.string.latest_jobs), getString(R.string.search)};
        // Both page views exist up front. instantiateItem only attaches the existing view and
        // returns it as the key, which is why isViewFromObject can compare by identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Posting defers the f_2 until the main thread finishes its current work, including this
        // onCreateView.
        new Handler(Looper.getMainLooper()).post(new f_2(27, null));

        // Offline, the list stays empty and only a short toast is shown; this method makes no
        // later attempt.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            p_2 request = p_2.h(Constant.LATEST_JOBS_URL);
            request.g = latestJobs;
            request.i();
        } else {
            Toast.makeText(getActivity(), getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
        return root;
    }
}
