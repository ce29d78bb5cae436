/*
 * Article screen that downloads the page whose address arrives in the intent's ArticleModel, trims
 * its HTML on a background thread and shows the result in a WebView under a back button and a
 * banner. Network and parsing run on a new thread; the WebView and the loading indicator are
 * touched only from runnables posted to the top bar, which run on the UI thread.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.entity.ArticleModel;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        QMUIAlphaImageButton button = topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The intent must carry a Serializable ArticleModel under "model"; its url field is the
        // page fetched.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
        showBanner(bannerView);
    }

    private void loadArticle(final String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Blocking network call, which is why it runs off the UI thread.
                    Element doc = Jsoup.connect(url).get();
                    final Elements elements = doc.getElementsByClass("single-content");
                    Elements imgs = doc.getElementsByTag("img");
                    // Image sizes are rewritten so pictures scale to the WebView width.
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    Elements as = doc.getElementsByTag("a");
                    // Links lose their targets so they no longer navigate.
                    for (Element a : as) {
                        a.removeAttr("href");
                    }

                    Elements readings = doc.getElementsByClass("reply-read");
                    if (readings != null) {
                        readings.remove();
                    }

                    // Only the inner HTML of elements with class single-content is shown; the
                    // image and link edits above apply to the whole document, so they carry over
                    // wherever those tags sit inside that content.
                    final String html = elements.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative links and images in the extracted
                            // HTML have no page to resolve against.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

}
