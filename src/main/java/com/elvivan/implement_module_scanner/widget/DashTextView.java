/*
 * Text view with a dashed underline that starts at the view's left edge and spans the widest text
 * line, and with the app name plus a timestamp as its first text. A non-empty fold id makes it
 * load that folder's title from Realm. When clicks are enabled, a tap opens a rename popup filled
 * with the trimmed current text, and a non-empty result is shown. Drawing depends on the paint and
 * path that init creates in every constructor.
 */
package com.elvivan.implement_module_scanner.widget;

import app.realm.RealmTransactor;

import app.brivetec.LogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.TimeUtils;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import io.realm.Realm;

import com.lxj.xpopup.XPopup;

public class DashTextView extends AppCompatTextView {

    /**
     * Read from the dashColor attribute, falling back to the white colour resource, and applied to
     * the paint in initPaint.
     */
    public int dashColor;

    public Context context;

    //虚线画笔与虚线路径
    public Paint paint;

    public Path dashPath;

    public String foldId;

    /**
     * Created lazily on the first tap and kept; each show passes in the current fold id and old
     * title.
     */
    public RenameFolderXPopup renamePopup;

    /**
     * Starts false, so taps are ignored; setCanClick and setClickEnabled both set this flag.
     */
    public boolean clickable = false;

    public void setCanClick(boolean cancelable) {
        this.clickable = cancelable;
    }

    /**
     * Like the other constructors, this one runs init, with no attributes.
     */
    public DashTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public final void init(Context context, AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DashTextView);
        dashColor = typedArray.getColor(R.styleable.DashTextView_dashColor, context.getColor(R.color.white));
        typedArray.recycle();
        this.context = context;
        //初始画笔
        initPaint();
        setOnClickListener(this::onViewClicked);
    }


    private void onViewClicked(View view) {
        if (clickable){
            String text = getText().toString().trim();
            showRenameDialog(text);
        } else {
            return;
        }

    }

    public final void observeFoldTitle(){
        RealmTransactor.executeTransaction( realm -> {
            updateTitle(realm);
        });
    }

    private void updateTitle(Realm realm){
        RealmFoldBean found = realm.where(RealmFoldBean.class)
                .equalTo("id", foldId).findFirst();
        // An unknown id leaves the text untouched; a found record is copied out of Realm before
        // its title is read.
        if (found == null) {
            return;
        }
        RealmFoldBean realmFoldBean = realm.copyFromRealm(found);
        setText(realmFoldBean.getTitle());
    }

    private float getTextWidth() {
        float mTextWidth = 0;

        // The result is the maximum line width, e.g. 90 and 150 px give 150; if it is 0 the full
        // view width is used instead.
        for (int i = 0; i < getLineCount(); i++) {
            if (mTextWidth < getLayout().getLineWidth(i)){
                mTextWidth = getLayout().getLineWidth(i);
            }
        }

        if (mTextWidth == 0) {
            return getWidth();
        } else {
            return mTextWidth;
        }
    }

    public final void showRenameDialog(String oldTitle){
        if(renamePopup==null){
            renamePopup = new RenameFolderXPopup(context);
            renamePopup.setOnMessageClickListener(newTitle -> {
                // An empty name is logged and ignored.
                if(newTitle.isEmpty()){
                    LogHelper.logMessage("文件名不能为空");
                    return;
                }
                setText(newTitle);
            });
        }

        renamePopup.setFoldId(foldId);
        renamePopup.setFoldText(oldTitle);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(renamePopup)
                .show();
    }

    public void setClickEnabled(boolean flag) {
        this.clickable = flag;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int height = getHeight();
        dashPath.reset();
        // The dash always starts at x = 0 and lies on the bottom edge, where only the upper 3 px
        // of the 6 px stroke is inside the view, inside the 3 px bottom padding.
        dashPath.moveTo(0, height);
        dashPath.lineTo(getTextWidth(), height);
        canvas.drawPath(dashPath, paint);
    }

    @SuppressLint("SetTextI18n")
    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dashColor);
        // Paired with 15 px dashes and 5 px gaps.
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
        //虚线线段长度与线段间距
        paint.setPathEffect(new DashPathEffect(new float[]{15f, 5f}, 0));
        dashPath = new Path();
        setPadding(0, 0, 0, 3);
        setText( com.blankj.utilcode.util.AppUtils.getAppName() + " " +
                TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd HH.mm"));
    }

    public void setFoldId(String foldId){
        this.foldId = foldId;
        // A null or empty id skips the Realm lookup, so the current text is kept.
        if (!TextUtils.isEmpty(foldId)){
            observeFoldTitle();
        }
    }

}
