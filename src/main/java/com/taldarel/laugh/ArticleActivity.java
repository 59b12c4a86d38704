/*
 * Lists one category's articles and pages in more as the user reaches the bottom. onCreate reads
 * the category ID and the total once, binds the adapter to the shared articles list and loads the
 * first page. onScroll then keeps adding pages to that same list until it holds total items.
 */
package com.taldarel.laugh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import com.taldarel.laugh.adapter.ArticleAdapter;
import com.taldarel.laugh.db.ArticleDao;
import com.taldarel.laugh.model.Article;

import java.util.ArrayList;

/**
 * 某个分类的文章列表界面，滚动到底部时每次加载50条
 */
public class ArticleActivity extends Activity implements AbsListView.OnScrollListener {
    static final String CATEGORY_ID = "categoryId";

    private final ArrayList<Article> articles = new ArrayList<Article>();
    private ArticleDao articleDao;
    private ArticleAdapter adapter;
    private FadeToast toast;
    private int categoryId;
    /**
     * 该分类的文章总数
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        // An absent extra gives category 0.
        categoryId = getIntent().getIntExtra(CATEGORY_ID, 0);
        articleDao = new ArticleDao(this);
        total = articleDao.countArticles(categoryId);
        toast = new FadeToast(findViewById(R.id.notice));
        adapter = new ArticleAdapter(this, articles);

        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnScrollListener(this);

        loadNextPage();
    }

    /**
     * 从已加载的条数开始加载下一页，并提示加载进度
     */
    private void loadNextPage() {
        // The loaded count is the offset, so each page continues where the last stopped: with 50
        // of 63 loaded, the next read starts at 50.
        articles.addAll(articleDao.loadArticles(categoryId, articles.size()));
        // The adapter reads this same list, so the ListView sees the new rows only after this
        // notification.
        adapter.notifyDataSetChanged();
        toast.show(getString(R.string.articles_loaded, articles.size(), total));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * 滚动到最后一行且尚未全部加载时，加载下一页
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount > 0 keeps an empty list, where 0 + 0 == 0, from loading. Otherwise the
        // sum equals the count exactly when the last row is on screen, and the size check stops
        // once all rows are in.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && articles.size() < total) {
            loadNextPage();
        }
    }
}
