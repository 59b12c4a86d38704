/*
 * Plain data record for one category row: its id and name.
 */
package com.taldarel.laugh.model;

public class Category {
    /**
     * 分类ID
     */
    public int id;
    /**
     * 分类名称
     */
    public String name;
}
