/*
 * Plain data record for one article_info row. isRead keeps the raw integer from article_isread.
 */
package com.taldarel.laugh.model;

public class Article {
    /**
     * 文章ID
     */
    public int id;
    /**
     * 文章名称
     */
    public String name;
    /**
     * 文章内容
     */
    public String content;
    /**
     * 文章是否已读的状态
     */
    public int isRead;
    /**
     * 文章所属分类的ID
     */
    public int categoryId;
}
