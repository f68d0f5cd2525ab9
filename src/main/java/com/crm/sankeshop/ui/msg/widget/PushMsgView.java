/*
 * Compound row view that inflates push_msg_view into itself, caches its child views and applies
 * optional XML attributes for a module title, an icon and content visibility. Callers then fill it
 * through setters for image, title, content, time and read state. showContent and showEmpty toggle
 * only the no-message label and leave the other children as they are.
 */
package com.crm.sankeshop.ui.msg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.GlideManage;

import net.csdn.roundview.CircleImageView;

public class PushMsgView extends FrameLayout {

  private TextView tvModuleTitle;
  private CircleImageView ivImage;
  private TextView tvContent;
  private TextView tvMsgTitle;
  private TextView tvTime;
  private SuperTextView stvDot;
  private TextView tvNoMsg;

  /**
   * Ignores defStyleAttr and delegates to the two-argument constructor, so a default style passed
   * here is not applied.
   */
  public PushMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs);
  }

  public PushMsgView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public PushMsgView(Context context) {
    super(context);

    init(context, null);
  }

  /**
   * The children must be looked up before parseStyle runs, because parseStyle writes to ivImage,
   * tvModuleTitle and tvContent.
   */
  private void init(final Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.push_msg_view, this);
    tvModuleTitle = findViewById(R.id.tvModuleTitle);
    ivImage = findViewById(R.id.ivImage);
    tvContent = findViewById(R.id.tvContent);
    tvMsgTitle = findViewById(R.id.tvMsgTitle);
    tvTime = findViewById(R.id.tvTime);
    stvDot = findViewById(R.id.stvDot);
    tvNoMsg = findViewById(R.id.tvNoMsg);

    //解析自定义属性
    parseStyle(context, attrs);
  }

  private void parseStyle(Context context, AttributeSet attrs) {
    if (attrs != null) {
      // Attributes are read by position in the PushMsgView styleable: 2 is the title, 0 the image
      // and 1 the content flag. The array is recycled once they are applied.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PushMsgView);
      String title = array.getString(2);
      Drawable image = array.getDrawable(0);

      if (image != null) {
        ivImage.setImageDrawable(image);
      }
      // Content stays visible when the attribute is absent.
      boolean showContent = array.getBoolean(1, true);
      tvModuleTitle.setText(title);
      if (showContent) {
        tvContent.setVisibility(VISIBLE);
      } else {
        tvContent.setVisibility(GONE);
      }

      array.recycle();
    }
  }

  public void setImage(String url){
    GlideManage.load(ivImage,url);
  }

  public void setTitle(CharSequence title){
    tvMsgTitle.setText(title);
  }

  /**
   * Null or empty content hides the content line, and the text is set in either case.
   */
  public void setContent(CharSequence content){
    if (TextUtils.isEmpty(content)){
      tvContent.setVisibility(GONE);
    }else {
      tvContent.setVisibility(VISIBLE);
    }
    tvContent.setText(content);
  }

  public void setTime(String time){
    tvTime.setText(time);
  }

  /**
   * Only a value of exactly 1 hides the unread dot; 0 or any other value shows it.
   */
  public void setRead(int isRead){
    if (isRead == 1){
      stvDot.setVisibility(GONE);
    }else {
      stvDot.setVisibility(VISIBLE);
    }
  }

  public void showContent(){
    tvNoMsg.setVisibility(GONE);
  }

  public void showEmpty(){
    tvNoMsg.setVisibility(VISIBLE);
  }
}
