/*
 * Lists every category with its article count and opens the tapped category's articles in
 * ArticleActivity.
 */
package com.taldarel.laugh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taldarel.laugh.adapter.CategoryAdapter;
import com.taldarel.laugh.db.CategoryDao;

/**
 * 分类列表界面
 */
public class CategoryActivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        ListView list = findViewById(R.id.list);
        // Categories are read once here. The adapter also gets this context so it can count each
        // category's articles.
        list.setAdapter(new CategoryAdapter(this, new CategoryDao(this).loadCategories()));
        list.setOnItemClickListener(this);
    }

    /**
     * 点击分类后显示该分类的文章，id即分类ID
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ArticleActivity.class);
        // Narrowed to int because ArticleActivity reads it with getIntExtra, which would return
        // its default 0 for a long extra.
        intent.putExtra(ArticleActivity.CATEGORY_ID, (int) id);
        startActivity(intent);
    }
}
