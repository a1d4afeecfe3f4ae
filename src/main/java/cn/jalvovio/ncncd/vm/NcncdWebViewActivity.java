/*
 * Displays a web page in a WebView, taking the screen title and the URL from the starting intent's
 * extras.
 */
package cn.jalvovio.ncncd.vm;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jalvovio.ncncd.R;

/**
 * 网页视图：显示协议页面
 */
public class NcncdWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncncd_web_view);

        setTitle(getIntent().getStringExtra("INTENT_EXTRA_WEB_TITLE"));

        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("INTENT_EXTRA_WEB_URL"));
    }
}
