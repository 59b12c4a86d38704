/*
 * Turns the articles shown by ArticleActivity into list_item rows, with the title from the article
 * name and the body from its content. It keeps the caller's list rather than a copy, so rows the
 * caller adds appear after notifyDataSetChanged.
 */
package com.taldarel.laugh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taldarel.laugh.R;
import com.taldarel.laugh.model.Article;

import java.util.ArrayList;

/**
 * 文章列表的适配器：标题为文章名称，内容为排版后的文章内容
 */
public class ArticleAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Article> articles;

    public ArticleAdapter(Context context, ArrayList<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return articles.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A fresh row is inflated and its two TextViews are cached in a holder stored as the tag.
        // A recycled row reuses that tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            holder = new ItemViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.content = convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        Article article = articles.get(position);
        holder.title.setText(article.name);
        // The content is set as stored, so any layout of its lines must already be in the text.
        holder.content.setText(article.content);
        return convertView;
    }
}
