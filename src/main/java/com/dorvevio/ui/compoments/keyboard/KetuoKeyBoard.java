/*
 * A custom on-screen keyboard that builds its keys in code from a string table chosen by mode.
 * Mode 1 lays out one-character province labels, and modes 2 and 3 lay out digits and letters,
 * with mode 2 hiding the digit row. The constructor picks the table, inflates the frame layout,
 * sizes the four key rows from the display width and then fills them; dataUpdate repeats the
 * table, clear and fill steps for a new mode. Every key, plus the cancel and confirm texts, sends
 * its clicks through onClick to a single TextListener, which tells them apart by tag. countHeight
 * adds up the expected keyboard height as the keys are built, and getInitHeight returns it.
 */
package com.dorvevio.ui.compoments.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvevio.ui.R;

public class KetuoKeyBoard extends FrameLayout implements View.OnClickListener {

    private View view;
    /**
     * These are the four key rows from top to bottom. Row 1 holds the digits or the first ten
     * province labels, and it is hidden in mode 2.
     */
    private LinearLayout linearlayoutButtons1, linearlayoutButtons2, linearlayoutButtons3, linearlayoutButtons4;
    private View viewBottom;
    private TextView textViewCancle, textViewConfirm;
    private RelativeLayout viewTop;
    /**
     * This is the single receiver for every click that onClick lets through. It stays null until
     * setOnClickText is called, and while it is null all clicks are dropped.
     */
    private TextListener textListener;
    private int mode = 1;//1是省份简称   2、3是数字字母
    private int countHeight = 0;//用于记录 总高度
    /**
     * The table for the current mode. It has 34 entries in mode 1 and 37 in modes 2 and 3, and the
     * last entry is the delete label in both tables. For any other mode it is null.
     */
    private String[] keyBoardData;//数据键盘
    /**
     * The row height in pixels. setLinearLayoutParams sets it before any key is built, and the
     * height sums read it.
     */
    private int linearlayoutHeight = 0;//每个按钮高度
    private Context context;

    public KetuoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Order matters here: the base height and the table must exist before initData runs.
        // initUI must also find the rows and set linearlayoutHeight before initData adds keys and
        // sums the height.
        countHeight = getResources().getDimensionPixelSize(R.dimen.dp_10);
        setStringArray();
        // Inflating with this view as the root attaches the layout's contents directly to the
        // frame.
        view = LayoutInflater.from(context)
                .inflate(R.layout.ketuo_keyboard, KetuoKeyBoard.this);
        initUI();
        initData();
    }

    public int getInitHeight() {
        return countHeight;
    }

    /**
     * A mode outside 1 to 3 builds no keys and leaves countHeight at its base value.
     */
    private void initData() {
        if (mode == 1) {
            setKetBoard1();
        } else if (mode == 2) {
            setKetBoard2();
        } else if (mode == 3) {
            setKetBoard3();
        }
    }

    /**
     * The mode 1 layout has rows of 10, 10, 8 and 6 keys. The unused cells become blank spacers of
     * equal width, placed symmetrically, so the shorter rows stay centred.
     */
    private void setKetBoard1() {
        LayoutInflater inflater = LayoutInflater.from(context);
        linearlayoutButtons1.setVisibility(View.VISIBLE);

        for (int i = 0; i < 10; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            // Each key is inflated without a parent, so its weighted params are set by hand. Equal
            // weights split the row evenly.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            btn_key.setText(keyBoardData[i]);
            btn_key.setTag(keyBoardData[i]);
            btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
            btn_key.setOnClickListener(this);
            linearlayoutButtons1.addView(view);
        }

        // Row 2 takes table entries 10 to 19 unchanged.
        for (int i = 10; i < 20; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            btn_key.setText(keyBoardData[i]);
            btn_key.setTag(keyBoardData[i]);
            btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
            btn_key.setOnClickListener(this);
            linearlayoutButtons2.addView(view);
        }

        for (int i = 20; i < 30; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            // Cells 20 and 29 are blank ends. The other cells shift back by one, so i 21 to 28
            // show table entries 20 to 27.
            if (i == 20 || i == 29) {
                btn_key.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
            } else {
                btn_key.setText(keyBoardData[i - 1]);
                btn_key.setTag(keyBoardData[i - 1]);
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
                btn_key.setOnClickListener(this);
            }
            linearlayoutButtons3.addView(view);
        }

        for (int i = 30; i < 40; i++) {
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            // There are four blank cells, two at each end. Cells i 32 to 37 map through i - 4 to
            // entries 28 to 33, which end with the delete label.
            if (i == 30 || i == 31 || i == 39 || i == 38) {
                btn_key.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
            } else {
                btn_key.setTag(keyBoardData[i - 4]);
                // The delete key keeps its tag but gets no text, so only the delete background
                // shows.
                if ("删".equals(keyBoardData[i - 4])) {
                    btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_delete));
                } else {
                    btn_key.setText(keyBoardData[i - 4]);
                    btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
                }
                btn_key.setOnClickListener(this);
            }
            linearlayoutButtons4.addView(view);
        }

        LinearLayout.LayoutParams view_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view_param.height = getResources().getDimensionPixelSize(R.dimen.dp_10);
        viewBottom.setLayoutParams(view_param);

        ViewGroup.LayoutParams viewTopParams = viewTop.getLayoutParams();
        // This sums four visible rows, each with a 5dp gap, plus the top bar and 10dp. For
        // example, a 100 px top bar, a 129 px row, 5dp at 15 px and 10dp at 30 px give 100 + 144 *
        // 4 + 30 = 706, which is added to the base.
        countHeight += viewTopParams.height + (linearlayoutHeight + getResources().getDimensionPixelSize(R.dimen.size_5dp)) * 4 + getResources().getDimensionPixelSize(R.dimen.dp_10);

    }


    /**
     * The mode 2 layout hides the digit row. It has a row of 10 letters, then 9 letters between
     * two half-width spacers, then 7 letters plus delete between two blanks.
     */
    private void setKetBoard2() {
        LayoutInflater inflater = LayoutInflater.from(context);
        linearlayoutButtons1.setVisibility(View.GONE);
        for (int i = 10; i < 20; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            btn_key.setText(keyBoardData[i]);
            btn_key.setTag(keyBoardData[i]);
            if ("I".equals(keyBoardData[i]) || "O".equals(keyBoardData[i])) {
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_touch));
            } else {
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
            }
            btn_key.setOnClickListener(this);
            linearlayoutButtons2.addView(view);
        }

        for (int i = 20; i < 31; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            // A zero width with a weight lets the weights alone divide the row. Two 0.5 spacers
            // and nine 1.0 keys share 10 units, so each key is as wide as a key in a 10-key row.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            if (i == 20 || i == 30) {
                param.weight = 0.5f;
                view.setLayoutParams(param);
                btn_key.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
            } else {
                param.weight = 1f;
                view.setLayoutParams(param);
                // Cells i 21 to 29 map through i - 1 to entries 20 to 28.
                btn_key.setText(keyBoardData[i - 1]);
                btn_key.setTag(keyBoardData[i - 1]);
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
                btn_key.setOnClickListener(this);
            }
            linearlayoutButtons3.addView(view);
        }
        for (int i = 31; i < 41; i++) {
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            // Cells i 32 to 39 map through i - 3 to entries 29 to 36, and the last of these is
            // delete.
            if (i == 31 || i == 40) {
                btn_key.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
            } else {
                btn_key.setTag(keyBoardData[i - 3]);
                if ("删".equals(keyBoardData[i - 3])) {
                    btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_delete));
                } else {
                    btn_key.setText(keyBoardData[i - 3]);
                    btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
                }
                btn_key.setOnClickListener(this);
            }
            linearlayoutButtons4.addView(view);
        }

        LinearLayout.LayoutParams view_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view_param.height = getResources().getDimensionPixelSize(R.dimen.size_16dp);
        viewBottom.setLayoutParams(view_param);

        ViewGroup.LayoutParams viewTopParams = viewTop.getLayoutParams();
        // Only three rows are counted because row 1 is gone, and four 4dp gaps plus 14dp are
        // added. For example, a 100 px top bar, a 129 px row, 4dp at 12 px and 14dp at 42 px give
        // 100 + 387 + 48 + 42 = 577.
        countHeight += viewTopParams.height + linearlayoutHeight * 3 + getResources().getDimensionPixelSize(R.dimen.size_4dp) * 4 + getResources().getDimensionPixelSize(R.dimen.size_14dp);

    }

    /**
     * Mode 3 builds the same letter rows as mode 2 but shows the digit row 0 to 9 above them. It
     * counts four rows with 6dp gaps when summing the height.
     */
    private void setKetBoard3() {
        LayoutInflater inflater = LayoutInflater.from(context);
        linearlayoutButtons1.setVisibility(View.VISIBLE);

        // Row 1 takes the digits, entries 0 to 9.
        for (int i = 0; i < 10; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            btn_key.setText(keyBoardData[i]);
            btn_key.setTag(keyBoardData[i]);
            btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));

            btn_key.setOnClickListener(this);
            linearlayoutButtons1.addView(view);
        }

        for (int i = 10; i < 20; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            btn_key.setText(keyBoardData[i]);
            btn_key.setTag(keyBoardData[i]);
            if ("I".equals(keyBoardData[i]) || "O".equals(keyBoardData[i])) {
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_touch));
            } else {
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
            }
            btn_key.setOnClickListener(this);
            linearlayoutButtons2.addView(view);
        }

        for (int i = 20; i < 31; i++) {
            //调用自己定义的资源
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            if (i == 20 || i == 30) {
                param.weight = 0.5f;
                view.setLayoutParams(param);
                btn_key.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
            } else {
                param.weight = 1f;
                view.setLayoutParams(param);
                btn_key.setText(keyBoardData[i - 1]);
                btn_key.setTag(keyBoardData[i - 1]);
                btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
                btn_key.setOnClickListener(this);
            }
            linearlayoutButtons3.addView(view);
        }
        for (int i = 31; i < 41; i++) {
            View view = inflater.inflate(R.layout.item_keyboard, null);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1f;
            view.setLayoutParams(param);
            Button btn_key = SparseViewHolder.getView(view, R.id.button_keyboard);
            if (i == 31 || i == 40) {
                btn_key.setBackgroundColor(getResources().getColor(R.color.c_f0f0f0));
            } else {
                btn_key.setTag(keyBoardData[i - 3]);
                if ("删".equals(keyBoardData[i - 3])) {
                    btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_delete));
                } else {
                    btn_key.setText(keyBoardData[i - 3]);
                    btn_key.setBackground(getResources().getDrawable(R.drawable.bg_keyboard_main));
                }
                btn_key.setOnClickListener(this);
            }
            linearlayoutButtons4.addView(view);
        }

        LinearLayout.LayoutParams view_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view_param.height = getResources().getDimensionPixelSize(R.dimen.size_10dp);
        viewBottom.setLayoutParams(view_param);

        ViewGroup.LayoutParams viewTopParams = viewTop.getLayoutParams();
        countHeight += viewTopParams.height + (linearlayoutHeight + getResources().getDimensionPixelSize(R.dimen.size_6dp)) * 4 + getResources().getDimensionPixelSize(R.dimen.size_10dp);

    }

    private void initUI() {
        //TextView
        textViewCancle = SparseViewHolder.getView(view, R.id.keyboard_cancle);
        textViewConfirm = SparseViewHolder.getView(view, R.id.keyboard_confirm);
        // These tags let the listener tell cancel and confirm apart from key presses, since each
        // key carries its own label as its tag.
        textViewCancle.setTag("cancle");
        textViewCancle.setOnClickListener(this);

        textViewConfirm.setTag("confirm");
        textViewConfirm.setOnClickListener(this);

        //LinearLayout
        linearlayoutButtons1 = SparseViewHolder.getView(view, R.id.linearlayout_buttons1);
        linearlayoutButtons2 = SparseViewHolder.getView(view, R.id.linearlayout_buttons2);
        linearlayoutButtons3 = SparseViewHolder.getView(view, R.id.linearlayout_buttons3);
        linearlayoutButtons4 = SparseViewHolder.getView(view, R.id.linearlayout_buttons4);

        //View
        viewTop = SparseViewHolder.getView(view, R.id.view_top);
        viewBottom = SparseViewHolder.getView(view, R.id.view_bottom);
        setLinearLayoutParams();
    }

    private void setLinearLayoutParams() {
        // The view must be created with an Activity context, because any other context makes this
        // cast throw.
        Display d = ((Activity) getContext()).getWindowManager().getDefaultDisplay();//为了获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        ViewGroup.LayoutParams para;
        para = linearlayoutButtons1.getLayoutParams();
        // The rows take the full display width. Row height is a tenth of that width times 1.2,
        // with the integer division done first: a width of 1080 gives 108 * 1.2 = 129.6, which is
        // cut to 129.
        para.width = d.getWidth();
        para.height = (int) ((para.width / 10) * 1.2);
        linearlayoutHeight = para.height;

        // One params object is shared by all four rows, so they all get the same width and height.
        linearlayoutButtons1.setLayoutParams(para);
        linearlayoutButtons2.setLayoutParams(para);
        linearlayoutButtons3.setLayoutParams(para);
        linearlayoutButtons4.setLayoutParams(para);
    }

    /**
     * This replaces any earlier listener, because only one is held.
     */
    public void setOnClickText(TextListener textListener) {
        this.textListener = textListener;
    }

    /**
     * Each step has a reason. Resetting countHeight stops heights from adding up across calls, and
     * reloading the table matches the new mode. Clearing the rows before initData stops the new
     * keys from being appended after the old ones.
     */
    public void dataUpdate(int mode) {
        this.mode = mode;
        countHeight = getResources().getDimensionPixelSize(R.dimen.size_10dp);
        setStringArray();
        removeAllView();
        initData();
    }

    public int getMode() {
        return this.mode;
    }

    private void removeAllView() {
        linearlayoutButtons1.removeAllViews();
        linearlayoutButtons2.removeAllViews();
        linearlayoutButtons3.removeAllViews();
        linearlayoutButtons4.removeAllViews();
    }

    /**
     * A mode other than 1, 2 or 3 leaves the table null.
     */
    private void setStringArray() {
        String[] str = null;
        if (mode == 1) {
            str = new String[]{"京", "津", "沪", "渝", "蒙", "新", "藏", "宁", "桂",
                    "港", "澳", "黑", "吉", "辽", "晋", "冀", "青",
                    "鲁", "豫", "苏", "皖", "浙", "闽", "赣", "湘",
                    "鄂", "粤", "琼", "甘", "陕", "贵", "云", "川", "删"};
        } else if (mode == 3 || mode == 2) {
            str = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M", "删"};

        }
        keyBoardData = str;
    }

    @Override
    public void onClick(View view) {
        if (textListener != null && !"I".equals(view.getTag()) && !"O".equals(view.getTag())) {
            textListener.getListener(view);
        }
    }
}
