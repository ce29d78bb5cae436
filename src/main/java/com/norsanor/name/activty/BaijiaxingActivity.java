/*
 * The search box starts a lookup on the IME search action, hiding the keyboard first and rejecting
 * empty input with a tip. Each lookup downloads and rewrites the page on a new thread, then hands
 * the HTML to the WebView by posting to the top bar, which also makes the WebView visible. A
 * failed download shows a retry tip instead.
 */
package com.norsanor.name.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.github.promeg.pinyinhelper.Pinyin;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Surname lookup. The name is typed in the search box or passed through start, then fetched from
 * an online page and shown in the WebView.
 */
public class BaijiaxingActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baijiaxing;
    }

    @Override
    protected void initView() {
        topbar.setTitle("百家姓");
        QMUIAlphaImageButton imageButton = topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back);
        imageButton.setOnClickListener(v -> onBackClick(v));
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions lets the
                // editor apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    final String keyword = input.getText().toString();
                    // Empty input shows a tip and still consumes the action, so neither a lookup
                    // nor an ad follows.
                    if (TextUtils.isEmpty(keyword)) {
                        showErrorTip(topbar, "请输入姓氏");
                        return true;
                    }
                    queryByName(keyword);
                    // The ad is requested right after the lookup starts, while the download is
                    // still running.
                    showAd();
                    return true;
                }
                return false;
            }
        });
        showBanner(bannerView);
        // A name passed through start is searched at once without the search action, so no ad is
        // shown for it.
        if (getIntent().hasExtra("name")) {
            // Filling the box first lets a later search action run the same name again.
            String name = getIntent().getStringExtra("name");
            input.setText(name);
            queryByName(name);
        }
    }

    private void queryByName(final String name) {
        // Whichever posted runnable ends the lookup, success or failure, also hides this
        // indicator.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The surname goes through Pinyin.toPinyin and is lower-cased to build the page
                    // path. For example, a Pinyin.toPinyin result of "WANG" gives the path
                    // wang__baijiaxing/.
                    String url = "https://baijiaxing.bmcx.com/" + Pinyin.toPinyin(name, "").toLowerCase() + "__baijiaxing/";
                    // Blocking fetch; running it on this thread keeps the UI thread free.
                    Element doc = Jsoup.connect(url).get();
                    final Elements tables = doc.getElementsByClass("neirong");

                    Elements imgs = doc.getElementsByTag("img");
                    for (Element img : imgs) {
                        // Images are stretched to full width and their height is left to scale.
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    Elements as = doc.getElementsByTag("a");
                    for (Element a : as) {
                        // Links pointing at qiming.html are removed with their text; all other
                        // links keep their text but lose their target, so they cannot navigate.
                        if (a.attr("href").contains("qiming.html")) {
                            a.remove();
                        } else {
                            a.removeAttr("href");
                        }
                    }

                    // Elements with class m-result-reset are removed before the HTML is extracted.
                    Elements result = doc.getElementsByClass("m-result-reset");
                    if (result != null) {
                        result.remove();
                    }

                    // Only the inner HTML of neirong elements is shown, with one fixed source
                    // phrase replaced by "本App".
                    final String html = tables.html().replace("安康网独家", "本App");
                    topbar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // The WebView is made visible only once content is ready.
                            webView.setVisibility(View.VISIBLE);
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    // Network and HTTP failures from the fetch land here and show a retry tip.
                    topbar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topbar, "查询失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 隐藏虚拟键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor yet, in which case there is no
        // keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Starts this screen with the name extra, which initView searches for at once.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, BaijiaxingActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


}
