/*
 * A click listener keyed by type, where only type 11 acts. It turns the advanced search's text and
 * spinner selection into query and city_id extras for SearchActivity.
 */
package g;

import android.content.Intent;
import android.view.View;

import com.belvenor.jobsinusa.SearchActivity;
import com.belvenor.jobsinusa.SearchAdvancedActivity;

/**
 * Click handler; 11 is the advanced search's search button: opens the results for the query and the picked city.
 */
public class b_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (type == 11) {
            SearchAdvancedActivity activity = (SearchAdvancedActivity) target;
            int city = activity.citySpinner.getSelectedItemPosition();
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("query", activity.searchQuery.getText().toString());
            // The spinner position indexes cityList, the ids read alongside the spinner's names.
            // No selection (-1) or an unloaded list sends an empty city_id.
            intent.putExtra("city_id", city >= 0 && city < activity.cityList.size() ? (String) activity.cityList.get(city) : "");
            activity.startActivity(intent);
        }
    }
}
