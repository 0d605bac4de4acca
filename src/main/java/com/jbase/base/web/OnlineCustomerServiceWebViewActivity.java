/*
 * Opens a full-screen WebView, created in code with JavaScript enabled, on the prodWebHost address
 * of a newly built SensorsConfig; the static startActivity launches it with no extras.
 */
package com.jbase.base.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SensorsConfig;

/**
 * The online customer service: a web page on the app's web host.
 */
public class OnlineCustomerServiceWebViewActivity extends AppCompatActivity {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OnlineCustomerServiceWebViewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code, so the WebView becomes the content frame's only child.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(new SensorsConfig().prodWebHost);
    }
}
