/*
 * Turns the category list into list_item rows showing each category's name and article count. The
 * counts are not stored with the categories: getView asks ArticleDao on every bind, so a row shows
 * the count at the moment it is drawn.
 */
package com.taldarel.laugh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taldarel.laugh.R;
import com.taldarel.laugh.db.ArticleDao;
import com.taldarel.laugh.model.Category;

import java.util.ArrayList;

/**
 * 分类列表的适配器：标题为分类名称，内容为该分类的文章数
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Category> categories;
    private final ArticleDao articleDao;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
        articleDao = new ArticleDao(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    /**
     * 返回分类ID
     */
    @Override
    public long getItemId(int position) {
        // CategoryActivity passes this value on to ArticleActivity.
        return categories.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowViewHolder holder;
        // Same holder pattern as ArticleAdapter: inflate and cache the TextViews once, then reuse
        // them on recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            holder = new RowViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.content = convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }

        Category category = categories.get(position);
        holder.title.setText(category.name);
        // One count query per bind. With 4 articles, the row reads like the test's 冷笑话 共4条.
        holder.content.setText(context.getString(R.string.article_count, articleDao.countArticles(category.id)));
        return convertView;
    }
}
