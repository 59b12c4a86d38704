/*
 * Plain holder for one list row's title and content text views.
 */
package com.taldarel.laugh.adapter;

import android.widget.TextView;

/**
* 列表行渲染时所用的视图缓存对象
* 保存到Tag中，可以省去findViewById时遍历布局的开销
*/
class RowViewHolder {
      TextView title;
      TextView content;
}
