/*
 * Reads articles from the jokes database through its own JokesDbHelper. It counts the articles in
 * a category and loads them in pages of at most 50 ordered by article_id. Each article's text is
 * re-indented as it is read.
 */
package com.taldarel.laugh.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldarel.laugh.model.Article;

import java.util.ArrayList;

public class ArticleDao {
    private JokesDbHelper helper;

    public ArticleDao(Context context) {
        helper = new JokesDbHelper(context);
    }

    /**
     * 通过替换内容里的换行符（\n），达到重排文档结构的目的
     * 段落（以空行分隔）开头缩进2个空格，段内换行后缩进8个空格
     */
    private String formatContent(String content) {
        // Order matters: paragraph breaks are swapped for "|" first so the single-newline replace
        // does not indent them. Example: "a\nb\n\nc" becomes "  a\n        b\n\n  c". A "|"
        // already in the text also turns into a paragraph break.
        return "  " + content
                .replace("\n\n", "|")
                .replace("\n", "\n        ")
                .replace("|", "\n\n  ");
    }

    /**
     * 返回指定分类的文章总数
     */
    public int countArticles(int categoryId) {
        // 获取到一个可读db
        SQLiteDatabase db = helper.getReadableDatabase();

        // 执行查询：这里会以游标（cursor）的形式返回
        Cursor cursor = db.rawQuery("select count(article_category_id) from article_info where article_category_id = ?",
                new String[]{String.valueOf(categoryId)});

        // 第一项
        cursor.moveToFirst();

        // A count query always yields exactly one row, so moveToFirst succeeds and an empty
        // category gives 0.
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * 查询指定分类的文章列表，从offset开始最多50条
     */
    public ArrayList<Article> loadArticles(int categoryId, int offset) {
        // The list is created up front so an empty page returns an empty list, never null.
        ArrayList<Article> ret = new ArrayList<Article>();

        // 获取到一个可读db
        SQLiteDatabase db = helper.getReadableDatabase();

        // 执行查询：这里会以游标（cursor）的形式返回
        Cursor cursor = db.rawQuery("select * from article_info where article_category_id = " + categoryId + " order by article_id limit " + offset + ",50", null);

        // 没有数据
        if (cursor.getCount() == 0) {
            cursor.close();
            return ret;
        }

        // 遍历该游标
        while (cursor.moveToNext()) {
            Article article = new Article();

            // 获取该记录的id
            article.id = cursor.getInt(cursor.getColumnIndex("article_id"));
            // 获取该记录的名称
            article.name = cursor.getString(cursor.getColumnIndex("article_name"));
            // 获取该记录的内容
            article.content = formatContent(cursor.getString(cursor.getColumnIndex("article_content")));
            // 获取该记录的是否已读的状态
            article.isRead = cursor.getInt(cursor.getColumnIndex("article_isread"));
            // 获取该记录所属的分类id
            article.categoryId = cursor.getInt(cursor.getColumnIndex("article_category_id"));

            // 将该记录包装的文章对象，放入返回列表中
            ret.add(article);
        }

        cursor.close();
        return ret;
    }

}
