// The app's start (see the README): brings up the server stand-in and launches the launcher activity under
// Robolectric, following the screens the app opens and printing what each one shows.
package server;

import android.content.Intent;

import com.belvenor.jobsinusa.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        JobServer.start();
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Screens.next();
    }
}
