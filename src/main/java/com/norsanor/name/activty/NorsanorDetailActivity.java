/*
 * Shows one article passed in as a Tab1Model extra. On a background thread the page is fetched
 * with Jsoup GET, its links, several classes of blocks and two styles of paragraph are stripped,
 * and a few phrases are replaced. The viewbox content is then loaded into the WebView with the
 * article site's root as its base URL. launch() is the entry point that puts the extra in place.
 */
package com.norsanor.name.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.entity.Tab1Model;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 国学文库 webview 显示
 */
public class NorsanorDetailActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The model travels as a Serializable extra under "skillModel", the key initView reads back.
     */
    public static void launch(Context context, Tab1Model skillModel) {
        Intent intent = new Intent(context, NorsanorDetailActivity.class);
        intent.putExtra("skillModel", skillModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callers must start this screen through launch(), because without the extra tab1Model is
        // null here.
        Tab1Model tab1Model = (Tab1Model) getIntent().getSerializableExtra("skillModel");

        loadArticle(tab1Model.url);
        topBar.setTitle(tab1Model.title);
        showBanner(bannerView);
    }

    private void loadArticle(final String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    // allArticles refers to nodes in document, so the removals below change what
                    // allArticles.html() returns.
                    Elements allArticles = document.getElementsByClass("viewbox");

                    Iterator<Element> imgs = document.getElementsByTag("img").iterator();
                    while (imgs.hasNext()) {
                        Element img = imgs.next();
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    // Every anchor is removed together with its text, not just its href.
                    Iterator<Element> as = document.getElementsByTag("a").iterator();
                    while (as.hasNext()) {
                        Element a = as.next();
                        a.remove();
                    }

                    //删除的标签
                    Elements tag0 = document.getElementsByClass("info");
                    // Each block removal is a no-op when the class is absent from the page.
                    if (tag0 != null) {
                        tag0.remove();
                    }
                    Elements tag = document.getElementsByClass("bottom-form");
                    if (tag != null) {
                        tag.remove();
                    }
                    Elements cepinImg = document.getElementsByClass("center-article-box qm-service");
                    if (cepinImg != null) {
                        cepinImg.remove();
                    }
                    Elements dashi = document.getElementsByClass("dashi");
                    if (dashi != null)
                        dashi.remove();
                    Elements mT5 = document.getElementsByClass("mT5");
                    if (mT5 != null)
                        mT5.remove();

                    Elements guanggao = document.getElementsByClass("contad3");
                    if (guanggao != null)
                        guanggao.remove();
                    Elements xiangguanguanjianci = document.getElementsByClass("keywork");
                    if (xiangguanguanjianci != null)
                        xiangguanguanjianci.remove();
                    Elements del1 = document.getElementsByClass("vipcontainer");
                    if (del1 != null)
                        del1.remove();
                    Iterator<Element> paragraphs = document.getElementsByTag("p").iterator();
                    while (paragraphs.hasNext()) {
                        Element p = paragraphs.next();
                        String style = p.attr("style");
                        // Paragraphs are matched by exact inline-style substrings, so any change
                        // to those style strings on the page stops them matching.
                        if (style.contains("color:#f00;font-size:18px;margin:0;")) {
                            p.remove();
                        }
                        if (style.contains("color:#333;font-size:16px;margin:0;")) {
                            p.remove();
                        }

                    }

                    // Drops two heading labels and the source notice, and replaces a credit
                    // phrase, after all node edits.
                    final String html = allArticles.html()
                            .replace("相关文章推荐：", "")
                            .replace("安康网独家出品", "小编发布")
                            .replace("相关阅读：", "")
                            .replace("转载请注明出处：（起名网:https://www.yw11.com）", "");
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // The base URL lets relative image and style paths in the article
                            // resolve against the site.
                            webView.loadDataWithBaseURL("https://www.yw11.com", html, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    // An IOException hides the loader and shows a retry tip instead of the
                    // article.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the top bar, web view and banner fields to this activity's views.
        ButterKnife.bind(this);
    }


}
