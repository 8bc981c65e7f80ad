/*
 * Handles the send-email screen's buttons by type: 0 opens a file picker with PICK_RESUME, and any
 * other type calls the activity's permission helper. attach writes the picked file's bytes to a
 * file named resume in the app's "resume" external folder, then puts them Base64-encoded into the
 * upload request. attached reads the answer, stores the CV name in Constant and Prefs, and marks
 * the screen as having a resume.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SendEmail;

import common.Prefs;

import config.Constant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import network.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import response.ResponseDispatcher;

import s1.p_2;

/**
 * Send-email clicks: 0 attach a resume (a file the user picks is copied into the resume folder and sent to the
 * server, which keeps it as the user's CV), 1 send.
 */
public class SendEmailClickListener implements View.OnClickListener {
    /**
     * The request code for the file pick; it must match where the picker's result comes back.
     */
    public static final int PICK_RESUME = 102;
    public final SendEmail activity;
    public final int type;

    public SendEmailClickListener(SendEmail activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(pick, PICK_RESUME);
        } else {
            activity.permissionHelper.validate();
        }
    }

    public void attach(Uri resume) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        // Each attach overwrites the same file, so only the latest resume is kept locally.
        File copy = new File(activity.getExternalFilesDir("resume"), "resume");
        byte[] content;
        try (InputStream in = activity.getContentResolver().openInputStream(resume)) {
            // The whole file is read into memory at once, since the Base64 encoding below needs
            // all of its bytes.
            content = in.readAllBytes();
            Files.write(copy.toPath(), content);
        } catch (IOException e) {
            Log.e("SendEmail", "Resume not attached", e);
            return;
        }
        p_2 request = p_2.h(Constant.UPLOAD_RESUME_URL + activity.app.getAppUserId());
        request.a = "POST";
        request.b = 120_000;
        request.g("resume_name", resume.getLastPathSegment());
        request.g("resume", Base64.encodeToString(content, Base64.NO_WRAP));
        request.j = new ResponseDispatcher(28, activity);
        request.g = this::attached;
        request.i();
    }

    // The server's answer to the upload: the name it keeps the CV under.
    public void attached(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            // Any success value other than "1" shows the server's msg and leaves the resume state
            // unchanged.
            if (!"1".equals(answer.getString("success"))) {
                Toast.makeText(activity, answer.getString("msg"), Toast.LENGTH_LONG).show();
                return;
            }
            Constant.USER_RESUME = answer.getString("user_resume");
            Prefs.putString("user_resume", Constant.USER_RESUME);
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only after a "1" success with a user_resume field.
        activity.hasResume = true;
        activity.resumeStatusView.setText("you have already attached the CV");
        activity.resumeStatusView.setOnClickListener(null);
    }
}
