/*
 * Takes a surname and a given name, posts them with Jsoup to a name-analysis page on a background
 * thread, and trims the returned HTML. It then shows the result block in the WebView. Each UI
 * change goes back to the main thread through topbar.post, and the loading indicator is hidden on
 * both success and IOException.
 */
package com.norsanor.name.activty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.Iterator;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NameAnalysisActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.ming)
    EditText ming;
    @BindView(R.id.xing)
    EditText xing;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nameanalysis;
    }

    @Override
    protected void initView() {
        topbar.setTitle("姓名解析");
        // The back button only finishes this activity.
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        showBanner(bannerView);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The surname is checked first. Each empty field shows its own tip and stops before any
     * request is sent.
     */
    @OnClick(R.id.btn)
    public void onClick(View view) {
        String xingStr = xing.getText().toString();
        if (TextUtils.isEmpty(xingStr)) {
            showErrorTip(topbar, "请输入姓氏");
            return;
        }
        String mingStr = ming.getText().toString();
        if (TextUtils.isEmpty(mingStr)) {
            showErrorTip(topbar, "请输入名字");
            return;
        }
        searchName(xingStr, mingStr);
    }

    private void searchName(final String xing, final String ming) {
        showLoading("加载中...");
        // The network call runs off the main thread, so every view update inside it goes through
        // topbar.post.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Connection connection = Jsoup.connect("https://m.bazi5.com/xmfx.html");
                    connection.data("xing", xing);
                    connection.data("ming", ming);
                    Document d = connection.post();
                    // content holds nodes of d, so the image, link and block edits made to d below
                    // also show up in content.html().
                    Elements content = d.getElementsByClass("xmjx-result");

                    Iterator<Element> imgs = d.getElementsByTag("img").iterator();
                    while (imgs.hasNext()) {
                        Element img = imgs.next();
                        // Images are stretched to the WebView's width, with height scaled to
                        // match.
                        img.attr("width", "100%")
                                .attr("height", "auto");
                    }

                    Iterator<Element> as = d.getElementsByTag("a").iterator();
                    while (as.hasNext()) {
                        Element a = as.next();
                        String href = a.attr("href");
                        // Links to qiming.html are removed with their text; other links keep their
                        // text but lose href, so they no longer navigate.
                        if (href.contains("qiming.html")) {
                            a.remove();
                        } else {
                            a.removeAttr("href");
                        }
                    }

                    Elements guanggao = d.getElementsByClass("m-result-reset");
                    // Removing an empty match does nothing, so pages without this block pass
                    // through unchanged.
                    if (guanggao != null)
                        guanggao.remove();

                    // The HTML is read only after all edits, and one fixed source phrase is
                    // replaced with an in-app wording.
                    final String html = content.html().replace("安康网独家", "本App");
                    topbar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.setVisibility(View.VISIBLE);
                            // The string is loaded directly as UTF-8 HTML with a null base URL.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    // Only IOException is caught here; it hides the loader and shows a retry tip.
                    topbar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topbar, "解析失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

}
