package com.github.tvbox.osc.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.diyp.tv.R;

import java.util.regex.Pattern;

/**
 * The login screen: its background layout, a main-thread handler and the storage permission request.
 */
public class LoginActivity extends Activity {
    // An http or https address.
    public static final Pattern URL_PATTERN = Pattern.compile("^https?://[^\\s/$.?#][^\\s]*$");

    public RelativeLayout loginBackground;
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginBackground = findViewById(R.id.loginBackground);
        handler = new Handler(Looper.getMainLooper());
    }

    // Asks for storage access unless it is already granted.
    public void requestPermissions() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }
}
