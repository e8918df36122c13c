/*
 * Bottom dialog that lists text entries in a RecyclerView, with a cancel label underneath. Each
 * constructor fills list and the listeners before init, which connects the adapter to the caller's
 * item-click listener and sends cancel-label clicks to onClick. The optional DialogListener hears
 * cancelClick once for each close through the cancel label, a touch outside, or cancel().
 * onTouchEvent and cancel() share isTouch so that the outside-touch path is not reported twice.
 */
package com.dorvevio.ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出对话框，多条文件资源选择
 */

public class CommonBottomDialog extends Dialog implements View.OnClickListener {

    /**
     * Indexes of the two default entries, matching the order in which the two- and three-argument
     * constructors add them.
     */
    public static final int POSITION_PHOTOGRAPH = 0;//照相
    public static final int POSITION_SELECT_PICTURE = 1;//选择图片


    /**
     * Entries shown by the adapter. The constructor that takes a list replaces this with the
     * caller's own list reference.
     */
    private List<String> list = new ArrayList<>();
    private RecyclerView rvSelectFileResouce;
    private DialogAdapter adapter;
    private WindowManager.LayoutParams mLayoutParams;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    private Context context;
    private DialogListener dialogListener;
    /**
     * Set while a touch is handled, so cancel() leaves cancelClick to onTouchEvent.
     */
    private boolean isTouch = false;


    public CommonBottomDialog(Context context, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(context, R.style.dialog_bottom);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        list.add("拍照");
        list.add("选择图片");
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_bottom, null);
        init(view);
    }

    /**
     * Same as the two-argument form, plus a DialogListener that is told of every cancel.
     */
    public CommonBottomDialog(Context context, BaseQuickAdapter.OnItemClickListener onItemClickListener, DialogListener dialogListener) {
        super(context, R.style.dialog_bottom);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.dialogListener = dialogListener;
        list.add("拍照");
        list.add("选择图片");
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_bottom, null);
        init(view);
    }

    /**
     * 展示文件资源列表
     *
     * @param context             上下文
     * @param list                文件资源选列表
     * @param onItemClickListener item 点击事件
     */
    public CommonBottomDialog(Context context, List<String> list, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(context, R.style.dialog_bottom);
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_common_bottom, null);
        init(view);
    }

    /**
     * Requires list, context and onItemClickListener to be assigned first, and every constructor
     * assigns them before calling it.
     */
    private void init(View view) {
        setContentView(view);
        // An outside touch cancels the dialog, and that path goes through onTouchEvent and
        // cancel() below.
        setCanceledOnTouchOutside(true);
        rvSelectFileResouce = getViewById(R.id.rv_select_file_resouce);
        TextView tvDialogCancel = getViewById(R.id.tv_dialog_cancel);

        adapter = new DialogAdapter(R.layout.item_dialog, list);
        rvSelectFileResouce.setLayoutManager(new LinearLayoutManager(context));
        rvSelectFileResouce.setAdapter(adapter);
        // Item clicks go straight to the caller's listener, and the dialog does not dismiss itself
        // on them.
        adapter.setOnItemClickListener(onItemClickListener);
        tvDialogCancel.setOnClickListener(this);

        Window dialogWindow = getWindow();

        // 设置透明度为1
        mLayoutParams = dialogWindow.getAttributes();
        mLayoutParams.alpha = 1f;
        dialogWindow.setAttributes(mLayoutParams);

        if (mLayoutParams != null) {
            // 设置Dialog布局
            mLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mLayoutParams.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * 通过id节点查找View
     */
    public <T extends View> T getViewById(int viewId) {
        return findViewById(viewId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        // dismiss() does not pass through cancel(), so the listener is told here, once. A click
        // that arrives after the dialog has closed does nothing.
        if(this.isShowing()){
            if (dialogListener!=null){
                dialogListener.cancelClick();
            }
            dismiss();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for every touch that reaches the dialog; super returns true only when it closed the
        // dialog through cancel(). The flag is set around super, so the listener is notified once,
        // here, and only for that touch.
        isTouch=true;
        boolean closed = super.onTouchEvent(event);
        isTouch=false;
        if (closed && dialogListener!=null){
            dialogListener.cancelClick();
        }
        return closed;
    }

    /**
     * Back presses and direct cancel() calls notify here. During an outside touch isTouch is set,
     * so the notice is left to onTouchEvent.
     */
    @Override
    public void cancel() {
       if (!isTouch){
           if (dialogListener!=null){
               dialogListener.cancelClick();
           }
       }
        // Cleared before super.cancel() so that a later cancel() outside any touch notifies again.
        isTouch=false;
        super.cancel();
    }
}
