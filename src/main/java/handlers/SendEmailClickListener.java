package handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.belvenor.jobsinusa.SendEmail;

import config.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Send-email clicks: 0 attach a resume (a file the user picks is copied into the resume folder), 1 send.
 */
public class SendEmailClickListener implements View.OnClickListener {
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
        File copy = new File(activity.getExternalFilesDir("resume"), "resume");
        try (InputStream in = activity.getContentResolver().openInputStream(resume); OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        } catch (IOException e) {
            Log.e("SendEmail", "Resume not attached", e);
            return;
        }
        Constant.USER_RESUME = copy.getPath();
        activity.hasResume = true;
        activity.resumeStatusView.setText("you have already attached the CV");
        activity.resumeStatusView.setOnClickListener(null);
    }
}
