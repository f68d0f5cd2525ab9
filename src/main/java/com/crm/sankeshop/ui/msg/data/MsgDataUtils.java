/*
 * Static helpers for the message home screen. One folds the read flags of six message categories
 * into a single all-read answer. The others map a numeric message type to a fixed caption and
 * return an empty string for any type they do not list.
 */
package com.crm.sankeshop.ui.msg.data;

import com.crm.sankeshop.bean.msg.MsgHome;

@Deprecated
public class MsgDataUtils {


  /**
   * Returns false as soon as any present category has isRead == 0. Null categories and a null
   * msgHome count as read, so a null input yields true, and any non-zero isRead also counts as
   * read.
   */
  public static boolean isHasAllRead(MsgHome msgHome) {
    if (msgHome != null) {
      if (msgHome.tradeMessage != null && msgHome.tradeMessage.isRead == 0) {
        return false;
      }
      if (msgHome.actMessage != null && msgHome.actMessage.isRead == 0) {
        return false;
      }
      if (msgHome.guanzhu != null && msgHome.guanzhu.isRead == 0) {
        return false;
      }
      if (msgHome.comment != null && msgHome.comment.isRead == 0) {
        return false;
      }
      if (msgHome.collection != null && msgHome.collection.isRead == 0) {
        return false;
      }
      if (msgHome.questions != null && msgHome.questions.isRead == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Types 12 and 14 share one caption. Unlisted types, 16 for example, fall through to the empty
   * string.
   */
  public static String getCommentAndAtDesForType(int mesType) {
    switch (mesType) {
      case 11:
        return ("评论了你的动态");
      case 12:
      case 14:
        return ("回复了你的评论");
      case 13:
        return ("评论了你的问题");
      case 15:
        return ("解答了你的问题");
    }
    return ("");
  }

  /**
   * Same mapping as getCommentAndAtDesForType, extended so that 16, 17 and 18 all share one
   * further caption.
   */
  public static String getCommentAndAtDesForType2(int mesType) {
    switch (mesType) {
      case 11:
        return ("评论了你的动态");
      case 12:
      case 14:
        return ("回复了你的评论");
      case 13:
        return ("评论了你的问题");
      case 15:
        return ("解答了你的问题");
      case 16:
      case 17:
      case 18:
        return ("@了你");
    }
    return ("");
  }

  /**
   * Covers types 6 to 10, with 8 and 9 sharing a caption; anything else yields an empty string.
   */
  public static String getZanAndCollectDesForType(int mesType) {
    switch (mesType) {
      case 6:
        return ("收藏了你的动态");
      case 7:
        return ("点赞了你的动态");
      case 8:
      case 9:
        return ("点赞了你的评论");
      case 10:
        return ("点赞了你的回答");
    }
    return ("");
  }

}
