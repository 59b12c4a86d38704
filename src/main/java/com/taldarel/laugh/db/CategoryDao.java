/*
 * Loads every row of the category table as Category objects through its own JokesDbHelper,
 * returning an empty list when there are none.
 */
package com.taldarel.laugh.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taldarel.laugh.model.Category;

import java.util.ArrayList;

public class CategoryDao {
    private JokesDbHelper helper;

    public CategoryDao(Context context) {
        helper = new JokesDbHelper(context);
    }

    /**
     * 从数据库中查询出所有的分类
     */
    public ArrayList<Category> loadCategories() {
        // Created before the query so both the empty and the normal path return a list rather than
        // null.
        ArrayList<Category> ret = new ArrayList<Category>();

        // 获取到一个可读db
        SQLiteDatabase db = helper.getReadableDatabase();

        // 执行查询：这里会以游标（cursor）的形式返回
        Cursor cursor = db.rawQuery("select * from category", null);

        // 没有数据，返回0条数据的列表
        if (cursor.getCount() == 0) {
            cursor.close();
            return ret;
        }

        // 遍历该游标
        while (cursor.moveToNext()) {
            Category category = new Category();

            // 获取该记录的id
            category.id = cursor.getInt(cursor.getColumnIndex("category_id"));
            // 获取该记录的名称
            category.name = cursor.getString(cursor.getColumnIndex("category_name"));

            // 将该记录包装的分类对象，放入返回列表中
            ret.add(category);
        }

        // The cursor is closed on both exit paths once its rows are copied into Category objects.
        cursor.close();
        return ret;
    }
}
