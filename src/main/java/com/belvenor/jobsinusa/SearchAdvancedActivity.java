/*
 * Builds the advanced job search screen: it finds the city spinner, query box and search button,
 * optionally starts loading a native ad, and, when a network is available, requests the city list
 * for the country id stored in preferences. The ad branch runs only when Constant.NATIVE_AD_STATUS
 * equals "1"; an AdEventListener and an ActionDispatcher are attached to the builder before the
 * loader is built and its request is issued. The city response goes to a CityResponseHandler built
 * on this activity, and cityList and resultList are created empty before that request starts. Back
 * navigation leaves for HomeActivity and closes this screen.
 */
package com.belvenor.jobsinusa;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.dispatch.ActionDispatcher;

import c4.e0_2;
import c4.j_2;
import c4.k2_2;
import c4.l2_2;
import c4.o_2;
import c4.t2_2;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.xn;
import com.library.nativeAd.TemplateView;

import config.Constant;

import e4.d0_2;

import g.q_2;

import handlers.AdEventListener;
import handlers.CityResponseHandler;

import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

import k4.c_2;

import network.NetworkUtils;

import utils.AppUtils;

import v3.f_2;
import v3.g_2;

import v9.d_2;

public class SearchAdvancedActivity extends q_2 {


    public Button searchButton;
    public final String tag = SearchAdvancedActivity.class.getSimpleName();
    public EditText searchQuery;
    public int counter= 0;
    /**
     * Raw ArrayLists that stay null until onCreate creates them empty.
     */
    public ArrayList cityList,resultList;
    public AppCompatSpinner citySpinner;

    public TemplateView nativeAdView;
    public LinearLayout nativePlaceholder;
    /**
     * Released in onDestroy only when it is non-null.
     */
    public c_2 adLoader;


    /**
     * Starts HomeActivity explicitly and then finishes, replacing the default back behaviour, so
     * the back key leads to the home screen rather than to whatever screen lies below.
     */
    @Override public void onBackPressed() {
        Intent i=new Intent(SearchAdvancedActivity.this,HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // Android requires window features to be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Colored status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor takes effect only with the draws-system-bar-backgrounds flag that is
        // added on the line above.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_search_advanced);

        citySpinner = findViewById(R.id.spCity);
        searchQuery =  findViewById(R.id.search_query);
        searchButton = findViewById(R.id.searchBTN);

        nativePlaceholder = findViewById(R.id.native_placeholder);
        TextView tvLoading = findViewById(R.id.txt_native_loading);
        nativeAdView = findViewById(R.id.native_ad_template);

        cityList = new ArrayList();
        resultList = new ArrayList();

        // Ad loading is gated on a string flag; equals is called on the constant, so the constant
        // must not be null.
        if ( Constant.NATIVE_AD_STATUS.equals("1")){
            String unitId=  getString(R.string.admob_native_id);

            b_2 clientBuilder = o_2.f.b;
            xn adapterCreator = new xn();
            // The result of d(this, false) is cast to e0_2. The later f2, X2 and d calls on it can
            // each throw RemoteException, so each one is wrapped separately and a failure in one
            // does not stop the next.
            e0_2 builder = (e0_2) new j_2(clientBuilder, this, unitId, adapterCreator).d(this, false);
            AdEventListener adListener = new AdEventListener(6,this );
            try {
                builder.f2(new t2_2(adListener));
            } catch (RemoteException e) {
                d0_2.k("Failed to set AdListener.", e);
            }
            ActionDispatcher actionDispatcher = new ActionDispatcher(27,this);
            try {

                builder.X2(new hl(1, actionDispatcher));
            } catch (RemoteException e) {
                d0_2.k("Failed to add google native ad listener", e);
            }
            v3.e_2 loader;
            try {
                // If building fails, the catch falls back to a loader made from k2_2 over l2_2, so
                // a loader still exists and the request below is still made.
                loader = new v3.e_2(this, builder.d());
            } catch (RemoteException e) {
                d0_2.h("Failed to build AdLoader.", e);
                loader = new v3.e_2(this, new k2_2(new l2_2()));
            }
            f_2 requestBuilder = new f_2();
            loader.a(new g_2( requestBuilder));

        }



        if (NetworkUtils.isNetworkAvailable(this)) {
            // Plain string concatenation: the saved isCountryId preference is appended directly to
            // Constant.CITY_LIST_URL, with no separator added here.
            String url = Constant.CITY_LIST_URL + AppUtils.getPreference("isCountryId");
            d_2 client = new d_2();
            CityResponseHandler responseHandler = new CityResponseHandler(this);
            // The rebuild runs only when client.e is true. The null test cannot fail at this
            // point, because Java string concatenation always yields a non-null string.
            if (url != null && client.e) {
                // Rebuild the URL so that each of its parts is escaped properly
                try {
                    // The URL is decoded first and then re-encoded through the multi-argument URI
                    // constructor, so each component is escaped once. For example, a raw space in
                    // the path becomes %20, while an existing %20 is decoded and re-encoded
                    // instead of turning into %2520.
                    String decodedURL = URLDecoder.decode(url, "UTF-8");
                    URL _url = new URL(decodedURL);
                    URI _uri = new URI(_url.getProtocol(), _url.getUserInfo(), _url.getHost(), _url.getPort(), _url.getPath(), _url.getQuery(), _url.getRef());
                    url = _uri.toASCIIString();
                } catch (Exception e) {
                    // On any failure the error is logged and url keeps its concatenated value,
                    // since it is reassigned only on the last line of the try.
                    d_2.f.c(Log.ERROR, "AsyncHttpClient", "getUrlWithQueryString encoding URL", e);
                }
            }
            v9.g_2 request = new v9.g_2(url);
            // A handler with b set and c unset is rejected with IllegalArgumentException before
            // anything is submitted.
            if (responseHandler.b && !responseHandler.c) {
                throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
            }
            else {
                // Wraps client.a, client.b, the request and the handler, then hands the result to
                // client.d.submit. The response reaches CityResponseHandler, not this method.
                v9.e_2 asyncRequest = new v9.e_2(client.a, client.b, request, responseHandler);
                client.d.submit(asyncRequest);
            }
        } else {
            // Without a network only a short toast is shown: no request is made and cityList stays
            // empty.
            Toast.makeText(SearchAdvancedActivity.this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
        // The search listener is attached in both branches, so the button is live even when the
        // city list was never requested.
        searchButton.setOnClickListener(new g.b_2(11,this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adLoader != null) {
            adLoader.a();
        }
    }

}
